/*
 * Maps each layout resource name to its integer Android resource ID, one constant per layout.
 * Every value follows the 0xPPTTEEEE form that Android uses for resource IDs: package byte 0x7f,
 * type byte 0x0d for layouts, then a 16-bit entry index. The class has no methods, no mutable
 * state and no call order. Callers read a field and pass the int wherever Android expects a layout
 * resource ID.
 */
package en.ai.spokenenglishtalk;

/**
 * Final, with only static final fields, so it is never subclassed and nothing in it can be
 * reassigned. Each field is a compile-time constant, so javac copies its value straight into every
 * class that reads it. If a value changes here, classes compiled against the old value keep that
 * old value until they are recompiled.
 */
public final class R$layout {
	/**
	 * Decoded: package 0x7f, type 0x0d, entry 0x001c, which is 28. The name keeps its spelling
	 * "acticity_splash" as it stands. Any reference to it must use that exact spelling, or it will
	 * not compile.
	 */
	public static final int acticity_splash=0x7f0d001c;
	public static final int activity_bind_phone=0x7f0d001d;
	public static final int activity_chat=0x7f0d001e;
	public static final int activity_feedback=0x7f0d001f;
	public static final int activity_home=0x7f0d0020;
	public static final int activity_login=0x7f0d0021;
	public static final int activity_look_word=0x7f0d0022;
	public static final int activity_main=0x7f0d0023;
	public static final int activity_phase=0x7f0d0024;
	public static final int activity_phonetic=0x7f0d0025;
	public static final int activity_report=0x7f0d0026;
	public static final int activity_role=0x7f0d0027;
	public static final int activity_sentence=0x7f0d0028;
	public static final int activity_setting=0x7f0d0029;
	public static final int activity_share=0x7f0d002a;
	public static final int activity_test_questions=0x7f0d002b;
	public static final int activity_topic=0x7f0d002c;
	public static final int activity_vip=0x7f0d002d;
	public static final int activity_web=0x7f0d002e;
	public static final int activity_word_book=0x7f0d002f;
	public static final int activity_word_detail=0x7f0d0030;
	/**
	 * The entry jumps from 0x0030 to 0x0032 here, so the IDs are not contiguous. Never compute one
	 * layout's ID by adding an offset to another's. Always read the named field.
	 */
	public static final int chat_pop_menu_item_layout=0x7f0d0032;
	public static final int common_dialog=0x7f0d0034;
	public static final int curriculum_dialog=0x7f0d0035;
	/**
	 * The entry jumps from 0x0035 to 0x0046, a gap of 17. Within this table the IDs still rise in
	 * the same order as the names sort alphabetically.
	 */
	public static final int dialog_logout=0x7f0d0046;
	public static final int dialog_privacy_layout=0x7f0d0047;
	/**
	 * Five fragment layouts take consecutive entries 0x0049 to 0x004d, with no gaps between them.
	 */
	public static final int fragment_center=0x7f0d0049;
	public static final int fragment_home=0x7f0d004a;
	public static final int fragment_role=0x7f0d004b;
	public static final int fragment_topic=0x7f0d004c;
	public static final int fragment_translate=0x7f0d004d;
	/**
	 * The im_chat entries run from 0x004e to 0x0055 without gaps. After them, im_inputbox takes
	 * 0x0056 and invite_code_bind_dialog takes 0x0058.
	 */
	public static final int im_chat_recycler_message=0x7f0d004e;
	public static final int im_chat_recycler_receive_text_item=0x7f0d004f;
	public static final int im_chat_recycler_send_img_item=0x7f0d0050;
	public static final int im_chat_recycler_send_text_item=0x7f0d0051;
	public static final int im_chat_recycler_vip_item=0x7f0d0052;
	public static final int im_chat_test_empty_recycler_message=0x7f0d0053;
	public static final int im_chat_test_recycler_receive_text_item=0x7f0d0054;
	public static final int im_chat_test_recycler_send_text_item=0x7f0d0055;
	public static final int im_inputbox=0x7f0d0056;
	public static final int invite_code_bind_dialog=0x7f0d0058;
	/**
	 * The item_ layouts run from 0x0063 to 0x006f, 13 consecutive entries. Each is a separate
	 * layout with its own ID, even where names share a prefix, as item_word_explain and
	 * item_word_explain_detail do.
	 */
	public static final int item_everyday_sentence=0x7f0d0063;
	public static final int item_language=0x7f0d0064;
	public static final int item_phase_speed=0x7f0d0065;
	public static final int item_scene=0x7f0d0066;
	public static final int item_topic=0x7f0d0067;
	public static final int item_topic_title=0x7f0d0068;
	public static final int item_translate_explain=0x7f0d0069;
	public static final int item_vip=0x7f0d006a;
	public static final int item_word_book=0x7f0d006b;
	public static final int item_word_explain=0x7f0d006c;
	public static final int item_word_explain_detail=0x7f0d006d;
	public static final int item_word_explain_dialog=0x7f0d006e;
	public static final int item_word_look=0x7f0d006f;
	/**
	 * This run of junk_cn_hx_plugin_ui_ constants takes consecutive entries 0x0070 to 0x00c9. That
	 * is 0xc9 - 0x70 + 1 = 90 IDs, one per field. The fields fall into groups of three that share
	 * the same middle name segment. Within each group, the names and IDs keep the same
	 * alphabetical-to-ascending order as the rest of the table.
	 */
	public static final int junk_cn_hx_plugin_ui_aayfzr17_activity_blkrdc2=0x7f0d0070;
	public static final int junk_cn_hx_plugin_ui_aayfzr17_activity_lieqab1=0x7f0d0071;
	public static final int junk_cn_hx_plugin_ui_aayfzr17_activity_pumbqa0=0x7f0d0072;
	public static final int junk_cn_hx_plugin_ui_arkmpdb29_activity_hrayqa0=0x7f0d0073;
	public static final int junk_cn_hx_plugin_ui_arkmpdb29_activity_kwcwab1=0x7f0d0074;
	public static final int junk_cn_hx_plugin_ui_arkmpdb29_activity_wtupwc2=0x7f0d0075;
	public static final int junk_cn_hx_plugin_ui_bqmgix23_activity_iierqb1=0x7f0d0076;
	public static final int junk_cn_hx_plugin_ui_bqmgix23_activity_qavgga0=0x7f0d0077;
	public static final int junk_cn_hx_plugin_ui_bqmgix23_activity_umznqc2=0x7f0d0078;
	public static final int junk_cn_hx_plugin_ui_djojnl11_activity_ghdqrb1=0x7f0d0079;
	public static final int junk_cn_hx_plugin_ui_djojnl11_activity_lfdmgc2=0x7f0d007a;
	public static final int junk_cn_hx_plugin_ui_djojnl11_activity_zlnfga0=0x7f0d007b;
	public static final int junk_cn_hx_plugin_ui_fzhvdu20_activity_osbbdc2=0x7f0d007c;
	public static final int junk_cn_hx_plugin_ui_fzhvdu20_activity_warnab1=0x7f0d007d;
	public static final int junk_cn_hx_plugin_ui_fzhvdu20_activity_wxhbma0=0x7f0d007e;
	public static final int junk_cn_hx_plugin_ui_grxrrs18_activity_baemka0=0x7f0d007f;
	public static final int junk_cn_hx_plugin_ui_grxrrs18_activity_oyzgxc2=0x7f0d0080;
	public static final int junk_cn_hx_plugin_ui_grxrrs18_activity_rzwikb1=0x7f0d0081;
	public static final int junk_cn_hx_plugin_ui_gxnqld3_activity_mpsipa0=0x7f0d0082;
	public static final int junk_cn_hx_plugin_ui_gxnqld3_activity_mxtzsc2=0x7f0d0083;
	public static final int junk_cn_hx_plugin_ui_gxnqld3_activity_ptkkzb1=0x7f0d0084;
	public static final int junk_cn_hx_plugin_ui_ioalub1_activity_fhcaob1=0x7f0d0085;
	public static final int junk_cn_hx_plugin_ui_ioalub1_activity_mizjbc2=0x7f0d0086;
	public static final int junk_cn_hx_plugin_ui_ioalub1_activity_zwcaoa0=0x7f0d0087;
	public static final int junk_cn_hx_plugin_ui_isfsdv21_activity_canczc2=0x7f0d0088;
	public static final int junk_cn_hx_plugin_ui_isfsdv21_activity_mfdeha0=0x7f0d0089;
	public static final int junk_cn_hx_plugin_ui_isfsdv21_activity_umshrb1=0x7f0d008a;
	public static final int junk_cn_hx_plugin_ui_jnlweab26_activity_bafkzc2=0x7f0d008b;
	public static final int junk_cn_hx_plugin_ui_jnlweab26_activity_knlhgb1=0x7f0d008c;
	public static final int junk_cn_hx_plugin_ui_jnlweab26_activity_vwaroa0=0x7f0d008d;
	/**
	 * The juwicw22 group takes 0x008e to 0x0090, continuing the unbroken sequence from the
	 * previous group's 0x008d.
	 */
	public static final int junk_cn_hx_plugin_ui_juwicw22_activity_metqva0=0x7f0d008e;
	public static final int junk_cn_hx_plugin_ui_juwicw22_activity_oqtdic2=0x7f0d008f;
	public static final int junk_cn_hx_plugin_ui_juwicw22_activity_xkpgrb1=0x7f0d0090;
	public static final int junk_cn_hx_plugin_ui_jwijbt19_activity_bcveia0=0x7f0d0091;
	public static final int junk_cn_hx_plugin_ui_jwijbt19_activity_pbcjjc2=0x7f0d0092;
	public static final int junk_cn_hx_plugin_ui_jwijbt19_activity_wtnrwb1=0x7f0d0093;
	public static final int junk_cn_hx_plugin_ui_kkreun13_activity_egdxzc2=0x7f0d0094;
	public static final int junk_cn_hx_plugin_ui_kkreun13_activity_hgmmpa0=0x7f0d0095;
	public static final int junk_cn_hx_plugin_ui_kkreun13_activity_oabvtb1=0x7f0d0096;
	public static final int junk_cn_hx_plugin_ui_mhbfmo14_activity_bsttxc2=0x7f0d0097;
	public static final int junk_cn_hx_plugin_ui_mhbfmo14_activity_eetywa0=0x7f0d0098;
	public static final int junk_cn_hx_plugin_ui_mhbfmo14_activity_okrfeb1=0x7f0d0099;
	public static final int junk_cn_hx_plugin_ui_ncntkbb27_activity_dyumuc2=0x7f0d009a;
	public static final int junk_cn_hx_plugin_ui_ncntkbb27_activity_izdllb1=0x7f0d009b;
	public static final int junk_cn_hx_plugin_ui_ncntkbb27_activity_wijfka0=0x7f0d009c;
	public static final int junk_cn_hx_plugin_ui_ndkjnh7_activity_klmnwc2=0x7f0d009d;
	public static final int junk_cn_hx_plugin_ui_ndkjnh7_activity_plegca0=0x7f0d009e;
	public static final int junk_cn_hx_plugin_ui_ndkjnh7_activity_swemhb1=0x7f0d009f;
	public static final int junk_cn_hx_plugin_ui_qdofrc2_activity_dlrisb1=0x7f0d00a0;
	public static final int junk_cn_hx_plugin_ui_qdofrc2_activity_ejjdnc2=0x7f0d00a1;
	public static final int junk_cn_hx_plugin_ui_qdofrc2_activity_wukpfa0=0x7f0d00a2;
	public static final int junk_cn_hx_plugin_ui_rbecrf5_activity_ijoirc2=0x7f0d00a3;
	public static final int junk_cn_hx_plugin_ui_rbecrf5_activity_lfnipb1=0x7f0d00a4;
	public static final int junk_cn_hx_plugin_ui_rbecrf5_activity_znxkha0=0x7f0d00a5;
	public static final int junk_cn_hx_plugin_ui_rdddmq16_activity_krfpab1=0x7f0d00a6;
	public static final int junk_cn_hx_plugin_ui_rdddmq16_activity_vptvya0=0x7f0d00a7;
	public static final int junk_cn_hx_plugin_ui_rdddmq16_activity_zorcpc2=0x7f0d00a8;
	public static final int junk_cn_hx_plugin_ui_rxnqva0_activity_dmjjxb1=0x7f0d00a9;
	public static final int junk_cn_hx_plugin_ui_rxnqva0_activity_iueaec2=0x7f0d00aa;
	public static final int junk_cn_hx_plugin_ui_rxnqva0_activity_kzcyma0=0x7f0d00ab;
	/**
	 * The sbvsfcb28 group continues the run at 0x00ac. Its three names sort cusida0, jlucmc2,
	 * qpqgvb1, and their entries rise in that same order.
	 */
	public static final int junk_cn_hx_plugin_ui_sbvsfcb28_activity_cusida0=0x7f0d00ac;
	public static final int junk_cn_hx_plugin_ui_sbvsfcb28_activity_jlucmc2=0x7f0d00ad;
	public static final int junk_cn_hx_plugin_ui_sbvsfcb28_activity_qpqgvb1=0x7f0d00ae;
	public static final int junk_cn_hx_plugin_ui_sfdiaz25_activity_axahpc2=0x7f0d00af;
	public static final int junk_cn_hx_plugin_ui_sfdiaz25_activity_icbhua0=0x7f0d00b0;
	public static final int junk_cn_hx_plugin_ui_sfdiaz25_activity_nlrlsb1=0x7f0d00b1;
	public static final int junk_cn_hx_plugin_ui_vwzbse4_activity_hhypxc2=0x7f0d00b2;
	public static final int junk_cn_hx_plugin_ui_vwzbse4_activity_lugina0=0x7f0d00b3;
	public static final int junk_cn_hx_plugin_ui_vwzbse4_activity_majovb1=0x7f0d00b4;
	public static final int junk_cn_hx_plugin_ui_vxjlai8_activity_fpouib1=0x7f0d00b5;
	public static final int junk_cn_hx_plugin_ui_vxjlai8_activity_obbisa0=0x7f0d00b6;
	public static final int junk_cn_hx_plugin_ui_vxjlai8_activity_wegddc2=0x7f0d00b7;
	public static final int junk_cn_hx_plugin_ui_vypfjg6_activity_nmufha0=0x7f0d00b8;
	public static final int junk_cn_hx_plugin_ui_vypfjg6_activity_qbamjc2=0x7f0d00b9;
	public static final int junk_cn_hx_plugin_ui_vypfjg6_activity_rdkseb1=0x7f0d00ba;
	public static final int junk_cn_hx_plugin_ui_xvmkiy24_activity_hduxdc2=0x7f0d00bb;
	public static final int junk_cn_hx_plugin_ui_xvmkiy24_activity_pnkqdb1=0x7f0d00bc;
	public static final int junk_cn_hx_plugin_ui_xvmkiy24_activity_rhivda0=0x7f0d00bd;
	public static final int junk_cn_hx_plugin_ui_ynwdjj9_activity_fpxcsa0=0x7f0d00be;
	public static final int junk_cn_hx_plugin_ui_ynwdjj9_activity_mlbtcb1=0x7f0d00bf;
	public static final int junk_cn_hx_plugin_ui_ynwdjj9_activity_uhcwlc2=0x7f0d00c0;
	public static final int junk_cn_hx_plugin_ui_ysgkpp15_activity_oqqjga0=0x7f0d00c1;
	public static final int junk_cn_hx_plugin_ui_ysgkpp15_activity_rhlgec2=0x7f0d00c2;
	public static final int junk_cn_hx_plugin_ui_ysgkpp15_activity_zrdogb1=0x7f0d00c3;
	public static final int junk_cn_hx_plugin_ui_yxjaym12_activity_dkkzac2=0x7f0d00c4;
	public static final int junk_cn_hx_plugin_ui_yxjaym12_activity_vjtnfa0=0x7f0d00c5;
	public static final int junk_cn_hx_plugin_ui_yxjaym12_activity_zhhclb1=0x7f0d00c6;
	/**
	 * This group closes the run. Its last field, at 0x00c9, is the 90th consecutive entry counted
	 * from 0x0070.
	 */
	public static final int junk_cn_hx_plugin_ui_zusxok10_activity_abrcbc2=0x7f0d00c7;
	public static final int junk_cn_hx_plugin_ui_zusxok10_activity_lwnmda0=0x7f0d00c8;
	public static final int junk_cn_hx_plugin_ui_zusxok10_activity_ueqylb1=0x7f0d00c9;
	/**
	 * The entry jumps from 0x00c9 to 0x00f5, a gap of 44 (0xf5 - 0xc9 = 0x2c).
	 */
	public static final int mfr_message_layout=0x7f0d00f5;
	/**
	 * Another jump, from 0x00f5 to 0x0125. From here the entries run consecutively through 0x0128.
	 */
	public static final int phonetic_item=0x7f0d0125;
	public static final int picture_verification_code_dialog=0x7f0d0126;
	public static final int read_after_dialog=0x7f0d0127;
	public static final int recording_dialog=0x7f0d0128;
	/**
	 * The entry resumes at 0x012c after 0x0128 and runs through 0x012e.
	 */
	public static final int sentence_item=0x7f0d012c;
	public static final int sentence_optimize_dialog=0x7f0d012d;
	public static final int spinner_layout=0x7f0d012e;
	/**
	 * tone_item at 0x013f and toolbar_layout, translate_language_dialog and
	 * translate_language_item at 0x0140 to 0x0142 are consecutive entries.
	 */
	public static final int tone_item=0x7f0d013f;
	public static final int toolbar_layout=0x7f0d0140;
	public static final int translate_language_dialog=0x7f0d0141;
	public static final int translate_language_item=0x7f0d0142;
	/**
	 * At 0x0146, which is 326, this is the highest entry index in the table. The step from 0x0142
	 * is 4.
	 */
	public static final int word_dialog=0x7f0d0146;
}
