/*
 * Binds SearchItemFragment's view fields: the constructor looks up each id in the inflated layout
 * and assigns the matching field, and unbind releases them. findRequiredViewAsType throws if an id
 * is missing or has the wrong type, naming the field in the message. The fragment calls unbind
 * from onDestroyView.
 */
package com.mt.kinode.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class SearchItemFragment_ViewBinding implements Unbinder {
  private SearchItemFragment target;

  public SearchItemFragment_ViewBinding(SearchItemFragment target, View source) {
    this.target = target;

    // Each lookup uses source, the view passed to ButterKnife.bind, so ids must exist in that
    // layout.
    target.close = Utils.findRequiredViewAsType(source, R.id.ic_close, "field 'close'", ImageView.class);
    target.searchField = Utils.findRequiredViewAsType(source, R.id.search_field, "field 'searchField'", EditText.class);
    target.toolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbarActionbar, "field 'toolbarActionbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.loading_container, "field 'loadingContainer'", RelativeLayout.class);
    target.searchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'searchContainer'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.search_back, "field 'back'", ImageView.class);
    target.noResults = Utils.findRequiredViewAsType(source, R.id.no_results, "field 'noResults'", TextView.class);
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.empty_container, "field 'emptyContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchItemFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so touching them after onDestroyView fails.
    target.close = null;
    target.searchField = null;
    target.toolbarActionbar = null;
    target.recyclerView = null;
    target.loadingContainer = null;
    target.searchContainer = null;
    target.back = null;
    target.noResults = null;
    target.emptyContainer = null;
  }
}
