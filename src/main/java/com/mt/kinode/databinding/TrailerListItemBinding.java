/*
 * Wraps an inflated trailer_list_item tree rooted in a ConstraintLayout and exposes its bottom
 * line, label, thumbnail and title as typed fields. Either inflate overload passes the inflated
 * root to bind, which resolves the four ids in order, casts the root and calls the private
 * constructor. If an id is not found, bind throws with that id's resource name instead of
 * returning.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;
import com.mt.kinode.views.LabelView;

public final class TrailerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LabelView label;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * Only callable from bind, so every field is set from a lookup that succeeded and none is null.
   */
  private TrailerListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull LabelView label, @NonNull ImageView thumbnail, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.label = label;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root; if attachToParent is true,
    // the parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.trailer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailerListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.label;
      // The field must be a LabelView; a different class at the label id throws ClassCastException
      // here instead of the missing-view error.
      LabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast has no check, so a layout with another top element fails here
      // after all four lookups pass.
      return new TrailerListItemBinding((ConstraintLayout) rootView, bottomLine, label, thumbnail,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
