/*
 * Binds activity_streaming_list: a RelativeLayout root with a RecyclerView, a ProgressBar, a
 * TextView under the toolbar id and a FrameLayout. Callers get a binding from either inflate
 * overload, or by passing an existing tree to bind. bind verifies the four children in order
 * before constructing it, and the binding holds only these view references.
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

public final class ActivityStreamingListBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to RelativeLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivityStreamingListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityStreamingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; attaching is done separately and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_streaming_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamingListBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id set to that view, so the constructor
    // is skipped.
    missingId: {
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
      // Here the toolbar id must point at a TextView; any other class under it throws
      // ClassCastException at this assignment.
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityStreamingListBinding((RelativeLayout) rootView, itemList, progressBar,
          toolbar, toolbarContainer);
    }
    // For example, a missing progress_bar produces a message ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
