/*
 * Epoxy model for the streaming screen's header: a spotlight image and title, a providers button
 * and a filters button. bind reads the preferred-service count from prefs on every call, so
 * rebinding refreshes the providers label, while the filter count is fixed when the model is
 * constructed. Tapping the container routes by spotlight type, either to the details screen with
 * the matching item type or to a person screen. Without a spotlight, the header shows a gray
 * placeholder and taps do nothing.
 */
package com.mt.kinode.home.streaming.viewmodels;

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

public class StreamingHeaderModel extends EpoxyModelWithHolder<StreamingHeaderModel.HeaderViewHolder> {
    private Spotlight spotlight;
    private final View.OnClickListener headerModelListener;
    /**
     * Number of active filters shown on the sort button; it is set only by the constructors.
     */
    private int countFilters;

    public StreamingHeaderModel(Spotlight spotlight, View.OnClickListener headerModelListener, int countFilters) {
        this.spotlight = spotlight;
        this.headerModelListener = headerModelListener;
        this.countFilters = countFilters;
    }

    /**
     * Leaves spotlight null, so bind shows the placeholder and container taps are ignored.
     */
    public StreamingHeaderModel(View.OnClickListener headerModelListener, int countFilters) {
        this.countFilters = countFilters;
        this.headerModelListener = headerModelListener;
    }

    @Override
    protected HeaderViewHolder createNewHolder() {
        return new HeaderViewHolder();
    }

    @Override
    public void bind(HeaderViewHolder holder) {

        // Read from prefs on each bind rather than stored, so notifyModelChanged picks up changes.
        int countSelectdProviders = PrefsUtils.getPreferedServices().size();

        // The else branch clears the title and loads a gray colour resource, so a recycled view
        // never keeps an earlier spotlight's text or image.
        if (spotlight != null && !TextUtils.isEmpty(spotlight.title)) {
            holder.movieTitle.setText(spotlight.title);
            Glide.with(KinoDeApplication.getInstance()).load(spotlight.photoUrl).into(holder.movieImage);
        } else {
            Glide.with(KinoDeApplication.getInstance()).load(R.color.gray_515151).into(holder.movieImage);
            holder.movieTitle.setText("");
        }

        // Set the listener
        holder.sortBtn.setOnClickListener(headerModelListener);
        // Both buttons share one listener, which receives the clicked view.
        holder.filterBtn.setOnClickListener(headerModelListener);

        // 1 gives "(1) " plus the singular provider string, 3 gives "(3) " plus the plural string,
        // and 0 shows the All_providers string.
        if (countSelectdProviders > 0) {
            if (countSelectdProviders == 1) {
                holder.filterBtn.setText("(" + String.valueOf(countSelectdProviders) + ") " + KinoDeApplication.getInstance().getString(R.string.provider));
            } else {
                holder.filterBtn.setText("(" + String.valueOf(countSelectdProviders) + ") " + KinoDeApplication.getInstance().getString(R.string.providers));
            }

        } else {
            holder.filterBtn.setText(KinoDeApplication.getInstance().getString(R.string.All_providers));
        }

        // Both positive branches build the same label, e.g. 2 gives "(2) " before the Filters
        // string; 0 shows the Filters string alone.
        if (countFilters > 0) {
            if (countFilters == 1) {
                holder.sortBtn.setText("(" + String.valueOf(countFilters) + ") " + KinoDeApplication.getInstance().getString(R.string.Filters));
            } else {
                holder.sortBtn.setText("(" + String.valueOf(countFilters) + ") " + KinoDeApplication.getInstance().getString(R.string.Filters));
            }

        } else {
            holder.sortBtn.setText(KinoDeApplication.getInstance().getString(R.string.Filters));
        }

        holder.container.setOnClickListener(v -> {
            if (spotlight != null && spotlight.spotlightType != null) {
                // Only TV_SHOW maps to ItemType.TV_SHOW; every other spotlight type is looked up
                // in the watchlist and opened as a movie.
                ItemType itemType = spotlight.spotlightType == Spotlight.SpotlightType.TV_SHOW ? ItemType.TV_SHOW : ItemType.MOVIE;

                switch (spotlight.spotlightType) {
                    case IN_CINEMAS:
                        // IN_CINEMAS and COMING_SOON differ only in the playing status passed on;
                        // ON_DEMAND and TV_SHOW set no status.
                        DetailsItemRouter.Route.route()
                                .positionInList(String.valueOf(0))
                                .playingStatus(DetailsItemRouter.PlayingStatus.NOW_PLAYING)
                                .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(spotlight.target, itemType)))
                                .origin("MovieofTheWeek")
                                .to()
                                .displaySingleItemFromCaller(v.getContext(), spotlight.target, itemType, Origin.SPOTLIGHT);
                        break;
                    case COMING_SOON:
                        DetailsItemRouter.Route.route()
                                .positionInList(String.valueOf(0))
                                .playingStatus(DetailsItemRouter.PlayingStatus.COMING_SOON)
                                .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(spotlight.target, itemType)))
                                .origin("MovieofTheWeek")
                                .to()
                                .displaySingleItemFromCaller(v.getContext(), spotlight.target, itemType, Origin.SPOTLIGHT);
                        break;
                    case ON_DEMAND:
                    case TV_SHOW:
                        DetailsItemRouter.Route.route()
                                .positionInList(String.valueOf(0))
                                .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(spotlight.target, itemType)))
                                .origin("MovieofTheWeek")
                                .to()
                                .displaySingleItemFromCaller(v.getContext(), spotlight.target, itemType, Origin.SPOTLIGHT);
                        break;
                    case PERSON:
                        // The context must be an Activity, and target is narrowed to int for the
                        // person id.
                        PersonRouter.startPersonActivity((Activity) v.getContext(), (int) spotlight.target, spotlight.photoUrl, "");
                        break;
                    // Spotlight types not listed above leave the tap with no effect.
                    default:
                        // unhandled case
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
        @BindView(R.id.container)
        LinearLayout container;
        @BindView(R.id.item_image)
        ImageView movieImage;
        @BindView(R.id.item_title)
        TextView movieTitle;
        @BindView(R.id.sort_filter_btn)
        TextView sortBtn;
        @BindView(R.id.cinema_filter_btn)
        TextView filterBtn;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
