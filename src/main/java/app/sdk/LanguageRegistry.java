/*
 * Builds two lookup tables from the translation SDK's Language constants once, when the class
 * loads, and exposes them through findByName and findByCode. The same 23 constants go into both
 * maps, one keyed by getName() and the other by getCode(). The two lookup methods only read the
 * maps; nothing here adds, removes or checks entries after loading.
 */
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
     * Keys are whatever Language.getName() returns; if two languages share a key, the later put replaces
     * the earlier one.
     */
    public static Map<String, Language> languageByCode = new HashMap<String, Language>();
    /**
     * Keyed by getCode() values, not by names; findByName reads this map.
     */
    public static Map<String, Language> languageByName = new HashMap<String, Language>();

    static {
        // The field initializers come first in source order, so both maps exist before the static
        // blocks fill them, and all of this finishes before any lookup can run.
        languageByCode.put(Language.AUTO.getName(), Language.AUTO);
        languageByCode.put(Language.CHINESE.getName(), Language.CHINESE);
        languageByCode.put(Language.JAPANESE.getName(), Language.JAPANESE);
        languageByCode.put(Language.ENGLISH.getName(), Language.ENGLISH);
        languageByCode.put(Language.KOREAN.getName(), Language.KOREAN);
        languageByCode.put(Language.FRENCH.getName(), Language.FRENCH);
        languageByCode.put(Language.SPANISH.getName(), Language.SPANISH);
        languageByCode.put(Language.RUSSIAN.getName(), Language.RUSSIAN);
        languageByCode.put(Language.PORTUGUESE.getName(), Language.PORTUGUESE);
        languageByCode.put(Language.Vietnamese.getName(), Language.Vietnamese);
        languageByCode.put(Language.TraditionalChinese.getName(), Language.TraditionalChinese);
        languageByCode.put(Language.GERMAN.getName(), Language.GERMAN);
        languageByCode.put(Language.ARABIC.getName(), Language.ARABIC);
        languageByCode.put(Language.INDONESIAN.getName(), Language.INDONESIAN);
        languageByCode.put(Language.POLISH.getName(), Language.POLISH);
        languageByCode.put(Language.DANISH.getName(), Language.DANISH);
        languageByCode.put(Language.NEDERLANDS.getName(), Language.NEDERLANDS);
        languageByCode.put(Language.NORWAY.getName(), Language.NORWAY);
        languageByCode.put(Language.ITALIAN.getName(), Language.ITALIAN);
        languageByCode.put(Language.HUNGARY.getName(), Language.HUNGARY);
        languageByCode.put(Language.INDIAN.getName(), Language.INDIAN);
        languageByCode.put(Language.THAI.getName(), Language.THAI);
        languageByCode.put(Language.MALAY.getName(), Language.MALAY);
    }

    static {
        // Keyed by Language.getCode(), the same value QueryLogger sends as "from" and "to", so
        // findByName can turn those back into a Language.
        languageByName.put(Language.AUTO.getCode(), Language.AUTO);
        // Same constants in the same order as the block above, so this map also holds at most 23
        // entries; two constants sharing a code would leave only the later one.
        languageByName.put(Language.CHINESE.getCode(), Language.CHINESE);
        languageByName.put(Language.JAPANESE.getCode(), Language.JAPANESE);
        languageByName.put(Language.ENGLISH.getCode(), Language.ENGLISH);
        languageByName.put(Language.KOREAN.getCode(), Language.KOREAN);
        languageByName.put(Language.FRENCH.getCode(), Language.FRENCH);
        languageByName.put(Language.SPANISH.getCode(), Language.SPANISH);
        languageByName.put(Language.RUSSIAN.getCode(), Language.RUSSIAN);
        languageByName.put(Language.PORTUGUESE.getCode(), Language.PORTUGUESE);
        languageByName.put(Language.Vietnamese.getCode(), Language.Vietnamese);
        languageByName.put(Language.TraditionalChinese.getCode(), Language.TraditionalChinese);
        languageByName.put(Language.GERMAN.getCode(), Language.GERMAN);
        languageByName.put(Language.ARABIC.getCode(), Language.ARABIC);
        languageByName.put(Language.INDONESIAN.getCode(), Language.INDONESIAN);
        languageByName.put(Language.POLISH.getCode(), Language.POLISH);
        languageByName.put(Language.DANISH.getCode(), Language.DANISH);
        languageByName.put(Language.NEDERLANDS.getCode(), Language.NEDERLANDS);
        languageByName.put(Language.NORWAY.getCode(), Language.NORWAY);
        languageByName.put(Language.ITALIAN.getCode(), Language.ITALIAN);
        languageByName.put(Language.HUNGARY.getCode(), Language.HUNGARY);
        languageByName.put(Language.INDIAN.getCode(), Language.INDIAN);
        languageByName.put(Language.THAI.getCode(), Language.THAI);
        languageByName.put(Language.MALAY.getCode(), Language.MALAY);
    }

    /**
     * The argument is matched against getCode() values; an unmatched string gives null, so callers
     * must handle a missing language.
     */
    public static Language findByName(String name) {
        return languageByName.get(name);
    }

    /**
     * Reads languageByCode, so the argument must equal a Language.getName() value, not a getCode()
     * value; anything else gives null.
     */
    public static Language findByCode(String code) {
        return languageByCode.get(code);
    }
}
