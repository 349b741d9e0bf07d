/*
 * Binds GenericCategoryListActivity's views by id. The constructor looks up each required view
 * under the given root and assigns it to the activity's fields. It also hooks a debounced toolbar
 * click to goBack. unbind nulls those fields and detaches the click listener; a second call
 * throws.
 */
package com.mt.kinode.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class GenericCategoryListActivity_ViewBinding implements Unbinder {
  private GenericCategoryListActivity target;

  /**
   * Kept so unbind can remove the toolbar's click listener.
   */
  private View view7f0a040b;

  public GenericCategoryListActivity_ViewBinding(GenericCategoryListActivity target) {
    // Uses the window's decor view as the search root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public GenericCategoryListActivity_ViewBinding(final GenericCategoryListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup throw with a message naming the field and method.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'goBack'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", TextView.class);
    view7f0a040b = view;
    // The debouncing listener drops rapid repeat clicks, so goBack is not run twice for one double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.itemListView = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'itemListView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GenericCategoryListActivity target = this.target;
    // Clearing target first makes any later unbind fail here instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.itemListView = null;
    target.progressBar = null;
    target.toolbarContainer = null;

    view7f0a040b.setOnClickListener(null);
    view7f0a040b = null;
  }
}
