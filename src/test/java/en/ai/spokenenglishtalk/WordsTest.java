/*
 * Robolectric tests for the word features: the word book (paging, refresh, empty state, a failing
 * page), the word detail with its AI example sentences and star, the look-up dialog opened by
 * tapping a word, the words of a chat message, the translate tab, and the rules of
 * TranslateManager and GetWordTextView. Most tests go through home, which signs a user in, stores
 * words through the app's own collect request and launches to Home. wordBook and detail go on from
 * there. Lists are read through shown and rows, which scroll or poll until rows exist, and until
 * advances the main looper's clock while waiting, for texts that are typed out or posted late.
 */
package en.ai.spokenenglishtalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.chat.ChatItemViewModel;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.entity.WordBean;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.libcoremodel.view.word_select.GetWordTextView;
import en.ai.spokenenglishtalk.databinding.ActivityChatBinding;
import en.ai.spokenenglishtalk.databinding.ActivityLookWordBinding;
import en.ai.spokenenglishtalk.databinding.ActivityWordBookBinding;
import en.ai.spokenenglishtalk.databinding.ActivityWordBookBindingImpl;
import en.ai.spokenenglishtalk.databinding.ActivityWordDetailBindingImpl;
import en.ai.spokenenglishtalk.databinding.FragmentHomeBinding;
import en.ai.spokenenglishtalk.databinding.FragmentTranslateBinding;
import en.ai.spokenenglishtalk.databinding.ImChatRecyclerSendTextItemBinding;
import en.ai.spokenenglishtalk.databinding.ItemWordExplainBinding;
import en.ai.spokenenglishtalk.databinding.TranslateLanguageDialogBinding;
import en.ai.spokenenglishtalk.databinding.WordDialogBinding;
import en.ai.spokenenglishtalk.ui.activity.chat.ChatActivity;
import en.ai.spokenenglishtalk.ui.activity.home.HomeActivity;
import en.ai.spokenenglishtalk.ui.activity.splash.SplashActivity;
import en.ai.spokenenglishtalk.ui.activity.word.LookWordActivity;
import en.ai.spokenenglishtalk.ui.activity.word_book.WordBookActivity;
import en.ai.spokenenglishtalk.ui.activity.word_book.WordItemViewModel;
import en.ai.spokenenglishtalk.ui.activity.word_book.detail.WordDetailActivity;
import en.ai.spokenenglishtalk.ui.dialog.language.TranslateLanguageDialog;
import en.ai.spokenenglishtalk.ui.dialog.word.WordDialog;
import en.ai.spokenenglishtalk.ui.fragment.home.HomeFragment;
import en.ai.spokenenglishtalk.ui.fragment.translate.TranslateFragment;
import en.ai.spokenenglishtalk.ui.fragment.translate.TranslateViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import translate.TranslateManager;
import translate.TranslateRequest;

/** Words: look-up dialog and word book (J15), words of a sentence (J16), Translate tab (J19), word book (J20), word detail (J21). */
@RunWith(RobolectricTestRunner.class)
public class WordsTest {

    /**
     * Runs before every test, so each starts from whatever AppRun.newProcess() sets up.
     */
    @Before
    public void setUp() {
        AppRun.newProcess();
    }
    /**
     * Stored in this order, so the oldest is "apple". Twelve words need two pages of ten.
     */
    private static final String[] TWELVE = {"apple", "book", "coffee", "hello", "travel", "weekend", "I", "like", "tea", "milk", "bread", "rice"};

