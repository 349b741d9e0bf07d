/*
 * Serves a fixed list of navigation fragments to a ViewPager by position and remembers which
 * fragment the pager last made primary, so other code can ask for the page currently shown.
 */
package com.mt.kinode.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mt.kinode.R;
import com.mt.kinode.fragments.BaseNavigationFragment;

import java.util.List;

public class NavigationPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, not copied, so count and item lookups follow any changes the caller makes
     * to this list.
     */
    List<BaseNavigationFragment> baseFragmentList;
    private Fragment mCurrentFragment;

    public NavigationPagerAdapter(FragmentManager fm, List<BaseNavigationFragment> fragments) {
        super(fm);
        this.baseFragmentList = fragments;
    }

    private int[] pagerDrawable = {com.mt.kinode.R.drawable.playing_now_tab_unselected, com.mt.kinode.R.drawable.playing_now_tab_unselected,
            com.mt.kinode.R.drawable.streaming_tab_unselected, com.mt.kinode.R.drawable.coming_soon_tab_unselected,
            com.mt.kinode.R.drawable.search_tab_unselected, com.mt.kinode.R.drawable.profile_tab_unselected};

    /**
     * Returns null until the pager has called setPrimaryItem at least once.
     */
    public Fragment getmCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (mCurrentFragment != object) {
            mCurrentFragment = ( Fragment ) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the existing instance at that index instead of constructing a new fragment.
        return baseFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return baseFragmentList.size();
    }
}
