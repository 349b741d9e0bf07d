/*
 * Binds the person spotlight's view fields to views of the inflated layout and releases them
 * later. The constructor looks up each id in the source view and assigns it, failing with the
 * field description when a required view is missing. unbind clears the target first and then nulls
 * every field, so a second unbind throws, and the fragment's null checks on its views find them
 * gone.
 */
package com.mt.kinode.spotlight.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class PersonSpotlightFragment_ViewBinding implements Unbinder {
  private PersonSpotlightFragment target;

  @UiThread
  public PersonSpotlightFragment_ViewBinding(PersonSpotlightFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks that the found view has the given class.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.background, "field 'imageView'", ImageView.class);
    target.spotlightTitle = Utils.findRequiredViewAsType(source, R.id.spotlight_title, "field 'spotlightTitle'", TextView.class);
    target.whiteUnderline = Utils.findRequiredView(source, R.id.white_underline, "field 'whiteUnderline'");
    target.spotlightText = Utils.findRequiredViewAsType(source, R.id.spotlight_text, "field 'spotlightText'", TextView.class);
    target.movieRoll = Utils.findRequiredViewAsType(source, R.id.movie_roll, "field 'movieRoll'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.cutoutMargin = Utils.findRequiredView(source, R.id.cutoutMargin, "field 'cutoutMargin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonSpotlightFragment target = this.target;
    // Clearing the target before the fields makes unbind work only once per binding.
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
