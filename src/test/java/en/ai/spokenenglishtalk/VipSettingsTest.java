/*
 * Robolectric tests that drive the app from launch through Home's Mine tab into the VIP purchase,
 * the Settings rows (privacy link, update check, feedback, complaint) and the push set-up that
 * waits for consent, then check both the screens and what AppServer stored. Each test starts in
 * setUp from AppRun.newProcess(). tearDown switches WeChat paying back off and points RxHttp at
 * the configured server again, so a test that pays or goes offline leaves neither behind. The
 * helper mine signs in and opens the Mine tab, and settings opens Settings from it. layout forces
 * a measure and layout pass so lists and spinners create their rows, and field/setField reach
 * private static state by reflection.
 */
package en.ai.spokenenglishtalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import en.ai.libcoremodel.bus.Messenger;
import en.ai.libcoremodel.bus.entity.WeiXin;
import en.ai.libcoremodel.entity.UserBean;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.server.AppServer;
import en.ai.spokenenglishtalk.databinding.ActivityFeedbackBinding;
import en.ai.spokenenglishtalk.databinding.ActivityFeedbackBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityHomeBinding;
import en.ai.spokenenglishtalk.databinding.ActivityReportBinding;
import en.ai.spokenenglishtalk.databinding.ActivityReportBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivitySettingBinding;
import en.ai.spokenenglishtalk.databinding.ActivityVipBinding;
import en.ai.spokenenglishtalk.databinding.DialogPrivacyLayoutBinding;
import en.ai.spokenenglishtalk.databinding.FragmentCenterBinding;
import en.ai.spokenenglishtalk.push.MyCustomMessageService;
import en.ai.spokenenglishtalk.ui.activity.feedback.FeedbackActivity;
import en.ai.spokenenglishtalk.ui.activity.home.HomeActivity;
import en.ai.spokenenglishtalk.ui.activity.login.LoginActivity;
import en.ai.spokenenglishtalk.ui.activity.set.SettingActivity;
import en.ai.spokenenglishtalk.ui.activity.splash.SplashActivity;
import en.ai.spokenenglishtalk.ui.activity.suggestion.ReportActivity;
import en.ai.spokenenglishtalk.ui.activity.vip.VipActivity;
import en.ai.spokenenglishtalk.ui.activity.vip.VipViewModel;
import en.ai.spokenenglishtalk.ui.dialog.agreement.RegisterPrivacyDialog;
import en.ai.spokenenglishtalk.ui.fragment.center.CenterFragment;
import en.ai.spokenenglishtalk.wxapi.WXPayEntryActivity;
import rxhttp.wrapper.param.RxHttp;

/** Membership purchase, the settings jobs (update check, feedback, complaint) and push set-up. */
@RunWith(RobolectricTestRunner.class)
public class VipSettingsTest {

    /**
     * Runs before every test, so each test starts from whatever AppRun.newProcess() sets up rather
     * than from the screens of the previous test.
     */
    @Before
    public void setUp() {
        AppRun.newProcess();
    }

    /**
     * Runs even when a test fails half way, so the switches it undoes cannot leak into the next
     * test.
     */
    @After
    public void tearDown() {
        WXAPIFactory.setPaysOrders(false);
        // Undoes offline() from complaintUsesBuiltInTypesWhenDictionaryFails, including the case
        // where that test fails before its own online() call.
        online();
    }

