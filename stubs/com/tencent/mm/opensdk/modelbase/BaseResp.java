// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which this build can't use: WeChat itself
// can't be had here. Only the members the app calls.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

/**
 * WeChat's answer to a request, handed to the app's entry activity in the extras of its intent.
 */
public abstract class BaseResp {
    static final String KEY_TYPE = "wx_standin_type";
    private static final String KEY_ERR_CODE = "wx_standin_err_code";
    private static final String KEY_ERR_STR = "wx_standin_err_str";
    private static final String KEY_TRANSACTION = "wx_standin_transaction";

    /** 0 when the user agreed; see {@link ErrCode}. */
    public int errCode;
    public String errStr;
    public String transaction;

    /** One of the ConstantsAPI commands: the kind of request this answers. */
    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, getType());
        bundle.putInt(KEY_ERR_CODE, errCode);
        bundle.putString(KEY_ERR_STR, errStr);
        bundle.putString(KEY_TRANSACTION, transaction);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt(KEY_ERR_CODE);
        errStr = bundle.getString(KEY_ERR_STR);
        transaction = bundle.getString(KEY_TRANSACTION);
    }

    /**
     * The kind of request a bundle written by {@link #toBundle(Bundle)} answers, or 0 for any other
     * bundle.
     */
    public static int typeOf(Bundle bundle) {
        return bundle == null ? 0 : bundle.getInt(KEY_TYPE, 0);
    }

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
