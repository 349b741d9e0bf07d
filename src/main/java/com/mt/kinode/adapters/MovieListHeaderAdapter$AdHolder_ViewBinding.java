/*
 * Fills the ad holder's container field from the row's view tree at construction and clears it
 * again on unbind, so the holder no longer references that view.
 */
package com.mt.kinode.adapters;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class MovieListHeaderAdapter$AdHolder_ViewBinding implements Unbinder {
  private MovieListHeaderAdapter.AdHolder target;

  public MovieListHeaderAdapter$AdHolder_ViewBinding(MovieListHeaderAdapter.AdHolder target,
      View source) {
    this.target = target;

    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MovieListHeaderAdapter.AdHolder target = this.target;
    // Unbind works only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;
  }
}
