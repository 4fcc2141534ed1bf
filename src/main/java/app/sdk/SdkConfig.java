package app.sdk;

import android.content.Context;
import android.text.TextUtils;

/**
 * 配置
 */
public class SdkConfig {

    public static SdkConfig instance;

    public static boolean debugMode;
    public static String appId;
    public static String appSecret;
    public static Context appContext;

    public SdkConfig(Context context, String appId, String appSecret) {
        // Keeps the application context so a passed Activity isn't held by these static fields.
        appContext = context.getApplicationContext();
        SdkConfig.appId = appId;
        SdkConfig.appSecret = appSecret;
    }

    /**
     * 必须在使用前初始化
     */
    public static void init(Context context, String appId, String appSecret) {
        // Once a config with a context and a stored non-empty id and secret exists, later calls are
        // ignored; otherwise the call rebuilds and overwrites all values.
        if (instance == null || appContext == null || TextUtils.isEmpty(SdkConfig.appId) || TextUtils.isEmpty(SdkConfig.appSecret)) {
            instance = new SdkConfig(context, appId, appSecret);
        }
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
