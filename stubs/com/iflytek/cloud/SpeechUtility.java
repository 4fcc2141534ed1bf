/*
 * Stand-in for com.iflytek.cloud.SpeechUtility (iFlytek MSC SDK, not served): keeps the
 * "key=value,key=value" parameters it is created with; nothing is sent anywhere.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }
}
