/*
 * Looks up the rating box, rating label, rating bar and write and edit review buttons of a
 * DetailsElementUserReview, assigns them to its fields and clears them on unbind. The superclass
 * binding runs first in the constructor and last in unbind, so the base views are bound before
 * these and released after them.
 */
package com.mt.kinode.views.details;

import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mt.kinode.R;

public class DetailsElementUserReview_ViewBinding extends BasicDetailsElement_ViewBinding {
  private DetailsElementUserReview target;

  public DetailsElementUserReview_ViewBinding(DetailsElementUserReview target) {
    this(target, target);
  }

  /**
   * Each view is required, so a missing id or a wrong view type throws here, before setupView or
   * refreshRatingUi can use the fields.
   */
  public DetailsElementUserReview_ViewBinding(DetailsElementUserReview target, View source) {
    super(target, source);

    this.target = target;

    target.ratingBox = Utils.findRequiredViewAsType(source, R.id.rating_box, "field 'ratingBox'", RelativeLayout.class);
    target.ratingLabel = Utils.findRequiredViewAsType(source, R.id.rating_label, "field 'ratingLabel'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.writeReviewButton = Utils.findRequiredViewAsType(source, R.id.write_review_button, "field 'writeReviewButton'", TextView.class);
    target.editReviewButton = Utils.findRequiredViewAsType(source, R.id.edit_review_button, "field 'editReviewButton'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsElementUserReview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBox = null;
    target.ratingLabel = null;
    target.ratingBar = null;
    target.writeReviewButton = null;
    target.editReviewButton = null;

    super.unbind();
  }
}
