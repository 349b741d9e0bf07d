/*
 * Drives one movie card in the coming-soon list. bind loads the poster, shows the watchlist count,
 * and sets up the watchlist button so the count display moves with it. It also formats the
 * premiere date, sets the title, and wires the detail and trailer click listeners supplied by the
 * owner. The layout is chosen from the tablet flag and isLarge. All instances share one static
 * Calendar and one date formatter, which each bind overwrites in turn.
 */
package com.mt.kinode.home.comingsoon.models;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.views.WatchlistButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ComingSoonModel extends EpoxyModelWithHolder<ComingSoonModel.MovieItemViewHolder> {
    /**
     * Shared by every instance and reset on each bind rather than created per card.
     */
    static final Calendar cal = Calendar.getInstance();
    /**
     * Formats the day without padding, the full month name in the device's default locale, and a
     * four-digit year; the locale is fixed when the class loads.
     */
    static final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
    private final Movie movie;
    private final View.OnClickListener trailerClickListener;
    private final View.OnClickListener detailClickListener;
    private final boolean isLarge;

    public ComingSoonModel(Movie movie, final boolean isLarge, View.OnClickListener trailerClickListener, View.OnClickListener detailClickListener) {
        this.movie = movie;
        this.isLarge = isLarge;
        this.trailerClickListener = trailerClickListener;
        this.detailClickListener = detailClickListener;
    }


    @Override
    protected ComingSoonModel.MovieItemViewHolder createNewHolder() {
        return new ComingSoonModel.MovieItemViewHolder();
    }

    @Override
    public void bind(ComingSoonModel.MovieItemViewHolder holder) {
        final String url = movie.getPhotoUrl();
        // Large cards swap every "small" in the photo URL for "original". For example, a path
        // segment "/small/" becomes "/original/".
        final String imageUrl = isLarge ? url.replace("small", "original") : url;
        Glide.with(KinoDeApplication.getInstance())
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().centerCrop())
                .into(holder.moviePoster);
        if (movie.getUserRating() != null)
            holder.watchlistCount.setText(String.valueOf(movie.getUserRating().getWatchlistCount()));
        // The displayed number is always derived from the movie's stored count, which is never
        // changed. With a stored count of 10, adding shows 11 and removing shows 10 again.
        holder.watchlistButton.init(movie.getId(), ItemType.MOVIE, (inWatchlist) -> {
            if (inWatchlist) {
                if (movie.getUserRating() != null)
                    holder.watchlistCount.setText(String.valueOf(movie.getUserRating().getWatchlistCount() + 1));
            } else {
                if (movie.getUserRating() != null)
                    holder.watchlistCount.setText(String.valueOf(movie.getUserRating().getWatchlistCount()));
            }
        });
        // The premiere date is in seconds. The long literal keeps the multiplication to
        // milliseconds in long arithmetic.
        cal.setTimeInMillis(movie.getMovieStats().getPremiereDate() * 1000L);
        holder.premiere.setText(dateFormat.format(cal.getTime()));
        holder.movieText.setText(movie.getTitle());
        holder.container.setOnClickListener(detailClickListener);
        // The trailer icon shows only when the movie has at least one media item. Otherwise it is
        // GONE, so it takes no space.
        if (movie.getMediaList() != null && movie.getMediaList().size() >= 1) {
            holder.playTrailer.setVisibility(View.VISIBLE);
            holder.playTrailer.setOnClickListener(trailerClickListener);
        } else
            holder.playTrailer.setVisibility(View.GONE);
    }

    @Override
    protected int getDefaultLayout() {
        // On tablets the standard card is always used and isLarge has no effect on the layout,
        // though it still selects the larger image.
        if (ProjectUtility.isTablet) {
            return R.layout.movie_item_coming_soon;
        } else if (isLarge) {
            return R.layout.movie_item_coming_soon_big;
        } else {
            return R.layout.movie_item_coming_soon;
        }

    }

    /**
     * Holds the card's views; bindView fills the annotated fields from the inflated item view.
     */
    public static class MovieItemViewHolder extends EpoxyHolder {
        @BindView(R.id.item_image)
        ImageView moviePoster;

        @BindView(R.id.item_title)
        TextView movieText;

        @BindView(R.id.movie_date)
        TextView premiere;

        @BindView(R.id.container)
        ViewGroup container;

        @BindView(R.id.watchlist)
        WatchlistButton watchlistButton;

        @BindView(R.id.watchlist_count)
        TextView watchlistCount;

        @BindView(R.id.trailer_play_icon)
        ImageView playTrailer;

        @Override
        protected void bindView(View itemView) {

            ButterKnife.bind(this, itemView);
        }
    }
}
