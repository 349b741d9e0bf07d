/*
 * Wraps the spotlight_fragment_item_presale layout, a FrameLayout root with fifteen required child
 * views, as typed fields. These include a RecyclerView, several text views and image views.
 * inflate builds the tree and hands it to bind. bind checks each id in a fixed order and throws at
 * the first absent one, using its resource name. The private constructor runs only when every
 * lookup succeeds, so a returned holder has no null field.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class SpotlightFragmentItemPresaleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * Declared as plain View, so this lookup accepts any view class under the id.
   */
  @NonNull
  public final View cutoutMargin;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView genreDuration;

  @NonNull
  public final ImageView itemPoster;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RecyclerView showtimeRecycler;

  @NonNull
  public final RelativeLayout spotlightRelativeLayout;

  @NonNull
  public final TextView spotlightTitle;

  @NonNull
  public final TextView timeLocationView;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * A TextView here, and no watchlist button is looked up in this layout, unlike the coming-soon
   * trailer holder.
   */
  @NonNull
  public final TextView watchlistCount;

  @NonNull
  public final View whiteUnderline;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads that call
   * it.
   */
  private SpotlightFragmentItemPresaleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView background, @NonNull View cutoutMargin, @NonNull TextView distance,
      @NonNull TextView genreDuration, @NonNull ImageView itemPoster, @NonNull TextView itemTitle,
      @NonNull ProgressBar progressBar, @NonNull ImageView share,
      @NonNull RecyclerView showtimeRecycler, @NonNull RelativeLayout spotlightRelativeLayout,
      @NonNull TextView spotlightTitle, @NonNull TextView timeLocationView,
      @NonNull LinearLayout toolbarContainer, @NonNull TextView watchlistCount,
      @NonNull View whiteUnderline) {
    this.rootView = rootView;
    this.background = background;
    this.cutoutMargin = cutoutMargin;
    this.distance = distance;
    this.genreDuration = genreDuration;
    this.itemPoster = itemPoster;
    this.itemTitle = itemTitle;
    this.progressBar = progressBar;
    this.share = share;
    this.showtimeRecycler = showtimeRecycler;
    this.spotlightRelativeLayout = spotlightRelativeLayout;
    this.spotlightTitle = spotlightTitle;
    this.timeLocationView = timeLocationView;
    this.toolbarContainer = toolbarContainer;
    this.watchlistCount = watchlistCount;
    this.whiteUnderline = whiteUnderline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotlightFragmentItemPresaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotlightFragmentItemPresaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters without attaching. addView attaches afterwards
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.spotlight_fragment_item_presale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below; each searches the tree under the root, and the first that
   * returns null ends the block.
   */
  @NonNull
  public static SpotlightFragmentItemPresaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cutoutMargin;
      View cutoutMargin = ViewBindings.findChildViewById(rootView, id);
      if (cutoutMargin == null) {
        break missingId;
      }

      // Each id is assigned just before its lookup, so a break leaves id naming the view that was
      // not found.
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.genre_duration;
      TextView genreDuration = ViewBindings.findChildViewById(rootView, id);
      if (genreDuration == null) {
        break missingId;
      }

      id = R.id.item_poster;
      ImageView itemPoster = ViewBindings.findChildViewById(rootView, id);
      if (itemPoster == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The showtime RecyclerView comes back from the tree as inflated; this code sets no adapter
      // on it.
      id = R.id.showtime_recycler;
      RecyclerView showtimeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (showtimeRecycler == null) {
        break missingId;
      }

      id = R.id.spotlight_relative_layout;
      RelativeLayout spotlightRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (spotlightRelativeLayout == null) {
        break missingId;
      }

      id = R.id.spotlight_title;
      TextView spotlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (spotlightTitle == null) {
        break missingId;
      }

      // If only time_location_view were absent, the twelve lookups before it pass and id is
      // R.id.time_location_view when the block is left.
      id = R.id.time_location_view;
      TextView timeLocationView = ViewBindings.findChildViewById(rootView, id);
      if (timeLocationView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.watchlist_count;
      TextView watchlistCount = ViewBindings.findChildViewById(rootView, id);
      if (watchlistCount == null) {
        break missingId;
      }

      // The last required view; getting past this check means all fifteen were found.
      id = R.id.white_underline;
      View whiteUnderline = ViewBindings.findChildViewById(rootView, id);
      if (whiteUnderline == null) {
        break missingId;
      }

      // The cast to FrameLayout happens after the lookups. A root of another type fails with
      // ClassCastException here, not with the missing-view message.
      return new SpotlightFragmentItemPresaleBinding((FrameLayout) rootView, background,
          cutoutMargin, distance, genreDuration, itemPoster, itemTitle, progressBar, share,
          showtimeRecycler, spotlightRelativeLayout, spotlightTitle, timeLocationView,
          toolbarContainer, watchlistCount, whiteUnderline);
    }
    // Builds the exception text from whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
