/*
 * Gives typed access to the child views of the spotlight_fragment_news layout, whose root, unlike
 * the other spotlight bindings, is a RelativeLayout. inflate produces the tree and calls bind,
 * which requires all eight children by id before constructing the binding. getRoot returns the
 * RelativeLayout root.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class SpotlightFragmentNewsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns a RelativeLayout and bind rejects any other root
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View cutoutMargin;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ProgressBar loading;

  /**
   * A LinearLayout looked up by id; bind does not add or remove any of its children.
   */
  @NonNull
  public final LinearLayout newsContainer;

  @NonNull
  public final TextView showAll;

  @NonNull
  public final TextView spotlightTitle;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final View toolbarLine;

  /**
   * Called only from bind, after every argument was found.
   */
  private SpotlightFragmentNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull View cutoutMargin, @NonNull TextView empty, @NonNull ProgressBar loading,
      @NonNull LinearLayout newsContainer, @NonNull TextView showAll,
      @NonNull TextView spotlightTitle, @NonNull LinearLayout toolbarContainer,
      @NonNull View toolbarLine) {
    this.rootView = rootView;
    this.cutoutMargin = cutoutMargin;
    this.empty = empty;
    this.loading = loading;
    this.newsContainer = newsContainer;
    this.showAll = showAll;
    this.spotlightTitle = spotlightTitle;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLine = toolbarLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotlightFragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached; add getRoot() to a container to display it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotlightFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. Attachment, if asked for, is the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.spotlight_fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. Passing the root of a FrameLayout-based spotlight layout
   * fails at the cast below if all eight ids happen to resolve, or earlier at the first missing
   * id.
   */
  @NonNull
  public static SpotlightFragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the error path can name the view whose lookup broke out
    // of this block.
    missingId: {
      id = R.id.cutoutMargin;
      View cutoutMargin = ViewBindings.findChildViewById(rootView, id);
      if (cutoutMargin == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.news_container;
      LinearLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.show_all;
      TextView showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.spotlight_title;
      TextView spotlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (spotlightTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      View toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check; reaching it means all eight children were
      // found.
      return new SpotlightFragmentNewsBinding((RelativeLayout) rootView, cutoutMargin, empty,
          loading, newsContainer, showAll, spotlightTitle, toolbarContainer, toolbarLine);
    }
    // getResourceName yields the package:type/entry form, so a tree without show_all produces a
    // message ending in id/show_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
