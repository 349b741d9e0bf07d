/*
 * Binds the fragment_intro_list_movies layout, a FrameLayout root with one RecyclerView under id
 * movie_list. inflate inflates the layout and passes its root to bind, which throws naming
 * movie_list if that view is absent.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class FragmentIntroListMoviesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView movieList;

  private FragmentIntroListMoviesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView movieList) {
    this.rootView = rootView;
    this.movieList = movieList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroListMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroListMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed attachToRoot false keeps root as the layout root for bind; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intro_list_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroListMoviesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.movie_list;
      RecyclerView movieList = ViewBindings.findChildViewById(rootView, id);
      if (movieList == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and is reached only after movie_list is found.
      return new FragmentIntroListMoviesBinding((FrameLayout) rootView, movieList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
