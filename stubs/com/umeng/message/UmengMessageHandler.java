/*
 * Stand-in for com.umeng.message.UmengMessageHandler (Umeng push, not served). No message arrives
 * through the stand-in, so the default handling builds no notification and does nothing.
 */
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    /**
     * Null: the default notification style is used.
     */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }
}
