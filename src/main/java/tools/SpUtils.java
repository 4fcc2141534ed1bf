/*
 * Wraps one private SharedPreferences file behind a lazily created singleton with typed getters
 * and setters. Every call looks the file up again through the application context, so the wrapper
 * keeps no state of its own.
 */
package tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's settings store, one SharedPreferences file.
 */
public class SpUtils {
    private static final String SP_NAME = "app_settings";
    private static volatile SpUtils instance;
    private SpUtils() {
    }

    /** The file of the running application (the platform keeps it open and cached). */
    private static SharedPreferences sp() {
        // Not cached in a field; each call fetches the file from the application context.
        return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance() {
        if (instance == null) {
            synchronized (SpUtils.class) {
                if (instance == null) {
                    instance = new SpUtils();
                }
            }
        }
        return instance;
    }

    public boolean contains(String key) {
        return sp().contains(key);
    }

    public void remove(String key) {
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // following get already sees the change.
        sp().edit().remove(key).apply();
    }

    public String getString(String key) {
        // A missing key reads as an empty string, never null, so only contains tells a missing
        // value from a stored empty one.
        return sp().getString(key, "");
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public float getFloat(String key, float defValue) {
        return sp().getFloat(key, defValue);
    }

    public void putFloat(String key, float value) {
        sp().edit().putFloat(key, value).apply();
    }
}