    /** J20: Home → word book: 12 words in pages of 10, newest first; a pull reloads; a row opens its detail. */
    @Test
    public void wordBookPagesRefreshesAndOpensAWord() {
        WordBookActivity book = wordBook(home("13800138201", TWELVE));
        ActivityWordBookBinding b = AppRun.binding(book);
        // The book lists newest first, so the expected order is the reverse: "rice" first and
        // "apple" last.
        List<String> newestFirst = new ArrayList<>(Arrays.asList(TWELVE));
        java.util.Collections.reverse(newestFirst);
        assertEquals(newestFirst, rows(b.recyclerView, 12));
        assertFalse(b.mViewModel.isEmptyData.get());

        // "juice" is stored straight through the request, so only a reload can show it on the open
        // screen.
        collect("juice");
        pull(b.swipeRefreshLayout);
        assertEquals("juice", rows(b.recyclerView, 13).get(0));
        // Waits for the spinner to stop, so the refresh is finished before the row is tapped.
        AppRun.await(() -> !b.swipeRefreshLayout.isRefreshing());

        shown(b.recyclerView, 0).performClick();
        android.content.Intent detail = AppRun.awaitStarted(2000);
        assertEquals(WordDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row passes its WordBean to the detail as the parcelable extra "word".
        assertEquals("juice", detail.<WordBean>getParcelableExtra("word").getWord());
    }

    /** J21: the detail checks the word book, asks the AI for an example sentence, 换一句 asks again; the star removes and adds. */
    @Test
    public void wordDetailShowsExampleSentencesAndTogglesTheWordBook() {
        // The user's book holds only "coffee", so the first row opens its detail.
        WordDetailActivity detail = detail("13800138202", "coffee");
        ActivityWordDetailBindingImpl b = AppRun.binding(detail);
        assertEquals("coffee", b.wordText.getText().toString());
        AppRun.await(() -> b.exampleTextView.getText().toString().contains("coffee"));
        String first = b.exampleTextView.getText().toString();
        assertTrue(first, first.contains("咖啡"));
        // The star shows as collected because "coffee" is in the book.
        AppRun.await(() -> resOf(b.collectImage) == R.drawable.ic_collected);   // the word book check answers apart from the sentence

        b.nextExampleView.performClick();
        // Waits for a different text, since the new sentence arrives from a separate request.
        AppRun.await(() -> !b.exampleTextView.getText().toString().equals(first));
        String next = b.exampleTextView.getText().toString();
        assertTrue("another sentence with the word and its translation: " + next, next.contains("coffee") && next.contains("咖啡"));

        // The first tap removes the word from the book and the second adds it back; each change is
        // checked against the server.
        b.collectImage.performClick();
        AppRun.await(() -> resOf(b.collectImage) == R.drawable.ic_not_collected);
        assertFalse(inWordBook("coffee"));
        b.collectImage.performClick();
        AppRun.await(() -> resOf(b.collectImage) == R.drawable.ic_collected);
        assertTrue(inWordBook("coffee"));
    }

    /** J15: tap a word of the detail's example sentence → the look-up dialog; the star adds it to the word book, again removes it; also a word without a dictionary entry. */
    @Test
    public void tappedWordIsLookedUpAndStarredIntoTheWordBook() {
        WordDetailActivity detail = detail("13800138203", "coffee");
        ActivityWordDetailBindingImpl b = AppRun.binding(detail);
        AppRun.await(() -> b.exampleTextView.getText().toString().contains("coffee"));
        // The example sentence holds "I", which the dictionary knows.
        AppRun.tapWord(b.exampleTextView, "I");
        WordDialog dialog = AppRun.fragment(detail, WordDialog.class);
        assertNotNull("the look-up dialog opens", dialog);
        WordDialogBinding d = AppRun.binding(dialog);
        assertEquals("I", d.wordText.getText().toString());
        // The dialog shows the US phonetic in square brackets.
        AppRun.await(() -> "[aɪ]".equals(d.usPhoneticText.getText().toString()));
        assertEquals(1, d.explainList.getAdapter().getItemCount());
        assertEquals(R.drawable.ic_collect_not, resOf(d.collectIcon));

        d.collectIcon.performClick();
        AppRun.await(() -> resOf(d.collectIcon) == R.drawable.ic_collect);
        // Page 1 lists newest first, so the word just starred is at index 0.
        WordBean saved = HttpWrapper.wordBook(1, 10).getList().get(0);
        assertEquals("I", saved.getWord());
        assertEquals("[pron. 我]", saved.getExplain());
        // The phonetic is stored without the brackets that the dialog shows.
        assertEquals("aɪ", saved.getPhonetic().getUs());
        d.collectIcon.performClick();
        AppRun.await(() -> resOf(d.collectIcon) == R.drawable.ic_collect_not);
        assertFalse(inWordBook("I"));

        // Dismissed first, so that AppRun.fragment below finds the new dialog rather than this
        // one.
        dialog.dismiss();
        AppRun.tapWord(b.exampleTextView, "notebook");   // a word the dictionary has no entry for
        WordDialogBinding unknown = AppRun.binding(AppRun.fragment(detail, WordDialog.class));
        // isWord turning TRUE shows that the look-up has answered, even though the dictionary has
        // no entry for it.
        AppRun.await(() -> "notebook".equals(unknown.wordText.getText().toString()) && Boolean.TRUE.equals(unknown.mViewModel.isWord.get()));
        unknown.collectIcon.performClick();
        // A word without a dictionary entry can still be added to the book.
        AppRun.await(() -> inWordBook("notebook"));
    }

    /** J16: in a scene chat, long-press the user's message → 查词 → the words as chips, the first looked up; tap another. */
    @Test
    public void sentenceWordsAreLookedUpOneByOne() throws Exception {
        HomeActivity home = home("13800138206");
        FragmentHomeBinding h = AppRun.binding(AppRun.fragment(home, HomeFragment.class));
        // The field is private, so it is read by reflection through read.
        Field voiceTypes = h.mViewModel.getClass().getDeclaredField("mVoiceTypes");
        voiceTypes.setAccessible(true);
        AppRun.await(() -> read(voiceTypes, h.mViewModel) != null);   // a scene opens once the voices are known
        // until advances the looper's clock, which lets delayed posts fill the scene list.
        until(() -> shown(h.sentenceRecyclerView, 0) != null);
        shown(h.sentenceRecyclerView, 0).performClick();
        ChatActivity chat = AppRun.follow(ChatActivity.class, AppRun.awaitStarted(2000));
        ActivityChatBinding c = AppRun.binding(chat);
        List<ChatItemViewModel> items = c.mViewModel.observableList;
        // Sending only after the opening has been read keeps the new message at index at, the size
        // taken next.
        until(() -> !items.isEmpty() && Boolean.TRUE.equals(items.get(items.size() - 1).readField.get()));   // the scene's opening is read
        int at = items.size();
        c.inputBox.messageInput.setText("I like coffee");
        // Sends the way the keyboard's send key does, through the editor action.
        c.inputBox.messageInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        until(() -> shown(c.messageList, at) != null);
        // The row view was inflated through data binding, so its binding can be fetched from it.
        ImChatRecyclerSendTextItemBinding bubble = DataBindingUtil.getBinding(shown(c.messageList, at));
        bubble.messageLayout.performLongClick();
        AppRun.idle();
        // The long press opens a PopupWindow; the shadow application keeps the latest one shown.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the message menu opens", menu);
        // The menu's list uses an id from the libcoremodel module, not from this app.
        RecyclerView entries = menu.getContentView().findViewById(en.ai.libcoremodel.R.id.recyclerView);
        until(() -> shown(entries, 1) != null);
        shown(entries, 1).performClick();   // 查词

        LookWordActivity look = AppRun.follow(LookWordActivity.class, AppRun.awaitStarted(2000));
        ActivityLookWordBinding w = AppRun.binding(look);
        assertEquals(3, w.itemRecyclerView.getAdapter().getItemCount());
        // The first chip, "I", is looked up without a tap.
        AppRun.await(() -> "[aɪ]".equals(w.usPhoneticTextView.getText().toString()));
        assertEquals("I", w.wordTextView.getText().toString());
        assertEquals(1, w.explainRecyclerView.getAdapter().getItemCount());
        until(() -> shown(w.itemRecyclerView, 2) != null);
        // Position 2 holds "coffee", the third word of the message.
        shown(w.itemRecyclerView, 2).performClick();
        AppRun.await(() -> "[ˈkɒfi]".equals(w.ukPhoneticText.getText().toString()));
        assertEquals("coffee", w.wordTextView.getText().toString());
        assertEquals("n. 咖啡", ((ItemWordExplainBinding) DataBindingUtil.getBinding(shown(w.explainRecyclerView, 0))).explainText.getText().toString());
    }

    /** J19: Home → 翻译 tab: type → translation and explanations; swap; play the text; each offered language as the target. */
    @Test
    public void translateTabTranslatesSwapsAndPicksALanguage() {
        HomeActivity home = home("13800138204");
        // The navigation_talk item opens the translate tab.
        home.findViewById(R.id.navigation_talk).performClick();
        TranslateFragment tab = AppRun.fragment(home, TranslateFragment.class);
        assertNotNull("the translate tab opens", tab);
        FragmentTranslateBinding b = AppRun.binding(tab);
        TranslateViewModel vm = b.mViewModel;
        assertEquals("英文", b.fromLanguage.getText().toString());
        assertEquals("中文", b.toLanguage.getText().toString());
        assertEquals("the picker arrow shows on the English side only", View.VISIBLE, b.changefromlanguage.getVisibility());
        assertEquals(View.GONE, b.changetolanguage.getVisibility());

        // Typing alone starts a translation; there is no button to press.
        b.translateStr.setText("book");
        AppRun.await(() -> "书".equals(b.translateResult.getText().toString()));
        assertEquals(2, b.Recycleview.getAdapter().getItemCount());

        // This click swaps the two languages and clears both texts.
        b.copyTranslateResult.performClick();
        AppRun.idle();
        assertEquals("中文", b.fromLanguage.getText().toString());
        assertEquals("英文", b.toLanguage.getText().toString());
        assertEquals("", b.translateStr.getText().toString());
        assertEquals("", b.translateResult.getText().toString());
        // With Chinese as the source, the playback button for the source text and the picker arrow
        // are hidden.
        assertEquals(View.GONE, b.fromTextVoice.getVisibility());
        assertEquals(View.GONE, b.changefromlanguage.getVisibility());
        b.translateStr.setText("我喜欢咖啡");
        AppRun.await(() -> "I like coffee".equals(b.translateResult.getText().toString()));

        b.fromTextVoice.performClick();
        // The animation flag is set when playback starts and cleared when it ends.
        assertTrue(vm.isFromVoiceAnima.get());
        AppRun.await(() -> !vm.isFromVoiceAnima.get());

        // Each row holds the picker position, the label the target should show, and the
        // translation expected for the same sentence.
        String[][] offered = {{"2", "日文", "私好きコーヒー"}, {"0", "韩文", "나 좋아하다 커피"}, {"1", "泰文", "ฉันชอบกาแฟ"}, {"5", "西班牙文", "yo gustar café"}};
        for (String[] language : offered) {
            b.toTextVoice.performClick();
            TranslateLanguageDialog picker = AppRun.fragment(home, TranslateLanguageDialog.class);
            assertNotNull("the language picker opens", picker);
            TranslateLanguageDialogBinding p = AppRun.binding(picker);
            RecyclerView list = p.recyclerView;
            // The picker always offers six languages.
            assertEquals(6, list.getAdapter().getItemCount());
            list.getLayoutManager().findViewByPosition(Integer.parseInt(language[0])).performClick();
            AppRun.idle();
            assertEquals(language[1], b.toLanguage.getText().toString());
            // Picking a language dismisses the picker, so the next round opens a new one.
            assertNull(AppRun.fragment(home, TranslateLanguageDialog.class));
            b.translateStr.setText("我喜欢咖啡");
            AppRun.await(() -> language[2].equals(b.translateResult.getText().toString()));
        }
    }

    /** Error path: with an expired login the stars of the detail and the look-up dialog show the server's message and keep their state. */
    @Test
    public void starWithAnExpiredLoginToastsAndKeepsTheWordBook() {
        WordDetailActivity detail = detail("13800138207", "coffee");
        ActivityWordDetailBindingImpl b = AppRun.binding(detail);
        AppRun.await(() -> b.exampleTextView.getText().toString().contains("coffee"));
        AppRun.await(() -> resOf(b.collectImage) == R.drawable.ic_collected);   // the word book check has answered
        // Kept so the real token can be restored for the checks at the end.
        String token = SystemStateJudge.getToken();
        SystemStateJudge.setToken("expired");
        b.collectImage.performClick();
        AppRun.await(() -> "请先登录".equals(AppRun.lastToast()));
        // The refused request leaves the star as it was.
        assertEquals(R.drawable.ic_collected, resOf(b.collectImage));

        AppRun.tapWord(b.exampleTextView, "I");
        WordDialogBinding d = AppRun.binding(AppRun.fragment(detail, WordDialog.class));
        AppRun.await(() -> "[aɪ]".equals(d.usPhoneticText.getText().toString()));
        // Clears the earlier toast, so the wait below needs a new one from the dialog's star.
        org.robolectric.shadows.ShadowToast.reset();
        d.collectIcon.performClick();
        AppRun.await(() -> "请先登录".equals(AppRun.lastToast()));
        assertEquals(R.drawable.ic_collect_not, resOf(d.collectIcon));
        // Restored before inWordBook, whose requests need a valid login.
        SystemStateJudge.setToken(token);
        assertTrue(inWordBook("coffee"));
        assertFalse(inWordBook("I"));
    }

    /** Rules: the translate languages by name (英文, 中文 and the picker's) and by code; an unknown one takes the request's defaults. */
    @Test
    public void translateLanguageNamesMapToCodes() {
        String[][] names = {{"英文", "en"}, {"中文", "zh-CHS"}, {"日文", "ja"}, {"韩文", "ko"}, {"泰文", "th"}, {"西班牙文", "es"}};
        for (String[] name : names) {
            // Each name maps to its code, and each code maps to itself.
            assertEquals(name[0], name[1], TranslateManager.toLanguage(name[0]).getCode());
            assertEquals(name[1], TranslateManager.toLanguage(name[1]).getCode());
        }
        // An unknown name and null each fall back to the request's defaults: the source becomes
        // "zh-CHS" and the target "en".
        Map<String, String> params = new TranslateRequest.Builder().setFrom(TranslateManager.toLanguage("火星文"))
                .setTo(TranslateManager.toLanguage(null)).build().buildParams(RuntimeEnvironment.getApplication(), "book");
        assertEquals("zh-CHS", params.get("from"));
        assertEquals("en", params.get("to"));
    }

    /** Rules: GetWordTextView splits words (letters, apostrophes, hyphens; CJK one by one), reports and marks a tap, colours words. */
    @Test
    public void wordTextViewSplitsMarksAndReportsWords() {
        GetWordTextView view = new GetWordTextView(RuntimeEnvironment.getApplication());
        List<String> tapped = new ArrayList<>();
        view.setOnWordClickListener(tapped::add);
        view.setErrorWords(Arrays.asList("stop"));
        view.setHighLightWords(Arrays.asList("APPLE"));
        // The quotes around apple and the "!" are dropped, the apostrophe in "Don't" and the
        // hyphen in "pie-maker" stay, the dash splits "stop" from "'apple'", and "2024" counts as
        // a word.
        view.setText("Don't stop—'apple' pie-maker, 2024!");
        assertEquals(Arrays.asList("Don't", "stop", "apple", "pie-maker", "2024"), words(view));
        Spanned text = (Spanned) view.getText();
        // Offsets 6 to 10 are "stop", marked as an error word.
        assertEquals(view.errorColor, text.getSpans(6, 10, ForegroundColorSpan.class)[0].getForegroundColor());
        // Offsets 12 to 17 are "apple"; the highlight list holds "APPLE", so the match ignores
        // case.
        assertEquals(view.highLightColor, text.getSpans(12, 17, ForegroundColorSpan.class)[0].getForegroundColor());
        // Offsets 19 to 28 are "pie-maker", which is in neither list and gets no colour.
        assertEquals(0, text.getSpans(19, 28, ForegroundColorSpan.class).length);

        AppRun.tapWord(view, "apple");
        assertEquals(Arrays.asList("apple"), tapped);
        // A tap marks the word with exactly one background span, and cancelWordSelect removes it.
        assertEquals(1, ((Spanned) view.getText()).getSpans(0, view.length(), BackgroundColorSpan.class).length);
        view.cancelWordSelect();
        assertEquals(0, ((Spanned) view.getText()).getSpans(0, view.length(), BackgroundColorSpan.class).length);

        view.setLanguage(GetWordTextView.LANGUAGE_CHARACTER);
        view.setText("我喜欢apple。");
        // In character mode each CJK character is a word of its own, the Latin run stays whole and
        // "。" is dropped.
        assertEquals(Arrays.asList("我", "喜", "欢", "apple"), words(view));
    }

    /** Rule: a new user's word book is empty and says so. */
    @Test
    public void emptyWordBookShowsItsNotice() {
        WordBookActivity book = wordBook(home("13800138205"));
        ActivityWordBookBinding b = AppRun.binding(book);
        AppRun.await(() -> Boolean.TRUE.equals(b.mViewModel.isEmptyData.get()));
        AppRun.idle();   // the page loads off the main thread: the notice shows with the rebind that the change posts
        // mboundView3 is the bound view that shows the empty notice.
        assertEquals(View.VISIBLE, ((ActivityWordBookBindingImpl) b).mboundView3.getVisibility());
        assertEquals(0, b.recyclerView.getAdapter().getItemCount());
    }

    /** Rule: a page that fails (the login expired while scrolling) ends the list without a crash; a pull later brings all words. */
    @Test
    public void failedPageEndsTheWordBookUntilAPull() {
        WordBookActivity book = wordBook(home("13800138208", TWELVE));
        ActivityWordBookBinding b = AppRun.binding(book);
        // Ten rows are the first page.
        AppRun.await(() -> b.recyclerView.getAdapter().getItemCount() == 10);   // the first page, loaded while the login holds
        String token = SystemStateJudge.getToken();
        SystemStateJudge.setToken("expired");
        // Runs disk work straight on the calling thread, so the page load that scrolling asks for
        // fails in view of the test instead of on a background thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {   // pages load in the scrolling thread, so a failure shows here
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                // Main-thread work is still posted to the main looper, where AppRun.idle() runs
                // it.
                new android.os.Handler(Looper.getMainLooper()).post(runnable);
            }

            @Override
            public boolean isMainThread() {
                return Looper.getMainLooper().isCurrentThread();
            }
        });
        try {
            // rows waits for exactly ten rows; a second page would make the count twelve.
            assertEquals(10, rows(b.recyclerView, 10).size());
            AppRun.idle();
            // After the posts have run the list still holds ten rows, so the failed page has ended
            // it.
            assertEquals(10, b.recyclerView.getAdapter().getItemCount());
        } finally {
            // Restores the default executor even if an assertion fails, since the delegate is
            // shared.
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
        SystemStateJudge.setToken(token);
        pull(b.swipeRefreshLayout);
        // With the login restored, a pull loads both pages again.
        assertEquals(12, rows(b.recyclerView, 12).size());
    }

    // ---------------------------------------------------------------- helpers

    /** A returning user whose word book holds these words (oldest first), at Home. */
    private static HomeActivity home(String phone, String... words) {
        AppRun.signIn(phone);
        // Stored before launch, in the given order, so the last word is the newest.
        for (String word : words) {
            collect(word);
        }
        AppRun.launch(SplashActivity.class);
        return AppRun.follow(HomeActivity.class, AppRun.awaitStarted(2000));
    }

    /** Adds a word through the app's collect request, with its phonetics, audio and explanation. */
    private static void collect(String word) {
        WordBean bean = new WordBean();
        bean.setWord(word);
        // The explanation is the word in "[n. ...]" form, and both phonetics are the word itself.
        bean.setExplain("[n. " + word + "]");
        bean.setPhonetic(new WordBean.Phonetic(word, word));
        bean.setAudio(new WordBean.AudioBean("", ""));
        // blockingFirst waits for the server's reply, so each word is stored before the next one
        // and before the launch.
        HttpWrapper.collectWord(bean).blockingFirst();
    }

    private static boolean inWordBook(String word) {
        // Checks the raw reply text for a true data field instead of parsing it.
        return HttpWrapper.collectWordCheck(word).blockingFirst().contains("\"data\":true");
    }

    private static WordBookActivity wordBook(HomeActivity home) {
        FragmentHomeBinding b = AppRun.binding(AppRun.fragment(home, HomeFragment.class));
        // The bottom layout of the Home fragment opens the word book.
        b.bottomLayout.performClick();
        return AppRun.follow(WordBookActivity.class, AppRun.awaitStarted(2000));
    }

    /** Home → word book → the word's row. */
    private static WordDetailActivity detail(String phone, String word) {
        WordBookActivity book = wordBook(home(phone, word));
        RecyclerView list = AppRun.<ActivityWordBookBinding>binding(book).recyclerView;
        // Waits until the first row is laid out, since the page loads after the screen starts.
        AppRun.await(() -> shown(list, 0) != null);
        shown(list, 0).performClick();
        return AppRun.follow(WordDetailActivity.class, AppRun.awaitStarted(2000));
    }

    /** The words of the list, read as a user scrolls down (which loads the next pages) until it holds count rows. */
    @SuppressWarnings("unchecked")
    private static List<String> rows(RecyclerView list, int count) {
        BindingRecyclerViewAdapter<WordItemViewModel> adapter = (BindingRecyclerViewAdapter<WordItemViewModel>) list.getAdapter();
        List<String> words = new ArrayList<>();
        // Each poll rebuilds the list from the adapter, so rows loaded later are picked up.
        AppRun.await(() -> {
            words.clear();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                words.add(adapter.getAdapterItem(i).bean.getWord());
            }
            // Stops only at exactly count rows; more rows keep the wait going until it gives up.
            return words.size() == count;
        });
        return words;
    }

    /** A pull on the list: the layout's refresh listener, as the drag gesture calls it. */
    private static void pull(SwipeRefreshLayout layout) {
        try {
            // The listener is private, so it is reached by reflection, and a missing field fails
            // the test with an AssertionError.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Runs the reload that the listener started and what it posted.
        AppRun.idle();
    }

    /** Taps the first occurrence of a word as LinkMovementMethod does: the word's clickable span. */
    private static List<String> words(TextView view) {
        // Collects the text's WordSpans and returns their words in text order; getSpans does not
        // promise that order, hence the sort by start offset.
        Spanned text = (Spanned) view.getText();
        GetWordTextView.WordSpan[] spans = text.getSpans(0, text.length(), GetWordTextView.WordSpan.class);
        Arrays.sort(spans, (a, c) -> text.getSpanStart(a) - text.getSpanStart(c));
        List<String> words = new ArrayList<>();
        for (GetWordTextView.WordSpan span : spans) {
            words.add(span.word);
        }
        return words;
    }

    private static int resOf(android.widget.ImageView view) {
        // The shadow keeps the resource id that the drawable was created from, so the star's state
        // can be compared with drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The view of the list's row at position once it is laid out, or null. */
    private static View shown(RecyclerView list, int position) {
        // Scrolls first so that the row gets created, then runs the posts that lay it out.
        list.scrollToPosition(position);
        AppRun.idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // null while the row is not yet laid out, so callers wait on it.
        return holder == null ? null : holder.itemView;
    }

    /** Waits while the main looper's clock runs (typed-out texts, delayed posts). */
    private static void until(java.util.function.BooleanSupplier condition) {
        AppRun.await(() -> {
            // Advances the main looper's clock by 200 ms before each check, so delayed posts run
            // while waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    private static Object read(Field field, Object owner) {
        try {
            // The field must already be accessible; the caller calls setAccessible on it before
            // the first read.
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
