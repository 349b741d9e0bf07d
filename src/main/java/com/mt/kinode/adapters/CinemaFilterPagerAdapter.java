/*
 * Pages through a caller-supplied list of cinema list fragments, returning each page's fragment
 * from the list by index and giving it an upper-cased title chosen by position.
 */
package com.mt.kinode.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.fragments.CinemaListFragment;

import java.util.List;

public class CinemaFilterPagerAdapter extends FragmentPagerAdapter {

    List<CinemaListFragment> baseFragmentList;

    public CinemaFilterPagerAdapter(FragmentManager fm, List<CinemaListFragment> list) {
        super(fm);
        this.baseFragmentList = list;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles assume the list order favorites, nearby, alphabetical; position 3 and above is
        // titled most visited. toUpperCase uses the device's default locale.
        switch (position) {
            case 0: return KinoDeApplication.getInstance().getString((R.string.favorite_cinemas)).toUpperCase();
            case 1: return KinoDeApplication.getInstance().getString((R.string.Nearby)).toUpperCase();
            case 2: return KinoDeApplication.getInstance().getString((R.string.Alphabetical)).toUpperCase();
            default: return KinoDeApplication.getInstance().getString((R.string.most_visited)).toUpperCase();
        }
    }

    @Override
    public Fragment getItem(int position) {
        return baseFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return baseFragmentList.size();
    }
}