    /** J27: Mine → VIP; goods listed, first preselected, another picked; WeChat Pay unpaid, then paid. */
    @Test
    public void buyVipThroughWeChatPay() {
        FragmentCenterBinding mine = mine("13800138271");
        mine.vipLayout.performClick();
        VipActivity vip = AppRun.follow(VipActivity.class, AppRun.awaitStarted(2000));
        ActivityVipBinding b = AppRun.binding(vip);
        VipViewModel vm = b.mViewModel;
        // The mobile shown is masked to the first three and last four digits: "13800138271"
        // becomes "138****8271". Waiting for it as well as the three goods makes sure both the
        // goods list and the user have loaded.
        AppRun.await(() -> vm.observableList.size() == 3 && "138****8271".equals(vm.mobile.get()));
        assertEquals("月卡", vm.observableList.get(0).title.get());
        assertTrue("first good preselected", vm.observableList.get(0).isSelected.get());
        assertEquals(vip.getString(R.string.vip_hint), vm.vipHint.get());

        // A RecyclerView has no child views until it is measured and laid out, so without this
        // findViewByPosition(1) would return null.
        layout(b.recyclerView);
        // Picking the second row moves the selection: afterwards exactly one of the two checked
        // rows is selected.
        b.recyclerView.getLayoutManager().findViewByPosition(1).performClick();
        assertTrue(vm.observableList.get(1).isSelected.get());
        assertFalse(vm.observableList.get(0).isSelected.get());

        List<WeiXin> results = new ArrayList<>();
        Object recipient = new Object();
        // Collects every WeiXin message posted through Messenger during the purchase, so the pay
        // results can be counted and read in order.
        Messenger.getDefault().register(recipient, WeiXin.class, results::add);
        try {
            // The button places an order with the server and then starts WXPayEntryActivity, which
            // is the screen that reports the pay result.
            b.createOrderButton.performClick();
            Intent pay = AppRun.awaitStarted(3000);
            assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
            List<JsonObject> orders = AppServer.storedOrders();
            // The newest stored order is the one just placed; goodsId "2" belongs to the row at
            // position 1 that was picked above.
            assertEquals("the picked good is ordered", "2", orders.get(orders.size() - 1).get("goodsId").getAsString());
            UserBean before = SystemStateJudge.getUser();
            // WXPayEntryActivity finishes itself as soon as it has handled the pay response; with
            // paying off, that response carries errCode -1.
            assertTrue(AppRun.follow(WXPayEntryActivity.class, pay).isFinishing());
            assertEquals(1, results.size());
            assertEquals(WeiXin.TYPE_PAY, results.get(0).getType());
            assertEquals(-1, results.get(0).getErrCode());
            // A failed payment leaves the Mine tab's VIP text as it was.
            assertEquals("立即开通", mine.mViewModel.vipTime.get());

            // From here on WXAPIFactory reports the order as paid, so the second pay result at
            // index 1 carries errCode 0.
            WXAPIFactory.setPaysOrders(true);
            b.createOrderButton.performClick();
            assertTrue(AppRun.follow(WXPayEntryActivity.class, AppRun.awaitStarted(3000)).isFinishing());
            assertEquals(0, results.get(1).getErrCode());
            // The comparison is by reference: it waits until getUser() returns a different object,
            // not one with different content.
            AppRun.await(() -> SystemStateJudge.getUser() != before);   // the Mine tab reloaded the user
            // A success reported by the client alone does not make the user a VIP; the VIP state
            // comes only from the user the server sends back.
            assertFalse("the server confirms no payment", SystemStateJudge.getUser().getVip().isIsVip());
            assertEquals("立即开通", mine.mViewModel.vipTime.get());
        } finally {
            // Without this the recipient would stay registered and keep collecting messages from
            // later tests.
            Messenger.getDefault().unregister(recipient);
        }
    }

