/*
 * Binds IntroActivity's six view fields to their layout views and clears them again. The
 * constructor looks up each id under the source view and fails if a view is missing or has the
 * wrong type; unbind sets all fields and the target back to null.
 */
package com.mt.kinode.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.views.NonSwipeableViewPager;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  public IntroActivity_ViewBinding(IntroActivity target) {
    // The single-argument form searches the whole window via its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    this.target = target;

    target.mainPager = Utils.findRequiredViewAsType(source, R.id.main_pager, "field 'mainPager'", NonSwipeableViewPager.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", RelativeLayout.class);
    target.buttonSkip = Utils.findRequiredViewAsType(source, R.id.skip_button, "field 'buttonSkip'", TextView.class);
    target.buttonNext = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'buttonNext'", TextView.class);
    target.sizeCounter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'sizeCounter'", TextView.class);
    target.bottomButtonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'bottomButtonContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    IntroActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainPager = null;
    target.mainContent = null;
    target.buttonSkip = null;
    target.buttonNext = null;
    target.sizeCounter = null;
    target.bottomButtonContainer = null;
  }
}
