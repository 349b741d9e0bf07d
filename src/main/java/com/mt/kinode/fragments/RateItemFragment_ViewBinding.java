/*
 * Looks up the review field, the length counter, the rating label and the rating bar in an
 * inflated layout. It assigns them to the fragment's package-private fields, which must therefore
 * stay non-private. unbind sets all four back to null.
 */
package com.mt.kinode.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class RateItemFragment_ViewBinding implements Unbinder {
  private RateItemFragment target;

  @UiThread
  public RateItemFragment_ViewBinding(RateItemFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so the
    // layout must contain all four ids.
    target.reviewInput = Utils.findRequiredViewAsType(source, R.id.itemRateReviewEd, "field 'reviewInput'", EditText.class);
    target.reviewLengthTxt = Utils.findRequiredViewAsType(source, R.id.itemRateShareLengthTxt, "field 'reviewLengthTxt'", TextView.class);
    target.ratingLabel = Utils.findRequiredViewAsType(source, R.id.rating_label, "field 'ratingLabel'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.itemRateRatingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateItemFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reviewInput = null;
    target.reviewLengthTxt = null;
    target.ratingLabel = null;
    target.ratingBar = null;
  }
}
