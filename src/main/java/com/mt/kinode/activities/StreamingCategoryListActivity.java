/*
 * Shows a scrolling list of streaming titles for one category and loads more pages as the user
 * nears the end. onCreate reads the category name, query and id from the launching intent, injects
 * the presenter and fills the adapter from the list held by BasicItemManager. After that, the
 * presenter drives the screen through the ItemListView callbacks: shouldLoadMore opens or closes
 * paging, appendToList adds a page to both the shared list and the adapter, and showErrorNetwork
 * offers a retry. Tapping an item opens its details screen and records a breadcrumb.
 */
package com.mt.kinode.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.adapters.SimpleItemCardListAdapter;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.dagger.components.DaggerStreamingCategoryListComponent;
import com.mt.kinode.dagger.modules.StreamingCategoryListModule;
import com.mt.kinode.details.DetailsItemRouter;
import com.mt.kinode.details.Origin;
import com.mt.kinode.dialogs.AlertDialog;
import com.mt.kinode.listeners.OnListItemClickListener;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.Services;
import com.mt.kinode.mvp.presenters.StreamingCategoryListPresenter;
import com.mt.kinode.mvp.views.ItemListView;
import com.mt.kinode.spotlight.models.Spotlight;
import com.mt.kinode.utility.Breadcrumb;
import com.mt.kinode.utility.Breadcrumbs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StreamingCategoryListActivity extends BaseActivity implements ItemListView<BasicItem>, OnListItemClickListener {

    /**
     * Intent extra keys that the caller sets. If the category id is missing, it falls back to 0.
     */
    public static final String MOVIES_CATEGORY_NAME = "category-name";
    public static final String MOVIES_CATEGORY_STRING = "category-string";
    public static final String MOVIES_CATEGORY_ID = "category-id";

    SimpleItemCardListAdapter adapter;
    /**
     * This is the same list object that BasicItemManager returns, not a copy. appendToList grows
     * it, and its size is the offset for the next page request.
     */
    List<BasicItem> basicItems;
    String query;
    @Inject
    StreamingCategoryListPresenter presenter;
    @BindView(R.id.toolbar)
    TextView toolbar;
    @BindView(R.id.item_list)
    RecyclerView movieListView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * isLoading stays true until the presenter calls shouldLoadMore(true), so scrolling requests
     * no page before then.
     */
    long categoryID = 0;
    //shouldLoadMore
    boolean isLoading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streaming_list);
        ButterKnife.bind(this);

        // The presenter is injected here, before the scroll listener that uses it is attached.
        DaggerStreamingCategoryListComponent.builder()
                .networkComponent(KinoDeApplication.getInstance().getNetworkComponent())
                .streamingCategoryListModule(new StreamingCategoryListModule(this))
                .build().inject(this);

        toolbar.setText(getIntent().getStringExtra(MOVIES_CATEGORY_NAME));
        query = getIntent().getStringExtra(MOVIES_CATEGORY_STRING);
        this.categoryID = getIntent().getLongExtra(MOVIES_CATEGORY_ID, 0L);
        basicItems = BasicItemManager.INSTANCE.getItemList();

        adapter = new SimpleItemCardListAdapter();
        adapter.addLoading();
        movieListView.setAdapter(adapter);
        movieListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter gets a copy of the list, so later changes to basicItems reach the adapter
        // only through appendToList or showList.
        adapter.addModels(new ArrayList<>(basicItems));

        movieListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                if (!isLoading) {
                    // The next page is requested once the last visible position is at least half
                    // the item count. For example, with 20 items, showing position 10 gives 20 <=
                    // 20 and fires a request, while position 9 gives 20 <= 18 and waits.
                    if ((totalItemCount) <= (lastVisibleItem * 2)) {
                        // Set only when a request goes out, so at most one goes out per
                        // shouldLoadMore(true); later scrolls wait for the presenter.
                        isLoading = true;
                        // The offset is the number of items already held in the shared list.
                        presenter.fetchMoviesList(query, basicItems.size());
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.toolbar)
    void goBack() {
        super.onBackPressed();
    }

    @Override
    public void showList(final List<BasicItem> items) {
        // Replaces what the adapter shows but leaves basicItems unchanged.
        adapter.clearAll();
        adapter.addModels(items);
    }

    @Override
    public void shouldLoadMore(boolean shouldLoadMore) {
        // true allows the next scroll-triggered request and false blocks paging.
        isLoading = !shouldLoadMore;
    }

    @Override
    public void appendToList(List<BasicItem> items) {
        // Adds the page to the shared list, which sets the next offset, and to the adapter, which
        // displays it.
        basicItems.addAll(items);
        adapter.addModels(items);

    }

    /**
     * The remaining view callbacks are empty, so these presenter signals have no effect on this
     * screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideClearFilter() {

    }

    @Override
    public void showClearFilter() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showErrorNetwork() {
        // Skipped while the activity is finishing, so no dialog appears for a screen that is
        // closing.
        if (!isFinishing()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.check_internet_connection)
                    .setPositiveButton(getString(R.string.try_again), (dialog, position) -> {
                        // Retry repeats the request with the current item count as the offset.
                        // isLoading is not changed here.
                        presenter.fetchMoviesList(query, basicItems.size());
                        dialog.dismiss();
                    })
                    .setNegativeButton("CANCEL", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .show();
        }
    }

    @Override
    public void showFeatured(Spotlight spotlight, int type) {

    }

    @Override
    public void showServices(List<Services> servicesList) {

    }

    @Override
    public void onListItemClicked(View view, int position) {
        // The tapped position indexes basicItems. The item at that position opens with the
        // ON_DEMAND origin and with its watchlist state taken from UserProfileManager.
        DetailsItemRouter.Route.route()
                .genre(basicItems.get(position).getGenre().toString())
                .positionInList(String.valueOf(position))
                .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(basicItems.get(position).getId(), basicItems.get(position).getType())))
                .origin("MainScreen")
                .to().displaySingleItem(this, basicItems.get(position), Origin.ON_DEMAND);
        // Records the item id and the current list size as a breadcrumb for this navigation.
        Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(),
                "Id:" + basicItems.get(position).getId() + ", List size:" + basicItems.size(),
                "Entered booking from streaming category list"));
    }
}
