/*
 * Groups phonetic entries into consonant and vowel lists, each entry pairing a phonetic string and
 * a url with one example word; all types only store and return values.
 */
package en.ai.libcoremodel.entity;

import java.util.List;

public class PhoneticBean {
    private List<Consonant> consonant;
    /**
     * vowel reuses the Consonant element type, so vowel and consonant entries share one shape and
     * can be told apart only by which list holds them.
     */
    private List<Consonant> vowel;

    public List<Consonant> getConsonant() {
        return consonant;
    }

    public List<Consonant> getVowel() {
        return vowel;
    }

    /**
     * Stores the caller's list as is, without a copy.
     */
    public void setConsonant(List<Consonant> consonant) {
        this.consonant = consonant;
    }

    public void setVowel(List<Consonant> vowel) {
        this.vowel = vowel;
    }

    public static class Consonant {
        /**
         * Null until set; code that reads example fields must check it first.
         */
        private ExampleBeanX example;
        private String phonetic;
        private String url;

        public ExampleBeanX getExample() {
            return example;
        }

        public String getPhonetic() {
            return phonetic;
        }

        public String getUrl() {
            return url;
        }

        public void setExample(ExampleBeanX example) {
            this.example = example;
        }

        public void setPhonetic(String phonetic) {
            this.phonetic = phonetic;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public static class ExampleBeanX {
            private String homophonic;
            /**
             * This phonetic belongs to the example word and is separate from the enclosing
             * Consonant's phonetic, so the two can differ.
             */
            private String phonetic;
            private String translate;
            private String word;

            public String getHomophonic() {
                return homophonic;
            }

            public String getPhonetic() {
                return phonetic;
            }

            public String getTranslate() {
                return translate;
            }

            public String getWord() {
                return word;
            }

            public void setHomophonic(String homophonic) {
                this.homophonic = homophonic;
            }

            public void setPhonetic(String phonetic) {
                this.phonetic = phonetic;
            }

            public void setTranslate(String translate) {
                this.translate = translate;
            }

            public void setWord(String word) {
                this.word = word;
            }
        }
    }
}
