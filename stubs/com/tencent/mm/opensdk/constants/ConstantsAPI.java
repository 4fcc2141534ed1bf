// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which this build can't use: WeChat itself
// can't be had here. Only the members the app calls.
package com.tencent.mm.opensdk.constants;

/**
 * The kinds of request the app sends to WeChat; a response carries the kind of its request.
 */
public final class ConstantsAPI {
    /** Sign in with WeChat (SendAuth). */
    public static final int COMMAND_SENDAUTH = 1;
    /** Pay an order in WeChat (PayReq). */
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
