package en.ai.spokenenglishtalk.ui.activity.vip;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import en.ai.libcoremodel.base.BaseActivity;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.ActivityVipBinding;

/**
 * Membership screen. All state and click handling live in VipViewModel's binding commands, so
 * onDebouncingClick stays empty.
 */
public class VipActivity extends BaseActivity<ActivityVipBinding, VipViewModel> {

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_e7e7f0)
                .titleBar(binding.titleBar)
                .init();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public VipViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(VipViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
