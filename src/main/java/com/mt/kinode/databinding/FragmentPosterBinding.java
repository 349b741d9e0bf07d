/*
 * Binds fragment_poster, a RelativeLayout root holding a PhotoView poster and a ProgressBar.
 * inflate passes the inflated root to bind, which finds poster and then progress_bar, throwing and
 * naming the first one absent.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.mt.kinode.R;

public final class FragmentPosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under the poster id must be a PhotoView, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final PhotoView poster;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentPosterBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView poster,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.poster = poster;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout root for bind; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.poster;
      PhotoView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and is reached only after both views are found.
      return new FragmentPosterBinding((RelativeLayout) rootView, poster, progressBar);
    }
    // Example: if poster is absent, id holds R.id.poster and progress_bar is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
