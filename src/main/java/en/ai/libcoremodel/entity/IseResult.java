/*
 * Mutable data holders for a scoring result. The typed chain runs from the root through
 * xml_result, read_sentence and rec_paper down to read_chapter, which keeps each score, count and
 * position as a String rather than a number. Below that level the tree is untyped: read_chapter's
 * sentence, a SentenceBean's word, an IseWord's syll and a SyllBean's phone are plain Object
 * fields. The helper classes SentenceBean, IseWord, SyllBean and PhoneBean are reached only when
 * callers cast or convert those values. The root can also be rebuilt from an android.os.Parcel by
 * reading one serialized XmlResultBean.
 */
package en.ai.libcoremodel.entity;

import android.os.Parcel;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, as is every class on the xml_result chain; Java serialization throws
 * NotSerializableException if any reachable field, including the Object-typed sentence, holds a
 * value whose class is not serializable.
 */
public class IseResult implements Serializable {


    /**
     * Null after the no-arg constructor until setXml_result or readFromParcel fills it.
     */
    private XmlResultBean xml_result;

    public XmlResultBean getXml_result() {
        return xml_result;
    }

    public void setXml_result(XmlResultBean xml_result) {
        this.xml_result = xml_result;
    }

    /**
     * Single-field wrapper; callers reach the scores through
     * getRead_sentence().getRec_paper().getRead_chapter(), and any null link on that path throws
     * NullPointerException when the next getter is called on it.
     */
    public static class XmlResultBean implements Serializable {

        private ReadSentenceBean read_sentence;

        public ReadSentenceBean getRead_sentence() {
            return read_sentence;
        }

        public void setRead_sentence(ReadSentenceBean read_sentence) {
            this.read_sentence = read_sentence;
        }

        public static class ReadSentenceBean implements Serializable {

            /**
             * The only nested level; lan, type and version are metadata strings kept beside it
             * exactly as received.
             */
            private RecPaperBean rec_paper;
            private String lan;
            private String type;
            private String version;

            public RecPaperBean getRec_paper() {
                return rec_paper;
            }

            public void setRec_paper(RecPaperBean rec_paper) {
                this.rec_paper = rec_paper;
            }

            public String getLan() {
                return lan;
            }

            public void setLan(String lan) {
                this.lan = lan;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            /**
             * Another single-field wrapper whose only job is to hold read_chapter.
             */
            public static class RecPaperBean implements Serializable {

                private ReadChapterBean read_chapter;

                public ReadChapterBean getRead_chapter() {
                    return read_chapter;
                }

                public void setRead_chapter(ReadChapterBean read_chapter) {
                    this.read_chapter = read_chapter;
                }

                /**
                 * Scores, counts and positions all arrive as Strings, so callers must parse them
                 * and handle null or non-numeric text; for example Integer.parseInt(null) throws
                 * NumberFormatException, and a value such as "85.5" fails Integer parsing but
                 * succeeds with Float.parseFloat.
                 */
                public static class ReadChapterBean implements Serializable {

                    private String total_score;
                    private String accuracy_score;
                    private String standard_score;
                    private String integrity_score;
                    private String fluency_score;
                    /**
                     * A String, not a boolean, so it needs an explicit string comparison or
                     * Boolean.parseBoolean, which yields true only for the text "true" in any
                     * letter case.
                     */
                    private String is_rejected;
                    private String reject_type;
                    private String word_count;
                    private String score_pattern;
                    /**
                     * Typed as Object so whatever structure was assigned is kept unchanged;
                     * readers must check the runtime type with instanceof before casting, because
                     * a wrong cast throws ClassCastException.
                     */
                    private Object sentence;
                    private String except_info;
                    /**
                     * beg_pos and end_pos are Strings like the scores, so sorting or comparing
                     * positions needs numeric parsing first; compared as text, "10" sorts before
                     * "9".
                     */
                    private String beg_pos;
                    private String end_pos;
                    private String content;

                    public String getTotal_score() {
                        return total_score;
                    }

                    public void setTotal_score(String total_score) {
                        this.total_score = total_score;
                    }

                    public String getAccuracy_score() {
                        return accuracy_score;
                    }

                    public void setAccuracy_score(String accuracy_score) {
                        this.accuracy_score = accuracy_score;
                    }

                    public String getStandard_score() {
                        return standard_score;
                    }

                    public void setStandard_score(String standard_score) {
                        this.standard_score = standard_score;
                    }

                    public String getIntegrity_score() {
                        return integrity_score;
                    }

                    public void setIntegrity_score(String integrity_score) {
                        this.integrity_score = integrity_score;
                    }

                    public String getFluency_score() {
                        return fluency_score;
                    }

                    public void setFluency_score(String fluency_score) {
                        this.fluency_score = fluency_score;
                    }

                    public String getIs_rejected() {
                        return is_rejected;
                    }

                    public void setIs_rejected(String is_rejected) {
                        this.is_rejected = is_rejected;
                    }

                    public String getReject_type() {
                        return reject_type;
                    }

                    public void setReject_type(String reject_type) {
                        this.reject_type = reject_type;
                    }

                    public String getWord_count() {
                        return word_count;
                    }

                    public void setWord_count(String word_count) {
                        this.word_count = word_count;
                    }

                    public String getScore_pattern() {
                        return score_pattern;
                    }

                    public void setScore_pattern(String score_pattern) {
                        this.score_pattern = score_pattern;
                    }

                    public Object getSentence() {
                        return sentence;
                    }

                    public void setSentence(Object sentence) {
                        this.sentence = sentence;
                    }

                    public String getExcept_info() {
                        return except_info;
                    }

                    public void setExcept_info(String except_info) {
                        this.except_info = except_info;
                    }

                    public String getBeg_pos() {
                        return beg_pos;
                    }

                    public void setBeg_pos(String beg_pos) {
                        this.beg_pos = beg_pos;
                    }

                    public String getEnd_pos() {
                        return end_pos;
                    }

                    public void setEnd_pos(String end_pos) {
                        this.end_pos = end_pos;
                    }

                    public String getContent() {
                        return content;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }
                }
            }
        }
    }


