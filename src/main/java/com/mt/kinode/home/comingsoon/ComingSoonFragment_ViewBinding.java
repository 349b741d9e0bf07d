/*
 * Finds the fragment's five views by id in the inflated layout and assigns them to its bound
 * fields. Clicks on the clear-filter button go to clearFilters through a debouncing listener.
 * unbind reverses this by nulling the fields and removing the button's listener, and a second call
 * throws because target is cleared on the first.
 */
package com.mt.kinode.home.comingsoon;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class ComingSoonFragment_ViewBinding implements Unbinder {
  private ComingSoonFragment target;

  /**
   * Kept so that unbind can remove the click listener from the clear-filter button.
   */
  private View view7f0a01b4;

  public ComingSoonFragment_ViewBinding(final ComingSoonFragment target, View source) {
    this.target = target;

    View view;
    target.movieRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'movieRecyclerView'", RecyclerView.class);
    target.filterContainer = Utils.findRequiredViewAsType(source, R.id.btn_filter_container, "field 'filterContainer'", CardView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadingTxt = Utils.findRequiredViewAsType(source, R.id.loading_txt, "field 'loadingTxt'", TextView.class);
    // The clear button is looked up once and used both for the filterClearBtn field and as the
    // source of clicks.
    view = Utils.findRequiredView(source, R.id.filter_clear_btn, "field 'filterClearBtn' and method 'clearFilters'");
    target.filterClearBtn = Utils.castView(view, R.id.filter_clear_btn, "field 'filterClearBtn'", TextView.class);
    view7f0a01b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilters();
      }
    });
  }

  @Override
  public void unbind() {
    ComingSoonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movieRecyclerView = null;
    target.filterContainer = null;
    target.progressBar = null;
    target.loadingTxt = null;
    target.filterClearBtn = null;

    view7f0a01b4.setOnClickListener(null);
    view7f0a01b4 = null;
  }
}
