/*
 * Holds the integer ids that Android assigns to this app's drawable resources, one public static
 * final int per resource name, so code can name an image or shape by a checked symbol instead of a
 * file path. There are no methods and no state beyond these constants, so there is no call order
 * to keep. Each value packs three parts: the package byte 0x7f, a type byte that every field here
 * shares (0x08), and a 16-bit entry index. Fields are listed in name order, and their values rise
 * in that same order from the first field to the last.
 */
package en.ai.spokenenglishtalk;

/**
 * The class is final and has only static constants, so callers read a field such as bg_chat and
 * never need an instance. Every field is a compile-time constant, so Java copies its int value
 * into each class that reads it. If these numbers change, code built against the old values keeps
 * using the old ones until it is recompiled. This table and the code that uses it must therefore
 * be built together.
 */
public final class R$drawable {
  /**
   * Worked split of one value: 0x7f080184 is 2131231108 in decimal. Its top byte 0x7f is the
   * package, the next byte 0x08 is the type, and the low half 0x0184 is entry index 388. It is the
   * lowest value in this table.
   */
  public static final int bg_black_radio_16=0x7f080184;
  public static final int bg_blue_12=0x7f080185;
  public static final int bg_blue_circle=0x7f080186;
  public static final int bg_blue_left_12=0x7f080187;
  public static final int bg_blue_radio_12=0x7f080188;
  public static final int bg_bottom_f6_dialog=0x7f080189;
  public static final int bg_button_theme=0x7f08018a;
  public static final int bg_button_theme_20=0x7f08018b;
  public static final int bg_cc_stroke_20=0x7f08018c;
  public static final int bg_center_language=0x7f08018d;
  public static final int bg_center_vip=0x7f08018e;
  public static final int bg_chat=0x7f08018f;
  public static final int bg_class_time_green=0x7f080190;
  public static final int bg_code_bt_default=0x7f080191;
  public static final int bg_code_bt_sel=0x7f080192;
  public static final int bg_dialog_curriculum=0x7f080193;
  public static final int bg_ee_radio_4=0x7f080194;
  public static final int bg_explain_item_normal=0x7f080195;
  public static final int bg_f8_radio_8=0x7f080196;
  public static final int bg_green_4=0x7f080197;
  public static final int bg_im_chat_receive_bg=0x7f080198;
  public static final int bg_im_chat_send_bg=0x7f080199;
  public static final int bg_line_f6=0x7f08019a;
  public static final int bg_login=0x7f08019b;
  public static final int bg_login_input=0x7f08019c;
  public static final int bg_logout=0x7f08019d;
  /**
   * Values are not always consecutive. bg_logout is 0x7f08019d and this field is 0x7f08019f, so
   * 0x7f08019e belongs to no field here. Never derive an id by adding 1 to its neighbor; always
   * name the field.
   */
  public static final int bg_orange_4=0x7f08019f;
  public static final int bg_phase_default=0x7f0801a0;
  public static final int bg_phase_sel=0x7f0801a1;
  public static final int bg_play_12=0x7f0801a2;
  public static final int bg_share_bt=0x7f0801a3;
  public static final int bg_theme=0x7f0801a4;
  public static final int bg_theme_8=0x7f0801a5;
  public static final int bg_tone_default=0x7f0801a6;
  public static final int bg_top_1c_32_dialog=0x7f0801a7;
  public static final int bg_topic_title_normal=0x7f0801a8;
  public static final int bg_translate_content=0x7f0801a9;
  public static final int bg_translate_input_content=0x7f0801aa;
  public static final int bg_vip=0x7f0801ab;
  public static final int bg_vip_item_normal=0x7f0801ac;
  public static final int bg_vip_item_sel_bg=0x7f0801ad;
  public static final int bg_vip_rv=0x7f0801ae;
  public static final int bg_white_bottom_12=0x7f0801af;
  public static final int bg_white_circle=0x7f0801b0;
  public static final int bg_white_radio_12=0x7f0801b1;
  public static final int bg_white_radio_16=0x7f0801b2;
  public static final int bg_white_radio_20=0x7f0801b3;
  public static final int bg_white_radio_26=0x7f0801b4;
  public static final int bg_white_radio_8=0x7f0801b5;
  public static final int bg_white_right_12=0x7f0801b6;
  /**
   * This value jumps from bg_white_right_12 at 0x7f0801b6 to 0x7f0801cf, a difference of 0x19
   * (25). The 24 indexes 0x1b7 through 0x1ce in between are carried by no field in this table.
   */
  public static final int color_state_menu_navi=0x7f0801cf;
  /**
   * From 0x7f0801cf to 0x7f0801d8 is a step of 9, so no field here holds the eight indexes 0x1d0
   * through 0x1d7.
   */
  public static final int gray_thumb=0x7f0801d8;
  public static final int gray_track=0x7f0801d9;
  public static final int ic_black_back=0x7f0801da;
  /**
   * After ic_black_back at 0x7f0801da this field takes 0x7f0801dd, which leaves 0x1db and 0x1dc
   * unheld. The two launcher entries that follow are adjacent, but nothing in this table promises
   * that.
   */
  public static final int ic_launcher_background=0x7f0801dd;
  public static final int ic_launcher_foreground=0x7f0801de;
  /**
   * ic_menu_hint sits at 0x7f0801e2, three indexes after ic_launcher_foreground at 0x7f0801de. The
   * next field starts at 0x7f0801e8, five indexes further on.
   */
  public static final int ic_menu_hint=0x7f0801e2;
  /**
   * Name order is plain character order. ic_menu_hint sorts before icon_after_read because '_'
   * (0x5F) is below 'o' (0x6F), and the values follow that order: 0x7f0801e2, then 0x7f0801e8. Any
   * entry placed in this listing has to keep both the name order and the rising values.
   */
  public static final int icon_after_read=0x7f0801e8;
  public static final int icon_arrow_back_black=0x7f0801e9;
  public static final int icon_arrow_circle=0x7f0801ea;
  public static final int icon_arrow_next=0x7f0801eb;
  public static final int icon_arrow_white=0x7f0801ec;
  public static final int icon_arrows_right=0x7f0801ed;
  /**
   * The three icon_black_voice fields hold the adjacent values 0x7f0801ee, 0x7f0801ef and
   * 0x7f0801f0. That adjacency comes only from their names sorting next to each other, and nothing
   * in this table guarantees it. Code that steps through them should list all three fields rather
   * than add 1 and 2 to the first.
   */
  public static final int icon_black_voice_01=0x7f0801ee;
  public static final int icon_black_voice_02=0x7f0801ef;
  public static final int icon_black_voice_03=0x7f0801f0;
  public static final int icon_box_check=0x7f0801f1;
  public static final int icon_box_normal=0x7f0801f2;
  public static final int icon_center_normal=0x7f0801f3;
  public static final int icon_center_sel=0x7f0801f4;
  public static final int icon_center_vip=0x7f0801f5;
  public static final int icon_chat_book=0x7f0801f6;
  public static final int icon_click_spoken=0x7f0801f7;
  public static final int icon_collect=0x7f0801f8;
  public static final int icon_collected=0x7f0801f9;
  public static final int icon_compaint=0x7f0801fa;
  public static final int icon_course=0x7f0801fb;
  public static final int icon_default_female=0x7f0801fc;
  public static final int icon_defualt_user_header=0x7f0801fd;
  public static final int icon_dialog_close=0x7f0801fe;
  public static final int icon_everyday=0x7f0801ff;
  public static final int icon_everyday_sentence_bg=0x7f080200;
  public static final int icon_everyday_sentence_bottom_bg=0x7f080201;
  public static final int icon_feedback=0x7f080202;
  public static final int icon_flower=0x7f080203;
  public static final int icon_green_voice_01=0x7f080204;
  public static final int icon_green_voice_02=0x7f080205;
  public static final int icon_green_voice_03=0x7f080206;
  public static final int icon_header=0x7f080207;
  public static final int icon_header_list=0x7f080208;
  public static final int icon_home_free_talk=0x7f080209;
  public static final int icon_home_normal=0x7f08020a;
  public static final int icon_home_role_title=0x7f08020b;
  public static final int icon_home_sel=0x7f08020c;
  public static final int icon_home_translate=0x7f08020d;
  public static final int icon_home_translate_topspeed=0x7f08020e;
  public static final int icon_home_word_book=0x7f08020f;
  public static final int icon_interest=0x7f080210;
  public static final int icon_invite_code=0x7f080211;
  public static final int icon_invite_friend=0x7f080212;
  public static final int icon_language_china=0x7f080213;
  public static final int icon_language_china_header=0x7f080214;
  public static final int icon_language_china_person=0x7f080215;
  public static final int icon_language_japanese=0x7f080216;
  public static final int icon_language_japanese_header=0x7f080217;
  public static final int icon_language_japanese_person=0x7f080218;
  public static final int icon_language_korean=0x7f080219;
  public static final int icon_language_korean_header=0x7f08021a;
  public static final int icon_language_korean_person=0x7f08021b;
  public static final int icon_language_panish_header=0x7f08021c;
  public static final int icon_language_spanish=0x7f08021d;
  public static final int icon_language_spanish_person=0x7f08021e;
  public static final int icon_language_thai=0x7f08021f;
  public static final int icon_language_thai_header=0x7f080220;
  public static final int icon_language_thai_person=0x7f080221;
  public static final int icon_language_transition=0x7f080222;
  public static final int icon_language_us=0x7f080223;
  public static final int icon_language_us_header=0x7f080224;
  public static final int icon_language_us_person=0x7f080225;
  public static final int icon_lightning=0x7f080226;
  public static final int icon_login=0x7f080227;
  public static final int icon_login_top=0x7f080228;
  public static final int icon_man_01=0x7f080229;
  public static final int icon_man_02=0x7f08022a;
  public static final int icon_man_03=0x7f08022b;
  public static final int icon_menu_set=0x7f08022c;
  public static final int icon_menu_share=0x7f08022d;
  public static final int icon_menu_word_book=0x7f08022e;
  public static final int icon_mic=0x7f08022f;
  public static final int icon_mic_stop=0x7f080230;
  public static final int icon_optimize=0x7f080231;
  public static final int icon_phonetic=0x7f080232;
  public static final int icon_privacy=0x7f080233;
  public static final int icon_random_topic_message=0x7f080234;
  public static final int icon_receive_voice3=0x7f080235;
  public static final int icon_record_send=0x7f080236;
  public static final int icon_record_stop=0x7f080237;
  public static final int icon_refresh_picture_code=0x7f080238;
  public static final int icon_scene_close=0x7f080239;
  public static final int icon_send_user_voice1=0x7f08023a;
  public static final int icon_send_user_voice2=0x7f08023b;
  public static final int icon_send_voice=0x7f08023c;
  public static final int icon_sentence=0x7f08023d;
  public static final int icon_service=0x7f08023e;
  public static final int icon_set_menu=0x7f08023f;
  public static final int icon_set_version=0x7f080240;
  public static final int icon_share_douyin=0x7f080241;
  public static final int icon_share_red_book=0x7f080242;
  public static final int icon_share_store=0x7f080243;
  public static final int icon_share_wechat=0x7f080244;
  public static final int icon_share_weichat_friend=0x7f080245;
  public static final int icon_spinner_arrow=0x7f080246;
  public static final int icon_title_label=0x7f080247;
  public static final int icon_topic_chat=0x7f080248;
  public static final int icon_topic_contact=0x7f080249;
  public static final int icon_translate=0x7f08024a;
  public static final int icon_translate_black=0x7f08024b;
  public static final int icon_translate_normal=0x7f08024c;
  public static final int icon_translate_sel=0x7f08024d;
  public static final int icon_translate_white=0x7f08024e;
  /**
   * Sorting compares characters, not words. icon_vip_image_5 (0x7f08024f) comes before
   * icon_vip_imge2 (0x7f080250) because at the first differing position 'a' is below 'g'.
   */
  public static final int icon_vip_image_5=0x7f08024f;
  public static final int icon_vip_imge2=0x7f080250;
  public static final int icon_vip_imge3=0x7f080251;
  public static final int icon_vip_pro=0x7f080252;
  public static final int icon_vip_sel_label=0x7f080253;
  public static final int icon_voice=0x7f080254;
  public static final int icon_voice_play_black_01=0x7f080255;
  public static final int icon_voice_play_black_02=0x7f080256;
  public static final int icon_voice_play_black_03=0x7f080257;
  public static final int icon_voice_playing_01=0x7f080258;
  public static final int icon_voice_playing_02=0x7f080259;
  public static final int icon_voice_playing_03=0x7f08025a;
  public static final int icon_voice_ripple=0x7f08025b;
  public static final int icon_voice_sex_man=0x7f08025c;
  public static final int icon_voice_sex_woman=0x7f08025d;
  public static final int icon_voice_stop=0x7f08025e;
  public static final int icon_wechat_login=0x7f08025f;
  public static final int icon_white_voice_01=0x7f080260;
  public static final int icon_white_voice_02=0x7f080261;
  public static final int icon_white_voice_03=0x7f080262;
  public static final int icon_woman_01=0x7f080263;
  public static final int icon_woman_02=0x7f080264;
  public static final int icon_woman_03=0x7f080265;
  public static final int icon_workplace=0x7f080266;
  public static final int icon_write_off=0x7f080267;
  /**
   * This field ends an unbroken stretch that starts at icon_after_read. The span from 0x7f0801e8
   * to 0x7f080268 covers 0x80 + 1 = 129 values, matching the 129 fields in it, so every index in
   * that span is taken.
   */
  public static final int im_chat_et_style=0x7f080268;
  /**
   * This field starts a run of 300 junk_ entries from 0x7f080269 to 0x7f080394. The difference
   * 0x394 − 0x269 is 0x12B (299); counting both ends gives 300, so the run has no gaps.
   */
  public static final int junk_abkcnbk261=0x7f080269;
  public static final int junk_afkzejk269=0x7f08026a;
  public static final int junk_aghegml298=0x7f08026b;
  public static final int junk_agqredl289=0x7f08026c;
  public static final int junk_ahbcvii216=0x7f08026d;
  public static final int junk_ahgvkqb42=0x7f08026e;
  public static final int junk_aingwrg173=0x7f08026f;
  public static final int junk_aketraf130=0x7f080270;
  public static final int junk_amlumng169=0x7f080271;
  public static final int junk_amrexvc73=0x7f080272;
  public static final int junk_awbamtd97=0x7f080273;
  public static final int junk_ayhxuvf151=0x7f080274;
  public static final int junk_aylqhzd103=0x7f080275;
  public static final int junk_azbpmvb47=0x7f080276;
  public static final int junk_bbtbqmc64=0x7f080277;
  public static final int junk_bcfnon13=0x7f080278;
  public static final int junk_bjrhyic60=0x7f080279;
  public static final int junk_bkqlcod92=0x7f08027a;
  public static final int junk_bmeeynf143=0x7f08027b;
  public static final int junk_bmegxvj255=0x7f08027c;
  public static final int junk_bpiimuj254=0x7f08027d;
  public static final int junk_bqllml11=0x7f08027e;
  public static final int junk_bvcuudj237=0x7f08027f;
  public static final int junk_bwtwage110=0x7f080280;
  public static final int junk_bytojth201=0x7f080281;
  public static final int junk_catxgnb39=0x7f080282;
  public static final int junk_ccwnncf132=0x7f080283;
  public static final int junk_cdgpstb45=0x7f080284;
  public static final int junk_cedsgje113=0x7f080285;
  public static final int junk_cepxbeg160=0x7f080286;
  public static final int junk_ciukyle115=0x7f080287;
  public static final int junk_cmxgybe105=0x7f080288;
  public static final int junk_cnxneqi224=0x7f080289;
  public static final int junk_copucrd95=0x7f08028a;
  public static final int junk_copxmvh203=0x7f08028b;
  public static final int junk_covprlh193=0x7f08028c;
  public static final int junk_crvnmrb43=0x7f08028d;
  public static final int junk_crxrsyb50=0x7f08028e;
  public static final int junk_ctpiawi230=0x7f08028f;
  public static final int junk_cxrknjb35=0x7f080290;
  public static final int junk_deejaxh205=0x7f080291;
  public static final int junk_dloygdh185=0x7f080292;
  public static final int junk_dmtdvhk267=0x7f080293;
  public static final int junk_douseij242=0x7f080294;
  public static final int junk_dtbjzzf155=0x7f080295;
  public static final int junk_dwxldwe126=0x7f080296;
  public static final int junk_dxosrwd100=0x7f080297;
  public static final int junk_dycxuqd94=0x7f080298;
  public static final int junk_dzehvhb33=0x7f080299;
  public static final int junk_eatter17=0x7f08029a;
  public static final int junk_ecksifb31=0x7f08029b;
  public static final int junk_edoulmj246=0x7f08029c;
  public static final int junk_egapeej238=0x7f08029d;
  public static final int junk_eicbfc2=0x7f08029e;
  public static final int junk_eihphhi215=0x7f08029f;
  public static final int junk_ejnbsoe118=0x7f0802a0;
  public static final int junk_epckxlk271=0x7f0802a1;
  public static final int junk_eqxeaxj257=0x7f0802a2;
  public static final int junk_euwgisf148=0x7f0802a3;
  public static final int junk_evrldze129=0x7f0802a4;
  public static final int junk_evtmyq16=0x7f0802a5;
  public static final int junk_eyljysj252=0x7f0802a6;
  public static final int junk_eyogrbh183=0x7f0802a7;
  public static final int junk_ezqkowb48=0x7f0802a8;
  public static final int junk_fafzafl291=0x7f0802a9;
  public static final int junk_fdggmvi229=0x7f0802aa;
  public static final int junk_ffcwdkk270=0x7f0802ab;
  public static final int junk_fpzcrug176=0x7f0802ac;
  public static final int junk_fshtxhf137=0x7f0802ad;
  public static final int junk_fsrowhl293=0x7f0802ae;
  public static final int junk_fvkjiai208=0x7f0802af;
  public static final int junk_fxqjzob40=0x7f0802b0;
  public static final int junk_fxxbgab26=0x7f0802b1;
  public static final int junk_fxxpdde107=0x7f0802b2;
  public static final int junk_gakgofe109=0x7f0802b3;
  /**
   * Within the run, a field's position follows from its index. 0x7f0802b4 minus the run's first
   * value 0x7f080269 is 0x4B, so junk_gbploa0 is 75 places after junk_abkcnbk261.
   */
  public static final int junk_gbploa0=0x7f0802b4;
  public static final int junk_gfbhxmi220=0x7f0802b5;
  public static final int junk_ggvekdd81=0x7f0802b6;
  public static final int junk_gldnhoh196=0x7f0802b7;
  public static final int junk_gopbstj253=0x7f0802b8;
  public static final int junk_gukzfjg165=0x7f0802b9;
  public static final int junk_gvilopd93=0x7f0802ba;
  public static final int junk_gwklnte123=0x7f0802bb;
  public static final int junk_gxdssih190=0x7f0802bc;
  public static final int junk_gxqsyce106=0x7f0802bd;
  public static final int junk_gzashad78=0x7f0802be;
  public static final int junk_hbijjbf131=0x7f0802bf;
  public static final int junk_hbqvcxd101=0x7f0802c0;
  public static final int junk_heqvvkl296=0x7f0802c1;
  public static final int junk_hfqbqv21=0x7f0802c2;
  public static final int junk_hjxcgqj250=0x7f0802c3;
  public static final int junk_hllcss18=0x7f0802c4;
  public static final int junk_homkuni221=0x7f0802c5;
  public static final int junk_hqvebxc75=0x7f0802c6;
  public static final int junk_hrujyyc76=0x7f0802c7;
  public static final int junk_hyuzxlj245=0x7f0802c8;
  public static final int junk_hzzndyj258=0x7f0802c9;
  public static final int junk_iciafbb27=0x7f0802ca;
  public static final int junk_igpoorj251=0x7f0802cb;
  public static final int junk_iiyaeki218=0x7f0802cc;
  public static final int junk_ijymsvk281=0x7f0802cd;
  public static final int junk_imbdjpj249=0x7f0802ce;
  public static final int junk_imzxsyi232=0x7f0802cf;
  public static final int junk_insxvzc77=0x7f0802d0;
  public static final int junk_ipxdief134=0x7f0802d1;
  public static final int junk_itwqgke114=0x7f0802d2;
  public static final int junk_iztzlvd99=0x7f0802d3;
  public static final int junk_jauangb32=0x7f0802d4;
  public static final int junk_jbqgufd83=0x7f0802d5;
  public static final int junk_jdvrvff135=0x7f0802d6;
  public static final int junk_jgfankf140=0x7f0802d7;
  public static final int junk_jghmgel290=0x7f0802d8;
  public static final int junk_jgqfaqf146=0x7f0802d9;
  public static final int junk_jiqmhyg180=0x7f0802da;
  public static final int junk_juobtjl295=0x7f0802db;
  public static final int junk_jvneadf133=0x7f0802dc;
  public static final int junk_jybemjj243=0x7f0802dd;
  public static final int junk_kaaiksk278=0x7f0802de;
  public static final int junk_kahlwub46=0x7f0802df;
  public static final int junk_katvfz25=0x7f0802e0;
  public static final int junk_kdhplxe127=0x7f0802e1;
  public static final int junk_keeymbj235=0x7f0802e2;
  public static final int junk_kgqwgwj256=0x7f0802e3;
  public static final int junk_khkoxbd79=0x7f0802e4;
  public static final int junk_khtpind91=0x7f0802e5;
  public static final int junk_kimczmg168=0x7f0802e6;
  public static final int junk_kiugujh191=0x7f0802e7;
  public static final int junk_kixftbg157=0x7f0802e8;
  public static final int junk_kjqbrmf142=0x7f0802e9;
  public static final int junk_kqjsuli219=0x7f0802ea;
  public static final int junk_krgdxnl299=0x7f0802eb;
  public static final int junk_ksftrkg166=0x7f0802ec;
  public static final int junk_ktkwgxk283=0x7f0802ed;
  public static final int junk_kxeqcud98=0x7f0802ee;
  public static final int junk_kzipwgh188=0x7f0802ef;
  public static final int junk_lbirjkh192=0x7f0802f0;
  public static final int junk_ldbawfk265=0x7f0802f1;
  public static final int junk_lnolilb37=0x7f0802f2;
  public static final int junk_losghck262=0x7f0802f3;
  public static final int junk_lqabved82=0x7f0802f4;
  public static final int junk_lrjmfee108=0x7f0802f5;
  public static final int junk_lttsedb29=0x7f0802f6;
  public static final int junk_lyagbhj241=0x7f0802f7;
  public static final int junk_lzqsfqc68=0x7f0802f8;
  public static final int junk_makikzb51=0x7f0802f9;
  public static final int junk_mcdzdoj248=0x7f0802fa;
  public static final int junk_mddwqhd85=0x7f0802fb;
  public static final int junk_mheqkib34=0x7f0802fc;
  public static final int junk_mknaqpf145=0x7f0802fd;
  /**
   * The digits at the end of a junk_ name do not track its value. junk_mnhzde4 ends in 4 and holds
   * 0x7f0802fe, while junk_mptfnd3 ends in 3 and holds the larger 0x7f080300. Order comes from
   * comparing the whole name character by character.
   */
  public static final int junk_mnhzde4=0x7f0802fe;
  public static final int junk_mpeqtfj239=0x7f0802ff;
  public static final int junk_mptfnd3=0x7f080300;
  public static final int junk_mpwyppb41=0x7f080301;
  public static final int junk_mrcxjik268=0x7f080302;
  public static final int junk_myqldei212=0x7f080303;
  public static final int junk_nauyscb28=0x7f080304;
  public static final int junk_ndqldlc63=0x7f080305;
  public static final int junk_nejnose122=0x7f080306;
  public static final int junk_nhkjdre121=0x7f080307;
  public static final int junk_niiqdpg171=0x7f080308;
  public static final int junk_njnehti227=0x7f080309;
  public static final int junk_nncdewk282=0x7f08030a;
  public static final int junk_nozhksb44=0x7f08030b;
  public static final int junk_nvfcmxb49=0x7f08030c;
  public static final int junk_nvmvjve125=0x7f08030d;
  public static final int junk_nxovfsh200=0x7f08030e;
  public static final int junk_nxwhkhc59=0x7f08030f;
  public static final int junk_nyrfvh7=0x7f080310;
  public static final int junk_nziyehh189=0x7f080311;
  public static final int junk_nzyjqyf154=0x7f080312;
  public static final int junk_obbsxfi213=0x7f080313;
  public static final int junk_okzszof144=0x7f080314;
  public static final int junk_omuzxwc74=0x7f080315;
  public static final int junk_ordmink273=0x7f080316;
  public static final int junk_orxbyig164=0x7f080317;
  public static final int junk_osphqtf149=0x7f080318;
  public static final int junk_ougziph197=0x7f080319;
  public static final int junk_oyjpuld89=0x7f08031a;
  public static final int junk_paprqj9=0x7f08031b;
  public static final int junk_pfprwtc71=0x7f08031c;
  public static final int junk_phzdyui228=0x7f08031d;
  public static final int junk_pofzff5=0x7f08031e;
  public static final int junk_pooocsg174=0x7f08031f;
  public static final int junk_pozunek264=0x7f080320;
  public static final int junk_ppaxfie112=0x7f080321;
  public static final int junk_ppgsmxg179=0x7f080322;
  public static final int junk_pqcqufh187=0x7f080323;
  public static final int junk_pqswkhe111=0x7f080324;
  public static final int junk_pqvpkyd102=0x7f080325;
  public static final int junk_ptaiopc67=0x7f080326;
  public static final int junk_ptplyec56=0x7f080327;
  public static final int junk_qanupgg162=0x7f080328;
  public static final int junk_qdnduyk284=0x7f080329;
  public static final int junk_qflgkuk280=0x7f08032a;
  public static final int junk_qhfpgqg172=0x7f08032b;
  public static final int junk_qhhbieb30=0x7f08032c;
  public static final int junk_qktmpgc58=0x7f08032d;
  public static final int junk_qkyitu20=0x7f08032e;
  public static final int junk_qlfaycc54=0x7f08032f;
  public static final int junk_qnwrrlg167=0x7f080330;
  public static final int junk_qumaxpi223=0x7f080331;
  public static final int junk_quxwfrf147=0x7f080332;
  public static final int junk_qwgkrb1=0x7f080333;
  public static final int junk_qxgiozk285=0x7f080334;
  public static final int junk_rahzgw22=0x7f080335;
  public static final int junk_rawzmwg178=0x7f080336;
  public static final int junk_rcavofg161=0x7f080337;
  public static final int junk_rgkekjc61=0x7f080338;
  public static final int junk_rmfspqk276=0x7f080339;
  public static final int junk_rmluozg181=0x7f08033a;
  public static final int junk_rnypsfc57=0x7f08033b;
  public static final int junk_rqdvdxi231=0x7f08033c;
  public static final int junk_rqghvx23=0x7f08033d;
  public static final int junk_rrnvscg158=0x7f08033e;
  public static final int junk_rruloo14=0x7f08033f;
  public static final int junk_rsemall297=0x7f080340;
  public static final int junk_rwdmmzh207=0x7f080341;
  public static final int junk_rxuvqkb36=0x7f080342;
  public static final int junk_rybmoch184=0x7f080343;
  public static final int junk_rzntfjd87=0x7f080344;
  public static final int junk_sehbvgl292=0x7f080345;
  public static final int junk_sfoqdaj234=0x7f080346;
  public static final int junk_shzctid86=0x7f080347;
  public static final int junk_slbiqok274=0x7f080348;
  public static final int junk_slwgldi211=0x7f080349;
  public static final int junk_smiqmgj240=0x7f08034a;
  public static final int junk_spnznvg177=0x7f08034b;
  public static final int junk_stpfgpk275=0x7f08034c;
  public static final int junk_suxyiuh202=0x7f08034d;
  public static final int junk_tbudjil294=0x7f08034e;
  public static final int junk_thqfmak260=0x7f08034f;
  public static final int junk_tkpxvah182=0x7f080350;
  public static final int junk_tlrqqmb38=0x7f080351;
  public static final int junk_tmshetk279=0x7f080352;
  public static final int junk_tsvosae104=0x7f080353;
  public static final int junk_tupckbl287=0x7f080354;
  public static final int junk_twrleqh198=0x7f080355;
  public static final int junk_udrlfdk263=0x7f080356;
  public static final int junk_uehcigi214=0x7f080357;
  public static final int junk_ueqdibc53=0x7f080358;
  public static final int junk_uhfqhif138=0x7f080359;
  public static final int junk_unfqtk10=0x7f08035a;
  public static final int junk_uqftscj236=0x7f08035b;
  public static final int junk_uweuknc65=0x7f08035c;
  public static final int junk_uyipdlf141=0x7f08035d;
  public static final int junk_vayfmoi222=0x7f08035e;
  public static final int junk_vbisvrh199=0x7f08035f;
  public static final int junk_vbvbci8=0x7f080360;
  public static final int junk_vfjtfpe119=0x7f080361;
  public static final int junk_vgcxqrc69=0x7f080362;
  public static final int junk_vhicdg6=0x7f080363;
  public static final int junk_vhkiodc55=0x7f080364;
  public static final int junk_vlomwmh194=0x7f080365;
  public static final int junk_vodlmdg159=0x7f080366;
  public static final int junk_vrzjim12=0x7f080367;
  public static final int junk_vtkbbzi233=0x7f080368;
  public static final int junk_vuzvkal286=0x7f080369;
  public static final int junk_vvsjine117=0x7f08036a;
  public static final int junk_vwoxdri225=0x7f08036b;
  public static final int junk_vzbjekj244=0x7f08036c;
  public static final int junk_vzclouc72=0x7f08036d;
  public static final int junk_vzfcmwh204=0x7f08036e;
  public static final int junk_wdgbhoc66=0x7f08036f;
  public static final int junk_wdgsdeh186=0x7f080370;
  public static final int junk_wgxwlji217=0x7f080371;
  public static final int junk_wimdwtg175=0x7f080372;
  public static final int junk_wmyyvye128=0x7f080373;
  public static final int junk_wsqague124=0x7f080374;
  public static final int junk_wtujlyh206=0x7f080375;
  public static final int junk_wvozby24=0x7f080376;
  public static final int junk_wyhcocl288=0x7f080377;
  public static final int junk_wyrqrmk272=0x7f080378;
  public static final int junk_xbeamcd80=0x7f080379;
  public static final int junk_xdkibp15=0x7f08037a;
  public static final int junk_xdnsigf136=0x7f08037b;
  public static final int junk_xdqsmgd84=0x7f08037c;
  public static final int junk_xmtuahg163=0x7f08037d;
  public static final int junk_xrvlxkd88=0x7f08037e;
  public static final int junk_xsuuqt19=0x7f08037f;
  public static final int junk_xyucxnj247=0x7f080380;
  public static final int junk_ybewpog170=0x7f080381;
  public static final int junk_ydmzzqe120=0x7f080382;
  public static final int junk_ykgctjf139=0x7f080383;
  public static final int junk_yogkjnh195=0x7f080384;
  public static final int junk_ypreqsi226=0x7f080385;
  public static final int junk_yrjonuf150=0x7f080386;
  public static final int junk_ytiaqmd90=0x7f080387;
  public static final int junk_yueoybi209=0x7f080388;
  public static final int junk_ywmdcsd96=0x7f080389;
  public static final int junk_yxdtsgk266=0x7f08038a;
  public static final int junk_yxkrnkc62=0x7f08038b;
  public static final int junk_zetozag156=0x7f08038c;
  public static final int junk_zkntxzj259=0x7f08038d;
  public static final int junk_zpflcrk277=0x7f08038e;
  public static final int junk_zqbjlci210=0x7f08038f;
  public static final int junk_zqcbqwf152=0x7f080390;
  public static final int junk_zrhjsxf153=0x7f080391;
  public static final int junk_zvwzdsc70=0x7f080392;
  public static final int junk_zykysac52=0x7f080393;
  /**
   * This is the last junk_ entry, at 0x7f080394 (index 916). The next field, line_of_dashes_black,
   * takes 0x7f080395, so the run ends with no gap on either side.
   */
  public static final int junk_zyvqeme116=0x7f080394;
  public static final int line_of_dashes_black=0x7f080395;
  public static final int line_of_dashes_white=0x7f080396;
  public static final int line_word_normal=0x7f080397;
  public static final int line_word_select=0x7f080398;
  public static final int login_check_box=0x7f080399;
  /**
   * After login_check_box at 0x7f080399, values jump to 0x7f0803ac. The difference is 0x13 (19),
   * so the 18 indexes 0x39a through 0x3ab belong to no field here.
   */
  public static final int menu_center_bottom=0x7f0803ac;
  public static final int menu_home_bottom=0x7f0803ad;
  public static final int menu_translate_bottom=0x7f0803ae;
  /**
   * orange_thumb at 0x7f0803c6 comes 0x18 (24) after menu_translate_bottom at 0x7f0803ae, leaving
   * 23 indexes between them unheld.
   */
  public static final int orange_thumb=0x7f0803c6;
  public static final int orange_track=0x7f0803c7;
  /**
   * The three progressbar_bg fields are adjacent, 0x7f0803ce to 0x7f0803d0. They follow
   * orange_track at 0x7f0803c7, which leaves six indexes between.
   */
  public static final int progressbar_bg_green=0x7f0803ce;
  public static final int progressbar_bg_red=0x7f0803cf;
  public static final int progressbar_bg_yellow=0x7f0803d0;
  /**
   * red_bead_bg at 0x7f0803f6 is 0x26 (38) past progressbar_bg_yellow at 0x7f0803d0. This is the
   * widest step in the table, with 37 indexes unheld.
   */
  public static final int red_bead_bg=0x7f0803f6;
  public static final int red_dot=0x7f0803f7;
  public static final int send_msg_bt_bg=0x7f0803fb;
  /**
   * system_msg_voice_anima at 0x7f0803fc directly follows send_msg_bt_bg at 0x7f0803fb. The step
   * before that one, from red_dot at 0x7f0803f7, is 4.
   */
  public static final int system_msg_voice_anima=0x7f0803fc;
  public static final int thumb=0x7f0803ff;
  /**
   * track at 0x7f080402 comes after thumb at 0x7f0803ff. The index carries from 0x3ff past 0x400
   * within its own 16 bits, so the type byte 0x08 stays the same.
   */
  public static final int track=0x7f080402;
  public static final int user_msg_voice_anima=0x7f080403;
  /**
   * voice_anima_green at 0x7f080405 skips 0x7f080404, the only index between it and
   * user_msg_voice_anima at 0x7f080403.
   */
  public static final int voice_anima_green=0x7f080405;
  public static final int voice_black_anima=0x7f080406;
  public static final int voice_green_anima=0x7f080407;
  /**
   * This is the highest value, 0x7f080408 (index 1032). The 510 fields here span indexes 388 to
   * 1032, which is 645 values, so 135 indexes in that range are held by no field in this table.
   */
  public static final int voice_white_anima=0x7f080408;
}
