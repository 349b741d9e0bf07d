/*
 * Wraps the spotlight_fragment_coming_soon_trailer layout, a FrameLayout root with fifteen
 * required child views, as typed fields. These include a RecyclerView and a WatchlistButton.
 * inflate creates the tree and passes it to bind. bind finds each child in a fixed order and stops
 * at the first missing one, throwing with its resource name. Only when all fifteen are found does
 * it call the private constructor, so every field of a returned holder refers to a view from the
 * tree.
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

public final class SpotlightFragmentComingSoonTrailerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View cutoutMargin;

  @NonNull
  public final TextView genreDuration;

  @NonNull
  public final ImageView itemPoster;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final FrameLayout moviePosterLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout spotlightRelativeLayout;

  @NonNull
  public final TextView spotlightTitle;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final RecyclerView trailerRecycler;

  /**
   * The lookup result is cast to this app view type. A view of another class under the id gives
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final WatchlistButton watchlist;

  @NonNull
  public final TextView watchlistCount;

  @NonNull
  public final View whiteUnderline;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private SpotlightFragmentComingSoonTrailerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView background, @NonNull View cutoutMargin, @NonNull TextView genreDuration,
      @NonNull ImageView itemPoster, @NonNull TextView itemTitle,
      @NonNull FrameLayout moviePosterLayout, @NonNull ProgressBar progressBar,
      @NonNull ImageView share, @NonNull RelativeLayout spotlightRelativeLayout,
      @NonNull TextView spotlightTitle, @NonNull LinearLayout toolbarContainer,
      @NonNull RecyclerView trailerRecycler, @NonNull WatchlistButton watchlist,
      @NonNull TextView watchlistCount, @NonNull View whiteUnderline) {
    this.rootView = rootView;
    this.background = background;
    this.cutoutMargin = cutoutMargin;
    this.genreDuration = genreDuration;
    this.itemPoster = itemPoster;
    this.itemTitle = itemTitle;
    this.moviePosterLayout = moviePosterLayout;
    this.progressBar = progressBar;
    this.share = share;
    this.spotlightRelativeLayout = spotlightRelativeLayout;
    this.spotlightTitle = spotlightTitle;
    this.toolbarContainer = toolbarContainer;
    this.trailerRecycler = trailerRecycler;
    this.watchlist = watchlist;
    this.watchlistCount = watchlistCount;
    this.whiteUnderline = whiteUnderline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotlightFragmentComingSoonTrailerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotlightFragmentComingSoonTrailerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching the view. addView below attaches it
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.spotlight_fragment_coming_soon_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the tree below the root separately. With fifteen ids, a bind on a large
   * tree does fifteen searches, and their order decides which missing view is reported.
   */
  @NonNull
  public static SpotlightFragmentComingSoonTrailerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // From here on, each id assignment precedes its lookup so that a break leaves id naming the
      // view just checked.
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

      // A FrameLayout found under the root. Its own children are not reached through this holder.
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

      id = R.id.spotlight_title;
      TextView spotlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (spotlightTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The RecyclerView is returned with no adapter or layout manager set by this code.
      id = R.id.trailer_recycler;
      RecyclerView trailerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (trailerRecycler == null) {
        break missingId;
      }

      // Found like the others by id, then cast to WatchlistButton by the generic return type at
      // this assignment.
      id = R.id.watchlist;
      WatchlistButton watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      id = R.id.watchlist_count;
      TextView watchlistCount = ViewBindings.findChildViewById(rootView, id);
      if (watchlistCount == null) {
        break missingId;
      }

      // The last check: passing it means all fifteen lookups succeeded.
      id = R.id.white_underline;
      View whiteUnderline = ViewBindings.findChildViewById(rootView, id);
      if (whiteUnderline == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, after the lookups, so a root of another type fails
      // with ClassCastException only once every child has been found.
      return new SpotlightFragmentComingSoonTrailerBinding((FrameLayout) rootView, background,
          cutoutMargin, genreDuration, itemPoster, itemTitle, moviePosterLayout, progressBar, share,
          spotlightRelativeLayout, spotlightTitle, toolbarContainer, trailerRecycler, watchlist,
          watchlistCount, whiteUnderline);
    }
    // For example, if only white_underline is absent, the fourteen earlier lookups pass, id is
    // R.id.white_underline, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
