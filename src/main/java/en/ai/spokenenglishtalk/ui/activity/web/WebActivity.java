/*
 * Shows a titled page for a link or content string: launch packs both into an Intent, initParam
 * reads them back into the public fields, and initData hands them to WebViewModel, which decides
 * how the page is rendered. The toolbar and system bars are styled in initStatus, and the view
 * model comes from the shared ViewModelFactory.
 */
package en.ai.spokenenglishtalk.ui.activity.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import en.ai.libcoremodel.base.BaseActivity;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {

    public String link;
    public String title;

    /**
     * Starts from whichever activity is on top, so view-model code with no Context at hand can
     * call it; the extra keys must match those read in initParam.
     */
    public static void launch(String title, String link) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("link", link);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on initParam having already filled title and link; either is null if the caller
        // left that extra out.
        viewModel.setHtmlData(title, link);
    }

    @Override
    public void initParam() {
        super.initParam();
        link = getIntent().getStringExtra("link");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this).titleBar(binding.toolbarLayout.toolbar).statusBarDarkFont(true).navigationBarColor(R.color.toolbar_bg).init();
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WebViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(WebViewModel.class);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {
    }
}
