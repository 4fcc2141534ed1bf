/*
 * Holds one scored record, made of an id, an int value, identity strings, a date-time string and
 * five score strings (total, accuracy, fluency, completion, suggested), and carries it through
 * Android parcels. writeToParcel, the Parcel constructor behind CREATOR and readFromParcel all use
 * the same ten-field order, so a change to one must be mirrored in the other two. Scores stay
 * strings throughout, and nothing in the class parses or checks them.
 */
package en.ai.libcoremodel.db.table;

import android.os.Parcel;
import android.os.Parcelable;

public class SpokenRecord implements Parcelable {
    private Long id;
    private int value;

    private String unionid;

    private String dateTime;

    private String uid;

    /**
     * Scores are held as text rather than numbers. Any comparison needs the caller to parse them
     * and to handle null, which the no-arg constructor leaves in place.
     */
    private String totalScore;

    private String pronAccuracy;

    private String pronFluency;

    private String pronCompletion;

    private String suggestedScore;

    /**
     * Reads the fields back in write order. id uses readValue to pair with writeValue, so a null
     * id survives the round trip.
     */
    public SpokenRecord(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        value = in.readInt();
        unionid = in.readString();
        dateTime = in.readString();
        uid = in.readString();
        totalScore = in.readString();
        pronAccuracy = in.readString();
        pronFluency = in.readString();
        pronCompletion = in.readString();
        suggestedScore = in.readString();
    }

    public static final Creator<SpokenRecord> CREATOR = new Creator<SpokenRecord>() {
        @Override
        public SpokenRecord createFromParcel(Parcel in) {
            return new SpokenRecord(in);
        }

        @Override
        public SpokenRecord[] newArray(int size) {
            return new SpokenRecord[size];
        }
    };

    /**
     * Overwrites all ten fields of an existing instance in the same order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.value = source.readInt();
        this.unionid = source.readString();
        this.dateTime = source.readString();
        this.uid = source.readString();
        this.totalScore = source.readString();
        this.pronAccuracy = source.readString();
        this.pronFluency = source.readString();
        this.pronCompletion = source.readString();
        this.suggestedScore = source.readString();
    }

    /**
     * Assigns each argument to its field with no checks; id may be null.
     */
    public SpokenRecord(Long id, int value, String unionid, String dateTime, String uid, String totalScore, String pronAccuracy, String pronFluency, String pronCompletion, String suggestedScore) {
        this.id = id;
        this.value = value;
        this.unionid = unionid;
        this.dateTime = dateTime;
        this.uid = uid;
        this.totalScore = totalScore;
        this.pronAccuracy = pronAccuracy;
        this.pronFluency = pronFluency;
        this.pronCompletion = pronCompletion;
        this.suggestedScore = suggestedScore;
    }

    /**
     * Leaves id and every string null and value at 0.
     */
    public SpokenRecord() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getUnionid() {
        return this.unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getDateTime() {
        return this.dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTotalScore() {
        return this.totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getPronAccuracy() {
        return this.pronAccuracy;
    }

    public void setPronAccuracy(String pronAccuracy) {
        this.pronAccuracy = pronAccuracy;
    }

    public String getPronFluency() {
        return this.pronFluency;
    }

    public void setPronFluency(String pronFluency) {
        this.pronFluency = pronFluency;
    }

    public String getPronCompletion() {
        return this.pronCompletion;
    }

    public void setPronCompletion(String pronCompletion) {
        this.pronCompletion = pronCompletion;
    }

    public String getSuggestedScore() {
        return this.suggestedScore;
    }

    public void setSuggestedScore(String suggestedScore) {
        this.suggestedScore = suggestedScore;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the boxed id so that a null is written and read back as null, which a
        // plain writeLong could not do.
        dest.writeValue(id);
        dest.writeInt(value);
        dest.writeString(unionid);
        dest.writeString(dateTime);
        dest.writeString(uid);
        dest.writeString(totalScore);
        dest.writeString(pronAccuracy);
        dest.writeString(pronFluency);
        dest.writeString(pronCompletion);
        dest.writeString(suggestedScore);
    }

}
