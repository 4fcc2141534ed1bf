/*
 * Holds the result of one WeiXin login, share or payment callback as a serializable value. It
 * carries a type tag, an error code and a code string, and isOk treats an error code of 0 as
 * success.
 */
package en.ai.libcoremodel.bus.entity;

import java.io.Serializable;

/**
 * ================================================
 * 微信相关
 * <p>
 * ================================================
 */
public class WeiXin implements Serializable {
    /**
     * These are the expected values for type, but the constructor and setType accept any int, so
     * nothing checks that type is one of these three.
     */
    public final static int TYPE_LOGIN = 1;
    public final static int TYPE_SHARE = 2;
    public final static int TYPE_PAY = 3;

    private int type;//1.登录，2.分享，3.支付
    private int errCode;
    private String code;

    public WeiXin() {
    }

    public WeiXin(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public int getErrCode() {
        return errCode;
    }

    public int getType() {
        return type;
    }

    /**
     * Success depends only on errCode being exactly 0; type and code are ignored, so a zero error
     * code with a null code still counts as ok.
     */
    public boolean isOk() {
        return errCode == 0;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "WeiXin{" +
                "type=" + type +
                ", errCode=" + errCode +
                ", code='" + code + '\'' +
                '}';
    }
}
