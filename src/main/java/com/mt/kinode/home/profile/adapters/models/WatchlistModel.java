/*
 * Shows one watchlist entry, a movie or a TV show, as an Epoxy row. bind takes the item's premiere
 * or first-air date, loads the poster, and shows either the user's rating or the release date. It
 * picks a label from that date and wires the clicks. The poster, title and card open the details
 * screen through one shared listener. The more button opens a popup menu to share, remove or rate
 * the item. Removing reports back to the owner's OnItemSelectedListener with the position stored
 * at construction.
 */
package com.mt.kinode.home.profile.adapters.models;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;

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
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.rating.RatingRouter;
import com.mt.kinode.utility.Breadcrumb;
import com.mt.kinode.utility.Breadcrumbs;
import com.mt.kinode.utility.ItemUtilities;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.SharingUtils;
import com.mt.kinode.utility.StringUtility;
import com.mt.kinode.views.LabelView;

public class WatchlistModel extends EpoxyModelWithHolder<WatchlistModel.WatchlistItemHolder> {

    private BasicItem basicItem;
    private OnItemSelectedListener<BasicItem> onItemSelectedListener;
    /**
     * Index handed back to the listener on removal; it is fixed when the model is built, not read
     * from the adapter at click time.
     */
    private int position;
    /**
     * When true, bind shows the release date instead of the rating and the popup drops its rate
     * entry.
     */
    private boolean hideRate;

    /**
     * Shared by poster, title and card; the watchlist state is looked up at click time, so it
     * reflects removals made since bind.
     */
    private View.OnClickListener listener = v -> {
        Breadcrumbs.INSTANCE.drop(new Breadcrumb("WATCHLIST", basicItem.getTitle(), "Clicked on basicItem from rates"));
        DetailsItemRouter.Route
                .route()
                .genre(basicItem.getGenre().toString())
                .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(basicItem.getId(), basicItem.getType())))
                .origin("UserScreenWL")
                .to()
                .displaySingleItemFromCaller(v.getContext(), basicItem, Origin.PROFILE);
    };

    public WatchlistModel(long id, BasicItem basicItem, OnItemSelectedListener<BasicItem> onItemSelectedListener, int position, boolean hideRate) {
        super(id);
        this.basicItem = basicItem;
        this.onItemSelectedListener = onItemSelectedListener;
        this.position = position;
        this.hideRate = hideRate;
    }

    @Override
    protected WatchlistItemHolder createNewHolder() {
        return new WatchlistItemHolder();
    }

    @Override
    public void bind(final WatchlistItemHolder holder) {
        // Stays 0 for items that are neither movie nor TV show. Values are treated as seconds and
        // multiplied by 1000 below, e.g. 1,600,000,000 becomes 1,600,000,000,000 ms.
        long date = 0;

        if (basicItem.isMovie()) {
            date = ((Movie) basicItem).getMovieStats().getPremiereDate();
        } else if (basicItem.isTvShow()) {
            date = ((TvShow) basicItem).getStats().getFirstAirDate();
        }


        Glide.with(KinoDeApplication.getInstance())
                .load(basicItem.getPosterUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.itemPoster);

        holder.itemTitle.setText(basicItem.getTitle());

        // The rating replaces the release date only if one exists and hideRate is false; the two
        // views are toggled so exactly one is visible.
        if (basicItem.getUserRating() != null && !hideRate) {
            holder.itemRating.setVisibility(View.VISIBLE);
            holder.itemRating.setText(
                    StringUtility.stringFromImdbRating(basicItem.getUserRating().getImdbRating(), KinoDeApplication.getInstance()));
            holder.itemReleaseDate.setVisibility(View.GONE);
        } else {
            holder.itemRating.setVisibility(View.GONE);
            holder.itemReleaseDate.setVisibility(View.VISIBLE);
            holder.itemReleaseDate.setText(ProjectUtility.formatDateToMDYFromMilis(date * 1000));
        }

        holder.itemPoster.setOnClickListener(listener);

        // New-this-week is checked first, so it wins when a date would also count as a preview.
        if (ItemUtilities.checkIsNewThisWeek(date * 1000)) {
            holder.label.setNewThisWeek();
        } else if (ItemUtilities.checkIsPreview(date * 1000)) {
            holder.label.setPreview();
        } else {
            holder.label.setVisibility(View.GONE);
        }

        holder.btnMore.setOnClickListener(v -> {

            // The ContextThemeWrapper applies the ThemedPopupMenu style to the popup, anchored on
            // the more button.
            PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(v.getContext(), R.style.ThemedPopupMenu), holder.btnMore);
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    default:
                        break;
                    case R.id.share:
                        // Items that are neither movie nor TV show are not shared.
                        if (basicItem.isMovie()) {
                            SharingUtils.shareMovie(basicItem.getTitle(), basicItem.getId(), v.getContext(), DetailsItemRouter.lastOrigin);
                        } else if (basicItem.isTvShow()) {
                            SharingUtils.shareTvShow(basicItem.getTitle(), basicItem.getId(), v.getContext(), DetailsItemRouter.lastOrigin);
                        }
                        break;
                    case R.id.delete:
                        // The item is removed from the profile before the callback runs, so the
                        // owner sees the updated watchlist when it reacts.
                        UserProfileManager.INSTANCE.removeFromWatchlist(basicItem.getId(), basicItem.getType());
                        onItemSelectedListener.onItemSelected(basicItem, position);
                        break;
                    case R.id.rate:
                        v.getContext().startActivity(RatingRouter.startRatingActivity(v.getContext(), basicItem.getId(), basicItem));
                        break;
                }
                // Every choice, including unknown ids, dismisses the menu explicitly.
                popupMenu.dismiss();
                return false;
            });
            // The menu must be inflated before removeItem, otherwise there is no rate entry yet to
            // remove.
            popupMenu.inflate(R.menu.watchlist_menu);
            if (hideRate) {
                popupMenu.getMenu().removeItem(R.id.rate);
            }
            popupMenu.show();

        });

        holder.itemTitle.setOnClickListener(listener);
        holder.searchRowBox.setOnClickListener(listener);

        holder.itemGenre.setText(basicItem.getLocalGenreString());
    }

    public BasicItem getBasicItem() {
        return basicItem;
    }

    /**
     * Its view fields are filled by ButterKnife when Epoxy calls bindView with the inflated row.
     */
    static class WatchlistItemHolder extends EpoxyHolder {

        @BindView(R.id.btn_more)
        ImageView btnMore;
        @BindView(R.id.label)
        LabelView label;
        @BindView(R.id.item_poster)
        ImageView itemPoster;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_genre)
        TextView itemGenre;
        @BindView(R.id.item_release_date)
        TextView itemReleaseDate;
        @BindView(R.id.item_rating)
        TextView itemRating;
        @BindView(R.id.search_row_box)
        CardView searchRowBox;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.watchlist_item;
    }
}
