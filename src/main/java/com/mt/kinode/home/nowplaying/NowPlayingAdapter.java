/*
 * Drives the now-playing list as an ordered sequence of models. A header, quick picker, charts row
 * and category title sit at fixed leading positions, followed by movie rows or an empty-search
 * model, with a loading model appended while data is fetched. Callers replace or extend the movie
 * rows through removeAllAndAddNewMovies and appendMovies, and each of these first drops the
 * loading model. The adapter keeps its own copy of the shown movies so that refreshViewOption can
 * rebuild the rows when the grid or list choice changes.
 */
package com.mt.kinode.home.nowplaying;

import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.mt.kinode.R;
import com.mt.kinode.filters.models.PickerType;
import com.mt.kinode.home.abstractions.MovieListAdapterContract;
import com.mt.kinode.home.common.adapters.AdEpoxyAdapter;
import com.mt.kinode.home.common.models.NowPlayingOnDemandListItemModel;
import com.mt.kinode.home.nowplaying.models.CategoryTitleModel;
import com.mt.kinode.home.nowplaying.models.EmptySearchModel;
import com.mt.kinode.home.nowplaying.models.LoadingModel;
import com.mt.kinode.home.nowplaying.models.MovieChartModel;
import com.mt.kinode.home.nowplaying.models.MovieModel;
import com.mt.kinode.home.nowplaying.models.NowPlayingHeaderModel;
import com.mt.kinode.home.nowplaying.models.QuickPickerListModel;
import com.mt.kinode.interfaces.FragmentVisibility;
import com.mt.kinode.listeners.OnListItemClickListener;
import com.mt.kinode.models.ViewOption;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.spotlight.models.Spotlight;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.WindowSize;

import java.util.ArrayList;
import java.util.List;

class NowPlayingAdapter extends AdEpoxyAdapter implements FragmentVisibility,MovieListAdapterContract {

    private final View.OnClickListener featuredListener;
    private final View.OnClickListener chartsListener;
    private final OnListItemClickListener movieDetailsListener;
    /**
     * Replaced, not mutated, by updateHeader; notifyHeaderChange rebinds whichever instance is
     * current.
     */
    private NowPlayingHeaderModel header;
    private MovieChartModel movieCharts;
    /**
     * Fixed anchor: removeMovies and removeModelsAndDisplayEmpty remove every model placed after
     * it, including the charts and title rows.
     */
    private final QuickPickerListModel quickPicker = new QuickPickerListModel();
    private final LoadingModel progressBar = new LoadingModel();
    private final int spanCount;
    private final int AD_ROW_INTERVAL = 8;
    private int lastAdPosition = 0;
    /**
     * Copy of the movies currently shown; refreshViewOption rebuilds the rows from it, and
     * appendMovies grows it batch by batch.
     */
    private List<Movie> movies = new ArrayList<>();
    private int adIdRes = R.string.ad_id_300x250_in_cinemas;
    /**
     * Stays MEDIUM_RECTANGLE unless the constructor finds a tablet at least 728 dp wide.
     */
    private AdSize adSize = AdSize.MEDIUM_RECTANGLE;
    private CategoryTitleModel titleModel;

    @Override
    public void removeModelsAndDisplayEmpty() {
        removeAllAfterModel(quickPicker);
        addModel(new EmptySearchModel());
        notifyItemChanged(2);
    }

    @Override
    public void removeMovies() {
        removeAllAfterModel(quickPicker);
    }

    @Override
    public void addProgressBar() {
        // Added at the end so it sits below the last movie row; isLoadingDisplayed reports whether
        // it is present.
        models.add(progressBar);
        notifyItemInserted(models.size() - 1);
    }

    @Override
    public void removeAllAndAddNewMovies(List<Movie> movies) {
        // Removes the loading row and everything after the title, leaving header, picker, charts
        // and title in place before the new rows go in.
        removeModel(progressBar);
        removeAllAfterModel(titleModel);
        for (int i = 0; i < movies.size(); i++) {

            if (spanCount == 5) {
                int adPosition = lastAdPosition;
            }

            PrefsUtils.getPremiumPurchased();

            // Rows follow the inherited selectedViewOption: GRID builds a MovieModel that also
            // takes the span count, LIST builds a list item; the loop index is given to each row
            // as its position.
            if (selectedViewOption == ViewOption.GRID) {
                models.add(models.size(), new MovieModel(movies.get(i), movieDetailsListener, i, spanCount));
            } else if (selectedViewOption == ViewOption.LIST) {
                models.add(models.size(), new NowPlayingOnDemandListItemModel(movies.get(i), movieDetailsListener, i));
            }

            notifyItemInserted(models.size() - 1);
        }
        // The identity check matters because refreshViewOption passes this.movies itself. Clearing
        // it before addAll would empty the list being copied, so 10 shown movies would become 0.
        if (this.movies != movies) {
            this.movies.clear();
            this.movies.addAll(movies);
        }
    }

