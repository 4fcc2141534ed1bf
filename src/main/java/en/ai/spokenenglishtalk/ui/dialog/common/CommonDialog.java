/*
 * A reusable two-button dialog that fills the screen and shows a message and two button labels
 * supplied by the caller. newInstance packs the strings into the fragment arguments, onCreate
 * reads them back into public fields, and initData passes them to CommonViewModel for binding.
 * Button taps arrive as view model events. Each tap tells the optional DialogListener (left as
 * cancel, right as confirm) and then closes the dialog. The listener is kept only in memory.
 */
package en.ai.spokenenglishtalk.ui.dialog.common;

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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.BaseDialogFragment;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.CommonDialogBinding;

import callback.DialogListener;

public class CommonDialog extends BaseDialogFragment<CommonDialogBinding, CommonViewModel> {
    private DialogListener listener;
    /**
     * Filled from the arguments in onCreate and read by initData; they stay null if there are no
     * arguments.
     */
    public String title, content, leftButtonStr, rightButtonStr; //标题

    @Override
    public CommonViewModel initViewModel() {
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, viewModelFactory).get(CommonViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on onCreate having already copied the strings out of the arguments.
        viewModel.setDialogStr(title, content, leftButtonStr, rightButtonStr);
    }

    public static CommonDialog newInstance(String title, String content, String leftButtonStr, String rightButtonStr
    ) {
        // The strings go into the arguments Bundle rather than fields, so the framework restores
        // them when it re-creates the fragment; the listener has no such copy.
        final Bundle args = new Bundle();
        CommonDialog fragment = new CommonDialog();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("left_button_str", leftButtonStr);
        args.putString("right_button_str", rightButtonStr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.common_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the dialog was built without newInstance, and then the
        // fields stay null.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            content = getArguments().getString("content");
            leftButtonStr = getArguments().getString("left_button_str");
            rightButtonStr = getArguments().getString("right_button_str");
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            // getWindow can return null, so the layout changes are applied only when a window
            // exists.
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;//设置对话框位置
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置横向全屏
                // With both dimensions set to MATCH_PARENT the window covers the whole screen, and
                // the layout decides where the visible content sits.
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;//设置纵向全屏
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {
        //防重复点击事件也在这
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The left button calls onCancel and the right button calls onConfirm. Without a listener
        // (a dialog re-created after a rotation), a tap only closes the dialog.
        viewModel.uc.leftClickEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                if (listener != null) {
                    listener.onCancel();
                }
                // The listener runs first and the dialog closes afterwards, whether or not a
                // listener is set.
                dismiss();
            }
        });
        viewModel.uc.rightClickEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
    }

    /**
     * Can be called any time before a tap, because the observers read the field only when a button
     * is pressed.
     */
    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

}
