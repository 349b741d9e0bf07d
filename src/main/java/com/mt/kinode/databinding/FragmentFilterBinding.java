/*
 * Binds the fragment_filter layout, a FrameLayout root, to a RecyclerView field list and a
 * TextView field noFavoriteCinemas. The inflate overloads inflate the layout and pass its root to
 * bind, which finds the two views in that order and throws on the first one absent.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noFavoriteCinemas;

  private FragmentFilterBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView noFavoriteCinemas) {
    this.rootView = rootView;
    this.list = list;
    this.noFavoriteCinemas = noFavoriteCinemas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_favorite_cinemas;
      TextView noFavoriteCinemas = ViewBindings.findChildViewById(rootView, id);
      if (noFavoriteCinemas == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout and is reached only once both views are
      // found.
      return new FragmentFilterBinding((FrameLayout) rootView, list, noFavoriteCinemas);
    }
    // Example: if list is absent, id holds R.id.list and no_favorite_cinemas is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
