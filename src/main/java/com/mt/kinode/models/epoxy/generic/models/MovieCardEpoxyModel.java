/*
 * Shows one movie as a grid card. bind copies the movie's poster, title, genre and formatted IMDb
 * rating into the views that a MovieHolder found in list_item_movie_card, then makes the card
 * clickable. Epoxy has the holder bind its views to the inflated layout before bind is called, so
 * the holder's fields are filled by then. A click is forwarded to the parent listener together
 * with the position fixed at construction.
 */
package com.mt.kinode.models.epoxy.generic.models;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.listeners.OnListItemClickListener;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.utility.StringUtility;
import com.mt.kinode.views.BasicItemPoster;

/**
 * Card model for grid presentation of Items
 */

public class MovieCardEpoxyModel extends EpoxyModelWithHolder<MovieCardEpoxyModel.MovieHolder> {
    /**
     * Reads movieClickParentListener and position at click time. Both are assigned in the
     * constructor, so they are set before any click can arrive.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Reports the position passed to the constructor, not the row's current adapter
            // position, so a model must be rebuilt if its item moves.
            movieClickParentListener.onListItemClicked(view, position);
        }
    };

    private final Movie movie;
    private final OnListItemClickListener movieClickParentListener;
    private final int position;

    public MovieCardEpoxyModel(Movie movie, OnListItemClickListener listener, int position) {
        this.movie = movie;
        this.movieClickParentListener = listener;
        this.position = position;
    }

    @Override
    protected MovieHolder createNewHolder() {
        return new MovieHolder();
    }

    @Override
    public void bind(MovieHolder holder) {
        holder.moviePoster.setBasicItem(movie);
        holder.movieTitle.setText(movie.getTitle());
        holder.movieGenre.setText(movie.getLocalGenreString());
        // StringUtility turns the rating into display text using the application instance as
        // context, because the holder keeps no Context of its own.
        holder.movieRating.setText(StringUtility.stringFromImdbRating(movie.getUserRating().getImdbRating(), KinoDeApplication.getInstance()));
        // The same listener instance is reused each time this model is bound.
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_movie_card;
    }

    static class MovieHolder extends EpoxyHolder {

        /**
         * Each id must exist in list_item_movie_card; otherwise binding throws when the holder is
         * first attached to its view.
         */
        @BindView(R.id.search_row_box) ConstraintLayout itemView;
        @BindView(R.id.search_row_item_poster) BasicItemPoster moviePoster;
        @BindView(R.id.search_row_item_title) TextView movieTitle;
        @BindView(R.id.search_row_movie_actors) TextView movieActors;
        @BindView(R.id.item_genre) TextView movieGenre;
        @BindView(R.id.item_rating) TextView movieRating;

        @Override
        protected void bindView(View itemView) {
            // Fills the annotated fields above through
            // MovieCardEpoxyModel$MovieHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
