/*
 * Serves pages straight from the list, so after the list changes the pager only sees the change
 * once notifyDataSetChanged has been called.
 */
package com.mt.kinode.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment in the supplied list, in list order. The list is kept by reference, not
 * copied.
 */
public class BasicPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments;

    public BasicPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The position must lie within the list; the pager only asks for indexes below getCount().
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
