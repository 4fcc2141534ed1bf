package listener;

/**
 * Answer of the chat socket to one sent message: the AI's reply text, the signal that the day's
 * free chats are used up, or a failure.
 */
public interface SocketListener {
    void onMessage(String reply);

    void onVipLimit();

    void onError();
}
