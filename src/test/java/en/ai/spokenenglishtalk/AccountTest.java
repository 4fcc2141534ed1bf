package en.ai.spokenenglishtalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.entity.LoginBean;
import en.ai.libcoremodel.entity.VerificationImageBean;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.server.AppServer;
import en.ai.spokenenglishtalk.databinding.ActivityBindPhoneBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityHomeBinding;
import en.ai.spokenenglishtalk.databinding.ActivityLoginBinding;
import en.ai.spokenenglishtalk.databinding.ActivityLoginBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivitySettingBindingImpl;
import en.ai.spokenenglishtalk.databinding.DialogLogoutBinding;
import en.ai.spokenenglishtalk.databinding.FragmentCenterBinding;
import en.ai.spokenenglishtalk.databinding.PictureVerificationCodeDialogBinding;
import en.ai.spokenenglishtalk.ui.activity.bind_phone.BindPhoneActivity;
import en.ai.spokenenglishtalk.ui.activity.home.HomeActivity;
import en.ai.spokenenglishtalk.ui.activity.login.LoginActivity;
import en.ai.spokenenglishtalk.ui.activity.set.SettingActivity;
import en.ai.spokenenglishtalk.ui.activity.splash.SplashActivity;
import en.ai.spokenenglishtalk.ui.dialog.logout.LogoutDialog;
import en.ai.spokenenglishtalk.ui.dialog.verificationCode.PictureVerificationCodeDialog;
import en.ai.spokenenglishtalk.ui.fragment.center.CenterFragment;
import en.ai.spokenenglishtalk.wxapi.WXEntryActivity;

