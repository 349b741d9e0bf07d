/*
 * Epoxy model that shows one movie as a clickable row with poster, title with year, genres and
 * IMDb rating. Epoxy inflates the layout named by getDefaultLayout and asks createNewHolder for a
 * holder. The holder's bindView attaches the row's views through ButterKnife, and bind then fills
 * them from the movie given to the constructor.
 */
package com.mt.kinode.home.common.models;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.listeners.OnListItemClickListener;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.StringUtility;
import com.mt.kinode.views.BasicItemPoster;

public class NowPlayingOnDemandListItemModel extends EpoxyModelWithHolder<NowPlayingOnDemandListItemModel.NowPlayingOnDemandListItemHolder> {

    private Movie movie;
    private OnListItemClickListener movieClickListener;
    /**
     * Index passed to the click listener; it is set once here and not recomputed when the model is
     * bound.
     */
    private int position;

    public NowPlayingOnDemandListItemModel(Movie movie, OnListItemClickListener movieClickListener, int position) {
        this.movie = movie;
        this.movieClickListener = movieClickListener;
        this.position = position;
    }

    @Override
    protected NowPlayingOnDemandListItemHolder createNewHolder() {
        return new NowPlayingOnDemandListItemHolder();
    }

    @Override
    public void bind(NowPlayingOnDemandListItemHolder holder) {

        // The lambda captures this model's listener and position; it replaces any listener left on
        // a recycled holder by an earlier bind.
        holder.root.setOnClickListener(view -> movieClickListener.onListItemClicked(view, position));

        holder.basicItemPoster.setBasicItem(movie);
        // The span joins the title with a year derived from the premiere date, which is held in
        // seconds.
        holder.itemTitle.setText(ProjectUtility.createMovieTitleSpan(holder.root.getContext(), movie.getTitle(), ProjectUtility.formatDateInSecondsToYear(movie.getMovieStats().getPremiereDate())));

        holder.itemTitle.setText(ProjectUtility.createMovieTitleSpan(holder.root.getContext(), movie.getTitle(), ProjectUtility.formatDateInSecondsToYear(movie.getMovieStats().getPremiereDate())));
        holder.itemDetails.setText(movie.getLocalGenreString());
        // The rating text is built with the application instance as context, not the row's own
        // context.
        holder.itemRating.setText(StringUtility.stringFromImdbRating(movie.getUserRating().getImdbRating(), KinoDeApplication.getInstance()));
    }

    @Override
    protected int getDefaultLayout() {
        // This layout must contain all five ids the holder binds, or binding throws when the row
        // is created.
        return R.layout.now_playing_on_demand_list_item;
    }

    /**
     * Fields are package-visible rather than private so the binding class in this package can
     * assign and clear them.
     */
    class NowPlayingOnDemandListItemHolder extends EpoxyHolder {

        @BindView(R.id.root) LinearLayout root;
        @BindView(R.id.basic_item_poster) BasicItemPoster basicItemPoster;
        @BindView(R.id.item_title) TextView itemTitle;
        @BindView(R.id.item_details) TextView itemDetails;
        @BindView(R.id.item_rating) TextView itemRating;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
