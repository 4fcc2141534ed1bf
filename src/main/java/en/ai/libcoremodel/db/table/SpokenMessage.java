/*
 * Declares seven private string fields with no constructor or accessors, plus four int constants;
 * MSG_USER, MSG_SCENE and MSG_EMPTY hold different values here than the same names in ChatMessage.
 */
package en.ai.libcoremodel.db.table;

public class SpokenMessage {
    private String msg;
    private String upMsg;
    private String mediaFilePath;

    private String aiVoice;

    private String translate;

    private String grammar;

    private String endMsg;

    public static final int MSG_USER = 1;
    public static final int TEST_TITLE = 0;

    public static final int MSG_SCENE = 2;

    public static final int MSG_EMPTY = 3;
}
