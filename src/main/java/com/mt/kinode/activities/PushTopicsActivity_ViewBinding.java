/*
 * Binds PushTopicsActivity's topic_container layout to its topicContainer field and routes clicks
 * on ic_back, through a debounced listener, to onBack(). unbind() works only once: it nulls the
 * field, detaches the listener kept in view7f0a01e8, and throws if called again.
 */
package com.mt.kinode.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public final class PushTopicsActivity_ViewBinding implements Unbinder {
  private PushTopicsActivity target;

  private View view7f0a01e8;

  public PushTopicsActivity_ViewBinding(PushTopicsActivity target) {
    // Looks up views in the decor view, so the activity's content must be set first and both ids
    // must be present, or binding throws.
    this(target, target.getWindow().getDecorView());
  }

  public PushTopicsActivity_ViewBinding(final PushTopicsActivity target, View source) {
    this.target = target;

    View view;
    target.topicContainer = Utils.findRequiredViewAsType(source, R.id.topic_container, "field 'topicContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onBack'");
    view7f0a01e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    PushTopicsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicContainer = null;

    view7f0a01e8.setOnClickListener(null);
    view7f0a01e8 = null;
  }
}
