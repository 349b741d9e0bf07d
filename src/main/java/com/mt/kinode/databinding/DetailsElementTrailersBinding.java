/*
 * Gives typed access to the trailers layout resource: a RecyclerView, trailersRecyclerView, and a
 * TextView, trailersTitle, under a LinearLayout root. Control runs from inflate to bind to the
 * private constructor, and the resulting fields are final.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class DetailsElementTrailersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView trailersRecyclerView;

  @NonNull
  public final TextView trailersTitle;

  /**
   * Stores what bind found without any null check, so the non-null guarantee rests on bind.
   */
  private DetailsElementTrailersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView trailersRecyclerView, @NonNull TextView trailersTitle) {
    this.rootView = rootView;
    this.trailersRecyclerView = trailersRecyclerView;
    this.trailersTitle = trailersTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsElementTrailersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsElementTrailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_element_trailers, parent, false);
    // Adding after inflation, instead of inflating with attach true, keeps the value returned by
    // inflate the inflated root itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsElementTrailersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The recycler view is checked first; if it is found and the title is not, id has moved on
      // to R.id.trailers_title when the block is left.
      id = R.id.trailers_recycler_view;
      RecyclerView trailersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trailersRecyclerView == null) {
        break missingId;
      }

      id = R.id.trailers_title;
      TextView trailersTitle = ViewBindings.findChildViewById(rootView, id);
      if (trailersTitle == null) {
        break missingId;
      }

      return new DetailsElementTrailersBinding((LinearLayout) rootView, trailersRecyclerView,
          trailersTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
