/*
 * Shows the on-demand movie list as a grid that a presenter fills through the StreamingListView
 * callbacks. onStart injects the presenter and adapter once, attaches the view and fetches the
 * first page for the preferred service ids. The scroll listener then asks the presenter for more
 * pages and pushes each scroll delta to whoever subscribed to getObservableScroll. The selected
 * service ids are shared state: the filter screen result, fragmentVisible and the clear button
 * compare or reuse them before fetching. The loading flag stays true from a fetchNext call that
 * returns true until a display callback clears it, which blocks further page requests in the
 * meantime.
 */
package com.mt.kinode.home.streaming;

import android.app.Activity;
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

import androidx.annotation.Nullable;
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
import com.mt.kinode.activities.filters.StreamingFilterActivity;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.filters.models.PickerType;
import com.mt.kinode.filters.view.FilterPickerActivity;
import com.mt.kinode.home.HomeActivity;
import com.mt.kinode.home.TvShowsStreamingPagerContainer;
import com.mt.kinode.home.abstractions.BaseHomeFragment;
import com.mt.kinode.home.abstractions.BasicItemListAdapterContract;
import com.mt.kinode.home.components.DaggerStreamingComponent;
import com.mt.kinode.home.modules.StreamingModule;
import com.mt.kinode.home.nowplaying.models.MovieModel;
import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.mvp.presenters.MovieListPresenter;
import com.mt.kinode.mvp.presenters.MovieStreamingPresenter;
import com.mt.kinode.mvp.presenters.TvShowsPresenter;
import com.mt.kinode.mvp.views.StreamingListView;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.spotlight.models.Spotlight;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;

