/*
 * Exercises the app's speech practice flows end to end under Robolectric, with the microphone and
 * media players replaced by test fakes. setUp makes every AudioRecord read a 220 Hz tone for
 * toneMs and then silence, and logs each media player source into played, so a test controls how
 * much of a text is "said" by setting toneMs and checks what played by reading played. The UI
 * tests reach their screens through openChat, drive views through their data bindings and wait on
 * view-model fields with AppRun.await, using settle and AppRun.idle to let the main looper catch
 * up. One test feeds a generated WAV straight to the evaluator to check how its XML becomes
 * IseResult, and another replaces RxJava's computation scheduler with a TestScheduler to drive the
 * read-after clock; tearDown removes that hook.
 */
package en.ai.spokenenglishtalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.media.AudioRecord;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.entity.IseResult;
import en.ai.spokenenglishtalk.databinding.ActivityChatBinding;
import en.ai.spokenenglishtalk.databinding.ActivityPhoneticBinding;
import en.ai.spokenenglishtalk.databinding.ImChatRecyclerReceiveTextItemBindingImpl;
import en.ai.spokenenglishtalk.databinding.ItemSceneBinding;
import en.ai.spokenenglishtalk.databinding.PhoneticItemBinding;
import en.ai.spokenenglishtalk.databinding.ReadAfterDialogBinding;
import en.ai.spokenenglishtalk.databinding.RecordingDialogBinding;
import en.ai.spokenenglishtalk.databinding.SentenceItemBinding;
import en.ai.spokenenglishtalk.ui.activity.chat.ChatActivity;
import en.ai.spokenenglishtalk.ui.activity.home.HomeActivity;
import en.ai.spokenenglishtalk.ui.activity.phonetic.PhoneticActivity;
import en.ai.spokenenglishtalk.ui.activity.sentence.SentenceActivity;
import en.ai.spokenenglishtalk.ui.activity.splash.SplashActivity;
import en.ai.spokenenglishtalk.ui.dialog.readAfter.ReadAfterDialog;
import en.ai.spokenenglishtalk.ui.dialog.readAfter.ReadAfterDialogViewModel;
import en.ai.spokenenglishtalk.ui.dialog.record.RecordingDialog;
import en.ai.spokenenglishtalk.ui.dialog.word.WordDialog;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import phoneticitem.PhoneticItemViewModel;
import speech.SpeechEvaluator2;
import util.JsonUtil;
import util.PathUtils;
import xml.ResultWrapper;

/** Speech practice: read-after with a score (J14), the phonetic chart (J22), repeat-after-me (J23). */
@RunWith(RobolectricTestRunner.class)
public class SpeechTest {
    /** Milliseconds of tone at the start of each recording; silence after that. */
    private static volatile long toneMs;
    /** Samples read so far, per recording. */
    private final Map<AudioRecord, long[]> samples = new IdentityHashMap<>();
    /** The sources the app's media players were given, in order. */
    private final List<String> played = new ArrayList<>();

