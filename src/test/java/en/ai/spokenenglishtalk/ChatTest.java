package en.ai.spokenenglishtalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.chat.ChatItemViewModel;
import en.ai.libcoremodel.db.db.ChatMessageDao;
import en.ai.libcoremodel.db.db.DaoManager;
import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.entity.LanguagePerson;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.databinding.ActivityChatBinding;
import en.ai.spokenenglishtalk.databinding.ActivityChatBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityPhaseBinding;
import en.ai.spokenenglishtalk.databinding.ActivityPhaseBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityRoleBinding;
import en.ai.spokenenglishtalk.databinding.FragmentCenterBinding;
import en.ai.spokenenglishtalk.databinding.ImChatRecyclerReceiveTextItemBinding;
import en.ai.spokenenglishtalk.databinding.ImChatRecyclerSendTextItemBindingImpl;
import en.ai.spokenenglishtalk.databinding.ImChatRecyclerVipItemBinding;
import en.ai.spokenenglishtalk.databinding.RecordingDialogBinding;
import en.ai.spokenenglishtalk.databinding.SentenceOptimizeDialogBinding;
import en.ai.spokenenglishtalk.ui.activity.chat.ChatActivity;
import en.ai.spokenenglishtalk.ui.activity.home.HomeActivity;
import en.ai.spokenenglishtalk.ui.activity.phase.PhaseActivity;
import en.ai.spokenenglishtalk.ui.activity.role.RoleActivity;
import en.ai.spokenenglishtalk.ui.activity.splash.SplashActivity;
import en.ai.spokenenglishtalk.ui.activity.vip.VipActivity;
import en.ai.spokenenglishtalk.ui.dialog.optimize.SentenceOptimizeDialog;
import en.ai.spokenenglishtalk.ui.dialog.record.RecordingDialog;
import en.ai.spokenenglishtalk.ui.dialog.word.WordDialog;
import en.ai.spokenenglishtalk.ui.fragment.center.CenterFragment;

