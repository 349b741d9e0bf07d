package com.mt.kinode.home.common.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.R;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.views.BasicItemPoster;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Epoxy row for a movie or TV show in a coming-soon list, showing poster, title, watchlist count,
 * a date line and, for movies with media, a trailer button. Watchlist membership is read once at
 * construction, and the poster's toggle callback adjusts the shown count relative to that starting
 * state instead of reloading it. Movies show a formatted premiere date, and TV shows show a range
 * built from their first and last air dates.
 */
public class ComingSoonTvShowsListItemModel extends EpoxyModelWithHolder<ComingSoonTvShowsListItemModel.ComingSoonTvShowsListItemHolder> {

    private BasicItem item;
    private View.OnClickListener trailerClickListener;
    private View.OnClickListener itemClickListener;

    /**
     * Captured once; the baseline that tells whether the stored watchlist count already includes
     * this user.
     */
    private boolean itemInitiallyInWatchlist;

    public ComingSoonTvShowsListItemModel(BasicItem item, View.OnClickListener trailerClickListener, View.OnClickListener itemClickListener) {
        this.item = item;
        this.trailerClickListener = trailerClickListener;
        this.itemClickListener = itemClickListener;

        this.itemInitiallyInWatchlist = UserProfileManager.INSTANCE.isInWatchlist(item.getId(), item.getType());
    }

    @Override
    protected ComingSoonTvShowsListItemHolder createNewHolder() {
        return new ComingSoonTvShowsListItemHolder();
    }

    @Override
    public void bind(ComingSoonTvShowsListItemHolder holder) {
        holder.root.setOnClickListener(itemClickListener);
        holder.itemTitle.setText(item.getTitle());

        // Example with a stored count of 10: if the item started in the watchlist, removing it
        // shows 9 and adding it back shows 10; if not, adding shows 11 and removing shows 10.
        holder.basicItemPoster.init(item, inWatchlist -> {
            if(item.getUserRating() != null) {
                if(itemInitiallyInWatchlist) {
                    holder.itemWatchlistCount.setText(String.valueOf(item.getUserRating().getWatchlistCount() + (inWatchlist ? 0 : -1)));
                }
                else {
                    holder.itemWatchlistCount.setText(String.valueOf(item.getUserRating().getWatchlistCount() + (inWatchlist ? 1 : 0)));
                }
            }
        });

        // Shows the stored count at bind; with no rating the text is left unchanged.
        if(item.getUserRating() != null) {
            holder.itemWatchlistCount.setText(String.valueOf(item.getUserRating().getWatchlistCount()));
        }

        // The cast relies on the item being a Movie when isMovie is true and a TvShow otherwise.
        if(item.isMovie()) {
            Movie movie = (Movie) item;

            Calendar calendar = Calendar.getInstance();
            // The premiere date is in seconds; multiplying by 1000L gives milliseconds as a long.
            calendar.setTimeInMillis(movie.getMovieStats().getPremiereDate() * 1000L);

            // Full month name in the default locale, e.g. day, month name, four-digit year.
            holder.itemDetails.setText(new SimpleDateFormat("d MMMM yyyy").format(calendar.getTime()));

            // The trailer button shows only with a non-empty media list; otherwise it is hidden so
            // a recycled row does not keep an old button visible.
            if(movie.getMediaList() != null && movie.getMediaList().size() > 0) {
                holder.itemTrailerButton.setVisibility(View.VISIBLE);
                holder.itemTrailerButton.setOnClickListener(trailerClickListener);
            }
            else {
                holder.itemTrailerButton.setVisibility(View.GONE);
            }
        }
        else {
            TvShow tvShow = (TvShow) item;

            // TV shows get a date range from first and last air dates, and never a trailer button.
            holder.itemDetails.setText(ProjectUtility.generateTvShowDateString(tvShow.getStats().getFirstAirDate(), tvShow.getStats().getLastAirDate()));
            holder.itemTrailerButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.coming_soon_tv_shows_list_item;
    }

    class ComingSoonTvShowsListItemHolder extends EpoxyHolder {
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.basic_item_poster)
        BasicItemPoster basicItemPoster;
        @BindView(R.id.item_details)
        TextView itemDetails;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_watchlist_count)
        TextView itemWatchlistCount;
        @BindView(R.id.item_trailer_button)
        ImageView itemTrailerButton;

        @Override
        protected void bindView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
