/*
 * Hosts a timed spoken-English test chat driven by TestQuestionsViewModel. start launches it from
 * the current top activity with a scene passed as a Parcelable extra. initData reads that scene
 * back and hands it to the view model, which builds the first messages and starts the countdown.
 * The hardware back key and the view model's toolbar back both open the same end-conversation
 * confirmation instead of closing the screen directly.
 */
package en.ai.spokenenglishtalk.ui.activity.testQuestions;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import en.ai.libcoremodel.base.BaseActivity;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.libcoremodel.entity.SceneList;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.ActivityTestQuestionsBinding;

public class TestQuestionsActivity extends BaseActivity<ActivityTestQuestionsBinding, TestQuestionsViewModel> {

    /**
     * The extra key "bean" must match the key read in initData.
     */
    public static void start(SceneList.ListBean bean) {
        Intent starter = new Intent(ActivityUtils.getTopActivity(), TestQuestionsActivity.class);
        starter.putExtra("bean", bean);
        ActivityUtils.startActivity(starter);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }


    @Override
    public void initData() {
        super.initData();
        // Without the extra, setData is never called, so no messages are shown and no countdown
        // starts.
        SceneList.ListBean bean = getIntent().getParcelableExtra("bean");
        if (bean != null) {
            viewModel.setData(bean);
        }
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // titleBar pads the toolbar so it is not drawn under the status bar, and dark status-bar
        // icons are requested.
        ImmersionBar.with(this)
                .titleBar(binding.toolbarLayout.toolbar)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_00000000)
                .init();
    }

    @Override

    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_test_questions;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TestQuestionsViewModel initViewModel() {
        ViewModelFactory factory =
                ViewModelFactory.getInstance(Utils.getApp());
        // ViewModelProviders keeps one instance for this activity, reused across configuration
        // changes and created by the shared factory.
        return ViewModelProviders.of(this, factory).get(TestQuestionsViewModel.class);
    }

    /**
     * Back opens the end-conversation confirmation and consumes the key; other keys are
     * passed to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.showEndTalkDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
