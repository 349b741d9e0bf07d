/*
 * Binds the chart_list_item layout to typed fields: a LinearLayout root holding a BasicItemPoster,
 * a RelativeLayout, an ImageView and nine TextViews. The inflate overloads inflate the layout and
 * pass the root to bind, which finds the twelve views by id in a fixed order. The first missing
 * one ends the search with a NullPointerException naming its id, so a binding never holds a null
 * field.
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
import com.mt.kinode.views.BasicItemPoster;

public final class ChartListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's BasicItemPoster class, so the view carrying this id in the layout must be
   * that class or a subclass, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final BasicItemPoster basicItemPoster;

  @NonNull
  public final TextView itemCurrentPosition;

  @NonNull
  public final RelativeLayout itemDataBox;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDetails;

  @NonNull
  public final ImageView itemImagePosition;

  @NonNull
  public final TextView itemPreviousPosition;

  @NonNull
  public final TextView itemRating;

  @NonNull
  public final TextView itemRevenue;

  @NonNull
  public final TextView itemRevenueLabel;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemWeekendLabel;

  /**
   * Private and called only from bind, once all twelve lookups have returned non-null views.
   */
  private ChartListItemBinding(@NonNull LinearLayout rootView,
      @NonNull BasicItemPoster basicItemPoster, @NonNull TextView itemCurrentPosition,
      @NonNull RelativeLayout itemDataBox, @NonNull TextView itemDate,
      @NonNull TextView itemDetails, @NonNull ImageView itemImagePosition,
      @NonNull TextView itemPreviousPosition, @NonNull TextView itemRating,
      @NonNull TextView itemRevenue, @NonNull TextView itemRevenueLabel,
      @NonNull TextView itemTitle, @NonNull TextView itemWeekendLabel) {
    this.rootView = rootView;
    this.basicItemPoster = basicItemPoster;
    this.itemCurrentPosition = itemCurrentPosition;
    this.itemDataBox = itemDataBox;
    this.itemDate = itemDate;
    this.itemDetails = itemDetails;
    this.itemImagePosition = itemImagePosition;
    this.itemPreviousPosition = itemPreviousPosition;
    this.itemRating = itemRating;
    this.itemRevenue = itemRevenue;
    this.itemRevenueLabel = itemRevenueLabel;
    this.itemTitle = itemTitle;
    this.itemWeekendLabel = itemWeekendLabel;
  }

  /**
   * Returns the LinearLayout root unchanged, typed more narrowly than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is left detached.
   */
  @NonNull
  public static ChartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can derive layout params from it, while attach stays false
    // and is handled by the next step.
    View root = inflater.inflate(R.layout.chart_list_item, parent, false);
    // A true attachToParent with a null parent fails here, since parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if item_rating and item_title are both missing, the checks pass through
   * item_previous_position, stop at item_rating, and report only that id; item_title is never
   * looked up.
   */
  @NonNull
  public static ChartListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById returns null both when the id is absent and when rootView is not a
      // ViewGroup, so either case breaks out here.
      id = R.id.basic_item_poster;
      BasicItemPoster basicItemPoster = ViewBindings.findChildViewById(rootView, id);
      if (basicItemPoster == null) {
        break missingId;
      }

      id = R.id.item_current_position;
      TextView itemCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentPosition == null) {
        break missingId;
      }

      id = R.id.item_data_box;
      RelativeLayout itemDataBox = ViewBindings.findChildViewById(rootView, id);
      if (itemDataBox == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_details;
      TextView itemDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemDetails == null) {
        break missingId;
      }

      id = R.id.item_image_position;
      ImageView itemImagePosition = ViewBindings.findChildViewById(rootView, id);
      if (itemImagePosition == null) {
        break missingId;
      }

      id = R.id.item_previous_position;
      TextView itemPreviousPosition = ViewBindings.findChildViewById(rootView, id);
      if (itemPreviousPosition == null) {
        break missingId;
      }

      id = R.id.item_rating;
      TextView itemRating = ViewBindings.findChildViewById(rootView, id);
      if (itemRating == null) {
        break missingId;
      }

      id = R.id.item_revenue;
      TextView itemRevenue = ViewBindings.findChildViewById(rootView, id);
      if (itemRevenue == null) {
        break missingId;
      }

      id = R.id.item_revenue_label;
      TextView itemRevenueLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemRevenueLabel == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_weekend_label;
      TextView itemWeekendLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemWeekendLabel == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // if every child was found.
      return new ChartListItemBinding((LinearLayout) rootView, basicItemPoster,
          itemCurrentPosition, itemDataBox, itemDate, itemDetails, itemImagePosition,
          itemPreviousPosition, itemRating, itemRevenue, itemRevenueLabel, itemTitle,
          itemWeekendLabel);
    }
    // id was assigned by the failed step, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
