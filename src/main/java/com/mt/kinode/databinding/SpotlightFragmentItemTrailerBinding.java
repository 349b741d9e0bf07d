/*
 * Gives typed access to the child views of the spotlight_fragment_item_trailer layout. The inflate
 * overloads build the tree and forward its root to bind, which looks up ten required children in a
 * fixed order. It constructs the binding only when every one is found; otherwise it throws, naming
 * the first id that was missing. getRoot returns the FrameLayout root given to bind.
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

public final class SpotlightFragmentItemTrailerBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final View cutoutMargin;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout spotlightRelativeLayout;

  @NonNull
  public final TextView spotlightTitle;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final ImageView trailerPlayIcon;

  @NonNull
  public final View whiteUnderline;

  private SpotlightFragmentItemTrailerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView background, @NonNull View cutoutMargin, @NonNull TextView itemTitle,
      @NonNull TextView itemType, @NonNull ImageView share,
      @NonNull RelativeLayout spotlightRelativeLayout, @NonNull TextView spotlightTitle,
      @NonNull LinearLayout toolbarContainer, @NonNull ImageView trailerPlayIcon,
      @NonNull View whiteUnderline) {
    this.rootView = rootView;
    this.background = background;
    this.cutoutMargin = cutoutMargin;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.share = share;
    this.spotlightRelativeLayout = spotlightRelativeLayout;
    this.spotlightTitle = spotlightTitle;
    this.toolbarContainer = toolbarContainer;
    this.trailerPlayIcon = trailerPlayIcon;
    this.whiteUnderline = whiteUnderline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotlightFragmentItemTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotlightFragmentItemTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spotlight_fragment_item_trailer, parent, false);
    // The inflater is always told not to attach, so adding to parent happens only here and only
    // when requested. A null parent with true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the views under rootView for each id, and every result is cast to its local
   * variable's declared type at assignment. A view carrying the id but of another class, such as a
   * TextView under trailer_play_icon, therefore throws a ClassCastException instead of being
   * treated as missing.
   */
  @NonNull
  public static SpotlightFragmentItemTrailerBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor to the error path, with id still
    // holding the id that was being searched for.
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

      id = R.id.trailer_play_icon;
      ImageView trailerPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailerPlayIcon == null) {
        break missingId;
      }

      id = R.id.white_underline;
      View whiteUnderline = ViewBindings.findChildViewById(rootView, id);
      if (whiteUnderline == null) {
        break missingId;
      }

      // Runs only when all ten lookups found a view; rootView must be a FrameLayout or this cast
      // throws.
      return new SpotlightFragmentItemTrailerBinding((FrameLayout) rootView, background,
          cutoutMargin, itemTitle, itemType, share, spotlightRelativeLayout, spotlightTitle,
          toolbarContainer, trailerPlayIcon, whiteUnderline);
    }
    // For example, a tree without the play icon leaves id equal to R.id.trailer_play_icon here,
    // and the message ends in id/trailer_play_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
