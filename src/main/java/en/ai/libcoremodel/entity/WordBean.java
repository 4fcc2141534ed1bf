/*
 * Collected word together with its explanation and its UK and US audio and phonetics. The word
 * itself and each of its two nested parts can be packed into a Parcel and rebuilt from one. The
 * no-argument constructor with setters is for building a word field by field.
 */
package en.ai.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 生词本单词: the word, its explanation text, and UK/US audio and phonetics. The parcel holds word,
 * explain, audio and phonetic, in that order.
 */
public class WordBean implements Parcelable {
    public static final Creator<WordBean> CREATOR = new Creator<WordBean>() {
        @Override
        public WordBean createFromParcel(Parcel source) {
            return new WordBean(source);
        }

        @Override
        public WordBean[] newArray(int size) {
            return new WordBean[size];
        }
    };

    private String word;
    private String explain;
    private AudioBean audio;
    private Phonetic phonetic;

    /**
     * Leaves every field null until the setters fill it.
     */
    public WordBean() {
    }

    /**
     * The reads must mirror writeToParcel: word, explain, audio, phonetic. Each nested object is
     * read with its own class's loader so the Parcel can find that class's CREATOR.
     */
    public WordBean(Parcel in) {
        this.word = in.readString();
        this.explain = in.readString();
        this.audio = in.readParcelable(AudioBean.class.getClassLoader());
        this.phonetic = in.readParcelable(Phonetic.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor, nested parcelables included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.word);
        dest.writeString(this.explain);
        // writeParcelable records the class name before the contents, and it accepts null, which
        // readParcelable later returns as null. A word without audio or phonetics therefore
        // round-trips as null.
        dest.writeParcelable(this.audio, flags);
        dest.writeParcelable(this.phonetic, flags);
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public AudioBean getAudio() {
        return audio;
    }

    public void setAudio(AudioBean audio) {
        this.audio = audio;
    }

    public Phonetic getPhonetic() {
        return phonetic;
    }

    public void setPhonetic(Phonetic phonetic) {
        this.phonetic = phonetic;
    }

    /**
     * 发音地址
     */
    public static class AudioBean implements Parcelable {
        public static final Creator<AudioBean> CREATOR = new Creator<AudioBean>() {
            @Override
            public AudioBean createFromParcel(Parcel source) {
                return new AudioBean(source);
            }

            @Override
            public AudioBean[] newArray(int size) {
                return new AudioBean[size];
            }
        };

        private String uk;
        private String us;

        public AudioBean(String uk, String us) {
            this.uk = uk;
            this.us = us;
        }

        /**
         * The parcel order is uk and then us, matching writeToParcel.
         */
        public AudioBean(Parcel in) {
            this.uk = in.readString();
            this.us = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.uk);
            dest.writeString(this.us);
        }

        public String getUk() {
            return uk;
        }

        public String getUs() {
            return us;
        }
    }

    /**
     * 音标
     */
    public static class Phonetic implements Parcelable {
        public static final Creator<Phonetic> CREATOR = new Creator<Phonetic>() {
            @Override
            public Phonetic createFromParcel(Parcel source) {
                return new Phonetic(source);
            }

            @Override
            public Phonetic[] newArray(int size) {
                return new Phonetic[size];
            }
        };

        private String uk;
        private String us;

        public Phonetic(String uk, String us) {
            this.uk = uk;
            this.us = us;
        }

        /**
         * The parcel order is uk and then us, matching writeToParcel.
         */
        public Phonetic(Parcel in) {
            this.uk = in.readString();
            this.us = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.uk);
            dest.writeString(this.us);
        }

        public String getUk() {
            return uk;
        }

        public String getUs() {
            return us;
        }
    }
}
