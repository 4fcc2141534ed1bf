package en.ai.libcoremodel.entity;

/**
 * 翻译结果: only the "isWord" flag of the translation JSON is read.
 */
public class TranslateBean {
    private boolean isWord;

    public boolean isIsWord() {
        return isWord;
    }
}
