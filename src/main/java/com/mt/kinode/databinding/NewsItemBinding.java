/*
 * Binds the views of the news_item layout, a bottom line, date, thumbnail and title, to typed
 * final fields on a ConstraintLayout root. inflate inflates and then calls bind, which looks the
 * four children up in order and throws naming the first missing one, otherwise returning a binding
 * whose fields are all non-null.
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

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View, so the layout may use any view type for bottom_line.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  private NewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView date, @NonNull ImageView thumbnail, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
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
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params here; attachment follows below and requires parent to
    // be non-null when requested.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order is bottom_line, date, thumbnail, title; on the first null, id still holds that view's
    // id and control jumps past the return to the throw.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      // The root cast comes after all lookups, so a missing child is reported before a root of the
      // wrong type would be.
      return new NewsItemBinding((ConstraintLayout) rootView, bottomLine, date, thumbnail, title);
    }
    // Example: if thumbnail were missing, the message would end in id/thumbnail, resolved here by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
