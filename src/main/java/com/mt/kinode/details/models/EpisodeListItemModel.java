/*
 * Epoxy model that renders one episode row. It loads the image with a crossfade, shows the number
 * and title, the air date, and a summary indented so it can wrap beside the image. Epoxy creates
 * the holder through createNewHolder, and ButterKnife fills it in bindView. bind then resets the
 * collapsed state, because holders are reused across rows. Tapping the image opens PosterActivity
 * with that single image, and the read-more button or the summary expands the text.
 */
package com.mt.kinode.details.models;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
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
import com.mt.kinode.activities.PosterActivity;
import com.mt.kinode.objects.Episode;
import com.mt.kinode.utility.LeadingMarginSpan;
import com.mt.kinode.utility.ProjectUtility;
import com.transitionseverywhere.TransitionManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class EpisodeListItemModel extends EpoxyModelWithHolder<EpisodeListItemModel.EpisodeListItemModelHolder> {

    /**
     * When true, the bottom divider is hidden for this row.
     */
    private boolean last;
    private Episode episode;

    public EpisodeListItemModel(Episode episode, boolean last) {
        this.episode = episode;
        this.last = last;
    }

    /**
     * Rows built this way always show the divider.
     */
    public EpisodeListItemModel(Episode episode) {
        this.episode = episode;
        this.last = false;
    }

    @Override
    protected EpisodeListItemModelHolder createNewHolder() {
        return new EpisodeListItemModelHolder();
    }

    @Override
    public void bind(EpisodeListItemModelHolder holder) {
        // Glide uses the application context here, so the request follows the application's
        // lifecycle rather than an activity's.
        Glide.with(KinoDeApplication.getInstance().getApplicationContext())
                .load(episode.getPhotoUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.episodeImage);

        // Episode 3 titled "Pilot" shows as "3 Pilot".
        holder.episodeTitle.setText(String.format(Locale.getDefault(), "%d %s", episode.getEpisodeNumber(), episode.getTitle()));
        // The air date is in seconds. It is widened to long before multiplying by 1000, since
        // 1,500,000,000 × 1000 would overflow an int.
        holder.episodeAirDate.setText(ProjectUtility.formatDateToMonthDayYear(new Date(((long) episode.getAirDate()) * 1000)));

        // A recycled holder may still be expanded, so the collapsed state is restored first.
        holder.episodeTitle.setMaxLines(1);
        holder.episodeSummary.setMaxLines(2);
        // An empty summary shows the no_description text instead. Read-more is set INVISIBLE,
        // which keeps its space but leaves nothing to expand.
        if (!TextUtils.isEmpty(episode.getSummary())) {
            holder.episodeSummary.setText(prepareTextForEpisodeImageWrap(holder, episode.getSummary()));
            holder.readMoreButton.setVisibility(View.VISIBLE);
        } else {
            holder.episodeSummary.setText(prepareTextForEpisodeImageWrap(holder, KinoDeApplication.getInstance().getString(R.string.no_description)));
            holder.readMoreButton.setVisibility(View.INVISIBLE);
        }
        holder.episodeImage.setOnClickListener(v -> {
            // The poster opens only when the view's context is an Activity; otherwise the tap does
            // nothing.
            if (v.getContext() instanceof Activity) {
                final Activity activity = (Activity) v.getContext();
                Intent intent = new Intent(activity, PosterActivity.class);
                ArrayList<String> images = new ArrayList<>();
                images.add(episode.getPhotoUrl());
                // Passes a one-element image list, the same "number title" text as the row, and
                // start position 0.
                intent.putExtra("extra_picture_list", images);
                intent.putExtra("extra_title",  String.format(Locale.getDefault(), "%d %s", episode.getEpisodeNumber(), episode.getTitle()));
                intent.putExtra("extra_position", 0);
                activity.startActivity(intent);
            }
        });
        // A visible read-more button means the row is collapsed, so tapping the summary expands
        // it; when expanded, the same tap collapses it.
        holder.episodeSummary.setOnClickListener(v -> showCompleteSummary(holder, holder.readMoreButton.getVisibility() == View.VISIBLE));
        holder.readMoreButton.setOnClickListener(v -> showCompleteSummary(holder, true));

        // This must run after the setOnClickListener calls, because setting a click listener makes
        // a view clickable again. Without summary text, both views end up not clickable.
        enableExpandableSummary(holder, !TextUtils.isEmpty(episode.getSummary()));

        holder.episodeBottomDivider.setVisibility(last ? View.GONE : View.VISIBLE);
    }

    private void enableExpandableSummary(EpisodeListItemModelHolder holder, boolean value) {
        holder.episodeSummary.setClickable(value);
        holder.readMoreButton.setClickable(value);
    }

    /**
     * The delayed transition animates the line-count and visibility changes made after it, so it
     * must come first.
     */
    private void showCompleteSummary(EpisodeListItemModelHolder holder, boolean show) {
        TransitionManager.beginDelayedTransition(holder.episodeListItem);

        if (show) {
            holder.episodeTitle.setMaxLines(Integer.MAX_VALUE);
            holder.episodeSummary.setMaxLines(Integer.MAX_VALUE);
            // GONE removes the button's space once the full text is shown.
            holder.readMoreButton.setVisibility(View.GONE);
        } else {
            holder.episodeTitle.setMaxLines(1);
            holder.episodeSummary.setMaxLines(2);
            holder.readMoreButton.setVisibility(View.VISIBLE);
        }
    }

    private SpannableString prepareTextForEpisodeImageWrap(EpisodeListItemModelHolder holder, String summary) {
        // getDimension returns pixels as a float, and the int cast truncates it.
        int margin = (int) holder.episodeSummary.getContext().getResources().getDimension(R.dimen.episode_guide_episode_image_wrap_margin);
        SpannableString spannableString = new SpannableString(summary);
        // The span covers the whole summary and receives the pixel margin together with the
        // constant 4.
        spannableString.setSpan(new LeadingMarginSpan(margin, 4), 0, summary.length(), 0);
        return spannableString;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.episode_list_item;
    }

    /**
     * Epoxy calls bindView with the inflated row, and ButterKnife fills the annotated fields
     * through the generated binding class.
     */
    class EpisodeListItemModelHolder extends EpoxyHolder {
        @BindView(R.id.episode_list_item)
        LinearLayout episodeListItem;
        @BindView(R.id.episode_image)
        ImageView episodeImage;
        @BindView(R.id.episode_title)
        TextView episodeTitle;
        @BindView(R.id.episode_air_date)
        TextView episodeAirDate;
        @BindView(R.id.episode_summary)
        TextView episodeSummary;
        @BindView(R.id.read_more_button)
        TextView readMoreButton;
        @BindView(R.id.episode_bottom_divider)
        View episodeBottomDivider;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
