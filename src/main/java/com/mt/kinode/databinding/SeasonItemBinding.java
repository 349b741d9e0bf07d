/*
 * Binds the season_item layout: a divider, a season number text and the LinearLayout root, which
 * is also exposed as seasonItem. bind resolves the divider, casts the root, then resolves the
 * season number; the first missing ID ends in a NullPointerException carrying its resource name.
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

import com.mt.kinode.R;

public final class SeasonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout seasonItem;

  @NonNull
  public final TextView seasonNumber;

  private SeasonItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout seasonItem, @NonNull TextView seasonNumber) {
    this.rootView = rootView;
    this.divider = divider;
    this.seasonItem = seasonItem;
    this.seasonNumber = seasonNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload reaches here with a null parent and false, so its result comes
    // back detached.
    View root = inflater.inflate(R.layout.season_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root of the wrong type fails with
      // ClassCastException before season_number is checked at all.
      LinearLayout seasonItem = (LinearLayout) rootView;

      id = R.id.season_number;
      TextView seasonNumber = ViewBindings.findChildViewById(rootView, id);
      if (seasonNumber == null) {
        break missingId;
      }

      return new SeasonItemBinding((LinearLayout) rootView, divider, seasonItem, seasonNumber);
    }
    // Reached only by a break; id then holds R.id.divider or R.id.season_number, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
