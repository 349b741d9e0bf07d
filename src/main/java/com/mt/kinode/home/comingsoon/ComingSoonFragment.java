/*
 * Shows the coming-soon movie list in a grid and loads more movies as the user scrolls. The grid
 * has two columns on tablets and one otherwise. MovieListPresenter is injected in onStart, fetches
 * the list and drives the view through the ItemListView callbacks (showLoading, showList,
 * appendToList, showEmpty, hideLoading). Those callbacks feed ComingSoonMoviesAdapter and keep
 * movieList in step with it, so a click can resolve a position to a Movie. The scroll listener
 * sends each vertical delta to the subscriber of getObservable and asks the presenter for the next
 * page, guarded by the loading flag. onDestroyView drops the presenter, so the next onStart
 * injects a new one and fetches again.
 */
package com.mt.kinode.home.comingsoon;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.details.DetailsItemRouter;
import com.mt.kinode.details.Origin;
import com.mt.kinode.filters.models.PickerType;
import com.mt.kinode.filters.view.FilterPickerActivity;
import com.mt.kinode.home.ComingSoonNowPlayingPagerContainer;
import com.mt.kinode.home.HomeActivity;
import com.mt.kinode.home.abstractions.BaseHomeFragment;
import com.mt.kinode.home.abstractions.MovieListAdapterContract;
import com.mt.kinode.home.common.models.AdModel;
import com.mt.kinode.home.components.DaggerComingSoonComponent;
import com.mt.kinode.home.modules.ComingSoonModule;
import com.mt.kinode.listeners.OnListItemClickListener;
import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.models.Services;
import com.mt.kinode.mvp.presenters.MovieListPresenter;
import com.mt.kinode.mvp.presenters.MovieStreamingPresenter;
import com.mt.kinode.mvp.presenters.TvShowsPresenter;
import com.mt.kinode.mvp.views.ItemListView;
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

