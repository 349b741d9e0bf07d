/*
 * Renders one movie of a cinema's programme as an Epoxy card: poster, title with premiere year,
 * rating, genre and a four-column grid of that day's showtimes. Everything shown comes from the
 * constructor arguments, and bind rebuilds the showtime adapter and layout manager on every call.
 * Tapping a showtime logs a ticket event and starts the booking flow for the chosen time. Tapping
 * the card or the poster opens the movie's detail screen from this cinema.
 */
package com.mt.kinode.cinemadetails.models;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.booking.BookingRouteBuilder;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.details.DetailsItemRouter;
import com.mt.kinode.details.Origin;
import com.mt.kinode.details.adapters.ShowtimeAdapter;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.ShowDate;
import com.mt.kinode.objects.ShowTime;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.StringUtility;
import com.mt.kinode.views.BasicItemPoster;

import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class CinemaMovieModel extends EpoxyModelWithHolder<CinemaMovieModel.CinemaMovieHolder> {
  /**
   * Cast to Activity when booking starts, so it must be an Activity or the showtime tap throws
   * ClassCastException.
   */
  private Context context;
  private Cinema cinema;
  private Movie movie;
  private List<ShowTime> showTimes;
  /**
   * Day whose showtimes are listed; its millisecond value becomes the ShowDate passed to booking.
   */
  private Date currentDate;
  /**
   * Index of this card in the list, sent to the detail router as text; for example, 3 becomes "3".
   */
  private int position;

  public CinemaMovieModel(Context context, Cinema cinema, Movie movie, List<ShowTime> showTimes, Date currentDate, int position) {
    this.context = context;
    this.cinema = cinema;
    this.movie = movie;
    this.showTimes = showTimes;
    this.currentDate = currentDate;
    this.position = position;
  }

  class CinemaMovieHolder extends EpoxyHolder {

    @BindView(R.id.basic_item_layout)
    BasicItemPoster movie;
    @BindView(R.id.item_title)
    TextView movieTitle;
    @BindView(R.id.genre_date_duration_text)
    TextView movieGenre;
    @BindView(R.id.item_rating)
    TextView movieImdb;
    @BindView(R.id.movie_show_times)
    RecyclerView movieShowTimes;
    @BindView(R.id.parent_layout)
    CardView parentLayout;

    @Override
    protected void bindView(View view) {
      ButterKnife.bind(this, view);
    }
  }

  @Override
  protected CinemaMovieHolder createNewHolder() {
    return new CinemaMovieHolder();
  }

  @Override
  public void bind(CinemaMovieHolder holder) {
    // The callback's cinema parameter, not the field, is used inside; the adapter receives the
    // field as its last argument. The work runs 75 ms later on a Handler tied to the calling
    // thread's Looper, so bind must run on a thread that has one.
    ShowtimeAdapter adapter = new ShowtimeAdapter(showTimes,(time, cinema) -> new Handler().postDelayed(() -> {
      AnalyticsImpl.getInstance()
          .didPressTicket(cinema.getCategory(), cinema.getCinemaId(), cinema.getName());

      ShowDate date = new ShowDate(currentDate.getTime());

      BookingRouteBuilder builder = new BookingRouteBuilder()
          .startingActivity((Activity) context)
          .fromOrigin(Origin.CINEMA_DETAIL)
          .withTicketLink(time.getTicketLink())
          .inCinema(cinema)
          .withMovie(movie)
          .withShowdate(date)
          .withShowtime(time);

      Timber.i("bookingRoute MoviesInCinemaAdapter");
      builder.startBooking();
    }, 75),cinema);

    holder.movieShowTimes.setAdapter(adapter);

    // Four columns: a day with nine showtimes lays out as rows of 4, 4 and 1.
    holder.movieShowTimes.setLayoutManager(new GridLayoutManager(context, 4));

    holder.movie.setBasicItem(movie);
    holder.movieTitle.setText(ProjectUtility.createMovieTitleSpan(context,movie.getTitle(),ProjectUtility.formatDateInSecondsToYear(movie.getMovieStats().getPremiereDate())));

    holder.movieImdb.setText(StringUtility.stringFromImdbRating(movie.getUserRating().getImdbRating(), KinoDeApplication.getInstance()));
    holder.movieGenre.setText(movie.getLocalGenreString());

    // Watchlist state is read when the card is tapped, not at bind time, so it reflects later
    // changes.
    holder.parentLayout.setOnClickListener(v -> DetailsItemRouter.Route.route()
        .genre(movie.getGenre().toString())
        .positionInList(String.valueOf(position))
        .playingStatus(DetailsItemRouter.PlayingStatus.NOW_PLAYING)
        .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(movie.getMovieId(), ItemType.MOVIE)))
        .origin("CinemaDetails")
        .to()
        .displaySingleMovieFromCinemaActivity(context,movie,cinema.getCinemaId(), Origin.CINEMA_TAB));

    // The poster gets the same route as the card, so either tap opens the detail screen.
    holder.movie.setOnClickListener(v -> DetailsItemRouter.Route.route()
        .genre(movie.getGenre().toString())
        .positionInList(String.valueOf(position))
        .playingStatus(DetailsItemRouter.PlayingStatus.NOW_PLAYING)
        .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(movie.getMovieId(), ItemType.MOVIE)))
        .origin("CinemaDetails")
        .to()
        .displaySingleMovieFromCinemaActivity(context,movie,cinema.getCinemaId(), Origin.CINEMA_TAB));
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cinema_movie_item;
  }

}
