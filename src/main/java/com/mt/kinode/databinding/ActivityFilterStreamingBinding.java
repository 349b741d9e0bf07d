/*
 * Holds typed references to the views of the streaming filter screen: save and back text views,
 * the item list, a progress bar and a RelativeLayout toolbar container, all below a RelativeLayout
 * root. inflate produces the layout and delegates to bind. bind resolves the five ids in order and
 * either builds the binding or throws naming the first one that is missing. Every field is final
 * and assigned once in the private constructor.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ActivityFilterStreamingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * The back control is typed as a TextView, so the element under ic_back must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView icBack;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The toolbar container is a RelativeLayout like the root, but it is a distinct child found by
   * id. getRoot returns the outer layout, not this one.
   */
  @NonNull
  public final RelativeLayout toolbarContainer;

  private ActivityFilterStreamingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSave, @NonNull TextView icBack, @NonNull RecyclerView itemList,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout toolbarContainer) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.icBack = icBack;
    this.itemList = itemList;
    this.progressBar = progressBar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it by hand.
   */
  @NonNull
  public static ActivityFilterStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent. bind depends on receiving that root.
    View root = inflater.inflate(R.layout.activity_filter_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterStreamingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If both ic_back and progress_bar
      // are absent, only ic_back appears in the message.
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ic_back;
      TextView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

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

      id = R.id.toolbar_container;
      RelativeLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups have succeeded. A root of
      // another type then fails with ClassCastException, not the missing-view error.
      return new ActivityFilterStreamingBinding((RelativeLayout) rootView, btnSave, icBack,
          itemList, progressBar, toolbarContainer);
    }
    // Reached only by a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
