/*
 * Wraps the spotlight_fragment_container layout, a FrameLayout root holding a VerticalViewPager
 * and a ProgressBar, as typed fields. inflate builds the view tree and passes it to bind. bind
 * finds pager and then progress_bar and returns the holder. If either is absent, it throws with
 * the name of the first one it could not find.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public final class SpotlightFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VerticalViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  private SpotlightFragmentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull VerticalViewPager pager, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.pager = pager;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotlightFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotlightFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. addView attaches the root afterwards when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.spotlight_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotlightFragmentContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.pager;
      // The found view is cast to the library VerticalViewPager type at this assignment. A view of
      // another class under pager would throw ClassCastException.
      VerticalViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Checked only after pager is found. If progress_bar is absent, id is R.id.progress_bar when
      // the block is left.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast to FrameLayout throws ClassCastException if the layout root is of another
      // type.
      return new SpotlightFragmentContainerBinding((FrameLayout) rootView, pager, progressBar);
    }
    // Converts the id left by the break into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
