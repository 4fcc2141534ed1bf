/*
 * Stand-in for com.umeng.message.api.UPushRegisterCallback (Umeng push, com.umeng.umsdk:push, not
 * served): the answer to PushAgent.register.
 */
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
