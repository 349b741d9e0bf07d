/*
 * View binding for the activity_details layout that binds no child views, only the root view.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mt.kinode.R;

public final class ActivityDetailsBinding implements ViewBinding {
  /**
   * Plain View type, so any root element of the layout is accepted without a cast.
   */
  @NonNull
  private final View rootView;

  private ActivityDetailsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the root is added to parent, which then must not
    // be null.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // The only failure case in bind: a null root throws NullPointerException with the message
    // rootView, and no id lookup occurs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDetailsBinding(rootView);
  }
}
