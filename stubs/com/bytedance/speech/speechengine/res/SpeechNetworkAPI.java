/*
 * Stand-in for com.bytedance.speech.speechengine.res.SpeechNetworkAPI of the ByteDance speech
 * engine SDK (not served): the resource service, made by RetrofitUtils.createSsService for a base
 * URL. url is the path below the base URL.
 */
package com.bytedance.speech.speechengine.res;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.mime.TypedInput;

import java.util.Map;

public interface SpeechNetworkAPI {

    /**
     * @param addCommonParams whether TTNet's common parameters are added (the stand-in has none)
     * @param maxLength       the largest body accepted, in bytes
     */
    Call<TypedInput> doGet(boolean addCommonParams, int maxLength, String url, Map<String, String> queryParams);

    Call<TypedInput> doPost(boolean addCommonParams, int maxLength, String url, byte[] body);
}
