/*
 * Resolves Android data-binding requests for this module's layouts: given a layout resource id and
 * an inflated root view, it picks and constructs the matching binding class. Resource ids are
 * first turned into the dense numbers 1 to 63 through a static sparse table, and that number
 * selects a branch in one of two helper switches split at 50. Each branch checks that the root
 * view's tag names the expected layout before building the binding, so a view from another layout
 * throws instead of being bound with the wrong class. Two nested static tables give the reverse
 * tag-to-layout lookup and the names of binding variable ids, and a dependency list supplies the
 * mappers of the libraries in use. The tables are filled in static initializers that run once,
 * when each class is first used.
 */
package en.ai.spokenenglishtalk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.databinding.ActicitySplashBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityBindPhoneBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityChatBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityFeedbackBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityHomeBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityLoginBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityLookWordBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityMainBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityPhaseBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityPhoneticBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityReportBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityRoleBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivitySentenceBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivitySettingBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityShareBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityTestQuestionsBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityTopicBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityVipBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityWebBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityWordBookBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityWordDetailBindingImpl;
import en.ai.spokenenglishtalk.databinding.CommonDialogBindingImpl;
import en.ai.spokenenglishtalk.databinding.CurriculumDialogBindingImpl;
import en.ai.spokenenglishtalk.databinding.DialogLogoutBindingImpl;
import en.ai.spokenenglishtalk.databinding.DialogPrivacyLayoutBindingImpl;
import en.ai.spokenenglishtalk.databinding.FragmentCenterBindingImpl;
import en.ai.spokenenglishtalk.databinding.FragmentHomeBindingImpl;
import en.ai.spokenenglishtalk.databinding.FragmentRoleBindingImpl;
import en.ai.spokenenglishtalk.databinding.FragmentTopicBindingImpl;
import en.ai.spokenenglishtalk.databinding.FragmentTranslateBindingImpl;
import en.ai.spokenenglishtalk.databinding.ImChatRecyclerMessageBindingImpl;
import en.ai.spokenenglishtalk.databinding.ImChatRecyclerReceiveTextItemBindingImpl;
import en.ai.spokenenglishtalk.databinding.ImChatRecyclerSendImgItemBindingImpl;
import en.ai.spokenenglishtalk.databinding.ImChatRecyclerSendTextItemBindingImpl;
import en.ai.spokenenglishtalk.databinding.ImChatRecyclerVipItemBindingImpl;
import en.ai.spokenenglishtalk.databinding.ImChatTestEmptyRecyclerMessageBindingImpl;
import en.ai.spokenenglishtalk.databinding.ImChatTestRecyclerReceiveTextItemBindingImpl;
import en.ai.spokenenglishtalk.databinding.ImChatTestRecyclerSendTextItemBindingImpl;
import en.ai.spokenenglishtalk.databinding.ImInputboxBindingImpl;
import en.ai.spokenenglishtalk.databinding.InviteCodeBindDialogBindingImpl;
import en.ai.spokenenglishtalk.databinding.ItemEverydaySentenceBindingImpl;
import en.ai.spokenenglishtalk.databinding.ItemPhaseSpeedBindingImpl;
import en.ai.spokenenglishtalk.databinding.ItemSceneBindingImpl;
import en.ai.spokenenglishtalk.databinding.ItemTopicBindingImpl;
import en.ai.spokenenglishtalk.databinding.ItemTopicTitleBindingImpl;
import en.ai.spokenenglishtalk.databinding.ItemTranslateExplainBindingImpl;
import en.ai.spokenenglishtalk.databinding.ItemVipBindingImpl;
import en.ai.spokenenglishtalk.databinding.ItemWordBookBindingImpl;
import en.ai.spokenenglishtalk.databinding.ItemWordExplainBindingImpl;
import en.ai.spokenenglishtalk.databinding.ItemWordExplainDetailBindingImpl;
import en.ai.spokenenglishtalk.databinding.ItemWordExplainDialogBindingImpl;
import en.ai.spokenenglishtalk.databinding.ItemWordLookBindingImpl;
import en.ai.spokenenglishtalk.databinding.PhoneticItemBindingImpl;
import en.ai.spokenenglishtalk.databinding.PictureVerificationCodeDialogBindingImpl;
import en.ai.spokenenglishtalk.databinding.ReadAfterDialogBindingImpl;
import en.ai.spokenenglishtalk.databinding.RecordingDialogBindingImpl;
import en.ai.spokenenglishtalk.databinding.SentenceItemBindingImpl;
import en.ai.spokenenglishtalk.databinding.SentenceOptimizeDialogBindingImpl;
import en.ai.spokenenglishtalk.databinding.ToneItemBindingImpl;
import en.ai.spokenenglishtalk.databinding.ToolbarLayoutBindingImpl;
import en.ai.spokenenglishtalk.databinding.TranslateLanguageDialogBindingImpl;
import en.ai.spokenenglishtalk.databinding.TranslateLanguageItemBindingImpl;
import en.ai.spokenenglishtalk.databinding.WordDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here goes through a local layout number, so adding a layout means four edits kept
 * in step: a constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper whose number
 * range covers it, and a tag key in InnerLayoutIdLookup. If the put is missing, the layout
 * resolves to null. If the case or tag string differs, the layout throws or is not found.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each R.layout resource id to its local number. SparseIntArray.get returns 0 for an absent
   * key, so a 0 result means the id is not one of this mapper's layouts. The capacity of 63 equals
   * the number of entries put in the static block, so the array does not need to grow while it is
   * filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  /**
   * Local numbers begin at 1 rather than 0 so they never collide with the 0 that the lookup
   * returns for unknown ids. Both getDataBinder overloads rely on this when they test
   * localizedLayoutId > 0.
   */
  private static final int LAYOUT_ACTICITYSPLASH = 1;

  /**
   * Numbers rise by one with no gaps, in the alphabetical order of the layout names. The value
   * alone decides which helper switch handles a layout, so renumbering can move a layout from one
   * helper to the other.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 2;

  private static final int LAYOUT_ACTIVITYCHAT = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYLOOKWORD = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYPHASE = 9;

  private static final int LAYOUT_ACTIVITYPHONETIC = 10;

  private static final int LAYOUT_ACTIVITYREPORT = 11;

  private static final int LAYOUT_ACTIVITYROLE = 12;

  private static final int LAYOUT_ACTIVITYSENTENCE = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  private static final int LAYOUT_ACTIVITYSHARE = 15;

  private static final int LAYOUT_ACTIVITYTESTQUESTIONS = 16;

  private static final int LAYOUT_ACTIVITYTOPIC = 17;

  private static final int LAYOUT_ACTIVITYVIP = 18;

  private static final int LAYOUT_ACTIVITYWEB = 19;

  private static final int LAYOUT_ACTIVITYWORDBOOK = 20;

  private static final int LAYOUT_ACTIVITYWORDDETAIL = 21;

  private static final int LAYOUT_COMMONDIALOG = 22;

  private static final int LAYOUT_CURRICULUMDIALOG = 23;

  private static final int LAYOUT_DIALOGLOGOUT = 24;

  private static final int LAYOUT_DIALOGPRIVACYLAYOUT = 25;

  private static final int LAYOUT_FRAGMENTCENTER = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTROLE = 28;

  private static final int LAYOUT_FRAGMENTTOPIC = 29;

  private static final int LAYOUT_FRAGMENTTRANSLATE = 30;

  private static final int LAYOUT_IMCHATRECYCLERMESSAGE = 31;

  private static final int LAYOUT_IMCHATRECYCLERRECEIVETEXTITEM = 32;

  private static final int LAYOUT_IMCHATRECYCLERSENDIMGITEM = 33;

  private static final int LAYOUT_IMCHATRECYCLERSENDTEXTITEM = 34;

  private static final int LAYOUT_IMCHATRECYCLERVIPITEM = 35;

  private static final int LAYOUT_IMCHATTESTEMPTYRECYCLERMESSAGE = 36;

  private static final int LAYOUT_IMCHATTESTRECYCLERRECEIVETEXTITEM = 37;

  private static final int LAYOUT_IMCHATTESTRECYCLERSENDTEXTITEM = 38;

  private static final int LAYOUT_IMINPUTBOX = 39;

  private static final int LAYOUT_INVITECODEBINDDIALOG = 40;

  private static final int LAYOUT_ITEMEVERYDAYSENTENCE = 41;

  private static final int LAYOUT_ITEMPHASESPEED = 42;

  private static final int LAYOUT_ITEMSCENE = 43;

  private static final int LAYOUT_ITEMTOPIC = 44;

  private static final int LAYOUT_ITEMTOPICTITLE = 45;

  private static final int LAYOUT_ITEMTRANSLATEEXPLAIN = 46;

  private static final int LAYOUT_ITEMVIP = 47;

  private static final int LAYOUT_ITEMWORDBOOK = 48;

  private static final int LAYOUT_ITEMWORDEXPLAIN = 49;

  /**
   * 50 is the last number handled by bindFirstLayouts, because (50 - 1) / 50 = 0 in getDataBinder.
   * That makes item_word_explain_detail the final case of that method.
   */
  private static final int LAYOUT_ITEMWORDEXPLAINDETAIL = 50;

  /**
   * 51 is the first number routed to bindRemainingLayouts, since (51 - 1) / 50 = 1. Moving the
   * split point would require moving cases between the two helpers as well.
   */
  private static final int LAYOUT_ITEMWORDEXPLAINDIALOG = 51;

  private static final int LAYOUT_ITEMWORDLOOK = 52;

  private static final int LAYOUT_PHONETICITEM = 53;

  private static final int LAYOUT_PICTUREVERIFICATIONCODEDIALOG = 54;

  private static final int LAYOUT_READAFTERDIALOG = 55;

  private static final int LAYOUT_RECORDINGDIALOG = 56;

  private static final int LAYOUT_SENTENCEITEM = 57;

  private static final int LAYOUT_SENTENCEOPTIMIZEDIALOG = 58;

  private static final int LAYOUT_TONEITEM = 59;

  private static final int LAYOUT_TOOLBARLAYOUT = 60;

  private static final int LAYOUT_TRANSLATELANGUAGEDIALOG = 61;

  private static final int LAYOUT_TRANSLATELANGUAGEITEM = 62;

  /**
   * 63 is the highest number and matches the capacity given to both lookup tables; (63 - 1) / 50 =
   * 1 keeps it in the second helper. A number above 100 would give method index 2, which
   * getDataBinder does not route, so that layout would resolve to null.
   */
  private static final int LAYOUT_WORDDIALOG = 63;

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // The keys are R.layout resource ids, which are large and sparse, while the values are the
    // dense 1 to 63 numbers declared above, usable as switch labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.acticity_splash, LAYOUT_ACTICITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.activity_look_word, LAYOUT_ACTIVITYLOOKWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.activity_phase, LAYOUT_ACTIVITYPHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.activity_phonetic, LAYOUT_ACTIVITYPHONETIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.activity_role, LAYOUT_ACTIVITYROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.activity_sentence, LAYOUT_ACTIVITYSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.activity_test_questions, LAYOUT_ACTIVITYTESTQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.activity_word_book, LAYOUT_ACTIVITYWORDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.activity_word_detail, LAYOUT_ACTIVITYWORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.common_dialog, LAYOUT_COMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.curriculum_dialog, LAYOUT_CURRICULUMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.dialog_privacy_layout, LAYOUT_DIALOGPRIVACYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.fragment_center, LAYOUT_FRAGMENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.fragment_role, LAYOUT_FRAGMENTROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.fragment_translate, LAYOUT_FRAGMENTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.im_chat_recycler_message, LAYOUT_IMCHATRECYCLERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.im_chat_recycler_receive_text_item, LAYOUT_IMCHATRECYCLERRECEIVETEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.im_chat_recycler_send_img_item, LAYOUT_IMCHATRECYCLERSENDIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.im_chat_recycler_send_text_item, LAYOUT_IMCHATRECYCLERSENDTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.im_chat_recycler_vip_item, LAYOUT_IMCHATRECYCLERVIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.im_chat_test_empty_recycler_message, LAYOUT_IMCHATTESTEMPTYRECYCLERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.im_chat_test_recycler_receive_text_item, LAYOUT_IMCHATTESTRECYCLERRECEIVETEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.im_chat_test_recycler_send_text_item, LAYOUT_IMCHATTESTRECYCLERSENDTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.im_inputbox, LAYOUT_IMINPUTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.invite_code_bind_dialog, LAYOUT_INVITECODEBINDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.item_everyday_sentence, LAYOUT_ITEMEVERYDAYSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.item_phase_speed, LAYOUT_ITEMPHASESPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.item_scene, LAYOUT_ITEMSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.item_topic_title, LAYOUT_ITEMTOPICTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.item_translate_explain, LAYOUT_ITEMTRANSLATEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.item_word_book, LAYOUT_ITEMWORDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.item_word_explain, LAYOUT_ITEMWORDEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.item_word_explain_detail, LAYOUT_ITEMWORDEXPLAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.item_word_explain_dialog, LAYOUT_ITEMWORDEXPLAINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.item_word_look, LAYOUT_ITEMWORDLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.phonetic_item, LAYOUT_PHONETICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.picture_verification_code_dialog, LAYOUT_PICTUREVERIFICATIONCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.read_after_dialog, LAYOUT_READAFTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.recording_dialog, LAYOUT_RECORDINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.sentence_item, LAYOUT_SENTENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.sentence_optimize_dialog, LAYOUT_SENTENCEOPTIMIZEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.tone_item, LAYOUT_TONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.translate_language_dialog, LAYOUT_TRANSLATELANGUAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.translate_language_item, LAYOUT_TRANSLATELANGUAGEITEM);
    // A layout whose resource id is never put here maps to 0 and is ignored by both getDataBinder
    // overloads, even if a helper switch has a case for its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(en.ai.spokenenglishtalk.R.layout.word_dialog, LAYOUT_WORDDIALOG);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case compares the view's tag with the
   * literal that layout's root carries and constructs the matching BindingImpl from the component
   * and the view. A number with no case falls out of the switch and yields null. The method is
   * public, so it can be called directly and skip getDataBinder's null-tag check; a null tag then
   * fails every equals and throws that case's IllegalArgumentException.
   */
  public final ViewDataBinding bindFirstLayouts(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Cases run in the same order as the constants, 1 through 50, and each block either returns a
    // new binding or throws, so no case falls through into the next.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTICITYSPLASH: {
        // Calling equals on the string literal rather than on tag keeps the test free of
        // NullPointerException when tag is null. The same text, including the _0 ending, is the
        // key InnerLayoutIdLookup uses for this layout.
        if ("layout/acticity_splash_0".equals(tag)) {
          // Trace: getDataBinder receives R.layout.acticity_splash, the table yields 1, and (1 -
          // 1) / 50 = 0 routes here. A root tagged layout/acticity_splash_0 then produces this
          // binding.
          return new ActicitySplashBindingImpl(component, view);
        }
        // Any other tag throws instead of returning null, so a root inflated from a different
        // layout fails at binding time rather than silently getting no binding. The message
        // includes the received tag so the actual layout can be identified.
        throw new IllegalArgumentException("The tag for acticity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOOKWORD: {
        if ("layout/activity_look_word_0".equals(tag)) {
          return new ActivityLookWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHASE: {
        if ("layout/activity_phase_0".equals(tag)) {
          return new ActivityPhaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONETIC: {
        if ("layout/activity_phonetic_0".equals(tag)) {
          return new ActivityPhoneticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phonetic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROLE: {
        if ("layout/activity_role_0".equals(tag)) {
          return new ActivityRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_role is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENTENCE: {
        if ("layout/activity_sentence_0".equals(tag)) {
          return new ActivitySentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTQUESTIONS: {
        if ("layout/activity_test_questions_0".equals(tag)) {
          return new ActivityTestQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPIC: {
        if ("layout/activity_topic_0".equals(tag)) {
          return new ActivityTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDBOOK: {
        if ("layout/activity_word_book_0".equals(tag)) {
          return new ActivityWordBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDDETAIL: {
        if ("layout/activity_word_detail_0".equals(tag)) {
          return new ActivityWordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOG: {
        if ("layout/common_dialog_0".equals(tag)) {
          return new CommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CURRICULUMDIALOG: {
        if ("layout/curriculum_dialog_0".equals(tag)) {
          return new CurriculumDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for curriculum_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYLAYOUT: {
        if ("layout/dialog_privacy_layout_0".equals(tag)) {
          return new DialogPrivacyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCENTER: {
        if ("layout/fragment_center_0".equals(tag)) {
          return new FragmentCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROLE: {
        if ("layout/fragment_role_0".equals(tag)) {
          return new FragmentRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_role is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPIC: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new FragmentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSLATE: {
        if ("layout/fragment_translate_0".equals(tag)) {
          return new FragmentTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_translate is invalid. Received: " + tag);
      }
      // Numbers 31 to 38 cover the im_chat layouts. If numbering stays alphabetical, inserting one
      // more layout anywhere before item_word_explain_detail pushes that layout to 51, so its case
      // would have to move to bindRemainingLayouts.
      case  LAYOUT_IMCHATRECYCLERMESSAGE: {
        if ("layout/im_chat_recycler_message_0".equals(tag)) {
          return new ImChatRecyclerMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_recycler_message is invalid. Received: " + tag);
      }
      case  LAYOUT_IMCHATRECYCLERRECEIVETEXTITEM: {
        if ("layout/im_chat_recycler_receive_text_item_0".equals(tag)) {
          return new ImChatRecyclerReceiveTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_recycler_receive_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMCHATRECYCLERSENDIMGITEM: {
        if ("layout/im_chat_recycler_send_img_item_0".equals(tag)) {
          return new ImChatRecyclerSendImgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_recycler_send_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMCHATRECYCLERSENDTEXTITEM: {
        if ("layout/im_chat_recycler_send_text_item_0".equals(tag)) {
          return new ImChatRecyclerSendTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_recycler_send_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMCHATRECYCLERVIPITEM: {
        if ("layout/im_chat_recycler_vip_item_0".equals(tag)) {
          return new ImChatRecyclerVipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_recycler_vip_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMCHATTESTEMPTYRECYCLERMESSAGE: {
        if ("layout/im_chat_test_empty_recycler_message_0".equals(tag)) {
          return new ImChatTestEmptyRecyclerMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_test_empty_recycler_message is invalid. Received: " + tag);
      }
      case  LAYOUT_IMCHATTESTRECYCLERRECEIVETEXTITEM: {
        if ("layout/im_chat_test_recycler_receive_text_item_0".equals(tag)) {
          return new ImChatTestRecyclerReceiveTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_test_recycler_receive_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMCHATTESTRECYCLERSENDTEXTITEM: {
        if ("layout/im_chat_test_recycler_send_text_item_0".equals(tag)) {
          return new ImChatTestRecyclerSendTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_test_recycler_send_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMINPUTBOX: {
        if ("layout/im_inputbox_0".equals(tag)) {
          return new ImInputboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_inputbox is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITECODEBINDDIALOG: {
        if ("layout/invite_code_bind_dialog_0".equals(tag)) {
          return new InviteCodeBindDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invite_code_bind_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVERYDAYSENTENCE: {
        if ("layout/item_everyday_sentence_0".equals(tag)) {
          return new ItemEverydaySentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_everyday_sentence is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHASESPEED: {
        if ("layout/item_phase_speed_0".equals(tag)) {
          return new ItemPhaseSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phase_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENE: {
        if ("layout/item_scene_0".equals(tag)) {
          return new ItemSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICTITLE: {
        if ("layout/item_topic_title_0".equals(tag)) {
          return new ItemTopicTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSLATEEXPLAIN: {
        if ("layout/item_translate_explain_0".equals(tag)) {
          return new ItemTranslateExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_translate_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIP: {
        if ("layout/item_vip_0".equals(tag)) {
          return new ItemVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORDBOOK: {
        if ("layout/item_word_book_0".equals(tag)) {
          return new ItemWordBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORDEXPLAIN: {
        if ("layout/item_word_explain_0".equals(tag)) {
          return new ItemWordExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_explain is invalid. Received: " + tag);
      }
      // Number 50, the last case in this method. getDataBinder never passes 51 or higher here, so
      // any case added to this switch must carry a number from 1 to 50.
      case  LAYOUT_ITEMWORDEXPLAINDETAIL: {
        if ("layout/item_word_explain_detail_0".equals(tag)) {
          return new ItemWordExplainDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_explain_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case, for example 51 to 63 when this method is called
    // directly. Null tells the caller that no binding was made.
    return null;
  }

  /**
   * Holds the 13 cases for numbers 51 to 63, with the same tag check and construction rule as
   * bindFirstLayouts. A null tag also throws here, because every comparison is made on a literal.
   */
  public final ViewDataBinding bindRemainingLayouts(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first case reached through method index 1. Trace:
      // R.layout.item_word_explain_dialog gives 51, (51 - 1) / 50 = 1 routes here, and a root
      // tagged layout/item_word_explain_dialog_0 yields the binding.
      case  LAYOUT_ITEMWORDEXPLAINDIALOG: {
        if ("layout/item_word_explain_dialog_0".equals(tag)) {
          return new ItemWordExplainDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_explain_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORDLOOK: {
        if ("layout/item_word_look_0".equals(tag)) {
          return new ItemWordLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_look is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONETICITEM: {
        if ("layout/phonetic_item_0".equals(tag)) {
          return new PhoneticItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phonetic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PICTUREVERIFICATIONCODEDIALOG: {
        if ("layout/picture_verification_code_dialog_0".equals(tag)) {
          return new PictureVerificationCodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_verification_code_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_READAFTERDIALOG: {
        if ("layout/read_after_dialog_0".equals(tag)) {
          return new ReadAfterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for read_after_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDINGDIALOG: {
        if ("layout/recording_dialog_0".equals(tag)) {
          return new RecordingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recording_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SENTENCEITEM: {
        if ("layout/sentence_item_0".equals(tag)) {
          return new SentenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sentence_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SENTENCEOPTIMIZEDIALOG: {
        if ("layout/sentence_optimize_dialog_0".equals(tag)) {
          return new SentenceOptimizeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sentence_optimize_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TONEITEM: {
        if ("layout/tone_item_0".equals(tag)) {
          return new ToneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tone_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSLATELANGUAGEDIALOG: {
        if ("layout/translate_language_dialog_0".equals(tag)) {
          return new TranslateLanguageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for translate_language_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSLATELANGUAGEITEM: {
        if ("layout/translate_language_item_0".equals(tag)) {
          return new TranslateLanguageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for translate_language_item is invalid. Received: " + tag);
      }
      // Number 63, the highest local number. A view tagged layout/word_dialog_0 gets a
      // WordDialogBindingImpl, and any other tag throws.
      case  LAYOUT_WORDDIALOG: {
        if ("layout/word_dialog_0".equals(tag)) {
          return new WordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for word_dialog is invalid. Received: " + tag);
      }
    }
    // Null for any number outside 51 to 63. getDataBinder never passes such a number here, but a
    // direct caller could.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It translates the resource id, rejects an
   * untagged root, then dispatches by number range. An id not found in INTERNAL_LAYOUT_ID_LOOKUP
   * gives null, meaning this mapper made no binding. A tag that names a different layout surfaces
   * as the helpers' IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the resource id was never put in the table, for example a layout that
    // only a dependency mapper knows. That case skips the tag read entirely and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The helpers compare this tag with a layout-name string, so it must be the tag text the
      // root of the inflated layout carries, not a tag the app sets on the view for its own use.
      final Object tag = view.getTag();
      // A missing tag is reported before dispatch with a plain RuntimeException, kept separate
      // from the IllegalArgumentException the helpers raise for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: number 1 gives 0 / 50 = 0, number 50 gives 49 / 50 = 0, number 51 gives 50
      // / 50 = 1, and number 63 gives 62 / 50 = 1. Integer division therefore splits exactly after
      // 50, matching where the cases divide between the two helpers.
      if (methodIndex == 0) {
        return bindFirstLayouts(component, view, localizedLayoutId, tag);
      }
      // Only indices 0 and 1 are routed. The largest number in the table is 63, so no other index
      // can come from the current entries.
      if (methodIndex == 1) {
        return bindRemainingLayouts(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an id missing from the table, and for any method index other than 0 or 1.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, so a tag read from an inflated view
   * can be turned back into a layout id. It returns 0 when there is no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null here, since no null key is stored. This check
    // returns 0 before the lookup is made.
    if (tag == null) {
      return 0;
    }
    // Keys are the full tag text; for example, layout/activity_login_0 maps to
    // R.layout.activity_login. Any tag not among the 63 keys gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, because unboxing null would throw
    // NullPointerException. 0 stands for no match, since valid Android resource ids are nonzero.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. The only keys are ids 0 to 5; any other id gets null
   * from SparseArray.get, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries whose binding classes this module uses, so their layouts
   * and ids can be resolved alongside this mapper's own. Each call builds a fresh list holding new
   * mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six add calls below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The base adapters mapper from the androidx data-binding library comes first in the returned
    // list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new en.ai.libcoremodel.DataBinderMapperImpl());
    // The last four entries come from the bindingcollectionadapter2 library: its core package,
    // then its paging, recyclerview and viewpager2 packages, in that order.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variant for layouts whose root yields several views, passed as an array. It guards against a
   * null or empty array, then translates the id and checks the first view's tag the same way the
   * single-view overload does.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known id with a tagged first view still falls through to
      // null. The only exception this method can raise is the missing-tag RuntimeException above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Table of binding variable names indexed by variable id, read by convertBrIdToString. As a
   * static nested class, it is initialised when InnerBrLookup is first used, not when the outer
   * class loads.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 6 equals the six ids put in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);
    static {
      // Id 0 is paired with the name _all. Ids 1 to 5 follow the alphabetical order of the other
      // names: clickListener, myLongClick, toolbarViewModel, view, viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "myLongClick");
      sKeys.put(3, "toolbarViewModel");
      sKeys.put(4, "view");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId, initialised on first use of this nested class.
   * Its keys must equal the literals that bindFirstLayouts and bindRemainingLayouts compare
   * against, or getLayoutId and getDataBinder would disagree about the same layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 63 is only a sizing hint. HashMap rounds it to a table of 64 slots and resizes once the
     * entry count passes 64 × 0.75 = 48, so filling in all 63 entries causes one resize during the
     * static block.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);
    static {
      // Example: layout/acticity_splash_0 maps back to R.layout.acticity_splash, whose local
      // number in INTERNAL_LAYOUT_ID_LOOKUP is 1. That chains tag to resource id to local number
      // to binding.
      sKeys.put("layout/acticity_splash_0", en.ai.spokenenglishtalk.R.layout.acticity_splash);
      sKeys.put("layout/activity_bind_phone_0", en.ai.spokenenglishtalk.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_chat_0", en.ai.spokenenglishtalk.R.layout.activity_chat);
      sKeys.put("layout/activity_feedback_0", en.ai.spokenenglishtalk.R.layout.activity_feedback);
      sKeys.put("layout/activity_home_0", en.ai.spokenenglishtalk.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", en.ai.spokenenglishtalk.R.layout.activity_login);
      sKeys.put("layout/activity_look_word_0", en.ai.spokenenglishtalk.R.layout.activity_look_word);
      sKeys.put("layout/activity_main_0", en.ai.spokenenglishtalk.R.layout.activity_main);
      sKeys.put("layout/activity_phase_0", en.ai.spokenenglishtalk.R.layout.activity_phase);
      sKeys.put("layout/activity_phonetic_0", en.ai.spokenenglishtalk.R.layout.activity_phonetic);
      sKeys.put("layout/activity_report_0", en.ai.spokenenglishtalk.R.layout.activity_report);
      sKeys.put("layout/activity_role_0", en.ai.spokenenglishtalk.R.layout.activity_role);
      sKeys.put("layout/activity_sentence_0", en.ai.spokenenglishtalk.R.layout.activity_sentence);
      sKeys.put("layout/activity_setting_0", en.ai.spokenenglishtalk.R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", en.ai.spokenenglishtalk.R.layout.activity_share);
      sKeys.put("layout/activity_test_questions_0", en.ai.spokenenglishtalk.R.layout.activity_test_questions);
      sKeys.put("layout/activity_topic_0", en.ai.spokenenglishtalk.R.layout.activity_topic);
      sKeys.put("layout/activity_vip_0", en.ai.spokenenglishtalk.R.layout.activity_vip);
      sKeys.put("layout/activity_web_0", en.ai.spokenenglishtalk.R.layout.activity_web);
      sKeys.put("layout/activity_word_book_0", en.ai.spokenenglishtalk.R.layout.activity_word_book);
      sKeys.put("layout/activity_word_detail_0", en.ai.spokenenglishtalk.R.layout.activity_word_detail);
      sKeys.put("layout/common_dialog_0", en.ai.spokenenglishtalk.R.layout.common_dialog);
      sKeys.put("layout/curriculum_dialog_0", en.ai.spokenenglishtalk.R.layout.curriculum_dialog);
      sKeys.put("layout/dialog_logout_0", en.ai.spokenenglishtalk.R.layout.dialog_logout);
      sKeys.put("layout/dialog_privacy_layout_0", en.ai.spokenenglishtalk.R.layout.dialog_privacy_layout);
      sKeys.put("layout/fragment_center_0", en.ai.spokenenglishtalk.R.layout.fragment_center);
      sKeys.put("layout/fragment_home_0", en.ai.spokenenglishtalk.R.layout.fragment_home);
      sKeys.put("layout/fragment_role_0", en.ai.spokenenglishtalk.R.layout.fragment_role);
      sKeys.put("layout/fragment_topic_0", en.ai.spokenenglishtalk.R.layout.fragment_topic);
      sKeys.put("layout/fragment_translate_0", en.ai.spokenenglishtalk.R.layout.fragment_translate);
      sKeys.put("layout/im_chat_recycler_message_0", en.ai.spokenenglishtalk.R.layout.im_chat_recycler_message);
      sKeys.put("layout/im_chat_recycler_receive_text_item_0", en.ai.spokenenglishtalk.R.layout.im_chat_recycler_receive_text_item);
      sKeys.put("layout/im_chat_recycler_send_img_item_0", en.ai.spokenenglishtalk.R.layout.im_chat_recycler_send_img_item);
      sKeys.put("layout/im_chat_recycler_send_text_item_0", en.ai.spokenenglishtalk.R.layout.im_chat_recycler_send_text_item);
      sKeys.put("layout/im_chat_recycler_vip_item_0", en.ai.spokenenglishtalk.R.layout.im_chat_recycler_vip_item);
      sKeys.put("layout/im_chat_test_empty_recycler_message_0", en.ai.spokenenglishtalk.R.layout.im_chat_test_empty_recycler_message);
      sKeys.put("layout/im_chat_test_recycler_receive_text_item_0", en.ai.spokenenglishtalk.R.layout.im_chat_test_recycler_receive_text_item);
      sKeys.put("layout/im_chat_test_recycler_send_text_item_0", en.ai.spokenenglishtalk.R.layout.im_chat_test_recycler_send_text_item);
      sKeys.put("layout/im_inputbox_0", en.ai.spokenenglishtalk.R.layout.im_inputbox);
      sKeys.put("layout/invite_code_bind_dialog_0", en.ai.spokenenglishtalk.R.layout.invite_code_bind_dialog);
      sKeys.put("layout/item_everyday_sentence_0", en.ai.spokenenglishtalk.R.layout.item_everyday_sentence);
      sKeys.put("layout/item_phase_speed_0", en.ai.spokenenglishtalk.R.layout.item_phase_speed);
      sKeys.put("layout/item_scene_0", en.ai.spokenenglishtalk.R.layout.item_scene);
      sKeys.put("layout/item_topic_0", en.ai.spokenenglishtalk.R.layout.item_topic);
      sKeys.put("layout/item_topic_title_0", en.ai.spokenenglishtalk.R.layout.item_topic_title);
      sKeys.put("layout/item_translate_explain_0", en.ai.spokenenglishtalk.R.layout.item_translate_explain);
      sKeys.put("layout/item_vip_0", en.ai.spokenenglishtalk.R.layout.item_vip);
      sKeys.put("layout/item_word_book_0", en.ai.spokenenglishtalk.R.layout.item_word_book);
      sKeys.put("layout/item_word_explain_0", en.ai.spokenenglishtalk.R.layout.item_word_explain);
      sKeys.put("layout/item_word_explain_detail_0", en.ai.spokenenglishtalk.R.layout.item_word_explain_detail);
      sKeys.put("layout/item_word_explain_dialog_0", en.ai.spokenenglishtalk.R.layout.item_word_explain_dialog);
      sKeys.put("layout/item_word_look_0", en.ai.spokenenglishtalk.R.layout.item_word_look);
      sKeys.put("layout/phonetic_item_0", en.ai.spokenenglishtalk.R.layout.phonetic_item);
      sKeys.put("layout/picture_verification_code_dialog_0", en.ai.spokenenglishtalk.R.layout.picture_verification_code_dialog);
      sKeys.put("layout/read_after_dialog_0", en.ai.spokenenglishtalk.R.layout.read_after_dialog);
      sKeys.put("layout/recording_dialog_0", en.ai.spokenenglishtalk.R.layout.recording_dialog);
      sKeys.put("layout/sentence_item_0", en.ai.spokenenglishtalk.R.layout.sentence_item);
      sKeys.put("layout/sentence_optimize_dialog_0", en.ai.spokenenglishtalk.R.layout.sentence_optimize_dialog);
      sKeys.put("layout/tone_item_0", en.ai.spokenenglishtalk.R.layout.tone_item);
      sKeys.put("layout/toolbar_layout_0", en.ai.spokenenglishtalk.R.layout.toolbar_layout);
      sKeys.put("layout/translate_language_dialog_0", en.ai.spokenenglishtalk.R.layout.translate_language_dialog);
      sKeys.put("layout/translate_language_item_0", en.ai.spokenenglishtalk.R.layout.translate_language_item);
      // The last of the 63 keys, word_dialog, corresponds to LAYOUT_WORDDIALOG = 63 in the outer
      // class.
      sKeys.put("layout/word_dialog_0", en.ai.spokenenglishtalk.R.layout.word_dialog);
    }
  }
}
