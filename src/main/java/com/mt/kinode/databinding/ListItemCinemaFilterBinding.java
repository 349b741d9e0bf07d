/*
 * Binds the cinema filter list row, a RelativeLayout root with distance and address texts, a
 * divider, a favourite icon and a text wrapper. Both inflate overloads delegate to bind. bind
 * finds six children by ID in a fixed order and reuses the root as parentLayout. It throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ListItemCinemaFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView distance;

  /**
   * Typed as plain View, so any view type carrying the divider ID passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView isFavorite;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView resultAddress;

  @NonNull
  public final LinearLayout textWrapper;

  private ListItemCinemaFilterBinding(@NonNull RelativeLayout rootView, @NonNull TextView distance,
      @NonNull View divider, @NonNull ImageView isFavorite,
      @NonNull RelativeLayout parentLayout, @NonNull TextView result,
      @NonNull TextView resultAddress, @NonNull LinearLayout textWrapper) {
    this.rootView = rootView;
    this.distance = distance;
    this.divider = divider;
    this.isFavorite = isFavorite;
    this.parentLayout = parentLayout;
    this.result = result;
    this.resultAddress = resultAddress;
    this.textWrapper = textWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCinemaFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCinemaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns this layout's root and not the parent; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.list_item_cinema_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCinemaFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The order of the checks decides the error: with both divider and result missing, the
      // message names divider, because the block is left at the first failure.
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.is_favorite;
      ImageView isFavorite = ViewBindings.findChildViewById(rootView, id);
      if (isFavorite == null) {
        break missingId;
      }

      // parentLayout is the root itself, taken by a cast and not by a lookup, so it cannot be
      // missing, and id still holds is_favorite here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result_address;
      TextView resultAddress = ViewBindings.findChildViewById(rootView, id);
      if (resultAddress == null) {
        break missingId;
      }

      id = R.id.text_wrapper;
      // The value is assigned straight to LinearLayout, so a text_wrapper view of another type
      // throws ClassCastException instead of being reported missing.
      LinearLayout textWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textWrapper == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException after
      // all six lookups have succeeded.
      return new ListItemCinemaFilterBinding((RelativeLayout) rootView, distance, divider,
          isFavorite, parentLayout, result, resultAddress, textWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