/** Login and account jobs, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        AppRun.newProcess();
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
        passCaptcha(login);
        AppRun.await(() -> AppServer.smsCodeFor(phone) != null);

        b.inputEditText.setText(AppServer.smsCodeFor(phone));
        b.logoImage.performClick();
        assertEquals(HomeActivity.class.getName(), AppRun.awaitStarted(3000).getComponent().getClassName());
        assertTrue(SystemStateJudge.isLogin());
    }

    /** J3: WeChat login; a new WeChat account has no phone, so the bind-phone screen opens and no login is stored. */
    @Test
    public void weChatLoginOfANewAccountAsksForAPhone() {
        Intent next = weChatLogin();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        LoginBean login = next.getParcelableExtra("login");
        assertFalse(TextUtils.isEmpty(login.getToken()));
        assertEquals(login.getToken(), SystemStateJudge.getToken());
        assertFalse(SystemStateJudge.isLogin());
    }

    /** J4: binding a phone after WeChat login (captcha, SMS code) opens Home, stores the login and the server keeps the phone. */
    @Test
    public void bindingAPhoneOpensHomeAndStoresTheLogin() {
        BindPhoneActivity screen = AppRun.follow(BindPhoneActivity.class, weChatLogin());
        ActivityBindPhoneBindingImpl b = AppRun.binding(screen);
        b.mboundView2.performClick();   // no phone yet: only a toast
        assertEquals("请填写正确的手机号！", AppRun.lastToast());
        assertNull(AppRun.fragment(screen, PictureVerificationCodeDialog.class));

        String phone = "13900139004";
        b.mboundView1.setText(phone);
        b.mboundView2.performClick();
        passCaptcha(screen);
        AppRun.await(() -> AppServer.smsCodeFor(phone) != null);
        b.mboundView3.setText(AppServer.smsCodeFor(phone));
        b.mboundView4.performClick();
        assertEquals(HomeActivity.class.getName(), AppRun.awaitStarted(3000).getComponent().getClassName());
        assertTrue(SystemStateJudge.isLogin());
        assertEquals(phone, HttpWrapper.getUserInfo().blockingFirst().getInfo().getPhone());
    }

    /** J5: the 《》 links on the login screen open the web screen, whose web view loads the page from the server. */
    @Test
    public void agreementLinksOpenTheWebPage() {
        LoginActivity login = openLogin();
        AppRun.await(() -> login.userAgreement != null);
        ActivityLoginBinding b = AppRun.binding(login);
        ClickableSpan[] links = ((Spanned) b.loginButtonText.getText()).getSpans(0, Integer.MAX_VALUE, ClickableSpan.class);
        assertEquals(2, links.length);
        String[] titles = {login.getString(R.string.privacy_agreement), login.getString(R.string.user_agreement)};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(b.loginButtonText);
            Intent next = AppRun.awaitStarted(1000);
            assertEquals(titles[i], next.getStringExtra("title"));
            String url = AppRun.loadedPage(next);
            assertTrue(url, url.endsWith(i == 0 ? "key=privacytaiyu" : "key=userAgreement"));
        }
        assertTrue(login.userAgreement.startsWith(RuntimeEnvironment.getApplication().getString(R.string.server_url)));
    }

    /** J6: Settings → 退出登录 → confirm: the stored login is cleared and only the login screen is left. */
    @Test
    public void logOutClearsTheLoginAndOpensLogin() {
        SettingActivity settings = openSettings("13900139006");
        ((ActivitySettingBindingImpl) AppRun.binding(settings)).mboundView9.performClick();
        AppRun.idle();
        MessageDialog confirm = null;
        for (BaseDialog d : BaseDialog.getRunningDialogList()) {
            confirm = d instanceof MessageDialog ? (MessageDialog) d : confirm;
        }
        assertNotNull("the confirmation shows", confirm);
        assertEquals("确定退出", confirm.getDialogImpl().btnSelectPositive.getText().toString());
        confirm.getDialogImpl().btnSelectPositive.performClick();
        assertEquals(LoginActivity.class.getName(), AppRun.awaitStarted(1000).getComponent().getClassName());
        assertFalse(SystemStateJudge.isLogin());
        assertTrue(TextUtils.isEmpty(SystemStateJudge.getToken()));
        assertTrue(settings.isFinishing());
    }

    /** J7: Settings → 注销 → confirm: the server deletes the account, the login is cleared; logging in again makes a new account. */
    @Test
    public void deletingTheAccountRemovesItOnTheServer() {
        String phone = "13900139007";
        SettingActivity settings = openSettings(phone);
        String oldId = SystemStateJudge.getUser().getInfo().getId();
        AppRun.<ActivitySettingBindingImpl>binding(settings).writeOffRow.performClick();
        LogoutDialog dialog = AppRun.fragment(settings, LogoutDialog.class);
        assertNotNull("the delete dialog shows", dialog);
        AppRun.<DialogLogoutBinding>binding(dialog).confirmButton.performClick();
        assertEquals(LoginActivity.class.getName(), AppRun.awaitStarted(3000).getComponent().getClassName());
        assertFalse(SystemStateJudge.isLogin());
        assertTrue(settings.isFinishing());

        AppRun.signIn(phone);
        assertNotEquals(oldId, SystemStateJudge.getUser().getInfo().getId());
    }

    /** Login screen checks: the agreement must be ticked for both ways in; a captcha under 4 characters is refused locally. */
    @Test
    public void loginRefusesWithoutAgreementAndShortCaptcha() {
        LoginActivity login = openLogin();
        ActivityLoginBindingImpl b = AppRun.binding(login);
        String phone = "13900139010";
        b.mboundView1.setText(phone);
        b.inputEditText.setText("123456");
        b.logoImage.performClick();
        assertEquals("请阅读并下方协议并勾选！", AppRun.lastToast());
        org.robolectric.shadows.ShadowToast.reset();
        b.wechatLoginIcon.performClick();
        assertEquals("请阅读并下方协议并勾选！", AppRun.lastToast());
        assertNull("WeChat is not asked", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        b.agreeCheckBox.setChecked(true);
        b.titleText.performClick();
        PictureVerificationCodeDialog dialog = AppRun.fragment(login, PictureVerificationCodeDialog.class);
        PictureVerificationCodeDialogBinding d = AppRun.binding(dialog);
        AppRun.await(() -> d.viewModel.verificationCodePicture.get() != null);
        d.codeInput.setText("123");
        d.confirmButton.performClick();
        assertEquals("验证码错误", AppRun.lastToast());
        assertTrue("the dialog stays", dialog.isAdded());
        assertNull("no SMS is sent", AppServer.smsCodeFor(phone));
    }

    /** Server errors reach the user as the server's message: a wrong picture code (raw endpoint) and a wrong SMS code (envelope). */
    @Test
    public void serverErrorsShowTheServersMessage() {
        LoginActivity login = openLogin();
        ActivityLoginBindingImpl b = AppRun.binding(login);
        b.agreeCheckBox.setChecked(true);
        String phone = "13900139011";
        b.mboundView1.setText(phone);
        b.titleText.performClick();
        PictureVerificationCodeDialogBinding d = AppRun.binding(AppRun.fragment(login, PictureVerificationCodeDialog.class));
        AppRun.await(() -> d.viewModel.verificationCodePicture.get() != null);
        d.codeInput.setText("abcd");   // the pictures show digits only
        d.confirmButton.performClick();
        AppRun.await(() -> "图片验证码错误".equals(AppRun.lastToast()));
        assertNull(AppServer.smsCodeFor(phone));

        b.inputEditText.setText("123456");   // no SMS was sent: any code is wrong
        b.logoImage.performClick();
        AppRun.await(() -> "短信验证码错误".equals(AppRun.lastToast()));
        assertFalse(SystemStateJudge.isLogin());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The stored-login rules the jobs rest on: a token alone is no login; setLogin logs in; exitLogin clears login and token, not consent. */
    @Test
    public void loginStateFollowsSetLoginAndExitLogin() {
        assertFalse(SystemStateJudge.isLogin());
        SystemStateJudge.setToken("t-before-bind");
        assertFalse("a token alone (phone not bound yet) is no login", SystemStateJudge.isLogin());
        LoginBean bean = new LoginBean();
        bean.setToken("t-1");
        SystemStateJudge.setLogin(bean);
        assertTrue(SystemStateJudge.isLogin());
        assertEquals("t-1", SystemStateJudge.getToken());
        assertEquals("t-1", SystemStateJudge.getLogin().getToken());
        SystemStateJudge.exitLogin();
        assertFalse(SystemStateJudge.isLogin());
        assertTrue(TextUtils.isEmpty(SystemStateJudge.getToken()));
        assertNull(SystemStateJudge.getLogin());
        assertTrue("consent is kept", SystemStateJudge.hasAgreePrivacyAgreement());
    }

    /** A returning user who has not logged in: launcher → Login. */
    private static LoginActivity openLogin() {
        AppRun.launch(SplashActivity.class);
        return AppRun.follow(LoginActivity.class, AppRun.awaitStarted(2000));
    }

    /**
     * WeChat login from the login screen, on a device (and so a stand-in WeChat account) of its own;
     * returns what the app starts after WeChat's answer.
     */
    private static Intent weChatLogin() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                Long.toHexString(System.nanoTime()));
        ActivityLoginBindingImpl b = AppRun.binding(openLogin());
        b.agreeCheckBox.setChecked(true);
        b.wechatLoginIcon.performClick();
        Intent weChat = AppRun.awaitStarted(1000);
        assertEquals(WXEntryActivity.class.getName(), weChat.getComponent().getClassName());
        assertTrue("the entry screen closes", AppRun.follow(WXEntryActivity.class, weChat).isFinishing());
        return AppRun.awaitStarted(3000);
    }

    /** Types the code of the captcha picture the dialog shows and confirms. */
    private static void passCaptcha(Activity screen) {
        PictureVerificationCodeDialog dialog = AppRun.fragment(screen, PictureVerificationCodeDialog.class);
        assertNotNull("the picture captcha opens", dialog);
        PictureVerificationCodeDialogBinding d = AppRun.binding(dialog);
        AppRun.await(() -> d.viewModel.verificationCodePicture.get() != null);
        d.codeInput.setText(AppServer.captchaCodeFor(shownCaptcha(d.viewModel).getCaptchaId()));
        d.confirmButton.performClick();
    }

    /** The captcha whose picture is on screen (the dialog loads one on create and one for the phone; the last answer shows). */
    private static VerificationImageBean shownCaptcha(Object viewModel) {
        try {
            java.lang.reflect.Field f = viewModel.getClass().getDeclaredField("mVerificationImageBean");
            f.setAccessible(true);
            return (VerificationImageBean) f.get(viewModel);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A returning user: launcher → Home → Mine tab → Settings. */
    private static SettingActivity openSettings(String phone) {
        AppRun.signIn(phone);
        AppRun.launch(SplashActivity.class);
        HomeActivity home = AppRun.follow(HomeActivity.class, AppRun.awaitStarted(2000));
        AppRun.<ActivityHomeBinding>binding(home).bottomNav.findViewById(R.id.navigation_mine).performClick();
        CenterFragment mine = AppRun.fragment(home, CenterFragment.class);
        assertNotNull("the Mine tab shows", mine);
        AppRun.<FragmentCenterBinding>binding(mine).setLayout.performClick();
        return AppRun.follow(SettingActivity.class, AppRun.awaitStarted(1000));
    }
}
