/*
 * Wraps an inflated trailer_container_layout tree rooted in a FrameLayout and exposes its progress
 * bar, an image view and a ScalableVideoView as typed fields. Both inflate overloads lead to bind,
 * which looks up each of the three ids under the root, casts the root and builds the binding. If
 * an id is not found, bind throws naming the first such id instead of returning.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;
import com.mt.kinode.views.videoview.ScalableVideoView;

public final class TrailerContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView screenContainer;

  /**
   * Typed as the project's ScalableVideoView, so the view at video_view must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScalableVideoView videoView;

  private TrailerContainerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ImageView screenContainer,
      @NonNull ScalableVideoView videoView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.screenContainer = screenContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailerContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailerContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root even when a parent supplies
    // layout params; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.trailer_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailerContainerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order progress_bar, screen_container, video_view, so if several are
    // absent only the first of them is named in the exception.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.screen_container;
      ImageView screenContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      ScalableVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new TrailerContainerLayoutBinding((FrameLayout) rootView, progressBar, screenContainer,
          videoView);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
