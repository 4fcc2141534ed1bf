package app.sdk;

import com.youdao.sdk.app.Language;

import java.util.HashMap;
import java.util.Map;

/**
 * 语言注册表
 * 维护语言code与名称的映射
 */
public class LanguageRegistry {
    /**
     * Keys are whatever Language.c() returns; if two languages share a key, the later put replaces
     * the earlier one.
     */
    public static Map<String, Language> languageByCode = new HashMap<String, Language>();
    public static Map<String, Language> languageByName = new HashMap<String, Language>();

    static {
        languageByCode.put(Language.AUTO.c(), Language.AUTO);
        languageByCode.put(Language.CHINESE.c(), Language.CHINESE);
        languageByCode.put(Language.JAPANESE.c(), Language.JAPANESE);
        languageByCode.put(Language.ENGLISH.c(), Language.ENGLISH);
        languageByCode.put(Language.KOREAN.c(), Language.KOREAN);
        languageByCode.put(Language.FRENCH.c(), Language.FRENCH);
        languageByCode.put(Language.SPANISH.c(), Language.SPANISH);
        languageByCode.put(Language.RUSSIAN.c(), Language.RUSSIAN);
        languageByCode.put(Language.PORTUGUESE.c(), Language.PORTUGUESE);
        languageByCode.put(Language.Vietnamese.c(), Language.Vietnamese);
        languageByCode.put(Language.TraditionalChinese.c(), Language.TraditionalChinese);
        languageByCode.put(Language.GERMAN.c(), Language.GERMAN);
        languageByCode.put(Language.ARABIC.c(), Language.ARABIC);
        languageByCode.put(Language.INDONESIAN.c(), Language.INDONESIAN);
        languageByCode.put(Language.POLISH.c(), Language.POLISH);
        languageByCode.put(Language.DANISH.c(), Language.DANISH);
        languageByCode.put(Language.NEDERLANDS.c(), Language.NEDERLANDS);
        languageByCode.put(Language.NORWAY.c(), Language.NORWAY);
        languageByCode.put(Language.ITALIAN.c(), Language.ITALIAN);
        languageByCode.put(Language.HUNGARY.c(), Language.HUNGARY);
        languageByCode.put(Language.INDIAN.c(), Language.INDIAN);
        languageByCode.put(Language.THAI.c(), Language.THAI);
        languageByCode.put(Language.MALAY.c(), Language.MALAY);
    }

    static {
        // Keyed by Language.a(), the same value QueryLogger sends as "from" and "to", so
        // findByName can turn those back into a Language.
        languageByName.put(Language.AUTO.a(), Language.AUTO);
        languageByName.put(Language.CHINESE.a(), Language.CHINESE);
        languageByName.put(Language.JAPANESE.a(), Language.JAPANESE);
        languageByName.put(Language.ENGLISH.a(), Language.ENGLISH);
        languageByName.put(Language.KOREAN.a(), Language.KOREAN);
        languageByName.put(Language.FRENCH.a(), Language.FRENCH);
        languageByName.put(Language.SPANISH.a(), Language.SPANISH);
        languageByName.put(Language.RUSSIAN.a(), Language.RUSSIAN);
        languageByName.put(Language.PORTUGUESE.a(), Language.PORTUGUESE);
        languageByName.put(Language.Vietnamese.a(), Language.Vietnamese);
        languageByName.put(Language.TraditionalChinese.a(), Language.TraditionalChinese);
        languageByName.put(Language.GERMAN.a(), Language.GERMAN);
        languageByName.put(Language.ARABIC.a(), Language.ARABIC);
        languageByName.put(Language.INDONESIAN.a(), Language.INDONESIAN);
        languageByName.put(Language.POLISH.a(), Language.POLISH);
        languageByName.put(Language.DANISH.a(), Language.DANISH);
        languageByName.put(Language.NEDERLANDS.a(), Language.NEDERLANDS);
        languageByName.put(Language.NORWAY.a(), Language.NORWAY);
        languageByName.put(Language.ITALIAN.a(), Language.ITALIAN);
        languageByName.put(Language.HUNGARY.a(), Language.HUNGARY);
        languageByName.put(Language.INDIAN.a(), Language.INDIAN);
        languageByName.put(Language.THAI.a(), Language.THAI);
        languageByName.put(Language.MALAY.a(), Language.MALAY);
    }

    /**
     * Returns null for a name that isn't registered, including null.
     */
    public static Language findByName(String name) {
        return languageByName.get(name);
    }

    /**
     * Returns null for an unregistered code; these maps are public and mutable, so entries added
     * elsewhere are found too.
     */
    public static Language findByCode(String code) {
        return languageByCode.get(code);
    }
}
