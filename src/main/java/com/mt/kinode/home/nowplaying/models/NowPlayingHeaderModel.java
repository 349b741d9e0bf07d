/*
 * Defines the featured header row at the top of the now-playing list. On every bind it shows a
 * cinema-filter label ending in the user's city in the primary colour. It shows the spotlight
 * title and image, or a grey placeholder when there is no spotlight, and a sort label that
 * includes the active filter count. The sort and filter buttons share one caller-supplied
 * listener. A click on the container is routed by spotlight type, either to a details screen
 * through DetailsItemRouter or to a person screen through PersonRouter. The city comes from the
 * UserData singleton at bind time, so the city shown changes after a rebind.
 */
package com.mt.kinode.home.nowplaying.models;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.mt.kinode.objects.UserData;
import com.mt.kinode.persons.PersonRouter;
import com.mt.kinode.spotlight.models.Spotlight;

public class NowPlayingHeaderModel extends EpoxyModelWithHolder<NowPlayingHeaderModel.HeaderViewHolder> {

    private final View.OnClickListener headerModelListener;
    private Spotlight spotlight;
    /**
     * This is the number of active filters shown on the sort button. The one-argument constructor
     * leaves it at 0.
     */
    private int count;

    public NowPlayingHeaderModel(Spotlight spotlight, View.OnClickListener listener, int count) {
        this.spotlight = spotlight;
        this.headerModelListener = listener;
        this.count = count;
    }

    /**
     * Leaves spotlight null and count at 0, so bind shows the grey placeholder and the plain
     * Filter label.
     */
    public NowPlayingHeaderModel(View.OnClickListener listener) {
        this.headerModelListener = listener;
    }

    @Override
    protected HeaderViewHolder createNewHolder() {
        return new HeaderViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_featured_header;
    }

    @Override
    public void bind(final HeaderViewHolder holder) {

        String address = KinoDeApplication.getInstance().getString(R.string.filter_cinemas)
                .concat(" \u2022 ").toUpperCase();
        String city = UserData.getInstance().getUserLocationData().getCityName().toUpperCase().trim();
        // The label is the uppercased prefix, then " • ", then the city.
        SpannableStringBuilder spanString = new SpannableStringBuilder(address.concat(city));
        // Only the city gets the colour. For example, if the prefix with the separator is 10
        // characters and the city is 6, the span covers indices 10 to 16.
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(KinoDeApplication.getInstance(), R.color.primaryColor)), address.length(), address.length() + city.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.filterBtn.setText(spanString);

        // A spotlight with a null or empty title is treated like no spotlight. The grey
        // placeholder is shown and the title is cleared, so a recycled header never keeps an old
        // title.
        if (spotlight != null && !TextUtils.isEmpty(spotlight.title)) {
            holder.itemTitle.setText(spotlight.title);
            Glide.with(KinoDeApplication.getInstance()).load(spotlight.photoUrl).into(holder.itemImage);
        } else {
            Glide.with(KinoDeApplication.getInstance()).load(R.color.gray_515151).into(holder.itemImage);
            holder.itemTitle.setText("");
        }

        // Both buttons get the same listener, so that listener has to check the clicked view to
        // tell sort from filter.
        holder.sortBtn.setOnClickListener(headerModelListener);
        holder.filterBtn.setOnClickListener(headerModelListener);

        // With count 1 the label reads "(1) " plus the singular string. With count 3 it reads "(3)
        // " plus the plural string. With zero or a negative count it is just the singular string
        // with no number.
        if (count > 0) {
            if (count == 1) {
                holder.sortBtn.setText("(".concat(String.valueOf(count)).concat(") ").concat(KinoDeApplication.getInstance().getString(R.string.Filter)));
            } else {
                holder.sortBtn.setText("(".concat(String.valueOf(count)).concat(") ").concat(KinoDeApplication.getInstance().getString(R.string.Filters)));
            }
        } else {
            holder.sortBtn.setText(KinoDeApplication.getInstance().getString(R.string.Filter));
        }

        // The spotlight is checked when the click happens. With no spotlight, or no spotlight
        // type, a click does nothing.
        holder.container.setOnClickListener(view -> {
            if (spotlight != null && spotlight.spotlightType != null) {
                ItemType itemType;

                // Only TV_SHOW maps to a TV item type. Every other spotlight type, including
                // PERSON and COMING_SOON, is looked up in the watchlist as a MOVIE.
                itemType = spotlight.spotlightType == Spotlight.SpotlightType.TV_SHOW
                        ? ItemType.TV_SHOW
                        : ItemType.MOVIE;

                // Each details route uses position "0" and origin "MovieofTheWeek". The cases
                // differ only in the playing status they pass. Any type not listed here leaves the
                // switch without navigating.
                switch (spotlight.spotlightType) {
                    case COMING_SOON:
                        DetailsItemRouter.Route.route()
                                .positionInList(String.valueOf(0))
                                .playingStatus(DetailsItemRouter.PlayingStatus.COMING_SOON)
                                .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(spotlight.target, itemType)))
                                .origin("MovieofTheWeek")
                                .to()
                                .displaySingleItemFromCaller(view.getContext(), spotlight.target, itemType, Origin.SPOTLIGHT);
                        break;
                    // ON_DEMAND and TV_SHOW share one route that sets no playing status.
                    case ON_DEMAND:
                    case TV_SHOW:
                        DetailsItemRouter.Route.route()
                                .positionInList(String.valueOf(0))
                                .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(spotlight.target, itemType)))
                                .origin("MovieofTheWeek")
                                .to()
                                .displaySingleItemFromCaller(view.getContext(), spotlight.target, itemType, Origin.SPOTLIGHT);
                        break;
                    case IN_CINEMAS:
                        DetailsItemRouter.Route.route()
                                .positionInList(String.valueOf(0))
                                .playingStatus(DetailsItemRouter.PlayingStatus.NOW_PLAYING)
                                .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(spotlight.target, itemType)))
                                .origin("MovieofTheWeek")
                                .to()
                                .displaySingleItemFromCaller(view.getContext(), spotlight.target, itemType, Origin.SPOTLIGHT);
                        break;
                    case PERSON:
                        // The view's context is cast to Activity, and the target is narrowed from
                        // its stored type to int before the person screen starts.
                        PersonRouter.startPersonActivity((Activity) view.getContext(), (int) spotlight.target, spotlight.photoUrl, "");
                        break;
                }
            }
        });
    }


    /**
     * Epoxy creates this holder, and bindView fills its five fields through ButterKnife before
     * bind reads them.
     */
    public static class HeaderViewHolder extends EpoxyHolder {
        @BindView(R.id.cinema_filter_btn)
        TextView filterBtn;
        @BindView(R.id.item_image)
        ImageView itemImage;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.sort_filter_btn)
        TextView sortBtn;
        @BindView(R.id.container)
        LinearLayout container;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
