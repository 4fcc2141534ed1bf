/*
 * Stand-in for net.lucode.hackware.magicindicator.FragmentContainerHelper (MagicIndicator, not
 * served): drives attached indicators without a ViewPager, animating the move from the previous
 * tab to the newly selected one.
 */
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_SETTLING = 2;
    private static final long DURATION = 150;

    private final List<MagicIndicator> magicIndicators = new ArrayList<>();
    private ValueAnimator scrollAnimator;
    private int lastSelectedIndex;

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        magicIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        if (lastSelectedIndex == selectedIndex) {
            return;
        }
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        for (MagicIndicator indicator : magicIndicators) {
            indicator.onPageSelected(selectedIndex);
            indicator.onPageScrollStateChanged(SCROLL_STATE_SETTLING);
        }
        // A cancelled run is not resumed from where it stopped: the new animation always starts
        // from the last selected index. The library starts it from the cancelled animator's
        // current value instead.
        ValueAnimator animator = ValueAnimator.ofFloat(lastSelectedIndex, selectedIndex);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                int position = (int) Math.floor(value);
                float offset = value - position;
                for (MagicIndicator indicator : magicIndicators) {
                    indicator.onPageScrolled(position, offset, 0);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (MagicIndicator indicator : magicIndicators) {
                    indicator.onPageScrollStateChanged(SCROLL_STATE_IDLE);
                }
            }
        });
        scrollAnimator = animator;
        lastSelectedIndex = selectedIndex;
        animator.start();
    }
}
