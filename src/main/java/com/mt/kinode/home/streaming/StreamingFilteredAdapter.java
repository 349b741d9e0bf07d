/*
 * Epoxy adapter for the filtered streaming list. The header sits on top, followed by an optional
 * category title, then movie cards, with loading and empty placeholders swapped in as needed. The
 * header count is the number of ratings plus genres selected in the injected FilterManager. The
 * methods edit one shared model list. addModels removes the loading and empty placeholders before
 * appending cards.
 */
package com.mt.kinode.home.streaming;

import android.view.View;

import com.airbnb.epoxy.EpoxyAdapter;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.details.DetailsItemRouter;
import com.mt.kinode.details.Origin;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.home.nowplaying.models.CategoryTitleModel;
import com.mt.kinode.home.nowplaying.models.EmptySearchModel;
import com.mt.kinode.home.nowplaying.models.LoadingModel;
import com.mt.kinode.home.streaming.viewmodels.StreamingHeaderModel;
import com.mt.kinode.listeners.OnListItemClickListener;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.models.epoxy.generic.models.MovieCardEpoxyModel;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.spotlight.models.Spotlight;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class StreamingFilteredAdapter extends EpoxyAdapter {

    /**
     * Starts with a no-op listener and count 0 until updateHeader replaces it.
     */
    StreamingHeaderModel header = new StreamingHeaderModel(v -> {
    }, 0);
    CategoryTitleModel titleModel;
    EmptySearchModel empty = new EmptySearchModel();
    private final LoadingModel loading = new LoadingModel();
    private View.OnClickListener featuredListener;
    FilterManager manager;

    public void setFeaturedListener(View.OnClickListener featuredListener) {
        this.featuredListener = featuredListener;
    }

    @Inject
    public StreamingFilteredAdapter(@Named("streaming") FilterManager manager) {
        this.manager = manager;
    }

    /**
     * Uses featuredListener as set at call time, so setFeaturedListener must run first. Example: 2
     * selected ratings and 1 genre give a count of 3. The new header is always inserted at index
     * 0.
     */
    public void updateHeader(Spotlight spotlight) {
        removeModel(header);
        if (spotlight != null) {
            header = new StreamingHeaderModel(spotlight, featuredListener, manager.getSelectedRatings().size() + manager.getSelectedGenres().size());
        } else {
            header = new StreamingHeaderModel(featuredListener, manager.getSelectedRatings().size() + manager.getSelectedGenres().size());
        }
        models.add(0, header);
        notifyItemInserted(0);
    }

    public void refreshHeader() {
        notifyModelChanged(header);
    }

    /**
     * The new title is appended after whatever models are already present.
     */
    public void updateTitle(String s) {
        removeModel(titleModel);
        titleModel = new CategoryTitleModel(s);
        addModel(titleModel);
    }

    public void clearAll() {
        removeAllModels();
    }

    /**
     * Leaves only the current header followed by the empty placeholder.
     */
    public void removeModelsAndDisplayEmpty() {
        clearAll();
        addModel(header);
        addModel(empty);
    }

    /**
     * With a title present, everything after it is dropped before loading is appended. Without
     * one, loading is appended and nothing is removed. Here the varargs EpoxyModel overload is
     * called, not addModels(List<Movie>).
     */
    public void clearAllAndDisplayProgress() {
        if (models.contains(titleModel)) {
            removeAllAfterModel(titleModel);
            addModels(loading);
        } else {
            addModels(loading);
        }
    }

    public void addModels(List<Movie> list) {
        if (models.contains(loading)) {
            removeModel(loading);
        }
        removeModel(empty);

        // Cards are appended after the existing models; size is read once so card indexes start at
        // 0 within list.
        int size = models.size();

        // Captures this list, so a click resolves the movie by the card's index in list, not by
        // its adapter position.
        OnListItemClickListener listener = (v, position) -> DetailsItemRouter.Route
                .route()
                .genre(list.get(position).getGenre().toString())
                .positionInList(String.valueOf(position))
                .playingStatus(DetailsItemRouter.PlayingStatus.COMING_SOON)
                .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(list.get(position).getMovieId(), ItemType.MOVIE)))
                .origin("MainScreen")
                .to()
                .displaySingleItem(v.getContext(), list.get(position), Origin.ON_DEMAND);

        int i;
        // Example: with 3 models present and 2 movies, i runs 3 to 4 and the cards get indexes 0
        // and 1.
        for (i = size; i < list.size() + size; i++) {
            addModel(new MovieCardEpoxyModel(list.get(i - size), listener, i - size));
        }
    }
}
