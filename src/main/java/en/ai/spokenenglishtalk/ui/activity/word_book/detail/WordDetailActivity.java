/*
 * Shows the details of one word. start() puts the WordBean into the launch intent under the key
 * "word", initParam reads it back into the word field, and initData hands it to
 * WordDetailViewModel. The detail screen depends on initParam running before initData, because
 * setData uses the field that initParam fills. The system bars are styled around the included
 * toolbar.
 */
package en.ai.spokenenglishtalk.ui.activity.word_book.detail;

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
import en.ai.libcoremodel.entity.WordBean;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.ActivityWordDetailBinding;

public class WordDetailActivity extends BaseActivity<ActivityWordDetailBinding, WordDetailViewModel> {
    public WordBean word;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_word_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public static void start(WordBean word) {
        // Builds the intent from the current top activity, so callers such as a list item's view
        // model need no context of their own.
        Intent wordIntent = new Intent(ActivityUtils.getTopActivity(), WordDetailActivity.class);
        // The key must match the one read in initParam. WordBean travels as a Parcelable.
        wordIntent.putExtra("word", word);
        ActivityUtils.startActivity(wordIntent);
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent wordIntent = getIntent();
        // Null when the intent carries no "word" extra, and that null is then passed on to
        // setData.
        word = wordIntent.getParcelableExtra("word");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setData(word);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Unlike the list screen, the navigation bar icons here are not dark.
        ImmersionBar.with(this)
                .titleBar(binding.toolbarBinding.toolbar)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(false)
                .navigationBarColor(R.color.status_bar_color_gray)
                .init();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public WordDetailViewModel initViewModel() {
        return ViewModelProviders.of(this,
                ViewModelFactory.getInstance(Utils.getApp()))
                .get(WordDetailViewModel.class);
    }
}
