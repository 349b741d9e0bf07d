/*
 * Shows the now-playing movie grid: a RecyclerView whose adapter mixes full-width header, chart
 * and filter rows with one-column movie cells, fed by an injected MovieListPresenter through the
 * NowPlayingView callbacks. onCreateView binds the views and builds the grid, and onStart injects
 * the presenter once and asks it for the first page. Scrolling asks the presenter for further
 * pages, while the loading flag blocks overlapping requests. Scroll deltas are also pushed into an
 * Observable that keeps only its latest subscriber. onDestroyView unbinds the views and drops the
 * presenter and the filter and location subscriptions, so the next onStart injects a fresh
 * presenter and fetches again.
 */
package com.mt.kinode.home.nowplaying;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.activities.ChartsListActivity;
import com.mt.kinode.activities.filters.CityCinemaListActivity;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.content.CinemasManager;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.details.DetailsItemRouter;
import com.mt.kinode.details.Origin;
import com.mt.kinode.filters.models.PickerType;
import com.mt.kinode.filters.view.FilterPickerActivity;
import com.mt.kinode.home.ComingSoonNowPlayingPagerContainer;
import com.mt.kinode.home.HomeActivity;
import com.mt.kinode.home.abstractions.BaseHomeFragment;
import com.mt.kinode.home.abstractions.MovieListAdapterContract;
import com.mt.kinode.home.components.DaggerNowPlayingComponent;
import com.mt.kinode.home.modules.NowPlayingModule;
import com.mt.kinode.home.nowplaying.models.MovieModel;
import com.mt.kinode.listeners.OnListItemClickListener;
import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.models.Services;
import com.mt.kinode.mvp.presenters.MovieListPresenter;
import com.mt.kinode.mvp.presenters.MovieStreamingPresenter;
import com.mt.kinode.mvp.presenters.TvShowsPresenter;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.spotlight.models.Spotlight;
import com.mt.kinode.utility.Breadcrumb;
import com.mt.kinode.utility.Breadcrumbs;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;

