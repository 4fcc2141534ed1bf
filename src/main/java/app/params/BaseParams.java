/*
 * Each typed put method maps one value to a fixed key and routes it through put, so the empty
 * check in put is the only filter and params holds only non-empty strings.
 */
package app.params;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The request parameters of a translation call, collected in one map. Empty values are left out.
 */
public class BaseParams {
    public Context context;
    public String query;
    public String extra;
    public Map<String, String> params = new HashMap<>();

    public BaseParams(Context context) {
        this.context = context;
    }

    public void put(String key, String value) {
        // TextUtils.isEmpty is true for null and for "", so either is skipped and any earlier
        // value under the same key stays in the map.
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    public void putQuery(String query) {
        put("q", query);
    }

    public void putExtra(String extra) {
        put("extra", extra);
    }

    public void putAudio(String format, int rate, int channel) {
        put("format", format);
        // An int is never empty as text, so rate and channel are always put, e.g. 16000 becomes
        // "16000".
        put("rate", String.valueOf(rate));
        put("channel", String.valueOf(channel));
    }

    public void putClient(ClientInfo clientInfo) {
        put("client", clientInfo.client);
        put("osVersion", clientInfo.osVersion);
    }

    public void putNetwork(String network) {
        put("network", network);
    }

    public void putService(String service) {
        put("service", service);
    }

    public void putDevice(String device) {
        put("device", device);
    }

    public void putUser(String user) {
        put("user", user);
    }
}
