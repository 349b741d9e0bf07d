/*
 * ButterKnife binding that finds the fragment's five views by id in the inflated layout, assigns
 * them to its fields, and wires the clear-filter button to clearFilters. unbind reverses this and
 * may run only once per binding.
 */
package com.mt.kinode.home.streaming;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class StreamingFragment_ViewBinding implements Unbinder {
  private StreamingFragment target;

  private View filterClearBtnView;

  public StreamingFragment_ViewBinding(final StreamingFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has a different type; the quoted field description
    // goes into the error message.
    target.movieRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'movieRecyclerView'", RecyclerView.class);
    target.filterContainer = Utils.findRequiredViewAsType(source, R.id.btn_filter_container, "field 'filterContainer'", CardView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadingTxt = Utils.findRequiredViewAsType(source, R.id.loading_txt, "field 'loadingTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter_clear_btn, "field 'filterClearBtn' and method 'clearFilters'");
    target.filterClearBtn = Utils.castView(view, R.id.filter_clear_btn, "field 'filterClearBtn'", TextView.class);
    filterClearBtnView = view;
    // The debouncing listener ignores quick repeat clicks, so one tap triggers clearFilters once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilters();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    StreamingFragment target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movieRecyclerView = null;
    target.filterContainer = null;
    target.progressBar = null;
    target.loadingTxt = null;
    target.filterClearBtn = null;

    // Removing the listener stops the button from keeping a reference to the fragment after
    // unbind.
    filterClearBtnView.setOnClickListener(null);
    filterClearBtnView = null;
  }
}
