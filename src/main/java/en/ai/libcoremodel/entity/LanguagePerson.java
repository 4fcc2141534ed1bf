/*
 * Parcelable holder for one language entry. It keeps language, source and abbreviation strings,
 * the current online voice, voice language and voice type, a person type and name, three int image
 * values and a prompt string. Instances are built with the twelve-argument constructor or with
 * setters. They are written by writeToParcel and rebuilt through CREATOR, the Parcel constructor
 * or readFromParcel, and all these parcel paths must keep the same field order. The static string
 * constants are there for callers to compare against; nothing in the class reads them.
 */
package en.ai.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 语言人物信息
 */
public class LanguagePerson implements Parcelable {
    /**
     * A display label in Chinese script, unlike the two-letter codes that follow, so a comparison
     * against a field must use the form that field actually holds.
     */
    public static final String CHINESE_CN = "中文";
    public static final String CHINESE = "zh";
    public static final String ENGLISH = "en";
    public static final String THAI = "th";
    public static final String JAPANESE = "ja";
    public static final String KOREAN = "ko";
    /**
     * 语言类型
     **/
    private String language;
    private String languageFrom;
    private String languageAbbreviation;
    /**
     * 当前发音人
     */
    private String curVoiceOnline;
    /**
     * 当前语言
     */
    private String curVoiceLanguageOnline;
    /**
     * 当前语音类型
     */
    private String curVoiceTypeOnline;
    private String personType;
    /**
     * 人对应的名字
     */
    private String personName;
    /**
     * 对应国家的图片
     */
    private int countryImg;
    private int personImg;
    /**
     * 头条图片
     */
    private int headerImg;
    /**
     * 对应的提示语
     */
    private String prompt;


    public LanguagePerson() {
    }

    /**
     * Parameters follow the parcel order: eight Strings, then countryImg, personImg and headerImg
     * as ints, then prompt; the eight adjacent String parameters can be swapped by mistake without
     * any compile error.
     */
    public LanguagePerson(String language, String languageFrom, String languageAbbreviation, String curVoiceOnline, String curVoiceLanguageOnline, String curVoiceTypeOnline, String personType, String personName, int countryImg, int personImg, int headerImg, String prompt) {
        this.language = language;
        this.languageFrom = languageFrom;
        this.languageAbbreviation = languageAbbreviation;
        this.curVoiceOnline = curVoiceOnline;
        this.curVoiceLanguageOnline = curVoiceLanguageOnline;
        this.curVoiceTypeOnline = curVoiceTypeOnline;
        this.personType = personType;
        this.personName = personName;
        this.countryImg = countryImg;
        this.personImg = personImg;
        this.headerImg = headerImg;
        this.prompt = prompt;
    }


    public int getCountryImg() {
        return countryImg;
    }

    public void setCountryImg(int countryImg) {
        this.countryImg = countryImg;
    }

    public String getCurVoiceLanguageOnline() {
        return curVoiceLanguageOnline;
    }

    public void setCurVoiceLanguageOnline(String curVoiceLanguageOnline) {
        this.curVoiceLanguageOnline = curVoiceLanguageOnline;
    }

    public String getCurVoiceOnline() {
        return curVoiceOnline;
    }

    public void setCurVoiceOnline(String curVoiceOnline) {
        this.curVoiceOnline = curVoiceOnline;
    }

    public String getCurVoiceTypeOnline() {
        return curVoiceTypeOnline;
    }

    public void setCurVoiceTypeOnline(String curVoiceTypeOnline) {
        this.curVoiceTypeOnline = curVoiceTypeOnline;
    }

    public int getHeaderImg() {
        return headerImg;
    }

    public void setHeaderImg(int headerImg) {
        this.headerImg = headerImg;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguageAbbreviation() {
        return languageAbbreviation;
    }

    public void setLanguageAbbreviation(String languageAbbreviation) {
        this.languageAbbreviation = languageAbbreviation;
    }

    public String getLanguageFrom() {
        return languageFrom;
    }

    public void setLanguageFrom(String languageFrom) {
        this.languageFrom = languageFrom;
    }

    public int getPersonImg() {
        return personImg;
    }

    public void setPersonImg(int personImg) {
        this.personImg = personImg;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }


    /**
     * Android looks up this public static CREATOR field by name when unparcelling;
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<LanguagePerson> CREATOR = new Creator<LanguagePerson>() {
        @Override
        public LanguagePerson createFromParcel(Parcel parcel) {
            return new LanguagePerson(parcel);
        }

        @Override
        public LanguagePerson[] newArray(int i) {
            return new LanguagePerson[i];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: language, languageFrom,
     * languageAbbreviation, the three voice strings, personType, personName, the three ints, then
     * prompt. Parcel values carry no names, so moving one read shifts every later field; swapping
     * personName and countryImg, for example, would read a string slot as an int.
     */
    public LanguagePerson(Parcel parcel) {
        language = parcel.readString();
        languageFrom = parcel.readString();
        languageAbbreviation = parcel.readString();
        curVoiceOnline = parcel.readString();
        curVoiceLanguageOnline = parcel.readString();
        curVoiceTypeOnline = parcel.readString();
        personType = parcel.readString();
        personName = parcel.readString();
        countryImg = parcel.readInt();
        personImg = parcel.readInt();
        headerImg = parcel.readInt();
        prompt = parcel.readString();
    }

    /**
     * Duplicate of the Parcel constructor that refills an existing instance; any change to field
     * order must be made here, in the constructor and in writeToParcel together.
     */
    public void readFromParcel(Parcel parcel) {
        language = parcel.readString();
        languageFrom = parcel.readString();
        languageAbbreviation = parcel.readString();
        curVoiceOnline = parcel.readString();
        curVoiceLanguageOnline = parcel.readString();
        curVoiceTypeOnline = parcel.readString();
        personType = parcel.readString();
        personName = parcel.readString();
        countryImg = parcel.readInt();
        personImg = parcel.readInt();
        headerImg = parcel.readInt();
        prompt = parcel.readString();
    }

    /**
     * 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not used; every field is written unconditionally, and a null String
     * passed to writeString is read back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(language);
        parcel.writeString(languageFrom);
        parcel.writeString(languageAbbreviation);
        parcel.writeString(curVoiceOnline);
        parcel.writeString(curVoiceLanguageOnline);
        parcel.writeString(curVoiceTypeOnline);
        parcel.writeString(personType);
        parcel.writeString(personName);
        parcel.writeInt(countryImg);
        parcel.writeInt(personImg);
        parcel.writeInt(headerImg);
        parcel.writeString(prompt);
    }
}