    /**
     * Leaves xml_result null; callers then use setXml_result or readFromParcel.
     */
    public IseResult() {

    }

    /**
     * Reads the XmlResultBean serialized at the parcel's current position (it is Serializable,
     * not Parcelable).
     */
    public IseResult(Parcel parcel) {
        // readSerializable deserializes one object and advances the parcel position; a written
        // null comes back as null, and an object of another class makes this cast throw
        // ClassCastException.
        xml_result = (XmlResultBean) parcel.readSerializable();
    }

    /**
     * Same read as the Parcel constructor but refills an existing instance, replacing xml_result;
     * the writer must have placed a serialized XmlResultBean at exactly this position, for example
     * with writeSerializable.
     */
    public void readFromParcel(Parcel parcel) {
        xml_result = (XmlResultBean) parcel.readSerializable();
    }


    /**
     * Helper shape for sentence-level scores; it does not implement Serializable and is not the
     * declared type of any field, so it holds data only when callers build it from the
     * Object-typed sentence value.
     */
    public static class SentenceBean {

        private String total_score;
        private String accuracy_score;
        private String standard_score;
        private String fluency_score;
        private String word_count;
        private String end_pos;
        private String index;
        private String beg_pos;
        /**
         * Object-typed like sentence above, so its runtime type must be checked before casting.
         */
        private Object word;

