/*
 * Holds app-wide session and settings state behind static accessors. Most values are read and
 * written through SpUtils under fixed string keys, while the login, user and user-message beans,
 * the chat question list and the free count live only in static fields. Login state is written by
 * setLogin, which stores the token and the bean's JSON, and cleared by exitLogin, which removes
 * the session keys and nulls the three beans. Getters that take an argument pass it to SpUtils as
 * the default value. getInstance lazily builds one instance under a class lock, although every
 * accessor shown is static and needs no instance.
 */
package en.ai.libcoremodel.manage;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.db.table.ChatQuestion;
import en.ai.libcoremodel.entity.LoginBean;
import en.ai.libcoremodel.entity.UserBean;
import en.ai.libcoremodel.entity.UserMessage;

import java.util.List;

import util.JsonUtil;
import tools.SpUtils;
import channel.ChannelUtil;

public class SystemStateJudge {
    /**
     * Kept only in memory and reachable both directly and through getFreeCount and setFreeCount;
     * nothing here writes it through SpUtils.
     */
    public static String freeCount;
    private static SystemStateJudge instance;
    private static LoginBean mLoginBean;
    private static UserBean mUserBean;
    private static UserMessage mUserMessage;
    /**
     * Held only in memory by setChatQuestionList; exitLogin does not reset it.
     */
    private static List<ChatQuestion> chatQuestionList;
    public static int phase_level;

    private SystemStateJudge() {

    }

    public static SystemStateJudge getInstance() {
        // The null check runs once outside the lock and again inside it, so the lock is taken only
        // while no instance exists yet.
        if (instance == null) {
            synchronized (SystemStateJudge.class) {
                if (instance == null) {
                    instance = new SystemStateJudge();
                }
            }
        }
        return instance;
    }

    public static boolean getRecordPermission() {
        return SpUtils.getInstance().getBoolean("record_permission_hint", false);
    }

    public static List<ChatQuestion> getChatQuestionList() {
        return chatQuestionList;
    }

    public static void setChatQuestionList(List<ChatQuestion> chatQuestionList) {
        SystemStateJudge.chatQuestionList = chatQuestionList;
    }

    public static void setRecordPermission(boolean is) {
        SpUtils.getInstance().putBoolean("record_permission_hint", is);
    }

    public static boolean hasAgreePrivacyAgreement() {
        return SpUtils.getInstance().getBoolean("privacy_agreement", false);
    }

    public static void setAgreePrivacyAgreement(boolean isAgreePrivacyAgreement) {
        SpUtils.getInstance().putBoolean("privacy_agreement", isAgreePrivacyAgreement);
    }

    public static void setIsReadCopy(boolean isRead) {
        SpUtils.getInstance().putBoolean("is_read_copy", isRead);
    }

    public static boolean getIsReadCopy() {
        return SpUtils.getInstance().getBoolean("is_read_copy", false);
    }

    /**
     * Passes is as the default to SpUtils, so the caller chooses the fallback. For example,
     * getIsAutoTranslate(true) passes true along with the is_translate key.
     */
    public static boolean getIsAutoTranslate(boolean is) {
        return SpUtils.getInstance().getBoolean("is_translate", is);
    }

    public static void setIsAutoTranslate(boolean is) {
        SpUtils.getInstance().putBoolean("is_translate", is);
    }

    public static boolean getIsAutoBlur(boolean is) {
        return SpUtils.getInstance().getBoolean("is_blur", is);
    }

    public static void setIsAutoBlur(boolean is) {
        SpUtils.getInstance().putBoolean("is_blur", is);
    }

    /**
     * Removes only the four session keys and the three in-memory beans. Settings such as the
     * privacy agreement, voice, phase and vip keys stay stored.
     */
    public static void exitLogin() {
        SpUtils.getInstance().remove("token");
        SpUtils.getInstance().remove("refresh_token");
        SpUtils.getInstance().remove("privacytaiyu");
        SpUtils.getInstance().remove("login");
        mLoginBean = null;
        mUserBean = null;
        mUserMessage = null;
    }

    public static String getToken() {
        return SpUtils.getInstance().getString("token");
    }

    public static void setToken(String token) {
        SpUtils.getInstance().putString("token", token);
    }

    public static String getRefreshToken() {
        return SpUtils.getInstance().getString("refresh_token");
    }

    public static void setRefreshToken(String token) {
        SpUtils.getInstance().putString("refresh_token", token);
    }

    public static void setPhaseLevel(int level) {
        SpUtils.getInstance().putInt("phase", level);
    }

    public static int getPhaseLevel() {
        // Passes 0 as the default level for the phase key; the public phase_level field is neither
        // read nor written here.
        return SpUtils.getInstance().getInt("phase", 0);
    }

    public static int getVoiceToneSex() {
        return SpUtils.getInstance().getInt("tone_sex", 0);
    }

    public static void setVoiceToneSex(int sex) {
        SpUtils.getInstance().putInt("tone_sex", sex);
    }

    public static String getVoicePerson() {
        return SpUtils.getInstance().getString("voice_person");
    }

    public static void setVoicePerson(String person) {
        SpUtils.getInstance().putString("voice_person", person);
    }

    /**
     * The speed argument is passed through as the default for the voice_speed key, as in
     * getIsAutoTranslate.
     */
    public static float getVoiceSpeed(float speed) {
        return SpUtils.getInstance().getFloat("voice_speed", speed);
    }

    public static void setVoiceSpeed(float speed) {
        SpUtils.getInstance().putFloat("voice_speed", speed);
    }

    public static String getFreeCount() {
        return freeCount;
    }

    public static void setFreeCount(String count) {
        freeCount = count;
    }

    public static String getChannel() {
        String channel = ChannelUtil.getChannel(Utils.getApp());
        // Fall back to the default channel when none is configured
        return TextUtils.isEmpty(channel) ? "vivo" : channel;
    }

    public static void setVip(boolean is) {
        SpUtils.getInstance().putBoolean("vip", is);
    }

    public static boolean isVip() {
        return SpUtils.getInstance().contains("vip");
    }

    public static LoginBean getLogin() {
        return mLoginBean;
    }

    /**
     * bean must not be null, because bean.getToken() runs first. The token, then the in-memory
     * bean, then its JSON under the login key are written in that order.
     */
    public static void setLogin(LoginBean bean) {
        setToken(bean.getToken());
        mLoginBean = bean;
        SpUtils.getInstance().putString("login", JsonUtil.toJson(bean));
    }

    public static boolean isLogin() {
        // Checks the stored login JSON rather than mLoginBean, so it can return true while
        // getLogin returns null if setLogin has not run since the static fields were last reset.
        return !TextUtils.isEmpty(SpUtils.getInstance().getString("login"));
    }

    public static UserBean getUser() {
        return mUserBean;
    }

    public static void setUser(UserBean bean) {
        // Stored only in memory, with no SpUtils write, and set back to null by exitLogin.
        mUserBean = bean;
    }

    public static UserMessage getUserMessage() {
        return mUserMessage;
    }

    public static void setUserMessage(UserMessage bean) {
        mUserMessage = bean;
    }
}