import de.infonline.lib.iomb.IOLViewEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class NowPlayingFragment extends BaseHomeFragment implements NowPlayingView<ItemLayoutInfo> {

    @BindView(R.id.item_list)
    RecyclerView movieRecyclerView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.loading_txt)
    TextView loadingTxt;

    @BindView(R.id.btn_filter_container)
    CardView filterContainer;

    @BindView(R.id.coordinator)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.filter_clear_btn)
    TextView filterClearBtn;

    private NowPlayingAdapter adapter;

    private Unbinder unbinder;

    private GridLayoutManager manager;

    /**
     * Column count of the grid: 3 by default and 5 on a tablet in landscape. It serves both as the
     * span count and as the span given to full-width rows.
     */
    private int gridMax;

    /**
     * Runs the delayed page-view event on the main thread. fragmentAway and onStop clear it, so a
     * page left within the delay is not counted.
     */
    private Handler analyticsHandler = new Handler(Looper.getMainLooper());

    /**
     * The movies behind the grid; the item click listener indexes into it with the position it
     * receives, so it has to stay in step with what the adapter shows.
     */
    private List<Movie> movieList = new ArrayList<>();

    @Inject
    MovieListPresenter presenter;

    /**
     * True while a next-page request is in flight. It is set from fetchNext's return value and
     * cleared by appendToList and hideLoading.
     */
    private boolean loading = false;

    private Observable<Integer> observable;

    /**
     * The most recent subscriber of the scroll observable, or null while nobody has subscribed;
     * onResume uses null as the cue to ask the parent to resubscribe.
     */
    private Subscriber<? super Integer> subscriber;

    public NowPlayingFragment() {
        // Subscribing emits nothing at once; it only stores the subscriber, and onScrolled later
        // feeds it each vertical delta. A second subscription replaces the first.
        observable = Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> sub) {
                subscriber = sub;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.genering_item_content_fragment, container, false);

        // Binding must come before setupAdaptersAndList, which uses movieRecyclerView.
        unbinder = ButterKnife.bind(this, view);
        setupAdaptersAndList();
        subscribeToFilterChange(KinoDeApplication.getInstance().getFilterableComponent().provideNowPlayingFilterManager());
        subscribeToLocationChange();

        return view;
    }

    private void setupAdaptersAndList() {
        gridMax = 3;
        if (ProjectUtility.isTablet) {
            int orientation = getResources().getConfiguration().orientation;
            switch (orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    gridMax = 5;
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    gridMax = 3;
                    break;
            }
        }
        adapter = new NowPlayingAdapter(listFeaturedListener, chartsListener, listItemClickListener, gridMax);
        manager = new GridLayoutManager(getActivity(), gridMax, RecyclerView.VERTICAL, false);
        movieRecyclerView.setAdapter(adapter);
        movieRecyclerView.setLayoutManager(manager);
        // MovieModel rows take one column and every other model takes the whole row. With gridMax
        // 3, a header at position 0 spans 3 and a movie at position 4 spans 1.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getModels() != null)
                    if (adapter.getModels().size() > position) {
                        if (adapter.getModels().get(position) instanceof MovieModel)
                            return 1;
                        else
                            return gridMax;
                    }
                // Fallback for positions the adapter has no model for yet: the first three
                // positions are treated as full-width rows and the rest as movie cells.
                if (position < 3)
                    return gridMax;
                else
                    return 1;
            }
        });
        movieRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean userScrolled = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Set by any scroll state change, so onScrolled calls that RecyclerView makes
                // after a layout pass, before the user has touched the list, cannot start paging.
                userScrolled = true;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (subscriber != null) {
                    subscriber.onNext(dy);
                }
                int totalItemCount = manager.getItemCount();
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                // Paging starts once the last visible position reaches half the item count. With
                // 40 items, last visible 20 gives 40 <= 40 (load), and last visible 19 gives 40 <=
                // 38 (no load).
                boolean loadMore = totalItemCount <= (lastVisibleItem * 2);
                if (!loading && loadMore && userScrolled)
                    loading = presenter.fetchNext();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is null on the first start and again after onDestroyView. The component
        // builds it bound to this view through NowPlayingModule before the first fetch.
        if (presenter == null) {
            DaggerNowPlayingComponent
                    .builder()
                    .filterableComponent(KinoDeApplication.getInstance().getFilterableComponent())
                    .nowPlayingModule(new NowPlayingModule(this))
                    .build().inject(this);
            presenter.fetchMoviesList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.removeAdModelIfNeeded();
            adapter.refreshViewOptionIfNeeded();
        }
        // A null subscriber means nothing is listening to scroll deltas, so the parent pager
        // container is asked to subscribe again.
        if (subscriber == null) {
            resubscribeParent();
        }
        // Refreshes the adapter's cinema quick picker after the cinema selection has changed
        // elsewhere.
        if (CinemasManager.INSTANCE.isHasChanged())
            adapter.updateQuickPicker();
        checkIfListHasChangedAndFetch();
    }

    private void resubscribeParent() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof ComingSoonNowPlayingPagerContainer) {
            ((ComingSoonNowPlayingPagerContainer) fragment).resubscribe(this);
        }
    }

    @Override
    public void shouldLoadMore(boolean shouldLoad) {

    }

    /**
     * Handles the header's buttons. The cinema filter opens the city and cinema list for a result
     * under HomeActivity.FILTER_REQUEST, and the sort button opens the picker for the now-playing
     * type.
     */
    private View.OnClickListener listFeaturedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Breadcrumbs.INSTANCE.drop(new Breadcrumb(NowPlayingFragment.this.getClass(), "Clicked on sort or filter"));
            switch (view.getId()) {
                case R.id.cinema_filter_btn:
                    startActivityForResult(new Intent(getActivity(), CityCinemaListActivity.class), HomeActivity.FILTER_REQUEST);
                    break;
                case R.id.sort_filter_btn:
                    FilterPickerActivity.startWithType(PickerType.NOW_PLAYING, getActivity());
                    break;
            }
        }
    };

    /**
     * Opens the details screen for the clicked movie, passing its genre, list position, watchlist
     * state and the main-screen origin along the route.
     */
    private OnListItemClickListener listItemClickListener = (view, position) -> {
        Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), "Clicked on basicItem"));
        DetailsItemRouter.Route.route()
                .genre(movieList.get(position).getGenre().toString())
                .positionInList(String.valueOf(position))
                .playingStatus(DetailsItemRouter.PlayingStatus.NOW_PLAYING)
                .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(movieList.get(position).getMovieId(), ItemType.MOVIE)))
                .origin("MainScreen")
                .to()
                .displaySingleItem(getActivity(), movieList.get(position), Origin.NOW_PLAYING);
    };


    @Override
    public void fragmentVisible() {
        // The page-view event is posted with a delay, while the open-in-cinemas and IOMB view
        // events are logged straight away.
        trackPageViewedEvent();
        if (!isFinishing()) {
            if (adapter != null) {
                adapter.setVisible(true);
                // Premium users get any ad row removed; otherwise the adapter loads ads.
                if (PrefsUtils.getPremiumPurchased()) {
                    adapter.removeAdModelIfNeeded();
                } else {
                    adapter.loadAds();
                }
            }
        }
        notifyIfSomethingChanged();
        AnalyticsImpl.getInstance().didOpenInCinemas();
        KinoDeApplication.getIOMBSession().logEvent(new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, "kino_entertainment", null));
    }

    /**
     * Locks orientation until hideLoading unlocks it, and replaces the movies with a progress row.
     */
    @Override
    public void showLoading() {
        ((HomeActivity) getActivity()).disableOrientation();
        adapter.removeMovies();
        adapter.addProgressBar();
    }

    @Override
    public void hideLoading() {
        ((HomeActivity) getActivity()).enableOrientation();
        // The loading flag is left untouched while the fragment is finishing.
        if (!isFinishing())
            loading = false;
    }

    private void trackPageViewedEvent() {
        // Page view is reported after 1000 ms, unless fragmentAway or onStop cancels it first.
        analyticsHandler.postDelayed(() -> AnalyticsImpl.getInstance().inCinemasPageViewed(), 1000);
    }

    @OnClick(R.id.filter_clear_btn)
    void clearFilters() {
        // The cached response is cleared first; otherwise fetchMoviesList would redisplay it
        // instead of querying with the cleared filters.
        BasicItemManager.INSTANCE.setNowPlayingResponse(null);
        presenter.clearFiltersAndFetchMovies();
        Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), "Clicked on clearAll filters"));
        AnalyticsImpl.getInstance().didClearFilters();
        setFilterButton(View.GONE);
    }

    @Override
    public void showList(List<ItemLayoutInfo> movieList) {
        // Only the first ItemLayoutInfo is read, because the presenter merges every list into the
        // first one. An empty result gets one blank Movie, so the adapter always receives at least
        // one entry.
        this.movieList = movieList.get(0).getMovies();
        if (this.movieList.size() == 0) {
            this.movieList.add(new Movie());
        }
        adapter.removeAllAndAddNewMovies(this.movieList);
        movieRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showFeatured(Spotlight spotlight, int filters) {
        adapter.updateHeader(spotlight, filters);
    }

    @Override
    public void showCharts(Movie movie) {
        adapter.updateCharts(movie);
    }

    @Override
    public void hideCharts() {
        adapter.hideCharts();
    }

    @Override
    public void showTitle(String categoryTitle) {
        adapter.updateTitle(categoryTitle);
    }

    @Override
    public void showServices(List<Services> servicesList) {
        // This view never shows services; any call throws a ClassCastException.
        throw new ClassCastException("this should not be invoked in this class");
    }

    @Override
    public void appendToList(List<ItemLayoutInfo> movieList) {
        // movieList grows together with the adapter, so click positions on appended movies still
        // index the right Movie.
        this.movieList.addAll(movieList.get(0).getMovies());
        loading = false;
        adapter.appendMovies(movieList.get(0).getMovies());
    }

    @Override
    public void showEmpty() {
        adapter.removeModelsAndDisplayEmpty();
    }

    @Override
    public void fragmentAway() {
        // Drops a page-view event still waiting on the handler.
        analyticsHandler.removeCallbacksAndMessages(null);
        if (adapter != null)
            adapter.setVisible(false);
    }

    @Override
    public void hideClearFilter() {
        setFilterButton(View.GONE);
    }

    @Override
    public void showError() {
        super.showError();
        showEmpty();
    }

    @Override
    public void onStop() {
        super.onStop();
        analyticsHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        // presenter.unbind clears the presenter's view, so late request callbacks find no view.
        // Nulling the field makes the next onStart inject and fetch again.
        super.onDestroyView();
        unbinder.unbind();
        if (presenter != null) {
            presenter.unbind();
            presenter = null;
        }
        unsubscribeFromFilterChange();
        unsubscribeFromLocationChange();
    }

    /**
     * Scroll deltas from onScrolled; values arrive only after something subscribes.
     */
    public Observable<Integer> getObservableScroll() {
        return observable;
    }

    private View.OnClickListener chartsListener = view -> {
        startActivity(new Intent(getActivity(), ChartsListActivity.class));
    };

    @Override
    protected TextView getClearButton() {
        return filterClearBtn;
    }

    @Override
    protected CardView getClearContainer() {
        return filterContainer;
    }

    @Override
    protected MovieListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected MovieListAdapterContract getAdapter() {
        return adapter;
    }

    /**
     * This list holds no TV shows or streaming items, so these hooks return an empty list or null.
     */
    @Override
    protected List<TvShow> getTvShows() {
        return new ArrayList<>();
    }

    @Override
    protected List<Movie> getMovies() {
        return movieList;
    }

    @Override
    protected MovieStreamingPresenter getMovieStreamingPresenter() {
        return null;
    }

    @Override
    protected TvShowsPresenter getTvShowsPresenter() {
        return null;
    }
}