    @Before
    public void setUp() {
        // toneMs is static and volatile because the fake record source may run off the test thread
        // and tests change it mid-test, so it is reset here for every test.
        AppRun.newProcess();
        toneMs = 1500;
        // Every AudioRecord created from now on reads through this source; the samples map keeps
        // each recording's own position, so each new recording starts again with its tone.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean isBlocking) {
                long[] n;
                synchronized (samples) {
                    // The map is guarded because IdentityHashMap is not synchronized and reads may
                    // come from more than one thread.
                    n = samples.computeIfAbsent(record, r -> new long[1]);
                }
                // Writes 16-bit little-endian mono samples, two bytes per step, counting samples
                // in n[0]; an odd trailing byte is left untouched. At 16 samples per ms (16000
                // Hz), toneMs 1500 makes the first 24000 samples a 220 Hz sine of amplitude 9000
                // and every later sample zero.
                for (int i = 0; i + 1 < size; i += 2, n[0]++) {
                    short s = n[0] < toneMs * 16 ? (short) (Math.sin(2 * Math.PI * 220 * n[0] / 16000.0) * 9000) : 0;
                    buffer[offset + i] = (byte) s;
                    buffer[offset + i + 1] = (byte) (s >> 8);
                }
                // Always reports the full request as read.
                return size;
            }
        });
        // Each media player source is logged in order, its string read from the shadow
        // DataSource's dataSource field by reflection. Every source is reported as 400 ms long,
        // which the phonetic test relies on when it idles 500 ms for playback to end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(ReflectionHelpers.getField(source, "dataSource"));
            return new ShadowMediaPlayer.MediaInfo(400, 0);
        });
        // Granted up front so that recording is not held back by a missing RECORD_AUDIO
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        BaseDialog.cleanAll();   // DialogX keeps its dialogs in a static list, across tests
    }

    @After
    public void tearDown() {
        // Removes the computation-scheduler hook set in readAfterClockStopsTheRecording, so later
        // tests get RxJava's real schedulers again.
        RxJavaPlugins.reset();
    }

    /** J14: the AI's reply bubble → 跟读 → explanation → record → send → score ring and the misread words marked; a second take marks its own. */
    @Test
    public void readAfterTheAiReplyScoresTheRecording() {
        ChatActivity chat = openChat("13800138141");
        // The AI's opening reply can arrive after the chat screen starts, so its bubble is awaited
        // until the bound message has non-empty text.
        ImChatRecyclerReceiveTextItemBindingImpl reply = awaitBinding(chat, ImChatRecyclerReceiveTextItemBindingImpl.class,
                b -> b.mItem != null && b.mItem.message.getText() != null && !b.mItem.message.getText().isEmpty());
        String text = reply.mItem.message.getText();
        // optimizeLayout is the bubble's 跟读 action; the microphone explanation has to be confirmed
        // before the read-after sheet appears.
        reply.optimizeLayout.performClick();
        confirmExplanation();

        ReadAfterDialog dialog = AppRun.fragment(chat, ReadAfterDialog.class);
        assertNotNull("跟读 opens the read-after sheet", dialog);
        ReadAfterDialogBinding d = AppRun.binding(dialog);
        ReadAfterDialogViewModel vm = d.mViewModel;
        // The sheet must show exactly the reply's text, since the misread-word checks below are
        // made against those words.
        assertEquals(text, d.wordTextView.getText().toString());
        d.readAfterButton.performClick();
        // Lets data binding apply the visibility change before the GONE check.
        settle();
        assertEquals(View.GONE, d.readAfterButton.getVisibility());
        // Waits in real time, as no test scheduler is set here, until the sheet's timer shows
        // 00:04, so the clip runs well past its voiced part before it is sent.
        AppRun.await(() -> "00:04".equals(vm.timeField.get()));   // 1.5 s of voice, then a pause
        d.sendRecordImage.performClick();
        // isVisibleResult turns true once the score is back; settle then lets the ring and score
        // texts draw.
        AppRun.await(() -> Boolean.TRUE.equals(vm.isVisibleResult.get()));
        settle();

        IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean chapter =
                vm.uc.iseResultEvent.getValue().getXml_result().getRead_sentence().getRec_paper().getRead_chapter();
        // Scores come as decimal strings and are truncated, and the ring's progress and label must
        // show that same whole number, e.g. "63.5" gives 63.
        int total = (int) Double.parseDouble(chapter.getTotal_score());
        assertTrue("voiced start scores, the unsaid rest does not: " + total, total > 0 && total < 100);
        assertEquals(total, d.scoreProgress.getProgress());
        assertEquals(String.valueOf(total), d.scoreProgress.getLabelText());
        assertEquals(String.valueOf((int) Double.parseDouble(chapter.getFluency_score())), d.fluencyText.getText().toString());
        assertEquals(View.VISIBLE, d.resultLayout.getVisibility());
        assertEquals(View.VISIBLE, d.spokenMyLayout.getVisibility());

        // Copied now because the second take fills the same highLightTextList, which is compared
        // against this first result later.
        List<String> misread = new ArrayList<>(vm.highLightTextList);
        assertFalse("the words past the 1.5 s of voice are marked", misread.isEmpty());
        assertFalse("the first word was said", misread.contains("hi"));
        // Every coloured span in the text must be a misread word; each is lowercased for the
        // check, as the list holds words like "hi" in lower case.
        List<String> marked = coloured(d.wordTextView, null);
        assertFalse(marked.isEmpty());
        for (String word : marked) {
            assertTrue(word + " is marked but was not misread", misread.contains(word.toLowerCase()));
        }

        toneMs = 3000;   // a second take says more of the text
        // After a result the record button is visible again, which is what allows a second take.
        assertEquals(View.VISIBLE, d.readAfterButton.getVisibility());
        d.readAfterButton.performClick();
        settle();
        AppRun.await(() -> "00:04".equals(vm.timeField.get()));
        d.sendRecordImage.performClick();
        AppRun.await(() -> Boolean.TRUE.equals(vm.isVisibleResult.get()));
        settle();
        List<String> second = new ArrayList<>(vm.highLightTextList);
        // With 3000 ms of voice fewer words go unsaid, so the new list must be strictly shorter
        // and contained in the first.
        assertTrue("the second take marks only its own misread words: " + second, second.size() < misread.size() && misread.containsAll(second));
    }

    /** J22: Chat → 音标 → vowels/consonants from phonetic.json; a sample plays from the local server; record; replay. */
    @Test
    public void phoneticChartPlaysSampleRecordsAndReplays() {
        ChatActivity chat = openChat("13800138142");
        // The chat screen's phonetic button starts PhoneticActivity, which the next started intent
        // is followed into.
        AppRun.<ActivityChatBinding>binding(chat).wordPhoneticButton.performClick();
        PhoneticActivity phonetic = AppRun.follow(PhoneticActivity.class, AppRun.awaitStarted(2000));
        ActivityPhoneticBinding b = AppRun.binding(phonetic);
        // The first item bound is the first vowel, present only once phonetic.json has been
        // loaded; the vowel list holds 5 rows.
        assertEquals("/iː/", awaitBinding(phonetic, PhoneticItemBinding.class, x -> true).phoneticValue.getText().toString());
        assertEquals(5, b.recyclerView.getAdapter().getItemCount());
        // The consonant tab is located by its label text inside the indicator with findText.
        View consonants = findText(b.magicIndicator, "辅音");
        assertNotNull("a 辅音 tab", consonants);
        consonants.performClick();
        AppRun.idle();
        // After the tab switch the list rebinds, so the /p/ row is awaited to be sure consonants
        // are shown.
        PhoneticItemBinding item = awaitBinding(phonetic, PhoneticItemBinding.class, x -> "/p/".equals(x.phoneticValue.getText().toString()));
        PhoneticItemViewModel row = item.viewModel;

        // Tapping the row expands it (groupVisible), exposing the sample, record and replay
        // actions.
        item.getRoot().performClick();
        assertTrue(row.groupVisible.get());
        // Plays the consonant's sample, whose URL must start with server_url and must be the
        // latest source handed to a media player.
        item.consonantLayout.performClick();
        AppRun.idle();
        String sample = row.consonant.get().getUrl();
        assertTrue(sample, sample.startsWith(phonetic.getString(R.string.server_url)));
        assertEquals(sample, last(played));

        // The first tap on the record action shows the microphone explanation and then starts
        // recording.
        item.secondaryLayout.performClick();
        confirmExplanation();
        settle();
        assertEquals("录音中，点击结束", item.secondaryText.getText().toString());
        // Waits until the newest phonetic* file in the audio directory holds over 16000 bytes of
        // audio, so the next tap stops a recording that has content.
        File recording = awaitNewest(PathUtils.getAudioDir(), "phonetic", 16000);
        // The second tap ends the recording; the label resets and the replay action
        // (primaryVisible) appears.
        item.secondaryLayout.performClick();
        assertEquals("点击录音", row.secondaryText.get());
        assertTrue(row.primaryVisible.get());

        // Replay must play the file just recorded, compared by file name only.
        item.exampleLayout.performClick();
        AppRun.idle();
        assertEquals(recording.getName(), new File(last(played)).getName());
        assertEquals("播放中", row.speakerText.get());
        // The fake reports every source as 400 ms, so 500 ms of looper time lets playback finish
        // and the label change back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("我的发音", row.speakerText.get());
    }

    /** J23: Chat → 跟我读 → sentences from sentence.json; a word opens the word dialog; TTS plays; record in RecordingDialog; misread words turn red. */
    @Test
    public void repeatAfterMeMarksMisreadWordsRed() {
        ChatActivity chat = openChat("13800138143");
        AppRun.<ActivityChatBinding>binding(chat).sentenceButton.performClick();
        SentenceActivity screen = AppRun.follow(SentenceActivity.class, AppRun.awaitStarted(2000));
        // The first sentence row; its text comes from sentence.json.
        SentenceItemBinding row = awaitBinding(screen, SentenceItemBinding.class, x -> true);
        String sentence = row.mItem.sentenceBean.getSentence();
        assertEquals("Nice to meet you.", sentence);
        // Tapping the single word "meet" must open WordDialog, which is dismissed again before the
        // row is used.
        AppRun.tapWord(row.wordText, "meet");
        WordDialog word = AppRun.fragment(screen, WordDialog.class);
        assertNotNull("a word of the sentence opens the word dialog", word);
        word.dismiss();

        // The row is selected first; played is cleared so that the next source logged is the
        // text-to-speech output that layoutAction produces.
        row.getRoot().performClick();
        played.clear();
        row.layoutAction.performClick();
        AppRun.await(() -> !played.isEmpty());
        File voice = new File(last(played));
        // Over 44 bytes means the WAV has data past its header, and it must sit in the app's audio
        // directory.
        assertTrue("TTS wrote a WAV: " + voice, voice.length() > 44 && voice.getParent().equals(PathUtils.getAudioDir()));

        toneMs = 250;   // "Nice to" said, "meet you" not
        // layoutPlay starts recording: after the microphone explanation the RecordingDialog sheet
        // opens.
        row.layoutPlay.performClick();
        confirmExplanation();
        RecordingDialog recorder = AppRun.fragment(screen, RecordingDialog.class);
        assertNotNull("recording sheet opens", recorder);
        // Waits for the newest audioFile* in the files directory to exceed 32000 bytes of audio
        // before micIcon stops the recording.
        File recording = awaitNewest(RuntimeEnvironment.getApplication().getFilesDir().getPath(), "audioFile", 32000);
        AppRun.<RecordingDialogBinding>binding(recorder).micIcon.performClick();
        // Waits for both the finished result and the highlighted text to be set on the row's item.
        AppRun.await(() -> Boolean.TRUE.equals(row.mItem.isResultReady.get()) && row.mItem.highlightedText.get() != null);
        settle();
        // With 250 ms of voice only the words after "Nice to" are red, listed in text order
        // because coloured sorts spans by start.
        assertEquals(Arrays.asList("meet", "you"), coloured(row.textContent, Color.RED));

        // layoutRecord replays the user's own recording, the same file found above.
        row.layoutRecord.performClick();
        AppRun.idle();
        assertEquals(recording.getName(), new File(last(played)).getName());
    }

    /** The evaluator's XML through ResultWrapper into IseResult: scores kept, one child an object, several an array, words unsaid flagged. */
    @Test
    public void evaluationXmlParsesIntoScoresAndErrorWords() throws IOException {
        // 1000 ms of tone then 500 ms of silence read against two sentences; the checks below rest
        // on how many children each XML element has, not on exact scores.
        String xml = evaluate("Hi. Hello world.", 1000, 500);
        IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean chapter = chapter(xml);
        assertEquals("Hi. Hello world.", chapter.getContent());
        assertEquals("Hi. Hello world.", new ResultWrapper.ResultBuilder(xml).build().getText());
        for (String score : Arrays.asList("total_score", "accuracy_score", "fluency_score", "integrity_score", "is_rejected")) {
            // Each read_chapter attribute must come across unchanged: the field of the same name,
            // read by reflection, must equal the value in the XML string.
            assertEquals(score, attribute(xml, "read_chapter", score), ReflectionHelpers.getField(chapter, score));
        }
        // Two sentence elements become a List, while the checks below show one child becoming a
        // Map and several a List at each level, down to syllables.
        List<?> sentences = (List<?>) chapter.getSentence();   // two sentences: an array
        assertEquals(2, sentences.size());
        assertEquals("1", ((Map<?, ?>) sentences.get(0)).get("word_count"));
        assertTrue("one word: an object", ((Map<?, ?>) sentences.get(0)).get("word") instanceof Map);
        List<?> words = (List<?>) ((Map<?, ?>) sentences.get(1)).get("word");
        assertTrue("hel-lo: a syllable array", ((Map<?, ?>) words.get(0)).get("syll") instanceof List);
        assertTrue("world: one syllable object", ((Map<?, ?>) words.get(1)).get("syll") instanceof Map);

        // 250 ms of voice then 950 ms of silence: the first word falls in the tone and the later
        // words in the silence.
        xml = evaluate("Nice to meet you.", 250, 950);
        Map<?, ?> single = (Map<?, ?>) chapter(xml).getSentence();   // one sentence: an object
        List<String> parsed = new ArrayList<>();
        for (Object w : (List<?>) single.get("word")) {
            parsed.add(((Map<?, ?>) w).get("content") + "=" + ((Map<?, ?>) w).get("dp_message"));
        }
        List<String> given = new ArrayList<>();
        // Reads each word tag's content and dp_message attributes straight from the XML in
        // document order, so the parsed list must match it word for word.
        Matcher word = Pattern.compile("<word [^>]*>").matcher(xml);
        while (word.find()) {
            given.add(attribute(word.group(), "word", "content") + "=" + attribute(word.group(), "word", "dp_message"));
        }
        assertEquals(given, parsed);
        // "nice" falls in the 250 ms of tone and "you" in the silence, and the two must carry
        // different dp_message values, 0 and 16.
        assertTrue("the unsaid words are flagged: " + parsed, parsed.contains("you=16") && parsed.contains("nice=0"));
    }

    /**
     * The read-after clock (on a test scheduler; the sheet shown over the sentence screen): it ends the recording at
     * the 2-minute limit, and stops when the user cancels.
     */
    @Test
    public void readAfterClockStopsTheRecording() {
        TestScheduler clock = new TestScheduler();
        // From here every RxJava interval on the computation scheduler advances only when the test
        // moves clock; tearDown resets the hook.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // The sheet is shown over SentenceActivity directly from a message built here, without
        // going through the chat.
        SentenceActivity host = AppRun.launch(SentenceActivity.class);
        ChatMessage message = new ChatMessage("Nice to meet you.", 7);
        ReadAfterDialog dialog = ReadAfterDialog.newInstance(message);
        dialog.init(host);
        dialog.show();
        AppRun.idle();
        ReadAfterDialogBinding d = AppRun.binding(dialog);
        ReadAfterDialogViewModel vm = d.mViewModel;

        // Starts recording and its clock; 100 simulated seconds in, the animation is still on.
        d.readAfterButton.performClick();
        tick(clock, 100);
        assertEquals(Boolean.TRUE, vm.isShowAnimate.get());
        // 20 more seconds make 120 s, the two-minute limit, which must end the recording, show
        // 02:00 and bring back the record button.
        tick(clock, 20);
        assertEquals("the limit ends the recording", Boolean.FALSE, vm.isShowAnimate.get());
        assertEquals("02:00", vm.timeField.get());
        assertEquals(View.VISIBLE, d.readAfterButton.getVisibility());

        // A second take stopped after 3 s: the time shown at the stop must stay the same over 10
        // more seconds.
        d.readAfterButton.performClick();
        tick(clock, 3);
        String shown = vm.timeField.get();
        d.stopRecordImage.performClick();
        settle();
        assertEquals(Boolean.FALSE, vm.isShowAnimate.get());
        tick(clock, 10);
        assertEquals("the clock stopped with the recording", shown, vm.timeField.get());
    }

    // ------------------------------------------------------------------ helpers

    /** A returning user: Home → the first scene → the chat with its AI opening. */
    private static ChatActivity openChat(String phone) {
        // With a signed-in user the splash must lead to Home; the first scene row whose mScene is
        // bound is clicked to open its chat.
        AppRun.signIn(phone);
        AppRun.launch(SplashActivity.class);
        HomeActivity home = AppRun.follow(HomeActivity.class, AppRun.awaitStarted(3000));
        awaitBinding(home, ItemSceneBinding.class, b -> b.mScene != null).getRoot().performClick();
        return AppRun.follow(ChatActivity.class, AppRun.awaitStarted(3000));
    }

    /** Taps "我知道了" on the microphone explanation that the app shows before its first recording. */
    private static void confirmExplanation() {
        // A one-element array lets the lambda hand back the dialog; when several running
        // MessageDialogs match, the last one in the list wins.
        MessageDialog[] shown = new MessageDialog[1];
        AppRun.await(() -> {
            for (BaseDialog dialog : BaseDialog.getRunningDialogList()) {
                // getDialogImpl must be non-null so that the button view exists before it is
                // clicked.
                if (dialog instanceof MessageDialog && dialog.isShow() && ((MessageDialog) dialog).getDialogImpl() != null) {
                    shown[0] = (MessageDialog) dialog;
                }
            }
            return shown[0] != null;
        });
        assertEquals("我知道了", shown[0].getOkButton().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));   // its enter animation
        // Clicks the positive button on the dialog's own view, as a user would.
        shown[0].getDialogImpl().btnSelectPositive.performClick();
        AppRun.idle();
    }

    /**
     * Waits until a view under the activity's decor holds a binding of type that passes test,
     * idling the main looper 20 ms on each try so lists get bound; returns the first match in
     * depth-first order.
     */
    private static <B extends ViewDataBinding> B awaitBinding(android.app.Activity activity, Class<B> type, Predicate<B> test) {
        List<B> found = new ArrayList<>();
        AppRun.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Cleared on each try so only bindings from the current pass are returned.
            found.clear();
            collect(activity.getWindow().getDecorView(), type, test, found);
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private static <B extends ViewDataBinding> void collect(View view, Class<B> type, Predicate<B> test, List<B> out) {
        // Checks the view itself, then its children depth-first; a view without a binding gives
        // null, which isInstance rejects.
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (type.isInstance(binding) && test.test(type.cast(binding))) {
            out.add(type.cast(binding));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, test, out);
            }
        }
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly; contentEquals
     * compares against any CharSequence, spanned text included. Returns null when nothing matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The newest file dir/prefix* once it holds more than the given bytes of audio (recording runs in real time). */
    private static File awaitNewest(String dir, String prefix, long bytes) {
        File[] newest = new File[1];
        AppRun.await(() -> {
            for (File f : new File(dir).listFiles((d, n) -> n.startsWith(prefix))) {
                // Rescans on each try; with >= a file with the same timestamp later in the listing
                // replaces the earlier one.
                if (newest[0] == null || f.lastModified() >= newest[0].lastModified()) {
                    newest[0] = f;
                }
            }
            // 44 is the WAV header size, so bytes counts audio data only.
            return newest[0] != null && newest[0].length() > 44 + bytes;
        });
        return newest[0];
    }

    /** The words of a text view drawn in a colour (any colour when null). */
    private static List<String> coloured(TextView view, Integer color) {
        CharSequence text = view.getText();
        List<String> words = new ArrayList<>();
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            ForegroundColorSpan[] spans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
            // Sorted by span start so the words come out in text order.
            Arrays.sort(spans, (a, b) -> spanned.getSpanStart(a) - spanned.getSpanStart(b));
            for (ForegroundColorSpan span : spans) {
                // Comparing the Integer with the int result unboxes it, so colours are compared by
                // value.
                if (color == null || span.getForegroundColor() == color) {
                    words.add(text.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString());
                }
            }
        }
        return words;
    }

    private static String last(List<String> list) {
        // null when nothing has played yet.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static void tick(TestScheduler clock, long seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        // Lets the UI catch up with what the scheduler just emitted.
        settle();
    }

    /** Runs the main looper over a few frames, so that data binding has drawn what changed. */
    private static void settle() {
        // 50 ms of looper time covers a few frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The evaluator's result for a WAV of toneMs of tone then silenceMs of silence, read against text. */
    private static String evaluate(String text, int toneMs, int silenceMs) throws IOException {
        // 16 samples per ms at 16000 Hz: 1000 + 500 ms gives 24000 samples, 48000 data bytes and a
        // 48044-byte file.
        int samples = (toneMs + silenceMs) * 16;
        byte[] wav = new byte[44 + samples * 2];
        // A standard 44-byte PCM WAV header, little-endian: RIFF size of 36 plus data bytes, a
        // 16-byte fmt chunk, format 1 (PCM), one channel, 16000 Hz, 32000 bytes per second, 2-byte
        // frames, 16 bits per sample, then the data chunk size.
        System.arraycopy("RIFF".getBytes(), 0, wav, 0, 4);
        putInt(wav, 4, 36 + samples * 2);
        System.arraycopy("WAVEfmt ".getBytes(), 0, wav, 8, 8);
        putInt(wav, 16, 16);
        wav[20] = 1;
        wav[22] = 1;
        putInt(wav, 24, 16000);
        putInt(wav, 28, 32000);
        wav[32] = 2;
        wav[34] = 16;
        System.arraycopy("data".getBytes(), 0, wav, 36, 4);
        putInt(wav, 40, samples * 2);
        // The same tone as the fake microphone; the rest of the array stays zero, which is
        // silence.
        for (int i = 0; i < toneMs * 16; i++) {
            short s = (short) (Math.sin(2 * Math.PI * 220 * i / 16000.0) * 9000);
            wav[44 + 2 * i] = (byte) s;
            wav[45 + 2 * i] = (byte) (s >> 8);
        }
        // The name carries both timings, so clips with different timings get separate files.
        File file = new File(PathUtils.getAudioDir(), "test" + toneMs + "-" + silenceMs + ".wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav);
        }
        // A one-element array lets the listener hand the result string back to the polling await
        // below.
        String[] result = new String[1];
        SpeechEvaluator2 evaluator = SpeechEvaluator2.getInstance();
        evaluator.evaluate(text, file.getPath());
        evaluator.setEvaluatorListener(new SpeechEvaluator2.EvaluatorListener() {
            @Override
            public void onResult(EvaluatorResult r) {
                result[0] = r.getResultString();
            }

            @Override
            public void onError(SpeechError error) {
                // Any evaluator error fails the test at once with its description.
                fail(error.getErrorDescription());
            }
        });
        AppRun.await(() -> result[0] != null);
        return result[0];
    }

    private static IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean chapter(String xml) {
        // Turns the XML into JSON through ResultWrapper and then into IseResult with JsonUtil,
        // returning the read_chapter node.
        IseResult result = JsonUtil.fromJson(new ResultWrapper.ResultBuilder(xml).build().toString(), IseResult.class);
        return result.getXml_result().getRead_sentence().getRec_paper().getRead_chapter();
    }

    private static String attribute(String xml, String element, String name) {
        // Finds the first tag of that element carrying the attribute; the required whitespace
        // before the name stops e.g. score from matching inside total_score. Fails the test when
        // absent.
        Matcher m = Pattern.compile("<" + element + "[^>]*\\s" + name + "=\"([^\"]*)\"").matcher(xml);
        assertTrue(m.find());
        return m.group(1);
    }

    private static void putInt(byte[] b, int at, int v) {
        // Least significant byte first, as WAV's little-endian fields require.
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }
}
