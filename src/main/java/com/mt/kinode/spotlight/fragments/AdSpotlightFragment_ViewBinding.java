/*
 * Binds each of the ad fragment's view fields by id from the inflated layout and clears them again
 * on unbind. Each lookup throws if the id is missing or the view has the wrong type, and the
 * message names the field.
 */
package com.mt.kinode.spotlight.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class AdSpotlightFragment_ViewBinding implements Unbinder {
  private AdSpotlightFragment target;

  public AdSpotlightFragment_ViewBinding(AdSpotlightFragment target, View source) {
    this.target = target;

    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.spotlightTitle = Utils.findRequiredViewAsType(source, R.id.spotlight_title, "field 'spotlightTitle'", TextView.class);
    // This view is taken as a plain View, so no type check applies to it.
    target.whiteUnderline = Utils.findRequiredView(source, R.id.white_underline, "field 'whiteUnderline'");
    target.spotlightText = Utils.findRequiredViewAsType(source, R.id.spotlight_text, "field 'spotlightText'", TextView.class);
    target.cutoutMargin = Utils.findRequiredView(source, R.id.cutoutMargin, "field 'cutoutMargin'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.spotlight_relative_layout, "field 'parent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdSpotlightFragment target = this.target;
    // Because the target is nulled on the first unbind, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the destroyed view hierarchy.
    target.background = null;
    target.spotlightTitle = null;
    target.whiteUnderline = null;
    target.spotlightText = null;
    target.cutoutMargin = null;
    target.parent = null;
  }
}
