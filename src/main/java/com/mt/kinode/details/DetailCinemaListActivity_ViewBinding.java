/*
 * Connects each view field of DetailCinemaListActivity to its view in the layout and clears those
 * fields again on unbind. The constructors look up every id under a root view through
 * ButterKnife's Utils, which fails if an id is absent or its view has another type. unbind() may
 * run only once, because it drops the target reference before nulling the fields.
 */
package com.mt.kinode.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mt.kinode.R;

public class DetailCinemaListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled, nulled by unbind() so that a second call can detect it.
   */
  private DetailCinemaListActivity target;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout.
   */
  public DetailCinemaListActivity_ViewBinding(DetailCinemaListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills fields straight on the target, so it needs package access to them; each quoted string
   * only names the field in the failure message.
   */
  public DetailCinemaListActivity_ViewBinding(DetailCinemaListActivity target, View source) {
    this.target = target;

    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TextView.class);
    target.showdateList = Utils.findRequiredViewAsType(source, R.id.showdate_list, "field 'showdateList'", RecyclerView.class);
    target.cinemaCount = Utils.findRequiredViewAsType(source, R.id.cinema_count, "field 'cinemaCount'", TextView.class);
    target.filtersView = Utils.findRequiredViewAsType(source, R.id.filters_view, "field 'filtersView'", RecyclerView.class);
    target.fakeProgressBar = Utils.findRequiredViewAsType(source, R.id.cinemas_progress_bar, "field 'fakeProgressBar'", ProgressBar.class);
    target.noCinemasView = Utils.findRequiredViewAsType(source, R.id.no_cinemas_view, "field 'noCinemasView'", LinearLayout.class);
    target.cinemaList = Utils.findRequiredViewAsType(source, R.id.cinema_list, "field 'cinemaList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailCinemaListActivity target = this.target;
    // A second unbind() finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbar = null;
    target.appbar = null;
    target.toolbar = null;
    target.showdateList = null;
    target.cinemaCount = null;
    target.filtersView = null;
    target.fakeProgressBar = null;
    target.noCinemasView = null;
    target.cinemaList = null;
  }
}
