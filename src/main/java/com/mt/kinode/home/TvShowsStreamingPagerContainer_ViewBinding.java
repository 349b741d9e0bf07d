/*
 * Binds TvShowsStreamingPagerContainer's tab strip, pager and backdrop from the inflated layout;
 * missing or mistyped ids throw, naming the field. unbind nulls the fields and throws if called
 * twice.
 */
package com.mt.kinode.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mt.kinode.R;

public class TvShowsStreamingPagerContainer_ViewBinding implements Unbinder {
  private TvShowsStreamingPagerContainer target;

  public TvShowsStreamingPagerContainer_ViewBinding(TvShowsStreamingPagerContainer target,
      View source) {
    this.target = target;

    target.pagerTabStrip = Utils.findRequiredViewAsType(source, R.id.pager_tab_strip, "field 'pagerTabStrip'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // The backdrop is bound as a plain View, so any view type with that id fits.
    target.backgroundView = Utils.findRequiredView(source, R.id.back_view, "field 'backgroundView'");
  }

  @Override
  public void unbind() {
    TvShowsStreamingPagerContainer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerTabStrip = null;
    target.viewPager = null;
    target.backgroundView = null;
  }
}
