/*
 * Shared, mutable default request values as strings: type and voice "0", audio "mp3", flags
 * "false".
 */
package app.sign;

public class TranslateDefaults {
    public static String type = "0";
    public static String format = "mp3";
    public static String debug = "false";
    public static String DEFAULT_VOICE = "0";
    public static String DEFAULT_STRICT = "false";
    public static String DEFAULT_TTS = "mp3";
}
