/*
 * Epoxy row for one rated item. bind loads the poster, shows the title, rating and saved comment,
 * and sends taps on the poster, title and card to a shared listener that opens the details screen.
 * The more button opens a popup whose share, rate and delete entries call SharingUtils,
 * RatingRouter or UserProfileManager. After a delete, the item and its position go to the caller's
 * OnItemSelectedListener. Rating and comment text are looked up in the UserProfileManager
 * singleton by item id and type.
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
import com.mt.kinode.rating.RatingRouter;
import com.mt.kinode.utility.Breadcrumb;
import com.mt.kinode.utility.Breadcrumbs;
import com.mt.kinode.utility.SharingUtils;
import com.mt.kinode.utility.StringUtility;

public class RatingModel extends EpoxyModelWithHolder<RatingModel.RatingItemHolder>{

    private BasicItem basicItem;

    private OnItemSelectedListener<BasicItem> basicItemOnItemSelectedListener;

    private int position;

    /**
     * The id becomes the Epoxy model id; position is kept only to report back after a delete.
     */
    public RatingModel(long id,
                       BasicItem basicItem,
                       OnItemSelectedListener<BasicItem> basicItemOnItemSelectedListener,
                       int position) {
        super(id);
        this.basicItem = basicItem;
        this.basicItemOnItemSelectedListener = basicItemOnItemSelectedListener;
        this.position = position;
    }

    @Override
    protected RatingItemHolder createNewHolder() {
        return new RatingItemHolder();
    }

    @Override
    public void bind(RatingItemHolder holder) {

        Glide.with(KinoDeApplication.getInstance())
                .load(basicItem.getPosterUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.moviePoster);
        holder.movieTitle.setText(basicItem.getTitle());
        if (basicItem.getUserRating() != null) {
            holder.movieRating.setText(StringUtility.stringFromImdbRating(basicItem.getUserRating().getImdbRating(),KinoDeApplication.getInstance()));
        } else {
            holder.movieRating.setVisibility(View.GONE);
        }

        holder.moviePoster.setOnClickListener(listener);

        holder.movieTitle.setText(basicItem.getTitle());
        if (basicItem.getUserRating() != null) {
            // When a user rating exists, the text shown is the last one set: the manager's stored
            // rating, formatted with %s, replaces the IMDb-style string set above.
            holder.movieRating.setText(String.format("%s", UserProfileManager.INSTANCE.getItemRating(basicItem.getId(), basicItem.getType())));
        } else {
            holder.movieRating.setVisibility(View.GONE);
        }

        holder.moviePoster.setOnClickListener(listener);

        // The popup is built on each tap, themed through ThemedPopupMenu and anchored to the more
        // button; setting its click listener before inflating rating_menu works because the
        // listener is consulted only when an entry is chosen.
        holder.btnMore.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(view.getContext(), R.style.ThemedPopupMenu), holder.btnMore);
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.share:
                        // Items that are neither movie nor TV show are not shared, and the origin
                        // passed is DetailsItemRouter's static lastOrigin rather than this row's.
                        if (basicItem.isMovie()) {
                            SharingUtils.shareMovie(basicItem.getTitle(), basicItem.getId(), view.getContext(), DetailsItemRouter.lastOrigin);
                        } else if (basicItem.isTvShow()) {
                            SharingUtils.shareTvShow(basicItem.getTitle(), basicItem.getId(), view.getContext(), DetailsItemRouter.lastOrigin);
                        }
                        break;
                    case R.id.rate:
                        view.getContext().startActivity(RatingRouter.startRatingActivity(view.getContext(), basicItem.getId(), basicItem));
                        break;
                    // The rating is removed before the listener is told, so a caller that reloads
                    // ratings inside onItemSelected no longer sees this item.
                    case R.id.delete:
                        UserProfileManager.INSTANCE.removeItemRating(basicItem.getId(), basicItem.getType());
                        basicItemOnItemSelectedListener.onItemSelected(basicItem, position);
                        break;
                }
                // Returning false reports the click as not consumed by this listener.
                return false;
            });
            popupMenu.inflate(R.menu.rating_menu);
            popupMenu.show();
        });
        // An empty comment shows the no_comment string instead; the manager's result is used
        // directly, so it must not be null.
        String comment = UserProfileManager.INSTANCE.getItemComment(basicItem.getId(), basicItem.getType());
        if (comment.isEmpty()) {
            holder.movieComment.setText(R.string.no_comment);
        } else {
            holder.movieComment.setText(comment);
        }

        holder.movieTitle.setOnClickListener(listener);
        holder.searchRowBox.setOnClickListener(listener);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.rating_item;
    }

    static class RatingItemHolder extends EpoxyHolder {

        @BindView(R.id.btn_more) ImageView btnMore;
        @BindView(R.id.item_poster) ImageView moviePoster;
        @BindView(R.id.item_title) TextView movieTitle;
        @BindView(R.id.movie_comment) TextView movieComment;
        @BindView(R.id.item_rating) TextView movieRating;
        @BindView(R.id.search_row_box) CardView searchRowBox;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * As a field initializer this exists once the constructor has run, before any bind, and it
     * reads basicItem only when clicked. A tap records a breadcrumb, then routes to the
     * single-item details screen with the item's genre, its current watchlist state and the
     * UserScreenRatings origin.
     */
    private View.OnClickListener listener = view -> {
        Breadcrumbs.INSTANCE.drop(new Breadcrumb("WATCHLIST", this.basicItem.getTitle(), "Clicked on basicItem from rates"));
        DetailsItemRouter.Route
                .route()
                .genre(this.basicItem.getGenre().toString())
                .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(this.basicItem.getId(), this.basicItem.getType())))
                .origin("UserScreenRatings")
                .to()
                .displaySingleItemFromCaller(view.getContext(), this.basicItem, Origin.PROFILE);
    };

}
