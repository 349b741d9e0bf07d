/*
 * Shows one TV show as a list item. The model keeps the show, a size flag and a click listener.
 * Epoxy creates a MovieItemViewHolder whose views ButterKnife binds, and bind fills those views
 * each time the item is shown. The size flag picks the poster resolution and, on phones, the
 * layout. The watchlist button reports each toggle back to a callback in bind, which updates the
 * visible count.
 */
package com.mt.kinode.home.tvshows.models;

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
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.views.WatchlistButton;

public class TvShowItemModel extends EpoxyModelWithHolder<TvShowItemModel.MovieItemViewHolder> {
    private final TvShow tvShow;
    private final View.OnClickListener detailClickListener;
    private final boolean isLarge;

    public TvShowItemModel(final TvShow tvShow, boolean isLarge, final View.OnClickListener detailClickListener) {
        this.tvShow = tvShow;
        this.isLarge = isLarge;
        this.detailClickListener = detailClickListener;
    }

    @Override protected MovieItemViewHolder createNewHolder() {
        return new TvShowItemModel.MovieItemViewHolder();
    }

    @Override public void bind(final MovieItemViewHolder holder) {
        String photoUrl = tvShow.getPhotoUrl();
        // Large items ask for a bigger image by replacing every "small" in the URL with
        // "original", so ".../small/x.jpg" becomes ".../original/x.jpg".
        if(isLarge){
            photoUrl = photoUrl.replace("small", "original");
        }
        Glide.with(KinoDeApplication.getInstance())
                .load(photoUrl)
                .apply(new RequestOptions().centerCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.moviePoster);
        // Without a user rating, the count view keeps whatever text it already had.
        if (tvShow.getUserRating() != null) {
            holder.watchlistCount.setText(String.valueOf(tvShow.getUserRating().getWatchlistCount()));
        }

        // The shown count is worked out from the stored count rather than kept in a counter. With
        // a stored 41, adding shows 42 and removing shows 41 again, so repeated toggles never
        // drift.
        holder.watchlistButton.init(tvShow.getId(), ItemType.TV_SHOW, isWatchlist -> {
            if (isWatchlist) {
                if (tvShow.getUserRating() != null) {
                    holder.watchlistCount.setText(String.valueOf(tvShow.getUserRating().getWatchlistCount() + 1));
                }
            } else {
                if (tvShow.getUserRating() != null) {
                    holder.watchlistCount.setText(String.valueOf(tvShow.getUserRating().getWatchlistCount()));
                }
            }
        });

        // Both air dates come from the stats object, which must be non-null for bind to finish.
        holder.premiere.setText(ProjectUtility.generateTvShowDateString(tvShow.getStats().getFirstAirDate(), tvShow.getStats().getLastAirDate()));
        holder.movieText.setText(tvShow.getTitle());
        holder.container.setOnClickListener(detailClickListener);
    }


    @Override
    protected int getDefaultLayout() {
        // Tablets always use the regular layout; only phones switch to the big layout for large
        // items.
        if (ProjectUtility.isTablet) {
            return R.layout.tv_show_item;
        } else {
            if(isLarge){
                return R.layout.tv_show_item_big;
            } else {
                return R.layout.tv_show_item;
            }
        }
    }

    static class MovieItemViewHolder extends EpoxyHolder {
        @BindView(R.id.movie_image) ImageView moviePoster;
        @BindView(R.id.movie_title) TextView movieText;
        @BindView(R.id.movie_date) TextView premiere;
        @BindView(R.id.container) ViewGroup container;
        @BindView(R.id.watchlist) WatchlistButton watchlistButton;
        @BindView(R.id.watchlist_count) TextView watchlistCount;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
