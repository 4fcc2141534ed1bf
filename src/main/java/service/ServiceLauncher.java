package service;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;

/**
 * Hands sharing and customer service over to other apps: the system share sheet lists WeChat and
 * the other apps that take a text; customer service is reached in WeChat.
 */
public class ServiceLauncher {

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
        ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://")));
    }

    private static void share(String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        ActivityUtils.getTopActivity().startActivity(Intent.createChooser(send, "分享到"));
    }
}
