/*
 * Builds the scrollable list of upcoming movies on top of an ad-capable Epoxy adapter. The list
 * holds a fixed header with a filter button, a category title, and one row model per movie, drawn
 * in grid or list style according to the selected view option. Replacing the list or switching the
 * view option rebuilds every model after the title, while appending adds rows for a further page.
 * movieList mirrors the movies on screen and is what the click handlers and the trailer queue
 * read. Tapping a row opens the details screen. Tapping its trailer button fills the shared
 * BasicItemManager with related trailers and movies before starting the player.
 */
package com.mt.kinode.home.comingsoon;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.mt.kinode.R;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.details.DetailsItemRouter;
import com.mt.kinode.details.Origin;
import com.mt.kinode.filters.models.PickerType;
import com.mt.kinode.home.abstractions.MovieListAdapterContract;
import com.mt.kinode.home.comingsoon.models.ComingSoonHeaderModel;
import com.mt.kinode.home.comingsoon.models.ComingSoonModel;
import com.mt.kinode.home.common.adapters.AdEpoxyAdapter;
import com.mt.kinode.home.common.models.ComingSoonTvShowsListItemModel;
import com.mt.kinode.home.nowplaying.models.CategoryTitleModel;
import com.mt.kinode.home.nowplaying.models.EmptySearchModel;
import com.mt.kinode.home.nowplaying.models.LoadingModel;
import com.mt.kinode.listeners.OnListItemClickListener;
import com.mt.kinode.models.ItemMedia;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.models.ViewOption;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.spotlight.models.Spotlight;
import com.mt.kinode.trailers.TrailersRouter;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.SortComparators;
import com.mt.kinode.utility.WindowSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import timber.log.Timber;

public class ComingSoonMoviesAdapter extends AdEpoxyAdapter implements MovieListAdapterContract {

    /**
     * Movies currently on screen; refreshViewOption rebuilds from it and startTrailers searches
     * it, and appended pages are added here so listener indices stay valid.
     */
    private List<Movie> movieList = new ArrayList<>();
    /**
     * One instance, so addProgressBar always adds the same spinner model.
     */
    private final LoadingModel progressBar = new LoadingModel();
    private ComingSoonHeaderModel header;
    private CategoryTitleModel titleModel;

    private int adIdRes = R.string.ad_id_300x250_coming_soon;
    /**
     * Default ad size; the constructor switches it to a leaderboard on tablets wide enough for
     * one.
     */
    private AdSize adSize = AdSize.MEDIUM_RECTANGLE;

    ComingSoonMoviesAdapter(View.OnClickListener filterListener, OnListItemClickListener listener) {
        super(PickerType.COMING_SOON);

        if(ProjectUtility.isTablet) {
            // Width is compared in dp against the 728 dp leaderboard width: a tablet window 800 dp
            // wide gets LEADERBOARD, one 600 dp wide keeps MEDIUM_RECTANGLE.
            if (WindowSize.convertPixelsToDp(WindowSize.getOrientationWindowWidth()) >= 728f) {
                adSize = AdSize.LEADERBOARD;
            } else {
                adSize = AdSize.MEDIUM_RECTANGLE;
            }
        }

        // The header sits at position 0 and the title at position 1; updateHeader and updateTitle
        // rely on these positions, and the removal methods cut the list after one of them.
        header = new ComingSoonHeaderModel(filterListener);
        titleModel = new CategoryTitleModel("");
        addModel(header);
        addModel(titleModel);
        addModel(progressBar);

        // Announces the header and title rows at positions 0 and 1.
        notifyItemRangeInserted(0, 2);
    }

    @Override
    protected void refreshViewOption() {
        // Rebuilds every row from the stored list in the newly selected style; because the list
        // passed is movieList itself, the copy at the end of removeAllAndAddNewMovies is skipped.
        removeAllAndAddNewMovies(movieList);
    }

    @Override
    public void notifyHeaderChange() {
        notifyModelChanged(header);
    }

    @Override
    public void notifyChartChange() {
        // not implemented
    }

    @Override
    public void removeMovies() {
        // Keeps the header and title and drops every model after them, movie rows and spinner
        // included.
        removeAllAfterModel(titleModel);
    }

