/*
 * Wraps an inflated spotlight_trailers_item tree rooted in a LinearLayout and exposes five
 * descendant views as typed fields. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up each required id in order and builds the binding through the private
 * constructor, or throws naming the first id it could not find.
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
import com.mt.kinode.views.LabelView;

public final class SpotlightTrailersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout detailTrailersCellBox;

  @NonNull
  public final ImageView detailTrailersCellImage;

  @NonNull
  public final ImageView detailTrailersCellPlayIcon;

  @NonNull
  public final TextView detailTrailersCellTitle;

  /**
   * Declared as the project's LabelView, so the view at the label id must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final LabelView label;

  private SpotlightTrailersItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout detailTrailersCellBox, @NonNull ImageView detailTrailersCellImage,
      @NonNull ImageView detailTrailersCellPlayIcon, @NonNull TextView detailTrailersCellTitle,
      @NonNull LabelView label) {
    this.rootView = rootView;
    this.detailTrailersCellBox = detailTrailersCellBox;
    this.detailTrailersCellImage = detailTrailersCellImage;
    this.detailTrailersCellPlayIcon = detailTrailersCellPlayIcon;
    this.detailTrailersCellTitle = detailTrailersCellTitle;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotlightTrailersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotlightTrailersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent; attachment,
    // if requested, is done separately below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.spotlight_trailers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotlightTrailersItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found;
    // for example, if the box and image are found but the play icon is not, the message names
    // detail_trailers_cell_play_icon.
    missingId: {
      id = R.id.detail_trailers_cell_box;
      RelativeLayout detailTrailersCellBox = ViewBindings.findChildViewById(rootView, id);
      if (detailTrailersCellBox == null) {
        break missingId;
      }

      id = R.id.detail_trailers_cell_image;
      ImageView detailTrailersCellImage = ViewBindings.findChildViewById(rootView, id);
      if (detailTrailersCellImage == null) {
        break missingId;
      }

      id = R.id.detail_trailers_cell_play_icon;
      ImageView detailTrailersCellPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailTrailersCellPlayIcon == null) {
        break missingId;
      }

      id = R.id.detail_trailers_cell_title;
      TextView detailTrailersCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTrailersCellTitle == null) {
        break missingId;
      }

      id = R.id.label;
      LabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The LinearLayout cast has no check, so a layout whose top element is another type throws
      // ClassCastException here after all five lookups have succeeded.
      return new SpotlightTrailersItemBinding((LinearLayout) rootView, detailTrailersCellBox,
          detailTrailersCellImage, detailTrailersCellPlayIcon, detailTrailersCellTitle, label);
    }
    // Reached only by a break; getResourceName converts the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
