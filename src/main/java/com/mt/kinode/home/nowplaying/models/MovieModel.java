/*
 * Defines a grid cell for one movie. The cell sets the poster size from the grid's span count and
 * reports clicks together with the position it was given at construction. The movie, listener,
 * position and span count never change after construction, and each bind pushes them into the
 * reused BasicItemGridItem.
 */
package com.mt.kinode.home.nowplaying.models;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.R;
import com.mt.kinode.listeners.OnListItemClickListener;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.utility.WindowSize;
import com.mt.kinode.views.BasicItemGridItem;

public class MovieModel extends EpoxyModelWithHolder<MovieModel.MovieHolder> {

    private final Movie movie;
    private final OnListItemClickListener movieClickListener;
    /**
     * This is the index passed in by the caller, not the adapter position, so it is what the
     * listener receives even if the rows move.
     */
    private final int position;
    private final int spanCount;

    public MovieModel(Movie movie, OnListItemClickListener movieClickListener, int position, int spanCount) {
        this.movie = movie;
        this.movieClickListener = movieClickListener;
        this.position = position;
        this.spanCount = spanCount;
    }

    @Override
    protected MovieHolder createNewHolder() {
        return new MovieHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.movie_item_recycler_now_playing;
    }

    @Override
    public void bind(final MovieModel.MovieHolder holder) {

        // Exactly 3 columns uses the one-third thumbnail size. Any other span count, such as 5 or
        // 4, falls back to the one-fifth size.
        if (spanCount == 3) {
            holder.movieItem.setBasicItem(movie, WindowSize.thumbImgWidthThird, WindowSize.thumbImgHeightThird);
        } else {
            holder.movieItem.setBasicItem(movie, WindowSize.thumbImgWidthFifth, WindowSize.thumbImgHeightFifth);
        }

        // A new listener is set on every bind and replaces the one from any earlier model that
        // used this view.
        holder.movieItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                movieClickListener.onListItemClicked(holder.movieItem, position);
            }
        });
    }

    public static class MovieHolder extends EpoxyHolder {

        @BindView(R.id.basic_item_layout)
        BasicItemGridItem movieItem;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }


    }
}
