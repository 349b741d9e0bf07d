/*
 * Gives typed access to the seven child views of the spotlight_fragment_movie_ad layout. The
 * layout can be inflated through either inflate overload, or an existing tree can be wrapped
 * through bind. bind is the single path to the private constructor and checks each child in the
 * order of the fields, so a binding never holds a null field.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class SpotlightFragmentMovieAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final View cutoutMargin;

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
   * Receives views already checked by bind, so no argument is null when it is called from there.
   */
  private SpotlightFragmentMovieAdBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView background, @NonNull View cutoutMargin,
      @NonNull RelativeLayout spotlightRelativeLayout, @NonNull TextView spotlightText,
      @NonNull TextView spotlightTitle, @NonNull LinearLayout toolbarContainer,
      @NonNull View whiteUnderline) {
    this.rootView = rootView;
    this.background = background;
    this.cutoutMargin = cutoutMargin;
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
  public static SpotlightFragmentMovieAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no LayoutParams taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotlightFragmentMovieAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the params for that
    // parent without adding the view; addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.spotlight_fragment_movie_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a FrameLayout holding views with all seven ids. If several are absent,
   * only the first in lookup order, starting with background, is named in the exception.
   */
  @NonNull
  public static SpotlightFragmentMovieAdBinding bind(@NonNull View rootView) {
    int id;
    // Every break from this block lands on the error path below, with id set to the lookup that
    // returned null.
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

      // The return exits before the error path, which is reached only by a break.
      return new SpotlightFragmentMovieAdBinding((FrameLayout) rootView, background, cutoutMargin,
          spotlightRelativeLayout, spotlightText, spotlightTitle, toolbarContainer, whiteUnderline);
    }
    // Builds the message from the resource name; for example, a missing spotlight_text yields one
    // ending in id/spotlight_text. The exception type is NullPointerException, not a
    // layout-specific one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