    /** J5, J34, J27: the privacy links of the consent dialog, of Settings and of the VIP screen load their pages from the server. */
    @Test
    public void privacyLinksLoadTheirPages() {
        // A first launch shows the RegisterPrivacyDialog for consent, which holds the links
        // checked here.
        SplashActivity splash = AppRun.launch(SplashActivity.class);
        TextView consent = AppRun.<DialogPrivacyLayoutBinding>binding(AppRun.fragment(splash, RegisterPrivacyDialog.class)).tvPrivacy;
        Spanned text = (Spanned) consent.getText();
        // The consent text holds several clickable titles; only the span that starts at the last
        // '《' is clicked, so exactly one page is opened.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.getSpanStart(link) == text.toString().lastIndexOf('《')) {
                link.onClick(consent);
            }
        }
        // loadedPage reads the URL that the started screen was given; the consent dialog uses
        // key=privacy.
        assertTrue(AppRun.loadedPage(AppRun.awaitStarted(1000)).endsWith("key=privacy"));

        FragmentCenterBinding mine = mine("13800138351");
        settings(mine).privacyRow.performClick();
        // Settings asks for key=privacytaiyu, not the consent dialog's key=privacy.
        assertTrue(AppRun.loadedPage(AppRun.awaitStarted(1000)).endsWith("key=privacytaiyu"));
        mine.vipLayout.performClick();
        // The VIP screen's privacy text opens the same key as Settings.
        AppRun.<ActivityVipBinding>binding(AppRun.follow(VipActivity.class, AppRun.awaitStarted(2000))).privacyText.performClick();
        assertTrue(AppRun.loadedPage(AppRun.awaitStarted(1000)).endsWith("key=privacytaiyu"));
    }

    /** J32: Settings → 检查更新: up to date gives the tip; a newer version downloads and starts the installer. */
    @Test
    public void updateCheckDownloadsNewerVersion() throws Exception {
        FragmentCenterBinding mine = mine("13800138321");
        ActivitySettingBinding s = settings(mine);
        // Settings checks the version when it opens; the log line shows that the check has
        // answered before the marker is read.
        AppRun.await(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("已是最新版本")));
        assertEquals("no newer version: no marker", View.GONE, s.updateVersionIcon.getVisibility());
        s.versionRow.performClick();
        // The tip is found by its text in the window, because it is drawn into the activity and
        // not into the binding's views.
        assertTrue(shows(s, "已是最近版本!"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Lowering the installed versionName makes the server's release newer; a freshly opened
        // Settings screen runs the check again, since the check happens on open.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9.0";
        ActivitySettingBinding older = settings(mine);
        // The marker shows only once the check has answered with a newer version.
        AppRun.await(() -> older.updateVersionIcon.getVisibility() == View.VISIBLE);
        older.versionRow.performClick();
        AppRun.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog title is the version name that the server reported.
        assertEquals("1.0.01", shadowOf(dialog).getTitle().toString());
        // The positive button starts the download; the installer intent follows when it ends,
        // hence the longer wait below.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent install = AppRun.awaitStarted(5000);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over as a content URI of the app's own provider, whose authority is
        // the package name plus ".versionProvider".
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".versionProvider", install.getData().getAuthority());
        // The URI's path is resolved against the cache directory, where the download was written.
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), install.getData().getPath());
        // The downloaded file is a zip archive whose first entry is release.json, so its content
        // can be checked without installing anything.
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(apk))) {
            ZipEntry entry = zip.getNextEntry();
            assertEquals("release.json", entry.getName());
            JsonObject release = JsonParser.parseString(new String(readAll(zip), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals("1.0.0", release.get("versionName").getAsString());
        }
    }

    /** J33: Settings → 意见反馈: contact, then text required; sent and stored; the screen closes. */
    @Test
    public void feedbackIsSentAndStored() {
        ActivitySettingBinding s = settings(mine("13800138331"));
        s.feedbackRow.performClick();
        FeedbackActivity feedback = AppRun.follow(FeedbackActivity.class, AppRun.awaitStarted(2000));
        ActivityFeedbackBinding f = AppRun.binding(feedback);
        View submit = ((ActivityFeedbackBindingImpl) f).submitButton;
        // Stored entries are counted first so that the new entry can be found at this index
        // afterwards, whatever earlier tests stored.
        int stored = AppServer.storedFeedback().size();
        // With both fields empty the contact check answers first.
        submit.performClick();
        assertEquals("请填写联系方式！", AppRun.lastToast());
        f.touchWayInput.setText("wx: learner33");
        // A contact alone is not enough; the text check comes next.
        submit.performClick();
        assertEquals("反馈内容不能为空！", AppRun.lastToast());
        f.feedbackDescInput.setText("The replies are slow in the evening.");
        submit.performClick();
        // The screen closes itself only after the server has accepted the feedback.
        AppRun.await(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.str_has_posted), AppRun.lastToast());
        List<JsonObject> all = AppServer.storedFeedback();
        assertEquals(stored + 1, all.size());
        JsonObject entry = all.get(stored);
        assertEquals("wx: learner33", entry.get("contact").getAsString());
        assertEquals("The replies are slow in the evening.", entry.get("content").getAsString());
        // The stored feedback carries the id of the user who is signed in.
        assertEquals(SystemStateJudge.getUser().getInfo().getId(), entry.get("userId").getAsString());
    }

    /** J34: Settings → 投诉: types from the dictionary; a type is required; the complaint is stored. */
    @Test
    public void complaintWithTypeFromDictionary() {
        ActivitySettingBinding s = settings(mine("13800138341"));
        s.complaintRow.performClick();
        ReportActivity report = AppRun.follow(ReportActivity.class, AppRun.awaitStarted(2000));
        ActivityReportBinding r = AppRun.binding(report);
        // Five types mean the dictionary has answered and replaced the spinner's entries.
        AppRun.await(() -> r.classTypeSpinner.getCount() == 5);
        assertEquals("违法信息", r.classTypeSpinner.getItemAtPosition(2));
        ((ActivityReportBindingImpl) r).touchWayInput.setText("13800138341");
        r.feedbackDescInput.setText("A reply contained an address.");
        int stored = AppServer.storedComplaints().size();
        ((ActivityReportBindingImpl) r).submitButton.performClick();
        // Contact and text are filled, so only the missing type blocks sending here.
        assertEquals("请选择投诉类型！", AppRun.lastToast());

        // select runs a layout pass, because the spinner reports a selection only then.
        select(r.classTypeSpinner, 2);
        ((ActivityReportBindingImpl) r).submitButton.performClick();
        AppRun.await(report::isFinishing);
        assertEquals(report.getString(R.string.toast_text16), AppRun.lastToast());
        List<JsonObject> all = AppServer.storedComplaints();
        assertEquals(stored + 1, all.size());
        // The type sent for the entry at position 2 is "2".
        assertEquals("2", all.get(stored).get("type").getAsString());
        assertEquals("A reply contained an address.", all.get(stored).get("content").getAsString());
    }

    /** J34 error path: without the dictionary the built-in types stay and their position is sent. */
    @Test
    public void complaintUsesBuiltInTypesWhenDictionaryFails() {
        // Settings is opened while still online; only the complaint screen's dictionary request
        // runs offline.
        ActivitySettingBinding s = settings(mine("13800138342"));
        offline();
        s.complaintRow.performClick();
        ReportActivity report = AppRun.follow(ReportActivity.class, AppRun.awaitStarted(2000));
        // The toast shows that the dictionary request has failed; only then is the backend
        // restored, so the submit below reaches the server.
        AppRun.await(() -> AppRun.lastToast() != null);
        online();
        ActivityReportBinding r = AppRun.binding(report);
        // The built-in entries stay, five of them, like the dictionary's.
        assertEquals(5, r.classTypeSpinner.getCount());
        assertEquals("出现有害建议", r.classTypeSpinner.getItemAtPosition(4));
        select(r.classTypeSpinner, 4);
        ((ActivityReportBindingImpl) r).touchWayInput.setText("qq 342");
        r.feedbackDescInput.setText("Advice to skip a doctor.");
        int stored = AppServer.storedComplaints().size();
        ((ActivityReportBindingImpl) r).submitButton.performClick();
        AppRun.await(report::isFinishing);
        // Without the dictionary the position itself is sent as the type: position 4 gives "4".
        assertEquals("4", AppServer.storedComplaints().get(stored).get("type").getAsString());
    }

    /** Validation order: feedback checks contact before text; a complaint checks type, contact, text; none is sent. */
    @Test
    public void validationOrderOfFeedbackAndComplaint() {
        ActivitySettingBinding s = settings(mine("13800138343"));
        // Both counts are taken before any submit, so the last two assertions prove that nothing
        // was stored.
        int feedback = AppServer.storedFeedback().size();
        int complaints = AppServer.storedComplaints().size();

        s.feedbackRow.performClick();
        FeedbackActivity fa = AppRun.follow(FeedbackActivity.class, AppRun.awaitStarted(2000));
        ActivityFeedbackBinding f = AppRun.binding(fa);
        f.feedbackDescInput.setText("text without a contact");
        ((ActivityFeedbackBindingImpl) f).submitButton.performClick();
        assertEquals("请填写联系方式！", AppRun.lastToast());
        // Blank contact and text pass the client checks; the request is sent and refused by the
        // server, whose message becomes the toast.
        f.touchWayInput.setText("   ");
        f.feedbackDescInput.setText("   ");
        ((ActivityFeedbackBindingImpl) f).submitButton.performClick();
        AppRun.await(() -> "缺少参数 content".equals(AppRun.lastToast()));
        // A refused request keeps the screen open, so the complaint row below is reached from
        // Settings again.
        assertFalse("a refused request keeps the screen open", fa.isFinishing());

        s.complaintRow.performClick();
        ReportActivity ra = AppRun.follow(ReportActivity.class, AppRun.awaitStarted(2000));
        ActivityReportBinding r = AppRun.binding(ra);
        AppRun.await(() -> r.classTypeSpinner.getCount() == 5);
        View submit = ((ActivityReportBindingImpl) r).submitButton;
        submit.performClick();
        assertEquals("type is checked first", "请选择投诉类型！", AppRun.lastToast());
        // With a type chosen, the missing contact is reported even though text is present.
        select(r.classTypeSpinner, 1);
        r.feedbackDescInput.setText("text without a contact");
        submit.performClick();
        assertEquals("请填写联系方式！", AppRun.lastToast());
        ((ActivityReportBindingImpl) r).touchWayInput.setText("qq 343");
        r.feedbackDescInput.setText("");
        submit.performClick();
        assertEquals("反馈内容不能为空！", AppRun.lastToast());
        assertFalse(ra.isFinishing());
        assertEquals(feedback, AppServer.storedFeedback().size());
        assertEquals(complaints, AppServer.storedComplaints().size());
    }

    /** J35: the app pre-initialises push on start; only after consent it registers with the message service and alias. */
    @Test
    public void pushStartsAfterConsent() throws Exception {
        // The read is of a static field, hence the null target; App.onCreate set it while the test
        // process started.
        assertEquals("App.onCreate pre-initialised push", "YOUR_UMENG_APPKEY", field(PushAgent.class, null, "appKey"));
        // The push stand-in keeps nothing from earlier tests.
        setField(PushAgent.class, "instance", null);
        setField(UMConfigure.class, "initialized", false);

        SplashActivity splash = AppRun.launch(SplashActivity.class);
        RegisterPrivacyDialog consent = AppRun.fragment(splash, RegisterPrivacyDialog.class);
        // Before consent the launch has neither initialised push nor created an agent.
        assertEquals(false, field(UMConfigure.class, null, "initialized"));
        assertNull("no push before consent", field(PushAgent.class, null, "instance"));

        AppRun.<DialogPrivacyLayoutBinding>binding(consent).yesButton.performClick();
        // Runs the work that consent posts to the main looper, which includes the push
        // initialisation.
        AppRun.idle();
        assertEquals(true, field(UMConfigure.class, null, "initialized"));
        // Push is initialised with the channel that SystemStateJudge reports.
        assertEquals(SystemStateJudge.getChannel(), field(UMConfigure.class, null, "channel"));
        PushAgent agent = PushAgent.getInstance(splash);
        assertEquals(MyCustomMessageService.class, field(PushAgent.class, agent, "pushIntentServiceClass"));
        assertNotNull(agent.getRegistrationId());
        // The alias and its type are those the app registered with the agent after consent.
        assertEquals("123456", field(PushAgent.class, agent, "alias"));
        assertEquals("uid", field(PushAgent.class, agent, "aliasType"));
        // No AppRun.signIn was made in this test, so after consent the splash continues to
        // LoginActivity.
        assertEquals(LoginActivity.class.getName(), AppRun.awaitStarted(2000).getComponent().getClassName());
    }

    // ---------------------------------------------------------------- helpers

    /** A returning user with this phone: launcher → Home → the Mine tab. */
    private static FragmentCenterBinding mine(String phone) {
        // Signs the user in before launch, so the splash goes on to Home and not to LoginActivity.
        AppRun.signIn(phone);
        AppRun.launch(SplashActivity.class);
        HomeActivity home = AppRun.follow(HomeActivity.class, AppRun.awaitStarted(2000));
        ActivityHomeBinding h = AppRun.binding(home);
        h.bottomNav.findViewById(R.id.navigation_mine).performClick();
        // Lets the bottom navigation commit the Mine destination before its fragment is looked up.
        AppRun.idle();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The destination shown in a NavHostFragment is the primary navigation fragment of its
        // child fragment manager.
        CenterFragment center = (CenterFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        FragmentCenterBinding binding = AppRun.binding(center);
        // A non-empty mobile shows that the Mine tab has loaded the user, which the VIP and
        // Settings screens depend on.
        AppRun.await(() -> binding.mViewModel.mobile.get() != null && !binding.mViewModel.mobile.get().isEmpty());
        return binding;
    }

    private static ActivitySettingBinding settings(FragmentCenterBinding mine) {
        // The set row opens SettingActivity, whose binding is returned once the started intent is
        // followed.
        mine.setLayout.performClick();
        return AppRun.binding(AppRun.follow(SettingActivity.class, AppRun.awaitStarted(2000)));
    }

    /** Points the app's backend at a closed port on this machine: every request fails to connect. */
    private static void offline() {
        RxHttp.init("http://127.0.0.1:1", SystemStateJudge::getToken);
    }

    private static void online() {
        // Restores the server_url resource as base URL, with the same token supplier as offline().
        RxHttp.init(RuntimeEnvironment.getApplication().getString(R.string.server_url), SystemStateJudge::getToken);
    }

    /** Picks a spinner entry as a user does, and lets the spinner report it. */
    private static void select(Spinner spinner, int position) {
        // setSelection alone does not call the spinner's listener; the layout pass below makes the
        // spinner report the change.
        spinner.setSelection(position);
        layout(spinner);
    }

    private static void layout(View view) {
        // Runs pending posts first, so views added by them are part of the pass.
        AppRun.idle();
        View root = view.getRootView();
        // Measures the root at its current size with EXACTLY specs, so the pass changes no sizes
        // and only gives children their places.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        // Runs what the layout pass posted, such as selection callbacks.
        AppRun.idle();
    }

    /** Whether the screen of this binding shows a view with this text (DialogX tips are drawn into it). */
    private static boolean shows(ActivitySettingBinding s, String text) {
        // Lets a tip that was posted show before the window is searched.
        AppRun.idle();
        Activity activity = (Activity) s.getRoot().getContext();
        // The decor view is searched because tips are added to the window, not to the binding's
        // root.
        return find(activity.getWindow().getDecorView(), text);
    }

    private static boolean find(View view, String text) {
        // contentEquals compares characters, so styled text matches as well as a plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            // Depth-first search that stops at the first match.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads 4096 bytes at a time until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The state a stand-in keeps for what the app told it (read only; the stand-ins expose no getters). */
    private static Object field(Class<?> type, Object target, String name) throws Exception {
        // getDeclaredField sees only fields declared by this class itself, not those of its
        // superclasses.
        Field f = type.getDeclaredField(name);
        // Needed because the fields read this way are private.
        f.setAccessible(true);
        return f.get(target);
    }

    private static void setField(Class<?> type, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        // The null target limits this helper to static fields.
        f.set(null, value);
    }
}
