package en.ai.libcoremodel.data.source.http;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.b_2;

import en.ai.libcoremodel.db.table.ChatQuestion;
import en.ai.libcoremodel.entity.DictData;
import en.ai.libcoremodel.entity.Good;
import en.ai.libcoremodel.entity.LoginBean;
import en.ai.libcoremodel.entity.MessageQuestion;
import en.ai.libcoremodel.entity.MessageResponse;
import en.ai.libcoremodel.entity.OrderNumber;
import en.ai.libcoremodel.entity.SceneList;
import en.ai.libcoremodel.entity.TextToVoice;
import en.ai.libcoremodel.entity.UserBean;
import en.ai.libcoremodel.entity.UserMessage;
import en.ai.libcoremodel.entity.VerificationImageBean;
import en.ai.libcoremodel.entity.VersionBean;
import en.ai.libcoremodel.entity.WordBean;
import en.ai.libcoremodel.entity.WordBookList;
import en.ai.libcoremodel.entity.WxPayResponse;
import en.ai.libcoremodel.http.Response;
import en.ai.libcoremodel.manage.SystemStateJudge;

import i9.q_2;
import i9.u_2;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import l9.c;

import r5.d_2;

import t.l_2;

/**
 * Static request builders for the app's server endpoints. Most return the request for the caller
 * to run; getSceneData and wordBook return parsed data directly and handle IOException themselves.
 */
public class HttpWrapper {
    /**
     * The refresh token is read from the stored login state each time this is called, not captured
     * earlier.
     */
    public static d_2<LoginBean> refreshToken(){
        return q_2.z("/user/login/refreshToken")
                .D("refreshToken",SystemStateJudge.getLogin().getRefreshToken())
                .j(LoginBean.class).C();
    }

    public static d_2<String> getTencentToken(){
        return q_2.u("/ai/tx/sts").m();
    }

    public static d_2<LoginBean> loginMobile(String mobile, String smscode){
        return q_2.z("/user/login/phone")
                .D("phone",mobile)
                .D("smsCode",smscode)
                .D("appName", b_2.a())
                .D("channel",SystemStateJudge.getChannel())
                .j(LoginBean.class);
    }

    public static d_2<LoginBean> loginWx(String code){
        return q_2.z("/user/login/wxApp")
                .D("code",code)
                .D("appName", b_2.a())
                .D("channel",SystemStateJudge.getChannel())
                .j(LoginBean.class);
    }

    public static d_2<UserMessage> getUserMessage(){
        return q_2.u("user/info/count")
                .j(UserMessage.class);
    }

    public static d_2<Response> bindingPhone(String mobile, String code){
        return q_2.z("/user/info/bindPhone")
                .D("phone",mobile)
                .D("code",code)
                .j(Response.class);
    }
    public static d_2<String> postLogOff(){
        return q_2.z("/user/info/logoff").m();
    }

    public static d_2<VerificationImageBean> getLoginVerificationImage(){
        return ((u_2) q_2.u("/user/login/captcha")
                .q("type","png")
                .q("color","#000"))
                .j(VerificationImageBean.class);
    }

    /**
     * The key is sent as a query parameter, and the reply is typed as a plain String.
     */
    public static d_2<String> getCommParam(String key){
        return ((u_2) q_2.u("/base/comm/param")
                .q("key",key))
                .j(String.class);
    }

    public static d_2<String> getVerificationCode(String phone, String captchaId, String code){
        return q_2.z("/user/login/smsCode")
                .D("phone",phone)
                .D("captchaId",captchaId)
                .D("code",code)
                .m();
    }

    public static d_2<UserBean> getUserInfo(){
        return q_2.u("/user/info/person").j(UserBean.class);
    }

    /**
     * Asks for a single topic, but the result is still typed as a list.
     */
    public static d_2<List<SceneList.ListBean>> getRandTopic(){
        return q_2.u("/session/topic/rand")
                .D("limit",1)
                .l(SceneList.ListBean.class);
    }

    public static d_2<VersionBean> versionCheck(){
        return ((u_2) q_2.u("/app/version/check")
                .q("version", b_2.e())
                .q("type",0))
                .j(VersionBean.class);
    }

    /**
     * Only the first page of 100 is requested, so topics beyond the hundredth are never fetched.
     */
    public static d_2<SceneList> topicData(String language){
        return q_2.z("/session/topic/page")
                .D("page",1)
                .D("size",100)
                .D("type",language)
                .j(SceneList.class);
    }

    /**
     * Same single page of 100 as topicData.
     */
    public static d_2<SceneList> spokenData(String language){
        return q_2.z("/session/spoken/page")
                .D("page",1)
                .D("size",100)
                .D("type",language)
                .j(SceneList.class);
    }

    /**
     * The one type is wrapped in a one-element list under the plural "types" key.
     */
    public static d_2<DictData> getDictData(String type){
        return q_2.z("/dict/info/data")
                .D("types", Collections.singletonList(type))
                .j(DictData.class);
    }

    public static d_2<String> endTalk(){
        return q_2.z("/session/record/end")
                .m();
    }

