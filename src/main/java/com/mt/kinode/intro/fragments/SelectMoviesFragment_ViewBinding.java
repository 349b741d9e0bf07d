/*
 * Looks up the movie_list RecyclerView in the fragment's inflated layout and stores it in
 * movieListView. unbind clears that field and throws if called a second time.
 */
package com.mt.kinode.intro.fragments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class SelectMoviesFragment_ViewBinding implements Unbinder {
  private SelectMoviesFragment target;

  @UiThread
  public SelectMoviesFragment_ViewBinding(SelectMoviesFragment target, View source) {
    this.target = target;

    // Throws if movie_list is absent or is not a RecyclerView, so movieListView is never left null
    // by binding.
    target.movieListView = Utils.findRequiredViewAsType(source, R.id.movie_list, "field 'movieListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectMoviesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movieListView = null;
  }
}
