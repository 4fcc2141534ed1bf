/*
 * Holds one question with an id, two time strings, content text, a sort number and a status, and
 * moves it through Android parcels. writeToParcel, the Parcel constructor and readFromParcel share
 * one six-field order. Equality and hashing look only at content.
 */
package en.ai.libcoremodel.db.table;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ChatQuestion implements Parcelable {
    private Long id;
    private String createTime;
    private String updateTime;
    private String content;
    private int sortNum;
    private int status;


    /**
     * Reads the fields in writeToParcel order; id comes back through readLong, so a question read
     * from a parcel always has a non-null id.
     */
    public ChatQuestion(Parcel in) {
        id = in.readLong();
        createTime = in.readString();
        updateTime = in.readString();
        content = in.readString();
        sortNum = in.readInt();
        status = in.readInt();
    }

    public static final Creator<ChatQuestion> CREATOR = new Creator<ChatQuestion>() {
        @Override
        public ChatQuestion createFromParcel(Parcel in) {
            return new ChatQuestion(in);
        }

        @Override
        public ChatQuestion[] newArray(int size) {
            return new ChatQuestion[size];
        }
    };

    /**
     * Overwrites all six fields of an existing instance in the same order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.createTime = source.readString();
        this.updateTime = source.readString();
        this.content = source.readString();
        this.sortNum = source.readInt();
        this.status = source.readInt();
    }

    public ChatQuestion(Long id, String createTime, String updateTime, String content, int sortNum, int status) {
        this.id = id;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.content = content;
        this.sortNum = sortNum;
        this.status = status;
    }

    public ChatQuestion() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSortNum() {
        return this.sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is unboxed into writeLong, so it must be non-null before the question is written.
        dest.writeLong(id);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(content);
        dest.writeInt(sortNum);
        dest.writeInt(status);
    }

    /**
     * Two questions are equal when their content strings are equal, whatever their id, times,
     * sortNum or status; two null contents also count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatQuestion that = (ChatQuestion) o;
        return Objects.equals(content, that.content);
    }

    /**
     * Hashes content alone to match equals, so equal questions share a hash; a HashSet given two
     * questions with the same content but ids 1 and 2 keeps only one of them.
     */
    @Override
    public int hashCode() {
        return Objects.hash(content);
    }
}
