/*
 * Butter Knife binding for the genre chip holder: the constructor looks up the genre TextView and
 * container CardView in source by id and stores them on the holder, and unbind clears them.
 */
package com.mt.kinode.home.streaming.viewmodels;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class StreamingGenreModel$GenreViewHolder_ViewBinding implements Unbinder {
  private StreamingGenreModel.GenreViewHolder target;

  public StreamingGenreModel$GenreViewHolder_ViewBinding(StreamingGenreModel.GenreViewHolder target,
      View source) {
    this.target = target;

    target.genre = Utils.findRequiredViewAsType(source, R.id.genre, "field 'genre'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CardView.class);
  }

  @Override
  public void unbind() {
    StreamingGenreModel.GenreViewHolder target = this.target;
    // Unbinding twice throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genre = null;
    target.container = null;
  }
}
