/*
 * Hosts the chat screen, where the text input and a voice label share one input bar and trade
 * width through animations. A launcher puts a message, person or question into the intent.
 * initParam reads them back, and initData passes them to the view model, which starts either an
 * existing conversation or a free talk. Tapping the voice icon sets speaking and animates into
 * voice mode. A focus change on the input while not speaking animates back to text mode. The
 * message list is scrolled to the end when it shrinks and whenever the view model fires
 * scrollEvent.
 */
package en.ai.spokenenglishtalk.ui.activity.chat;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import en.ai.libcoremodel.base.BaseActivity;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.db.table.ChatQuestion;
import en.ai.libcoremodel.entity.LanguagePerson;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.ActivityChatBinding;

import util.KeyboardUtils;
import util.ScreenUtils;
import util.DensityUtils;

public class ChatActivity extends BaseActivity<ActivityChatBinding, ChatViewModel> {

    /**
     * Set only when launched through startWithMessage; when non-null, initData resumes this
     * message instead of starting a free talk.
     */
    public ChatMessage message;
    public LanguagePerson person;
    /**
     * Non-null only when launched through startWithQuestion, so free talk may receive a null
     * question.
     */
    public ChatQuestion question;

    /**
     * Each launcher uses the current top activity as the context, and its extra keys must match
     * the ones read in initParam.
     */
    public static void startWithMessage(ChatMessage message, LanguagePerson person) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), ChatActivity.class);
        intent.putExtra("msg", message);
        intent.putExtra("person", person);
        ActivityUtils.startActivity(intent);
    }


    public static void startWithQuestion(LanguagePerson person, ChatQuestion question) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), ChatActivity.class);
        intent.putExtra("person", person);
        intent.putExtra("question", question);
        ActivityUtils.startActivity(intent);
    }

    public static void startWithPerson(LanguagePerson person) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), ChatActivity.class);
        intent.putExtra("person", person);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on initParam having already filled the fields from the intent.
        if (message != null) {
            viewModel.setMessage(message, person);
        } else {
            viewModel.setFreeTalk(person, question);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        message = getIntent().getParcelableExtra("msg");
        person = getIntent().getParcelableExtra("person");
        question = getIntent().getParcelableExtra("question");
    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this).navigationBarDarkIcon(true).statusBarDarkFont(true).keyboardEnable(true).navigationBarColor(R.color.textPrimary).init();
    }

    @Override
    public void initView() {
        super.initView();
        // The listener lambda only forwards to onLayoutChanged, which does the scrolling.
        binding.messageList.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        binding.inputBox.messageInput.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        binding.inputBox.messageInput.setSingleLine(false);
        KeyboardUtils.hideSoftInputOnTouch(binding.messageList);
        viewModel.initData();
        // Any focus change on the input, gained or lost, can trigger the animation back to text
        // mode.
        binding.inputBox.messageInput.setOnFocusChangeListener((v, hasFocus) -> onInputFocusChange(v, hasFocus));
        binding.inputBox.voiceIcon.setOnClickListener(view -> onSpeakClick(view));
    }

    private void onLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A smaller bottom means the list got shorter, for example when the keyboard opens and the
        // window resizes. The 100 ms delay lets the new layout settle before the list scrolls to
        // the last item.
        if (bottom < oldBottom) {
            binding.messageList.postDelayed(() -> scrollToLatest(), 100);
        }
    }

    private void scrollToLatest() {
        binding.messageList.scrollToPosition(viewModel.observableList.size() - 1);
    }

    private void onInputFocusChange(View v, boolean hasFocus) {
        // startSpeaking sets speaking before it clears the input's focus, so the focus loss it
        // causes does not undo the voice-mode animation.
        if (!speaking) {
            restoreInputLayout();
        }

    }

    /**
     * True from startSpeaking until the final frame of the label's expand animation.
     */
    public boolean speaking;

    private void onSpeakClick(View view) {
        startSpeaking();
    }

    public final void restoreInputLayout() {

        //获取图标变化过程中的布局宽度
        final int textInputSourceWidth = binding.inputBox.messageInput.getMeasuredWidth();
        // Widens the input to the screen minus 30 dp and the icon. For example, a 1080 px screen
        // at density 3 with a 120 px icon gives 1080 - 90 - 120 = 870 px.
        final int textInputTargetWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(30.0F) - binding.inputBox.voiceIcon.getMeasuredWidth();
        ValueAnimator textInputWidthAnim = ValueAnimator.ofInt(textInputSourceWidth, textInputTargetWidth);
        textInputWidthAnim.setDuration(500);
        textInputWidthAnim.setInterpolator(new LinearInterpolator());
        textInputWidthAnim.addUpdateListener(this::expandTextInput);

        final int speakLabelSourceWidth = binding.inputBox.voiceLabel.getMeasuredWidth();
        ValueAnimator speakLabelWidthAnim = ValueAnimator.ofInt(speakLabelSourceWidth, 0);
        speakLabelWidthAnim.setDuration(500);
        speakLabelWidthAnim.setInterpolator(new LinearInterpolator());
        speakLabelWidthAnim.addUpdateListener(this::collapseSpeakButton);
        // Both animations run in parallel over the same 500 ms, so the label shrinks while the
        // input grows.
        speakLabelWidthAnim.start();
        textInputWidthAnim.start();
    }


    private void expandTextInput(ValueAnimator value) {
        int width = (int) value.getAnimatedValue();
        binding.inputBox.messageInput.getLayoutParams().width = width;
        binding.inputBox.messageInput.requestLayout();
        // In text mode the input may grow to six lines.
        binding.inputBox.messageInput.setMaxLines(6);
    }

    private void expandSpeakButton(int target, ValueAnimator value) {
        int width = (int) value.getAnimatedValue();
        // On the final frame, where the value equals the target, the prompt text is set and
        // speaking is cleared instead of the label being resized.
        if (width == target) {
            binding.inputBox.voiceLabel.setText("点击说话");
            speaking = false;
        } else {
            binding.inputBox.voiceLabel.getLayoutParams().width = width;
            binding.inputBox.voiceLabel.requestLayout();
        }
    }

    private void collapseSpeakButton(ValueAnimator value) {
        int width = (int) value.getAnimatedValue();
        // At zero the label is hidden with GONE so it takes no space. On earlier frames its text
        // is cleared so it does not wrap while narrowing.
        if (width == 0) {
            binding.inputBox.voiceLabel.setVisibility(View.GONE);
        } else {
            binding.inputBox.voiceLabel.setText("");
            binding.inputBox.voiceLabel.getLayoutParams().width = width;
            binding.inputBox.voiceLabel.requestLayout();
        }
    }

    private void shrinkTextInput(ValueAnimator value) {
        int width = (int) value.getAnimatedValue();
        binding.inputBox.messageInput.getLayoutParams().width = width;
        binding.inputBox.messageInput.requestLayout();
        // In voice mode the narrowed input shows a single line.
        binding.inputBox.messageInput.setMaxLines(1);
    }

    public final void startSpeaking() {
        viewModel.showPermissionDialogHit();
        KeyboardUtils.hideSoftInput(this);
        // The label is made visible before its width is read, so the expansion starts from its
        // current measured width.
        binding.inputBox.voiceLabel.setVisibility(View.VISIBLE);
        speaking = true;
        // Removing focusability drops focus from the input and hides the caret. Because speaking
        // is already true, the focus listener leaves the layout alone. Turning
        // focusable-in-touch-mode back on lets a later tap refocus the input and restore text
        // mode.
        binding.inputBox.messageInput.setFocusable(false);
        binding.inputBox.messageInput.setFocusableInTouchMode(true);
        final int speakLabelSourceWidth = binding.inputBox.voiceLabel.getMeasuredWidth();
        // The label grows to 64% of the screen and the input shrinks to 26%. On a 1080 px screen
        // that is (int) 691.2 = 691 px and (int) 280.8 = 280 px.
        final int speakLabelTargetWidth = (int) (ScreenUtils.getScreenWidth() * 0.64);
        ValueAnimator speakLabelWidthAnim = ValueAnimator.ofInt(speakLabelSourceWidth, speakLabelTargetWidth);
        speakLabelWidthAnim.setDuration(500);
        speakLabelWidthAnim.setInterpolator(new LinearInterpolator());
        speakLabelWidthAnim.addUpdateListener(value -> expandSpeakButton(speakLabelTargetWidth, value));
        final int textInputSourceWidth = binding.inputBox.messageInput.getMeasuredWidth();
        final int textInputTargetWidth = (int) (ScreenUtils.getScreenWidth() * 0.26);
        ValueAnimator textInputWidthAnim = ValueAnimator.ofInt(textInputSourceWidth, textInputTargetWidth);
        textInputWidthAnim.setDuration(500);
        textInputWidthAnim.setInterpolator(new LinearInterpolator());
        textInputWidthAnim.addUpdateListener(value -> shrinkTextInput(value));
        speakLabelWidthAnim.start();
        textInputWidthAnim.start();
    }

    @Override
    public ChatViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        // The shared factory supplies the repository to the view model, and the provider keeps one
        // instance per activity across configuration changes.
        return ViewModelProviders.of(this, factory).get(ChatViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //滚动列表底部
        viewModel.uc.scrollEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Scrolls to the bottom of the list whenever the view model signals that messages
                // changed.
                binding.messageList.smoothScrollToPosition(viewModel.observableList.size());
            }
        });

    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
