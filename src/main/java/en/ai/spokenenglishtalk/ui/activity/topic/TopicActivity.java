/*
 * Screen that lists the scenes of one topic type. start puts a DictData.Type into the launching
 * intent under "value", initParam reads it back into topicType, and initData passes it to
 * TopicViewModel, which fetches and binds the scene list. The layout reaches the view model
 * through the BR.viewModel variable, and the view model comes from the shared ViewModelFactory so
 * that it receives the DataRepository its constructor needs.
 */
package en.ai.spokenenglishtalk.ui.activity.topic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import en.ai.libcoremodel.base.BaseActivity;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.libcoremodel.entity.DictData;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.ActivityTopicBinding;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;

public class TopicActivity extends BaseActivity<ActivityTopicBinding, TopicViewModel> {
    public final List<Fragment> fragments = new ArrayList<>();
    public DictData.Type topicType;

    @Override
    public void onDebouncingClick(@NonNull View view) {
    }

    /**
     * Launches from whatever activity is currently on top, so callers need no Context; the extra
     * key must stay "value" to match initParam.
     */
    public static void start(DictData.Type value) {
        Intent starter = new Intent(ActivityUtils.getTopActivity(), TopicActivity.class);
        starter.putExtra("value", value);
        ActivityUtils.startActivity(starter);
    }

    @Override
    public void initData() {
        super.initData();
        // topicType must already be set by initParam; a null here makes setValue throw when it
        // reads the type's name.
        viewModel.setValue(topicType);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The type travels as a Parcelable extra, so it arrives as a new deserialized object
        // rather than the caller's instance.
        topicType = getIntent().getParcelableExtra("value");
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Passing the toolbar as the title bar makes ImmersionBar shift it below the status bar;
        // dark status icons suit a light background.
        ImmersionBar.with(this)
                .titleBar(binding.toolbarLayout.toolbar)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_e7e7f0)
                .init();
    }

    @Override
    public void initView() {
        super.initView();
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dpToPx(10), DensityUtils.dpToPx(10), 4));
    }

    @Override
    public TopicViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(TopicViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_topic;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
