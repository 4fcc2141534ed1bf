package en.ai.libcoremodel.entity;

/**
 * 聊天弹出菜单项: text and the drawable resource of its icon.
 */
public class ChatMenuPopBean {
    private String text;
    private int icon;

    public ChatMenuPopBean(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }
}
