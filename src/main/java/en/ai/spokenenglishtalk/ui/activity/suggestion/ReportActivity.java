/*
 * Hosts the complaint form, whose fields and submit logic live in ReportViewModel and are bound
 * through the layout's viewModel variable. The activity only styles the status bar around the
 * toolbar. On each touch-down it hides the soft keyboard when the focused view is an EditText and
 * the touch landed outside it.
 */
package en.ai.spokenenglishtalk.ui.activity.suggestion;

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
import en.ai.spokenenglishtalk.databinding.ActivityReportBinding;

import util.KeyboardUtils;

public class ReportActivity extends BaseActivity<ActivityReportBinding, ReportViewModel> {

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event of each gesture is checked. The event is passed to super either way,
        // so the tapped view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isOutsideEditText(view, ev)) {
                //隐藏键盘
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override

    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this)
                .titleBar(binding.toolbarLayout.toolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();

    }

    /**
     * Returns true only when view is an EditText and the raw screen point lies outside its bounds;
     * a null view or any other view gives false. Edges count as outside: an EditText at (100, 200)
     * sized 300×80 contains only x strictly between 100 and 400 and y strictly between 200 and
     * 280.
     */
    public final boolean isOutsideEditText(View view, MotionEvent event) {
        boolean result = false;
        if (view instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            result = !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        return result;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ReportViewModel initViewModel() {
        ViewModelFactory factory =
                ViewModelFactory.getInstance(Utils.getApp());
        // ViewModelProviders returns the instance kept for this activity, created by the shared
        // factory the first time.
        return ViewModelProviders.of(this, factory).get(ReportViewModel.class);
    }


}
