/*
 * Hosts the settings screen: it binds activity_setting to a SettingViewModel obtained through the
 * shared ViewModelFactory, exposes it to the layout as the viewModel variable, and styles the
 * system bars around the toolbar. All behaviour lives in the view model, so the click hook here is
 * left empty.
 */
package en.ai.spokenenglishtalk.ui.activity.set;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import en.ai.libcoremodel.base.BaseActivity;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.spokenenglishtalk.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    @Override
    public void initStatus() {
        super.initStatus();

        // Puts a transparent status bar with dark text over the content, pads the toolbar below
        // it, and shows a white navigation bar. binding.toolbarLayout must already be inflated
        // when this runs.
        ImmersionBar.with(this)
                .navigationBarDarkIcon(false)
                .statusBarDarkFont(true)
                .titleBar(binding.toolbarLayout.toolbar)
                .statusBarColor(R.color.TRANSPARENT)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public SettingViewModel initViewModel() {
        // The view model is scoped to this activity, so a configuration change returns the same
        // SettingViewModel instead of building a new one.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(SettingViewModel.class);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
