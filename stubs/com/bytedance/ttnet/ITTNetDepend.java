/*
 * Stand-in for com.bytedance.ttnet.ITTNetDepend of ByteDance TTNet (vendor repository, not
 * served): what the app tells the network stack about itself (implemented by
 * app.diskcache.TTNetConfig).
 */
package com.bytedance.ttnet;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

public interface ITTNetDepend {
    Context getContext();

    int getAppId();

    String[] getConfigServers();

    String getProviderString(Context context, String key, String defaultValue);

    int getProviderInt(Context context, String key, int defaultValue);

    void saveMapToProvider(Context context, Map<String, ?> map);

    String getCdnHostSuffix();

    String getShareCookieMainDomain();

    ArrayList<String> getCookieFlushPathList();

    boolean isPrivateApiAccessEnabled();

    Map<String, String> getTTNetServiceDomainMap();

    String getHostSuffix();

    String getApiIHostPrefix();

    int checkHttpRequestException(Throwable throwable, String[] remoteIp);

    String executeGet(int maxLength, String url);

    void onColdStartFinish();

    boolean isCronetPluginInstalled();

    Map<String, String> getHostReverseMap();

    void onAppConfigUpdated(Context context, JSONObject config);

    void onNetConfigUpdate(JSONObject config, boolean localData);

    void onShareCookieConfigUpdated(String config);

    void mobOnEvent(Context context, String eventName, String labelName, JSONObject extraJson);

    void monitorLogSend(String logType, JSONObject json);
}
