package util;

import com.blankj.utilcode.util.ResourceUtils;

/**
 * Reads files packed in the app's assets.
 */
public class AssetUtils {
    /**
     * The whole asset as text, e.g. readAsset("phonetic.json").
     */
    public static String readAsset(String fileName) {
        return ResourceUtils.readAssets2String(fileName);
    }
}
