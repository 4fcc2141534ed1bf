/*
 * Builds the home page tab strip for a MagicIndicator navigator from a title array and a
 * ViewPager. Both are given together through setTitles. Each title view is coloured grey or
 * primary by selection, and a tap on it moves the pager to the same index. A fixed-size
 * primary-coloured line marks the current tab.
 */
package tab;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import en.ai.libcoremodel.view.CustomSimplePagerTitleView;
import en.ai.spokenenglishtalk.R;

/**
 * Tab strip of the home page: one title per page of the pager; a tap on a title shows its page.
 */
public class TabAdapter extends CommonNavigatorAdapter {
    /**
     * Starts empty, so getCount is 0 and the strip shows no titles until setTitles runs.
     */
    private String[] titles = new String[0];
    private ViewPager viewPager;

    public void setTitles(String[] titles, ViewPager viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CustomSimplePagerTitleView titleView = new CustomSimplePagerTitleView(context);
        titleView.setText(titles[index]);
        titleView.setTextSize(16);
        titleView.setNormalColor(Utils.getApp().getColor(R.color.color_999));
        titleView.setSelectedColor(Utils.getApp().getColor(R.color.colorPrimary));
        // Title order must match page order, and viewPager must already be set by setTitles when a
        // title is tapped.
        titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 27 dp width instead of the title's width; it is
        // 3 dp tall with 3 dp rounded ends.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 27));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setColors(Utils.getApp().getColor(R.color.colorPrimary));
        return indicator;
    }
}
