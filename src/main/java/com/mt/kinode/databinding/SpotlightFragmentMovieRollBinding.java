/*
 * Gives typed access to the child views of the spotlight_fragment_movie_roll layout, including a
 * RecyclerView and a ProgressBar. inflate builds the tree and delegates to bind, which finds nine
 * required children by id and passes them to the private constructor. getRoot returns the
 * FrameLayout root. The fields are final, so one instance always refers to the same views it was
 * built with.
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

public final class SpotlightFragmentMovieRollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final View cutoutMargin;

  /**
   * Nothing here sets an adapter or layout manager, so those must be attached by the code using
   * the binding.
   */
  @NonNull
  public final RecyclerView movieRoll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout spotlightRelativeLayout;

  @NonNull
  public final TextView spotlightText;

  @NonNull
  public final TextView spotlightTitle;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final View whiteUnderline;

  /**
   * Only bind calls this, passing the nine children plus rootView after each has been found.
   */
  private SpotlightFragmentMovieRollBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView background, @NonNull View cutoutMargin, @NonNull RecyclerView movieRoll,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout spotlightRelativeLayout,
      @NonNull TextView spotlightText, @NonNull TextView spotlightTitle,
      @NonNull LinearLayout toolbarContainer, @NonNull View whiteUnderline) {
    this.rootView = rootView;
    this.background = background;
    this.cutoutMargin = cutoutMargin;
    this.movieRoll = movieRoll;
    this.progressBar = progressBar;
    this.spotlightRelativeLayout = spotlightRelativeLayout;
    this.spotlightText = spotlightText;
    this.spotlightTitle = spotlightTitle;
    this.toolbarContainer = toolbarContainer;
    this.whiteUnderline = whiteUnderline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotlightFragmentMovieRollBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, which gives a root without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotlightFragmentMovieRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spotlight_fragment_movie_roll, parent, false);
    // attachToParent with a null parent throws a NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the whole tree even when it was just inflated, so a layout file lacking one of
    // the ids fails on every inflate call, not only on later use.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as its root is a FrameLayout and every id
   * below is present under it.
   */
  @NonNull
  public static SpotlightFragmentMovieRollBinding bind(@NonNull View rootView) {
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

      id = R.id.movie_roll;
      // A view with id movie_roll that is not a RecyclerView throws a ClassCastException on this
      // assignment, since the generic lookup result is cast to the variable's type.
      RecyclerView movieRoll = ViewBindings.findChildViewById(rootView, id);
      if (movieRoll == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spotlight_relative_layout;
      RelativeLayout spotlightRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (spotlightRelativeLayout == null) {
        break missingId;
      }

      id = R.id.spotlight_text;
      TextView spotlightText = ViewBindings.findChildViewById(rootView, id);
      if (spotlightText == null) {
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

      id = R.id.white_underline;
      View whiteUnderline = ViewBindings.findChildViewById(rootView, id);
      if (whiteUnderline == null) {
        break missingId;
      }

      return new SpotlightFragmentMovieRollBinding((FrameLayout) rootView, background, cutoutMargin,
          movieRoll, progressBar, spotlightRelativeLayout, spotlightText, spotlightTitle,
          toolbarContainer, whiteUnderline);
    }
    // Only the first missing id in lookup order is named. For example, if progress_bar and
    // spotlight_text are both absent, id holds R.id.progress_bar and the message ends in
    // id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
