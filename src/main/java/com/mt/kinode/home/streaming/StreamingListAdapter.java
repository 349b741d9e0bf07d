/*
 * Builds the on-demand streaming screen as an Epoxy list: a header model at index 0, an optional
 * category title at index 1, then one row model per movie, with a shared loading model as
 * placeholder. setFeaturedListener seeds the header and loading rows, and updateTitle slots the
 * title under the header. addModels or addMovieModels then replace every row after the title, and
 * addNewMoviesAfterPosition appends a further page at the end. movieList mirrors the movies on
 * screen so refreshViewOption can rebuild them when the grid/list choice changes. updateHeader
 * swaps in a header carrying a Spotlight and the number of ratings and genres selected in the
 * injected FilterManager.
 */
package com.mt.kinode.home.streaming;

import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.mt.kinode.R;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.details.DetailsItemRouter;
import com.mt.kinode.details.Origin;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.models.PickerType;
import com.mt.kinode.home.abstractions.MovieListAdapterContract;
import com.mt.kinode.home.common.adapters.AdEpoxyAdapter;
import com.mt.kinode.home.common.models.NowPlayingOnDemandListItemModel;
import com.mt.kinode.home.nowplaying.models.CategoryTitleModel;
import com.mt.kinode.home.nowplaying.models.EmptySearchModel;
import com.mt.kinode.home.nowplaying.models.LoadingModel;
import com.mt.kinode.home.nowplaying.models.MovieModel;
import com.mt.kinode.home.streaming.viewmodels.StreamingHeaderModel;
import com.mt.kinode.interfaces.FragmentVisibility;
import com.mt.kinode.listeners.OnListItemClickListener;
import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.models.ViewOption;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.spotlight.models.Spotlight;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.WindowSize;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class StreamingListAdapter extends AdEpoxyAdapter implements FragmentVisibility, MovieListAdapterContract {

    /**
     * A single instance is reused, so every addModel/removeModel call for the loading row finds
     * this same model.
     */
    private final LoadingModel progressBar = new LoadingModel();
    private EmptySearchModel empty = new EmptySearchModel();
    /**
     * Always expected at index 0; updateHeader replaces it there, and
     * removeMovies/removeModelsAndDisplayEmpty drop what follows it.
     */
    private StreamingHeaderModel header;
    /**
     * Copy of the movies currently rendered; refreshViewOption rebuilds the rows from it.
     */
    private List<Movie> movieList;

    private final int AD_ROW_INTERVAL = 8;
    private int adIdRes = R.string.ad_id_300x250_movies;
    private AdSize adSize;

    /**
     * Anchor for the movie rows; it stays null until updateTitle has run once.
     */
    private CategoryTitleModel titleModel;
    /**
     * Captured by each MovieModel when it is constructed, so it must be set before grid rows are
     * built to affect them.
     */
    private int spanCount;
    private int lastAdPosition = 0;
    /**
     * Running count of movie rows added; setFeaturedListener and addMovieModels reset it, while
     * addModels and addNewMoviesAfterPosition only add to it.
     */
    private int totalMoviesCounter = 0;
    private FilterManager manager;


    @Inject
    public StreamingListAdapter(@Named("streaming") FilterManager manager) {
        super(PickerType.ON_DEMAND);

        // Prepare adSize based on screen size if it's a tablet.
        adSize = AdSize.MEDIUM_RECTANGLE;
        // Phones keep MEDIUM_RECTANGLE; a tablet whose current window is at least 728dp wide gets
        // LEADERBOARD, e.g. 800dp gives LEADERBOARD and 600dp gives MEDIUM_RECTANGLE.
        if (ProjectUtility.isTablet) {
            float windowDpWidth = WindowSize.convertPixelsToDp(WindowSize.getOrientationWindowWidth());
            if (windowDpWidth >= 728.0F) {
                adSize = AdSize.LEADERBOARD;

            } else {
                adSize = AdSize.MEDIUM_RECTANGLE;
            }
        }

        this.manager = manager;

        // Starts empty, so a refreshViewOption before any load builds no rows.
        movieList = new ArrayList<>();
    }

    /**
     * Set Span count for grid views
     *
     * @param spanCount span count
     */
    @Override
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    // Listeners
    private View.OnClickListener featuredListener;

    /* Add Movies */

    void setFeaturedListener(View.OnClickListener featuredListener) {
        // Stored for the real headers that updateHeader builds later; the placeholder header here
        // has no spotlight, a no-op click listener and zero filters. This must run before
        // updateTitle, whose models.add(1, ...) throws IndexOutOfBoundsException on an empty model
        // list.
        this.featuredListener = featuredListener;
        header = new StreamingHeaderModel(v -> { }, 0);
        addModel(header);
        addModel(progressBar);
        // Notify initial load
        notifyItemRangeInserted(0, 1);
        // Reset Counter
        totalMoviesCounter = 0;
    }

    /**
     * Replaces every row after the title with the movies of the first ItemLayoutInfo, so the list
     * must not be empty. The raw movies also replace those in movieList.
     */
    public void addModels(List<ItemLayoutInfo> list) {
        // Rows after the title go first, then the loading model wherever it sits, leaving header
        // and title in place.
        removeAllAfterModel(titleModel);
        removeModel(progressBar);
        int totalElements = 0;

        for (Movie movie : list.get(0).getMovies()) {
            // Check if user bought premium
            PrefsUtils.getPremiumPurchased();


            // Each listener captures its own movie; the position comes from the click callback,
            // and a null view opens nothing.
            OnListItemClickListener movieListener = (view, position) -> {
                if (view != null) {
                    // Opens the details screen with the genre, the clicked position as a string,
                    // whether the movie is on the watchlist, and origin "MainScreen".
                    DetailsItemRouter.Route.route()
                            .genre(movie.getGenre().toString())
                            .positionInList(String.valueOf(position))
                            .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(movie.getMovieId(), ItemType.MOVIE)))
                            .origin("MainScreen")
                            .to()
                            .displaySingleItem(view.getContext(), movie, Origin.ON_DEMAND);
                }
            };


            // Grid rows get spanCount and list rows do not; any other view option adds no row,
            // though both counters still advance.
            if (selectedViewOption == ViewOption.GRID) {
                addModel(new MovieModel(movie, movieListener, totalElements, spanCount));
            } else if (selectedViewOption == ViewOption.LIST) {
                addModel(new NowPlayingOnDemandListItemModel(movie, movieListener, totalElements));
            }

            // Increase Counter
            totalElements += 1;
            // Increase Position Counter
            totalMoviesCounter += 1;
        }
        // The cache is replaced only after the rows are built, so it ends up holding exactly this
        // batch.
        movieList.clear();
        movieList.addAll(list.get(0).getMovies());
    }

    /**
     * Rebuilds all movie rows from the given list with the current view option; refreshViewOption
     * passes this.movieList itself.
     */
    void addMovieModels(List<Movie> movieList) {
        removeModel(progressBar);
        removeAllAfterModel(titleModel);
        removeModel(progressBar);

        int totalElements = 0;
        // Reset Counter
        totalMoviesCounter = 0;

        for (Movie movie : movieList) {
            // Check if user bought premium
            PrefsUtils.getPremiumPurchased();


            OnListItemClickListener movieListener = (view, position) -> {
                if (view != null) {
                    DetailsItemRouter.Route.route()
                            .genre(movie.getGenre().toString())
                            .positionInList(String.valueOf(position))
                            .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(movie.getMovieId(), ItemType.MOVIE)))
                            .origin("MainScreen")
                            .to()
                            .displaySingleItem(view.getContext(), movie, Origin.ON_DEMAND);
                }
            };


            if (selectedViewOption == ViewOption.GRID) {
                addModel(new MovieModel(movie, movieListener, totalElements, spanCount));
            } else if (selectedViewOption == ViewOption.LIST) {
                addModel(new NowPlayingOnDemandListItemModel(movie, movieListener, totalElements));
            }

            // Increase Counter
            totalElements += 1;
            // Increase Position Counter
            totalMoviesCounter += 1;
        }

        // When the argument is the field itself, clear() would empty the source before addAll,
        // leaving nothing cached, so the copy is skipped.
        if (this.movieList != movieList) {
            this.movieList.clear();
            this.movieList.addAll(movieList);
        }
    }


    @Override
    public void appendMovies(List<Movie> movieList) {
    }

    @Override
    public void fragmentVisible() {

    }

    @Override
    public void fragmentAway() {

    }

    @Override
    public void removeAllAndAddNewMovies(List<Movie> movies) {

    }

    /**
     * Appends one page after the existing rows without removing anything. Rows are always
     * MovieModel grid rows, and positions restart at 0 per page: with 20 rows shown, a 20-movie
     * page gets positions 0–19 again while totalMoviesCounter goes from 20 to 40.
     */
    void addNewMoviesAfterPosition(List<ItemLayoutInfo> intervalsList) {
        removeModel(progressBar);
        // Reset Counter
        int totalElementsPerCategory = 0;

        for (Movie movie : intervalsList.get(0).getMovies()) {
            // Check if user bought premium
            PrefsUtils.getPremiumPurchased();

            OnListItemClickListener movieListener = (view, position1) -> {
                if (view != null) {
                    DetailsItemRouter.Route.route()
                            .genre(movie.getGenre().toString())
                            .positionInList(String.valueOf(position1))
                            .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(movie.getMovieId(), ItemType.MOVIE)))
                            .origin("MainScreen")
                            .to()
                            .displaySingleItem(view.getContext(), movie, Origin.ON_DEMAND);
                }
            };


            // The size is read on every pass, so each row lands at the current end, and
            // notifyItemInserted reports that exact index.
            int size = models.size();
            models.add(size, new MovieModel(movie, movieListener, totalElementsPerCategory, spanCount));
            notifyItemInserted(size);
            // Increase Counter
            totalElementsPerCategory += 1;
            // Increase Position Counter
            totalMoviesCounter += 1;
        }
        // Appended rather than replaced, so a later refreshViewOption rebuilds every page loaded
        // so far.
        movieList.addAll(intervalsList.get(0).getMovies());
    }

    @Override
    public void removeMovies() {
        removeAllAfterModel(header);
        removeModel(progressBar);
    }

    @Override
    public void removeModelsAndDisplayEmpty() {
        removeAllAfterModel(header);
        removeModel(progressBar);
        // A fresh EmptySearchModel is added, not the empty field; notifyDataSetChanged redraws the
        // whole list.
        addModel(new EmptySearchModel());
        notifyDataSetChanged();
    }

    @Override
    public void addProgressBar() {
        addModel(progressBar);
    }


    @Override
    public void updateTitle(String title) {
        // The previous title is removed first, so only one title sits directly under the header at
        // index 1.
        if (titleModel != null) {
            removeModel(titleModel);
        }
        titleModel = new CategoryTitleModel(title);
        models.add(1, titleModel);
        notifyItemInserted(1);
    }


    @Override
    public void refreshViewOption() {
        // Rebuilds from the cached movies using whatever selectedViewOption is now set.
        addMovieModels(movieList);
    }

    public void clearAll() {
        // Leaves only the current header followed by the shared empty model.
        removeAllModels();
        // Add Header
        addModel(header);
        addModel(empty);
    }

    @Override
    public void updateHeader(Spotlight spotlight, int requestCode) {
        // Whatever occupies index 0 is taken to be the header and replaced in place, then
        // notifyItemChanged rebinds that row without a remove/insert pair.
        if (models.size() > 0) {
            models.remove(0);
        }

        if (manager != null) {
            // The filter count is selected ratings plus selected genres: 2 ratings and 1 genre
            // give 3, which the header shows as "(3) " before the Filters text.
            header = new StreamingHeaderModel(spotlight, featuredListener, (manager.getSelectedRatings().size() + manager.getSelectedGenres().size()));
        } else {
            header = new StreamingHeaderModel(spotlight, featuredListener, 0);
        }
        models.add(0, header);
        notifyItemChanged(0, header);
    }

    @Override
    public void notifyHeaderChange() {
        // Rebinding the header also re-reads the preferred-service count from prefs in
        // StreamingHeaderModel.bind.
        notifyModelChanged(header);
    }

    @Override
    public void hideCharts() {

    }

    @Override
    public void updateCharts(Movie movie) {
    }

    @Override
    public void notifyChartChange() {

    }

    @Override
    public void updateQuickPicker() {

    }
}
