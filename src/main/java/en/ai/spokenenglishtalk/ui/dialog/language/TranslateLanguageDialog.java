/*
 * Bottom-sheet dialog for picking a translation language. newInstance stores the current source
 * and target languages in the arguments, and onCreate reads them back into fields. initData then
 * hands them to the view model, which builds the list. When the view model posts a selection event
 * and a listener is set, the dialog forwards any non-null person to the listener and dismisses
 * itself. onStart pins the window to the bottom edge at full screen width.
 */
package en.ai.spokenenglishtalk.ui.dialog.language;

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
import en.ai.libcoremodel.entity.LanguagePerson;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.TranslateLanguageDialogBinding;

/**
 * Description :翻译语言选择底部弹窗
 */
public class TranslateLanguageDialog extends BaseBottomDialogFragment<TranslateLanguageDialogBinding, TranslateLanguageDialogViewModel> {
    /**
     * Set through setListener; while it is null, selection events are ignored entirely and the
     * dialog stays open.
     */
    public LanguageSelectListener listener;
    /**
     * Filled from the arguments in onCreate; getString returns null for a missing key, so either
     * language can be null.
     */
    public String fromLanguage;
    public String toLanguage;

    /**
     * The languages travel in the arguments Bundle rather than in fields, so they are restored
     * when the system recreates the fragment.
     */
    public static TranslateLanguageDialog newInstance(String fromLanguage, String toLanguage) {
        TranslateLanguageDialog dialog = new TranslateLanguageDialog();

        Bundle bundle = new Bundle();
        bundle.putString("from", fromLanguage);
        bundle.putString("to", toLanguage);

        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initData() {
        super.initData();
        // Passes the two languages read in onCreate; the view model marks every list entry whose
        // source language equals either of them.
        viewModel.setData(fromLanguage, toLanguage);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听选择语言
        viewModel.uc.selectEvent.observe(this, languagePerson -> {
            // A null person comes from tapping the already-selected row again, which the view
            // model reports as a deselection. The dialog still dismisses in that case but does not
            // call the listener.
            if (listener != null) {
                if (languagePerson != null) {
                    listener.onLanguageSelected(languagePerson);
                }
                dismiss();
            }
        });
    }

    @Override
    public TranslateLanguageDialogViewModel initViewModel() {
        // Obtains the view model through the app-wide ViewModelFactory, scoped to this fragment,
        // so the dialog and its view model share one instance.
        TranslateLanguageDialogViewModel viewModel = ViewModelProviders.of(this,
                ViewModelFactory.getInstance(Utils.getApp()))
                .get(TranslateLanguageDialogViewModel.class);
        return viewModel;
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.translate_language_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Keys must match those written in newInstance, "from" and "to".
            fromLanguage = getArguments().getString("from");
            toLanguage = getArguments().getString("to");
        }
        // setStyle has to run before the DialogFragment creates its dialog, which is why it is
        // called here in onCreate with the scale animation style.
        setStyle(BaseBottomDialogFragment.STYLE_NORMAL, R.style.DialogScaleAnim);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Anchors the window to the bottom and stretches its width to the screen; the
                // height is left as the layout gives it.
                layoutParams.gravity = Gravity.BOTTOM;
                //宽度铺满屏幕
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * 监听语言选择结果
     */
    public interface LanguageSelectListener {
        /**
         * Receives the chosen LanguagePerson; the dialog only calls it with a non-null value.
         */
        void onLanguageSelected(LanguagePerson person);
    }

    public void setListener(LanguageSelectListener listener) {
        this.listener = listener;
    }
}
