package en.ai.spokenenglishtalk.ui.activity.share;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.g_2;
import com.gyf.immersionbar.l_2;

import en.ai.libcoremodel.base.BaseActivity;
import en.ai.libcoremodel.base.ViewModelFactory;
import en.ai.spokenenglishtalk.databinding.ActivityShareBinding;

/**
 * Share screen; sharing itself is handled by shareClick in ShareViewModel.
 */
public class ShareActivity extends BaseActivity<ActivityShareBinding, ShareViewModel> {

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
    public ShareViewModel initViewModel() {
        // Goes through ViewModelFactory because ShareViewModel's constructor takes an Application
        // and a DataRepository.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(g_2.a())).get(ShareViewModel.class);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return 2131558442;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
