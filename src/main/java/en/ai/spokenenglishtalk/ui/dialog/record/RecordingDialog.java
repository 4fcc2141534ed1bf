/*
 * Shows a bottom sheet that records audio while it is open and hands the finished recording back
 * to its caller. The fragment binds its layout to a RecordingDialogViewModel scoped to itself, and
 * that ViewModel's onCreate starts the recording. The fragment itself only listens to the
 * ViewModel's event holder. A messageEvent carries the finished ChatMessage to the RecordCallback
 * and then closes the sheet, while a dismissEvent just closes it. The caller must set the callback
 * before recording ends.
 */
package en.ai.spokenenglishtalk.ui.dialog.record;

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

import en.ai.libcoremodel.base.BaseBottomDialogFragment;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.view.loadingIndicator.LineScalePulseOutRapidIndicator;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.RecordingDialogBinding;

import callback.RecordCallback;

public class RecordingDialog extends BaseBottomDialogFragment<RecordingDialogBinding, RecordingDialogViewModel> {
    public RecordCallback callback;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.recording_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Passing this fragment scopes the ViewModel to the dialog's own ViewModel store, not the host
     * activity's. The recorder and file path therefore live exactly as long as the dialog does.
     */
    @Override
    public RecordingDialogViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(RecordingDialogViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        // Sets the animation the loading indicator plays while recording is running.
        binding.loadingIndicator.setIndicator(new LineScalePulseOutRapidIndicator());
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The fragment is the lifecycle owner here, so events stop reaching the dialog once it is
        // destroyed.
        viewModel.uc.dismissEvent.observe(this, this::onRecordCancelled);
        viewModel.uc.messageEvent.observe(this, this::finishWithMessage);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built, for the no-title style and the
        // sheet theme to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ActionSheetDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                final WindowManager.LayoutParams params = window.getAttributes();
                // Anchors the window to the bottom edge and stretches it to full width. This is
                // done in onStart because the dialog's window exists only by then.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    private void onRecordCancelled(Void unused) {
        dismiss();
    }

    private void finishWithMessage(ChatMessage message) {
        // The callback runs before dismiss, so the caller gets the message while the dialog is
        // still attached. This relies on setCallback having been called earlier.
        callback.onFinished(message);
        dismiss();
    }

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }
}
