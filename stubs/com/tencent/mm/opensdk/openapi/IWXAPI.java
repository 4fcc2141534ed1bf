// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which this build can't use: WeChat itself
// can't be had here. Only the members the app calls.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * The app's line to WeChat, made by {@link WXAPIFactory}.
 */
public interface IWXAPI {
    /** Makes the app known to WeChat under its app id. */
    boolean registerApp(String appId);

    /** Sends a request; WeChat answers by starting the app's entry activity. False if not sent. */
    boolean sendReq(BaseReq req);

    /**
     * Reads WeChat's answer from the intent that started the entry activity and hands it to the
     * handler. False if the intent holds no answer.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
