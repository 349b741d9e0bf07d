/*
 * Wires StreamingFilterActivity's views and click handlers to its layout: the constructor finds
 * the list, progress bar, save button and toolbar container by id and installs listeners that call
 * saveItems and goBack. The two clickable views are kept in fields so unbind can detach their
 * listeners after clearing the activity's view fields.
 */
package com.mt.kinode.activities.filters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class StreamingFilterActivity_ViewBinding implements Unbinder {
  private StreamingFilterActivity target;

  private View view7f090096;

  private View view7f0900ee;

  public StreamingFilterActivity_ViewBinding(StreamingFilterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public StreamingFilterActivity_ViewBinding(final StreamingFilterActivity target, View source) {
    this.target = target;

    View view;
    target.mostVisitedRecycler = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'mostVisitedRecycler'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The save button is both a field and a click target, so it is found once, then cast for the
    // field, and the uncast view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'saveItems'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    view7f090096 = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap reaches
    // saveItems once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveItems();
      }
    });
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'goBack'");
    view7f0900ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    StreamingFilterActivity target = this.target;
    // A second unbind throws because the target reference was dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mostVisitedRecycler = null;
    target.progressBar = null;
    target.btnSave = null;
    target.toolbarContainer = null;

    view7f090096.setOnClickListener(null);
    view7f090096 = null;
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
  }
}
