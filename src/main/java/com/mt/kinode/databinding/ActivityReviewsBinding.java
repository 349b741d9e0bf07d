/*
 * Binds activity_reviews: a ConstraintLayout root containing two review TextViews, a back
 * ImageView, a RecyclerView, a Toolbar and a FrameLayout. Both inflate paths end in bind, which
 * resolves the six children in a fixed order. It builds the binding only when all six exist;
 * otherwise it throws a NullPointerException naming the first missing id. The fields are final, so
 * one binding stays tied to one inflated view tree.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ActivityReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so only TextView methods are reachable through this field without a
   * cast; the same holds for editReviewBtn.
   */
  @NonNull
  public final TextView addReviewBtn;

  @NonNull
  public final TextView editReviewBtn;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView reviewsRV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarFrame;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private ActivityReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addReviewBtn, @NonNull TextView editReviewBtn, @NonNull ImageView icBack,
      @NonNull RecyclerView reviewsRV, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarFrame) {
    this.rootView = rootView;
    this.addReviewBtn = addReviewBtn;
    this.editReviewBtn = editReviewBtn;
    this.icBack = icBack;
    this.reviewsRV = reviewsRV;
    this.toolbar = toolbar;
    this.toolbarFrame = toolbarFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the result. addView then attaches
    // it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run addReviewBtn, editReviewBtn, ic_back, reviewsRV, toolbar, toolbarFrame. If both
    // buttons are absent, only addReviewBtn is reported.
    missingId: {
      id = R.id.addReviewBtn;
      // A view of another class under this id throws ClassCastException at this assignment, not
      // the missing-view exception.
      TextView addReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (addReviewBtn == null) {
        break missingId;
      }

      id = R.id.editReviewBtn;
      TextView editReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (editReviewBtn == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.reviewsRV;
      RecyclerView reviewsRV = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarFrame;
      FrameLayout toolbarFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFrame == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityReviewsBinding((ConstraintLayout) rootView, addReviewBtn, editReviewBtn,
          icBack, reviewsRV, toolbar, toolbarFrame);
    }
    // Looks up the name of the id left by the last assignment before the break, so the message
    // matches the view that was actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
