/*
 * Holds one chat-style reply as plain mutable state: a status block, a list of choices that each
 * carry their messages, token usage, and flat fields such as id, model, reply and two sensitivity
 * flags. Nothing here validates or links the parts. Values arrive only through the setters or
 * through whatever fills the fields, and the getters hand them back unchanged.
 */
package en.ai.libcoremodel.entity;

import java.util.List;

public class MessageResponse {
    /**
     * Field names keep their snake_case spelling, so any mapper that binds by field or accessor
     * name must see keys spelled exactly this way; renaming a field breaks that binding.
     */
    private BaseRespBean base_resp;
    /**
     * The setter stores the caller's list reference and the getter returns it, so changes made to
     * that list elsewhere show up here; the field stays null until set.
     */
    private List<ChoicesBean> choices;
    private int created;
    private String id;
    /**
     * Both sensitivity flags are primitives, so an unset value reads as false rather than as
     * unknown.
     */
    private boolean input_sensitive;
    private String model;
    private boolean output_sensitive;
    /**
     * reply is kept apart from the texts inside choices; no code here keeps the two in step.
     */
    private String reply;
    private UsageBean usage;

    public BaseRespBean getBase_resp() {
        return base_resp;
    }

    public List<ChoicesBean> getChoices() {
        return choices;
    }

    public int getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getReply() {
        return reply;
    }

    public UsageBean getUsage() {
        return usage;
    }

    public boolean isInput_sensitive() {
        return input_sensitive;
    }

    public boolean isOutput_sensitive() {
        return output_sensitive;
    }

    public void setBase_resp(BaseRespBean base_resp) {
        this.base_resp = base_resp;
    }

    public void setChoices(List<ChoicesBean> choices) {
        this.choices = choices;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInput_sensitive(boolean input_sensitive) {
        this.input_sensitive = input_sensitive;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOutput_sensitive(boolean output_sensitive) {
        this.output_sensitive = output_sensitive;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setUsage(UsageBean usage) {
        this.usage = usage;
    }

    /**
     * total_tokens reads 0 when never set.
     */
    public static class UsageBean {
        private int total_tokens;

        public int getTotal_tokens() {
            return total_tokens;
        }

        public void setTotal_tokens(int total_tokens) {
            this.total_tokens = total_tokens;
        }
    }

    /**
     * status_code is 0 and status_msg null until set, so a zero code alone cannot tell a real
     * value from a missing one.
     */
    public static class BaseRespBean {
        private int status_code;
        private String status_msg;

        public int getStatus_code() {
            return status_code;
        }

        public String getStatus_msg() {
            return status_msg;
        }

        public void setStatus_code(int status_code) {
            this.status_code = status_code;
        }

        public void setStatus_msg(String status_msg) {
            this.status_msg = status_msg;
        }
    }

    public static class ChoicesBean {
        private String finish_reason;
        private List<MessagesBean> messages;

        public String getFinish_reason() {
            return finish_reason;
        }

        public List<MessagesBean> getMessages() {
            return messages;
        }

        public void setFinish_reason(String finish_reason) {
            this.finish_reason = finish_reason;
        }

        public void setMessages(List<MessagesBean> messages) {
            this.messages = messages;
        }

        public static class MessagesBean {
            private String sender_name;
            private String sender_type;
            private String text;

            public String getSender_name() {
                return sender_name;
            }

            public String getSender_type() {
                return sender_type;
            }

            public String getText() {
                return text;
            }

            public void setSender_name(String sender_name) {
                this.sender_name = sender_name;
            }

            public void setSender_type(String sender_type) {
                this.sender_type = sender_type;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
