/*
 * Wraps one inflated spotlight_fragment_now_playing view tree and exposes its root plus twenty-two
 * descendant views as typed final fields, so callers reach each view without repeated id lookups.
 * Control runs from either inflate overload into bind, which finds every required view beneath the
 * root, casts the root to FrameLayout and hands everything to the private constructor. A binding
 * can only be obtained through these static methods, and each one returned holds a non-null
 * reference in every field. If any required id is absent, bind stops at that id and throws instead
 * of returning a partial binding.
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
import com.mt.kinode.views.LabelView;
import com.mt.kinode.views.WatchlistButton;

public final class SpotlightFragmentNowPlayingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its FrameLayout type means the layout's top element
   * must be a FrameLayout, or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final View cutoutMargin;

  @NonNull
  public final TextView distance;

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
  public final TextView noShowtime;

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
  public final LabelView textLabel;

  @NonNull
  public final TextView timeLocationView;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final RecyclerView trailerRecycler;

  @NonNull
  public final WatchlistButton watchlist;

  @NonNull
  public final TextView watchlistCount;

  @NonNull
  public final View whiteUnderline;

  /**
   * Private, so the only way to build a binding is through bind, which has already checked every
   * argument for null; the argument order must match the call in bind exactly, because many
   * neighbouring parameters share a type, such as the TextViews, and a swap would still compile.
   */
  private SpotlightFragmentNowPlayingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView background, @NonNull View cutoutMargin, @NonNull TextView distance,
      @NonNull TextView genreDuration, @NonNull TextView imdbRating, @NonNull ImageView itemPoster,
      @NonNull TextView itemTitle, @NonNull TextView itemType,
      @NonNull FrameLayout moviePosterLayout, @NonNull TextView noShowtime,
      @NonNull ProgressBar progressBar, @NonNull ImageView share,
      @NonNull RecyclerView showtimeRecycler, @NonNull RelativeLayout spotlightRelativeLayout,
      @NonNull TextView spotlightTitle, @NonNull LabelView textLabel,
      @NonNull TextView timeLocationView, @NonNull LinearLayout toolbarContainer,
      @NonNull RecyclerView trailerRecycler, @NonNull WatchlistButton watchlist,
      @NonNull TextView watchlistCount, @NonNull View whiteUnderline) {
    this.rootView = rootView;
    this.background = background;
    this.cutoutMargin = cutoutMargin;
    this.distance = distance;
    this.genreDuration = genreDuration;
    this.imdbRating = imdbRating;
    this.itemPoster = itemPoster;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.moviePosterLayout = moviePosterLayout;
    this.noShowtime = noShowtime;
    this.progressBar = progressBar;
    this.share = share;
    this.showtimeRecycler = showtimeRecycler;
    this.spotlightRelativeLayout = spotlightRelativeLayout;
    this.spotlightTitle = spotlightTitle;
    this.textLabel = textLabel;
    this.timeLocationView = timeLocationView;
    this.toolbarContainer = toolbarContainer;
    this.trailerRecycler = trailerRecycler;
    this.watchlist = watchlist;
    this.watchlistCount = watchlistCount;
    this.whiteUnderline = whiteUnderline;
  }

  /**
   * Returns the root held since construction; the narrowed FrameLayout return type lets callers
   * use FrameLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no parent to resolve against, and the tree
   * is not attached anywhere, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static SpotlightFragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotlightFragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply layout params for the
    // root, while leaving attachment to the explicit addView below; this way the method gets back
    // the layout root rather than the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.spotlight_fragment_now_playing, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; passing null with true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a tree that lacks a required view is already inside the
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, but that view's tree must contain all
   * twenty-two ids with the expected view classes, and the view itself must be a FrameLayout.
   */
  @NonNull
  public static SpotlightFragmentNowPlayingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // the constructor; the block can only end normally through its return statement.
    missingId: {
      id = R.id.background;
      // findChildViewById searches the descendants of rootView and yields null when nothing
      // matches; the result is assigned to the declared type, so a view with this id but another
      // class throws ClassCastException here rather than being reported as missing.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Worked trace: if background is found but cutoutMargin is not, id holds the cutoutMargin id
      // when the break runs, so the thrown message names cutoutMargin rather than background.
      id = R.id.cutoutMargin;
      View cutoutMargin = ViewBindings.findChildViewById(rootView, id);
      if (cutoutMargin == null) {
        break missingId;
      }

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

      id = R.id.no_showtime;
      TextView noShowtime = ViewBindings.findChildViewById(rootView, id);
      if (noShowtime == null) {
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

      id = R.id.text_label;
      // textLabel and, further down, watchlist use the project's own view classes, so the layout
      // must use exactly those classes at these ids for the assignments to succeed.
      LabelView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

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

      id = R.id.trailer_recycler;
      RecyclerView trailerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (trailerRecycler == null) {
        break missingId;
      }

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

      id = R.id.white_underline;
      View whiteUnderline = ViewBindings.findChildViewById(rootView, id);
      if (whiteUnderline == null) {
        break missingId;
      }

      // Every local here is non-null, since any failed lookup above would have broken out of the
      // block; the root is cast to FrameLayout without a check, so a layout whose top element is
      // another type throws ClassCastException here after all lookups have passed.
      return new SpotlightFragmentNowPlayingBinding((FrameLayout) rootView, background,
          cutoutMargin, distance, genreDuration, imdbRating, itemPoster, itemTitle, itemType,
          moviePosterLayout, noShowtime, progressBar, share, showtimeRecycler,
          spotlightRelativeLayout, spotlightTitle, textLabel, timeLocationView, toolbarContainer,
          trailerRecycler, watchlist, watchlistCount, whiteUnderline);
    }
    // Reached only through a break, so id is the first required view in lookup order that was not
    // found; getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a
    // partial binding and must treat a missing view as fatal.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
