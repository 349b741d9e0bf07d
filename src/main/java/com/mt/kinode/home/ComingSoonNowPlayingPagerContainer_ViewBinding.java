/*
 * Links the container's three view fields to views in an inflated layout and clears them again.
 * The constructor looks up each id in the source view and checks the tab strip and pager types. A
 * missing view fails with the quoted field name. unbind nulls both the stored target and its
 * fields, so it can run only once per binding.
 */
package com.mt.kinode.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mt.kinode.R;

public class ComingSoonNowPlayingPagerContainer_ViewBinding implements Unbinder {
  private ComingSoonNowPlayingPagerContainer target;

  public ComingSoonNowPlayingPagerContainer_ViewBinding(ComingSoonNowPlayingPagerContainer target,
      View source) {
    this.target = target;

    target.pagerTabStrip = Utils.findRequiredViewAsType(source, R.id.pager_tab_strip, "field 'pagerTabStrip'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.backgroundView = Utils.findRequiredView(source, R.id.back_view, "field 'backgroundView'");
  }

  @Override
  public void unbind() {
    ComingSoonNowPlayingPagerContainer target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks the binding as used before its fields are cleared.
    this.target = null;

    target.pagerTabStrip = null;
    target.viewPager = null;
    target.backgroundView = null;
  }
}
