/*
 * Renders one row of a person's filmography in an Epoxy list: a poster, a title with years, the
 * character name, a rating, an item type and a divider. The holder's fields are filled by
 * ButterKnife in bindView before bind runs, and bind then configures every view from the
 * BasicItem. The roleKey decides whether the character name appears, and lastPosition hides the
 * divider under the final row. Taps on the poster and on the whole row both go to the same
 * listener.
 */
package com.mt.kinode.persons.models;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.StringUtility;
import com.mt.kinode.views.BasicItemPoster;

import java.util.Locale;

public class RoleModel extends EpoxyModelWithHolder<RoleModel.RoleTitleModelHolder> {

    private BasicItem actorRole;

    private OnItemSelectedListener<BasicItem> onItemSelectedListener;

    private boolean lastPosition;

    private String roleKey;

    public RoleModel(BasicItem actorRole, OnItemSelectedListener<BasicItem> onItemSelectedListener, String roleKey, boolean lastPosition) {
        this.actorRole = actorRole;
        this.onItemSelectedListener = onItemSelectedListener;
        this.roleKey = roleKey;
        this.lastPosition = lastPosition;
    }

    @Override
    protected RoleTitleModelHolder createNewHolder() {
        return new RoleTitleModelHolder();
    }

    @Override
    public void bind(RoleTitleModelHolder holder) {
        holder.itemView.setBasicItem(actorRole);

        if (!TextUtils.isEmpty(actorRole.getCharacterName())) {

            // A null key is treated like an acting role, so the character name shows; any key not
            // containing "actor" hides it.
            if (roleKey == null || roleKey.contains("actor")) {
                holder.role.setText(ProjectUtility.capitalize(actorRole.getCharacterName()));
                holder.role.setVisibility(View.VISIBLE);
            } else {
                holder.role.setVisibility(View.GONE);
            }

        } else {
            holder.role.setVisibility(View.GONE);
        }


        String date = "";

        // The casts rely on isMovie and isTvShow matching the concrete class of the item.
        if (actorRole.isMovie()) {
            Movie movie = (Movie) this.actorRole;
            String dateString = ProjectUtility.formatDateInSecondsToYear(movie.getMovieStats().getPremiereDate());
            date = dateString;
        } else if (actorRole.isTvShow()) {
            TvShow tvShow = (TvShow) this.actorRole;

            // Builds "first - last" from the TV show's air-date years, for example "2005 - 2010".
            // With only a last date it gives " - 2010", and with neither date it falls back to " -
            // ". A zero air date counts as unknown.
            if (tvShow.getStats().getFirstAirDate() != 0L) {
                String formatDateInSecondsToYear = ProjectUtility.formatDateInSecondsToYear(tvShow.getStats().getFirstAirDate());
                date = formatDateInSecondsToYear;
            }

            if (tvShow.getStats().getLastAirDate() != 0L) {
                date = String.format(Locale.getDefault(), "%s - %s", date, ProjectUtility.formatDateInSecondsToYear(tvShow.getStats().getLastAirDate()));
            }

            if (TextUtils.isEmpty(date)) {
                date = " - ";
            }
        }

        holder.itemTitle.setText(ProjectUtility.createMovieTitleSpan(holder.itemTitle.getContext(), actorRole.getTitle(), date));


        if (actorRole.getUserRating() != null) {
            holder.itemRating.setText(StringUtility.stringFromImdbRating(actorRole.getUserRating().getImdbRating(), KinoDeApplication.getInstance()));
            holder.itemRating.setVisibility(View.VISIBLE);
        } else {
            holder.itemRating.setVisibility(View.GONE);
        }

        // For an item that is neither a movie nor a TV show, text stays null, and the type label
        // is set to INVISIBLE below so that it keeps its space in the layout.
        String text = null;
        if (actorRole.isMovie()) {
            text = holder.itemType.getContext().getString(R.string.item_type_movie);

        } else if (actorRole.isTvShow()) {
            text = holder.itemType.getContext().getString(R.string.item_type_tv_show);
        }


        if (!TextUtils.isEmpty(text)) {
            holder.itemType.setText(text);
            holder.itemType.setVisibility(View.VISIBLE);
        } else {
            holder.itemType.setVisibility(View.INVISIBLE);
        }


        if (lastPosition) {
            holder.footerDivider.setVisibility(View.GONE);
        } else {
            holder.footerDivider.setVisibility(View.VISIBLE);
        }

        // Both click targets report position 0, so the listener has to identify the row from the
        // item itself.
        holder.itemView.setOnClickListener(v -> onItemSelectedListener.onItemSelected(actorRole, 0));
        holder.parent.setOnClickListener(v -> onItemSelectedListener.onItemSelected(actorRole, 0));
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.roles_list_item;
    }

    static class RoleTitleModelHolder extends EpoxyHolder {

        @BindView(R.id.linear_layout)
        LinearLayout parent;

        @BindView(R.id.item_view)
        BasicItemPoster itemView;

        @BindView(R.id.item_title)
        TextView itemTitle;

        @BindView(R.id.actor_role)
        TextView role;

        @BindView(R.id.item_rating)
        TextView itemRating;

        @BindView(R.id.item_type)
        TextView itemType;

        @BindView(R.id.footer_divider)
        View footerDivider;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
