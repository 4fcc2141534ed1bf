package en.ai.spokenenglishtalk.ui.activity.set;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.g_2;
import com.gyf.immersionbar.l_2;

import en.ai.libcoremodel.base.BaseActivity;
import en.ai.libcoremodel.base.ViewModelFactory;
import en.ai.spokenenglishtalk.databinding.ActivitySettingBinding;

/**
 * Settings screen; its actions live in SettingViewModel as binding commands, so nothing is handled
 * in onDebouncingClick.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    @Override
    public void initStatus() {
        super.initStatus();

        l_2.w0(this)
                .T(false)
                .o0(true)
                .q0(binding.includeToolbar.toolbar)
                .m0(2131099648)
                .R(2131100329)
                .H();
    }

    @Override
    public SettingViewModel initViewModel() {
        // Goes through ViewModelFactory because SettingViewModel's constructor needs an
        // Application and a DataRepository.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(g_2.a())).get(SettingViewModel.class);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return 2131558441;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
