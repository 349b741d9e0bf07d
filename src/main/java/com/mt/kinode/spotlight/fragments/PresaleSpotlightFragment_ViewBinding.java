/*
 * Binds the presale spotlight's view fields to views of the inflated layout and releases them
 * again. The constructor finds each id in the source view, checks its type where a class is given,
 * and stores it in the fragment, failing with the field description if a required view is absent.
 * unbind clears the target reference before nulling every field, so a second call throws
 * IllegalStateException. After it, the null check on showtimeRecycler in the fragment's posted
 * animation finds the view gone.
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

public class PresaleSpotlightFragment_ViewBinding implements Unbinder {
  private PresaleSpotlightFragment target;

  @UiThread
  public PresaleSpotlightFragment_ViewBinding(PresaleSpotlightFragment target, View source) {
    this.target = target;

    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.spotlightTitle = Utils.findRequiredViewAsType(source, R.id.spotlight_title, "field 'spotlightTitle'", TextView.class);
    target.whiteUnderline = Utils.findRequiredView(source, R.id.white_underline, "field 'whiteUnderline'");
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.showtimeRecycler = Utils.findRequiredViewAsType(source, R.id.showtime_recycler, "field 'showtimeRecycler'", RecyclerView.class);
    target.timeLocationView = Utils.findRequiredViewAsType(source, R.id.time_location_view, "field 'timeLocationView'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.itemPoster = Utils.findRequiredViewAsType(source, R.id.item_poster, "field 'itemPoster'", ImageView.class);
    target.watchlistCount = Utils.findRequiredViewAsType(source, R.id.watchlist_count, "field 'watchlistCount'", TextView.class);
    target.genreDuration = Utils.findRequiredViewAsType(source, R.id.genre_duration, "field 'genreDuration'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    // The progress_bar view is bound to the field named progress, which displayResult and its
    // posted animation hide.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress'", ProgressBar.class);
    target.cutoutMargin = Utils.findRequiredView(source, R.id.cutoutMargin, "field 'cutoutMargin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PresaleSpotlightFragment target = this.target;
    // A cleared target means unbind has already run; throwing here limits each binding to one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy while the
    // fragment itself may live on.
    target.background = null;
    target.spotlightTitle = null;
    target.whiteUnderline = null;
    target.share = null;
    target.showtimeRecycler = null;
    target.timeLocationView = null;
    target.distance = null;
    target.itemPoster = null;
    target.watchlistCount = null;
    target.genreDuration = null;
    target.itemTitle = null;
    target.progress = null;
    target.cutoutMargin = null;
  }
}
