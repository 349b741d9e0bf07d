/*
 * Connects NowPlayingFragment's @BindView fields to the views with matching ids in the inflated
 * layout, and routes clicks on the clear-filter button to clearFilters through a debouncing
 * listener. unbind nulls every bound field and detaches that click listener. The fragment calls it
 * from onDestroyView.
 */
package com.mt.kinode.home.nowplaying;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class NowPlayingFragment_ViewBinding implements Unbinder {
  private NowPlayingFragment target;

  /**
   * Holds the clear-filter button so unbind can remove its click listener.
   */
  private View view2131362228;

  public NowPlayingFragment_ViewBinding(final NowPlayingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the layout lacks the id or the view
    // has another type.
    target.movieRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'movieRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadingTxt = Utils.findRequiredViewAsType(source, R.id.loading_txt, "field 'loadingTxt'", TextView.class);
    target.filterContainer = Utils.findRequiredViewAsType(source, R.id.btn_filter_container, "field 'filterContainer'", CardView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.filter_clear_btn, "field 'filterClearBtn' and method 'clearFilters'");
    target.filterClearBtn = Utils.castView(view, R.id.filter_clear_btn, "field 'filterClearBtn'", TextView.class);
    view2131362228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilters();
      }
    });
  }

  @Override
  public void unbind() {
    NowPlayingFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movieRecyclerView = null;
    target.progressBar = null;
    target.loadingTxt = null;
    target.filterContainer = null;
    target.coordinatorLayout = null;
    target.filterClearBtn = null;

    view2131362228.setOnClickListener(null);
    view2131362228 = null;
  }
}
