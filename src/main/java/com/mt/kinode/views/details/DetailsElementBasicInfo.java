/*
 * Header block of a details screen showing the title, one line of rating, genre, duration and
 * date, an optional next-episode line and a label. The constructors inflate
 * details_element_basic_info into this layout, and ButterKnife binds the four views in
 * onFinishInflate. setItemInfoViewModel gathers the non-empty parts and adds the movie or
 * TV-show-specific pieces according to the runtime class of the model. It joins them with a bullet
 * separator. showLabel sets the label for movies with show dates.
 */
package com.mt.kinode.views.details;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.kinode.R;
import com.mt.kinode.details.ItemInfoViewModel;
import com.mt.kinode.details.MovieInfoViewModel;
import com.mt.kinode.details.TvShowInfoViewModel;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.NextEpisode;
import com.mt.kinode.utility.ItemUtilities;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.views.LabelView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DetailsElementBasicInfo extends RelativeLayout {
    @BindView(R.id.item_title)
    TextView itemTitle;

    @BindView(R.id.genre_date_duration_text)
    TextView genreDateDurationText;

    @BindView(R.id.next_episode_text)
    TextView nextEpisodeText;

    @BindView(R.id.label)
    LabelView label;

    public DetailsElementBasicInfo(Context context) {
        super(context);
        initializeViews(context);
    }

    public DetailsElementBasicInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public DetailsElementBasicInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param context the current context for the view.
     */
    private void initializeViews(Context context) {
        // Inflates with this view as root, so the layout's views become children of this
        // RelativeLayout.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.details_element_basic_info, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The bound fields are null until this has run, so setItemInfoViewModel and showLabel must
        // be called after inflation finishes.
        ButterKnife.bind(this);
    }

    /**
     * Only non-empty parts are collected, in a fixed order: rating, genre, then type-specific
     * parts. An empty or missing part leaves no extra separator.
     */
    public void setItemInfoViewModel(ItemInfoViewModel itemInfoViewModel) {
        itemTitle.setText(itemInfoViewModel.getTitle());

        List<CharSequence> genreDateDurationStringParts = new ArrayList<>();

        if (!TextUtils.isEmpty(itemInfoViewModel.getPgRating()))
            genreDateDurationStringParts.add(itemInfoViewModel.getPgRating());

        if (!TextUtils.isEmpty(itemInfoViewModel.getGenre())) {
            genreDateDurationStringParts.add(itemInfoViewModel.getGenre());
        }

        // add duration and date depending on item type
        if (itemInfoViewModel instanceof MovieInfoViewModel) {
            // A movie adds its duration followed by the minutes string, and its date. Each part is
            // skipped when empty.
            MovieInfoViewModel movieInfoViewModel = (MovieInfoViewModel) itemInfoViewModel;

            if (!TextUtils.isEmpty(movieInfoViewModel.getDuration())) {
                // For example, rating "12", genre "Drama", duration "120" and a date join into "12
                // • Drama • 120" plus the minutes string, followed by " • " and the date.
                genreDateDurationStringParts.add(String
                        .format(Locale.getDefault(), "%s%s", movieInfoViewModel
                                .getDuration(), getResources().getString(R.string.minutes)));
            }

            if (!TextUtils.isEmpty(movieInfoViewModel.getDate())) {
                genreDateDurationStringParts.add(movieInfoViewModel.getDate());
            }
        } else if (itemInfoViewModel instanceof TvShowInfoViewModel) {
            TvShowInfoViewModel tvShowInfoViewModel = (TvShowInfoViewModel) itemInfoViewModel;

            // The air-date range is added whatever the two dates are, unlike the other parts that
            // are checked for emptiness.
            genreDateDurationStringParts.add(ProjectUtility.generateTvShowDateString(tvShowInfoViewModel
                            .getFirstAirDate(),
                    tvShowInfoViewModel.getLastAirDate()));

            // This method only ever makes the next-episode line visible and never hides it, so its
            // earlier state holds when there is no next episode.
            if (tvShowInfoViewModel.getNextEpisode() != null) {
                NextEpisode nextEpisode = tvShowInfoViewModel.getNextEpisode();
                nextEpisodeText
                        .setText(String.format(Locale.getDefault(), getContext().getString(R.string
                                        .next_episode_text),

                                nextEpisode.getSeasonNumber(), nextEpisode.getEpisodeNumber(),

                                ProjectUtility
                                        .formatDateToMonthDayYear(new Date(tvShowInfoViewModel
                                                .getNextEpisode().getAirDate() * 1000L))));

                nextEpisodeText.setVisibility(VISIBLE);
            }
        }

        // U+2022 is a bullet, so parts are separated by " • ". With no parts the text becomes
        // empty.
        genreDateDurationText.setText(TextUtils.join(" \u2022 ", genreDateDurationStringParts));
    }

    /**
     * Does nothing unless the movie has at least one show date. If neither check passes, the label
     * is left untouched.
     */
    public void showLabel(Movie movie) {
        if (movie.getShowDateList() != null && !movie.getShowDateList().isEmpty()) {
            // The premiere date is converted from seconds to milliseconds. The new-this-week label
            // wins over preview when both checks would pass.
            if (ItemUtilities.checkIsNewThisWeek(movie.getMovieStats().getPremiereDate() * 1000L)) {
                label.setNewThisWeek();
            } else if (ItemUtilities.checkIsPreview(movie.getMovieStats().getPremiereDate() * 1000L))
            {
                label.setPreview();
            }
        }
    }
}
