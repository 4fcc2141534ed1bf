/*
 * Hosts the share screen: it binds activity_share to a ShareViewModel from the shared
 * ViewModelFactory under the layout's viewModel variable and styles the system bars. Clicks are
 * handled by the view model's commands, so the click hook is empty.
 */
package en.ai.spokenenglishtalk.ui.activity.share;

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
import en.ai.spokenenglishtalk.databinding.ActivityShareBinding;

public class ShareActivity extends BaseActivity<ActivityShareBinding, ShareViewModel> {

    @Override
    public void initStatus() {
        super.initStatus();

        // Transparent status bar with dark icons, a padded toolbar and a white navigation bar, as
        // on the settings screen. binding must be inflated before this runs.
        ImmersionBar.with(this)
                .navigationBarDarkIcon(false)
                .statusBarDarkFont(true)
                .titleBar(binding.toolbarLayout.toolbar)
                .statusBarColor(R.color.TRANSPARENT)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public ShareViewModel initViewModel() {
        // The view model is scoped to this activity, so the same instance survives configuration
        // changes.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(ShareViewModel.class);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_share;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
