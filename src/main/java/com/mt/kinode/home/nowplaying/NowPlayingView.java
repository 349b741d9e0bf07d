/*
 * Defines the screen contract for the now-playing list, adding chart, featured-header and title
 * display to the generic item list view.
 */
package com.mt.kinode.home.nowplaying;

import com.mt.kinode.mvp.views.ItemListView;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.spotlight.models.Spotlight;

public interface NowPlayingView<T> extends ItemListView<T> {
    void showCharts(Movie movie);

    void hideCharts();

    @Override
    void showFeatured(Spotlight featured, int count);

    void showTitle(String title);

}
