/*
 * Binds a layout rooted at a LinearLayout and exposes a nested LinearLayout, a TextView and an
 * androidx ViewPager as final fields. bind finds the three views by id in a fixed order and throws
 * a NullPointerException naming the first missing id. The inflate overloads build the tree and
 * pass its root to bind.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mt.kinode.R;

public final class DetailsElementSeasonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout currentSeasonDetailsButton;

  @NonNull
  public final TextView currentSeasonDetailsLabel;

  @NonNull
  public final ViewPager seasonsView;

  private DetailsElementSeasonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout currentSeasonDetailsButton,
      @NonNull TextView currentSeasonDetailsLabel, @NonNull ViewPager seasonsView) {
    this.rootView = rootView;
    this.currentSeasonDetailsButton = currentSeasonDetailsButton;
    this.currentSeasonDetailsLabel = currentSeasonDetailsLabel;
    this.seasonsView = seasonsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsElementSeasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsElementSeasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the LinearLayout root; when
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.details_element_seasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsElementSeasonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.current_season_details_button;
      LinearLayout currentSeasonDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (currentSeasonDetailsButton == null) {
        break missingId;
      }

      id = R.id.current_season_details_label;
      TextView currentSeasonDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentSeasonDetailsLabel == null) {
        break missingId;
      }

      id = R.id.seasons_view;
      // The found view is assigned as a ViewPager, so a view of another type at this id fails here
      // with ClassCastException rather than reaching the null check.
      ViewPager seasonsView = ViewBindings.findChildViewById(rootView, id);
      if (seasonsView == null) {
        break missingId;
      }

      return new DetailsElementSeasonsBinding((LinearLayout) rootView, currentSeasonDetailsButton,
          currentSeasonDetailsLabel, seasonsView);
    }
    // For example, if current_season_details_button and current_season_details_label are found but
    // seasons_view is not, id is R.id.seasons_view here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
