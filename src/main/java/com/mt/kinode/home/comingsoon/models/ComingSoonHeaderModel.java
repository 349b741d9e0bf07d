/*
 * Drives the header row at the top of the coming-soon list. It shows a spotlight item's image and
 * title and a sort button labelled with the active filter count. A tap on the container opens the
 * details or person screen that matches the spotlight's type. update stores a new spotlight and
 * count and re-runs bind straight away if a holder has been bound. bind keeps that holder so later
 * updates can refresh the row in place. The click listener reads the spotlight field when the tap
 * happens, not when it was set.
 */
package com.mt.kinode.home.comingsoon.models;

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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.details.DetailsItemRouter;
import com.mt.kinode.details.Origin;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.persons.PersonRouter;
import com.mt.kinode.spotlight.models.Spotlight;

public class ComingSoonHeaderModel extends EpoxyModelWithHolder<ComingSoonHeaderModel.HeaderViewHolder> {
    /**
     * Supplied by the owner and attached to sortBtn on every bind.
     */
    final private View.OnClickListener headerModelListener;
    /**
     * Set by bind and reused by update, so a refresh does not wait for the list to rebind.
     */
    private HeaderViewHolder holder;
    private Spotlight spotlight;
    /**
     * Active filter count shown in the sort button label; zero or less shows no number.
     */
    private int count;


    public ComingSoonHeaderModel(final View.OnClickListener headerModelListener) {
        this.headerModelListener = headerModelListener;
    }

    @Override
    protected ComingSoonHeaderModel.HeaderViewHolder createNewHolder() {
        return new ComingSoonHeaderModel.HeaderViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_featured_header;
    }


    @Override
    public void bind(ComingSoonHeaderModel.HeaderViewHolder holder) {
        this.holder = holder;
        // A null spotlight or an empty title counts as no spotlight: the image gets a gray
        // placeholder and the title is blanked, so text from an earlier bind does not linger.
        if (spotlight != null && !TextUtils.isEmpty(spotlight.title)) {
            holder.movieTitle.setText(spotlight.title);

            Glide.with(KinoDeApplication.getInstance())
                    .load(spotlight.photoUrl)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(holder.movieImage);
        } else {
            Glide.with(KinoDeApplication.getInstance())
                    .load(R.color.gray_515151)
                    .into(holder.movieImage);
            holder.movieTitle.setText("");
        }

        // INVISIBLE hides the cinema filter button but keeps its space in the layout.
        holder.filterBtn.setVisibility(View.INVISIBLE);
        holder.sortBtn.setOnClickListener(headerModelListener);
        // Worked example: count 1 gives "(1) " plus the singular Filter string, count 3 gives "(3)
        // " plus the plural Filters string, and count 0 gives just the Filter string.
        if (count > 0) {
            if (count == 1) {
                holder.sortBtn.setText("(" + String.valueOf(count) + ")" + " " + KinoDeApplication.getInstance().getString(R.string.Filter));
            } else {
                holder.sortBtn.setText("(" + String.valueOf(count) + ")" + " " + KinoDeApplication.getInstance().getString(R.string.Filters));
            }
        } else {
            holder.sortBtn.setText(KinoDeApplication.getInstance().getString(R.string.Filter));
        }

        holder.container.setOnClickListener(view -> {
            // With no spotlight or no spotlight type, a tap does nothing.
            if (spotlight != null && spotlight.spotlightType != null) {
                // Only TV_SHOW spotlights map to the TV_SHOW item type; every other type,
                // including PERSON where it goes unused, is treated as a movie for the watchlist
                // lookup and the details screen.
                ItemType type = spotlight.spotlightType == Spotlight.SpotlightType.TV_SHOW ? ItemType.TV_SHOW : ItemType.MOVIE;
                switch (spotlight.spotlightType) {
                    // The three details routes differ only in playing status: COMING_SOON and
                    // IN_CINEMAS pass their own status, while ON_DEMAND and TV_SHOW pass none. All
                    // use list position 0 and the spotlight's current watchlist state.
                    case COMING_SOON:
                        DetailsItemRouter.Route.route()
                                .positionInList(String.valueOf(0))
                                .playingStatus(DetailsItemRouter.PlayingStatus.COMING_SOON)
                                .inWl(
                                        DetailsItemRouter.InWatchlist.from(
                                                UserProfileManager.INSTANCE.isInWatchlist(
                                                        spotlight.target,
                                                        type
                                                )
                                        )
                                )
                                .origin("MovieofTheWeek")
                                .to()
                                .displaySingleItemFromCaller(view.getContext(), spotlight.target, type, Origin.SPOTLIGHT);

                        break;
                    case IN_CINEMAS:
                        DetailsItemRouter.Route.route()
                                .positionInList(String.valueOf(0))
                                .playingStatus(DetailsItemRouter.PlayingStatus.NOW_PLAYING)
                                .inWl(
                                        DetailsItemRouter.InWatchlist.from(
                                                UserProfileManager.INSTANCE.isInWatchlist(
                                                        spotlight.target,
                                                        type
                                                )
                                        )
                                )
                                .origin("MovieofTheWeek")
                                .to()
                                .displaySingleItemFromCaller(view.getContext(), spotlight.target, type, Origin.SPOTLIGHT);

                        break;
                    case ON_DEMAND:
                    case TV_SHOW:
                        DetailsItemRouter.Route.route()
                                .positionInList(String.valueOf(0))
                                .inWl(
                                        DetailsItemRouter.InWatchlist.from(
                                                UserProfileManager.INSTANCE.isInWatchlist(
                                                        spotlight.target,
                                                        type
                                                )
                                        )
                                )
                                .origin("MovieofTheWeek")
                                .to()
                                .displaySingleItemFromCaller(view.getContext(), spotlight.target, type, Origin.SPOTLIGHT);
                        break;
                    case PERSON:

                        // The view's context must be an Activity or this cast throws. The
                        // spotlight target is narrowed to an int person id, and the photo URL is
                        // passed along.
                        PersonRouter.startPersonActivity((Activity) view.getContext(), (int) spotlight.target, spotlight.photoUrl, "");
                        break;
                }
            }
        });
    }

    /**
     * May be called before any bind. The values are then only stored and shown on the first bind.
     */
    public void update(Spotlight spotlight, int count) {
        this.spotlight = spotlight;
        this.count = count;
        if (holder != null)
            bind(holder);
    }

    /**
     * Holds the header views; bindView fills the annotated fields from the inflated item view.
     */
    public static class HeaderViewHolder extends EpoxyHolder {
        @BindView(R.id.cinema_filter_btn)
        TextView filterBtn;

        @BindView(R.id.item_image)
        ImageView movieImage;

        @BindView(R.id.item_title)
        TextView movieTitle;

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
