package en.ai.spokenenglishtalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.server.AppServer;
import en.ai.spokenenglishtalk.databinding.ActivityLoginBinding;
import en.ai.spokenenglishtalk.databinding.ActivityLoginBindingImpl;
import en.ai.spokenenglishtalk.databinding.PictureVerificationCodeDialogBinding;
import en.ai.spokenenglishtalk.ui.activity.home.HomeActivity;
import en.ai.spokenenglishtalk.ui.activity.login.LoginActivity;
import en.ai.spokenenglishtalk.ui.activity.splash.SplashActivity;
import en.ai.spokenenglishtalk.ui.dialog.verificationCode.PictureVerificationCodeDialog;

/** Login and account jobs, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        Server.ensure();
        SystemStateJudge.setAgreePrivacyAgreement(true);
    }

    /** J2: phone + SMS login with the picture captcha; the new account has a phone, so Home opens. */
    @Test
    public void loginByPhoneWithCaptchaAndSmsCode() {
        AppRun.launch(SplashActivity.class);
        LoginActivity login = AppRun.follow(LoginActivity.class, AppRun.awaitStarted(2000));
        ActivityLoginBinding b = AppRun.binding(login);
        b.agreeCheckBox.setChecked(true);
        b.titleText.performClick();   // no phone yet: only a toast
        assertEquals("请填写正确的手机号！", AppRun.lastToast());
        assertEquals(null, AppRun.fragment(login, PictureVerificationCodeDialog.class));

        String phone = "13800138001";
        ((ActivityLoginBindingImpl) b).mboundView1.setText(phone);
        b.titleText.performClick();
        PictureVerificationCodeDialog captchaDialog = AppRun.fragment(login, PictureVerificationCodeDialog.class);
        assertNotNull("the picture captcha opens", captchaDialog);
        AppRun.await(() -> AppServer.latestCaptchaCode() != null);
        PictureVerificationCodeDialogBinding d = AppRun.binding(captchaDialog);
        d.codeInput.setText(AppServer.latestCaptchaCode());
        d.confirmButton.performClick();
        AppRun.await(() -> AppServer.smsCodeFor(phone) != null);

        b.inputEditText.setText(AppServer.smsCodeFor(phone));
        b.logoImage.performClick();
        assertEquals(HomeActivity.class.getName(), AppRun.awaitStarted(3000).getComponent().getClassName());
        assertTrue(SystemStateJudge.isLogin());
    }
}
