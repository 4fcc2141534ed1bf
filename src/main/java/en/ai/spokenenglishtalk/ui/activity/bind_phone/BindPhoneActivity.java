/*
 * Screen where a user who has just logged in binds a phone number. start() puts a LoginBean into
 * the intent under "login" and launches this activity from the current top activity. initParam
 * reads the bean back into the static loginBean, and initData passes it to the view model, so
 * initData relies on initParam having run first. The code and login work all happens in
 * BindPhoneViewModel.
 */
package en.ai.spokenenglishtalk.ui.activity.bind_phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import en.ai.libcoremodel.base.BaseActivity;
import en.ai.libcoremodel.entity.LoginBean;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.ActivityBindPhoneBinding;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding, BindPhoneViewModel> {

    public static void start(LoginBean bean) {
        // The top activity is used as the context, so start can be called without holding an
        // activity reference.
        Intent intent = new Intent(ActivityUtils.getTopActivity(), BindPhoneActivity.class);
        intent.putExtra("login", bean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Because this field is static, every instance shares it and each new launch overwrites the
     * previous value.
     */
    public static LoginBean loginBean;

    @Override
    public void initData() {
        super.initData();
        viewModel.setLoginData(loginBean);

    }

    @Override
    public void initParam() {
        super.initParam();
        // LoginBean must be Parcelable for this read to work, and the result is null when the
        // intent has no "login" extra.
        loginBean = getIntent().getParcelableExtra("login");
    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this)
                .navigationBarDarkIcon(false)
                .statusBarDarkFont(true)
                .titleBar(binding.toolbar.toolbar)
                .navigationBarColor(R.color.white)
                .init();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public BindPhoneViewModel initViewModel() {
        //使用ViewModelProviders获取ViewModel
        return ViewModelProviders.of(this,
                ViewModelFactory
                        .getInstance(Utils.getApp())).get(BindPhoneViewModel.class);
    }

}
