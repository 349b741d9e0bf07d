/*
 * Gives typed access to the child views of the spotlight_fragment_item_streaming layout. Either
 * inflate overload builds the view tree and passes its root to bind, and a caller holding an
 * already-inflated tree can call bind directly. bind resolves each required child by id and only
 * then calls the private constructor, so every instance has all seventeen child fields set.
 * getRoot hands back the same FrameLayout that bind received.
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
import com.mt.kinode.views.WatchlistButton;

public final class SpotlightFragmentItemStreamingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final View cutoutMargin;

  @NonNull
  public final TextView genreDuration;

  @NonNull
  public final TextView imdbRating;

  @NonNull
  public final ImageView itemPoster;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final FrameLayout moviePosterLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout spotlightRelativeLayout;

  @NonNull
  public final TextView spotlightStreamRentSubtitle;

  @NonNull
  public final TextView spotlightTitle;

  /**
   * No adapter or layout manager is set on this RecyclerView here, so the code using the binding
   * must supply both before it shows rows.
   */
  @NonNull
  public final RecyclerView streamRecycler;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * The view under R.id.watchlist must be a WatchlistButton or a subclass of it, because any other
   * class makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final WatchlistButton watchlist;

  @NonNull
  public final View whiteUnderline;

  /**
   * Private, so bind is the only route to an instance; it stores the references as given and
   * checks nothing itself.
   */
  private SpotlightFragmentItemStreamingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView background, @NonNull View cutoutMargin, @NonNull TextView genreDuration,
      @NonNull TextView imdbRating, @NonNull ImageView itemPoster, @NonNull TextView itemTitle,
      @NonNull TextView itemType, @NonNull FrameLayout moviePosterLayout,
      @NonNull ProgressBar progressBar, @NonNull ImageView share,
      @NonNull RelativeLayout spotlightRelativeLayout,
      @NonNull TextView spotlightStreamRentSubtitle, @NonNull TextView spotlightTitle,
      @NonNull RecyclerView streamRecycler, @NonNull LinearLayout toolbarContainer,
      @NonNull WatchlistButton watchlist, @NonNull View whiteUnderline) {
    this.rootView = rootView;
    this.background = background;
    this.cutoutMargin = cutoutMargin;
    this.genreDuration = genreDuration;
    this.imdbRating = imdbRating;
    this.itemPoster = itemPoster;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.moviePosterLayout = moviePosterLayout;
    this.progressBar = progressBar;
    this.share = share;
    this.spotlightRelativeLayout = spotlightRelativeLayout;
    this.spotlightStreamRentSubtitle = spotlightStreamRentSubtitle;
    this.spotlightTitle = spotlightTitle;
    this.streamRecycler = streamRecycler;
    this.toolbarContainer = toolbarContainer;
    this.watchlist = watchlist;
    this.whiteUnderline = whiteUnderline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams from the layout attributes on the XML
   * root, so the root carries none until a container it is added to assigns some.
   */
  @NonNull
  public static SpotlightFragmentItemStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotlightFragmentItemStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the LayoutParams fit its type. Attaching is left false here and
    // done below, so root is always the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.spotlight_fragment_item_streaming, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; with false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a layout lacking a required id has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static SpotlightFragmentItemStreamingBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to search for into id first, so when a null result
    // breaks out of this block, id names the missing view. The search stops at the first gap, so
    // only one absent view is reported even if several are missing.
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

      id = R.id.genre_duration;
      TextView genreDuration = ViewBindings.findChildViewById(rootView, id);
      if (genreDuration == null) {
        break missingId;
      }

      id = R.id.imdb_rating;
      TextView imdbRating = ViewBindings.findChildViewById(rootView, id);
      if (imdbRating == null) {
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

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.movie_poster_layout;
      FrameLayout moviePosterLayout = ViewBindings.findChildViewById(rootView, id);
      if (moviePosterLayout == null) {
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

      id = R.id.spotlight_relative_layout;
      RelativeLayout spotlightRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (spotlightRelativeLayout == null) {
        break missingId;
      }

      id = R.id.spotlight_stream_rent_subtitle;
      TextView spotlightStreamRentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (spotlightStreamRentSubtitle == null) {
        break missingId;
      }

      id = R.id.spotlight_title;
      TextView spotlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (spotlightTitle == null) {
        break missingId;
      }

      id = R.id.stream_recycler;
      RecyclerView streamRecycler = ViewBindings.findChildViewById(rootView, id);
      if (streamRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.watchlist;
      WatchlistButton watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      id = R.id.white_underline;
      View whiteUnderline = ViewBindings.findChildViewById(rootView, id);
      if (whiteUnderline == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all lookups succeed. An incomplete tree therefore
      // reports its missing id, while a complete tree with another root type fails here with a
      // ClassCastException.
      return new SpotlightFragmentItemStreamingBinding((FrameLayout) rootView, background,
          cutoutMargin, genreDuration, imdbRating, itemPoster, itemTitle, itemType,
          moviePosterLayout, progressBar, share, spotlightRelativeLayout,
          spotlightStreamRentSubtitle, spotlightTitle, streamRecycler, toolbarContainer, watchlist,
          whiteUnderline);
    }
    // Reached only by a break. getResourceName gives the package:type/entry form, so a missing
    // stream_recycler produces a message ending in id/stream_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
