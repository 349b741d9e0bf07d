/*
 * Binds the views of the news_item_header layout, a date, a TopCropImageView thumbnail and a
 * title, to typed final fields on a ConstraintLayout root. inflate creates the root and passes it
 * to bind, which requires all three children in a fixed order and throws naming the first one it
 * cannot find.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;
import com.mt.kinode.views.TopCropImageView;

public final class NewsItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Requires a TopCropImageView rather than a plain ImageView, so the header layout must declare
   * that type under thumbnail.
   */
  @NonNull
  public final TopCropImageView thumbnail;

  @NonNull
  public final TextView title;

  private NewsItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TopCropImageView thumbnail, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach; addView below does, and
    // needs parent non-null.
    View root = inflater.inflate(R.layout.news_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A missing view breaks out with id set to it; e.g. with date present and thumbnail absent,
    // title is never looked up and thumbnail is named.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      TopCropImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException results if the header layout's root is not a ConstraintLayout.
      return new NewsItemHeaderBinding((ConstraintLayout) rootView, date, thumbnail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
