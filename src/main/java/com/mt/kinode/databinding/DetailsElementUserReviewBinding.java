/*
 * Binds the user-review layout resource: three rating views (ratingBox, ratingBar, ratingLabel)
 * plus write and edit review TextViews, all under a LinearLayout root. Inflation and binding are
 * split, so an already inflated view can also be wrapped through bind alone, while inflate only
 * builds the tree and delegates. bind checks the five children in a fixed order, and the private
 * constructor stores them as public final fields.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class DetailsElementUserReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editReviewButton;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout ratingBox;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final TextView writeReviewButton;

  private DetailsElementUserReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editReviewButton, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout ratingBox, @NonNull TextView ratingLabel,
      @NonNull TextView writeReviewButton) {
    this.rootView = rootView;
    this.editReviewButton = editReviewButton;
    this.ratingBar = ratingBar;
    this.ratingBox = ratingBox;
    this.ratingLabel = ratingLabel;
    this.writeReviewButton = writeReviewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsElementUserReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsElementUserReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params to the
    // root without adding it; the add, if asked for, happens next.
    View root = inflater.inflate(R.layout.details_element_user_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsElementUserReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id set to the view being sought; e.g. with
    // edit_review_button and rating_bar present but rating_box absent, id is R.id.rating_box and
    // the later two lookups never run.
    missingId: {
      id = R.id.edit_review_button;
      TextView editReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (editReviewButton == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_box;
      RelativeLayout ratingBox = ViewBindings.findChildViewById(rootView, id);
      if (ratingBox == null) {
        break missingId;
      }

      id = R.id.rating_label;
      TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.write_review_button;
      TextView writeReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (writeReviewButton == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found, so a wrong root type
      // together with a missing child reports the child first.
      return new DetailsElementUserReviewBinding((LinearLayout) rootView, editReviewButton,
          ratingBar, ratingBox, ratingLabel, writeReviewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
