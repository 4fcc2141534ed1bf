/*
 * Data dictionary returned by the server, with one list of entries for each dictionary kind. Each
 * entry is a Type that can travel between screens in a Parcel.
 */
package en.ai.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 数据字典: one list per dictionary type; only the types asked for are filled.
 */
public class DictData {
    /**
     * A list stays null when its kind was not part of the request, so callers should check it
     * before iterating.
     */
    private List<Type> voiceType;
    private List<Type> topicType;
    private List<Type> complainType;

    public List<Type> getVoiceType() {
        return voiceType;
    }

    public List<Type> getTopicType() {
        return topicType;
    }

    public List<Type> getComplainType() {
        return complainType;
    }

    /**
     * 字典项. The parcel holds name, value, enName and remark, in that order.
     */
    public static class Type implements Parcelable {
        /**
         * Parcel unpacking goes through this creator, which hands the parcel to the Parcel
         * constructor.
         */
        public static final Creator<Type> CREATOR = new Creator<Type>() {
            @Override
            public Type createFromParcel(Parcel source) {
                return new Type(source);
            }

            @Override
            public Type[] newArray(int size) {
                return new Type[size];
            }
        };

        private String name;
        private String value;
        private String enName;
        private String remark;

        /**
         * The reads must follow writeToParcel exactly: name, value, enName, remark. Reordering one
         * side without the other swaps the fields.
         */
        public Type(Parcel in) {
            this.name = in.readString();
            this.value = in.readString();
            this.enName = in.readString();
            this.remark = in.readString();
        }

        @Override
        public int describeContents() {
            // Zero because the entry holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.value);
            dest.writeString(this.enName);
            dest.writeString(this.remark);
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getEnName() {
            return enName;
        }

        public String getRemark() {
            return remark;
        }
    }
}
