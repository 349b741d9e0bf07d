/*
 * Binds the list activity's toolbar, list and progress bar from its layout and wires a tap on the
 * toolbar to goBack. unbind clears the fields and the listener, and it can be called only once.
 */
package com.mt.kinode.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class StreamingCategoryListActivity_ViewBinding implements Unbinder {
  private StreamingCategoryListActivity target;

  /**
   * Kept only so unbind can detach the toolbar's click listener.
   */
  private View view7f0a040b;

  public StreamingCategoryListActivity_ViewBinding(StreamingCategoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StreamingCategoryListActivity_ViewBinding(final StreamingCategoryListActivity target,
      View source) {
    this.target = target;

    View view;
    // The toolbar is looked up once without a type, then cast for the field and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'goBack'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", TextView.class);
    view7f0a040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.movieListView = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'movieListView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StreamingCategoryListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.movieListView = null;
    target.progressBar = null;

    view7f0a040b.setOnClickListener(null);
    view7f0a040b = null;
  }
}
