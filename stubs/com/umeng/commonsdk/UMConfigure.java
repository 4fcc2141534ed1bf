/*
 * Stand-in for com.umeng.commonsdk.UMConfigure (Umeng common SDK, com.umeng.umsdk:common, not
 * served): keeps the configuration in memory; nothing is sent anywhere.
 */
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Only keeps the values; unlike Umeng's SDK, init starts no reporting and ignores the context and
 * pushSecret.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;
    private static int deviceType;
    private static boolean processEvent;
    private static boolean initialized;

    public static synchronized void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    public static synchronized void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
        initialized = true;
    }

    public static synchronized void setProcessEvent(boolean processEvent) {
        UMConfigure.processEvent = processEvent;
    }
}
