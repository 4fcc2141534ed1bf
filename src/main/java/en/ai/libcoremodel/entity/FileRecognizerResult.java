/*
 * Plain mutable holder for a recognition response with three levels. The top object carries a
 * status code, a message, a request id and an audio duration, plus a list of per-channel results.
 * Each channel carries its full text plus a list of timed sentences, and each sentence carries
 * start and end times, a speaker id and its text. There is no logic, only getters and setters, so
 * unset object fields stay null and int fields stay 0. The snake_case field names are kept as
 * spelled, so any mapper that binds keys to field names depends on this exact spelling.
 */
package en.ai.libcoremodel.entity;

import java.util.List;

public class FileRecognizerResult {

    private int audio_duration;
    private int code;
    private String message;
    private String request_id;
    /**
     * Null until set, and stored and returned by reference, so changes the caller later makes to
     * its list show through here.
     */
    private List<FlashResultBean> flash_result;

    public int getAudio_duration() {
        return audio_duration;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getRequest_id() {
        return request_id;
    }

    public List<FlashResultBean> getFlash_result() {
        return flash_result;
    }

    public void setAudio_duration(int audio_duration) {
        this.audio_duration = audio_duration;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setFlash_result(List<FlashResultBean> flash_result) {
        this.flash_result = flash_result;
    }

    public static class FlashResultBean {

        private int channel_id;
        private String text;
        private List<SentenceListBean> sentence_list;

        public int getChannel_id() {
            return channel_id;
        }

        public String getText() {
            return text;
        }

        public List<SentenceListBean> getSentence_list() {
            return sentence_list;
        }

        public void setChannel_id(int channel_id) {
            this.channel_id = channel_id;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setSentence_list(List<SentenceListBean> sentence_list) {
            this.sentence_list = sentence_list;
        }

        /**
         * No check ties start_time to end_time, so a sentence whose end_time is below its
         * start_time is stored as given.
         */
        public static class SentenceListBean {

            private int end_time;
            private int speaker_id;
            private int start_time;
            private String text;

            public int getEnd_time() {
                return end_time;
            }

            public int getSpeaker_id() {
                return speaker_id;
            }

            public int getStart_time() {
                return start_time;
            }

            public String getText() {
                return text;
            }

            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }

            public void setSpeaker_id(int speaker_id) {
                this.speaker_id = speaker_id;
            }

            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
