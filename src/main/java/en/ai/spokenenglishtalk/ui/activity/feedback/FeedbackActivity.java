/*
 * Shows the feedback form, binds it to FeedbackViewModel and styles the status bar around the
 * toolbar. It also watches every touch before the views get it. When a press lands outside the
 * focused EditText, it hides the soft keyboard and then lets the touch continue as usual.
 */
package en.ai.spokenenglishtalk.ui.activity.feedback;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import en.ai.libcoremodel.base.BaseActivity;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.ActivityFeedbackBinding;

import util.KeyboardUtils;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this).titleBar(binding.toolbarLayout.toolbar).statusBarDarkFont(true).init();
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public FeedbackViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(FeedbackViewModel.class);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so drags and lifts never hide the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        // The event is always passed on, so the tap still reaches the view it landed on.
        return super.dispatchTouchEvent(ev);
    }

    public final boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Returns false when focus is null or not on an EditText, so touches never hide the
        // keyboard in those cases.
        if (v instanceof EditText) {
            int[] location = {0, 0};
            // Screen coordinates are used so they can be compared with the raw event coordinates.
            // For example, a field at (40, 300) sized 1000x120 counts as inside only for 40 < x <
            // 1040 and 300 < y < 420. A touch exactly on an edge, such as y = 420, counts as
            // outside.
            v.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + v.getWidth();
            int bottom = top + v.getHeight();
            return !(event.getRawX() > left) || !(event.getRawX() < right)
                    || !(event.getRawY() > top) || !(event.getRawY() < bottom);
        }
        return false;
    }
}
