/*
 * Binds the views of the movie_detail_user_comment_cell layout to typed final fields, so callers
 * reach the highlight, rating bar, review text and underline without their own lookups. Both
 * inflate overloads end in bind, which looks up each required child in a fixed order and either
 * builds the binding or throws, naming the first view it could not find. The root is a
 * ConstraintLayout and is also exposed as detailUserCommentsLeftLayout, so that field and getRoot
 * return one object. The constructor is private and only bind calls it, so every instance has all
 * views present.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;
import com.mt.kinode.views.TextViewBottomPadding;

public final class MovieDetailUserCommentCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View detailUserCommentsCellHighlight;

  @NonNull
  public final RatingBar detailUserCommentsCellRating;

  @NonNull
  public final TextViewBottomPadding detailUserCommentsCellReview;

  @NonNull
  public final View detailUserCommentsCellUnderline;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout detailUserCommentsLeftLayout;

  private MovieDetailUserCommentCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull View detailUserCommentsCellHighlight,
      @NonNull RatingBar detailUserCommentsCellRating,
      @NonNull TextViewBottomPadding detailUserCommentsCellReview,
      @NonNull View detailUserCommentsCellUnderline,
      @NonNull ConstraintLayout detailUserCommentsLeftLayout) {
    this.rootView = rootView;
    this.detailUserCommentsCellHighlight = detailUserCommentsCellHighlight;
    this.detailUserCommentsCellRating = detailUserCommentsCellRating;
    this.detailUserCommentsCellReview = detailUserCommentsCellReview;
    this.detailUserCommentsCellUnderline = detailUserCommentsCellUnderline;
    this.detailUserCommentsLeftLayout = detailUserCommentsLeftLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static MovieDetailUserCommentCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieDetailUserCommentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while attachment is left to
    // the explicit addView below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.movie_detail_user_comment_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieDetailUserCommentCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labelled block: a missing view breaks out with id still holding that view's id, skipping the
    // return and reaching the throw; when all four are found the return leaves the method first.
    missingId: {
      id = R.id.detailUserCommentsCellHighlight;
      View detailUserCommentsCellHighlight = ViewBindings.findChildViewById(rootView, id);
      if (detailUserCommentsCellHighlight == null) {
        break missingId;
      }

      id = R.id.detailUserCommentsCellRating;
      RatingBar detailUserCommentsCellRating = ViewBindings.findChildViewById(rootView, id);
      if (detailUserCommentsCellRating == null) {
        break missingId;
      }

      id = R.id.detailUserCommentsCellReview;
      TextViewBottomPadding detailUserCommentsCellReview = ViewBindings.findChildViewById(rootView, id);
      if (detailUserCommentsCellReview == null) {
        break missingId;
      }

      id = R.id.detailUserCommentsCellUnderline;
      View detailUserCommentsCellUnderline = ViewBindings.findChildViewById(rootView, id);
      if (detailUserCommentsCellUnderline == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout detailUserCommentsLeftLayout = (ConstraintLayout) rootView;

      return new MovieDetailUserCommentCellBinding((ConstraintLayout) rootView,
          detailUserCommentsCellHighlight, detailUserCommentsCellRating,
          detailUserCommentsCellReview, detailUserCommentsCellUnderline,
          detailUserCommentsLeftLayout);
    }
    // getResourceName turns the int id into a package:type/entry name, so a missing rating bar is
    // reported as something ending in id/detailUserCommentsCellRating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
