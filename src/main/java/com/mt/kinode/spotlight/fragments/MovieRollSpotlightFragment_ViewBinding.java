/*
 * Connects a MovieRollSpotlightFragment to the views of its inflated layout and later disconnects
 * them. The constructor looks up each view by id in the source view and stores it in the
 * fragment's matching field. unbind() nulls the same fields and drops the target, and it throws if
 * called again.
 */
package com.mt.kinode.spotlight.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class MovieRollSpotlightFragment_ViewBinding implements Unbinder {
  private MovieRollSpotlightFragment target;

  /**
   * A missing id, or a typed view of the wrong class, makes the required lookups throw while
   * binding.
   */
  public MovieRollSpotlightFragment_ViewBinding(MovieRollSpotlightFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.background, "field 'imageView'", ImageView.class);
    target.spotlightTitle = Utils.findRequiredViewAsType(source, R.id.spotlight_title, "field 'spotlightTitle'", TextView.class);
    target.whiteUnderline = Utils.findRequiredView(source, R.id.white_underline, "field 'whiteUnderline'");
    target.spotlightText = Utils.findRequiredViewAsType(source, R.id.spotlight_text, "field 'spotlightText'", TextView.class);
    target.movieRoll = Utils.findRequiredViewAsType(source, R.id.movie_roll, "field 'movieRoll'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.cutoutMargin = Utils.findRequiredView(source, R.id.cutoutMargin, "field 'cutoutMargin'");
  }

  @Override
  public void unbind() {
    MovieRollSpotlightFragment target = this.target;
    // Because target is cleared before the fields, calling unbind() twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.spotlightTitle = null;
    target.whiteUnderline = null;
    target.spotlightText = null;
    target.movieRoll = null;
    target.progressBar = null;
    target.cutoutMargin = null;
  }
}
