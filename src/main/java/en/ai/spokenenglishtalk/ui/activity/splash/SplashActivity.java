/*
 * Hosts the launch screen: it inflates acticity_splash, binds a SplashViewModel from the shared
 * ViewModelFactory as the layout's viewModel variable, and hides the navigation bar. The privacy
 * prompt and the choice of next screen are made in the view model, so initData and the click hook
 * add nothing.
 */
package en.ai.spokenenglishtalk.ui.activity.splash;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import en.ai.libcoremodel.base.BaseActivity;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.spokenenglishtalk.databinding.ActicitySplashBinding;

public class SplashActivity extends BaseActivity<ActicitySplashBinding, SplashViewModel> {

    @Override
    public void initView() {
        super.initView();

        // Unlike the other screens, this styles the bars in initView and hides the navigation bar.
        // There is no toolbar to pad, so titleBar is not set.
        ImmersionBar.with(this)
                .navigationBarDarkIcon(false)
                .statusBarDarkFont(false)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public SplashViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(SplashViewModel.class);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.acticity_splash;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
