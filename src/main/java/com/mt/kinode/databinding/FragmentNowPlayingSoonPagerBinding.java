/*
 * Binds the fragment_now_playing_soon_pager layout, a RelativeLayout root, to a back View, a
 * TabLayout and a ViewPager. The inflate overloads inflate the layout and pass its root to bind,
 * which finds back_view, pager_tab_strip and viewpager in that order and throws naming the first
 * one absent.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mt.kinode.R;

public final class FragmentNowPlayingSoonPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any view type under back_view is accepted.
   */
  @NonNull
  public final View backView;

  @NonNull
  public final TabLayout pagerTabStrip;

  @NonNull
  public final ViewPager viewpager;

  private FragmentNowPlayingSoonPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull View backView, @NonNull TabLayout pagerTabStrip, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backView = backView;
    this.pagerTabStrip = pagerTabStrip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNowPlayingSoonPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNowPlayingSoonPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false plus the manual addView keeps root as the layout root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_now_playing_soon_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNowPlayingSoonPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_view;
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.pager_tab_strip;
      TabLayout pagerTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (pagerTabStrip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and is reached only after all three views are found.
      return new FragmentNowPlayingSoonPagerBinding((RelativeLayout) rootView, backView,
          pagerTabStrip, viewpager);
    }
    // Example: with back_view and pager_tab_strip present but viewpager absent, id holds
    // R.id.viewpager and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
