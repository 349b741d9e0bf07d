/*
 * Binds genering_item_content_fragment, a CoordinatorLayout root, to a filter CardView, a clear
 * TextView, an item RecyclerView, a loading TextView and a ProgressBar. inflate hands the inflated
 * root to bind, which looks up the five children by id in order and throws naming the first one
 * absent. The root fills both rootView and coordinator.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class GeneringItemContentFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView btnFilterContainer;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView filterClearBtn;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private so that every instance has all of its views present.
   */
  private GeneringItemContentFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView btnFilterContainer, @NonNull CoordinatorLayout coordinator,
      @NonNull TextView filterClearBtn, @NonNull RecyclerView itemList,
      @NonNull TextView loadingTxt, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnFilterContainer = btnFilterContainer;
    this.coordinator = coordinator;
    this.filterClearBtn = filterClearBtn;
    this.itemList = itemList;
    this.loadingTxt = loadingTxt;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneringItemContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneringItemContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout root for bind; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.genering_item_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneringItemContentFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_filter_container;
      CardView btnFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterContainer == null) {
        break missingId;
      }

      // The cast runs after btn_filter_container is found but before the rest, so a root that is
      // not a CoordinatorLayout throws ClassCastException even when later views are missing.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.filter_clear_btn;
      TextView filterClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterClearBtn == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.loading_txt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      // R.id.progress_bar is the same constant FragmentPosterBinding uses, but the lookup only
      // searches under this rootView.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new GeneringItemContentFragmentBinding((CoordinatorLayout) rootView,
          btnFilterContainer, coordinator, filterClearBtn, itemList, loadingTxt, progressBar);
    }
    // Example: with the filter card, clear button and item list present but loading_txt absent, id
    // holds R.id.loading_txt and progress_bar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
