/*
 * Drives login by phone code or by WeChat, and both routes are refused until the agreement box in
 * checkField is ticked. For phone login, the number is checked and a picture verification dialog
 * is shown; its callback starts a countdown on the code button's bound fields. WeChat login reacts
 * to a WeiXin message whose type is 1 and whose isOk is true. Both routes go through getUserInfo,
 * which stores the token and loads the user. launchChat then opens either phone binding or
 * HomeActivity, and finishes this screen. onCreate also fetches the two agreement texts into uc.
 */
package en.ai.spokenenglishtalk.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.bus.Messenger;
import en.ai.libcoremodel.bus.entity.WeiXin;
import en.ai.libcoremodel.bus.event.SingleLiveEvent;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.entity.LoginBean;
import en.ai.libcoremodel.entity.UserBean;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.bind_phone.BindPhoneActivity;
import en.ai.spokenenglishtalk.ui.activity.home.HomeActivity;
import en.ai.spokenenglishtalk.ui.dialog.verificationCode.PictureVerificationCodeDialog;

import java.util.concurrent.TimeUnit;

import command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import util.ValidateUtils;

import service.ServiceLauncher;

public class LoginViewModel extends BaseViewModel<DataRepository> {
    /**
     * Length of the code countdown in seconds; countDownTime resets on the literal 60, so the two
     * values must stay equal.
     */
    private static final int COUNT_DOWN_TIME = 60; // 倒计时时间

    /**
     * This field and the three below it are the get-code button's background, text colour, label
     * and enabled flag, bound by the layout and switched by countDownTime.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> btCodeBg = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.shape_round_l_0_0_r_25_solid_7072ff));
    public ObservableField<Integer> btCodeTextColor = new ObservableField<>(Utils.getApp().getColor(R.color.colorPrimary));
    public ObservableField<String> btCodeText = new ObservableField<>("获取验证码");
    public ObservableField<Boolean> isCodeButtonEnable = new ObservableField<>(true);

    /**
     * Agreement checkbox state; it starts false, so both login routes refuse until it is ticked.
     */
    public ObservableField<Boolean> checkField = new ObservableField<>(false);

    /**
     * Bound to the phone input; like verificationCode below, it starts null.
     */
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> verificationCode = new ObservableField<>();

    public BindingCommand<Void> loginMobileClick;
    public BindingCommand<Void> loginWechatClick;
    public BindingCommand<Void> sendMessageCodeClick;
    public UiEvents uc;

    public LoginViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        loginMobileClick = new BindingCommand<>(this::loginMobile);
        loginWechatClick = new BindingCommand<>(this::getWechatCode);
        // Only the phone number is checked here; the code is requested through the dialog.
        sendMessageCodeClick = new BindingCommand<>(() -> {
            if (ValidateUtils.isMobile(mobile.get())) {
                showPictureVerificationCodeDialog();
            } else {
                toast("请填写正确的手机号！");
            }
        });
        uc = new UiEvents();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void countDownTime() {
        // intervalRange emits 0..59, the first at once and then one per second, and adding 1 gives
        // 1..60. Tick 1 shows "重新获取 59" and tick 59 shows "重新获取 1". Tick 60 arrives 59 seconds
        // after the start and restores the enabled button.
        addSubscribe(Observable.intervalRange(0, COUNT_DOWN_TIME, 0, 1, TimeUnit.SECONDS)
                .map((time) -> time + 1)
                .subscribe((time) -> {
                    if (time == 60) {
                        isCodeButtonEnable.set(true);
                        btCodeText.set("获取验证码");
                        btCodeBg.set(Utils.getApp().getDrawable(R.drawable.shape_round_l_0_0_r_25_solid_7072ff));
                        btCodeTextColor.set(Utils.getApp().getColor(R.color.colorPrimary));
                    } else {
                        // While counting, the button is disabled and drawn in its inactive
                        // colours.
                        isCodeButtonEnable.set(false);
                        btCodeText.set("重新获取 " + (COUNT_DOWN_TIME - time));
                        btCodeBg.set(Utils.getApp().getDrawable(R.drawable.shape_round_1_cc_r_25_solid_7072ff));
                        btCodeTextColor.set(Utils.getApp().getColor(R.color.color_7070FF));
                    }
                }));
    }

