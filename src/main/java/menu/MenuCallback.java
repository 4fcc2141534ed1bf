package menu;

/**
 * The entries of the chat message menu. Each returns whether it consumed the tap.
 */
public interface MenuCallback {
    boolean copyWordText();

    boolean lookUpWord();

    boolean deleteMessage();

    boolean startRecording();
}