import de.infonline.lib.iomb.IOLViewEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class StreamingFragment extends BaseHomeFragment implements StreamingListView {

    /**
     * ButterKnife binds these views in onCreateView, and unbind sets them back to null in
     * onDestroyView, so they can only be used between those two calls.
     */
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
    /**
     * The Dagger component fills these in the first onStart, not at construction. Both stay null
     * until then, which is why several callbacks test them for null.
     */
    @Inject
    MovieStreamingPresenter presenter;
    @Inject
    StreamingListAdapter adapter;

    private Unbinder unbinder;
    /**
     * Runs the delayed page-view report. onStop and fragmentAway clear it, so a view is only
     * reported if the fragment stays on screen for the full second.
     */
    private Handler analyticsHandler = new Handler(Looper.getMainLooper());
    /**
     * Gets a placeholder GRID_SIX entry each time setupAdaptersAndList runs, and is cleared when
     * the service selection changes.
     */
    private List<ItemLayoutInfo> movieList = new ArrayList<>();
    /**
     * The selected streaming service ids: seeded from preferences on the first start and replaced
     * by checkAndRefreshServices. Each fetch receives a new ArrayList built from this set, not the
     * set itself.
     */
    private HashSet<Integer> servicesIds = new HashSet<>();
    private boolean loading = false;
    private List<Movie> filteredMovieList;
    /**
     * The column count: 3 by default and 5 only on a tablet in landscape. The span lookups use it
     * as the full-row width.
     */
    private int gridMax;
    private GridLayoutManager manager;
    private GridLayoutManager.SpanSizeLookup listSpanSize;

    /**
     * Handed to the adapter for its header buttons; it picks sort or filter by the clicked view
     * id.
     */
    private View.OnClickListener listFeaturedListener = view -> {
        switch (view.getId()) {
            case R.id.sort_filter_btn: {
                openSort();
                break;
            }
            case R.id.cinema_filter_btn: {
                openFilter();
                break;
            }
        }
    };
    /**
     * Holds the most recent subscriber only. Each new subscription overwrites it, so earlier
     * subscribers stop receiving scroll deltas, and the observable never completes.
     */
    private Subscriber<? super Integer> subscriber;
    private Observable<Integer> observable = Observable.create(new Observable.OnSubscribe<Integer>() {
        @Override
        public void call(Subscriber<? super Integer> sub) {
            subscriber = sub;
        }
    });


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.genering_item_content_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // These subscriptions are made per view and undone in onDestroyView, so each view lifetime
        // holds exactly one of each.
        subscribeToFilterChange(KinoDeApplication.getInstance().getFilterableComponent().provideStreamingFilterManager());
        subscribeToLocationChange();
        return view;
    }

    private void setupAdaptersAndList() {
        movieList.add(new ItemLayoutInfo(Collections.emptyList(), ItemLayoutInfo.LayoutType.GRID_SIX, ""));
        // An empty model list means the adapter has not been filled yet. The featured listener is
        // only set on that first setup.
        if (adapter.getModels().isEmpty()) {
            adapter.setFeaturedListener(listFeaturedListener);
        }
        gridMax = 3;

        // Phones always keep 3 columns, and a tablet in portrait also gets 3. Only tablet
        // landscape widens the grid to 5.
        if (ProjectUtility.isTablet) {
            switch (getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    gridMax = 3;
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    gridMax = 5;
                    break;
            }
        }

        // The adapter is given the same span count so its full-width items match the grid manager.
        adapter.setSpanCount(gridMax);

        manager = new GridLayoutManager(getActivity(), gridMax, GridLayoutManager.VERTICAL, false);
        listSpanSize = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // A MovieModel takes one column; any other model, such as a header or progress
                // item, takes the whole row. With gridMax 3, a header at 0 spans 3 and the movies
                // at 1, 2 and 3 share the next row. Positions past the model list fall back to
                // full width for the first three and one column after that.
                if (adapter.getModels() != null && adapter.getModels().size() > i) {
                    return adapter.getModels().get(i) instanceof MovieModel ? 1 : gridMax;
                } else {
                    return i < 3 ? gridMax : 1;
                }
            }
        };
        manager.setSpanSizeLookup(listSpanSize);

        movieRecyclerView.setAdapter(adapter);
        movieRecyclerView.setLayoutManager(manager);
        movieRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Becomes true on the first scroll state change. This keeps the onScrolled call from
            // the initial layout pass from triggering paging before any gesture.
            boolean userScrolled = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                userScrolled = true;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (subscriber != null) subscriber.onNext(dy);

                // getItemCount is the total number of items, not the visible ones. With 40 items,
                // reaching last visible position 20 gives 40 <= 40 and fetches, while position 19
                // gives 40 <= 38 and waits.
                int visibleItemCount = manager.getItemCount();
                int pastVisibleItems = manager.findLastVisibleItemPosition();

                // Request the next page once the user has scrolled past half of the loaded items
                if (!loading && visibleItemCount <= (pastVisibleItems * 2) && userScrolled) {
                    // If fetchNext returns false, loading stays false, so a later scroll can try
                    // again.
                    loading = presenter.fetchNext();
                }
            }
        });
    }

    @Override
    public void hideClearFilter() {
        filterClearBtn.setVisibility(View.GONE);
    }

    private void openSort() {
        FilterPickerActivity.startWithType(PickerType.ON_DEMAND, getActivity());
    }

    private void openFilter() {
        Intent filterIntent = new Intent(getActivity(), StreamingFilterActivity.class);
        // The current ids go out as a HashSet under "selected-cinemas", and onActivityResult reads
        // the updated set back under the same key.
        filterIntent.putExtra("selected-cinemas", servicesIds);
        filterIntent.putExtra("extra-screen-item-type", ItemType.MOVIE);
        startActivityForResult(filterIntent, HomeActivity.STREAM_FILTER_REQUEST);
    }

    /**
     * Does nothing for a null set or one equal to the current ids; for example, {1,2} against
     * {1,2} does not refetch. Otherwise it replaces the ids, drops the cached streaming response
     * held by BasicItemManager so it is not reused, and fetches the list again.
     */
    private void checkAndRefreshServices(HashSet<Integer> newIds) {
        if (newIds != null && !newIds.equals(servicesIds)) {
            servicesIds.clear();
            servicesIds.addAll(newIds);
            movieList.clear();
            BasicItemManager.INSTANCE.setStreamingResponse(null);
            presenter.fetchMoviesList(new ArrayList(servicesIds));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is still null if the view is destroyed before the first onStart ran.
        if (presenter != null) {
            presenter.detach(this);
        }

        unbinder.unbind();
        unsubscribeFromFilterChange();
        unsubscribeFromLocationChange();
    }

    @OnClick(R.id.filter_clear_btn)
    void clearFilters() {
        // The cached response is cleared before refetching, so the fetch uses the cleared filters
        // with the unchanged service ids.
        BasicItemManager.INSTANCE.setStreamingResponse(null);
        presenter.clearFilters();
        presenter.fetchMoviesList(new ArrayList<>(servicesIds));
        filterClearBtn.setVisibility(View.GONE);
    }

    @Override
    public void showList(List<ItemLayoutInfo> movies) {
        // Rebinds the same adapter, then restores the list span lookup, because
        // showEmptyAndClearAll may have swapped in emptySpanSize. The category title comes from
        // the first entry, so the list must not be empty.
        if (!isFinishing()) {
            loading = false;
            movieRecyclerView.swapAdapter(adapter,true);
            manager.setSpanSizeLookup(listSpanSize);
            adapter.updateTitle(movies.get(0).getCategoryTitle());
            adapter.addModels(movies);
        }
    }

    @Override
    public void showFilteredList(List<ItemLayoutInfo> list) {
        // The clear button and its container appear 150 ms later; bringToFront raises the button
        // above its siblings.
        new Handler().postDelayed(() -> {
            filterClearBtn.setVisibility(View.VISIBLE);
            filterClearBtn.bringToFront();
            filterContainer.setVisibility(View.VISIBLE);
        }, 150);

        // The filtered movies are kept so appendToFilteredList can extend them as further pages
        // arrive.
        filteredMovieList = list.get(0).getMovies();
        manager.setSpanSizeLookup(listSpanSize);
        loading = false;
        adapter.updateTitle(list.get(0).getCategoryTitle());
        adapter.addMovieModels(filteredMovieList);
        movieRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFeatured(Spotlight spotlight, int serviceId) {
        adapter.updateHeader(spotlight, serviceId);
    }

    @Override
    public void appendToFilteredList(List<ItemLayoutInfo> list) {
        loading = false;
        // runOnUiThread runs the adapter update at once if already on the main thread, otherwise
        // it posts it.
        getActivity().runOnUiThread(() -> adapter.addNewMoviesAfterPosition(list));
        filteredMovieList.addAll(list.get(0).getMovies());
    }

    @Override
    public void showLoading() {
        // Locks the activity's orientation while loading, then replaces the movies with a progress
        // item. hideLoading lifts the lock again.
        if (!isFinishing()) {
            ((HomeActivity) getActivity()).disableOrientation();
            adapter.removeMovies();
            adapter.addProgressBar();
        }
    }

    @Override
    public void hideLoading() {
        ((HomeActivity) getActivity()).enableOrientation();
        if (!isFinishing()) {
            loading = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // A null presenter means this instance has not been set up yet. Injection and the first
        // fetch run once; a new view after onDestroyView only re-attaches and sets up its list.
        if (presenter == null) {
            DaggerStreamingComponent.builder()
                    .filterableComponent(KinoDeApplication.getInstance().getFilterableComponent())
                    .streamingModule(new StreamingModule())
                    .build()
                    .inject(this);

            presenter.attach(this);
            setupAdaptersAndList();

            loading = false;
            servicesIds.addAll(PrefsUtils.getPreferedServices());
            presenter.fetchMoviesList(new ArrayList<>(servicesIds));
        } else if (movieRecyclerView.getAdapter() == null) {
            presenter.attach(this);
            setupAdaptersAndList();
            loading = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels any page-view report still waiting.
        analyticsHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void fragmentVisible() {
        // Scheduled first, one second ahead, so a quick fragmentAway cancels it.
        trackPageViewedEvent();

        if (!isFinishing()) {
            if (adapter != null) {
                adapter.setVisible(true);
                // Premium users get ad models removed; everyone else gets ads loaded. Either way
                // the whole list is redrawn afterwards.
                if (PrefsUtils.getPremiumPurchased()) {
                    adapter.removeAdModelIfNeeded();
                } else {
                    adapter.loadAds();
                }
                adapter.notifyDataSetChanged();
                ((HomeActivity) getActivity()).getFloatingSearchButton().show();
            }

            // Picks up service preferences changed elsewhere while this fragment was away; the set
            // comparison prevents a refetch when nothing changed.
            checkAndRefreshServices(PrefsUtils.getPreferedServices());
        }

        // Reported on every call, independent of the isFinishing check above.
        AnalyticsImpl.getInstance().didOpenOnDemand();
        KinoDeApplication.getIOMBSession()
                .logEvent(new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, "kino_entertainment", null));
    }

    private void trackPageViewedEvent() {
        analyticsHandler.postDelayed(() -> AnalyticsImpl.getInstance().moviesPageViewed(), 1000);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adapter != null) {
            adapter.removeAdModelIfNeeded();
            adapter.refreshViewOptionIfNeeded();
        }

        // No scroll subscriber means the parent container has not subscribed to this instance.
        // Only a TvShowsStreamingPagerContainer parent is asked to subscribe again.
        if (subscriber == null) {
            resubscribeParent();
        }

        // Passes a copy of the current ids, as every fetch path here does.
        checkIfListHasChangedAndFetchStreams(new ArrayList<>(servicesIds));
    }

    private void resubscribeParent() {
        Fragment parent = getParentFragment();
        if (parent instanceof TvShowsStreamingPagerContainer) {
            ((TvShowsStreamingPagerContainer) parent).resubscribe(this);
        }
    }

    @Override
    public void fragmentAway() {
        analyticsHandler.removeCallbacksAndMessages(null);

        if (adapter != null) {
            adapter.setVisible(false);
        }
    }

    @Override
    public void showEmpty() {
        hideLoading();
        adapter.clearAll();
    }

    @Override
    public void showEmptyAndClearAll() {
        hideLoading();
        // The empty state uses its own span lookup, which gives the first two positions the full
        // row.
        adapter.removeModelsAndDisplayEmpty();
        manager.setSpanSizeLookup(emptySpanSize);
        new Handler().postDelayed(() -> {
            filterClearBtn.setVisibility(View.VISIBLE);
            filterClearBtn.bringToFront();
            filterContainer.setVisibility(View.VISIBLE);
        }, 150);
        loading = false;
    }

    @Override
    public void appendToList(List<ItemLayoutInfo> list, boolean ignore) {
        loading = false;
        getActivity().runOnUiThread(() -> adapter.addNewMoviesAfterPosition(list));
    }

    @Override
    public void showErrorNetwork() {
        // Calls the base showError directly, so unlike showError below it does not check
        // isFinishing first.
        super.showError();
        showEmpty();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the streaming filter screen updates the services. Any
        // other request code or a cancelled result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == HomeActivity.STREAM_FILTER_REQUEST) {
            checkAndRefreshServices((HashSet<Integer>) data.getSerializableExtra("selected-cinemas"));
        }
    }

    /**
     * With gridMax 5, positions 0 and 1 span all 5 columns, and every later position takes one
     * column.
     */
    private GridLayoutManager.SpanSizeLookup emptySpanSize = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int i) {
            return i < 2 ? gridMax : 1;
        }
    };

    /**
     * Of the base class hooks, this fragment supplies only the streaming presenter and the
     * adapter; the hooks below return null.
     */
    @Override
    protected MovieStreamingPresenter getMovieStreamingPresenter() {
        return presenter;
    }

    @Override
    protected BasicItemListAdapterContract getAdapter() {
        return adapter;
    }

    @Override
    public void showError() {
        if (!isFinishing()) {
            super.showError();
            showEmpty();
            hideLoading();
        }
    }

    /**
     * Emits the vertical delta of every scroll event to the single current subscriber.
     */
    public Observable<Integer> getObservableScroll() {
        return observable;
    }

    /**
     * The base class gets no clear button or container from here, since this fragment shows and
     * hides filterClearBtn and filterContainer itself.
     */
    @Override
    protected TextView getClearButton() {
        return null;
    }

    @Override
    protected CardView getClearContainer() {
        return null;
    }

    @Override
    protected List<Movie> getMovies() {
        return null;
    }

    @Override
    protected MovieListPresenter getPresenter() {
        return null;
    }

    @Override
    protected List<TvShow> getTvShows() {
        return null;
    }

    @Override
    protected TvShowsPresenter getTvShowsPresenter() {
        return null;
    }
}
