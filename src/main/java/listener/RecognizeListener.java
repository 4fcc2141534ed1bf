package listener;

import en.ai.libcoremodel.db.table.ChatMessage;

/**
 * Result of a speech recognition: the message with its recognized text, or a failure.
 */
public interface RecognizeListener {
    void onResult(ChatMessage message);

    void onError();
}
