/*
 * Binds WatchlistFragment's three view fields to views found by id in the inflated layout, and
 * clears them again. The constructor throws if a required id is missing or has the wrong type, so
 * the layout must contain all three. unbind sets the fields to null and drops the target.
 */
package com.mt.kinode.home;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class WatchlistFragment_ViewBinding implements Unbinder {
  private WatchlistFragment target;

  public WatchlistFragment_ViewBinding(WatchlistFragment target, View source) {
    this.target = target;

    target.watchlistMoviesList = Utils.findRequiredViewAsType(source, R.id.watchlist_movies_list, "field 'watchlistMoviesList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.watchlistFragment = Utils.findRequiredViewAsType(source, R.id.watchlist_fragment, "field 'watchlistFragment'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    WatchlistFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding may be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watchlistMoviesList = null;
    target.progressBar = null;
    target.watchlistFragment = null;
  }
}
