/*
 * Hosts the home screen's two tabbed pages in a ViewPager with a MagicIndicator tab strip.
 * initView creates the page fragments once, wires the pager adapter and the tab titles, and
 * forwards each pager scroll callback to the indicator so the strip follows swipes. The pager's
 * height is set in code rather than left to the layout. Pages post a pixel height on the Messenger
 * bus under the "viewPager_height" token. Switching tabs restores the height stored in the
 * selected page's static field.
 */
package en.ai.spokenenglishtalk.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import tab.TabAdapter;

import com.blankj.utilcode.util.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import en.ai.libcoremodel.base.BaseFragment;
import en.ai.libcoremodel.bus.Messenger;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.spokenenglishtalk.databinding.FragmentHomeBinding;
import en.ai.spokenenglishtalk.ui.fragment.role.RoleFragment;
import en.ai.spokenenglishtalk.ui.fragment.topic.TopicTitleFragment;

import java.util.ArrayList;
import java.util.List;

import command.ValueCallback;
import util.DensityUtils;

/**
 * 首页界面
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {
    /**
     * The tab titles are static, so every HomeFragment instance shares them. initView fills the
     * fragments list with one page per title.
     */
    public final TabAdapter tabAdapter = new TabAdapter();
    /**
     * Their order must match the fragments added in initView, because tab i selects page i.
     */
    public static String[] titles = new String[]{"角色扮演", "情景聊天"};
    public List<Fragment> fragments = new ArrayList<>();
    private ViewPager viewPager;

    @Override
    public HomeViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(HomeViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // layout resource id
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public void initView() {
        super.initView();
        // 角色扮演 lists the spoken tests, 情景聊天 the topic types.
        if (fragments.isEmpty()) {
            fragments.add(new RoleFragment());
            fragments.add(new TopicTitleFragment());
        }
        viewPager = binding.getRoot().findViewById(R.id.view_pager);
        MagicIndicator magicIndicator = binding.getRoot().findViewById(R.id.magic_indicator);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state, and the other page is held at STARTED.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        tabAdapter.setTitles(titles, viewPager);
        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two tabs evenly across the indicator's width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(tabAdapter);
        magicIndicator.setNavigator(navigator);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 maps to RoleFragment and any other position to TopicTitleFragment.
                // The stored value goes through DensityUtils.scale, whereas the bus value in
                // initViewObservable is applied as it is.
                magicIndicator.onPageSelected(position);
                // Each page keeps the height its last load asked for.
                setViewPagerHeight(DensityUtils.scale(position == 0 ? RoleFragment.viewPagerHeight : TopicTitleFragment.viewPagerHeight));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The pages send their height in pixels once their lists are loaded.
        Messenger.getDefault().register(this, "viewPager_height", Integer.class, new ValueCallback<Integer>() {
            @Override
            public void call(Integer height) {
                setViewPagerHeight(height);
            }
        });
    }

    private void setViewPagerHeight(int height) {
        // The pager's existing layout params are reused and reassigned, so the new height takes
        // effect on the next layout pass. viewPager must already have been set by initView.
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        params.height = height;
        viewPager.setLayoutParams(params);
    }

}
