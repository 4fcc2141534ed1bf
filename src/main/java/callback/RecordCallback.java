package callback;

import en.ai.libcoremodel.db.table.ChatMessage;

/**
 * Receives the message a recording dialog produced once the recording is done.
 */
public interface RecordCallback {
    void onFinished(ChatMessage message);
}
