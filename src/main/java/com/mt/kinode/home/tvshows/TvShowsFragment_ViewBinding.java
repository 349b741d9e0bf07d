/*
 * Connects TvShowsFragment's view fields to views found by id in the inflated layout and sends
 * taps on the clear-filters button to clearFilters. Binding happens in the constructor, which
 * ButterKnife.bind in onCreateView triggers; unbind, called from onDestroyView, nulls those fields
 * and detaches the click listener.
 */
package com.mt.kinode.home.tvshows;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class TvShowsFragment_ViewBinding implements Unbinder {
  private TvShowsFragment target;

  private View view2131362228;

  public TvShowsFragment_ViewBinding(final TvShowsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, naming the field in
    // the message.
    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'itemRecyclerView'", RecyclerView.class);
    target.filterContainer = Utils.findRequiredViewAsType(source, R.id.btn_filter_container, "field 'filterContainer'", CardView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadingTxt = Utils.findRequiredViewAsType(source, R.id.loading_txt, "field 'loadingTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter_clear_btn, "field 'filterClearBtn' and method 'clearFilters'");
    target.filterClearBtn = Utils.castView(view, R.id.filter_clear_btn, "field 'filterClearBtn'", TextView.class);
    view2131362228 = view;
    // The debouncing listener drops rapid repeated taps, so clearFilters is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilters();
      }
    });
  }

  @Override
  public void unbind() {
    TvShowsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRecyclerView = null;
    target.filterContainer = null;
    target.progressBar = null;
    target.loadingTxt = null;
    target.filterClearBtn = null;

    // The button is kept only so its click listener can be detached here.
    view2131362228.setOnClickListener(null);
    view2131362228 = null;
  }
}
