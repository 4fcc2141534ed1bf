/*
 * Stand-in for com.umeng.message.entity.UMessage (Umeng push, not served): a push message and its
 * raw JSON.
 */
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
    }

    public JSONObject getRaw() {
        return raw;
    }
}
