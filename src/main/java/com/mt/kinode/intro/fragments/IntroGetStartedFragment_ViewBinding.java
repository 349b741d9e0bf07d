/*
 * ButterKnife binding that fills next and backgroundImg from the next and background ids when it
 * is constructed, and nulls both on unbind. A second unbind throws.
 */
package com.mt.kinode.intro.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class IntroGetStartedFragment_ViewBinding implements Unbinder {
  private IntroGetStartedFragment target;

  public IntroGetStartedFragment_ViewBinding(IntroGetStartedFragment target, View source) {
    this.target = target;

    // Both views are required: a missing id or a view of the wrong type makes
    // findRequiredViewAsType throw, so the bind fails.
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.backgroundImg = Utils.findRequiredViewAsType(source, R.id.background, "field 'backgroundImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    IntroGetStartedFragment target = this.target;
    // target is nulled on the first unbind, so a repeat call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.backgroundImg = null;
  }
}
