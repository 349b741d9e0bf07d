/*
 * Binds the basic details element layout, a frame-layout root with one nested frame layout.
 * inflate passes the root to bind, which finds that child by ID or throws.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class BasicDetailsElementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout elementContent;

  private BasicDetailsElementBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout elementContent) {
    this.rootView = rootView;
    this.elementContent = elementContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicDetailsElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller adds getRoot() wherever the element belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicDetailsElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basic_details_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicDetailsElementBinding bind(@NonNull View rootView) {
    // The lookup searches below the root, so element_content must be a descendant; an ID placed on
    // the root itself would not satisfy it.
    FrameLayout elementContent = ViewBindings.findChildViewById(rootView, R.id.element_content);
    if (elementContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.element_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both fields are FrameLayouts, but the root is cast from View while the child comes already
    // typed from the lookup.
    return new BasicDetailsElementBinding((FrameLayout) rootView, elementContent);
  }
}
