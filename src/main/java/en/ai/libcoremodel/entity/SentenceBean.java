/*
 * Pairs a sentence with its translate text; both are null until their setters run, and nothing
 * links their contents.
 */
package en.ai.libcoremodel.entity;

public class SentenceBean {
    private String sentence;
    private String translate;

    public String getSentence() {
        return sentence;
    }

    public String getTranslate() {
        return translate;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }
}
