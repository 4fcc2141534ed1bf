/*
 * Stand-in for com.bytedance.ttnet.cronet.AbsCronetDependAdapter of ByteDance TTNet (vendor
 * repository, not served): the app's answers to the Cronet stack (overridden by
 * app.diskcache.CronetConfig).
 */
package com.bytedance.ttnet.cronet;

public abstract class AbsCronetDependAdapter {

    public abstract String getGetDomainDefaultJSON();

    public abstract boolean loggerDebug();

    public abstract void sendAppMonitorEvent(String eventName, String param);

    public abstract String getDeviceId();

    public abstract String getAppId();

    public abstract String getAppName();

    public abstract String getStoreIdc();
}
