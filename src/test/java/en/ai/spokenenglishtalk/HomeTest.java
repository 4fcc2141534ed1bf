/*
 * Robolectric tests that sign a user in, launch the splash screen and follow it into the home
 * activity. From there they click through the bottom navigation, the cards of the first tab, a
 * spoken test screen, the profile tab and the main activity. They check the intents started and
 * their extras, the bound view-model fields and the rows stored through DaoManager. Each test
 * signs in with its own phone number after setUp has run AppRun.newProcess. The helpers at the end
 * find the fragment on screen, wait for recycler rows, empty the queue of started activities
 * before a click so the next awaited start belongs to that click, and build UserBean objects from
 * JSON for Messenger broadcasts.
 */
package en.ai.spokenenglishtalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import en.ai.libcoremodel.bus.Messenger;
import en.ai.libcoremodel.db.db.DaoManager;
import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.db.table.ChatQuestion;
import en.ai.libcoremodel.db.table.SpokenRecord;
import en.ai.libcoremodel.entity.DictData;
import en.ai.libcoremodel.entity.LanguagePerson;
import en.ai.libcoremodel.entity.SceneList;
import en.ai.libcoremodel.entity.UserBean;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.databinding.ActivityHomeBinding;
import en.ai.spokenenglishtalk.databinding.ActivityMainBinding;
import en.ai.spokenenglishtalk.databinding.ActivityTestQuestionsBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityTopicBinding;
import en.ai.spokenenglishtalk.databinding.FragmentCenterBinding;
import en.ai.spokenenglishtalk.databinding.FragmentCenterBindingImpl;
import en.ai.spokenenglishtalk.databinding.FragmentHomeBinding;
import en.ai.spokenenglishtalk.databinding.FragmentRoleBinding;
import en.ai.spokenenglishtalk.databinding.FragmentTopicBinding;
import en.ai.spokenenglishtalk.databinding.ImChatTestRecyclerReceiveTextItemBinding;
import en.ai.spokenenglishtalk.databinding.RecordingDialogBinding;
import en.ai.spokenenglishtalk.databinding.InviteCodeBindDialogBinding;
import en.ai.spokenenglishtalk.ui.MainActivity;
import en.ai.spokenenglishtalk.ui.activity.chat.ChatActivity;
import en.ai.spokenenglishtalk.ui.activity.home.HomeActivity;
import en.ai.spokenenglishtalk.ui.activity.share.ShareActivity;
import en.ai.spokenenglishtalk.ui.activity.splash.SplashActivity;
import en.ai.spokenenglishtalk.ui.activity.testQuestions.TestQuestionsActivity;
import en.ai.spokenenglishtalk.ui.activity.topic.TopicActivity;
import en.ai.spokenenglishtalk.ui.activity.word_book.WordBookActivity;
import en.ai.spokenenglishtalk.ui.dialog.common.CommonDialog;
import en.ai.spokenenglishtalk.ui.dialog.invite_code.InviteCodeBindDialog;
import en.ai.spokenenglishtalk.ui.dialog.record.RecordingDialog;
import en.ai.spokenenglishtalk.ui.fragment.center.CenterFragment;
import en.ai.spokenenglishtalk.ui.fragment.home.HomeFragment;
import en.ai.spokenenglishtalk.ui.fragment.role.RoleFragment;
import en.ai.spokenenglishtalk.ui.fragment.topic.TopicTitleFragment;
import en.ai.spokenenglishtalk.ui.fragment.translate.TranslateFragment;

