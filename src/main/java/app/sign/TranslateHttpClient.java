/*
 * Assembles the parameter map for a translation request. The text is stored as the query and
 * signed with the SDK's online signature. Audio, client, network, service, device, user and screen
 * values from ParamsConfig are then added. buildBaseParams is the one-call path that sets the text
 * and builds; calling buildParams alone relies on query having been set first.
 */
package app.sign;

import android.content.Context;

import com.youdao.zhiyun.sdk.online_auth.OnlineAuth;

import app.log.LogUtil;
import app.params.BaseParams;
import app.params.ClientInfo;
import app.params.ParamsConfig;
import app.sdk.SdkConfig;

import java.util.Map;

/**
 * <p>
 * 翻译sdk获取参数
 */
public class TranslateHttpClient extends BaseParams {

    public String url;

    public Map<String, String> buildParams(String phrase) {
        // query and extra are inherited fields that buildParams does not set itself, so setPhrase
        // must run before this.
        putQuery(query);
        putExtra(extra);

        putSign(phrase);

        //设置Config
        ParamsConfig config = ParamsConfig.get(context);

        //设置Audio
        putAudio(config.getAudioFormat(), config.getAudioRate(), config.getAudioChannel());

        //设置Client
        putClient(ClientInfo.get());

        //设置Network
        putNetwork(config.getNetwork());

        //设置Service
        putService(config.getService());

        //设置version
        putVersion("v1");

        //设置device
        putDevice(config.getDevice());

        //设置user
        putUser(config.getUser());

        //设置OsType
        putOsType();

        //设置screen
        putScreen(config.getScreen());

        return params;
    }

    public void putVersion(String version){
        put("version", version);
    }

    public void putOsType(){
        put("osType", "Android");
    }

    public void putScreen(String screen){
        put("screen", screen);
    }



    /**
     * 获取签名
     * @param q 翻译文本
     */
    public void putSign(String q) {
        // The millisecond clock serves as salt and the same clock in whole seconds as curtime,
        // e.g. 5,250 ms gives salt "5250" and curtime "5".
        long uuid = System.currentTimeMillis();
        long curtime = System.currentTimeMillis() / 1000;
        try {
            String sign = OnlineAuth.getSignature(
                    SdkConfig.getAppContext(),
                    SdkConfig.getAppId(),
                    q,
                    String.valueOf(uuid),
                    String.valueOf(curtime),
                    "v1",
                    SdkConfig.getAppSecret(),
                    "",
                    0,
                    false);
            // On a null signature or an exception the method returns before salt, curtime and
            // signType are added, so the map carries none of the signing fields and only a log
            // line records it.
            if (sign == null) {
                LogUtil.log("sign 为空");
                return;
            }
            put("sign", sign);
        } catch (Exception e) {
            LogUtil.log("sign 为空");
            return;
        }

        put("salt", String.valueOf(uuid));
        put("curtime", String.valueOf(curtime));
        put("signType", "v1");
    }

    public TranslateHttpClient(Context context) {
        super(context);
    }

    public TranslateHttpClient setPhrase(String phrase){
        this.query = phrase;
        return this;
    }

    public TranslateHttpClient setUrl(String url){
        this.url = url;
        return this;
    }

    /**
     * The signed base parameters of a request for the given text: the text is both the query
     * and what is signed.
     */
    public Map<String, String> buildBaseParams(String query){
        setPhrase(query);
        return buildParams(query);
    }
}
