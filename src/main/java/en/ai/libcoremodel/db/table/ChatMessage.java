/*
 * Carries one chat entry made of text plus audio, scene, evaluation, translation and grammar
 * strings, several flags, a millisecond timestamp and an int type, and moves it through Android
 * parcels. writeToParcel writes the 29 fields in a fixed order. Both the Parcel constructor behind
 * CREATOR and readFromParcel read them back in exactly that order, so adding, removing or moving a
 * field means changing all three together. getItemType hands the type field to the MultiItemEntity
 * contract, and the MSG_ constants are int codes declared beside it. The non-parcel constructors
 * stamp timeString with the current time, except where the full constructor is given a value.
 */
package en.ai.libcoremodel.db.table;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatMessage implements MultiItemEntity, Parcelable {
    /**
     * Rebuilds a message from a parcel written by writeToParcel. Each read consumes the next field
     * in write order, so reading one field out of turn shifts every later value into the wrong
     * field or type. The initializers for promptId and socketType run first and are then
     * overwritten by the parcel data.
     */
    public ChatMessage(Parcel in) {
        this.timeString = System.currentTimeMillis();
        this.uid = in.readString();
        this.unionid = in.readString();
        // id was written with writeValue, which stores a type tag, so a null id comes back as
        // null; the cast relies on that tag being Long.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.promptId = in.readString();
        this.socketType = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        this.isAudio = in.readByte() != 0;
        this.isAsr = in.readByte() != 0;
        this.audioDuration = in.readLong();
        this.mediaFilePath = in.readString();
        this.mediaPcmFilePath = in.readString();
        this.sceneImageUrl = in.readString();
        this.background = in.readString();
        this.sceneTitle = in.readString();
        this.sceneDesc = in.readString();
        this.text = in.readString();
        this.endMsg = in.readString();
        this.evaluatorResult = in.readString();
        this.grammarScore = in.readString();
        // Replaces the current time stamped at the start of this constructor, so the message keeps
        // the time it was written with: a value written as 1000 reads back as 1000, not now.
        this.timeString = in.readLong();
        this.type = in.readInt();
        this.orderId = in.readString();
        this.isRead = in.readByte() != 0;
        this.upMsg = in.readString();
        this.translate = in.readString();
        this.grammarLogic = in.readString();
        this.grammarOptimize = in.readString();
        this.aiVoice = in.readString();
        this.sex = in.readInt();
        this.languageFrom = in.readString();
    }

    /**
     * Lets Android unparcel ChatMessage instances and arrays; createFromParcel goes through the
     * Parcel constructor, so new instances follow its read order.
     */
    public static final Creator<ChatMessage> CREATOR = new Creator<ChatMessage>() {
        @Override
        public ChatMessage createFromParcel(Parcel in) {
            return new ChatMessage(in);
        }

        // Returns an array of the requested length with every slot null.
        @Override
        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    };

    /**
     * Refills an existing instance from a parcel in the same order as writeToParcel and the Parcel
     * constructor. Every field is overwritten, so nothing from the previous state survives. Unlike
     * the constructor, it does not stamp timeString before reading it.
     */
    public void readFromParcel(Parcel source) {
        this.uid = source.readString();
        this.unionid = source.readString();
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.promptId = source.readString();
        this.socketType = source.readInt();
        this.isAudio = source.readByte() != 0;
        this.isAsr = source.readByte() != 0;
        this.audioDuration = source.readLong();
        this.mediaFilePath = source.readString();
        this.mediaPcmFilePath = source.readString();
        this.sceneImageUrl = source.readString();
        this.background = source.readString();
        this.sceneTitle = source.readString();
        this.sceneDesc = source.readString();
        this.text = source.readString();
        this.endMsg = source.readString();
        this.evaluatorResult = source.readString();
        this.grammarScore = source.readString();
        this.timeString = source.readLong();
        this.type = source.readInt();
        this.orderId = source.readString();
        this.isRead = source.readByte() != 0;
        this.upMsg = source.readString();
        this.translate = source.readString();
        this.grammarLogic = source.readString();
        this.grammarOptimize = source.readString();
        this.aiVoice = source.readString();
        this.sex = source.readInt();
        this.languageFrom = source.readString();
    }

    /**
     * Int codes declared for the type field; the sequence skips 3, 4 and 6, so code that branches
     * on type must name each code rather than assume a continuous range.
     */
    public static final int MSG_TOPIC = 0;

    public static final int MSG_SCENE = 1;

    public static final int MSG_SPOKEN = 2;

    public static final int MSG_VIP = 5;

    public static final int MSG_SYSTEM = 7;

    public static final int MSG_USER = 8;

    public static final int MSG_EMPTY = 9;


    private String uid;
    private String unionid;
    /**
     * Boxed so it can stay null until assigned, and parcelled with writeValue so that null is
     * kept.
     */
    private Long id;
    /**
     * The "0" default survives only in instances built by the no-arg, text-and-type or type-only
     * constructors; the full constructor and both parcel reads replace it.
     */
    private String promptId = "0";
    /**
     * The default of 3 holds under the same conditions as promptId's default.
     */
    private int socketType = 3;
    private boolean isAudio;
    private boolean isAsr;
    private long audioDuration;
    private String mediaFilePath;
    private String mediaPcmFilePath;
    private String sceneImageUrl;
    private String background;

    private String sceneTitle;
    private String sceneDesc;
    private String text;
    private String endMsg;
    private String evaluatorResult;
    private String grammarScore;
    /**
     * Epoch milliseconds from System.currentTimeMillis(), unless set from a parcel, the full
     * constructor or setTimeString.
     */
    private long timeString;


    private int type;
    /*消息ID*/
    private String orderId;
    /*是否已读*/
    private boolean isRead;
    private String upMsg;
    private String translate;
    private String grammarLogic;
    private String grammarOptimize;
    private String aiVoice;
    private int sex;
    private String languageFrom;

    /**
     * Sets only text and type; every other field keeps its initializer or Java default (null, 0 or
     * false).
     */
    public ChatMessage(String text, int type) {
        this.timeString = System.currentTimeMillis();
        this.text = text;
        this.type = type;
    }


    public ChatMessage() {
        this.timeString = System.currentTimeMillis();
    }

    /**
     * Sets only type and leaves text null.
     */
    public ChatMessage(int type) {
        this.timeString = System.currentTimeMillis();
        this.type = type;
    }


    /**
     * Assigns every field from its argument, listed in the same order as the parcel layout.
     */
    public ChatMessage(String uid, String unionid, Long id, String promptId, int socketType, boolean isAudio,
            boolean isAsr, long audioDuration, String mediaFilePath, String mediaPcmFilePath, String sceneImageUrl,
            String background, String sceneTitle, String sceneDesc, String text, String endMsg,
            String evaluatorResult, String grammarScore, long timeString, int type, String orderId,
            boolean isRead, String upMsg, String translate, String grammarLogic,
            String grammarOptimize, String aiVoice, int sex, String languageFrom) {
        this.timeString = System.currentTimeMillis();
        this.uid = uid;
        this.unionid = unionid;
        this.id = id;
        this.promptId = promptId;
        this.socketType = socketType;
        this.isAudio = isAudio;
        this.isAsr = isAsr;
        this.audioDuration = audioDuration;
        this.mediaFilePath = mediaFilePath;
        this.mediaPcmFilePath = mediaPcmFilePath;
        this.sceneImageUrl = sceneImageUrl;
        this.background = background;
        this.sceneTitle = sceneTitle;
        this.sceneDesc = sceneDesc;
        this.text = text;
        this.endMsg = endMsg;
        this.evaluatorResult = evaluatorResult;
        this.grammarScore = grammarScore;
        // The passed timeString replaces the current time set at the top, so a caller restoring a
        // stored message must pass its original time; passing 0 yields 0, not now.
        this.timeString = timeString;
        this.type = type;
        this.orderId = orderId;
        this.isRead = isRead;
        this.upMsg = upMsg;
        this.translate = translate;
        this.grammarLogic = grammarLogic;
        this.grammarOptimize = grammarOptimize;
        this.aiVoice = aiVoice;
        this.sex = sex;
        this.languageFrom = languageFrom;
    }


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUnionid() {
        return unionid;
    }


    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public String getPromptId() {
        return this.promptId;
    }

    public void setPromptId(String promptId) {
        this.promptId = promptId;
    }


    public int getSocketType() {
        return socketType;
    }

    /**
     * isAudio and getIsAudio read the same field, and setAudio and setIsAudio both write it, so
     * either naming style works.
     */
    public boolean isAudio() {
        return isAudio;
    }

    public boolean getIsAudio() {
        return isAudio;
    }

    public void setAudio(boolean isAudio) {
        this.isAudio = isAudio;
    }


    /**
     * isAsr and getIsAsr read one field, and setAsr and setIsAsr both write it.
     */
    public boolean isAsr() {
        return isAsr;
    }

    public void setAsr(boolean isAsr) {
        this.isAsr = isAsr;
    }

    public void setIsAsr(boolean isAsr) {
        this.isAsr = isAsr;
    }

    public boolean getIsAsr() {
        return isAsr;
    }

    public void setIsAudio(boolean isAudio) {
        this.isAudio = isAudio;
    }


    public long getAudioDuration() {
        return audioDuration;
    }


    public String getMediaFilePath() {
        return mediaFilePath;
    }


    public String getMediaPcmFilePath() {
        return this.mediaPcmFilePath;
    }


    public String getSceneImageUrl() {
        return this.sceneImageUrl;
    }


    public void setSceneImageUrl(String sceneImageUrl) {
        this.sceneImageUrl = sceneImageUrl;
    }


    public String getBackground() {
        return this.background;
    }


    public void setBackground(String background) {
        this.background = background;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSceneTitle() {
        return this.sceneTitle;
    }


    public void setSceneTitle(String sceneTitle) {
        this.sceneTitle = sceneTitle;
    }


    public String getSceneDesc() {
        return this.sceneDesc;
    }


    public void setSceneDesc(String sceneDesc) {
        this.sceneDesc = sceneDesc;
    }


    public String getText() {
        return this.text;
    }


    public void setText(String text) {
        this.text = text;
    }


    public String getEndMsg() {
        return this.endMsg;
    }


    public void setEndMsg(String endMsg) {
        this.endMsg = endMsg;
    }


    public String getEvaluatorResult() {
        return this.evaluatorResult;
    }


    public void setEvaluatorResult(String evaluatorResult) {
        this.evaluatorResult = evaluatorResult;
    }


    public String getGrammarScore() {
        return this.grammarScore;
    }


    public void setGrammarScore(String grammarScore) {
        this.grammarScore = grammarScore;
    }


    public long getTimeString() {
        return this.timeString;
    }


    public void setTimeString(long timeString) {
        this.timeString = timeString;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean getIsRead() {
        return this.isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    /**
     * isRead and getIsRead, like setRead and setIsRead, share the single isRead field.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getUpMsg() {
        return upMsg;
    }

    public void setUpMsg(String upMsg) {
        this.upMsg = upMsg;
    }


    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public String getGrammarLogic() {
        return this.grammarLogic;
    }

    public void setGrammarLogic(String grammarLogic) {
        this.grammarLogic = grammarLogic;
    }

    public String getGrammarOptimize() {
        return this.grammarOptimize;
    }

    public void setGrammarOptimize(String grammarOptimize) {
        this.grammarOptimize = grammarOptimize;
    }

    public String getAiVoice() {
        return aiVoice;
    }

    public void setAiVoice(String aiVoice) {
        this.aiVoice = aiVoice;
    }


    public void setMediaPcmFilePath(String mediaPcmFilePath) {
        this.mediaPcmFilePath = mediaPcmFilePath;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSocketType(int socketType) {
        this.socketType = socketType;
    }

    public void setAudioDuration(long audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setMediaFilePath(String mediaFilePath) {
        this.mediaFilePath = mediaFilePath;
    }


    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getLanguageFrom() {
        return languageFrom;
    }

    public void setLanguageFrom(String languageFrom) {
        this.languageFrom = languageFrom;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns type unchanged for the MultiItemEntity contract, so the item type follows whatever a
     * constructor, setType or a parcel last set. A message built with the no-arg constructor
     * reports 0, the same value as MSG_TOPIC.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Writes the fields in the order both readers expect. writeString accepts null strings, while
     * the int, long and byte fields always carry a value. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.uid);
        dest.writeString(this.unionid);
        // writeValue stores a type tag before the value, which is what lets a null id round-trip.
        dest.writeValue(this.id);
        dest.writeString(this.promptId);
        dest.writeInt(this.socketType);
        dest.writeByte(this.isAudio ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAsr ? (byte) 1 : (byte) 0);
        dest.writeLong(this.audioDuration);
        dest.writeString(this.mediaFilePath);
        dest.writeString(this.mediaPcmFilePath);
        dest.writeString(this.sceneImageUrl);
        dest.writeString(this.background);
        dest.writeString(this.sceneTitle);
        dest.writeString(this.sceneDesc);
        dest.writeString(this.text);
        dest.writeString(this.endMsg);
        dest.writeString(this.evaluatorResult);
        dest.writeString(this.grammarScore);
        dest.writeLong(this.timeString);
        dest.writeInt(this.type);
        dest.writeString(this.orderId);
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
        dest.writeString(this.upMsg);
        dest.writeString(this.translate);
        dest.writeString(this.grammarLogic);
        dest.writeString(this.grammarOptimize);
        dest.writeString(this.aiVoice);
        dest.writeInt(this.sex);
        dest.writeString(this.languageFrom);
    }


}
