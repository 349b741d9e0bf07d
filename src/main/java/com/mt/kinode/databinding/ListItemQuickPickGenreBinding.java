/*
 * Gives typed access to the quick-pick genre item: a CardView root, stored again as container, and
 * its genre text view. Inflate builds the layout and passes its root to bind, which finds the
 * genre view by ID.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ListItemQuickPickGenreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView genre;

  private ListItemQuickPickGenreBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull TextView genre) {
    this.rootView = rootView;
    this.container = container;
    this.genre = genre;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuickPickGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuickPickGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the CardView root; the parent, when given, still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.list_item_quick_pick_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuickPickGenreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root cast to CardView, not a looked-up child, so it cannot be reported as
      // missing.
      CardView container = (CardView) rootView;

      id = R.id.genre;
      TextView genre = ViewBindings.findChildViewById(rootView, id);
      if (genre == null) {
        break missingId;
      }

      return new ListItemQuickPickGenreBinding((CardView) rootView, container, genre);
    }
    // Only reached when the genre lookup returns null; the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
