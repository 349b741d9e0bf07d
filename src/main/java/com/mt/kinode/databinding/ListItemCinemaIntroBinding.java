/*
 * Binds the cinema intro card, a CardView root holding a favourite icon, an inner layout and a
 * result text. Both inflate overloads funnel into bind. bind looks up all three children by ID, in
 * the order is_favorite, parent_layout, result. It throws a NullPointerException naming the first
 * one missing.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ListItemCinemaIntroBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView isFavorite;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView result;

  private ListItemCinemaIntroBinding(@NonNull CardView rootView, @NonNull ImageView isFavorite,
      @NonNull RelativeLayout parentLayout, @NonNull TextView result) {
    this.rootView = rootView;
    this.isFavorite = isFavorite;
    this.parentLayout = parentLayout;
    this.result = result;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCinemaIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCinemaIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card root and not the parent; the parent contributes only
    // layout params.
    View root = inflater.inflate(R.layout.list_item_cinema_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCinemaIntroBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.is_favorite;
      ImageView isFavorite = ViewBindings.findChildViewById(rootView, id);
      if (isFavorite == null) {
        break missingId;
      }

      // In this layout parentLayout is a child found by ID and not the root cast, so a missing
      // parent_layout is reported like any other child.
      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // The CardView cast happens only after all three lookups succeed; a root of another type
      // then throws ClassCastException.
      return new ListItemCinemaIntroBinding((CardView) rootView, isFavorite, parentLayout, result);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so a layout lacking both is_favorite and result
    // names only is_favorite.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
