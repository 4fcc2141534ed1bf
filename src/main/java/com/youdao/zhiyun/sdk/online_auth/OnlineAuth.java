/*
 * Wraps a native signing library: the class loads it during static initialization, turns numeric
 * result codes into messages, and exposes a checked signature call. getSignature checks the
 * required strings in Java, then hands everything to nativeSign. Empty input raises
 * OnlineAuthError with code -9, whose message comes from getErrorMessage. The load outcome stays
 * in libraryLoaded.
 */
package com.youdao.zhiyun.sdk.online_auth;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class OnlineAuth {
    public static boolean libraryLoaded;
    public static String logTag = "youdao_online_auth";
    public static String libraryName = "yauth";

    // The native library is loaded before the remaining static state is set up
    static {
        loadNativeLibrary();
    }

    public final static Map<Integer, String> errorMessages = new HashMap<Integer, String>() {{
        put(-1, "内部错误");
        put(-2, "TTS so文件未成功加载");
        put(-3, "未授权");
        put(-4, "授权已过期");
        put(-5, "本设备激活次数已达到上限");
        put(-6, "总激活次数已达到上限");
        put(-7, "请求鉴权服务超时");
        put(-8, "请求鉴权服务返回错误");
        put(-9, "参数非法");
        put(-10, "native层异常");
    }};
    public static int initState = 0;
    public static Lock lock = new ReentrantLock();

    private static native String nativeSign(Context context, String appId, String appSecret, String deviceID, String timestamp, String nonce, String micDirectionEnergies, String extras, int signType, boolean isWakeUp);

    private static native void nativeActivateByDevice(Context context, String appId, String deviceId, int type, String nonce, String timestamp, String signature);

    private static native String nativeEncryptParam(Context context, String plainText, String appKey, boolean blow, int type, String deviceId);

    public static native String nativeFingerPrintHash(Context context, int type);

    /**
     * Code 0 maps to a success text. Any code missing from the table, say -42, falls back to the
     * message for -1.
     */
    public final static String getErrorMessage(int errorCode) {
        return errorCode == 0 ? "成功" : errorMessages.get(errorMessages.containsKey(errorCode) ? errorCode : -1);
    }

    public static boolean loadNativeLibrary() {
        try {
            Log.i(logTag, "start load " + libraryName + " so");
            System.loadLibrary(libraryName);
            libraryLoaded = true;
            Log.i(logTag, "load " + libraryName + " success!");
        } catch (NoSuchMethodError e) {
            Log.e(logTag, "load online auth caught no such method error: " + e.getMessage());
            libraryLoaded = true;
        } catch (Error e) {
            e.printStackTrace();
            Log.e(logTag, "load " + libraryName + " error " + e);
        }
        return libraryLoaded;
    }

    public static String getSignature(Context context, String appId, String appSecret, String deviceId,
                                      String timestamp, String nonce, String micDirEgies,
                                      String extra, int algo, boolean verMode) throws OnlineAuthError {
        // TextUtils.isEmpty treats null as empty. Context, micDirEgies and extra are passed on to
        // nativeSign unchecked.
        if (TextUtils.isEmpty(appId)
                || TextUtils.isEmpty(appSecret)
                || TextUtils.isEmpty(deviceId)
                || TextUtils.isEmpty(timestamp)
                || TextUtils.isEmpty(nonce)) {
            throw new OnlineAuthError(-9);
        }
        return OnlineAuth.nativeSign(context, appId, appSecret, deviceId, timestamp, nonce, micDirEgies, extra, algo, verMode);
    }

    public static class OnlineAuthError extends Exception {
        public int errorCode;
        public String message;

        public OnlineAuthError(int errorCode) {
            String message = getErrorMessage(errorCode);
            this.errorCode = errorCode;
            this.message = message;
        }

        /**
         * Overridden because the constructor never passes a message to Exception, so the inherited
         * getMessage would return null.
         */
        @Override
        public String getMessage() {
            return message;
        }
    }
}
