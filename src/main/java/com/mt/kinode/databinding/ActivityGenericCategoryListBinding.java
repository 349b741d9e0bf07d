/*
 * Binds the generic category list layout: a RelativeLayout root holding an item list, a progress
 * bar, a toolbar TextView and a FrameLayout toolbar container. inflate builds the layout and
 * passes its root to bind. bind checks the four ids in order and either returns a binding that
 * holds all of them or throws naming the first one missing.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ActivityGenericCategoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Despite its name, this field is typed as a TextView, not a Toolbar widget, so the element
   * under R.id.toolbar must be a TextView or a subclass for bind to succeed.
   */
  @NonNull
  public final TextView toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Private, so instances come only from bind, after every lookup has produced a non-null view.
   */
  private ActivityGenericCategoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemList, @NonNull ProgressBar progressBar, @NonNull TextView toolbar,
      @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent, because attaching is done with addView on it.
   */
  @NonNull
  public static ActivityGenericCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the RelativeLayout root itself, which bind needs.
    // Passing the parent still lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.activity_generic_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericCategoryListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks run in field order, and the first miss ends the block. With progress_bar and
      // toolbar both missing, the message names progress_bar.
      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only once all four child views are found. A root of any
      // other type throws ClassCastException here.
      return new ActivityGenericCategoryListBinding((RelativeLayout) rootView, itemList,
          progressBar, toolbar, toolbarContainer);
    }
    // Runs only after a break, turning the failing id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
