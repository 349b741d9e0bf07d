/*
 * Feeds spotlight fragments to a pager that repeats the spotlight list ten times, so paging
 * continues well past the last spotlight. getItem maps each page back to a spotlight by index
 * modulo the list size and lets that spotlight's type build the fragment, handing a rate-app
 * fragment its parent SpotlightFragment.
 */
package com.mt.kinode.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mt.kinode.fragments.BaseNavigationFragment;
import com.mt.kinode.spotlight.SpotlightFragment;
import com.mt.kinode.spotlight.fragments.AdSpotlightFragment;
import com.mt.kinode.spotlight.fragments.RateApplicationSpotlightFragment;
import com.mt.kinode.spotlight.models.Spotlight;

import java.util.List;

public class VerticalPagerAdapter extends FragmentStatePagerAdapter {

  private List<Spotlight> spotlights;
  private SpotlightFragment parentFragment;

  public VerticalPagerAdapter(FragmentManager fragmentManager, List<Spotlight> spotlights,
      SpotlightFragment spotlightFragment) {
    super(fragmentManager);
    this.spotlights = spotlights;
    this.parentFragment = spotlightFragment;
  }

  @Override
  public int getCount() {
    // With 3 spotlights this reports 30 pages; an empty list gives 0.
    return spotlights.size() * 10;
  }

  @Override
  public BaseNavigationFragment getItem(int i) {

    // An empty list and any exception while building a fragment both yield an AdSpotlightFragment
    // created with null instead of failing the pager.
    try {
      if(spotlights.size() != 0) {
        BaseNavigationFragment baseNavigationFragment =
            spotlights.get(i % spotlights.size()).spotlightType
                .returnFragment(spotlights.get(i % spotlights.size()));
        if (baseNavigationFragment instanceof RateApplicationSpotlightFragment) {
          ((RateApplicationSpotlightFragment) baseNavigationFragment).setParentFragment(parentFragment);
        }
        return baseNavigationFragment;
      } else {
        return AdSpotlightFragment.newInstance(null);
      }
    } catch (Exception e){
      e.printStackTrace();
      return AdSpotlightFragment.newInstance(null);
    }
  }

  /**
   * Returns an index into the spotlight list, not a pager page; the first rate-app spotlight wins,
   * and -1 means none was found or there is no list.
   */
  public int getPositionOfRateAppSpotlight(){
    if(spotlights != null) {
      for (int i = 0; i < spotlights.size(); i++) {
        if (Spotlight.SpotlightType.RATE_APP == spotlights.get(i).spotlightType) {
          return i;
        }
      }
    }
    return -1;
  }

}
