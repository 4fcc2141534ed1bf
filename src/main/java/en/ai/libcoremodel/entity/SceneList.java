/*
 * Carries one page of scene entries, a pagination block plus a list of ListBean items, and moves
 * it across Android Parcels. Each of the three classes writes its fields in a fixed order in
 * writeToParcel and reads them back in that same order, both in its Parcel constructor, which its
 * CREATOR calls, and again in readFromParcel. The parent writes PaginationBean through
 * writeParcelable and the list through writeTypedList, so the nested types' own write and read
 * code runs inside the parent's. Any field added or moved must change all three places in step.
 */
package en.ai.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SceneList implements Parcelable {
    /**
     * Android looks up this static CREATOR to rebuild instances; it calls the Parcel constructor,
     * not readFromParcel.
     */
    public static final Creator<SceneList> CREATOR = new Creator<SceneList>() {
        @Override
        public SceneList createFromParcel(Parcel source) {
            return new SceneList(source);
        }

        @Override
        public SceneList[] newArray(int size) {
            return new SceneList[size];
        }
    };

    private PaginationBean pagination;
    private List<ListBean> list;

    /**
     * Leaves pagination and list null until they are set or read from a parcel.
     */
    public SceneList() {
    }

    /**
     * Repeats the constructor's reads so an existing instance can be refilled; its order must stay
     * that of writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.pagination = source.readParcelable(PaginationBean.class.getClassLoader());
        this.list = source.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * 0 marks that the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Pagination goes first and the list second; the constructor and readFromParcel read them
        // in this order, so swapping these lines would make the reads misinterpret the data.
        dest.writeParcelable(this.pagination, flags);
        // writeTypedList writes each item through ListBean.writeToParcel, and createTypedArrayList
        // rebuilds the items with ListBean.CREATOR.
        dest.writeTypedList(this.list);
    }


    public SceneList(Parcel in) {
        // The class loader lets readParcelable find PaginationBean's CREATOR by the class name
        // that writeParcelable stored.
        this.pagination = in.readParcelable(PaginationBean.class.getClassLoader());
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    public List<ListBean> getList() {
        return list;
    }

    public PaginationBean getPagination() {
        return pagination;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    /**
     * 分页
     */
    public static class PaginationBean implements Parcelable {
        /**
         * Reached through readParcelable on the parent's side, which calls the Parcel constructor
         * below.
         */
        public static final Creator<PaginationBean> CREATOR = new Creator<PaginationBean>() {
            @Override
            public PaginationBean createFromParcel(Parcel source) {
                return new PaginationBean(source);
            }

            @Override
            public PaginationBean[] newArray(int size) {
                return new PaginationBean[size];
            }
        };

        /**
         * Written and read as page, size, total: with page 2, size 10 and total 35 the parcel
         * holds 2, 10, 35, and a reader that took size first would get size 2 and page 10.
         */
        private int page;
        private int size;
        private int total;

        public PaginationBean() {
        }

        /**
         * Same three reads as the Parcel constructor; keep both in the order that writeToParcel
         * uses.
         */
        public void readFromParcel(Parcel source) {
            this.page = source.readInt();
            this.size = source.readInt();
            this.total = source.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.page);
            dest.writeInt(this.size);
            dest.writeInt(this.total);
        }


        public PaginationBean(Parcel in) {
            this.page = in.readInt();
            this.size = in.readInt();
            this.total = in.readInt();
        }

        public int getPage() {
            return page;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Lists page, size and total in the same order they cross the parcel.
         */
        @Override
        public String toString() {
            return "PaginationBean{" +
                    "page=" + page +
                    ", size=" + size +
                    ", total=" + total +
                    '}';
        }
    }

    /**
     * 列表
     */
    public static class ListBean implements Parcelable {
        /**
         * Used by createTypedArrayList on the parent's read side.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * Sixteen fields cross the parcel: eleven strings, four ints and one string list, each at
         * a fixed position.
         */
        private String id;
        private String createTime;
        private String updateTime;
        private String cover;
        private String title;
        private String titleEn;
        private String description;
        private int status;
        private String prompt;
        private int orderNum;
        private int level;
        private int type;
        private String icon;
        private String voiceType;
        private String background;
        /**
         * Written with writeStringList and read with createStringArrayList, so it comes back as a
         * new ArrayList, not the list instance that was set.
         */
        private List<String> language;

        public ListBean() {
        }

        /**
         * Must mirror writeToParcel exactly; reading status before description, for example, would
         * take the description's data as an int and shift every later field.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.createTime = source.readString();
            this.updateTime = source.readString();
            this.cover = source.readString();
            this.title = source.readString();
            this.titleEn = source.readString();
            this.description = source.readString();
            this.status = source.readInt();
            this.prompt = source.readString();
            this.orderNum = source.readInt();
            this.level = source.readInt();
            this.type = source.readInt();
            this.icon = source.readString();
            this.voiceType = source.readString();
            this.background = source.readString();
            this.language = source.createStringArrayList();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings and ints alternate at fixed spots: status follows description, then prompt,
            // then orderNum, level and type as three ints in a row; a new field must go at the
            // same spot in the constructor and in readFromParcel.
            dest.writeString(this.id);
            dest.writeString(this.createTime);
            dest.writeString(this.updateTime);
            dest.writeString(this.cover);
            dest.writeString(this.title);
            dest.writeString(this.titleEn);
            dest.writeString(this.description);
            dest.writeInt(this.status);
            dest.writeString(this.prompt);
            dest.writeInt(this.orderNum);
            dest.writeInt(this.level);
            dest.writeInt(this.type);
            dest.writeString(this.icon);
            dest.writeString(this.voiceType);
            dest.writeString(this.background);
            dest.writeStringList(this.language);
        }


        /**
         * Called by CREATOR; its sequence of reads is the contract the parcel data depends on,
         * shared with readFromParcel.
         */
        public ListBean(Parcel in) {
            this.id = in.readString();
            this.createTime = in.readString();
            this.updateTime = in.readString();
            this.cover = in.readString();
            this.title = in.readString();
            this.titleEn = in.readString();
            this.description = in.readString();
            this.status = in.readInt();
            this.prompt = in.readString();
            this.orderNum = in.readInt();
            this.level = in.readInt();
            this.type = in.readInt();
            this.icon = in.readString();
            this.voiceType = in.readString();
            this.background = in.readString();
            this.language = in.createStringArrayList();
        }

        public String getBackground() {
            return background;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        /**
         * Getter and setter share the list reference without a copy.
         */
        public List<String> getLanguage() {
            return language;
        }

        public int getLevel() {
            return level;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getPrompt() {
            return prompt;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public int getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVoiceType() {
            return voiceType;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLanguage(List<String> language) {
            this.language = language;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleEn(String titleEn) {
            this.titleEn = titleEn;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVoiceType(String voiceType) {
            this.voiceType = voiceType;
        }
    }
}
