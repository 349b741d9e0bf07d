/*
 * Supplies a fixed list of fragments to a ViewPager, one page per list entry, titling the first
 * page with the TV shows string and the second with the movies string.
 */
package com.mt.kinode.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.fragments.BaseNavigationFragment;

import java.util.List;

public class TvShowsStreamingPagerAdapter extends FragmentPagerAdapter {


  List<BaseNavigationFragment> fragmentList;



  public TvShowsStreamingPagerAdapter(FragmentManager fragmentManager, List<BaseNavigationFragment> fragmentList) {
    super(fragmentManager);
    this.fragmentList = fragmentList;

  }

  @Override
  public int getCount() {
    return fragmentList.size();
  }

  @Override
  public BaseNavigationFragment getItem(int i) {
    return fragmentList.get(i);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    switch (position) {
      case 0:
        return KinoDeApplication.getInstance().getString(R.string.tv_shows);
      case 1:
        return KinoDeApplication.getInstance().getString(R.string.movies);
      default:
        // Positions beyond 1 fall back to the superclass, which returns null, so those pages have
        // no title.
        return super.getPageTitle(position);
    }
  }
}
