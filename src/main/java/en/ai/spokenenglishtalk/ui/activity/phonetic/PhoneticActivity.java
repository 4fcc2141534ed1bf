/*
 * Shows phonetic symbols under two tab titles, vowels and consonants, drawn by a MagicIndicator
 * CommonNavigator. initView first loads the JSON data into the view model, then builds the
 * indicator, then selects tab 0 so the first list appears. Tapping a title moves the indicator
 * through FragmentContainerHelper and asks the view model to refill its single list for that
 * index. No pager is involved; switching tabs only swaps the contents of one list.
 */
package en.ai.spokenenglishtalk.ui.activity.phonetic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import en.ai.libcoremodel.base.BaseActivity;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.libcoremodel.view.CustomSimplePagerTitleView;
import en.ai.spokenenglishtalk.databinding.ActivityPhoneticBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class PhoneticActivity extends BaseActivity<ActivityPhoneticBinding, PhoneticViewModel> {

    /**
     * Order matters: index 0 maps to vowels and 1 to consonants in PhoneticViewModel.setTitleType,
     * and getCount takes its tab count from this array's length.
     */
    public static String[] tabTitles = new String[]{"元音", "辅音"};
    /**
     * Drives the indicator's selected position by hand, since no ViewPager is attached.
     */
    public final FragmentContainerHelper pagerHelper = new FragmentContainerHelper();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phonetic;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this)
            .titleBar(binding.magicIndicator)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init();
    }

    @Override
    public void initView() {
        super.initView();
        // getData must come before changeTitleType(0), because setTitleType does nothing while the
        // parsed data is still null.
        viewModel.getData();
        initIndicator();
        changeTitleType(0);
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public PhoneticViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(PhoneticViewModel.class);
    }

    public final void initIndicator() {
        final CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the indicator's full width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                final LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 27dp line under the selected title, whatever the
                // title's text width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 27));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setColors(Utils.getApp().getColor(R.color.color_chat_send_bg));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                final CustomSimplePagerTitleView titleView = new CustomSimplePagerTitleView(context);
                titleView.setText(tabTitles[index]);
                titleView.setTextSize(16);
                titleView.setNormalColor(Utils.getApp().getColor(R.color.color_black_575757));
                titleView.setSelectedColor(Utils.getApp().getColor(R.color.color_black_07));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both steps are needed: the helper moves the indicator, and
                        // changeTitleType refills the list for the tapped tab.
                        pagerHelper.handlePageSelected(index);
                        changeTitleType(index);
                    }
                });
                return titleView;
            }
        });
        // The navigator is set before the helper attaches, so the helper drives the configured
        // navigator.
        binding.magicIndicator.setNavigator(navigator);
        pagerHelper.attachMagicIndicator(binding.magicIndicator);
    }

    public final void changeTitleType(int type) {
        viewModel.setTitleType(type);
    }
}