    @Override
    public void removeModelsAndDisplayEmpty() {
        // Cuts after the header, so the title goes too and only the header and an empty-search
        // placeholder remain; notifyDataSetChanged redraws the whole list.
        removeAllAfterModel(header);
        addModel(new EmptySearchModel());
        notifyDataSetChanged();
    }

    @Override
    public void addProgressBar() {
        addModel(progressBar);
    }

    @Override
    public void updateQuickPicker() {
        throw new RuntimeException("What? No cinemas picker in the coming soon adapter.");
    }

    @Override
    public void updateCharts(Movie topItemTab) {
        // not implemented
    }

    @Override
    public void hideCharts() {
        // not implemented
    }

    @Override
    public void removeAllAndAddNewMovies(List<Movie> newList) {
        // Clears all models after the title before one model per movie is added.
        removeAllAfterModel(titleModel);

        for(int i = 0; i < newList.size(); i++) {
            PrefsUtils.getPremiumPurchased();
            // Copy of the loop index for the click lambdas, which look the movie up in newList
            // only when tapped.
            final int finalI = i;
            View.OnClickListener trailerListener = v -> startTrailers(newList.get(finalI), v.getContext());
            // The details route carries the genre text, the position as a string, the coming-soon
            // status and the current watchlist state, all read at tap time.
            View.OnClickListener detailsListener = v -> DetailsItemRouter.Route.route()
                    .genre(newList.get(finalI).getGenre().toString())
                    .positionInList(String.valueOf(finalI))
                    .playingStatus(DetailsItemRouter.PlayingStatus.COMING_SOON)
                    .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(newList.get(finalI).getMovieId(), ItemType.MOVIE)))
                    .origin("MainScreen")
                    .to()
                    .displaySingleItem(v.getContext(), newList.get(finalI), Origin.COMING_SOON);

