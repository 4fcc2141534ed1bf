// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which this build can't use: WeChat itself
// can't be had here. Only the members the app calls. WeChat's part is played by a plain stand-in:
// a sign-in request is granted at once for the stand-in WeChat account of this device and app, and
// the answer reaches the app as WeChat's would, by starting its entry activity
// (<package>.wxapi.WXEntryActivity) with the answer in the intent's extras. WeChat Pay is a billing
// service: a pay request is answered unpaid (ERR_COMM) through <package>.wxapi.WXPayEntryActivity,
// unless a test has switched the stand-in to paying with setPaysOrders(true).
package com.tencent.mm.opensdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Makes the app's line to WeChat.
 */
public class WXAPIFactory {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static volatile boolean paysOrders;

    /**
     * For tests only: true makes the stand-in WeChat pay every signed order it is given; by default
     * no order is paid.
     */
    public static void setPaysOrders(boolean pays) {
        paysOrders = pays;
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInWXAPI(context, appId);
    }

    private static final class StandInWXAPI implements IWXAPI {
        private final Context context;
        private String appId;

        StandInWXAPI(Context context, String appId) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req instanceof SendAuth.Req) {
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = BaseResp.ErrCode.ERR_OK;
                resp.transaction = req.transaction;
                resp.state = ((SendAuth.Req) req).state;
                // The auth code names the stand-in account, then a one-time part: "<openId>.<nonce>".
                resp.code = openId() + "." + nonce();
                return answer(resp, ".wxapi.WXEntryActivity");
            }
            if (req instanceof PayReq) {
                PayReq pay = (PayReq) req;
                PayResp resp = new PayResp();
                boolean signed = pay.prepayId != null && !pay.prepayId.isEmpty()
                        && pay.sign != null && !pay.sign.isEmpty();
                resp.errCode = paysOrders && signed ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_COMM;
                resp.transaction = req.transaction;
                resp.prepayId = pay.prepayId;
                return answer(resp, ".wxapi.WXPayEntryActivity");
            }
            return false;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (BaseResp.typeOf(extras) == ConstantsAPI.COMMAND_SENDAUTH) {
                handler.onResp(new SendAuth.Resp(extras));
                return true;
            }
            if (BaseResp.typeOf(extras) == ConstantsAPI.COMMAND_PAY_BY_WX) {
                handler.onResp(new PayResp(extras));
                return true;
            }
            return false;
        }

        /**
         * Starts the app's entry activity with the answer, as WeChat does after the user agreed.
         */
        private boolean answer(BaseResp resp, String entryActivity) {
            Bundle bundle = new Bundle();
            resp.toBundle(bundle);
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), context.getPackageName() + entryActivity);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }

        /**
         * The stand-in WeChat account signed in on this device, as the app with this id sees it:
         * the same for every sign-in of the app on the device.
         */
        private String openId() {
            String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String seed = appId + "|" + context.getPackageName() + "|" + device;
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
                StringBuilder hex = new StringBuilder("o");
                for (int i = 0; i < 12; i++) {
                    hex.append(String.format("%02x", digest[i]));
                }
                return hex.toString();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }

        private static String nonce() {
            byte[] bytes = new byte[8];
            RANDOM.nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        }
    }
}
