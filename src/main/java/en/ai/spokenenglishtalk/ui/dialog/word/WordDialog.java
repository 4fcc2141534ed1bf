/*
 * Shows a bottom-anchored dialog that looks up a single word. newInstance stores the word and its
 * source language in the fragment arguments, and onCreate reads them back into public fields.
 * initData then passes those fields to WordViewModel, which runs the lookup. onStart stretches the
 * dialog window across the full width and pins it to the bottom of the screen. When the dialog is
 * dismissed, the optional DismissCallback set through setDismissListener is notified.
 */
package en.ai.spokenenglishtalk.ui.dialog.word;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.BaseBottomDialogFragment;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.WordDialogBinding;

public class WordDialog extends BaseBottomDialogFragment<WordDialogBinding, WordViewModel> {

    public String word;
    public String fromLanguage;

    public DismissCallback dismissListener;

    /**
     * The values go into the arguments Bundle rather than straight into fields, so the system can
     * restore them when it recreates the fragment. onCreate reads them back under the same "word"
     * and "fromLanguage" keys.
     */
    public static WordDialog newInstance(String word, String fromLanguage) {
        WordDialog baseFullDialogFragment = new WordDialog();
        Bundle bundle = new Bundle();
        bundle.putString("word", word);
        bundle.putString("fromLanguage", fromLanguage);
        baseFullDialogFragment.setArguments(bundle);
        return baseFullDialogFragment;
    }

    @Override
    public WordViewModel initViewModel() {
        // The factory is built from the application context, and ViewModelProviders scopes the
        // view model to this dialog fragment.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(WordViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // fromLanguage must be non-null here, because setWord calls equals on it.
        viewModel.setWord(word,fromLanguage);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.word_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A dialog created without newInstance has no arguments, so word and fromLanguage stay
        // null.
        if (getArguments() != null) {
            word = getArguments().getString("word");
            fromLanguage = getArguments().getString("fromLanguage");
        }

        // setStyle only takes effect before the dialog is built, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.Dialog_TranslucentBg);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional; without one, dismissal only runs the base behaviour.
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist only after super.onStart, so the layout parameters are
        // changed here.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;
                window.setAttributes(params);
            }
        }
    }


    /**
     * Lets the host react when this dialog closes, whether by the close command or any other
     * dismissal.
     */
    public interface DismissCallback {
        void dismiss();
    }

    public void setDismissListener(DismissCallback dismissListener) {
        this.dismissListener = dismissListener;
    }
}
