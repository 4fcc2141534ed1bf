/*
 * Hosts the voice settings screen. start() launches it with an int "type" extra. initParam copies
 * that extra into the static type field, and initData passes the field to PhaseViewModel.setType,
 * so the value reaches the view model only if initParam has already run. The view model comes from
 * the shared ViewModelFactory, and ImmersionBar sets the bar colours and keeps the toolbar clear
 * of the status bar.
 */
package en.ai.spokenenglishtalk.ui.activity.phase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import en.ai.libcoremodel.base.BaseActivity;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.spokenenglishtalk.databinding.ActivityPhaseBinding;

public class PhaseActivity extends BaseActivity<ActivityPhaseBinding,PhaseViewModel> {

    /**
     * Static, so every instance shares it; it holds -1 when the launching intent carried no "type"
     * extra.
     */
    public static int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phase;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initStatus() {
        super.initStatus();
       ImmersionBar.with(this)
           .navigationBarDarkIcon(false)
           .statusBarDarkFont(true)
           .titleBar(binding.toolbarLayout.toolbar)
           .navigationBarColor(R.color.white)
           .init();
    }

    @Override
    public void initParam() {
        super.initParam();
        // With the -1 default, setType hides the sex selection, because only 0 shows it.
        type = getIntent().getIntExtra("type", -1);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setType(type);
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public PhaseViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(PhaseViewModel.class);
    }

    /**
     * Uses the current top activity as the Intent context, so this can be called without a
     * Context; type 0 makes the sex-choice section visible.
     */
    public static void start(int type) {
        final Intent intent = new Intent(ActivityUtils.getTopActivity(), PhaseActivity.class);
        intent.putExtra("type",type);
        ActivityUtils.startActivity(intent);
    }
}
