package util;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Where recordings and synthesized audio are written.
 */
public class PathUtils {
    /**
     * The app's private "audio" folder, made when missing.
     */
    public static String getAudioDir() {
        File dir = new File(Utils.getApp().getFilesDir(), "audio");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getDirectory() {
        return getAudioDir();
    }
}
