/*
 * Shows a presale spotlight card for a movie: poster, title, genre and duration, watchlist count,
 * the first show date with the first cinema after sorting, and a horizontal row of that cinema's
 * showtimes that start a booking when tapped. onCreateView binds the layout and makes taps open
 * the spotlight's item. onResume fills in the fixed texts, then takes the movie details from the
 * shared details map in BasicItemManager or, if they are not there, from the API, storing fetched
 * ones in that map. Both paths end in displayResult, which builds the row and rebinds the taps to
 * the movie. onPause cancels a pending request.
 */
package com.mt.kinode.spotlight.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.booking.BookingRouteBuilder;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.details.Origin;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.models.CinemaShowtimesPair;
import com.mt.kinode.models.LocalFileRepository;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.ShowDate;
import com.mt.kinode.objects.ShowTime;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.spotlight.SpotlightItemFragment;
import com.mt.kinode.spotlight.adapters.SpotlightShowtimeAdapter;
import com.mt.kinode.spotlight.models.Spotlight;
import com.mt.kinode.utility.DeviceUuidFactory;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.SharingUtils;
import com.mt.kinode.utility.SortComparators;
import com.mt.kinode.utility.WindowSize;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PresaleSpotlightFragment extends SpotlightItemFragment {

	@BindView(R.id.background)
	ImageView background;
	@BindView(R.id.spotlight_title)
	TextView spotlightTitle;
	@BindView(R.id.white_underline)
	View whiteUnderline;
	@BindView(R.id.share)
	ImageView share;
	@BindView(R.id.showtime_recycler)
	RecyclerView showtimeRecycler;
	@BindView(R.id.time_location_view)
	TextView timeLocationView;
	@BindView(R.id.distance)
	TextView distance;
	@BindView(R.id.item_poster)
	ImageView itemPoster;
	@BindView(R.id.watchlist_count)
	TextView watchlistCount;
	@BindView(R.id.genre_duration)
	TextView genreDuration;
	@BindView(R.id.item_title)
	TextView itemTitle;
	@BindView(R.id.progress_bar)
	ProgressBar progress;
	@BindView(R.id.cutoutMargin)
	View cutoutMargin;

	private Unbinder unbinder;
	/**
	 * Set only while a details request may still be pending; onPause cancels it and clears it.
	 */
	private Subscription detailsSubscription;
  boolean loaded = false;

  public static PresaleSpotlightFragment newInstance(Spotlight spotlight) {
		Bundle args = new Bundle();
		args.putParcelable("spotlight-data", spotlight);
		PresaleSpotlightFragment fragment = new PresaleSpotlightFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
			Bundle savedInstanceState) {
		setSpotlight();
		View view = inflater.inflate(R.layout.spotlight_fragment_item_presale, container, false);

		unbinder = ButterKnife.bind(this, view);
		Timber.e("image loaded");

    // These three open the inherited basicItem until displayResult replaces them with listeners
    // that open the loaded movie.
    itemTitle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openWithItem(basicItem);
      }
    });

		itemPoster.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openWithItem(basicItem);
      }
    });

    background.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openWithItem(basicItem);
      }
    });
		// The same cutout rule as the person card: shown only above 30, at half the stored size,
		// converted from dp to pixels.
		if(PrefsUtils.getPrefsCutoutSize()>30f) {
			cutoutMargin.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cutoutMargin.getLayoutParams();
			params.height = WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize() / 2);
			cutoutMargin.setLayoutParams(params);
		}
		return view;
	}

	@Override
	public void onResume() {


    //Genre and duration
    String genreName =
        LocalFileRepository.INSTANCE.getLocalGenreName(new ArrayList<>(basicItem.getGenre()));
    // Genre and duration are shown only for movies: genre "Drama" with duration "120" gives "Drama
    // • 120" followed by the minutes string. Other items keep the layout's text.
    if (basicItem.isMovie()) {
      genreDuration.setText(genreName.
          concat(" • ").
          concat(spotlight.movies.getMovieStats().getDuration()).
          concat(KinoDeApplication.getInstance().getString(R.string.minutes)));
    }


		loadGraphicBackground(background);
		spotlightTitle.setText(spotlight.subtitle);
    loadGraphic(itemPoster, basicItem.getPosterUrl());
    itemTitle.setText(spotlight.title);

    //Watchlist
    watchlistCount.setText(String.valueOf(basicItem.getUserRating().getWatchlistCount()));


    // The details map acts as a cache. A hit skips the request; on a miss the result is stored
    // under movie.getMovieId(), so later visits hit only if that id equals spotlight.target.
    if(!BasicItemManager.INSTANCE.getMovieDetailsMap()
        .containsKey(spotlight.target)){
      // The request carries the user's tokens, language, country, location, automatic-location
      // flag and range; it runs on a new thread and answers on the main thread.
      detailsSubscription = getApiService().getMovieDetails(DeviceUuidFactory.getTokenFromUuid(),
          UserData.getInstance().getUserAccount().getAccountToken(),
          VersionData.getInstance().getAcceptLanguage(),
          VersionData.getInstance().getUserAgent(),
          VersionData.getInstance().getApplicationName(),
          spotlight.target,
          UserData.getInstance().getUserLocationData().getCountryCode(),
          UserData.getInstance().getUserLocationData().getUserLocation().longitude,
          UserData.getInstance().getUserLocationData().getUserLocation().latitude,
          UserData.getInstance().getUserLocationData().isAutomaticLocationAsInt(),
          UserData.getInstance().getUserLocationData().getRange())
    .observeOn(AndroidSchedulers.mainThread())
    .subscribeOn(Schedulers.newThread())
        .subscribe(new Subscriber<Movie>() {
					@Override public void onCompleted() {

					}

					@Override public void onError(Throwable e) {
						e.printStackTrace();
					}

					@Override public void onNext(Movie movie) {
					  // A null movie or a finishing host leaves both the card and the map
					  // unchanged; errors are only printed, so in that case the progress bar stays
					  // visible.
					  if(!isFinishing() && movie!=null){
					    BasicItemManager.
                  INSTANCE.
                  getMovieDetailsMap().
                  put(movie.getMovieId(),
                      movie);
              displayResult(movie);
            }
					}
				});
    }else{
      // Cached entries are cast to Movie and shown at once, without a request.
      Movie movie = (Movie)
          BasicItemManager.
          INSTANCE.
          getMovieDetailsMap().
          get(spotlight.target);
      displayResult(movie);
    }

		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AnalyticsImpl.getInstance().shareAction();
				SharingUtils.shareMovie(spotlight.title,spotlight.target,getActivity(), Origin.SPOTLIGHT);

			}
		});
		// SharingUtils decides whether the share button is visible; super.onResume runs only after
		// all of this setup.
		share.setVisibility(SharingUtils.getShareVisibility());
		super.onResume();
	}

	@Override
	public void onPause() {
		// Cancelling keeps a late result from reaching views that may be unbound; the next
		// onResume requests again if the movie is still not cached.
		if (detailsSubscription != null) {
			detailsSubscription.unsubscribe();
			detailsSubscription = null;
		}
		super.onPause();
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	/**
	 * Relies on the movie having at least one show date and one cinema. Show dates are sorted by
	 * their natural order and the first one is used, and setDateFromMilis fills in its date before
	 * getDate is read. sortCinemasIfFavoritesExist may reorder the cinemas, and index 0 is then
	 * the cinema that is shown, matched and booked.
	 */
	private void displayResult(Movie movie) {
    List<Cinema> cinemas = movie.getCinemas();
    Collections.sort(movie.getShowDateList());
    ShowDate showDate = movie.getShowDateList().get(0);
    showDate.setDateFromMilis();
    SortComparators.sortCinemasIfFavoritesExist(cinemas);
    List<ShowTime> data = new ArrayList<>();
    // View work happens only while the host is not finishing; the sorting above runs either way.
    if(!isFinishing()) {
      progress.setVisibility(View.GONE);

      //time and location

      distance.setText(cinemas.get(0).getDistanceInKmString());
      // Builds German text from weekday, comma, month, space and day of month, then the cinema
      // name, for example "Freitag, März 15 • " followed by that name.
      timeLocationView.setText(showDate.
          getDate()
          .getDisplayName(Calendar.DAY_OF_WEEK,
              Calendar.LONG,
              Locale.GERMAN)
          .concat(", ")
          .concat(showDate.
              getDate().
              getDisplayName(Calendar.MONTH,
                  Calendar.LONG,
                  Locale.GERMAN)).
              concat(" ")
          .concat(String.valueOf(showDate.getDate().get(Calendar.DATE)).
              concat(" • ").
              concat(cinemas.get(0).getName()))
      );





      distance.setText(cinemas.get(0).getDistanceInKmString());

      // Only the first pair whose cinema id matches adds its showtimes; with no match the showtime
      // row stays empty.
      int cinemaId = cinemas.get(0).getCinemaId();

      for(CinemaShowtimesPair pair : showDate.getCinemaShowtimesPairs()){
        if(cinemaId ==pair.getCinemaId()){
          data.addAll(pair.getShowTimeList());
          break;
        }
      }

      SpotlightShowtimeAdapter showtimeAdapter =
          new SpotlightShowtimeAdapter(data,
          new OnItemSelectedListener<ShowTime>() {
            // A tap logs the ticket press for the first cinema, then starts booking with that
            // cinema, the movie, the chosen show date and the tapped time.
            @Override
            public void onItemSelected(ShowTime time, int position) {
              AnalyticsImpl.getInstance().
                  didPressTicket2(cinemas.get(0).getCategory(),
                      cinemas.get(0).getCinemaId(),
                      cinemas.get(0).getName());
              BookingRouteBuilder bookingRoute = new BookingRouteBuilder()
                  .startingActivity(getActivity())
                  .fromOrigin(Origin.SPOTLIGHT)
                  .withTicketLink(time.getTicketLink())
                  .inCinema(cinemas.get(0))
                  .withMovie(movie)
                  .withShowdate(showDate)
                  .withShowtime(time);
              Timber.i("bookingRoute PresaleSpotlight");
              bookingRoute.startBooking();
            }
          });

      showtimeRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),
          LinearLayoutManager.HORIZONTAL,false));
      showtimeRecycler.setAdapter(showtimeAdapter);

      // Posting waits until the row has been measured. The row is moved down by twice its height
      // and animated back up over 400 ms while its alpha rises by 1: a row 40 px tall starts 80 px
      // lower. The null check covers views unbound before the post runs.
      showtimeRecycler.post(new Runnable() {
        @Override public void run() {
          if (showtimeRecycler == null) return;

          showtimeRecycler.setY(showtimeRecycler.getY()+showtimeRecycler.getMeasuredHeight()*2);
          progress.setVisibility(View.GONE);
          showtimeRecycler.animate()
              .alphaBy(1f)
              .setInterpolator(new LinearOutSlowInInterpolator())
              .yBy(showtimeRecycler.getMeasuredHeight()*-2)
              .setDuration(400)
              .start();
        }
      });
    }


    // These listeners replace the ones from onCreateView, even while the host is finishing, so
    // taps now open the loaded movie.
    View.OnClickListener onClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openWithItem(movie);
      }
    };
    itemTitle.setOnClickListener(onClickListener);
    background.setOnClickListener(onClickListener);
    itemPoster.setOnClickListener(onClickListener);
  }

	/**
	 * Visibility hooks required by SpotlightItemFragment; this card does nothing in either of
	 * them.
	 */
	@Override
	public void fragmentAway() {

	}

	@Override
	public void fragmentVisible() {

	}
}
