/*
 * Supplies what the base activity asks for to build the repeat-after-me screen: the
 * activity_sentence layout, a SentenceViewModel made by the app's ViewModelFactory, and the
 * viewModel binding variable that links them. It also styles the status and navigation bars. All
 * list content and actions come from SentenceViewModel through data binding.
 */
package en.ai.spokenenglishtalk.ui.activity.sentence;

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
import en.ai.spokenenglishtalk.databinding.ActivitySentenceBinding;

public class SentenceActivity extends BaseActivity<ActivitySentenceBinding, SentenceViewModel> {

    @Override
    public void initStatus() {
        super.initStatus();
        // Keeps the toolbar clear of the status bar, with dark status-bar text and a black
        // navigation bar.
        ImmersionBar.with(this)
                .titleBar(binding.toolbarLayout.toolbar)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public SentenceViewModel initViewModel() {
        // The factory gets the application context, matching SentenceViewModel's constructor,
        // which takes an Application and a DataRepository.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(SentenceViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sentence;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {
    }
}
