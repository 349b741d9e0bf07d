/*
 * Intro grid adapter that starts with a welcome text row and a loading row. When movies arrive it
 * swaps the loading row for one SimpleMovieModel per movie, and each model gets the adapter's
 * origin and span count.
 */
package com.mt.kinode.intro.adapters;

import com.airbnb.epoxy.EpoxyAdapter;
import com.mt.kinode.R;
import com.mt.kinode.details.Origin;
import com.mt.kinode.home.nowplaying.models.LoadingModel;
import com.mt.kinode.intro.viewmodels.SimpleMovieModel;
import com.mt.kinode.intro.viewmodels.WelcomeTextModel;
import com.mt.kinode.objects.Movie;

import java.util.List;

public class ChooseMoviesAdapter extends EpoxyAdapter {

  private final int spanCount;
  private final Origin origin;

  public ChooseMoviesAdapter(int spanCount, Origin origin){
    addModel(new WelcomeTextModel(R.string.welcome, R.string.pick_movies_intro));
    addModel(new LoadingModel());
    // Announces both starting rows at once: the header at position 0 and the loading row at
    // position 1.
    notifyItemRangeInserted(0, 2);
    this.spanCount = spanCount;
    this.origin = origin;
  }

  public void addMovies(List<Movie> movies){
    // Index 1 holds the loading row only before the first call; a later call removes whatever row
    // sits there instead.
    models.remove(1);
    notifyItemRemoved(1);
    for (Movie movie : movies) {
      models.add(new SimpleMovieModel(movie, origin, spanCount));
      notifyItemInserted(models.size() - 1);
    }
  }
}
