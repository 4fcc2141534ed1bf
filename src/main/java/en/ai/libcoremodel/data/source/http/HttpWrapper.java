/*
 * Static calls to the backend's REST endpoints, each building one RxHttp request: a JSON POST, a
 * GET with query parameters, or a multipart form upload. Most methods return an Observable, and
 * the request is sent when a caller subscribes to it. Two paging helpers instead block and return
 * the parsed data directly. The asResponse and asResponseList calls decode the body through the
 * Response envelope into the given entity types. The asString calls return the raw body. Login
 * data, the channel and the app name are read from SystemStateJudge and AppUtils at the moment
 * each request is built.
 */
package en.ai.libcoremodel.data.source.http;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.AppUtils;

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

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import rxhttp.wrapper.utils.Converter;

import io.reactivex.rxjava3.core.Observable;

import com.blankj.utilcode.util.GsonUtils;

public class HttpWrapper {
    /**
     * Sends the refresh token taken from the current login, and it is the only call here chained
     * with syncRequest(). SystemStateJudge.getLogin() is dereferenced immediately, so a login must
     * already be stored.
     */
    public static Observable<LoginBean> refreshToken(){
        return RxHttp.postJson("/user/login/refreshToken")
                .add("refreshToken",SystemStateJudge.getLogin().getRefreshToken())
                .asResponse(LoginBean.class).syncRequest();
    }

    /**
     * Returns the raw body text rather than a decoded entity.
     */
    public static Observable<String> getTencentToken(){
        return RxHttp.get("/ai/tx/sts").asString();
    }

    /**
     * Both login methods send the app name and channel along with the credentials.
     */
    public static Observable<LoginBean> loginMobile(String mobile, String smscode){
        return RxHttp.postJson("/user/login/phone")
                .add("phone",mobile)
                .add("smsCode",smscode)
                .add("appName", AppUtils.getAppName())
                .add("channel",SystemStateJudge.getChannel())
                .asResponse(LoginBean.class);
    }

    public static Observable<LoginBean> loginWx(String code){
        return RxHttp.postJson("/user/login/wxApp")
                .add("code",code)
                .add("appName", AppUtils.getAppName())
                .add("channel",SystemStateJudge.getChannel())
                .asResponse(LoginBean.class);
    }

    public static Observable<UserMessage> getUserMessage(){
        return RxHttp.get("user/info/count")
                .asResponse(UserMessage.class);
    }

    public static Observable<Response> bindingPhone(String mobile, String code){
        return RxHttp.postJson("/user/info/bindPhone")
                .add("phone",mobile)
                .add("code",code)
                .asResponse(Response.class);
    }
    public static Observable<String> postLogOff(){
        return RxHttp.postJson("/user/info/logoff").asString();
    }

    public static Observable<VerificationImageBean> getLoginVerificationImage(){
        // Asks for a png captcha drawn in #000, passed as query parameters.
        return ((RxHttpNoBodyParam) RxHttp.get("/user/login/captcha")
                .addQuery("type","png")
                .addQuery("color","#000"))
                .asResponse(VerificationImageBean.class);
    }

    public static Observable<String> getCommParam(String key){
        return ((RxHttpNoBodyParam) RxHttp.get("/base/comm/param")
                .addQuery("key",key))
                .asResponse(String.class);
    }

    public static Observable<String> getVerificationCode(String phone, String captchaId, String code){
        return RxHttp.postJson("/user/login/smsCode")
                .add("phone",phone)
                .add("captchaId",captchaId)
                .add("code",code)
                .asString();
    }

    public static Observable<UserBean> getUserInfo(){
        return RxHttp.get("/user/info/person").asResponse(UserBean.class);
    }

    /**
     * Asks for one random topic (limit 1), but the result still arrives as a list.
     */
    public static Observable<List<SceneList.ListBean>> getRandTopic(){
        return RxHttp.get("/session/topic/rand")
                .add("limit",1)
                .asResponseList(SceneList.ListBean.class);
    }

    public static Observable<VersionBean> versionCheck(){
        // Sends the installed version name with type 0.
        return ((RxHttpNoBodyParam) RxHttp.get("/app/version/check")
                .addQuery("version", AppUtils.getAppVersionName())
                .addQuery("type",0))
                .asResponse(VersionBean.class);
    }

    /**
     * Fetches only page 1 with up to 100 entries for the given type. spokenData below does the
     * same against the spoken endpoint.
     */
    public static Observable<SceneList> topicData(String language){
        return RxHttp.postJson("/session/topic/page")
                .add("page",1)
                .add("size",100)
                .add("type",language)
                .asResponse(SceneList.class);
    }

    public static Observable<SceneList> spokenData(String language){
        return RxHttp.postJson("/session/spoken/page")
                .add("page",1)
                .add("size",100)
                .add("type",language)
                .asResponse(SceneList.class);
    }

    /**
     * The server field is a list named types, so the single type is wrapped in a one-element list.
     */
    public static Observable<DictData> getDictData(String type){
        return RxHttp.postJson("/dict/info/data")
                .add("types", Collections.singletonList(type))
                .asResponse(DictData.class);
    }

    public static Observable<String> endTalk(){
        return RxHttp.postJson("/session/record/end")
                .asString();
    }

    /**
     * Blocking counterpart to the Observable calls, since execute() runs on the calling thread.
     * Converter then parses the body into a Response whose data is a SceneList. An IOException is
     * only logged, and the method returns null, which callers must handle.
     */
    public static SceneList getSceneData(int page, int size){
        try {
            Response sceneListResponse = (Response) Converter.convertTo(RxHttp.postJson("/session/scene/page")
                    .add("page", page)
                    .add("size", size)
                    .add("appName", AppUtils.getAppName())
                    .execute(), Response.class, SceneList.class);
            return (SceneList) sceneListResponse.getData();
        } catch (IOException ex) {
            LogUtils.i(ex.getLocalizedMessage());
        }
        return null;
    }