    @Override
    public void appendMovies(List<Movie> movies) {
        removeModel(progressBar);

        for (int i = 0; i < movies.size(); i++) {
            if (spanCount == 5) {
                int adPosition = lastAdPosition;
            }

            PrefsUtils.getPremiumPurchased();

            // Rows go at the current end, after earlier batches; i restarts at 0 within each
            // appended batch.
            int modelPos = models.size();
            if (selectedViewOption == ViewOption.GRID) {
                models.add(modelPos, new MovieModel(movies.get(i), movieDetailsListener, i, spanCount));
            } else if (selectedViewOption == ViewOption.LIST) {
                models.add(modelPos, new NowPlayingOnDemandListItemModel(movies.get(i), movieDetailsListener, i));
            }
            notifyItemInserted(modelPos);
        }
        this.movies.addAll(movies);
    }

    @Override
    public void updateHeader(Spotlight spotlight, int movieCount) {
        removeModel(header);
        header = new NowPlayingHeaderModel(spotlight, featuredListener, movieCount);
        // The header always goes to index 0 after the old instance is removed, so the other
        // leading rows keep their order.
        models.add(0, header);
        notifyItemInserted(0);
    }

    @Override
    public void notifyHeaderChange() {
        notifyModelChanged(header);
    }

    @Override
    public void updateCharts(Movie movie) {
        removeModel(movieCharts);
        movieCharts = new MovieChartModel(movie, chartsListener);
        // Index 2 puts the charts right after the header and quick picker, matching the order set
        // up in the constructor.
        models.add(2, movieCharts);
        notifyItemInserted(2);
    }

    @Override
    public void hideCharts() {
        removeModel(movieCharts);
    }

    @Override
    public void notifyChartChange() {
        notifyModelChanged(movieCharts);
    }

    @Override
    public void updateTitle(String title) {
        removeModel(titleModel);
        titleModel = new CategoryTitleModel(title);
        // Index 3 follows header, picker and charts when all three are present.
        models.add(3, titleModel);
        notifyItemInserted(3);
    }

    @Override
    public void updateQuickPicker() {
        notifyModelChanged(quickPicker);
    }

    @Override
    public void fragmentAway() {

    }

    @Override
    public void fragmentVisible() {

    }

    public boolean isLoadingDisplayed() {
        return models.contains(progressBar);
    }

    NowPlayingAdapter(View.OnClickListener featuredListener, View.OnClickListener chartsListener, OnListItemClickListener movieDetailsListener, int spanCount) {
        super(PickerType.NOW_PLAYING);

        if (ProjectUtility.isTablet) {
            // Phones skip this block and keep the field's default size; tablets choose by the
            // current window width converted to dp.
            if (WindowSize.convertPixelsToDp(WindowSize.getOrientationWindowWidth()) >= 728) {
                adSize = AdSize.LEADERBOARD;
            } else {
                adSize = AdSize.MEDIUM_RECTANGLE;
            }
        }
        this.featuredListener = featuredListener;
        this.chartsListener = chartsListener;
        this.header = new NowPlayingHeaderModel(featuredListener);
        this.movieCharts = new MovieChartModel(chartsListener);
        this.titleModel = new CategoryTitleModel("");
        this.movieDetailsListener = movieDetailsListener;
        this.spanCount = spanCount;
        // This order fixes the indexes the update methods rely on: header 0, picker 1, charts 2,
        // title 3, loading 4. A single range notification then announces all five.
        addModel(header);
        addModel(quickPicker);
        addModel(movieCharts);
        addModel(titleModel);
        addModel(progressBar);
        notifyItemRangeInserted(0, models.size());
    }

    @Override
    protected void refreshViewOption() {
        // Rebuilds every movie row from the stored copy so that a change to selectedViewOption
        // switches between grid and list models.
        removeAllAndAddNewMovies(movies);
    }
}
