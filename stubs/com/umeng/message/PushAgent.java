/*
 * Stand-in for com.umeng.message.PushAgent (Umeng push, not served). There is no push service:
 * registration succeeds locally with a device token derived from the app key, the package and the
 * device id, and the alias is only kept in memory. Nothing is sent anywhere.
 */
package com.umeng.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.message.api.UPushRegisterCallback;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Unlike Umeng's push SDK, this stub talks to no server: register computes its token on the device
 * and never fails, and the stored handlers and service class are never called.
 */
public class PushAgent {
    private static PushAgent instance;
    private static String appKey;
    private static String messageSecret;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String registrationId;
    private String alias;
    private String aliasType;
    private int displayNotificationNumber;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private Class<?> pushIntentServiceClass;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public static synchronized void setup(Context context, String appKey, String messageSecret) {
        PushAgent.appKey = appKey;
        PushAgent.messageSecret = messageSecret;
    }

    public void setPushIntentServiceClass(Class<?> serviceClass) {
        this.pushIntentServiceClass = serviceClass;
    }

    public void setDisplayNotificationNumber(int number) {
        this.displayNotificationNumber = number;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    /**
     * Answers on the main thread, as the SDK does.
     */
    public void register(final UPushRegisterCallback callback) {
        final String token = deviceToken();
        synchronized (this) {
            registrationId = token;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(token);
            }
        });
    }

    public synchronized String getRegistrationId() {
        return registrationId;
    }

    public void setAlias(final String alias, final String type, final UTrack.ICallBack callback) {
        synchronized (this) {
            this.alias = alias;
            this.aliasType = type;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Always reports success, whereas the SDK sends the alias to its server before it
                // answers.
                callback.onMessage(true, "alias " + alias + " (" + type + ") kept locally");
            }
        });
    }

    @SuppressLint("HardwareIds")
    private String deviceToken() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = appKey + "|" + context.getPackageName() + "|" + androidId;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // The first 22 of the 32 digest bytes as hex give a 44-character token, fixed for a
            // given app key, package and device id.
            for (int i = 0; i < 22; i++) {
                sb.append(String.format("%02x", digest[i]));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
