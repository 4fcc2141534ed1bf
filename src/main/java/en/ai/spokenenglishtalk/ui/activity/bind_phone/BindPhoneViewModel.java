/*
 * Drives the phone binding form. The send-code command opens a picture verification dialog, but
 * only for a mobile number that passes validation. When the dialog's listener fires, a 60-second
 * countdown locks the code button and relabels it. The login command checks the number and the
 * code, shows a loading dialog and calls bindingPhone. On success it stores the login data from
 * setLoginData, opens HomeActivity and finishes this screen. On failure it hides the loading
 * dialog and shows the error message.
 */
package en.ai.spokenenglishtalk.ui.activity.bind_phone;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.entity.LoginBean;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.home.HomeActivity;
import en.ai.spokenenglishtalk.ui.dialog.verificationCode.PictureVerificationCodeDialog;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import java.util.concurrent.TimeUnit;

import command.Action;
import command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * 验证码登录
 */
public class BindPhoneViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * 发送短信
     */
    public BindingCommand<Void> sendMessageCodeClick;

    /**
     * 登录
     */
    public BindingCommand<Void> loginMobileClick;

    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> btCodeBg =
            new ObservableField<>(Utils.getApp().getDrawable(R.drawable.bg_code_bt_default));

    public ObservableField<Integer> btCodeTextColor =
            new ObservableField<>(Utils.getApp().getColor(R.color.white));

    public ObservableField<String> btCodeText = new ObservableField<>("获取验证码");

    /**
     * Set to false for the whole countdown and back to true on its last tick.
     */
    public ObservableField<Boolean> isCodeButtonEnable = new ObservableField<>(true);

    private final static int COUNT_DOWN_TIME = 60;

    public ObservableField<Boolean> checkField = new ObservableField<>(false);

    public ObservableField<String> mobile = new ObservableField<>();


    public ObservableField<String> verificationCode = new ObservableField<>();


    public BindPhoneViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        loginMobileClick = new BindingCommand<>(this::loginMobile);
        //发送验证码
        sendMessageCodeClick = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                // The picture-code dialog opens only for a mobile that RegexUtils.isMobileExact
                // accepts. Otherwise a toast asks for a valid number.
                if (RegexUtils.isMobileExact(mobile.get())) {
                    requestPictureCode(BindPhoneViewModel.this);
                } else {
                    toast("请填写正确的手机号！");
                }
            }
        });

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void countDownTime() {
        // Emits 0 through 59, one per second, with the first value sent at once. The map shifts
        // these to 1 through 60, so the label counts down from "重新获取 59" to "重新获取 1". About 59
        // seconds after the start, tick 60 restores the default button.
        addSubscribe(Observable.intervalRange(0, COUNT_DOWN_TIME, 0, 1, TimeUnit.SECONDS)
                .map(aLong -> {
                    //倒计时递增 整合成倒计时递减
                    return aLong + 1;
                })
                .subscribe(aLong -> {
                    // Only the last tick takes this branch, so the default text, background and
                    // colour come back together with the enabled state.
                    if (aLong == COUNT_DOWN_TIME) {
                        isCodeButtonEnable.set(true);
                        btCodeText.set("获取验证码");
                        btCodeBg.set(Utils.getApp().getDrawable(R.drawable.bg_code_bt_default));
                        btCodeTextColor.set(Utils.getApp().getColor(R.color.white));
                    } else {
                        isCodeButtonEnable.set(false);
                        btCodeText.set("重新获取 " + (COUNT_DOWN_TIME - aLong));
                        btCodeBg.set(Utils.getApp().getDrawable(R.drawable.bg_code_bt_sel));
                        btCodeTextColor.set(Utils.getApp().getColor(R.color.color_999));
                    }
                }));
    }


    /**
     * Set by the activity through setLoginData. launchChat saves it as the logged-in state, and it
     * stays null if setLoginData was never called.
     */
    private LoginBean mLoginBean;

    public void setLoginData(LoginBean bean){
        this.mLoginBean = bean;
    }

    private void launchChat(){
        SystemStateJudge.setLogin(mLoginBean);
        ActivityUtils.startActivity(HomeActivity.class);
        // Fires the base class's finish event after HomeActivity is started, so this screen closes
        // once the app moves on.
        getUc().getFinishEvent().call();
    }

    private void loginMobile(){
        // An invalid number or an empty code stops the login with no message, unlike the send-code
        // command, which shows a toast.
        if (!RegexUtils.isMobileExact(mobile.get())) {
            return;
        }
        if (TextUtils.isEmpty(verificationCode.get())) {
            return;
        }
        showDialog();
        addSubscribe(HttpWrapper.bindingPhone(mobile.get(), verificationCode.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response body is not read; a successful call is enough to move on.
                    launchChat();
                }, error -> {
                    dismissDialog();
                    toast(error.getMessage());

                }));
    }


    private void showPictureVerificationCodeDialog() {
        // The dialog receives the number that was checked before it opened.
        PictureVerificationCodeDialog pictureVerificationCodeDialog = PictureVerificationCodeDialog.newInstance(mobile.get());
        pictureVerificationCodeDialog.init(ActivityUtils.getTopActivity());
        pictureVerificationCodeDialog.show();
        // Both listener arguments are ignored, so any callback from the dialog starts the
        // countdown.
        pictureVerificationCodeDialog.setListener((s, s2) -> {
            countDownTime();
        });

    }

    /**
     * A static entry point that only forwards to the given view model's instance method.
     */
    public static void requestPictureCode(BindPhoneViewModel viewModel) {
        viewModel.showPictureVerificationCodeDialog();
    }


}
