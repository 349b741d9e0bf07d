/*
 * Connects TitleRecyclerView to its title TextView and RecyclerView. The constructor finds each
 * one by id inside source and stores it in the view's fields, and unbind sets them back to null.
 * Passing only the target uses the view itself as the place to search.
 */
package com.mt.kinode.details.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class TitleRecyclerView_ViewBinding implements Unbinder {
  private TitleRecyclerView target;

  public TitleRecyclerView_ViewBinding(TitleRecyclerView target) {
    this(target, target);
  }

  public TitleRecyclerView_ViewBinding(TitleRecyclerView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TitleRecyclerView target = this.target;
    // Clearing target before the fields makes a repeated unbind throw an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
  }
}
