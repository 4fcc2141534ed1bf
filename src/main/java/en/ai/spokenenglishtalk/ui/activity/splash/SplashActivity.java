package en.ai.spokenenglishtalk.ui.activity.splash;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.g_2;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.l_2;

import en.ai.libcoremodel.base.BaseActivity;
import en.ai.libcoremodel.base.ViewModelFactory;
import en.ai.spokenenglishtalk.databinding.ActicitySplashBinding;

public class SplashActivity extends BaseActivity<ActicitySplashBinding, SplashViewModel> {

    @Override
    public void initView() {
        super.initView();

        // Bar setup lives in initView here, not in initStatus as on the other screens, and the
        // navigation bar is hidden while the splash shows.
        l_2.w0(this)
                .T(false)
                .o0(false)
                .E(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .R(2131100329)
                .H();
    }

    @Override
    public SplashViewModel initViewModel() {
        // Same factory as the other screens, since SplashViewModel needs an Application and a
        // DataRepository.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(g_2.a())).get(SplashViewModel.class);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return 2131558428;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