/** The home shell (首页/翻译/我的) and what its 首页 and 我的 tabs start, from a returning user's launch. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        // Runs before each test method, ahead of any sign-in or launch that test performs.
        AppRun.newProcess();
    }

    /** J8: the bottom tabs switch fragments; the 翻译 tile switches to the Translate tab, the 单词本 tile opens the word book. */
    @Test
    public void tabsSwitchAndTilesOpenTranslateAndWordBook() {
        // home() signs in, launches the splash screen and follows the start it makes, so the first
        // tab must already be HomeFragment before any click.
        HomeActivity home = home("13800138101");
        ActivityHomeBinding b = AppRun.binding(home);
        assertTrue(tab(home) instanceof HomeFragment);
        // Clicking the menu item's view inside bottomNav is what switches the tab; tab() idles
        // before it reads the primary navigation fragment, so the new fragment is in place when
        // asserted.
        b.bottomNav.findViewById(R.id.navigation_talk).performClick();
        assertTrue(tab(home) instanceof TranslateFragment);
        b.bottomNav.findViewById(R.id.navigation_mine).performClick();
        assertTrue(tab(home) instanceof CenterFragment);
        b.bottomNav.findViewById(R.id.navigation_home).performClick();
        // The HomeFragment shown after coming back is read afresh, because the instance seen at
        // launch may have been replaced by the navigation.
        Fragment first = tab(home);
        assertTrue(first instanceof HomeFragment);

        FragmentHomeBinding h = AppRun.binding(first);
        // The tile tap waits until the view model reports a word count of "0" for this new
        // account, so the fragment has finished that load first.
        AppRun.await(() -> "0".equals(h.mViewModel.wordCount.get()));
        AppRun.tapText(first.requireView(), "翻译");
        assertTrue(tab(home) instanceof TranslateFragment);
        // The tile must also change the selected bottom item, not only the fragment shown, so both
        // are asserted.
        assertEquals(R.id.navigation_talk, b.bottomNav.getSelectedItemId());

        b.bottomNav.findViewById(R.id.navigation_home).performClick();
        // Draining here drops the splash-to-home start and any other earlier start, so the awaited
        // intent is the one from the word book tile.
        drainStarted();
        AppRun.tapText(tab(home).requireView(), "单词本");
        assertEquals(WordBookActivity.class.getName(), AppRun.awaitStarted(1000).getComponent().getClassName());
    }

    /** J9: a scene card of 首页 opens the chat with the scene's opening message and the voice of its voice type. */
    @Test
    public void sceneCardStartsTheSceneChat() throws Exception {
        HomeActivity home = home("13800138102");
        FragmentHomeBinding h = AppRun.binding(tab(home));
        // mVoiceTypes is a private field of the view model, so it is read by reflection; the click
        // waits until it is non-null because the voice of the started person comes from it.
        java.lang.reflect.Field voiceTypes = h.mViewModel.getClass().getDeclaredField("mVoiceTypes");
        voiceTypes.setAccessible(true);
        // get() turns the checked IllegalAccessException into an AssertionError, so it can be
        // called inside the wait lambda.
        AppRun.await(() -> get(voiceTypes, h.mViewModel) != null);
        drainStarted();
        // Row 0 of sentenceRecyclerView must be the scene with prompt id 101, whose title, socket
        // type and prompt start are checked on the started message.
        item(h.sentenceRecyclerView, 0).performClick();

        Intent chat = AppRun.awaitStarted(1000);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatMessage message = chat.getParcelableExtra("msg");
        assertEquals("101", message.getPromptId());
        // Socket type 1 is what a scene card sends; the topic chat below expects 0 for its scene.
        assertEquals(1, message.getSocketType());
        assertEquals("Ordering coffee", message.getSceneTitle());
        assertTrue(message.getUpMsg().startsWith("You are a barista"));
        LanguagePerson person = chat.getParcelableExtra("person");
        assertEquals("BV511_streaming", person.getCurVoiceTypeOnline());
        assertEquals("en", person.getLanguageAbbreviation());
    }

    /** J10: the daily question card shows the question with its Chinese translation and opens the chat with it and the Thai persona. */
    @Test
    public void dailyQuestionStartsAChat() {
        HomeActivity home = home("13800138103");
        FragmentHomeBinding h = AppRun.binding(tab(home));
        View card = item(h.titleRecyclerView, 0);
        // The card view is taken first and then polled, because its translated text arrives after
        // the card is already laid out.
        AppRun.await(() -> AppRun.findText(card, "你喜欢做什么在假日") != null);   // the Thai question in Chinese
        drainStarted();
        card.performClick();

        Intent chat = AppRun.awaitStarted(1000);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatQuestion question = chat.getParcelableExtra("question");
        assertEquals("คุณชอบทำอะไรในวันหยุด", question.getContent());
        // The same content must also be visible on the card, so the card shown and the extra sent
        // come from one question.
        assertNotNull("the card shows the question", AppRun.findText(card, question.getContent()));
        assertEquals("th", ((LanguagePerson) chat.getParcelableExtra("person")).getLanguageAbbreviation());
    }

    /** J24: 情景聊天 → a topic type → TopicActivity with that type → one of its scenes → the topic chat. */
    @Test
    public void topicTypeListsItsScenesAndStartsAChat() {
        HomeActivity home = home("13800138104");
        Fragment first = tab(home);
        AppRun.tapText(first.requireView(), "情景聊天");
        // Tapping 情景聊天 must move the home fragment's ViewPager to page 1; child() then finds the
        // TopicTitleFragment among the home fragment's children.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) first.requireView().findViewById(R.id.view_pager)).getCurrentItem());
        FragmentTopicBinding topics = AppRun.binding(child(first, TopicTitleFragment.class));
        View type = item(topics.recyclerView, 0);
        drainStarted();
        type.performClick();

        Intent started = AppRun.awaitStarted(1000);
        // The tapped type travels under the key "value"; following this same intent builds
        // TopicActivity, whose title must then read 日常.
        DictData.Type value = started.getParcelableExtra("value");
        assertEquals("1", value.getValue());
        TopicActivity topic = AppRun.follow(TopicActivity.class, started);
        ActivityTopicBinding t = AppRun.binding(topic);
        assertEquals("日常", t.mViewModel.title.get());
        // This type must list two scenes; row 1 is the second one, whose chat carries prompt id
        // 202.
        AppRun.await(() -> t.mViewModel.observableTitleList.size() == 2);
        item(t.recyclerView, 1).performClick();

        Intent chat = AppRun.awaitStarted(1000);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatMessage message = chat.getParcelableExtra("msg");
        assertEquals("202", message.getPromptId());
        // Socket type 0 here against 1 for a scene card of 首页 tells the two chat paths apart.
        assertEquals(0, message.getSocketType());
    }

    /**
     * J25: 角色扮演 → a test: the AI's opening line is computed from the test's prompt; an answer with nothing recognised
     * is dropped; two answers by voice, each shown with its recognised text and answered by the AI; the rows are stored
     * under the test's uid; 结束 stores the spoken record and closes the screen.
     */
    @Test
    public void spokenTestTakesVoiceAnswersAndEndsWithARecord() {
        HomeActivity home = home("13800138105");
        // RoleFragment is found among the home fragment's children without a tap first, unlike the
        // topic page.
        FragmentRoleBinding roles = AppRun.binding(child(tab(home), RoleFragment.class));
        View test = item(roles.recyclerView, 0);
        drainStarted();
        test.performClick();

        Intent started = AppRun.awaitStarted(1000);
        SceneList.ListBean bean = started.getParcelableExtra("bean");
        TestQuestionsActivity screen = AppRun.follow(TestQuestionsActivity.class, started);
        ActivityTestQuestionsBindingImpl q = AppRun.binding(screen);
        // rows is the live list the screen updates, so every later check reads the current rows
        // after a wait rather than a copy.
        List<chattest.ChatItemViewModel> rows = q.mViewModel.observableList;
        // Two rows with the second one read means the opening line was spoken and stored; answers
        // are only taken after that.
        ChatTest.until(() -> rows.size() == 2 && rows.get(1).message.get().isRead());   // read aloud and stored: answers are taken
        // aiTexts gathers every AI text in display order, starting with the opening; at the end it
        // must equal the stored type-7 rows in the same order.
        List<String> aiTexts = new ArrayList<>(Collections.singletonList(rows.get(1).messageTextField.get()));
        assertTrue(aiTexts.get(0), aiTexts.get(0).contains(bean.getPrompt()));
        ImChatTestRecyclerReceiveTextItemBinding opening = DataBindingUtil.getBinding(item(q.recyclerView, 1));
        assertEquals(aiTexts.get(0), opening.messageText.getText().toString());
        assertEquals("the AI's avatar shows", View.VISIBLE, opening.avatarImage.getVisibility());
        assertEquals("no error mark", View.GONE, opening.statusImage.getVisibility());

        // Granting RECORD_AUDIO lets the speak button open the recorder without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The first take is fed from a ChatTest.Speech built with (0, 600); its mic icon is
        // clicked only once that source reports done.
        ChatTest.Speech silence = new ChatTest.Speech(0, 600);
        ShadowAudioRecord.setSource(silence);
        q.speakImage.performClick();
        RecordingDialog silent = AppRun.fragment(screen, RecordingDialog.class);
        ChatTest.until(silence::done);
        AppRun.<RecordingDialogBinding>binding(silent).micIcon.performClick();
        // Straight after the mic click the user's answer row is already added, giving three rows
        // before recognition has finished.
        assertEquals(3, rows.size());
        // With nothing recognised that answer row is removed again, so the list falls back to the
        // opening two rows.
        ChatTest.until(() -> rows.size() == 2);   // nothing recognised: the answer goes, and answers are taken again

        List<String> answers = new ArrayList<>();
        // Two more takes, each from a Speech built with its own numbers; both must end with a
        // recognised sentence and an AI reply.
        for (ChatTest.Speech speech : new ChatTest.Speech[]{new ChatTest.Speech(240, 150, 420, 150, 480), new ChatTest.Speech(300, 150, 360)}) {
            // answer is the index the user's row will take, and its reply will sit at answer + 1.
            int answer = rows.size();
            ShadowAudioRecord.setSource(speech);
            q.speakImage.performClick();
            RecordingDialog recording = AppRun.fragment(screen, RecordingDialog.class);
            assertNotNull("the recorder opens", recording);
            ChatTest.until(speech::done);
            AppRun.<RecordingDialogBinding>binding(recording).micIcon.performClick();
            // Waiting until the reply is read as well keeps the next take from starting before
            // answers are taken again.
            ChatTest.until(() -> rows.size() == answer + 2 && rows.get(answer + 1).message.get().isRead());
            String said = rows.get(answer).text.get();
            String reply = rows.get(answer + 1).messageTextField.get();
            // The recognised text must read as one sentence: a capital first letter, lower-case
            // words joined by single spaces and a final period, so "Good morning." matches while
            // "good morning" does not.
            assertTrue(said, said.matches("[A-Z][a-z]*( [a-z]+)*\\."));
            // The AI reply must contain what the user said.
            assertTrue(reply, reply.contains(said));
            answers.add(said);
            aiTexts.add(reply);
        }
        // Clearing the audio source after the loop keeps these speeches from feeding any later
        // recording.
        ShadowAudioRecord.clearSource();

        // Both the down and the up event are sent as one full back press; after idling, the screen
        // must still be open because a CommonDialog asks first.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppRun.idle();
        assertFalse("back asks before ending", screen.isFinishing());
        // 取消 dismisses that dialog and keeps the test running; only 结束 on the close button's
        // dialog ends it.
        AppRun.tapText(AppRun.fragment(screen, CommonDialog.class).requireView(), "取消");
        AppRun.idle();
        q.closeImage.performClick();
        CommonDialog confirm = AppRun.fragment(screen, CommonDialog.class);
        assertNotNull("closing asks first", confirm);
        AppRun.tapText(confirm.requireView(), "结束");
        AppRun.await(screen::isFinishing);

        // The stored record is matched by a uid starting with the user id, the test's type and a
        // non-null date time; when several match, the last one loaded is kept.
        String userId = SystemStateJudge.getUser().getInfo().getId();
        SpokenRecord record = null;
        for (SpokenRecord r : DaoManager.getInstance().getDaoSession().getSpokenRecordDao().loadAll()) {
            if (r.getUid().startsWith(userId) && r.getValue() == bean.getType() && r.getDateTime() != null) record = r;
        }
        assertNotNull("a spoken record of this test is stored", record);
        // Every message of this test carries the record's uid; type 7 holds the AI texts and type
        // 8 the user's answers.
        String uid = record.getUid();
        List<String> stored7 = new ArrayList<>(), stored8 = new ArrayList<>();
        for (ChatMessage m : DaoManager.getInstance().getDaoSession().getChatMessageDao().loadAll()) {
            // Type-7 rows are collected even when their text is null, so a missing AI text makes
            // the list comparison fail.
            if (uid.equals(m.getUid()) && m.getType() == 7) stored7.add(m.getText());
            if (uid.equals(m.getUid()) && m.getType() == 8 && m.getText() != null) stored8.add(m.getText());   // the silent take has none
        }
        // Both comparisons use List.equals, so the stored order must match the order on screen as
        // well as the texts.
        assertEquals(aiTexts, stored7);
        assertEquals(answers, stored8);
    }

    /** J26: 我的 shows the nickname, the membership line of a non-member and today's date. */
    @Test
    public void mineShowsProfileAndMembership() {
        HomeActivity home = home("13800138106");
        FragmentCenterBinding c = mine(home);
        // The phone number is shown masked: its first three and last four digits with four
        // asterisks between them.
        assertEquals("138****8106", c.phoneText.getText().toString());
        assertEquals("开通PRO会员", c.vipText.getText().toString());
        assertEquals("立即开通", ((FragmentCenterBindingImpl) c).vipEndTimeText.getText().toString());
        LocalDate today = LocalDate.now();
        // monthStr is the full English month name, a right single quotation mark and the day of
        // the month; on the fifth of March it reads "March’5".
        assertEquals(today.getMonth().getDisplayName(TextStyle.FULL, Locale.US) + "’" + today.getDayOfMonth(),
                c.mViewModel.monthStr.get());
    }

    /** The membership line by vip type, with the expiry day read from the server's date-time text. */
    @Test
    public void membershipLineByVipType() {
        HomeActivity home = home("13800138107");
        FragmentCenterBinding c = mine(home);
        TextView line = ((FragmentCenterBindingImpl) c).vipEndTimeText;
        // expected and types are paired by index, so vip type 7 must give the 永久会员 line.
        String[] expected = {"当天会员 | 2025-03-05到期", "月季会员 | 2025-03-05到期", "年度会员 | 2025-03-05到期", "永久会员 | 2025-03-05到期"};
        int[] types = {0, 1, 2, 7};
        for (int i = 0; i < types.length; i++) {
            // Each broadcast UserBean replaces the shown user; its expiry text carries a time
            // after the date, and the line must keep only the date part.
            Messenger.getDefault().send(user(true, "2025-03-05 23:59:59", types[i]));
            AppRun.idle();
            assertEquals(expected[i], line.getText().toString());
            assertEquals("欢迎您，", c.vipText.getText().toString());
        }
        // An expiry text that holds only a date is shown as it is.
        Messenger.getDefault().send(user(true, "2026-12-31", 2));
        AppRun.idle();
        assertEquals("年度会员 | 2026-12-31到期", line.getText().toString());
        // A non-member with a null expiry must bring both texts back to the offer to join.
        Messenger.getDefault().send(user(false, null, 0));
        AppRun.idle();
        assertEquals("立即开通", line.getText().toString());
        assertEquals("开通PRO会员", c.vipText.getText().toString());
    }

    /** J28: 填写邀请码 → code → 确定 binds the inviter's code and closes (no membership); a second binding is refused with the server's message. */
    @Test
    public void inviteCodeIsBoundOnce() {
        // Signing in first with another number supplies the inviter's code; home() then signs in
        // the second user, who binds that code.
        AppRun.signIn("13800138181");
        String inviterCode = SystemStateJudge.getUser().getInfo().getInviteCode();
        HomeActivity home = home("13800138108");
        FragmentCenterBinding c = mine(home);
        View mine = c.getRoot();

        AppRun.tapText(mine, "填写邀请码");
        InviteCodeBindDialog dialog = AppRun.fragment(home, InviteCodeBindDialog.class);
        InviteCodeBindDialogBinding d = AppRun.binding(dialog);
        d.codeInput.setText(inviterCode);
        d.confirmButton.performClick();
        // The dialog going away is the sign that the first binding succeeded.
        AppRun.await(() -> AppRun.fragment(home, InviteCodeBindDialog.class) == null);
        assertEquals("a code brings no membership", "开通PRO会员", c.vipText.getText().toString());

        AppRun.tapText(mine, "填写邀请码");
        InviteCodeBindDialog again = AppRun.fragment(home, InviteCodeBindDialog.class);
        InviteCodeBindDialogBinding d2 = AppRun.binding(again);
        d2.codeInput.setText(inviterCode);
        d2.confirmButton.performClick();
        // The second binding must bring the server's message as the latest toast while the dialog
        // stays open.
        AppRun.await(() -> "已绑定过邀请码".equals(AppRun.lastToast()));
        assertNotNull("the dialog stays open on an error", AppRun.fragment(home, InviteCodeBindDialog.class));
    }

    /** J29: 邀请好友 opens the share sheet with the user's own invite code. */
    @Test
    public void inviteFriendsSharesTheInviteCode() {
        HomeActivity home = home("13800138109");
        View mine = mineView(home);
        drainStarted();
        AppRun.tapText(mine, "邀请好友");
        // The share tile must start a chooser; chooserContent returns the ACTION_SEND intent
        // inside it.
        Intent send = chooserContent(AppRun.awaitStarted(1000));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(SystemStateJudge.getUser().getInfo().getInviteCode()));
    }

    /** J30: 分享应用 → ShareActivity → 去分享 opens the share sheet with the app's name. */
    @Test
    public void shareTheApp() {
        HomeActivity home = home("13800138110");
        View mine = mineView(home);
        drainStarted();
        AppRun.tapText(mine, "分享应用");
        ShareActivity share = AppRun.follow(ShareActivity.class, AppRun.awaitStarted(1000));
        AppRun.tapText(share.findViewById(android.R.id.content), "去分享");
        Intent send = chooserContent(AppRun.awaitStarted(1000));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(share.getString(R.string.app_name)));
    }

    /** J31: 联系客服 opens WeChat's weixin:// link when an app handles it, and nothing otherwise. */
    @Test
    public void customerServiceOpensWeChat() throws Exception {
        HomeActivity home = home("13800138111");
        View mine = mineView(home);
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, Robolectric only lets an activity start when the package
        // manager resolves the intent, so the first tap must start nothing.
        shadowOf(app).checkActivities(true);
        drainStarted();
        AppRun.tapText(mine, "联系客服");
        assertNull("nothing handles weixin:// yet", shadowOf(app).getNextStartedActivity());

        // Registering an activity with a VIEW and DEFAULT filter for the weixin scheme makes the
        // link resolvable, so the second tap must start it.
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        pm.addActivityIfNotPresent(weChat);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("weixin");
        pm.addIntentFilterForActivity(weChat, filter);
        AppRun.tapText(mine, "联系客服");
        Intent open = AppRun.awaitStarted(1000);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("weixin", open.getData().getScheme());
    }

    /** MainActivity: its bottom nav navigates, and its version check offers the newer release. */
    @Test
    public void mainWindowNavigatesAndOffersAnUpdate() {
        AppRun.signIn("13800138112");
        Application app = RuntimeEnvironment.getApplication();
        // The installed versionName is set below the server's release so that the version check
        // offers an update, whose dialog title is the newer version name.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        MainActivity main = AppRun.launch(MainActivity.class);
        AppRun.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1.0.01", shadowOf(update).getTitle().toString());

        ActivityMainBinding m = AppRun.binding(main);
        assertTrue(tab(main) instanceof HomeFragment);
        // On MainActivity, navigation_process shows TopicTitleFragment as a tab.
        m.bottomNavigationView.findViewById(R.id.navigation_process).performClick();
        assertTrue(tab(main) instanceof TopicTitleFragment);
        m.bottomNavigationView.findViewById(R.id.navigation_home).performClick();
        assertTrue(tab(main) instanceof HomeFragment);
    }

    // ------------------------------------------------------------------ helpers

    /** A returning user's launch: Splash → Home. */
    private static HomeActivity home(String phone) {
        AppRun.signIn(phone);
        AppRun.launch(SplashActivity.class);
        // The wait for the home start is longer than the one used after clicks, leaving room for
        // the splash screen.
        return AppRun.follow(HomeActivity.class, AppRun.awaitStarted(2000));
    }

    /** The fragment the bottom navigation shows. */
    private static Fragment tab(FragmentActivity activity) {
        // Idling first lets pending navigation transactions finish, so the fragment returned is
        // the one now shown.
        AppRun.idle();
        // The nav host's child manager holds the destinations, and its primary navigation fragment
        // is the one on screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns the first child fragment of the given type, or fails the test with an AssertionError
     * naming that type.
     */
    private static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        AppRun.idle();
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** 我的, once the user info has arrived. */
    private static FragmentCenterBinding mine(HomeActivity home) {
        FragmentHomeBinding h = AppRun.binding(tab(home));
        // A non-null isVipPro visibility shows that the user info has reached the home view model;
        // only then is the 我的 tab opened.
        AppRun.await(() -> h.mViewModel.isVisibleVipPro.get() != null);
        AppRun.<ActivityHomeBinding>binding(home).bottomNav.findViewById(R.id.navigation_mine).performClick();
        FragmentCenterBinding c = AppRun.binding(tab(home));
        // The profile is used only once its phone text is filled in.
        AppRun.await(() -> c.phoneText.getText().length() > 0);
        return c;
    }

    private static View mineView(HomeActivity home) {
        return mine(home).getRoot();
    }



    /** The row view of a list once the list has loaded and a frame has laid it out. */
    private static View item(RecyclerView list, int position) {
        // Each poll advances the main looper by 20 ms so that a layout pass can run; the row
        // counts as ready only when the adapter has more than position items and a view holder is
        // bound at that position.
        AppRun.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getAdapter() != null && list.getAdapter().getItemCount() > position
                    && list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent chooserContent(Intent started) {
        // The share sheet must be an ACTION_CHOOSER whose EXTRA_INTENT is an ACTION_SEND intent.
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    private static void drainStarted() {
        // Idling first lets any pending start be recorded, and the loop then takes starts until
        // the queue is empty.
        AppRun.idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // activities the app started earlier
        }
    }

    /**
     * Reads a reflected field; an IllegalAccessException fails the test as an AssertionError.
     */
    private static Object get(java.lang.reflect.Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private static UserBean user(boolean vip, String expireTime, int type) {
        // The JSON holds a fixed id and nickname; a null expireTime is written as a JSON null and
        // any other value as a quoted string, so user(true, "x", 2) gives
        // {"info":{"id":"1","nickName":"n"},"vip":{"isVip":true,"expireTime":"x","type":2}}.
        return new Gson().fromJson("{\"info\":{\"id\":\"1\",\"nickName\":\"n\"},\"vip\":{\"isVip\":" + vip + ",\"expireTime\":"
                + (expireTime == null ? "null" : "\"" + expireTime + "\"") + ",\"type\":" + type + "}}", UserBean.class);
    }
}
