/*
 * Binds the cast section: inflate creates the layout, and bind finds its single required list view
 * and wraps it with the root. If the list is absent, an exception is thrown instead of returning a
 * binding.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;
import com.mt.kinode.details.views.TitleRecyclerView;

public final class DetailsElementActorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleRecyclerView castView;

  private DetailsElementActorsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleRecyclerView castView) {
    this.rootView = rootView;
    this.castView = castView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsElementActorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsElementActorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachToRoot is false. Attaching is done
    // separately, and then parent must not be null.
    View root = inflater.inflate(R.layout.details_element_actors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsElementActorsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so if cast_view is absent the error names it.
    missingId: {
      id = R.id.cast_view;
      TitleRecyclerView castView = ViewBindings.findChildViewById(rootView, id);
      if (castView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new DetailsElementActorsBinding((LinearLayout) rootView, castView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