public class ComingSoonFragment extends BaseHomeFragment implements ItemListView<ItemLayoutInfo> {
    @BindView(R.id.item_list)
    RecyclerView movieRecyclerView;
    @BindView(R.id.btn_filter_container)
    CardView filterContainer;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.loading_txt)
    TextView loadingTxt;
    @BindView(R.id.filter_clear_btn)
    TextView filterClearBtn;

    @Inject
    MovieListPresenter presenter;
    /**
     * Created in setupAdaptersAndList on each onCreateView and null before the first view exists,
     * which is why onResume, fragmentVisible and fragmentAway check it.
     */
    private ComingSoonMoviesAdapter adapter;
    private Unbinder unbinder;
    /**
     * Handler on the main looper for the delayed page-view event; clearing it in onStop or
     * fragmentAway cancels that event.
     */
    private Handler analyticsHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the same movies as the adapter: showList replaces it, appendToList extends it, and
     * listItemClickListener looks up the clicked Movie in it by position.
     */
    private List<Movie> movieList = new ArrayList<>();
    /**
     * True while a next-page fetch is in flight. It is set from fetchNext's result and cleared in
     * appendToList and hideLoading, so onScrolled does not ask for the same page twice.
     */
    private boolean loading = false;
    /**
     * Latest subscriber to observable, null until something subscribes through getObservable;
     * onScrolled forwards each dy to it, and onResume asks the parent pager to resubscribe while
     * it is null.
     */
    private Subscriber<? super Integer> subscriber;
    /**
     * The OnSubscribe only stores the subscriber, so values come solely from onScrolled, and a
     * later subscription replaces the earlier one as the receiver.
     */
    private Observable<Integer> observable = Observable.create(new Observable.OnSubscribe<Integer>() {

        @Override
        public void call(Subscriber<? super Integer> subscriber) {
            ComingSoonFragment.this.subscriber = subscriber;
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.genering_item_content_fragment, container, false);
        // Views must be bound before setupAdaptersAndList, which reads movieRecyclerView.
        unbinder = ButterKnife.bind(this, view);
        setupAdaptersAndList();
        subscribeToFilterChange(KinoDeApplication.getInstance().getFilterableComponent().provideComingSoonFilterManager());
        subscribeToLocationChange();
        return view;
    }

    private void setupAdaptersAndList() {
        int nrOfCols;
        if (ProjectUtility.isTablet) {
            nrOfCols = 2;
        } else {
            nrOfCols = 1;
        }
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), nrOfCols, RecyclerView.VERTICAL, false);
        adapter = new ComingSoonMoviesAdapter(listFeaturedListener, listItemClickListener);
        movieRecyclerView.setAdapter(adapter);
        movieRecyclerView.setLayoutManager(layoutManager);
        final int finalGridMax = nrOfCols;
        // On a tablet, an AdModel and positions 0 and 1 fill both columns and the other movies
        // take one column each; on a phone, finalGridMax is 1, so every item takes the single
        // column.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getModels().get(position) instanceof AdModel && ProjectUtility.isTablet) {
                    return 2;
                }
                if (position < 2) {
                    return finalGridMax;
                }
                return 1;
            }
        });
        movieRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            boolean userScrolled = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Set on any scroll state change and not reset anywhere, so paging starts only
                // after the first real scroll and not during the initial layout passes.
                userScrolled = true;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (subscriber != null)
                    subscriber.onNext(dy);
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Fetch once the last visible position reaches half the item count: with 20 items,
                // lastVisibleItem 10 triggers (20 <= 20) but 9 does not (20 > 18). loading keeps
                // what fetchNext returns and blocks repeat requests until appendToList or
                // hideLoading resets it.
                if (!loading && totalItemCount <= ((lastVisibleItem * 2))) {
                    //when we need to fetch something new
                    if (userScrolled) {
                        loading = presenter.fetchNext();
                    }
                }
            }
        });
    }


    public Observable<Integer> getObservable() {
        return observable;
    }

    @Override
    public void onStart() {
        super.onStart();
        // presenter is null on the first start and after onDestroyView, so injection and the first
        // fetch happen once per view, not on every onStart.
        if (presenter == null) {
            DaggerComingSoonComponent.builder()
                    .filterableComponent(KinoDeApplication.getInstance().getFilterableComponent())
                    .comingSoonModule(new ComingSoonModule(this))
                    .build()
                    .inject(this);
            presenter.fetchMoviesList();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        analyticsHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.removeAdModelIfNeeded();
            adapter.refreshViewOptionIfNeeded();
        }
        // A null subscriber means nothing listens to scroll deltas, so the parent, if it is the
        // pager container, is asked to subscribe again.
        if (subscriber == null) {
            resubscribeParent();
        }
        checkIfListHasChangedAndFetch();
    }

    private void resubscribeParent() {
        Fragment parent = getParentFragment();
        if (parent instanceof ComingSoonNowPlayingPagerContainer) {
            ((ComingSoonNowPlayingPagerContainer) parent).resubscribe(this);
        }
    }

    @Override
    public void fragmentVisible() {
        trackPageViewedEvent();
        // The adapter can still be null here if the page becomes visible before its view exists;
        // premium users get ads removed, others get them loaded.
        if (!isFinishing()) {
            if (adapter != null) {
                adapter.setVisible(false);
                if (PrefsUtils.getPremiumPurchased()) {
                    adapter.removeAdModelIfNeeded();
                } else {
                    adapter.loadAds();
                }
            }
        }
        notifyIfSomethingChanged();
        AnalyticsImpl.getInstance().didOpenComingSoonSection();
        KinoDeApplication.getIOMBSession().logEvent(new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, "kino_entertainment", null));
    }

    private void trackPageViewedEvent() {
        //delay 1 sec
        analyticsHandler.postDelayed(() -> {
            AnalyticsImpl.getInstance().comingSoonPageViewed();
        }, 1000);
    }

    @Override
    public void showLoading() {
        ((HomeActivity) getActivity()).disableOrientation();
        adapter.removeMovies();
        adapter.addProgressBar();
    }

    @Override
    public void hideLoading() {
        // Reset before the isFinishing check, so paging can resume even when the views are not
        // updated.
        loading = false;
        if (!isFinishing()) {
            ((HomeActivity) getActivity()).enableOrientation();
            movieRecyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            loadingTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void appendToList(List<ItemLayoutInfo> movies) {
        // Only the first ItemLayoutInfo is read, and its movies go into both movieList and the
        // adapter so click positions keep matching; an empty list would throw here.
        movieList.addAll(movies.get(0).getMovies());
        adapter.appendMovies(movies.get(0).getMovies());
        //we finished loading so we can go on
        loading = false;
    }

    @OnClick(R.id.filter_clear_btn)
    void clearFilters() {
        // The stored coming-soon response is cleared before the presenter refetches without
        // filters.
        BasicItemManager.INSTANCE.setComingSoonResponse(null);
        presenter.clearFiltersAndFetchMovies();
        Breadcrumbs.INSTANCE.drop(new Breadcrumb(this.getClass(), "Clicked on clearAll filters"));
        AnalyticsImpl.getInstance().didClearFilters();
        setFilterButton(View.GONE);
    }

    @Override
    public void hideClearFilter() {
        setFilterButton(View.GONE);
    }

    @Override
    public void showList(List<ItemLayoutInfo> itemLayoutInfo) {
        // Only the first ItemLayoutInfo is used: its movies replace both movieList and the adapter
        // contents, and the adapter is set on the RecyclerView again.
        movieList = itemLayoutInfo.get(0).getMovies();
        adapter.removeAllAndAddNewMovies(movieList);
        adapter.updateTitle(itemLayoutInfo.get(0).getCategoryTitle());
        movieRecyclerView.setAdapter(adapter);
    }

    @Override
    public void shouldLoadMore(boolean load) {
    }

    @Override
    public void showFeatured(Spotlight spotlight, int total) {
        adapter.updateHeader(spotlight, total);
    }

    @Override
    public void showEmpty() {
        if (!isFinishing()) {
            // Runs 30 ms later, when the views may already be unbound, hence the null checks
            // before hiding the progress views.
            new Handler().postDelayed(() -> {
                adapter.removeModelsAndDisplayEmpty();
                if (progressBar != null && loadingTxt != null) {
                    progressBar.setVisibility(View.GONE);
                    loadingTxt.setVisibility(View.GONE);
                }
                setFilterButton(View.VISIBLE);
            }, 30);
        }
    }

    @Override
    public void showServices(List<Services> providerInfo) {
        throw new ClassCastException("this should not be invoked in this class");
    }

    @Override
    public void showError() {
        // Shows the empty state, then resets loading through hideLoading so a later scroll can
        // request pages again.
        super.showError();
        showEmpty();
        hideLoading();
    }

    @Override
    public void fragmentAway() {
        analyticsHandler.removeCallbacksAndMessages(null);
        if (adapter != null) {
            adapter.setVisible(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, so later callbacks must not touch them
        // without checking.
        unbinder.unbind();
        if (presenter != null) {
            presenter.unbind();
            presenter = null;
        }
        unsubscribeFromFilterChange();
        unsubscribeFromLocationChange();
    }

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

    @Override
    protected MovieStreamingPresenter getMovieStreamingPresenter() {
        // This page shows only movies, so the base class gets null for the streaming and TV
        // presenters and a new empty TV list.
        return null;
    }

    @Override
    protected TvShowsPresenter getTvShowsPresenter() {
        return null;
    }

    @Override
    protected List<TvShow> getTvShows() {
        return new ArrayList<>();
    }

    @Override
    protected List<Movie> getMovies() {
        return movieList;
    }

    /**
     * Opens the coming-soon filter picker; passed to the adapter in setupAdaptersAndList as its
     * first listener.
     */
    private View.OnClickListener listFeaturedListener = view -> FilterPickerActivity.startWithType(PickerType.COMING_SOON, getActivity());
    // this is the listener for coming soon movies

    private OnListItemClickListener listItemClickListener = (view, position) -> {
        // Does nothing once the activity is gone or finishing. position indexes movieList, and
        // that movie's genre, watchlist state and list position go to the details screen.
        if (getActivity() != null && !getActivity().isFinishing()) {
            DetailsItemRouter.Route
                    .route()
                    .genre(movieList.get(position).getGenre().toString())
                    .positionInList(String.valueOf(position))
                    .playingStatus(DetailsItemRouter.PlayingStatus.COMING_SOON)
                    .inWl(DetailsItemRouter.InWatchlist.from(
                            UserProfileManager.INSTANCE.isInWatchlist(movieList.get(position).getMovieId(), ItemType.MOVIE))
                    )
                    .origin("MainScreen")
                    .to()
                    .displaySingleItem(getActivity(), movieList.get(position), Origin.COMING_SOON);
        }
    };


}
