/*
 * Finds the cinema list's RecyclerView and empty-state TextView in an inflated layout and writes
 * them into the fragment's package-private fields; unbind clears those fields again.
 */
package com.mt.kinode.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class CinemaListFragment_ViewBinding implements Unbinder {
  private CinemaListFragment target;

  @UiThread
  public CinemaListFragment_ViewBinding(CinemaListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.emptyListText = Utils.findRequiredViewAsType(source, R.id.no_favorite_cinemas, "field 'emptyListText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CinemaListFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.emptyListText = null;
  }
}
