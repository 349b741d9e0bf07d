/*
 * Shows the header above the TV show list: an optional spotlight image and title, a provider
 * filter button, a sort/filter button, and a container that opens the spotlighted item. The model
 * holds the spotlight, one click listener and a filter count. bind reads the number of preferred
 * services from preferences, then sets the image, title and button labels and wires the clicks.
 * Tapping the container routes by spotlight type to a details screen or a person screen.
 */
package com.mt.kinode.home.tvshows.models;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.details.DetailsItemRouter;
import com.mt.kinode.details.Origin;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.persons.PersonRouter;
import com.mt.kinode.spotlight.models.Spotlight;
import com.mt.kinode.utility.PrefsUtils;

public class TvShowsHeaderModel extends EpoxyModelWithHolder<TvShowsHeaderModel.HeaderViewHolder> {
    /**
     * The constructor without a spotlight leaves this null, and both bind and the click handler
     * check for that.
     */
    private Spotlight spotlight;
    private final View.OnClickListener headerModelListener;
    private int countFilters = 0;

    public TvShowsHeaderModel(final Spotlight spotlight, final View.OnClickListener headerModelListener, int countFilters) {
        this.spotlight = spotlight;
        this.headerModelListener = headerModelListener;
        this.countFilters = countFilters;
    }

    /**
     * Builds a header with no spotlight, which bind shows as a gray image and an empty title.
     */
    public TvShowsHeaderModel(final View.OnClickListener headerModelListener, int countFilters) {
        this.countFilters = countFilters;
        this.headerModelListener = headerModelListener;
    }

    @Override
    protected HeaderViewHolder createNewHolder() {
        return new HeaderViewHolder();
    }

    @Override
    public void bind(final HeaderViewHolder holder) {
        // The provider count is read fresh on every bind, so changed preferences show once the
        // item is bound again.
        int countProviders = PrefsUtils.getPreferedServices().size();
        // A spotlight with a null or empty title is treated the same as no spotlight.
        if (spotlight != null && !TextUtils.isEmpty(spotlight.title)) {
            holder.itemTitle.setText(spotlight.title);
            Glide.with(KinoDeApplication.getInstance())
                    .load(spotlight.photoUrl)
                    .into(holder.itemImage);
        } else {
            Glide.with(KinoDeApplication.getInstance())
                    .load(R.color.gray_515151)
                    .into(holder.itemImage);
            // Clearing the title keeps a reused holder from showing an earlier spotlight's text.
            holder.itemTitle.setText("");
        }
        // The sort and filter buttons share one listener, which receives the tapped view as its
        // argument.
        holder.sortBtn.setOnClickListener(headerModelListener);
        holder.filterBtn.setOnClickListener(headerModelListener);

        // For example, 0 providers shows the all-providers text, 1 shows "(1) " plus the singular
        // word, and 3 shows "(3) " plus the plural word.
        if(countProviders > 0){
            if(countProviders == 1) {
                holder.filterBtn.setText("(".concat(String.valueOf(countProviders)).concat(") ").concat(KinoDeApplication.getInstance().getString(R.string.provider)));
            } else {
                holder.filterBtn.setText("(".concat(String.valueOf(countProviders)).concat(") ").concat(KinoDeApplication.getInstance().getString(R.string.providers)));
            }
        } else {
            holder.filterBtn.setText(KinoDeApplication.getInstance().getString(R.string.All_providers));
        }

        // A positive count is shown as "(n) " before the filters word, so 2 gives "(2) " plus that
        // word; 0 shows the word alone.
        if(countFilters > 0){
            if(countFilters == 1) {
                holder.sortBtn.setText("(".concat(String.valueOf(countFilters)).concat(") ").concat(KinoDeApplication.getInstance().getString(R.string.Filters)));
            } else {
                holder.sortBtn.setText("(".concat(String.valueOf(countFilters)).concat(") ").concat(KinoDeApplication.getInstance().getString(R.string.Filters)));
            }
        } else {
            holder.sortBtn.setText(KinoDeApplication.getInstance().getString(R.string.Filters));
        }

        // Taps do nothing when there is no spotlight or no spotlight type, and types not listed in
        // the switch are ignored.
        holder.container.setOnClickListener(view -> {
            if (spotlight != null && spotlight.spotlightType != null) {
                // Every spotlight type other than TV_SHOW is looked up as a movie, including for
                // the watchlist check.
                ItemType itemType = (spotlight.spotlightType == Spotlight.SpotlightType.TV_SHOW) ? ItemType.TV_SHOW : ItemType.MOVIE;
                switch (spotlight.spotlightType) {
                    case TV_SHOW:
                        // Each details route passes position "0", the current watchlist state and
                        // the same origin label.
                        DetailsItemRouter.Route.route()
                                .positionInList(String.valueOf(0))
                                .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(spotlight.target, itemType)))
                                .origin("MovieofTheWeek")
                                .to()
                                .displaySingleItemFromCaller(view.getContext(), spotlight.target, itemType, Origin.SPOTLIGHT);
                        break;
                    case IN_CINEMAS:
                        // Cinema and upcoming spotlights also pass a playing status to the details
                        // screen.
                        DetailsItemRouter.Route.route()
                                .positionInList(String.valueOf(0))
                                .playingStatus(DetailsItemRouter.PlayingStatus.NOW_PLAYING)
                                .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(spotlight.target, itemType)))
                                .origin("MovieofTheWeek")
                                .to()
                                .displaySingleItemFromCaller(view.getContext(), spotlight.target, itemType, Origin.SPOTLIGHT);
                        break;
                    case COMING_SOON:
                        DetailsItemRouter.Route.route()
                                .positionInList(String.valueOf(0))
                                .playingStatus(DetailsItemRouter.PlayingStatus.COMING_SOON)
                                .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(spotlight.target, itemType)))
                                .origin("MovieofTheWeek")
                                .to()
                                .displaySingleItemFromCaller(view.getContext(), spotlight.target, itemType, Origin.SPOTLIGHT);
                        break;
                    case ON_DEMAND:
                        DetailsItemRouter.Route.route()
                                .positionInList(String.valueOf(0))
                                .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(spotlight.target, itemType)))
                                .origin("MovieofTheWeek")
                                .to()
                                .displaySingleItemFromCaller(view.getContext(), spotlight.target, itemType, Origin.SPOTLIGHT);
                        break;
                    case PERSON:
                        // The target is narrowed to int for the person screen. The tapped view's
                        // context must be an Activity for the cast to succeed.
                        PersonRouter.startPersonActivity((Activity) view.getContext(), (int) spotlight.target, spotlight.photoUrl, "");
                        break;
                }

            }
        });

    }


    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_featured_header;
    }

    public static class HeaderViewHolder extends EpoxyHolder {
        @BindView(R.id.item_image)
        ImageView itemImage;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.sort_filter_btn)
        TextView sortBtn;
        @BindView(R.id.cinema_filter_btn)
        TextView filterBtn;
        @BindView(R.id.container)
        LinearLayout container;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
