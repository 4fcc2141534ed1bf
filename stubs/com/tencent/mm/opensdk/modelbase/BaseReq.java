// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which this build can't use: WeChat itself
// can't be had here. Only the members the app calls.
package com.tencent.mm.opensdk.modelbase;

/**
 * A request from the app to WeChat.
 */
public abstract class BaseReq {
    /** Echoed in the response, so the app can match the two. */
    public String transaction;

    /** One of the ConstantsAPI commands. */
    public abstract int getType();
}
