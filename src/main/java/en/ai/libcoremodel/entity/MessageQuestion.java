/*
 * Mutable holder pairing one bot setting, a name and content text, with an ordered list of
 * messages, each holding a sender name, a sender type and text; no value is validated, and the
 * snake_case field names are kept as spelled.
 */
package en.ai.libcoremodel.entity;

import java.util.List;

public class MessageQuestion {

    private BotSettingBean bot_setting;
    /**
     * Stored by reference in the order given; null until set.
     */
    private List<MessagesBean> messages;

    public BotSettingBean getBot_setting() {
        return bot_setting;
    }

    public void setBot_setting(BotSettingBean bot_setting) {
        this.bot_setting = bot_setting;
    }

    public List<MessagesBean> getMessages() {
        return messages;
    }

    public void setMessages(List<MessagesBean> messages) {
        this.messages = messages;
    }

    public static class BotSettingBean {

        private String bot_name;
        private String content;

        /**
         * Convenience constructor; the no-arg one beside it allows creating an empty setting and
         * filling it through setters.
         */
        public BotSettingBean(String bot_name, String content) {
            this.bot_name = bot_name;
            this.content = content;
        }

        public BotSettingBean() {
        }

        public String getBot_name() {
            return bot_name;
        }

        public void setBot_name(String bot_name) {
            this.bot_name = bot_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class MessagesBean {

        private String sender_name;
        /**
         * Free-form String; no set of allowed sender types is enforced here.
         */
        private String sender_type;
        private String text;

        public String getSender_name() {
            return sender_name;
        }

        public void setSender_name(String sender_name) {
            this.sender_name = sender_name;
        }

        public String getSender_type() {
            return sender_type;
        }

        public void setSender_type(String sender_type) {
            this.sender_type = sender_type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
