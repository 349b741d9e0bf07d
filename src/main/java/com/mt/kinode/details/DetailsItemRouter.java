/*
 * Opens item detail screens and records how the user got there. Each display method stores any
 * item it has in a shared manager singleton (BasicItemManager or TvShowsManager) and fills an
 * Intent with the item's id, type and extras. It then logs the visit and only after that starts
 * the target activity. A router is built through Route, and the values copied from it (origin,
 * playing status, list position, genre, watchlist flag) go into every didEnterDetail event sent by
 * logDetails. The static lastOrigin is shared by all routers and keys the server event.
 */
package com.mt.kinode.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mt.kinode.activities.DetailsItemActivity;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.analytics.KinodeServerEvent;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.content.TvShowsManager;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.Season;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.utility.Breadcrumb;
import com.mt.kinode.utility.Breadcrumbs;

public class DetailsItemRouter {
  private String origin;
  private PlayingStatus status;
  private String positionInList;
  private String genre;
  private InWatchlist inWl;
  private long mid;
  private long tid;

  /**
   * Shared by every router instance. logDetails overwrites it whenever it receives a non-null
   * Origin, so a null Origin reuses whatever the previous call set, starting from NOW_PLAYING.
   */
  public static Origin lastOrigin = Origin.NOW_PLAYING;

  /**
   * Only reachable through Route.to(). It copies the builder's values, so later changes to that
   * Route do not reach this router.
   */
  private DetailsItemRouter(Route route) {
    origin = route.origin;
    status = route.playingStatus;
    positionInList = route.positionInList;
    genre = route.genre;
    inWl = route.inWl;
    tid = route.tid;
    mid = route.mid;
  }

  /**
   * Unlike the caller and deep-link variants, this leaves BasicItemManager's item list as it is
   * and sends the literal requested_from value 1. The item must be non-null because its id and
   * type are read.
   */
  public void displaySingleItem(Context context, BasicItem movie, Origin o) {
    Breadcrumbs.INSTANCE.drop(
        new Breadcrumb(context.getClass(), "Starting a list", "Clicked on basicItem"));
    BasicItemManager.INSTANCE.setDetailsItem(movie);
    Intent intent = new Intent(context, DetailsItemActivity.class);
    intent.putExtra("requested_from", 1);
    intent.putExtra("basic_item_id", movie.getId());
    intent.putExtra("basic_item_type", movie.getType());
    logDetails(o, movie.getId(), movie.getType());
    context.startActivity(intent);
  }

  public void displaySingleItemFromCaller(Context context, BasicItem movie, Origin who) {
    // Takes the id and type from the item itself, so the item must be non-null.
    displaySingleItemFromCaller(context, movie, movie.getId(), movie.getType(), who);
  }

  public void displaySingleItemFromCaller(Context context, long id, ItemType type, Origin who) {
    // Passes no item, so the shared detail item is reset to null and the screen gets only the id
    // and type.
    displaySingleItemFromCaller(context, null, id, type, who);
  }

  /**
   * Clears the shared item list and replaces the detail item, possibly with null, before building
   * the Intent. The caller extra is "DeepLink" whatever the Origin is.
   */
  public void displaySingleItemFromCaller(Context context, BasicItem movie, long id,
      ItemType type, Origin who) {
    Intent intent = new Intent(context, DetailsItemActivity.class);
    BasicItemManager.INSTANCE.getItemList().clear();
    BasicItemManager.INSTANCE.setDetailsItem(movie);
    // origins without a dedicated screen fall back to the search value
    int requestedFrom = DetailsItemActivity.PROFILE_SEARCH;
    // For example, PROFILE maps to RELATED and CHARTS_LIST to CHARTS_LIST. CINEMA_TAB,
    // NOTIFICATION or a null Origin match no branch and keep PROFILE_SEARCH; the == checks never
    // dereference who.
    if (who == Origin.ACTOR_ACTIVITY || who == Origin.DETAIL || who == Origin.PROFILE) {
      requestedFrom = DetailsItemActivity.RELATED;
    } else if (who == Origin.SEARCH) {
      requestedFrom = DetailsItemActivity.PROFILE_SEARCH;
    } else if (who == Origin.NOW_PLAYING) {
      requestedFrom = DetailsItemActivity.NOW_PLAYING;
    } else if (who == Origin.COMING_SOON) {
      requestedFrom = DetailsItemActivity.COMING_SOON;
    } else if (who == Origin.ON_DEMAND) {
      requestedFrom = DetailsItemActivity.ON_DEMAND;
    } else if (who == Origin.SPOTLIGHT) {
      requestedFrom = DetailsItemActivity.SPOTLIGHT;
    } else if (who == Origin.CHARTS_LIST) {
      requestedFrom = DetailsItemActivity.CHARTS_LIST;
    }
    intent.putExtra("requested_from", requestedFrom);
    intent.putExtra("basic_item_id", id);
    intent.putExtra("basic_item_type", type);
    intent.putExtra("caller", "DeepLink");
    logDetails(who, id, type);
    context.startActivity(intent);
  }

  /**
   * Always sends DEEP_LINK and uses the type argument rather than the item's own type. The item
   * must be non-null because its id is read.
   */
  public void displaySingleItemFromDeepLink(Context context, BasicItem movie, ItemType type,
      Origin who) {
    Intent intent = new Intent(context, DetailsItemActivity.class);
    BasicItemManager.INSTANCE.getItemList().clear();
    BasicItemManager.INSTANCE.setDetailsItem(movie);
    intent.putExtra("requested_from", DetailsItemActivity.DEEP_LINK);
    intent.putExtra("basic_item_id", movie.getId());
    intent.putExtra("basic_item_type", type);
    intent.putExtra("caller", "DeepLink");
    logDetails(who, movie.getId(), type);
    context.startActivity(intent);
  }

