package app.params;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

/**
 * Request settings read from the device: the audio format of the speech service, the network
 * type, the device, the user (the device's ANDROID_ID) and the screen size.
 */
public class ParamsConfig {
    public String audioFormat = "wav";
    public int audioRate = 16000;
    public int audioChannel = 1;
    public String network;
    public String service = "translate";
    public String device;
    public String user;
    public String screen;

    public ParamsConfig(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        network = info == null || info.getTypeName() == null ? "none" : info.getTypeName().toLowerCase();
        device = Build.MANUFACTURER + " " + Build.MODEL;
        user = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screen = metrics.widthPixels + "*" + metrics.heightPixels;
    }

    /**
     * Read anew on every call, so a changed network shows in the next request.
     */
    public static ParamsConfig get(Context context) {
        return new ParamsConfig(context);
    }

    public String getAudioFormat() {
        return audioFormat;
    }

    public int getAudioRate() {
        return audioRate;
    }

    public int getAudioChannel() {
        return audioChannel;
    }

    public String getNetwork() {
        return network;
    }

    public String getService() {
        return service;
    }

    public String getDevice() {
        return device;
    }

    public String getUser() {
        return user;
    }

    public String getScreen() {
        return screen;
    }
}