    /**
     * On IOException only the message is logged and null is returned, so callers must null-check.
     * The data is cast to SceneList without checking isOk, unlike wordBook.
     */
    public static SceneList getSceneData(int page, int size){
        try {
            Response sceneListResponse = (Response) c.b(q_2.z("/session/scene/page")
                    .D("page", page)
                    .D("size", size)
                    .D("appName", b_2.a())
                    .d(), Response.class, SceneList.class);
            return (SceneList) sceneListResponse.getData();
        } catch (IOException ex) {
            LogUtils.i(ex.getLocalizedMessage());
        }
        return null;
    }

    /**
     * The body carries exactly one USER message holding the given text. singletonList is
     * immutable, so nothing can be appended to it afterwards.
     */
    public static d_2<MessageResponse> chatSession(String text){
        MessageQuestion body = new MessageQuestion();
        MessageQuestion.BotSettingBean botSetting = new MessageQuestion.BotSettingBean("MM智能助理","默认");
        MessageQuestion.MessagesBean mb = new MessageQuestion.MessagesBean();
        mb.setSender_type("USER");
        mb.setSender_name("chat");
        mb.setText(text);
        body.setBot_setting(botSetting);
        body.setMessages(Collections.singletonList(mb));
        return q_2.z("/session/engin/reply")
                .E(l_2.j(body))
                .j(MessageResponse.class);
    }

    public static d_2<String> complainSubmit(String complain_contact,String complain_content,String complain_type){
        return q_2.z("/app/complain/submit").D("contact",complain_contact)
                .D("content",complain_content)
                .D("type",complain_type)
                .m();
    }

    public static d_2<String> feedbackSubmit(String score_count,String feedback_word){
        return q_2.z("/app/feedback/submit").D("contact",score_count)
                .D("content",feedback_word)
                .m();
    }

    public static d_2<String> collectWord(WordBean body){
        return q_2.z("/user/collect/submit").E(l_2.j(body)).m();
    }

    public static d_2<String> collectWordCancel(String word){
        return q_2.z("/user/collect/cancle").D("word",word).m();
    }

    public static d_2<String> collectWordCheck(String word){
        return q_2.z("/user/collect/check").D("word",word).m();
    }

    /**
     * IOException is rethrown unchecked, while a response that is not ok yields null.
     */
    public static WordBookList wordBook(int page, int size){
        try {
            Response sceneListResponse = (Response) c.b(q_2.z("/user/collect/page")
                    .D("page", page)
                    .D("size", size)
                    .d(), Response.class, WordBookList.class);
            if (sceneListResponse.isOk()) {
                return (WordBookList) sceneListResponse.getData();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return null;
    }

    /**
     * Fetches up to 1000 collected words in one page and requests no further pages.
     */
    public static d_2<WordBookList> wordBookData(){
        return q_2.z("/user/collect/page")
                .D("page",1)
                .D("size",1000)
                .j(WordBookList.class);
    }

    public static d_2<List<Good>> getGoods(){
        return q_2.z("/app/goods/list")
                .l(Good.class);
    }

    public static d_2<WxPayResponse> payWx(String orderId){
        return q_2.z("/order/pay/wxApp")
                .D("orderId",orderId)
                .j(WxPayResponse.class);
    }

    public static d_2<OrderNumber> createGoodOrder(String goodsId){
        return q_2.z("/order/info/create")
                .D("goodsId",goodsId)
                .j(OrderNumber.class);
    }

    /**
     * The path is not checked before the request is built. This endpoint gets a fixed rate of
     * 16000 with the file; speechTurnToText sends no rate.
     */
    public static d_2<String> speechListenerToText(String v_file_path){
        File file = new File(v_file_path);
        return q_2.y("/ai/voice/speechToText")
                .G("file",file)
                .D("rate",16000)
                .m();
    }

    public static d_2<String> speechTurnToText(String v_file_path){
        File file = new File(v_file_path);
        return q_2.y("/ai/voice/speechToTextQ")
                .G("file",file)
                .m();
    }

    /**
     * Output format is fixed to mp3 and type to 0; voice_cousin becomes the voice id.
     */
    public static d_2<String> textToVoice(String text, String voice_cousin){
        TextToVoice body = new TextToVoice();
        body.setText(text);
        body.setType(0);
        TextToVoice.OptionsBean optionsBean = new TextToVoice.OptionsBean();
        optionsBean.setVoice_id(voice_cousin);
        optionsBean.setOutput_format("mp3");
        body.setOptions(optionsBean);
        return q_2.z("/ai/voice/text2Voice")
                .E(l_2.j(body))
                .m();
    }

    public static d_2<String> bindInviteCode(String v_code){
        return q_2.z("/user/info/bindInviteCode").D("inviteCode",v_code).m();
    }

    /**
     * One page of up to 100 questions, filtered by language and app name.
     */
    public static d_2<List<ChatQuestion>> getChatQuestion(String language){
        return q_2.z("/session/question/list")
                .D("page",1)
                .D("size",100)
                .D("language",language)
                .D("appName",b_2.a())
                .l(ChatQuestion.class);
    }
}
