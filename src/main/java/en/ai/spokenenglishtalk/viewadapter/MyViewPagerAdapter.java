/*
 * Serves a ViewPager2 from a fixed list of fragments, returning the fragment stored at each
 * position.
 */
package en.ai.spokenenglishtalk.viewadapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MyViewPagerAdapter extends FragmentStateAdapter {
    /**
     * Must be assigned before the adapter is attached; its size is the page count.
     */
    public List<Fragment> fragments;

    protected MyViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
