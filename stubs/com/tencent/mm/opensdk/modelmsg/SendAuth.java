// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which this build can't use: WeChat itself
// can't be had here. Only the members the app calls.
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Sign in with WeChat: the app asks for an auth code, which its server trades for the account.
 */
public final class SendAuth {

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        /** What the app may read of the account, e.g. "snsapi_userinfo". */
        public String scope;
        /** Echoed in the response. */
        public String state;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDAUTH;
        }
    }

    public static class Resp extends BaseResp {
        private static final String KEY_CODE = "wx_standin_auth_code";
        private static final String KEY_STATE = "wx_standin_auth_state";

        /** The auth code, set when errCode is 0. */
        public String code;
        public String state;

        public Resp() {
        }

        public Resp(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDAUTH;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString(KEY_CODE, code);
            bundle.putString(KEY_STATE, state);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            code = bundle.getString(KEY_CODE);
            state = bundle.getString(KEY_STATE);
        }
    }
}
