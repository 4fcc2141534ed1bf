/*
 * Gives the base dialog fragment the dialog_logout layout, the viewModel binding variable and a
 * LogoutViewModel from the shared factory, then styles the dialog. The title bar is dropped and
 * ActionSheetDialogStyle applied in onCreate; in onStart the window is centred at full width and
 * content height.
 */
package en.ai.spokenenglishtalk.ui.dialog.logout;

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
import en.ai.spokenenglishtalk.databinding.DialogLogoutBinding;

/**
 * 注销账号Dialog. The view model asks the server to delete the account and closes the dialog through
 * its dialog-fragment event.
 */
public class LogoutDialog extends BaseDialogFragment<DialogLogoutBinding, LogoutViewModel> {

    @Override
    public int initVariableId() {
        // Must match the variable name in dialog_logout, or the layout receives no view model.
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_logout;
    }

    @Override
    public LogoutViewModel initViewModel() {
        // The provider keeps one LogoutViewModel per fragment across configuration changes; the
        // factory gets the application context.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(LogoutViewModel.class);
    }

    /**
     * No click logic lives here; this override does nothing.
     */
    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styles take effect only if set before the dialog is created, which is why this sits in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ActionSheetDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing waits for onStart because the dialog window only exists by then; a missing dialog
        // or window leaves the defaults.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // Centred, full width and as tall as its content.
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }
}
