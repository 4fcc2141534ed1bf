/*
 * Shows a centered dialog with an image captcha that the user must answer before a request is made
 * with a phone number, the captcha id and that answer. newInstance puts the number in the fragment
 * arguments, and onCreate reads it back into mobile. initData then passes it to the ViewModel,
 * which loads the image and submits the answer. When the ViewModel posts codeEvent, the dialog
 * reports the typed answer to the VerificationCallback and closes itself. The caller should set
 * the listener before showing the dialog.
 */
package en.ai.spokenenglishtalk.ui.dialog.verificationCode;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.BaseDialogFragment;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.PictureVerificationCodeDialogBinding;

import r2.VerificationCallback;

/**
 * 图形验证码Dialog
 */

public class PictureVerificationCodeDialog extends BaseDialogFragment<PictureVerificationCodeDialogBinding, PictureVerificationCodeDialogViewModel> {

    public VerificationCallback listener;
    public String mobile;

    /**
     * Keeping the number in the arguments rather than only in a field lets it survive the system
     * recreating the fragment, because arguments are restored.
     */
    public static PictureVerificationCodeDialog newInstance(String mobile) {
        PictureVerificationCodeDialog mDialog = new PictureVerificationCodeDialog();
        Bundle args = new Bundle();
        args.putString("mobile", mobile);
        mDialog.setArguments(args);
        return mDialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.picture_verification_code_dialog;
    }

    @Override
    public PictureVerificationCodeDialogViewModel initViewModel() {
        // Scoped to this fragment, so each dialog gets its own ViewModel with its own captcha
        // state.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(PictureVerificationCodeDialogViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        // This step is skipped when no number was given. The image still loads from the
        // ViewModel's own onCreate.
        if (mobile != null) {
            viewModel.getData(mobile);
        }
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The first callback argument is always an empty string, and the second is the answer the
        // user typed. The dialog closes even when no listener is set.
        viewModel.uc.codeEvent.observe(this, codeValue -> {
            if (listener != null) {
                listener.onCodeSubmitted("",codeValue);
            }
            dismiss();
        });
    }

    public void setListener(VerificationCallback listener) {
        this.listener = listener;
    }

    /**
     * 初始化设置dialog
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Restores the number from the arguments, which also covers the case where the
            // fragment is recreated.
            mobile = getArguments().getString("mobile");
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ActionSheetDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Centers the dialog at full width and as tall as its content. The attributes are
                // set in onStart, once the dialog window exists.
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }

}
