/*
 * Bottom-sheet dialog that shows scores for one chat message as two labelled progress views.
 * newInstance puts the ChatMessage into the arguments as a Parcelable, onCreate reads it back, and
 * initData passes it to the view model when present. The view model then publishes a total score
 * and a grammar score through uc. The observers here push each value into progressViewA and
 * progressViewB as both progress and label text. onStart makes the window fill the screen,
 * anchored at the bottom.
 */
package en.ai.spokenenglishtalk.ui.dialog.optimize;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.BaseBottomDialogFragment;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.SentenceOptimizeDialogBinding;

/**
 * Description : 句子优化/进度弹窗
 */
public class SentenceOptimizeDialog extends BaseBottomDialogFragment<SentenceOptimizeDialogBinding, SentenceOptimizeViewModel> {

    /**
     * The message travels in the arguments Bundle, so it is restored when the system recreates the
     * fragment.
     */
    public static SentenceOptimizeDialog newInstance(ChatMessage chatMessage) {
        SentenceOptimizeDialog dialog = new SentenceOptimizeDialog();

        Bundle bundle = new Bundle();
        bundle.putParcelable("chatMessage", chatMessage);

        dialog.setArguments(bundle);

        return dialog;
    }

    /**
     * Null when the dialog was created without arguments or without the "chatMessage" key;
     * initData then never calls setMessageData.
     */
    public ChatMessage chatMessage;

    @Override
    public void initData() {
        super.initData();
        // setMessageData is what starts the score flow, so without a message neither observer
        // below is triggered by this dialog.
        if (chatMessage != null)
            viewModel.setMessageData(chatMessage);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The total score drives progressViewA; the grammar score below drives progressViewB.
        viewModel.uc.totalScore.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The integer is used unchanged as both progress and label, for example a score of
                // 85 sets progress 85 and label "85".
                binding.progressViewA.setProgress(integer);
                binding.progressViewA.setLabelText(String.valueOf(integer));
                // Only the total-score label gets an explicit colour here; the grammar label keeps
                // whatever colour the view or layout sets.
                binding.progressViewA.setLabelTextColor(Utils.getApp().getColor(R.color.color_2E3A59));
            }
        });
        viewModel.uc.grammarScore.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.progressViewB.setProgress(integer);
                binding.progressViewB.setLabelText(String.valueOf(integer));
            }
        });
    }

    @Override
    public SentenceOptimizeViewModel initViewModel() {
        // Obtains the view model through the app-wide ViewModelFactory, scoped to this fragment.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(SentenceOptimizeViewModel.class);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.sentence_optimize_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key must match the one written in newInstance.
            chatMessage = getArguments().getParcelable("chatMessage");
        }
        // setStyle has to run before the dialog is created, so it is called here in onCreate.
        setStyle(BaseBottomDialogFragment.STYLE_NORMAL, R.style.DialogScaleAnim);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                //布局铺满整个屏幕
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Unlike the translate-language dialog, the height is also MATCH_PARENT, so this
                // window covers the whole screen while still anchored at the bottom.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
    }
}
