/*
 * Binds a layout with a LinearLayout root to two typed final fields: the FrameLayout
 * newsAdContainer and the divider view newsAdDivider. inflate produces the root and hands it to
 * bind, which requires both children, container first, and throws naming the first one missing.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class NewsYieldloveAdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout, so callers can add other views into it at run time.
   */
  @NonNull
  public final FrameLayout newsAdContainer;

  @NonNull
  public final View newsAdDivider;

  private NewsYieldloveAdItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout newsAdContainer, @NonNull View newsAdDivider) {
    this.rootView = rootView;
    this.newsAdContainer = newsAdContainer;
    this.newsAdDivider = newsAdDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsYieldloveAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsYieldloveAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; the addView below performs attachment and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.news_yieldlove_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsYieldloveAdItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // newsAdContainer is checked before newsAdDivider, so if both are absent only the container id
    // reaches the throw.
    missingId: {
      id = R.id.newsAdContainer;
      FrameLayout newsAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsAdContainer == null) {
        break missingId;
      }

      id = R.id.newsAdDivider;
      View newsAdDivider = ViewBindings.findChildViewById(rootView, id);
      if (newsAdDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new NewsYieldloveAdItemBinding((LinearLayout) rootView, newsAdContainer, newsAdDivider);
    }
    // Turns the id left from the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
