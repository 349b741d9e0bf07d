/*
 * Connects PosterFragment's poster and progressBar fields to views found by id under a given root
 * view, and nulls them again on unbind. One instance serves exactly one bind and unbind cycle.
 */
package com.mt.kinode.poster;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.mt.kinode.R;

public class PosterFragment_ViewBinding implements Unbinder {
  private PosterFragment target;

  @UiThread
  public PosterFragment_ViewBinding(PosterFragment target, View source) {
    this.target = target;

    // Throws if either id is missing under source or the view is of another type, so a layout
    // mismatch fails at bind time.
    target.poster = Utils.findRequiredViewAsType(source, R.id.poster, "field 'poster'", PhotoView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterFragment target = this.target;
    // A null target marks an earlier unbind, so calling it twice fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poster = null;
    target.progressBar = null;
  }
}
