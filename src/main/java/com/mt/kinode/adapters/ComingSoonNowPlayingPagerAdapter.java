/*
 * Pages between navigation fragments from a caller-supplied list, returning them by index and
 * naming the first two pages in cinemas and coming soon.
 */
package com.mt.kinode.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.fragments.BaseNavigationFragment;

import java.util.List;

public class ComingSoonNowPlayingPagerAdapter extends FragmentPagerAdapter {

    List<BaseNavigationFragment> fragmentList;

    public ComingSoonNowPlayingPagerAdapter(FragmentManager fragmentManager, List<BaseNavigationFragment> fragmentList) {
        super(fragmentManager);
        this.fragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public BaseNavigationFragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are tied to position, so the list must hold the in-cinemas fragment first and the
        // coming-soon fragment second; any further page gets the base adapter's default title.
        switch (position) {
            case 0:
                return KinoDeApplication.getInstance().getString(R.string.in_cinemas);
            case 1:
                return KinoDeApplication.getInstance().getString(R.string.coming_soon);
            default:
                return super.getPageTitle(position);
        }
    }
}
