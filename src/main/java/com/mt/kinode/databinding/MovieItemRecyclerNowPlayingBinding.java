/*
 * Wraps the movie_item_recycler_now_playing layout, whose root is itself a BasicItemGridItem, so
 * the binding holds no child views. bind only checks the root for null and casts it, and the
 * single public field is that same root object.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mt.kinode.R;
import com.mt.kinode.views.BasicItemGridItem;

public final class MovieItemRecyclerNowPlayingBinding implements ViewBinding {
  @NonNull
  private final BasicItemGridItem rootView;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final BasicItemGridItem basicItemLayout;

  private MovieItemRecyclerNowPlayingBinding(@NonNull BasicItemGridItem rootView,
      @NonNull BasicItemGridItem basicItemLayout) {
    this.rootView = rootView;
    this.basicItemLayout = basicItemLayout;
  }

  @Override
  @NonNull
  public BasicItemGridItem getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieItemRecyclerNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieItemRecyclerNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.movie_item_recycler_now_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieItemRecyclerNowPlayingBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only failure
    // reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a BasicItemGridItem.
    BasicItemGridItem basicItemLayout = (BasicItemGridItem) rootView;

    return new MovieItemRecyclerNowPlayingBinding((BasicItemGridItem) rootView, basicItemLayout);
  }
}
