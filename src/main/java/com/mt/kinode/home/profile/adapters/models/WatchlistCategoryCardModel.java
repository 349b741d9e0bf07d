/*
 * Renders one watchlist category as a card. When the category has items, the card shows the title,
 * a count with a singular or plural noun, and a horizontal poster list fed by a new
 * PosterListAdapter. Tapping a poster or the card opens GenericCategoryListActivity with the
 * category's items and logs the drill-down. When the category is empty, the list, count and more
 * link are hidden and a message chosen by category id is shown instead. The category can be
 * replaced through setCategoryItem before the next bind.
 */
package com.mt.kinode.home.profile.adapters.models;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.activities.GenericCategoryListActivity;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.home.profile.adapters.PosterListAdapter;
import com.mt.kinode.models.CategoryItem;
import com.mt.kinode.models.ItemType;

import java.util.Locale;

// Take watchlist content and display it in recyclerview
public class WatchlistCategoryCardModel extends EpoxyModelWithHolder<WatchlistCategoryCardModel.WatchlistHolder> {
  private CategoryItem categoryItem;

  /**
   * The hash comes only from the category, so two cards holding equal categories hash alike.
   * categoryItem must be non-null when this is called.
   */
  @Override
  public int hashCode() {
    return categoryItem.hashCode();
  }

  public WatchlistCategoryCardModel(CategoryItem categoryItem) {
    this.categoryItem = categoryItem;
  }

  @Override
  protected WatchlistHolder createNewHolder() {
    return new WatchlistHolder();
  }

  /**
   * Replacing the category changes hashCode and affects only the next bind, not views that are
   * already on screen.
   */
  public void setCategoryItem(CategoryItem categoryItem) {
    this.categoryItem = categoryItem;
  }

  public CategoryItem getCategoryItem() {
    return this.categoryItem;
  }
  @Override
  public void bind(WatchlistHolder holder) {
    bindModelsToHolder(holder);
  }

  private void bindModelsToHolder(WatchlistHolder holder) {
    holder.title.setText(categoryItem.getName());

    // A null item list and an empty one both take the empty branch below.
    if (categoryItem.getItems() != null && !categoryItem.getItems().isEmpty()) {
      holder.emptyText.setVisibility(View.GONE);
      holder.count.setVisibility(View.VISIBLE);
      // For example, 1 movie gives "1" followed by the movie string, and 3 TV shows give "3"
      // followed by the tv_shows string. The noun comes from the item type, and any type other
      // than MOVIE is treated as TV.
      final int itemCount = categoryItem.getItems().size();

      if (itemCount == 1){
        holder.count.setText(
                String.format(
                        Locale.getDefault(),
                        "%d %s",
                        itemCount,
                        KinoDeApplication.getInstance().getString(categoryItem.getItemType() == ItemType.MOVIE ?
                                R.string.movie : R.string.tv_show)));
      } else {
        holder.count.setText(
                String.format(
                        Locale.getDefault(),
                        "%d %s",
                        itemCount,
                        KinoDeApplication.getInstance().getString(categoryItem.getItemType() == ItemType.MOVIE ?
                                R.string.movies : R.string.tv_shows)));
      }

      holder.movieListContainer.setVisibility(View.VISIBLE);

      // A fresh adapter and layout manager are created on every bind, so the poster list never
      // keeps items from a category the view showed before.
      PosterListAdapter adapter = new PosterListAdapter();
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
              KinoDeApplication.getInstance().getApplicationContext(), RecyclerView.HORIZONTAL,
              false);
      holder.watchlistItemsList.setLayoutManager(linearLayoutManager);
      holder.watchlistItemsList.setAdapter(adapter);

      // Recycled views keep their old scroll listeners, which point to old adapters. Clearing them
      // first stops listeners from piling up.
      holder.watchlistItemsList.clearOnScrollListeners();
      holder.watchlistItemsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);

          // Only lists with more than 20 items hide the more link. For example, with 25 items the
          // link turns INVISIBLE once the last visible position equals the adapter's last index
          // and comes back on any other scroll. With 20 or fewer items it always stays visible.
          if (itemCount > 20) {
            if (linearLayoutManager.findLastVisibleItemPosition()
                    == adapter.getItemCount() - 1) {
              holder.more.setVisibility(View.INVISIBLE);
            } else if (holder.more.getVisibility() != View.VISIBLE) {
              holder.more.setVisibility(View.VISIBLE);
            }
          } else {
            if (holder.more.getVisibility() != View.VISIBLE) {
              holder.more.setVisibility(View.VISIBLE);
            }
          }
        }
      });

      // Every poster gets the same click action, which opens the whole category and not a single
      // title.
      adapter.addPosters(
              categoryItem.getItems(),
              view -> {
                GenericCategoryListActivity.startActivityWith(
                    view.getContext(),
                    categoryItem.getName(),
                    categoryItem.getItems(),
                    categoryItem.getType()
                );
                AnalyticsImpl.getInstance().didOpenWatchlistDrilldown(
                    categoryItem.getCategoryId());
              });


      // The card needs its own listener because the empty branch removes it. Without this line, a
      // recycled card could stay unclickable.
      holder.mainContainer.setOnClickListener(view -> {
        GenericCategoryListActivity.startActivityWith(
            view.getContext(),
            categoryItem.getName(),
            categoryItem.getItems(),
            categoryItem.getType()
        );
        AnalyticsImpl.getInstance().didOpenWatchlistDrilldown(
            categoryItem.getCategoryId());
      });

      // The more link is reset to visible on each bind, and later scrolling may hide it again.
      holder.more.setVisibility(View.VISIBLE);
    } else {
      // The cinema message is the fallback for any id not listed. The switch needs a non-null
      // category id, because switching on a null String throws NullPointerException.
      int errorTextResId = R.string.no_watchlist_in_cinemas;

      switch (categoryItem.getCategoryId()) {
        case "profile_now_playing":
          errorTextResId = R.string.no_watchlist_in_cinemas;
          break;
        case "profile_coming_soon":
          errorTextResId = R.string.no_watchlist_coming_soon;
          break;
        case "profile_on_demand":
          errorTextResId = R.string.no_watchlist_on_demand;
          break;
        case "profile_tv_shows":
          errorTextResId = R.string.no_watchlist_tv_shows;
          break;
        case "profile_comments":
          errorTextResId = R.string.no_rated_movies;
          break;
        case "profile_tv_show_comments":
          errorTextResId = R.string.no_rated_tv_shows;
          break;
      }

      holder.more.setVisibility(View.GONE);
      holder.movieListContainer.setVisibility(View.GONE);
      holder.emptyText.setVisibility(View.VISIBLE);
      holder.emptyText.setText(errorTextResId);
      holder.count.setVisibility(View.GONE);
      // Removing the listener stops an empty card from opening a list that a previous binding
      // attached to this recycled view.
      holder.mainContainer.setOnClickListener(null);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.watchlist_epoxy_item;
  }

  /**
   * Its fields are filled by ButterKnife from watchlist_epoxy_item when Epoxy calls bindView.
   */
  static class WatchlistHolder extends EpoxyHolder {
    @BindView(R.id.title) TextView title;
    @BindView(R.id.count) TextView count;
    @BindView(R.id.empty_text) TextView emptyText;
    @BindView(R.id.more) TextView more;
    @BindView(R.id.watchlist_items) RecyclerView watchlistItemsList;
    @BindView(R.id.movie_list_container) LinearLayout movieListContainer;
    @BindView(R.id.container) LinearLayout mainContainer;

    @Override
    protected void bindView(View itemView) {
      ButterKnife.bind(this, itemView);
    }
  }
}
