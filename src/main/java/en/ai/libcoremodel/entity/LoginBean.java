/*
 * Parcelable holder for an access token and a refresh token, each with an int expiry value; it is
 * filled by setters or from a Parcel and has no logic of its own.
 */
package en.ai.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录回调值
 */
public class LoginBean implements Parcelable {

    /**
     * Both expiry ints default to 0 when never set, which callers cannot tell apart from an
     * explicit 0.
     */
    private int expire;
    private String token;
    private int refreshExpire;
    private String refreshToken;

    public LoginBean() {
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getRefreshExpire() {
        return refreshExpire;
    }

    public void setRefreshExpire(int refreshExpire) {
        this.refreshExpire = refreshExpire;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public static final Creator<LoginBean> CREATOR = new Creator<LoginBean>() {
        @Override
        public LoginBean createFromParcel(Parcel parcel) {
            return new LoginBean(parcel);
        }

        @Override
        public LoginBean[] newArray(int i) {
            return new LoginBean[i];
        }
    };

    /**
     * The read order int, String, int, String must mirror writeToParcel; readFromParcel below
     * repeats it and has to change with it.
     */
    public LoginBean(Parcel parcel) {
        expire = parcel.readInt();
        token = parcel.readString();
        refreshExpire=parcel.readInt();
        refreshToken=parcel.readString();
    }

    public void readFromParcel(Parcel parcel) {
        expire = parcel.readInt();
        token = parcel.readString();
        refreshExpire=parcel.readInt();
        refreshToken=parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Flags are ignored; a null token or refresh token is written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(expire);
        parcel.writeString(token);
        parcel.writeInt(refreshExpire);
        parcel.writeString(refreshToken);
    }
}