/** Talking with the AI: free talk by text and by voice, its limits, feedback, translation, persona and voice settings. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private Thread.UncaughtExceptionHandler crash;

    @Before
    public void setUp() {
        AppRun.newProcess();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        // An error that reaches the main thread's handler (e.g. an Rx error without onError) ends the app on a device.
        crash = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("the app would crash", e);
        });
    }

    @After
    public void tearDown() {
        Thread.currentThread().setUncaughtExceptionHandler(crash);
        ShadowAudioRecord.clearSource();
    }

    /** J11 by text: Mine → free talk, type and send; the user's bubble, then the AI's reply from the chat socket, its words tappable; both saved. */
    @Test
    public void textTalkGetsTheAiReplyAndSavesBoth() {
        ChatActivity chat = openFreeTalk("13900011001");
        ActivityChatBinding b = AppRun.binding(chat);
        List<ChatItemViewModel> items = b.mViewModel.observableList;
        int user = send(b, "I like green tea");
        assertEquals("I like green tea", this.<ImChatRecyclerSendTextItemBindingImpl>row(b, user).wordView.getText().toString());
        String reply = awaitReply(b, user + 1);
        assertTrue(reply, reply.contains("I like green tea."));
        ImChatRecyclerReceiveTextItemBinding ai = row(b, user + 1);
        assertEquals(reply, ai.wordText.getText().toString());
        AppRun.tapWord(ai.wordText, "tea");
        assertNotNull("a word of the reply opens the word dialog", AppRun.fragment(chat, WordDialog.class));
        assertTrue(rows().stream().anyMatch(m -> m.getType() == 8 && "I like green tea".equals(m.getText())));
        assertTrue(rows().stream().anyMatch(m -> m.getType() == 7 && reply.equals(m.getText()) && "I like green tea".equals(m.getUpMsg())));
        assertEquals(user + 2, items.size());
    }

    /** J11 by voice: the microphone records a WAV, the server's speech-to-text turns it into the user's text, the AI answers it. */
    @Test
    public void voiceTalkIsRecognizedAndAnswered() {
        ChatActivity chat = openFreeTalk("13900011002");
        ActivityChatBinding b = AppRun.binding(chat);
        List<ChatItemViewModel> items = b.mViewModel.observableList;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tools.SpUtils.getInstance().remove("record_permission_hint");   // first use: the app explains why it needs the microphone
        Speech speech = new Speech(240, 150, 420, 150, 480);
        ShadowAudioRecord.setSource(speech);
        int user = items.size();

        b.inputBox.voiceIcon.performClick();
        AppRun.tapText(chat.getWindow().getDecorView(), "我知道了");   // DialogX draws its dialogs in the activity's window
        RecordingDialog recording = AppRun.fragment(chat, RecordingDialog.class);
        assertNotNull("the recorder opens", recording);
        until(speech::done);
        this.<RecordingDialogBinding>dialogBinding(recording).micIcon.performClick();

        until(() -> items.size() > user && items.get(user).message.getText() != null);
        ChatItemViewModel said = items.get(user);
        String text = said.message.getText();
        assertTrue(text, text.matches("[A-Z][a-z]* [a-z]+ [a-z]+\\."));
        assertTrue(said.message.isAudio());
        String reply = awaitReply(b, user + 1);
        assertTrue(reply, reply.contains(text));
        assertTrue(rows().stream().anyMatch(m -> m.getType() == 8 && m.isAudio() && text.equals(m.getText())));
    }

    /** J11: once the day's free talks are used up, the server's vipLimit shows a VIP row, which opens the VIP screen. */
    @Test
    public void freeTalksUsedUpShowTheVipRow() {
        ActivityChatBinding b = AppRun.binding(openFreeTalk("13900011003"));
        List<ChatItemViewModel> items = b.mViewModel.observableList;
        int free = Integer.parseInt(SystemStateJudge.getFreeCount());
        for (int i = 0; i < free; i++) {
            awaitReply(b, send(b, "Message number " + i) + 1);
        }
        send(b, "One more please");
        until(() -> items.get(items.size() - 1).message.getType() == 5);
        ImChatRecyclerVipItemBinding vip = row(b, items.size() - 1);
        assertTrue(vip.titleText.getText().toString(), vip.titleText.getText().toString().contains(String.valueOf(free)));
        vip.rootLayout.performClick();
        assertEquals(VipActivity.class.getName(), AppRun.awaitStarted(1000).getComponent().getClassName());
    }

    /** J12: grammar feedback under the user's bubble, and "learn to say" in the sentence dialog, show the rewrite from /session/engin/reply. */
    @Test
    public void grammarFeedbackAndLearnToSayShowTheRewrite() {
        ChatActivity chat = openFreeTalk("13900011004");
        ActivityChatBinding b = AppRun.binding(chat);
        int user = send(b, "i like like green tea");
        awaitReply(b, user + 1);
        ImChatRecyclerSendTextItemBindingImpl bubble = row(b, user);
        bubble.statusText.performClick();
        until(() -> bubble.sentenceView.getText().length() > 0);
        assertEquals("I like green tea.", bubble.sentenceView.getText().toString());
        assertTrue(bubble.sentenceView.isShown());
        bubble.mboundView14.performClick();
        SentenceOptimizeDialog dialog = AppRun.fragment(chat, SentenceOptimizeDialog.class);
        assertNotNull("the sentence dialog opens", dialog);
        SentenceOptimizeDialogBinding d = dialogBinding(dialog);
        until(() -> d.grammarText.getText().length() > 0);
        assertEquals("i like like green tea", d.msgText.getText().toString());
        assertEquals("I like green tea.", d.grammarText.getText().toString());
    }

    /** J13: translate on the AI's bubble shows the translation (through TranslateManager and /translate) under it. */
    @Test
    public void translatingTheAiReplyShowsItUnderTheBubble() {
        ActivityChatBinding b = AppRun.binding(openFreeTalk("13900011005"));
        int ai = send(b, "I like apple") + 1;
        String reply = awaitReply(b, ai);
        ImChatRecyclerReceiveTextItemBinding opening = row(b, 0);
        ImChatRecyclerReceiveTextItemBinding bubble = row(b, ai);
        opening.translateIcon.performClick();
        bubble.translateIcon.performClick();   // two at once: each bubble gets its own translation
        ChatItemViewModel first = b.mViewModel.observableList.get(0);   // its row is scrolled off, so read its model
        until(() -> bubble.nameText.getText().length() > 0 && !TextUtils.isEmpty(first.translationField.get()));
        String translation = bubble.nameText.getText().toString();
        assertTrue(translation, translation.contains("我 喜欢 苹果"));
        assertNotEquals(translation, first.translationField.get());
        assertTrue(bubble.nameText.isShown());
        assertEquals(translation, rows().stream().filter(m -> reply.equals(m.getText())).findFirst().get().getTranslate());
    }

    /** J17: the avatar opens the personas; "talk" stores the chosen one and opens a new chat with it. */
    @Test
    public void choosingAPersonaOpensItsChat() {
        ChatActivity chat = openFreeTalk("13900011006");
        ActivityChatBindingImpl b = AppRun.binding(chat);
        b.avatarImage.performClick();
        RoleActivity roles = AppRun.follow(RoleActivity.class, AppRun.awaitStarted(1000));
        ActivityRoleBinding r = AppRun.binding(roles);
        tick();
        int thai = roles.persons.indexOf(roles.persons.stream().filter(p -> p.getLanguageAbbreviation().equals("th")).findFirst().get());
        r.roleList.scrollToPosition(thai);
        tick();
        assertEquals(thai, r.roleList.getCurrentItem());
        LanguagePerson chosen = roles.persons.get(thai);
        r.talkButton.performClick();
        assertEquals(chosen.getLanguageAbbreviation(), SystemStateJudge.getVoicePerson());
        assertTrue("the old chat closes", chat.isFinishing());
        ChatActivity next = AppRun.follow(ChatActivity.class, AppRun.awaitStarted(1000));
        ActivityChatBinding n = AppRun.binding(next);
        assertEquals(chosen.getPersonName(), n.mViewModel.title.get());
        until(() -> !n.mViewModel.observableList.isEmpty());
        assertEquals(chosen.getLanguageAbbreviation(), n.mViewModel.observableList.get(0).language.getLanguageAbbreviation());

        ((ActivityChatBindingImpl) n).avatarImage.performClick();
        ActivityRoleBinding again = AppRun.binding(AppRun.follow(RoleActivity.class, AppRun.awaitStarted(1000)));
        for (int i = 0; i < 20; i++) {
            tick();   // the carousel scrolls to the stored persona and comes to rest
        }
        assertEquals("the chosen persona is selected again", thai, again.roleList.getCurrentItem());
    }

    /** J18: the chat's settings store speed and switches; the tone (shown where the topic screen opens them) is read by the next chat. */
    @Test
    public void voiceSettingsAreStoredAndReadByTheChat() {
        ActivityChatBindingImpl b = AppRun.binding(openFreeTalk("13900011007"));
        b.settingsButton.performClick();
        PhaseActivity phase = AppRun.follow(PhaseActivity.class, AppRun.awaitStarted(1000));
        ActivityPhaseBindingImpl p = AppRun.binding(phase);
        assertFalse("no tone choice in free talk", p.toneRecyclerView.isShown());
        TextView speed = (TextView) holderView(p.speedRecyclerView, 3);
        speed.performClick();
        assertEquals(Float.parseFloat(speed.getText().toString()), SystemStateJudge.getVoiceSpeed(0f), 0f);
        boolean translate = SystemStateJudge.getIsAutoTranslate(true);
        p.phaseTranslateLayout.performClick();
        assertEquals(!translate, SystemStateJudge.getIsAutoTranslate(translate));
        SystemStateJudge.setIsAutoBlur(false);
        p.phaseBlurLayout.performClick();
        assertTrue(SystemStateJudge.getIsAutoBlur(false));

        PhaseActivity.start(0);   // as the topic screen opens the settings
        PhaseActivity tones = AppRun.follow(PhaseActivity.class, AppRun.awaitStarted(1000));
        ActivityPhaseBinding t = AppRun.binding(tones);
        assertTrue(t.toneRecyclerView.isShown());
        int tone = SystemStateJudge.getVoiceToneSex() == 1 ? 2 : 1;
        holderView(t.toneRecyclerView, tone).performClick();
        assertEquals(tone, SystemStateJudge.getVoiceToneSex());

        ActivityChatBinding c = AppRun.binding(openFreeTalk("13900011007"));
        int user = send(c, "Hello there");
        int ai = user + 1;
        until(() -> c.mViewModel.observableList.size() > ai && c.mViewModel.observableList.get(ai).message.getText() != null);
        assertTrue("the reply is blurred while it is read", c.mViewModel.observableList.get(ai).blurField.get());
        awaitReply(c, ai);
        assertEquals(tone, rows().stream().filter(m -> m.getType() == 8 && "Hello there".equals(m.getText())).findFirst().get().getSex());
    }

    /** The chat's rules: empty input, a second message while the reply is pending, a silent recording, deleting a message. */
    @Test
    public void chatRules() {
        ChatActivity chat = openFreeTalk("13900011008");
        ActivityChatBinding b = AppRun.binding(chat);
        List<ChatItemViewModel> items = b.mViewModel.observableList;
        int start = items.size();
        b.inputBox.messageInput.setText("");
        b.inputBox.messageInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入内容", AppRun.lastToast());
        assertEquals(start, items.size());

        int user = send(b, "First message");
        b.inputBox.messageInput.setText("Second message");
        b.inputBox.messageInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("正在处理信息，请稍后！", AppRun.lastToast());
        awaitReply(b, user + 1);
        assertEquals(user + 2, items.size());
        assertEquals(1, rows().stream().filter(m -> m.getType() == 8 && "First message".equals(m.getText())).count());

        this.<ImChatRecyclerSendTextItemBindingImpl>row(b, user).messageLayout.performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the message menu opens", menu);
        AppRun.tapText(menu.getContentView(), "删除");
        assertEquals(user + 1, items.size());
        assertFalse(items.stream().anyMatch(i -> "First message".equals(i.message.getText())));
        until(() -> rows().stream().noneMatch(m -> "First message".equals(m.getText())));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SystemStateJudge.setRecordPermission(true);
        Speech silence = new Speech(0, 600);
        ShadowAudioRecord.setSource(silence);
        b.inputBox.voiceIcon.performClick();
        RecordingDialog recording = AppRun.fragment(chat, RecordingDialog.class);
        until(silence::done);
        this.<RecordingDialogBinding>dialogBinding(recording).micIcon.performClick();
        assertEquals(user + 2, items.size());
        until(() -> items.size() == user + 1);   // nothing recognized: the voice bubble goes again
        send(b, "Still talking");   // and the chat takes the next message
    }

    // ---------------------------------------------------------------- helpers

    /** A returning user opens the app, goes to the Mine tab and starts a free talk. */
    private static ChatActivity openFreeTalk(String phone) {
        AppRun.signIn(phone);
        AppRun.launch(SplashActivity.class);
        HomeActivity home = AppRun.follow(HomeActivity.class, AppRun.awaitStarted(3000));
        home.findViewById(R.id.navigation_mine).performClick();
        AppRun.idle();
        NavHostFragment host = AppRun.fragment(home, NavHostFragment.class);
        CenterFragment mine = null;
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof CenterFragment) mine = (CenterFragment) f;
        }
        assertNotNull("the Mine tab opens", mine);
        FragmentCenterBinding mb = AppRun.binding(mine);
        mb.mViewModel.freeTalkClick.execute();
        ChatActivity chat = AppRun.follow(ChatActivity.class, AppRun.awaitStarted(1000));
        List<ChatItemViewModel> items = AppRun.<ActivityChatBinding>binding(chat).mViewModel.observableList;
        until(() -> !items.isEmpty() && items.get(0).readField.get());   // the opening question is read out
        return chat;
    }

    /** Types a message and sends it from the keyboard; returns the position of the user's bubble. */
    private static int send(ActivityChatBinding b, String text) {
        int at = b.mViewModel.observableList.size();
        b.inputBox.messageInput.setText(text);
        b.inputBox.messageInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(text, b.mViewModel.observableList.get(at).message.getText());
        return at;
    }

    /** Waits until the AI bubble at position has typed out its reply and the reply is saved; returns it. */
    private static String awaitReply(ActivityChatBinding b, int position) {
        List<ChatItemViewModel> items = b.mViewModel.observableList;
        until(() -> items.size() > position && Boolean.TRUE.equals(items.get(position).readField.get()));
        String reply = items.get(position).message.getText();
        assertNotNull(reply);
        assertTrue(rows().stream().anyMatch(m -> m.getType() == 7 && reply.equals(m.getText())));
        return reply;
    }

    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Lets the main looper's clock run (typewriter, delayed posts) while waiting for network answers. */
    static void until(BooleanSupplier condition) {
        AppRun.await(() -> {
            tick();
            return condition.getAsBoolean();
        });
    }

    private <B extends ViewDataBinding> B row(ActivityChatBinding b, int position) {
        return DataBindingUtil.getBinding(holderView(b.messageList, position));
    }

    private static View holderView(RecyclerView list, int position) {
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private <B extends ViewDataBinding> B dialogBinding(Fragment dialog) {
        return DataBindingUtil.getBinding(dialog.requireView());
    }



    /** The chat rows of the greenDAO database for the signed-in user. */
    private static List<ChatMessage> rows() {
        return DaoManager.getInstance().getDaoSession().getChatMessageDao().queryBuilder()
                .where(ChatMessageDao.Properties.Unionid.eq(SystemStateJudge.getUser().getInfo().getUnionid())).list();
    }

    /**
     * What the microphone hears: 16 kHz mono 16-bit, alternately voiced (a tone) and quiet stretches of the given
     * lengths in ms, then nothing more.
     */
    static final class Speech implements ShadowAudioRecord.AudioRecordSource {
        private final byte[] pcm;
        private volatile int at;

        Speech(int... millis) {
            int total = 0;
            for (int ms : millis) total += ms * 32;
            pcm = new byte[total];
            int p = 0;
            for (int i = 0; i < millis.length; i++) {
                for (int s = 0; s < millis[i] * 16; s++, p += 2) {
                    short v = i % 2 == 0 ? (short) (Math.sin(2 * Math.PI * 220 * s / 16000.0) * 9000) : 0;
                    pcm[p] = (byte) v;
                    pcm[p + 1] = (byte) (v >> 8);
                }
            }
        }

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            int n = Math.min(size, pcm.length - at);
            System.arraycopy(pcm, at, data, offset, n);
            at += n;
            return n;
        }

        boolean done() {
            return at == pcm.length;
        }
    }
}
