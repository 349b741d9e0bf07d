/*
 * Wraps the similar-titles layout resource, binding its single TitleRecyclerView child,
 * similarMoviesList, alongside the LinearLayout root; both inflate overloads end in bind, which is
 * the only way to build the binding.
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

public final class DetailsElementSimilarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleRecyclerView similarMoviesList;

  private DetailsElementSimilarBinding(@NonNull LinearLayout rootView,
      @NonNull TitleRecyclerView similarMoviesList) {
    this.rootView = rootView;
    this.similarMoviesList = similarMoviesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsElementSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsElementSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can give the root layout params from it; attaching is
    // done by hand below, and a true attachToParent with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.details_element_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsElementSimilarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // With one child, the only id this block can leave with is R.id.similar_movies_list, so that
    // is the only name the exception can report.
    missingId: {
      id = R.id.similar_movies_list;
      TitleRecyclerView similarMoviesList = ViewBindings.findChildViewById(rootView, id);
      if (similarMoviesList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException rather than the
      // NullPointerException below.
      return new DetailsElementSimilarBinding((LinearLayout) rootView, similarMoviesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
