/*
 * Builds the Epoxy rows for the TV shows list: a header at index 0, a category title that
 * updateTitle inserts at index 1, then one row per show in grid or list form, with a loading row
 * or an empty-search row after them. setFeaturedListener must run first on an empty adapter,
 * because it places the header and progress rows that later calls rely on.
 * removeAllAndAddNewTvShows, appendTvShows, updateHeader and updateTitle all assume the header
 * sits at index 0. The tvShows field mirrors the shows on screen, so refreshViewOption can rebuild
 * them in another layout and appendTvShows can number new rows from where the list ends.
 */
package com.mt.kinode.home.tvshows;

import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.android.gms.ads.AdSize;
import com.mt.kinode.R;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.details.DetailsItemRouter;
import com.mt.kinode.details.Origin;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.models.PickerType;
import com.mt.kinode.home.abstractions.TvShowListAdapterContract;
import com.mt.kinode.home.common.adapters.AdEpoxyAdapter;
import com.mt.kinode.home.common.models.ComingSoonTvShowsListItemModel;
import com.mt.kinode.home.nowplaying.models.CategoryTitleModel;
import com.mt.kinode.home.nowplaying.models.EmptySearchModel;
import com.mt.kinode.home.nowplaying.models.LoadingModel;
import com.mt.kinode.home.tvshows.models.TvShowItemModel;
import com.mt.kinode.home.tvshows.models.TvShowsHeaderModel;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.models.ViewOption;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.spotlight.models.Spotlight;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.WindowSize;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class TvShowsAdapter extends AdEpoxyAdapter implements TvShowListAdapterContract {
    private TvShowsHeaderModel header;
    private View.OnClickListener featuredListener;

    /**
     * Mirror of the shows currently rendered; appendTvShows reads its size as the first position
     * of new rows, and refreshViewOption feeds it back into removeAllAndAddNewTvShows.
     */
    private List<TvShow> tvShows = new ArrayList<>();

    private CategoryTitleModel titleModel;
    /**
     * A single instance is reused, so each removeModel call here targets the same object that
     * setFeaturedListener or addProgressBar added.
     */
    private final LoadingModel progressBar = new LoadingModel();
    private int adIdRes = R.string.ad_id_300x250_tv_shows;
    private AdSize adSize = AdSize.MEDIUM_RECTANGLE;
    private FilterManager manager;

    @Override
    public void notifyHeaderChange() {}

    @Inject
    public TvShowsAdapter(@Named("tv_shows") FilterManager manager){
        super(PickerType.TV_SHOWS);
        // Only tablets whose window is at least 728 dp wide switch to the 728-wide leaderboard;
        // narrower tablets and all phones keep the medium rectangle.
        if (ProjectUtility.isTablet){
            if (WindowSize.convertPixelsToDp(WindowSize.getOrientationWindowWidth()) >= 728){
                adSize = AdSize.LEADERBOARD;
            }else {
                adSize = AdSize.MEDIUM_RECTANGLE;
            }
        }
        this.manager = manager;
    }

    void setFeaturedListener(View.OnClickListener featuredListener) {
        this.featuredListener = featuredListener;
        // Placeholder header with a no-op click listener and zero titles; updateHeader later
        // replaces it with spotlight data and featuredListener.
        header = new TvShowsHeaderModel((view) -> {}, 0);
        addModel(header);
        addModel(progressBar);
        // Notifies positions 0 and 1, which is only correct if the model list was empty before
        // this call.
        notifyItemRangeInserted(0, 2);
    }

    @Override
    public void removeModelsAndDisplayEmpty() {
        // Keeps the title row when it is shown, otherwise only the header; everything after it is
        // replaced by one empty-search row.
        removeAllAfterModel(titleModel != null && titleModel.isShown() ? titleModel : header);
        addModel(new EmptySearchModel());
        notifyDataSetChanged();
    }

    @Override
    public void removeMovies() {
        removeAllAfterModel(titleModel != null && titleModel.isShown() ? titleModel : header);
    }

    @Override
    public void addProgressBar() {
        addModel(progressBar);
    }

    @Override
    public void updateQuickPicker() {
        throw new RuntimeException("What? No cinemas picker in the coming soon adapter.");
    }

    /**
     * Rebuilds all show rows. The progress bar is removed first so it never sits among the shows.
     * Without a title present, the rows after the header are removed before adding.
     */
    @Override
    public void removeAllAndAddNewTvShows(List<TvShow> tvShows) {
        removeModel(progressBar);
        if (titleModel != null && models.contains(titleModel)) {
            removeAllAfterModel(titleModel);
        } else if (models.contains(header)) {
            removeAllAfterModel(header);
        }
        // No change notification is sent here; showList in the fragment calls notifyDataSetChanged
        // after updating the title.
        for (int i = 0; i < tvShows.size(); i++) {
            PrefsUtils.getPremiumPurchased();
            // Flags every eighth row except the first, so indexes 8, 16 and 24 carry an ad flag;
            // list rows never get one.
            boolean shouldAddAdModel = i != 0 && i % 8 == 0;
            // If the view option is neither GRID nor LIST, no rows are added.
            if (selectedViewOption == ViewOption.GRID){
                addModel(new TvShowItemModel(tvShows.get(i), shouldAddAdModel, new OnTvShowClickListener(tvShows.get(i), i)));
            } else if (selectedViewOption == ViewOption.LIST){
                addModel(new ComingSoonTvShowsListItemModel(tvShows.get(i), null, new OnTvShowClickListener(tvShows.get(i), i)));
            }
        }
        // refreshViewOption passes this.tvShows itself, and clearing it would empty the source, so
        // the copy is skipped in that case.
        if (this.tvShows != tvShows){
            this.tvShows.clear();
            this.tvShows.addAll(tvShows);
        }
    }

    @Override
    public void appendTvShows(List<TvShow> tvShows){
        removeModel(progressBar);
        // Positions continue from the shows already held: with 16 shown and 3 appended, positions
        // are 16, 17 and 18, and 16 gets the ad flag.
        int current = this.tvShows.size();

        for (int i = 0; i < tvShows.size(); i++) {
            int position = i + current;

            boolean shouldAddAdModel = position != 0 && position % 8 == 0;
            EpoxyModelWithHolder<?> model = null;
            if (selectedViewOption == ViewOption.GRID){
                model = new TvShowItemModel(tvShows.get(i), shouldAddAdModel, new OnTvShowClickListener(tvShows.get(i), position));
            } else if (selectedViewOption == ViewOption.LIST){
                model = new ComingSoonTvShowsListItemModel(tvShows.get(i), null, new OnTvShowClickListener(tvShows.get(i), position));
            }

            if (model != null){
                int currentPos = models.size();
                int index = models.size();
                // Appended after every existing model, and notifyItemInserted gets the same index.
                models.add(index, model);
                notifyItemInserted(currentPos);
            }
        }
        // Extended only after the loop, so current stays the old count for every new row.
        this.tvShows.addAll(tvShows);
    }

    @Override
    public void updateHeader(Spotlight spotlight, int availableTitles) {
        // Assumes index 0 holds the header; the new header replaces it in place and
        // notifyItemChanged rebinds that one row.
        if (models.size() > 0){
            models.remove(0);
        }

        // Without a filter manager, the header shows zero available titles.
        if (manager != null){
            header = new TvShowsHeaderModel(spotlight, featuredListener, availableTitles);
        } else {
            header = new TvShowsHeaderModel(spotlight, featuredListener, 0);
        }

        models.add(0, header);
        notifyItemChanged(0, header);
    }

    @Override
    public void updateTitle(String title) {
        if (titleModel != null){
            removeModel(titleModel);
        }
        titleModel = new CategoryTitleModel(title);
        // Needs at least the header in models; the title goes directly after it.
        models.add(1, titleModel);
        notifyItemInserted(1);
    }

    /**
     * Captures the show and its list position when the row is built, so the reported position
     * stays fixed until rows are rebuilt.
     */
    private class OnTvShowClickListener implements View.OnClickListener {
        private TvShow tvShow;

        private int position;

        private OnTvShowClickListener(TvShow tvShow, int position){
            this.tvShow = tvShow;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Opens the details screen, passing the genre, the position as a string, the watchlist
            // state from UserProfileManager and the origin tags.
            DetailsItemRouter.Route.route()
                    .genre(tvShow.getGenre().toString())
                    .positionInList(String.valueOf(position))
                    .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(tvShow.getId(), ItemType.TV_SHOW)))
                    .origin("MainScreen")
                    .to()
                    .displaySingleItemFromCaller(v.getContext(), tvShow, Origin.ON_DEMAND);
        }
    }

    public void clearAll() {
        // The header is re-added so index 0 stays the header.
        removeAllModels();
        addModel(header);
    }

    @Override
    protected void refreshViewOption() {
        // Rebuilds the rows from the stored list in the newly selected layout; see the identity
        // check in removeAllAndAddNewTvShows.
        removeAllAndAddNewTvShows(this.tvShows);
    }
}
