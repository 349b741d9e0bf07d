/*
 * Lets home list fragments reload after the filter or the user's location changes. The two
 * subscriptions only record the latest emitted flag, and nothing reloads until a subclass calls
 * one of the checkIfListHasChanged methods. If either flag is set, that method clears the matching
 * cached response in BasicItemManager, asks the relevant presenter to fetch again and resets both
 * flags. A location change also clears the header and the local item lists first. Subclasses
 * supply the adapter, presenters, lists and clear-filter views, and pair each subscribe method
 * with its unsubscribe.
 */
package com.mt.kinode.home.abstractions;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mt.kinode.R;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.dialogs.AlertDialog;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.fragments.BaseNavigationFragment;
import com.mt.kinode.home.comingsoon.ComingSoonFragment;
import com.mt.kinode.home.nowplaying.NowPlayingFragment;
import com.mt.kinode.home.streaming.StreamingFragment;
import com.mt.kinode.mvp.presenters.MovieListPresenter;
import com.mt.kinode.mvp.presenters.MovieStreamingPresenter;
import com.mt.kinode.mvp.presenters.TvShowsPresenter;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.utility.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public abstract class BaseHomeFragment extends BaseNavigationFragment {

    /**
     * These flags are written on the main thread by the subscriptions and read and reset by the
     * check methods.
     */
    private boolean refreshDataFilter;
    private boolean refreshDataLocation;
    private Subscription filterChangedSubscription;
    private Subscription locationChangedSubscription;

    protected abstract BasicItemListAdapterContract getAdapter();

    protected abstract MovieListPresenter getPresenter();

    protected abstract MovieStreamingPresenter getMovieStreamingPresenter();

    protected abstract TvShowsPresenter getTvShowsPresenter();

    protected abstract List<TvShow> getTvShows();

    protected abstract List<Movie> getMovies();

    protected abstract TextView getClearButton();
    protected abstract CardView getClearContainer();

    protected void subscribeToFilterChange(FilterManager filterManager) {

        filterChangedSubscription = filterManager.getFilterChangeSubject().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onNext(Boolean changed) {
                        // The emitted value is stored as is, so a later false clears a pending
                        // true before any check consumes it.
                        refreshDataFilter = changed;
                    }
                });
    }

    protected void unsubscribeFromFilterChange() {
        if (filterChangedSubscription != null)
            filterChangedSubscription.unsubscribe();
    }

    protected void subscribeToLocationChange() {
        locationChangedSubscription = UserData.getInstance().getUserLocation().getLocationChangedSubject()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onNext(Boolean changed) {
                        refreshDataLocation = changed;
                    }
                });
    }

    protected void unsubscribeFromLocationChange() {
        if (locationChangedSubscription != null)
            locationChangedSubscription.unsubscribe();
    }

    /**
     * Does nothing when isFinishing() is true, when the adapter is null, or when neither flag is
     * set. For example, a filter change alone only drops the cached streaming response and
     * refetches with the given services.
     */
    public void checkIfListHasChangedAndFetchStreams(ArrayList<Integer> services) {
        if (!isFinishing() && getAdapter() != null)
            if (refreshDataFilter || refreshDataLocation) {
                if (refreshDataLocation) {
                    getAdapter().notifyHeaderChange();
                    if (getTvShows() != null)
                        getTvShows().clear();
                    if (getMovies() != null)
                        getMovies().clear();
                    getAdapter().removeMovies();
                }
                // The cache is cleared before fetching, so the presenter cannot serve the old
                // streaming response.
                BasicItemManager.INSTANCE.setStreamingResponse(null);
                getMovieStreamingPresenter().fetchMoviesList(services);
                refreshDataFilter = false;
                refreshDataLocation = false;
            }
    }

    /**
     * A location change drops both the now-playing and the coming-soon caches. A filter change
     * drops only the cache chosen below.
     */
    public void checkIfListHasChangedAndFetch() {
        if (!isFinishing() && getAdapter() != null)
            if (refreshDataFilter || refreshDataLocation) {
                if (refreshDataLocation) {
                    getAdapter().notifyHeaderChange();
                    if (getMovies() != null)
                        getMovies().clear();
                    BasicItemManager.INSTANCE.setNowPlayingResponse(null);
                    BasicItemManager.INSTANCE.setComingSoonResponse(null);
                    getAdapter().removeMovies();
                }
                // Which cache is dropped depends on the concrete subclass. A subclass matching
                // none of the three branches clears nothing here unless the location changed.
                if (this instanceof NowPlayingFragment) {
                    BasicItemManager.INSTANCE.setNowPlayingResponse(null);
                } else if (this instanceof ComingSoonFragment) {
                    BasicItemManager.INSTANCE.setComingSoonResponse(null);
                } else if (this instanceof StreamingFragment) {
                    BasicItemManager.INSTANCE.setComingSoonResponse(null);
                }
                getPresenter().fetchMoviesList();
                refreshDataFilter = false;
                refreshDataLocation = false;
            }
    }

    /**
     * Follows the same steps as the streaming variant but clears the TV series cache and refetches
     * through the TV shows presenter.
     */
    public void checkIfListHasChangedAndFetchTvShows(ArrayList<Integer> services) {
        if (!isFinishing() && getAdapter() != null)
            if (refreshDataFilter || refreshDataLocation) {
                if (refreshDataLocation) {
                    getAdapter().notifyHeaderChange();
                    if (getTvShows() != null)
                        getTvShows().clear();
                    if (getMovies() != null)
                        getMovies().clear();
                    getAdapter().removeMovies();
                }
                BasicItemManager.INSTANCE.setTvSeriesResponse(null);
                getTvShowsPresenter().fetchTvShowsFiltered(services);
                refreshDataFilter = false;
                refreshDataLocation = false;
            }
    }

    public void showClearFilter() {
        // Runs 150 ms later on the Looper of the calling thread, so it must be called from a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(() -> {
            setFilterButton(View.VISIBLE);
            if (getClearButton() != null) {
                getClearButton().bringToFront();
                // bringToFront only reorders the view among its siblings. The parent needs a new
                // layout pass for the change to take effect.
                getClearButton().getParent().requestLayout();
            }
        }, 150);

    }

    /**
     * The container and the button are set independently, and either may be null.
     */
    protected void setFilterButton(int visibility) {
        if (getClearContainer() != null)
            getClearContainer().setVisibility(visibility);
        if (getClearButton() != null)
            getClearButton().setVisibility(visibility);
    }

    public void showErrorNetwork() {
        if (!isFinishing())
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.check_internet_connection)
                    .setPositiveButton(getString(R.string.try_again), (dialog, which) -> {
                        // The retry prefers the movie presenter. Without one, it fetches TV shows
                        // using a copy of the preferred services. If both presenters are null, the
                        // tap only closes the dialog.
                        if (getPresenter() != null)
                            getPresenter().fetchMoviesList();
                        else if (getTvShowsPresenter() != null)
                            getTvShowsPresenter().fetchTvShowsFiltered(new ArrayList<>(PrefsUtils.getPreferedServices()));
                        dialog.dismiss();

                    }).setNegativeButton(getString(R.string.Cancel), (dialog, which) -> dialog.dismiss()).create().show();
    }

    protected void notifyIfSomethingChanged() {
        // Triggers a full adapter refresh, and only when UserProfileManager reports that the
        // watchlist changed.
        if (!isFinishing() && getAdapter() != null && UserProfileManager.INSTANCE.hasWatchlistChanged()) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
