/*
 * Shows a paged vertical list of items for one category. startActivityWith puts the title and
 * category type in the intent and copies the items into BasicItemManager's shared list. onCreate
 * binds views, injects the presenter through Dagger, requests the first page, copies the shared
 * list into itemList and shows it. The presenter answers through the ItemListView callbacks:
 * showList replaces itemList, appendToList adds a page, and shouldLoadMore re-arms the scroll
 * listener, which requests the next page at offset itemList.size(). Clicking a row opens that
 * item's details and drops a breadcrumb.
 */
package com.mt.kinode.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.dagger.components.DaggerStreamingCategoryListComponent;
import com.mt.kinode.dagger.modules.StreamingCategoryListModule;
import com.mt.kinode.details.DetailsItemRouter;
import com.mt.kinode.details.Origin;
import com.mt.kinode.dialogs.AlertDialog;
import com.mt.kinode.home.profile.adapters.GenericCategoryAdapter;
import com.mt.kinode.listeners.OnListItemClickListener;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.CategoryItem;
import com.mt.kinode.models.Services;
import com.mt.kinode.mvp.presenters.StreamingCategoryListPresenter;
import com.mt.kinode.mvp.views.ItemListView;
import com.mt.kinode.spotlight.models.Spotlight;
import com.mt.kinode.utility.Breadcrumb;
import com.mt.kinode.utility.Breadcrumbs;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.WindowSize;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class GenericCategoryListActivity extends BaseActivity implements ItemListView<BasicItem>, OnListItemClickListener {

	public static final String ITEMS_TITLE = "items-title";

	public static final String ITEMS_TYPE = "items-requestedFrom";

	@BindView(R.id.toolbar)
	TextView toolbar;

	@BindView(R.id.item_list)
	RecyclerView itemListView;

	@BindView(R.id.progress_bar)
	ProgressBar progressBar;

	@BindView(R.id.toolbar_container)
	FrameLayout toolbarContainer;

	@Inject
	StreamingCategoryListPresenter presenter;

	GenericCategoryAdapter adapter;
	/**
	 * Indexed by adapter position in onListItemClicked, so it is kept in the adapter's order:
	 * showList and appendToList update both together.
	 */
	List<BasicItem> itemList = new LinkedList<>();

	/**
	 * Starts true so scrolling requests nothing until the presenter calls shouldLoadMore(true).
	 */
	boolean isLoading = true;

	CategoryItem.Type type;

	/**
	 * Never assigned in this class, so every fetch passes null.
	 */
	String query;

	/**
	 * The items travel through the shared BasicItemManager list rather than the intent; onCreate
	 * copies them back out.
	 */
	public static void startActivityWith(final Context context, final String toolbarItemTitle, final List<BasicItem> items, final CategoryItem.Type type) {
		final Intent intent = new Intent(context, GenericCategoryListActivity.class);
		intent.putExtra(ITEMS_TITLE, toolbarItemTitle);
		intent.putExtra(ITEMS_TYPE, type);
		ProjectUtility.copyListToList(items, BasicItemManager.INSTANCE.getItemList());
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_generic_category_list);
		ButterKnife.bind(this);

		// Null when the intent lacks ITEMS_TYPE; it is passed straight to the adapter.
		type = (CategoryItem.Type) getIntent().getSerializableExtra(ITEMS_TYPE);

		toolbar.setText(getIntent().getStringExtra(ITEMS_TITLE));

		DaggerStreamingCategoryListComponent.builder()
				.networkComponent(KinoDeApplication.getInstance().getNetworkComponent())
				.streamingCategoryListModule(new StreamingCategoryListModule(this))
				.build().inject(this);

		// First page at offset 0; results arrive later through showList or appendToList.
		presenter.fetchMoviesList(query, 0);

		// Lets items handed over by startActivityWith show at once, before the presenter answers.
		ProjectUtility.copyListToList(BasicItemManager.INSTANCE.getItemList(), itemList);

		adapter = new GenericCategoryAdapter(type);
		itemListView.setAdapter(adapter);
		itemListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		itemListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
				super.onScrolled(recyclerView, dx, dy);
				final int totalItemCount = recyclerView.getLayoutManager().getItemCount();

				final int visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

				// Loads when the item count is at most twice the last visible position. For
				// example, with 20 items and position 10 visible it fetches from offset
				// itemList.size().
				// Set only when a fetch goes out, so each shouldLoadMore(true) allows at most one
				// further fetch.
				if (!isLoading && totalItemCount <= visibleItemCount * 2) {
					isLoading = true;
					presenter.fetchMoviesList(query, itemList.size());
				}
			}
		});

		// The adapter is filled from the shared list only when that list had items.
		if (!itemList.isEmpty()) {
			adapter.clearAll();
			adapter.addModels(itemList);
		}

		// Only a cutout above 30 dp gets top padding, converted from dp to pixels, so the toolbar
		// clears it.
		if (PrefsUtils.getPrefsCutoutSize() > 30.0F) {
			toolbarContainer.setPadding(0, WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize()), 0, 0);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (this.adapter != null) {
			this.adapter.refreshElements();
		}
	}

	@OnClick(R.id.toolbar)
	void goBack() {
		// Tapping the toolbar title acts as back.
		super.onBackPressed();
	}

	@Override
	public void showList(final List<BasicItem> itemList) {
		// Keeps the presenter's list itself, so later appends add to that same list.
		this.itemList = itemList;
		adapter.clearAll();
		adapter.addModels(itemList);

	}

	@Override
	public void showServices(final List<Services> serviceList) {

	}

	@Override
	public void shouldLoadMore(final boolean shouldLoadMore) {
		// true re-arms one scroll-triggered fetch; false keeps the listener from fetching.
		isLoading = !shouldLoadMore;
	}

	@Override
	public void showFeatured(final Spotlight featured, final int before) {
	}

	@Override
	public void hideLoading() {
	}

	@Override
	public void showLoading() {
	}

	@Override
	public void appendToList(final List<BasicItem> itemList) {
		// The same page goes to itemList and the adapter so positions stay aligned.
		this.itemList.addAll(itemList);
		adapter.addModels(itemList);
	}

	@Override
	public void showClearFilter() {

	}

	@Override
	public void hideClearFilter() {

	}

	@Override
	public void showEmpty() {

	}

	@Override
	public void showError() {

	}

	@Override
	public void showErrorNetwork() {
		// No dialog is attached to a window that is going away.
		if (isFinishing()) {
			return;
		}
		new AlertDialog.Builder(this)
				.setMessage(R.string.check_internet_connection)
				.setPositiveButton(getString(R.string.try_again), (dialog, which) -> {
					// Retries from the current size, so the failed page is asked for again (offset
					// 0 if nothing loaded yet).
					presenter.fetchMoviesList(query, itemList.size());
					dialog.dismiss();
				})
				.setNegativeButton("CANCEL", (dialog, which) -> {
					dialog.dismiss();
				})
				.show();
	}

	@Override
	public void onListItemClicked(final View view, final int position) {
		// The route records genre, position, watchlist state and a "MainScreen" origin, then opens
		// the clicked item with Origin.ON_DEMAND.
		DetailsItemRouter
				.Route
				.route()
				.genre(itemList.get(position).getGenre().toString())
				.positionInList(String.valueOf(position))
				.inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(itemList.get(position).getId(), itemList.get(position).getType())))
				.origin("MainScreen")
				.to()
				.displaySingleItem(this, itemList.get(position), Origin.ON_DEMAND);
		Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), "Id:" + itemList.get(position).getId() + ", List size:" + itemList.size(), "Entered booking from streaming category list"));
	}

}