        public String getTotal_score() {
            return total_score;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        public String getAccuracy_score() {
            return accuracy_score;
        }

        public void setAccuracy_score(String accuracy_score) {
            this.accuracy_score = accuracy_score;
        }

        public String getStandard_score() {
            return standard_score;
        }

        public void setStandard_score(String standard_score) {
            this.standard_score = standard_score;
        }

        public String getFluency_score() {
            return fluency_score;
        }

        public void setFluency_score(String fluency_score) {
            this.fluency_score = fluency_score;
        }

        public String getWord_count() {
            return word_count;
        }

        public void setWord_count(String word_count) {
            this.word_count = word_count;
        }

        public String getEnd_pos() {
            return end_pos;
        }

        public void setEnd_pos(String end_pos) {
            this.end_pos = end_pos;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getBeg_pos() {
            return beg_pos;
        }

        public void setBeg_pos(String beg_pos) {
            this.beg_pos = beg_pos;
        }


        public Object getWord() {
            return word;
        }

        public void setWord(Object word) {
            this.word = word;
        }


        /**
         * Prints eight of the nine fields, in an order unlike the declarations, and leaves out
         * word, so log output never shows nested words.
         */
        @Override
        public String toString() {
            return "SentenceBean{" +
                    "fluency_score='" + fluency_score + '\'' +
                    ", word_count='" + word_count + '\'' +
                    ", standard_score='" + standard_score + '\'' +
                    ", end_pos='" + end_pos + '\'' +
                    ", accuracy_score='" + accuracy_score + '\'' +
                    ", index='" + index + '\'' +
                    ", total_score='" + total_score + '\'' +
                    ", beg_pos='" + beg_pos + '\'' +
                    '}';
        }
    }

    /**
     * Distinct from the empty top-level en.ai.libcoremodel.entity.IseWord; in other classes of
     * this package the bare name IseWord resolves to that top-level class, so this one must be
     * written IseResult.IseWord or imported explicitly.
     */
    public static class IseWord {

        /**
         * index and global_index are separate Strings; nothing here derives one from the other.
         */
        private String index;
        private String global_index;
        private String dp_message;
        private String beg_pos;
        private String total_score;
        private String content;
        private String property;
        private String pitch_beg;
        private String pitch_end;
        private String end_pos;
        /**
         * syllBean and syll are independent fields: setting one never updates the other, so code
         * that fills syll must also fill syllBean if readers use the typed list.
         */
        private List<SyllBean> syllBean;
        private Object syll;
        /**
         * Defaults to false; the accessors follow the bean pattern isError and setError, so a
         * property-based mapper sees a property named error, while a field-based one sees isError.
         */
        private boolean isError;

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getDp_message() {
            return dp_message;
        }

        public void setDp_message(String dp_message) {
            this.dp_message = dp_message;
        }

        public String getProperty() {
            return property;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public String getBeg_pos() {
            return beg_pos;
        }

        public void setBeg_pos(String beg_pos) {
            this.beg_pos = beg_pos;
        }

        public String getTotal_score() {
            return total_score;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPitch_beg() {
            return pitch_beg;
        }

        public void setPitch_beg(String pitch_beg) {
            this.pitch_beg = pitch_beg;
        }

        public String getPitch_end() {
            return pitch_end;
        }

        public void setPitch_end(String pitch_end) {
            this.pitch_end = pitch_end;
        }

        public String getEnd_pos() {
            return end_pos;
        }

        public String getGlobal_index() {
            return global_index;
        }

        public void setGlobal_index(String global_index) {
            this.global_index = global_index;
        }

        public void setEnd_pos(String end_pos) {
            this.end_pos = end_pos;
        }

        public List<SyllBean> getSyllBean() {
            return syllBean;
        }

        public void setSyllBean(List<SyllBean> syllBean) {
            this.syllBean = syllBean;
        }

        public Object getSyll() {
            return syll;
        }

        public void setSyll(Object syll) {
            this.syll = syll;
        }

        public boolean isError() {
            return isError;
        }

        public void setError(boolean error) {
            isError = error;
        }
    }

    /**
     * Reached only by converting the Object-typed syll; its scores and positions are Strings, and
     * phone is again a plain Object.
     */
    public static class SyllBean {

        private String content;
        private String beg_pos;
        private String end_pos;
        private String serr_msg;
        private String syll_accent;
        private String syll_score;
        private Object phone;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getBeg_pos() {
            return beg_pos;
        }

        public void setBeg_pos(String beg_pos) {
            this.beg_pos = beg_pos;
        }

        public String getEnd_pos() {
            return end_pos;
        }

        public void setEnd_pos(String end_pos) {
            this.end_pos = end_pos;
        }

        public String getSerr_msg() {
            return serr_msg;
        }

        public void setSerr_msg(String serr_msg) {
            this.serr_msg = serr_msg;
        }

        public String getSyll_accent() {
            return syll_accent;
        }

        public void setSyll_accent(String syll_accent) {
            this.syll_accent = syll_accent;
        }

        public String getSyll_score() {
            return syll_score;
        }

        public void setSyll_score(String syll_score) {
            this.syll_score = syll_score;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }
    }

    /**
     * No field in this file is declared as PhoneBean, so instances appear only when callers
     * convert a SyllBean's phone value; like the other helpers it is not Serializable.
     */
    public static class PhoneBean {

        private String content;
        private String beg_pos;
        private String end_pos;
        private String dp_message;
        private String gwpp;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getBeg_pos() {
            return beg_pos;
        }

        public void setBeg_pos(String beg_pos) {
            this.beg_pos = beg_pos;
        }

        public String getEnd_pos() {
            return end_pos;
        }

        public void setEnd_pos(String end_pos) {
            this.end_pos = end_pos;
        }

        public String getDp_message() {
            return dp_message;
        }

        public void setDp_message(String dp_message) {
            this.dp_message = dp_message;
        }

        public String getGwpp() {
            return gwpp;
        }

        public void setGwpp(String gwpp) {
            this.gwpp = gwpp;
        }
    }

}
