/*
 * Shows the list of collected words. It inflates activity_word_book, binds WordBookViewModel to
 * the layout's viewModel variable and styles the system bars around the toolbar. The view model
 * comes from the shared ViewModelFactory, which is built on the application context, so the
 * ViewModelProviders store keeps it across configuration changes.
 */
package en.ai.spokenenglishtalk.ui.activity.word_book;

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
import en.ai.spokenenglishtalk.databinding.ActivityWordBookBinding;

public class WordBookActivity extends BaseActivity<ActivityWordBookBinding, WordBookViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_word_book;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Treats the included toolbar as the title bar so it sits below the status bar. Status bar
        // text and navigation icons are dark, and the navigation bar uses the gray status bar
        // color.
        ImmersionBar.with(this)
                .titleBar(binding.toolbarLayout.toolbar)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.status_bar_color_gray)
                .init();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public WordBookViewModel initViewModel() {
        return ViewModelProviders.of(this,
                ViewModelFactory.getInstance(Utils.getApp()))
                .get(WordBookViewModel.class);
    }
}
