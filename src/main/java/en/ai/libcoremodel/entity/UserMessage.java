package en.ai.libcoremodel.entity;

/**
 * 用户统计信息. A new empty instance is also sent through Messenger to ask for a refresh.
 */
public class UserMessage {
    private boolean isVip;

    public boolean isIsVip() {
        return isVip;
    }
}
