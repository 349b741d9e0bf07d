/*
 * Binds a Movie into a BasicItemGridItem cell of the intro movie grid. The label is hidden, the
 * thumbnail size is chosen from the grid's column count, and a tap calls the cell's
 * watchlistClick.
 */
package com.mt.kinode.intro.viewmodels;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.mt.kinode.R;
import com.mt.kinode.details.Origin;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.utility.WindowSize;
import com.mt.kinode.views.BasicItemGridItem;

public class SimpleMovieModel extends EpoxyModel<BasicItemGridItem> {

    private final Movie movie;
    private final Origin origin;
    private final int spanCount;

    public SimpleMovieModel(Movie movie, Origin origin, int spanCount) {
        this.movie = movie;
        this.origin = origin;
        this.spanCount = spanCount;
    }


    @Override
    public void bind(final BasicItemGridItem movieItem) {
        movieItem.setShowLabel(false);
        // Only a count of exactly 3 gets the third-width thumbnail. Any other count, such as the 5
        // used on landscape tablets, gets the fifth-width size.
        if (spanCount == 3) {
            movieItem.setBasicItem(movie, origin, WindowSize.thumbImgWidthThird, WindowSize.thumbImgHeightThird);
        } else {
            movieItem.setBasicItem(movie, origin, WindowSize.thumbImgWidthFifth, WindowSize.thumbImgHeightFifth);
        }

        // Each bind sets a fresh listener. The click is handled by the cell itself through
        // watchlistClick, not by this model.
        movieItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                movieItem.watchlistClick();
            }
        });


    }


    @Override
    protected int getDefaultLayout() {
        return R.layout.list_movie_item_intro;
    }

}
