/*
 * Wires MovieInfoActivity to its layout with ButterKnife. The text view and toolbar frame go into
 * the activity's fields, and the ic_back view gets a debounced click listener that calls
 * backPressed(). unbind() may run once: it clears those fields and removes the listener held in
 * view7f0a01e8.
 */
package com.mt.kinode.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public final class MovieInfoActivity_ViewBinding implements Unbinder {
  private MovieInfoActivity target;

  private View view7f0a01e8;

  public MovieInfoActivity_ViewBinding(MovieInfoActivity target) {
    // Uses the decor view, so the content view must be set before binding, and a missing id
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public MovieInfoActivity_ViewBinding(final MovieInfoActivity target, View source) {
    this.target = target;

    View view;
    target.movieDBtext1 = Utils.findRequiredViewAsType(source, R.id.movieDB_text1, "field 'movieDBtext1'", TextView.class);
    target.toolbarFrame = Utils.findRequiredViewAsType(source, R.id.toolbarFrame, "field 'toolbarFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'backPressed'");
    view7f0a01e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
  }

  @Override
  public void unbind() {
    MovieInfoActivity target = this.target;
    // A null target means unbind() already ran, so a repeated call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movieDBtext1 = null;
    target.toolbarFrame = null;

    view7f0a01e8.setOnClickListener(null);
    view7f0a01e8 = null;
  }
}
