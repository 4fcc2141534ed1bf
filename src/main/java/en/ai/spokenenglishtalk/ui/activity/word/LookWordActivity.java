/*
 * Opens a word-lookup screen for a sentence: launch stores the sentence and its language as Intent
 * extras, initParam copies them into fields, and initData passes them to LookWordViewModel, which
 * splits the sentence and starts the first lookup. Status and navigation bars are styled in
 * initStatus, with keyboardEnable so the layout adjusts for the soft keyboard.
 */
package en.ai.spokenenglishtalk.ui.activity.word;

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
import en.ai.spokenenglishtalk.databinding.ActivityLookWordBinding;

public class LookWordActivity extends BaseActivity<ActivityLookWordBinding, LookWordViewModel> {

    public String sentence;
    public String language;

    /**
     * Uses the top activity as the Intent's Context, so callers need no Context of their own; the
     * keys must match those read in initParam.
     */
    public static void launch(String sentence, String language) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), LookWordActivity.class);
        intent.putExtra("sentence", sentence);
        intent.putExtra("language", language);
        ActivityUtils.startActivity(intent);

    }

    @Override
    public void initData() {
        super.initData();
        // With no sentence extra nothing is loaded; language is passed on unchecked and must be
        // non-null, because setData calls equals on it.
        if (sentence!=null){
            viewModel.setData(sentence,language);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        sentence = getIntent().getStringExtra("sentence");
        language=getIntent().getStringExtra("language");
    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this).navigationBarDarkIcon(true).statusBarDarkFont(true).keyboardEnable(true).titleBar(binding.toolbarLayout.toolbar).navigationBarColor(R.color.toolbar_bg).init();
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_look_word;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LookWordViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(LookWordViewModel.class);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {
    }
}
