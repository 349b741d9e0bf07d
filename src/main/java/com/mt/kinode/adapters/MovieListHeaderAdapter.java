/*
 * Feeds a RecyclerView a list of movies. When the header is enabled, position 0 is drawn as a
 * large featured header for the first movie, with filter and sort buttons, and every other
 * position is a grid item. The adapter keeps its own copy of the list: addAll appends to it and
 * getItemCount reports its size, so the header and the items share one index space. The setters
 * for title, provider count, filter count and watchlist listener only store values that the next
 * bind reads, so callers must rebind to see them.
 */
package com.mt.kinode.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.interfaces.FragmentVisibility;
import com.mt.kinode.listeners.OnListItemClickListener;
import com.mt.kinode.listeners.OnWatchlistClickListener;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.utility.WindowSize;
import com.mt.kinode.views.BasicItemGridItem;
import com.mt.kinode.views.videoview.ScalableVideoView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MovieListHeaderAdapter extends RecyclerView.Adapter implements FragmentVisibility {

    /**
     * These view type codes are what onCreateViewHolder switches on to pick a layout and a holder.
     */
    private static final int HEADER = 0;
    private static final int LIST_ITEM = 1;
    private static final int AD = 2;
    ScalableVideoView videoView;
    int pauseTime;
    boolean hasHeader = true;
    boolean isOnDemand = false;
    String titleValue;
    /**
     * Counts shown on the header buttons; zero means nothing is selected and yields the plain
     * labels.
     */
    private int selectedFilters = 0;
    private int selectedProviders;
    private List<Movie> searchMovieList;
    OnListItemClickListener listItemListener;
    View.OnClickListener featuredListener;
    OnWatchlistClickListener watchlistClickListener;
    Movie featuredMovie;


    /**
     * Header constructor for screens with a featured movie. The list is copied, so later changes
     * to the caller's list do not reach the adapter, and featureListener serves both header
     * buttons.
     */
    public MovieListHeaderAdapter(List<Movie> resultList, OnListItemClickListener onListItemClickListener, View.OnClickListener featureListener, boolean isOnDemand) {
        searchMovieList = new ArrayList<>(resultList);
        this.listItemListener = onListItemClickListener;
        this.isOnDemand = isOnDemand;
        this.featuredListener = featureListener;
    }

    /**
     * Leaves isOnDemand false and featuredListener null; passing hasHeader false makes every
     * position a plain item.
     */
    public MovieListHeaderAdapter(List<Movie> resultList, OnListItemClickListener onListItemClickListener, boolean hasHeader) {
        searchMovieList = new ArrayList<>(resultList);
        this.listItemListener = onListItemClickListener;
        this.hasHeader = hasHeader;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && hasHeader) {
            return HEADER;
        } else {
            return LIST_ITEM;
        }
    }

    /**
     * Appends a copy of the new movies after the existing ones without notifying the RecyclerView,
     * so the caller must signal the inserted range.
     */
    public void addAll(List<Movie> resultList) {
        searchMovieList.addAll(new ArrayList<>(resultList));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.popular_header, parent, false);
            // Sizes the header to six tenths of the window height using integer division: a
            // 1920-pixel window gives 192 per tenth and a 1152-pixel header.
            int headerHeight = WindowSize.windowHeight / 10;
            Timber.e("Header included");
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = headerHeight * 6;
            v.setLayoutParams(params);
            return new HeaderViewHolder(v);
        } else if (viewType == AD) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_ad, parent, false);
            return new AdHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_item_recycler_now_playing, parent, false);
            return new ItemViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Ad holders carry no movie data. For the others, the movie at the same index is read, and
        // a movie with ID 0 leaves the holder as it was.
        if (!(holder instanceof AdHolder)) {
            Movie item = searchMovieList.get(position);
            if (item.getMovieId() == 0) {
                return;
            }
            if (holder instanceof ItemViewHolder) {
                final ItemViewHolder viewHolder = (ItemViewHolder) holder;

                viewHolder.movieItem.setBasicItem(searchMovieList.get(position), WindowSize.thumbImgWidthThird, WindowSize.thumbImgHeightThird);
                // The click reports the poster view and the position captured at this bind.
                viewHolder.movieItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listItemListener != null) {
                            listItemListener.onListItemClicked(viewHolder.movieItem.getItemPoster(), position);
                        }
                    }
                });

                viewHolder.movieItem.setWatchlistClickListener(watchlistClickListener);

            } else {
                // The header always shows the first movie, and featuredMovie keeps the movie from
                // the latest header bind.
                featuredMovie = searchMovieList.get(0);
                final HeaderViewHolder bigHolder = (HeaderViewHolder) holder;
                // Replaces every occurrence of "small" in the photo URL with "large" to load the
                // bigger header image.
                String url = featuredMovie.getPhotoUrl().replace("small", "large");

                bigHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listItemListener != null) {
                            listItemListener.onListItemClicked(bigHolder.movieImage, position);
                        }
                    }
                });

                // A title from setTitleValue wins; otherwise the default popular title is used.
                if (titleValue != null) {
                    bigHolder.titleOfCategory.setText(titleValue);
                } else {
                    bigHolder.titleOfCategory.setText(R.string.popular);
                }


                Glide.with(KinoDeApplication.getInstance()).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(bigHolder.movieImage);

                bigHolder.movieTitle.setText(featuredMovie.getTitle());

                // Both buttons share the listener from the first constructor. The second
                // constructor leaves it null, so the buttons then get no click handler.
                bigHolder.filterBtn.setOnClickListener(featuredListener);
                bigHolder.sortBtn.setOnClickListener(featuredListener);

                // On-demand lists label the filter button with the provider count: 3 gives the
                // providers string followed by " (3)". Other lists show the cinema filter label, a
                // bullet and the user's city, with nothing after the bullet when the city is
                // unknown.
                if (isOnDemand) {
                    if (selectedProviders > 0) {
                        bigHolder.filterBtn.setText(KinoDeApplication.getInstance().getString(R.string.providers)
                                .concat(" (".concat(String.valueOf(selectedProviders)).concat(")")));
                    } else {
                        bigHolder.filterBtn.setText(KinoDeApplication.getInstance().getString(R.string.All_providers));
                    }
                } else {
                    Timber.e(String.valueOf(selectedProviders));

                    String filterString = KinoDeApplication.getInstance().getString(R.string.filter_cinemas).concat(" • ")
                            .concat(UserData.getInstance().getUserLocationData().getCityName() != null ?
                                    UserData.getInstance().getUserLocationData().getCityName() : "");

                    bigHolder.filterBtn.setText(filterString);
                }


                // Sort button label: 0 gives just the singular filter word, 1 gives "(1) " plus
                // the singular, and 2 or more, for example 2, give "(2) " plus the plural.
                if (selectedFilters > 0) {
                    if (selectedFilters == 1) {
                        bigHolder.sortBtn.setText("(".concat(String.valueOf(selectedFilters)).concat(") ")
                                .concat(KinoDeApplication.getInstance().getString(R.string.Filter)));
                    } else {
                        bigHolder.sortBtn.setText("(".concat(String.valueOf(selectedFilters)).concat(") ")
                                .concat(KinoDeApplication.getInstance().getString(R.string.Filters)));
                    }
                } else {
                    bigHolder.sortBtn.setText(KinoDeApplication.getInstance().getString(R.string.Filter));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return searchMovieList.size();
    }

    /**
     * Stored and handed to each grid item on its next bind; items already bound keep the previous
     * listener.
     */
    public void setWatchlistClickListener(OnWatchlistClickListener watchlistClickListener) {
        this.watchlistClickListener = watchlistClickListener;
    }

    @Override
    public void fragmentVisible() {
    }

    @Override
    public void fragmentAway() {
    }

    public void setSelectedProviders(int selectedProviders) {
        this.selectedProviders = selectedProviders;
    }

    public void setSelectedFilters(int selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    public void setTitleValue(String titleValue) {
        this.titleValue = titleValue;
    }

    /**
     * Holds one grid item view, which ButterKnife binds from the row layout.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.basic_item_layout)
        BasicItemGridItem movieItem;

        ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holds the header's category title, featured image and movie title, the two buttons and the
     * clickable container.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView titleOfCategory;

        @BindView(R.id.cinema_filter_btn)
        TextView filterBtn;

        @BindView(R.id.item_image)
        ImageView movieImage;

        @BindView(R.id.item_title)
        TextView movieTitle;

        @BindView(R.id.sort_filter_btn)
        TextView sortBtn;

        @BindView(R.id.container)
        LinearLayout container;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the ad layout's frame; onBindViewHolder binds nothing into it.
     */
    static class AdHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ad_container)
        FrameLayout adContainer;

        public AdHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