    /**
     * Wraps the text as one USER message with a fixed bot setting. Gson serializes the
     * MessageQuestion, and addAll merges its fields into the JSON body.
     */
    public static Observable<MessageResponse> chatSession(String text){
        MessageQuestion body = new MessageQuestion();
        MessageQuestion.BotSettingBean botSetting = new MessageQuestion.BotSettingBean("MM智能助理","默认");
        MessageQuestion.MessagesBean mb = new MessageQuestion.MessagesBean();
        mb.setSender_type("USER");
        mb.setSender_name("chat");
        mb.setText(text);
        body.setBot_setting(botSetting);
        body.setMessages(Collections.singletonList(mb));
        return RxHttp.postJson("/session/engin/reply")
                .addAll(GsonUtils.toJson(body))
                .asResponse(MessageResponse.class);
    }

    public static Observable<String> complainSubmit(String complain_contact,String complain_content,String complain_type){
        return RxHttp.postJson("/app/complain/submit").add("contact",complain_contact)
                .add("content",complain_content)
                .add("type",complain_type)
                .asString();
    }

    /**
     * score_count is sent under the contact key and feedback_word under content.
     */
    public static Observable<String> feedbackSubmit(String score_count,String feedback_word){
        return RxHttp.postJson("/app/feedback/submit").add("contact",score_count)
                .add("content",feedback_word)
                .asString();
    }

    /**
     * Gson serializes the WordBean, and its fields become the top-level JSON body.
     */
    public static Observable<String> collectWord(WordBean body){
        return RxHttp.postJson("/user/collect/submit").addAll(GsonUtils.toJson(body)).asString();
    }

    public static Observable<String> collectWordCancel(String word){
        return RxHttp.postJson("/user/collect/cancle").add("word",word).asString();
    }

    public static Observable<String> collectWordCheck(String word){
        return RxHttp.postJson("/user/collect/check").add("word",word).asString();
    }

    /**
     * Blocking page fetch like getSceneData, with two differences: it returns null when the
     * Response is not ok, and it rethrows an IOException wrapped in a RuntimeException instead of
     * logging it.
     */
    public static WordBookList wordBook(int page, int size){
        try {
            Response sceneListResponse = (Response) Converter.convertTo(RxHttp.postJson("/user/collect/page")
                    .add("page", page)
                    .add("size", size)
                    .execute(), Response.class, WordBookList.class);
            if (sceneListResponse.isOk()) {
                return (WordBookList) sceneListResponse.getData();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return null;
    }

    /**
     * Loads at most the first 1000 collected words as a single page.
     */
    public static Observable<WordBookList> wordBookData(){
        return RxHttp.postJson("/user/collect/page")
                .add("page",1)
                .add("size",1000)
                .asResponse(WordBookList.class);
    }

    public static Observable<List<Good>> getGoods(){
        return RxHttp.postJson("/app/goods/list")
                .asResponseList(Good.class);
    }

    public static Observable<WxPayResponse> payWx(String orderId){
        return RxHttp.postJson("/order/pay/wxApp")
                .add("orderId",orderId)
                .asResponse(WxPayResponse.class);
    }

    /**
     * Creates an order for one goods id, and the result is typed as OrderNumber.
     */
    public static Observable<OrderNumber> createGoodOrder(String goodsId){
        return RxHttp.postJson("/order/info/create")
                .add("goodsId",goodsId)
                .asResponse(OrderNumber.class);
    }

    /**
     * Uploads the audio as the multipart field file, with rate set to 16000.
     */
    public static Observable<String> speechListenerToText(String v_file_path){
        File file = new File(v_file_path);
        return RxHttp.postForm("/ai/voice/speechToText")
                .addFile("file",file)
                .add("rate",16000)
                .asString();
    }

    /**
     * Same upload as speechListenerToText, but to the other endpoint and without the rate field.
     */
    public static Observable<String> speechTurnToText(String v_file_path){
        File file = new File(v_file_path);
        return RxHttp.postForm("/ai/voice/speechToTextQ")
                .addFile("file",file)
                .asString();
    }

    /**
     * Builds a TextToVoice body with type 0, the given voice id and mp3 output, and returns the
     * raw response string.
     */
    public static Observable<String> textToVoice(String text, String voice_cousin){
        TextToVoice body = new TextToVoice();
        body.setText(text);
        body.setType(0);
        TextToVoice.OptionsBean optionsBean = new TextToVoice.OptionsBean();
        optionsBean.setVoice_id(voice_cousin);
        optionsBean.setOutput_format("mp3");
        body.setOptions(optionsBean);
        return RxHttp.postJson("/ai/voice/text2Voice")
                .addAll(GsonUtils.toJson(body))
                .asString();
    }

    public static Observable<String> bindInviteCode(String v_code){
        return RxHttp.postJson("/user/info/bindInviteCode").add("inviteCode",v_code).asString();
    }

    /**
     * Fetches page 1 with up to 100 questions for the language and this app's name.
     */
    public static Observable<List<ChatQuestion>> getChatQuestion(String language){
        return RxHttp.postJson("/session/question/list")
                .add("page",1)
                .add("size",100)
                .add("language",language)
                .add("appName",AppUtils.getAppName())
                .asResponseList(ChatQuestion.class);
    }
}
