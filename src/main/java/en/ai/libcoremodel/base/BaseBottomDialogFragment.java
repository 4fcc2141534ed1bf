package en.ai.libcoremodel.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom-sheet dialog of a screen; works as {@link BaseDialogFragment}, in a bottom sheet.
 */
public abstract class BaseBottomDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseDialogFragment<V, VM> {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }
}