            if(selectedViewOption == ViewOption.GRID) {
                // In grid mode every eighth row except the first is flagged: i = 8, 16, 24 give
                // true, i = 0 and i = 7 give false.
                boolean isRightList = i != 0 && (i % 8 == 0);
                addModel(new ComingSoonModel(newList.get(i), isRightList, trailerListener, detailsListener));
            }else if(selectedViewOption == ViewOption.LIST) {
                addModel(new ComingSoonTvShowsListItemModel(newList.get(i), trailerListener, detailsListener));
            }
        }

        // When a different list is passed, movieList takes a copy of its contents. When it is the
        // same object, clearing first would empty both lists, so the copy is skipped.
        if(movieList != newList) {
            movieList.clear();
            movieList.addAll(newList);
        }
    }

    @Override
    public void appendMovies(List<Movie> newList) {
        // Offset so listener indices address the combined movieList: with 20 movies shown, the
        // third new movie (i = 2) gets finalI = 22.
        int previousSize = movieList.size();
        // Added before the loop so movieList.get(finalI) resolves when a row is tapped.
        movieList.addAll(newList);
        for(int i = 0; i < newList.size(); i++) {
            PrefsUtils.getPremiumPurchased();
            final int finalI = i + previousSize;

            View.OnClickListener trailerListener = v -> startTrailers(movieList.get(finalI), v.getContext());
            View.OnClickListener detailsListener = v -> DetailsItemRouter.Route.route()
                    .genre(movieList.get(finalI).getGenre().toString())
                    .positionInList(String.valueOf(finalI))
                    .playingStatus(DetailsItemRouter.PlayingStatus.COMING_SOON)
                    .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(movieList.get(finalI).getMovieId(), ItemType.MOVIE)))
                    .origin("MainScreen")
                    .to()
                    .displaySingleItem(v.getContext(), movieList.get(finalI), Origin.COMING_SOON);

            if(selectedViewOption == ViewOption.GRID) {
                // The flag uses the index within this page, not the overall position, so the
                // every-eighth pattern restarts with each appended page.
                boolean isRightList = i != 0 && (i % 8 == 0);
                addModel(new ComingSoonModel(newList.get(i), isRightList, trailerListener, detailsListener));
            }else if(selectedViewOption == ViewOption.LIST) {
                addModel(new ComingSoonTvShowsListItemModel(newList.get(i), trailerListener, detailsListener));
            }
        }
    }

    @Override
    public void updateHeader(Spotlight spotlight, int selectedFiltersCount) {
        header.update(spotlight, selectedFiltersCount);
        // The header is always at position 0; it is passed as the change payload.
        notifyItemChanged(0, header);
    }

    @Override
    public void updateTitle(String title) {
        // The title model is replaced rather than updated and reinserted at index 1, directly
        // after the header.
        removeModel(titleModel);
        titleModel = new CategoryTitleModel(title);
        models.add(1, titleModel);
        notifyItemInserted(1);
    }

    /**
     * Builds the trailer queue. The tapped movie's first trailer comes first. Next come movies
     * with an equal genre list, then movies sharing more than two genres, then movies sharing at
     * least one genre, each group sorted by watchlist count. The queue and the matching movies are
     * then stored in BasicItemManager for the player.
     */
    private void startTrailers(Movie item, Context context) {
        List<ItemMedia> trailers = new ArrayList<>();
        List<ItemMedia> sameGenreTrailers = new ArrayList<>();
        List<ItemMedia> closelyRelatedTrailers = new ArrayList<>();
        List<ItemMedia> looselyRelatedTrailers = new ArrayList<>();
        // The HashSet drops duplicate movies so no trailer is queued twice; its iteration order
        // does not matter because each group is sorted afterwards.
        for(Movie movie : new HashSet<>(movieList)) {
            Timber.e("star:");
            if (movie.getMediaList() == null || movie.getMediaList().isEmpty())
                continue;
            if (movie.equals(item)) {
                continue;
            }

            if (movie.getGenreList().equals(item.getGenreList())) {
                if (movie.getMediaList() != null && !movie.getMediaList().isEmpty()) {
                    ItemMedia itemMedia = movie.getMediaList().get(0);
                    // Tags the trailer with its movie id so the lookup loop below can map it back
                    // to a movie.
                    itemMedia.setItemId(movie.getMovieId());
                    sameGenreTrailers.add(itemMedia);
                }
            } else if (!Collections.disjoint(movie.getGenreList(), item.getGenreList())) {
                // other related
                List<Object> common = new ArrayList<>(movie.getGenreList());
                common.retainAll(item.getGenreList());
                // Example: the tapped movie has genres A, B, C, D. A movie with A, B, C shares
                // three and is closely related; a movie with A, E shares one and is loosely
                // related. Genre lists must be equal, order included, to count as the same genre.
                if (common.size() > 2) {
                    if (movie.getMediaList() != null && !movie.getMediaList().isEmpty()) {
                        ItemMedia itemMedia = movie.getMediaList().get(0);
                        itemMedia.setItemId(movie.getMovieId());
                        closelyRelatedTrailers.add(itemMedia);
                    }
                } else {
                    if (movie.getMediaList() != null && !movie.getMediaList().isEmpty()) {
                        ItemMedia itemMedia = movie.getMediaList().get(0);
                        itemMedia.setItemId(movie.getMovieId());
                        looselyRelatedTrailers.add(itemMedia);
                    }
                }
            }
        }
        SortComparators.sortByWatchlistCount(sameGenreTrailers);
        // The tapped movie's own trailer goes first; this requires it to have at least one media
        // item.
        ItemMedia itemMedia = item.getMediaList().get(0);
        itemMedia.setItemId(item.getMovieId());
        sameGenreTrailers.add(0, itemMedia);
        SortComparators.sortByWatchlistCount(closelyRelatedTrailers);
        SortComparators.sortByWatchlistCount(looselyRelatedTrailers);
        trailers.addAll(sameGenreTrailers);
        trailers.addAll(closelyRelatedTrailers);
        trailers.addAll(looselyRelatedTrailers);
        ProjectUtility.copyListToList(trailers, BasicItemManager.INSTANCE.getMovieMedias());
        BasicItemManager.INSTANCE.setTrailerItem(item);
        List<Movie> recommendedMovies = new ArrayList<>();

        // Walks the queue in order and collects every movie whose id matches, so recommendedMovies
        // follows the trailer order.
        for(ItemMedia recommendedTrailerMedia : trailers) {
            for (Movie movie : movieList) {
                if(movie.getMovieId() == recommendedTrailerMedia.getItemId()) {
                    recommendedMovies.add(movie);
                }
            }
        }
        ProjectUtility.copyListToList(recommendedMovies, BasicItemManager.INSTANCE.getItemList());
        // Started only after both shared lists are filled, since the player reads them.
        TrailersRouter.startRecommendedTrailers(context, item.getMovieId());
    }
}
