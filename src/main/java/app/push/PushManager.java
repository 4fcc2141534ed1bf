/*
 * Sets up Umeng push and analytics. preInit passes the app key, message secret and channel to the
 * SDKs early. init does the full configuration, installs message and click handlers, then
 * registers the device and binds an alias once a device token arrives. Each handler keeps the
 * SDK's base behaviour and then logs the message's raw payload under TAG. Handlers are installed
 * before register is called.
 */
package app.push;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.push.MyCustomMessageService;

public class PushManager {

    /**
     * Log tag shared by every Log and LogUtils call in this class and returned by getTag.
     */
    public static final String TAG = "b";

    /**
     * Uses the same key and channel as preInit. The context is captured by the register callback.
     */
    public static void init(final Context context) {
        //初始化方法
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", SystemStateJudge.getChannel(),
                UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        // Page views are collected automatically rather than through manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);//支持多进程打点
        //获取消息推推送代理示例
        final PushAgent pushAgent = PushAgent.getInstance(context);
        // The agent is pointed at MyCustomMessageService as its push intent service.
        pushAgent.setPushIntentServiceClass(MyCustomMessageService.class);
        // Handlers are set before register, so messages that arrive after registration reach them.
        setupHandlers(context);
        //注册推送服务，每次调用register方法都会回调该接口
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.i(TAG, "deviceToken --> " + deviceToken);
                PushAgent.getInstance(context).getRegistrationId();
                // Binds the fixed alias value, of alias type uid, to this device. The result is
                // only logged.
                pushAgent.setAlias("123456", "uid", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                        Log.i(TAG, "setAlias " + b + " msg:" + s);
                    }
                });

            }

            @Override
            public void onFailure(String s, String s1) {
                // A failed registration is only logged with its code and description, and nothing
                // is retried here.
                Log.e(TAG, "register failure：--> code:" + s + ",desc:" + s1);
            }
        });

        // Runs as soon as register returns, without waiting for either callback.
        onInitDone(context);
    }


    public static void onInitDone(Context context) {
    }

    /**
     * 预加载sdk
     */
    public static void preInit(Context context) {
        //友盟PushSdk
        PushAgent.setup(context, "YOUR_UMENG_APPKEY",
                "YOUR_UMENG_MESSAGE_SECRET");
        // The channel comes from SystemStateJudge, matching the channel given in init.
        UMConfigure.preInit(context, "YOUR_UMENG_APPKEY",
                SystemStateJudge.getChannel());
    }

    public static void setupHandlers(Context context) {

        // The agent is fetched by context the same way init fetches it.
        PushAgent mPushAgent = PushAgent.getInstance(context);
        //设置通知最多显示数为0
        mPushAgent.setDisplayNotificationNumber(0);
        //设置通知处理
        mPushAgent.setMessageHandler(new UmengMessageHandler() {

            @Override
            @Nullable
            public Notification getNotification(final Context context, UMessage uMessage) {
                // Returns the base notification unchanged. The annotation marks the result as
                // possibly null.
                return super.getNotification(context, uMessage);
            }

            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Base handling runs first, then the raw payload is logged.
                super.dealWithCustomMessage(context, msg);
                LogUtils.i(TAG, "custom receiver:" + msg.getRaw().toString());
            }

            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
                LogUtils.i(TAG, "notification receiver:" + msg.getRaw().toString());
                LogUtils.i(TAG, "notification receiver:" + msg.getRaw().toString());
            }

        });

        // 通知栏的点击行为
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                // Each click callback keeps the SDK's default action and only adds a log line.
                super.launchApp(context, uMessage);
                LogUtils.i(TAG, "click launchApp: " + uMessage.getRaw().toString());
            }

            @Override
            public void openActivity(Context context, UMessage uMessage) {
                super.openActivity(context, uMessage);
                LogUtils.i(TAG, "click openActivity: " + uMessage.getRaw().toString());
            }

            @Override
            public void dismissNotification(Context context, UMessage uMessage) {
                super.dismissNotification(context, uMessage);
                LogUtils.i(TAG, "click dismissNotification: " + uMessage.getRaw().toString());
            }
        });
    }

    /**
     * Exposes TAG to other classes.
     */
    public static String getTag() {
        return TAG;
    }
}
