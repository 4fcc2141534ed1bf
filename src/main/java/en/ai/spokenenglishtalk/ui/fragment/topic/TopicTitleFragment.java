/*
 * Fragment that lists topic-type titles from TopicTitleItemViewModel and reports a pager height.
 * initView adds spacing to the recycler view. When the view model posts the title count,
 * updateViewPagerHeight computes a height and sends it on the "viewPager_height" Messenger
 * channel. onCreate reads the page index from argument param1.
 */
package en.ai.spokenenglishtalk.ui.fragment.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.BaseFragment;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.libcoremodel.bus.Messenger;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.FragmentTopicBinding;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.GridSpacingItemDecoration;

import util.DensityUtils;

public class TopicTitleFragment extends BaseFragment<FragmentTopicBinding, TopicTitleItemViewModel> {
    // the fragment initialization parameters
    public static int viewPagerHeight;
    private static final String ARG_PARAM1 = "param1";
    public int pageIndex;

    public TopicTitleFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when param1 is absent; without any arguments pageIndex also
            // stays 0.
            pageIndex = getArguments().getInt(ARG_PARAM1);
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_topic;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TopicTitleItemViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(TopicTitleItemViewModel.class);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public void initView() {
        super.initView();
        //添加通用的分割线
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dpToPx(10.0F), DensityUtils.dpToPx(10.0F), 4));
    }

    public static void updateViewPagerHeight(Integer count) {
        LogUtils.i(count);
        // For 3 titles, x = 1 and y = 1, so i = 2 * 90 = 180 and totalHeight = 180 + 10 + 10 =
        // 200.
        int x = count / 2;
        int y = count % 2;
        int i = y != 0 ? (x + 1) * 90 : x * 90;
        int totalHeight = i + x * 10 + 10;
        viewPagerHeight = totalHeight;
        // The value sent is the scaled row height i (180 for 3 titles), while the static field
        // keeps totalHeight (200).
        Messenger.getDefault().send(DensityUtils.scale(i), "viewPager_height");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each count posted by the view model, including a refresh, recomputes and resends the
        // height.
        viewModel.uiEvents.titleCountEvent.observe(getViewLifecycleOwner(), count -> {
            updateViewPagerHeight(count);
        });
    }
}
