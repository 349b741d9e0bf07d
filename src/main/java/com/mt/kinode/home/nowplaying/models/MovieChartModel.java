/*
 * Defines a list row for the movie charts banner. The row shows a formatted date range and a
 * poster image and forwards container clicks to a listener supplied by the caller. The movie is
 * optional. With the one-argument constructor it stays null, and bind then leaves the holder
 * untouched. The date range is worked out from the movie's chart start and end values, each
 * converted and formatted by ProjectUtility.
 */
package com.mt.kinode.home.nowplaying.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.utility.ProjectUtility;

public class MovieChartModel extends EpoxyModelWithHolder<MovieChartModel.HeaderViewHolder> {

    private final View.OnClickListener chartsModelListener;
    private Movie movie;

    public MovieChartModel(Movie movie, View.OnClickListener chartsModelListener) {
        this.movie = movie;
        this.chartsModelListener = chartsModelListener;
    }

    /**
     * Leaves movie null, so bind skips all setup for models built this way.
     */
    public MovieChartModel(View.OnClickListener chartsModelListener) {
        this.chartsModelListener = chartsModelListener;
    }

    @Override
    protected HeaderViewHolder createNewHolder() {
        return new HeaderViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.in_cinemas_movie_chart;
    }

    @Override
    public void bind(final HeaderViewHolder holder) {

        // If there is no movie or no chart, nothing is set here. The holder keeps whatever text,
        // image and click listener it already had.
        if (movie != null && movie.getMovieChart() != null) {
            // The listener is attached only when chart data is present, so a row with no chart
            // gets no listener from this model.
            holder.container.setOnClickListener(chartsModelListener);
            // The 1000L makes the multiplication use long arithmetic. For example, 3,000,000 ×
            // 1000 is 3,000,000,000, which overflows int but fits in a long.
            String from = ProjectUtility.getStringDateNoYearFromMilis(movie.getMovieChart().getFromDate() * 1000L);
            String to = ProjectUtility.getStringDateNoYearFromMilis(movie.getMovieChart().getToDate() * 1000L);
            // The format string receives the fixed count 10 followed by the two formatted dates,
            // in that order.
            holder.kinochartsDate.setText(String.format(KinoDeApplication.getInstance().getString(R.string.top_n_movies_from_d_to_d), 10, from, to));
            Glide.with(KinoDeApplication.getInstance()).load(movie.getPhotoUrl()).into(holder.image);
        }
    }

    public static class HeaderViewHolder extends EpoxyHolder {

        @BindView(R.id.container)
        RelativeLayout container;
        @BindView(R.id.kinocharts_date)
        TextView kinochartsDate;
        @BindView(R.id.kinocharts_image)
        ImageView image;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
