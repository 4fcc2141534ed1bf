package service;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import en.ai.libcoremodel.entity.WxPayResponse;
import en.ai.spokenenglishtalk.R;

/**
 * Hands sharing, customer service and sign-in over to other apps: the system share sheet lists
 * WeChat and the other apps that take a text; customer service is reached in WeChat; WeChat signs in.
 */
public class ServiceLauncher {

    /**
     * 微信登录: asks WeChat for an auth code. WeChat answers through wxapi.WXEntryActivity, which
     * sends the code on as a WeiXin event of type 1.
     */
    public static void requestCode() {
        String appId = Utils.getApp().getString(R.string.wx_app_id);
        IWXAPI api = WXAPIFactory.createWXAPI(Utils.getApp(), appId, true);
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = AppUtils.getAppPackageName();
        api.sendReq(req);
    }

    /**
     * 微信支付: hands the order that the server prepaid and signed to WeChat Pay. WeChat answers
     * through wxapi.WXPayEntryActivity, which sends the result on as a WeiXin event of type 3.
     */
    public static void launchWxPay(WxPayResponse response) {
        IWXAPI api = WXAPIFactory.createWXAPI(Utils.getApp(), response.getAppId(), true);
        api.registerApp(response.getAppId());
        PayReq req = new PayReq();
        req.appId = response.getAppId();
        req.partnerId = response.getPartnerId();
        req.prepayId = response.getPrepayId();
        req.packageValue = response.getPackageValue();
        req.nonceStr = response.getNonceStr();
        req.timeStamp = response.getTimeStamp();
        req.sign = response.getSign();
        api.sendReq(req);
    }

    /**
     * 分享应用
     */
    public static void launch() {
        share("我在用" + AppUtils.getAppName() + "练习口语，一起来吧！");
    }

    /**
     * 邀请好友: shares the user's own invite code, which the friend enters under 填写邀请码.
     */
    public static void shareInviteCode(String inviteCode) {
        share("我在用" + AppUtils.getAppName() + "练习口语，填写我的邀请码" + inviteCode + "一起来吧！");
    }

    /**
     * 联系客服: opens WeChat, where the service account answers; nothing opens when WeChat is not
     * installed.
     */
    public static void openCustomerService() {
        try {
            ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://")));
        } catch (ActivityNotFoundException noWeChat) {
            // no app handles weixin://
        }
    }

    private static void share(String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        ActivityUtils.getTopActivity().startActivity(Intent.createChooser(send, "分享到"));
    }
}
