/*
 * Holds the text, an int type and an options block with output_format and voice_id strings, all
 * set and read through plain accessors.
 */
package en.ai.libcoremodel.entity;

/**
 * 语音合成参数
 */
public class TextToVoice {

    private OptionsBean options;
    private String text;
    /**
     * type is a primitive, so an unset value reads 0; options stays null until set, and the
     * snake_case names in OptionsBean must match exactly whatever binds them by name.
     */
    private int type;

    public OptionsBean getOptions() {
        return options;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public void setOptions(OptionsBean options) {
        this.options = options;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class OptionsBean {
        private String output_format;
        private String voice_id;

        public String getOutput_format() {
            return output_format;
        }

        public String getVoice_id() {
            return voice_id;
        }

        public void setOutput_format(String output_format) {
            this.output_format = output_format;
        }

        public void setVoice_id(String voice_id) {
            this.voice_id = voice_id;
        }
    }
}
