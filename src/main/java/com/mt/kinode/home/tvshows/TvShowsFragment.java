/*
 * Hosts the TV shows list: on the first onStart it injects the presenter and adapter, sets up a
 * grid RecyclerView, and fetches shows for the preferred streaming services. Presenter callbacks
 * (showList, appendToList, showFeatured, showEmpty, showLoading, hideLoading) become adapter
 * updates. servicesIds holds the services in use; it is compared with stored preferences or the
 * filter screen result, and a change clears cached shows and refetches. Scrolling emits dy values
 * to the subscriber of getObservableScroll and requests the next page past the list's midpoint,
 * with the loading flag blocking overlapping fetches. onDestroyView nulls the presenter, so the
 * next onStart injects and sets up again.
 */
package com.mt.kinode.home.tvshows;

import android.app.Activity;
import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.models.PickerType;
import com.mt.kinode.filters.view.FilterPickerActivity;
import com.mt.kinode.home.HomeActivity;
import com.mt.kinode.home.TvShowsStreamingPagerContainer;
import com.mt.kinode.home.abstractions.BaseHomeFragment;
import com.mt.kinode.home.abstractions.TvShowListAdapterContract;
import com.mt.kinode.home.common.models.AdModel;
import com.mt.kinode.home.components.DaggerTvShowsComponent;
import com.mt.kinode.home.modules.TvShowsModule;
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
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class TvShowsFragment extends BaseHomeFragment implements ItemListView<ItemLayoutInfo> {

    @Inject
    TvShowsPresenter presenter;
    @BindView(R.id.item_list)
    RecyclerView itemRecyclerView;

    @BindView(R.id.btn_filter_container)
    CardView filterContainer;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.loading_txt)
    TextView loadingTxt;

    @BindView(R.id.filter_clear_btn)
    TextView filterClearBtn;

    @Inject
    TvShowsAdapter adapter;

    /**
     * Set when someone subscribes to observable, and each new subscription replaces it. It stays
     * null until then, and onResume then asks the parent container to resubscribe.
     */
    private Subscriber<? super Integer> subscriber;

    private List<TvShow> tvShows = new ArrayList<>();

    /**
     * Service ids currently applied; sent to the presenter as a list and to the filter screen as a
     * HashSet extra.
     */
    private HashSet<Integer> servicesIds = new HashSet<>();

    /**
     * This loading flag prevents to call the
     * presenter fetch next more than once in the
     * same time.
     */
    private boolean loading = false;

    private Unbinder unbinder;
    private Handler analyticsHandler = new Handler(Looper.getMainLooper());

    /**
     * Does not emit on subscribe; it only stores the subscriber, and onScrolled emits through it
     * later.
     */
    private Observable<Integer> observable = Observable.create(new Observable.OnSubscribe<Integer>() {
        @Override
        public void call(Subscriber<? super Integer> subscriber) {
            TvShowsFragment.this.subscriber = subscriber;
        }
    });

    /**
     * Handles taps on the header's filter and sort buttons; other view ids are ignored.
     */
    private View.OnClickListener listFeaturedListener = view -> {
        switch (view.getId()){
            case R.id.cinema_filter_btn:
                openFilter();
                break;
            case R.id.sort_filter_btn:
                openSort();
                break;
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.genering_item_content_fragment, container, false);

        unbinder = ButterKnife.bind(this, view);

        // These filter and location subscriptions are undone in onDestroyView.
        FilterManager manager = KinoDeApplication.getInstance().getFilterableComponent().provideTvShowsFilterManager();
        subscribeToFilterChange(manager);
        subscribeToLocationChange();

        return view;
    }

    private void setupAdaptersAndList() {
        // Tablets use two columns, phones one.
        int gridMax = ProjectUtility.isTablet ? 2 : 1;

        GridLayoutManager manager = new GridLayoutManager(getActivity(), gridMax, GridLayoutManager.VERTICAL, false);
        adapter.setFeaturedListener(listFeaturedListener);
        itemRecyclerView.setAdapter(adapter);
        itemRecyclerView.setLayoutManager(manager);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // On tablets, ad rows span both columns. The first two positions, the header and
                // the title or loading row, span the full width. Show rows take one column, so on
                // a tablet position 5 uses 1 of 2 spans.
                if (adapter.getModels().get(position) instanceof AdModel && ProjectUtility.isTablet){
                    return 2;
                }else if (position < 2) {
                    return gridMax;
                } else {
                    return 1;
                }
            }
        });

        itemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean userScrolled = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // onScrolled can also fire from layout changes, so paging waits until the scroll
                // state has changed at least once.
                userScrolled = true;
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                if (subscriber != null) {
                    subscriber.onNext(dy);
                }
                final int itemCount = manager.getItemCount();
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                final int lastVisibleItem = ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition();

                // load more once the user has scrolled past half of the list
                if (!loading && itemCount <= (lastVisibleItem * 2) && userScrolled) {
                    // Holds fetchNext's result to block repeated calls. appendToList or hideLoading
                    // resets it to false. With 40 items, paging starts once the last visible
                    // position reaches 20.
                    loading = presenter.fetchNext();
                }
            }
        });
    }

    private void trackPageViewedEvent() {
        // Logged after one second; onStop and fragmentAway remove pending callbacks, so leaving
        // sooner logs nothing.
        analyticsHandler.postDelayed(() -> AnalyticsImpl.getInstance().tvShowsPageViewed(), 1000);
    }

    @Override
    public void onStart() {
        super.onStart();
        // presenter is null on the first start and after onDestroyView, so injection, list setup
        // and the initial fetch run again only then.
        if(presenter == null) {
            DaggerTvShowsComponent.builder()
                    .filterableComponent(KinoDeApplication.getInstance().getFilterableComponent())
                    .tvShowsModule(new TvShowsModule(this))
                    .build()
                    .inject(this);
            setupAdaptersAndList();
            servicesIds.addAll(PrefsUtils.getPreferedServices());
            presenter.fetchTvShowsFiltered(new ArrayList<>(servicesIds));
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
        if (adapter != null){
            adapter.removeAdModelIfNeeded();
            adapter.refreshViewOptionIfNeeded();
        }

        // With no scroll subscriber, asks the pager container, if that is the parent, to subscribe
        // again.
        if (subscriber == null){
            resubscribeParent();
        }

        checkIfListHasChangedAndFetchTvShows(new ArrayList<>(servicesIds));
    }

    private void resubscribeParent() {
        Fragment parent = getParentFragment();
        if (parent instanceof TvShowsStreamingPagerContainer){
            ((TvShowsStreamingPagerContainer) parent).resubscribe(this);
        }
    }

    @Override
    public void shouldLoadMore(boolean shouldLoad) {}

    @Override
    public void fragmentVisible() {
        notifyIfSomethingChanged();
        trackPageViewedEvent();
        if (!isFinishing()){
            if (adapter != null){
                adapter.setVisible(true);
                // Premium users get ad rows removed; others trigger ad loading.
                if (PrefsUtils.getPremiumPurchased()){
                    adapter.removeAdModelIfNeeded();
                }else {
                    adapter.loadAds();
                }
            }
            // Picks up service preferences that changed while this page was away.
            checkAndRefreshServices(PrefsUtils.getPreferedServices());
        }

        // start tracking for TV Shows view
        AnalyticsImpl.getInstance().didOpenTvShows();
        KinoDeApplication.getIOMBSession().logEvent(new IOLViewEvent(
                IOLViewEvent.IOLViewEventType.Appeared,
                "kino_entertainment",
                null));
    }

    @Override
    protected MovieListPresenter getPresenter() {
        return null;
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
    protected MovieStreamingPresenter getMovieStreamingPresenter() {
        return null;
    }

    @Override
    protected TvShowsPresenter getTvShowsPresenter() {
        return presenter;
    }

    @Override
    protected TvShowListAdapterContract getAdapter() {
        return adapter;
    }

    @Override
    protected List<TvShow> getTvShows() {
        return tvShows;
    }

    @Override
    protected List<Movie> getMovies() {
        return new ArrayList<>();
    }

    @Override
    public void showLoading() {
        ((HomeActivity) getActivity()).disableOrientation();
        // Drops show rows but keeps the header and title, then appends the loading row;
        // orientation stays locked until hideLoading.
        adapter.removeMovies();
        adapter.addProgressBar();
    }

    @Override
    public void hideLoading() {
        // Reset before the finishing check, so paging is unblocked even while the activity closes.
        loading = false;
        if (!isFinishing()){
            ((HomeActivity) getActivity()).enableOrientation();
            itemRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void openSort() {
        FilterPickerActivity.startWithType(PickerType.TV_SHOWS, getActivity());
    }

    private void openFilter() {
        Intent intent = new Intent(getActivity(), StreamingFilterActivity.class);
        // HashSet is Serializable; onActivityResult reads the result back under the same key.
        intent.putExtra("selected-cinemas", servicesIds);
        intent.putExtra("extra-screen-item-type", ItemType.TV_SHOW);
        startActivityForResult(intent, HomeActivity.STREAM_FILTER_REQUEST);
    }

    /**
     * A null set leaves everything unchanged, and an equal set skips the refetch ({1,2} equals
     * {2,1}). Clearing tvShows and the shared cached response forces a fresh load.
     */
    private void checkAndRefreshServices(HashSet<Integer> servicesIds) {
        if (servicesIds != null){
            if (!servicesIds.equals(this.servicesIds)){
                this.servicesIds.clear();
                this.servicesIds.addAll(servicesIds);
                tvShows.clear();
                BasicItemManager.INSTANCE.setTvSeriesResponse(null);
                presenter.fetchTvShowsFiltered(new ArrayList<>(this.servicesIds));
            }
        }
    }

    @Override
    public void appendToList(List<ItemLayoutInfo> layoutInfos) {
        // Only the first layout info's shows are appended.
        adapter.appendTvShows(layoutInfos.get(0).getTvShows());
        // Reset after appending, so the next time the midpoint threshold is crossed another page
        // can be requested.
        loading = false;
    }

    @OnClick(R.id.filter_clear_btn)
    void clearFilters() {
        BasicItemManager.INSTANCE.setTvSeriesResponse(null);
        presenter.clearFiltersAndFetchTvShows();
        Breadcrumbs.INSTANCE.drop(new Breadcrumb(this.getClass(), "Clicked on clearAll filters"));
        AnalyticsImpl.getInstance().didClearFilters();
        setFilterButton(View.GONE);
    }

    @Override
    public void hideClearFilter() {
        setFilterButton(View.GONE);
    }

    @Override
    public void showList(List<ItemLayoutInfo> list) {
        // Takes the presenter's list as is; the adapter copies it into its own mirror.
        tvShows = list.get(0).getTvShows();
        adapter.removeAllAndAddNewTvShows(tvShows);
        // The title is inserted at index 1 after the rows are rebuilt, and notifyDataSetChanged
        // then rebinds everything, since the rebuild sends no notification.
        adapter.updateTitle(list.get(0).getCategoryTitle());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFeatured(Spotlight spotlight, int availableTitles) {
        adapter.updateHeader(spotlight, availableTitles);
    }

    @Override
    public void showEmpty() {
        if (!isFinishing()){
            // Posted 30 ms later on the calling thread's looper; the null checks cover views that
            // were unbound in the meantime.
            new Handler().postDelayed(() -> {
                adapter.removeModelsAndDisplayEmpty();
                if (progressBar != null && loadingTxt != null){
                    progressBar.setVisibility(View.GONE);
                    loadingTxt.setVisibility(View.GONE);
                }
                setFilterButton(View.VISIBLE);
            }, 30);
        }
    }

    @Override
    public void showServices(List<Services> services) {
        throw new ClassCastException("this should not be invoked in this class");
    }

    @Override
    public void showError() {
        super.showError();
        // Shows the empty state, then hideLoading resets the paging flag and restores orientation.
        showEmpty();
        hideLoading();
    }

    @Override
    public void fragmentAway() {
        analyticsHandler.removeCallbacksAndMessages(null);
        if (adapter != null){
            adapter.setVisible(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Clearing the presenter makes the next onStart inject and set up the list again.
        presenter = null;
        unsubscribeFromFilterChange();
        unsubscribeFromLocationChange();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the stream filter screen is read, and data is then assumed
        // non-null.
        if (resultCode == Activity.RESULT_OK && requestCode == HomeActivity.STREAM_FILTER_REQUEST) {
            HashSet<Integer> servicesIds = (HashSet<Integer>) data.getSerializableExtra("selected-cinemas");
            checkAndRefreshServices(servicesIds);
        }
    }

    /**
     * Exposes scroll deltas; subscribing stores the subscriber that onScrolled emits to.
     */
    public Observable<Integer> getObservableScroll() {
        return observable;
    }
}
