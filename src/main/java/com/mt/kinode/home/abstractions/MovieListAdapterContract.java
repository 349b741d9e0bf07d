/*
 * Extends the basic adapter contract with replacing or appending movies and with updating,
 * refreshing and hiding charts.
 */
package com.mt.kinode.home.abstractions;

import com.mt.kinode.objects.Movie;

import java.util.List;

public interface MovieListAdapterContract extends BasicItemListAdapterContract {

    void removeAllAndAddNewMovies(List<Movie> movies);

    void appendMovies(List<Movie> movies);

    void updateCharts(Movie movie);

    void notifyChartChange();

    void hideCharts();
}