  /**
   * Calls inWl.value() and type.value(), so neither may be null; a null status is sent as null.
   * The server event is keyed by lastOrigin after the update, so when newOrigin is null it carries
   * the origin of the last call that had one.
   */
  private void logDetails(Origin newOrigin, long id, ItemType type) {
    if (newOrigin != null) {
      lastOrigin = newOrigin;
    }
    AnalyticsImpl.getInstance().didEnterDetail(origin, (status != null) ? status.value() : null,
        positionInList, genre, inWl.value(), type.value());
    new KinodeServerEvent.Builder().key(lastOrigin.origin).movieId(id).eventName("did_open_movie")
        .build().log();
  }

  /**
   * Reads getMovieId() rather than getId() for both the extra and the log, and logs the type as
   * MOVIE regardless of movie.getType().
   */
  public void displaySingleMovieFromCinemaActivity(Context context, Movie movie,
      int selectedCinemaId, Origin o) {
    Breadcrumbs.INSTANCE.drop(
        new Breadcrumb(context.getClass(), "Starting from cinema list", "Clicked on basicItem"));
    BasicItemManager.INSTANCE.setDetailsItem(movie);
    Intent intent = new Intent(context, DetailsItemActivity.class);
    intent.putExtra("caller", "CinemaDetails");
    intent.putExtra("cinemaId", selectedCinemaId);
    intent.putExtra("requested_from", 1);
    intent.putExtra("basic_item_id", movie.getMovieId());
    intent.putExtra("basic_item_type", movie.getType());
    logDetails(o, movie.getMovieId(), ItemType.MOVIE);
    context.startActivity(intent);
  }

  /**
   * Sets no detail item and only clears the list, so the screen starts from the movie id alone.
   * The calling activity is finished after startActivity, which removes it from the back stack.
   */
  public void displayMovieWithFocusedShowtime(Activity activity, long movieId, long showtimeId,
      int cinemaId, Origin o) {
    Intent intent = new Intent(activity, DetailsItemActivity.class);
    BasicItemManager.INSTANCE.getItemList().clear();
    intent.putExtra("requested_from", DetailsItemActivity.DEEP_LINK);
    intent.putExtra("basic_item_id", movieId);
    intent.putExtra("basic_item_type", ItemType.MOVIE);
    intent.putExtra("cinemaId", cinemaId);
    intent.putExtra("showtimeId", showtimeId);
    intent.putExtra("caller", "DeepLink");
    Breadcrumbs.INSTANCE.drop(
        new Breadcrumb(activity.getClass(), "Starting from caller", "Entered basicItem from deep " +
            "link"));
    logDetails(o, movieId, ItemType.MOVIE);
    activity.startActivity(intent);
    activity.finish();
  }

  /**
   * Passes the Movie object itself as an extra and leaves BasicItemManager untouched.
   */
  public void displayListOfShowtimesInAllCinemas(Activity activity, Movie movie,
      int position, Origin o) {
    Intent intent = new Intent(activity, DetailCinemaListActivity.class);
    intent.putExtra("extra-current-basicItem", movie);
    intent.putExtra("extra-selected-showdate", position);
    logDetails(o, movie.getMovieId(), ItemType.MOVIE);
    activity.startActivity(intent);
  }

  /**
   * Hands the show and season over through TvShowsManager rather than Intent extras. It skips
   * logDetails, so neither lastOrigin nor didEnterDetail is touched.
   */
  void displayListOfAllSeasonsAndEpisodes(Activity activity, TvShow show, Season season) {
    Intent intent = new Intent(activity, DetailEpisodeGuideActivity.class);
    TvShowsManager.INSTANCE.setTvShow(show);
    TvShowsManager.INSTANCE.setSeason(season);
    AnalyticsImpl.getInstance().didOpenTvShowSeasonDetails(show.getId());
    activity.startActivity(intent);
  }

  public enum InWatchlist {
    YES("Yes"),
    NO("No");

    String inWl;

    InWatchlist(String s) {
      inWl = s;
    }

    public String value() {
      return inWl;
    }

    public static InWatchlist from(boolean in) {
      if (in) {
        return YES;
      } else {
        return NO;
      }
    }
  }

  public enum PlayingStatus {
    NOW_PLAYING("NowPlaying"),
    COMING_SOON("ComingSoon");

    String status;

    public String value() {
      return status;
    }

    PlayingStatus(String s) {
      status = s;
    }
  }

  /**
   * Builder whose defaults are empty strings, InWatchlist.NO, a null playing status and zero ids.
   * Each setter returns this so calls chain, and to() may be called more than once to get separate
   * routers.
   */
  public static final class Route {
    private String origin = "";
    private PlayingStatus playingStatus;
    private String positionInList = "";
    private String genre = "";
    private InWatchlist inWl = InWatchlist.NO;
    private long tid;
    private long mid;

    private Route() {
    }

    public static Route route() {
      return new Route();
    }

    public Route origin(String origin) {
      this.origin = origin;
      return this;
    }

    public Route playingStatus(PlayingStatus playingStatus) {
      this.playingStatus = playingStatus;
      return this;
    }

    public Route positionInList(String positionInList) {
      this.positionInList = positionInList;
      return this;
    }

    public Route genre(String genre) {
      this.genre = genre;
      return this;
    }

    public Route inWl(InWatchlist in) {
      this.inWl = in;
      return this;
    }

    public Route tid(long v) {
      this.tid = v;
      return this;
    }

    public Route mid(long v) {
      this.mid = v;
      return this;
    }

    public DetailsItemRouter to() {
      return new DetailsItemRouter(this);
    }
  }
}