    private void getAgreementData() {
        // The two requests run independently: a failed privacy fetch is silent, while a failed
        // user-agreement fetch shows a toast.
        addSubscribe(HttpWrapper.getCommParam("privacytaiyu")
                .observeOn(AndroidSchedulers.mainThread()).subscribe((s) -> {
                    LogUtils.i(s);
                    uc.privacyAgreement.setValue(s);
                }, (e) -> {
                }));
        addSubscribe(HttpWrapper.getCommParam("userAgreement")
                .observeOn(AndroidSchedulers.mainThread()).subscribe((s) -> {
                    LogUtils.i(s);
                    uc.userAgreement.setValue(s);
                }, (e) -> {
                    toast(e.getMessage());
                }));
    }

    private void getWechatCode() {
        if (!checkField.get()) {
            toast("请阅读并下方协议并勾选！");
            return;
        }
        // Only starts the request; a code of type 1 is picked up by the WeiXin registration in
        // onCreate.
        ServiceLauncher.requestCode();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Messenger.getDefault().register(this, WeiXin.class, (code) -> {
            // Messages of any other type, or with isOk false, are ignored.
            if (code.getType() == 1) {
                if (code.isOk()) {
                    loginWechat(code.getCode());
                }
            }
        });
        getAgreementData();
    }

    private void loginMobile() {
        if (!checkField.get()) {
            toast("请阅读并下方协议并勾选！");
            return;
        }
        // An invalid number or an empty code returns without any message.
        if (!ValidateUtils.isMobile(mobile.get()) || TextUtils.isEmpty(verificationCode.get())) {
            return;
        }
        //登录请求
        showDialog();
        addSubscribe(HttpWrapper.loginMobile(mobile.get(), verificationCode.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((bean) -> {
                    getUserInfo(bean);
                }, (e) -> {
                    dismissDialog();
                    toast(e.getMessage());
                }));
    }

    private void loginWechat(String code) {
        showDialog();
        addSubscribe(HttpWrapper.loginWx(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((bean) -> getUserInfo(bean), (e) -> {
                    dismissDialog();
                    toast(e.getMessage());
                }));
    }

    private void getUserInfo(LoginBean loginBean) {
        // The token is saved before user info is fetched, and it stays saved even if that fetch
        // fails.
        SystemStateJudge.setToken(loginBean.getToken());
        addSubscribe(HttpWrapper.getUserInfo().observeOn(AndroidSchedulers.mainThread())
                .subscribe((user) -> {
                    dismissDialog();
                    launchChat(user, loginBean);
                }, (e) -> {
                    dismissDialog();
                    toast(e.getMessage());
                }));
    }

    private void launchChat(UserBean user, LoginBean loginBean) {
        //保存信息，并判断是否需要绑定手机号
        SystemStateJudge.setUser(user);
        //判断手机号
        if (TextUtils.isEmpty(user.getInfo().getPhone())) {
            BindPhoneActivity.start(loginBean);
        } else {
            SystemStateJudge.setLogin(loginBean);
            ActivityUtils.startActivity(HomeActivity.class);
        }
        // The login screen is finished on both branches.
        getUc().getFinishEvent().call();
    }

    private void showPictureVerificationCodeDialog() {
        PictureVerificationCodeDialog dialog = PictureVerificationCodeDialog.newInstance(mobile.get());
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        // The listener's two arguments are unused; each callback starts a new countdown.
        dialog.setListener((currentTime, countDownTime) -> {
            // 弹框回调
            countDownTime();
        });
    }

    /**
     * Events LoginActivity observes to receive the two agreement texts.
     */
    public static class UiEvents {
        public SingleLiveEvent<String> privacyAgreement = new SingleLiveEvent<>();
        public SingleLiveEvent<String> userAgreement = new SingleLiveEvent<>();
    }
}
