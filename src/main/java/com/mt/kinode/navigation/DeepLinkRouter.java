/*
 * Static helpers that turn resolved deep-link data into navigation. Trailer links go straight to
 * TrailersRouter, which either launches the screen or returns an Intent. resolveAndRoute picks a
 * destination from the cinema, item and showtime that are present. The options are, in order: item
 * details focused on a live showtime, item details at a cinema, the cinema screen, the item alone,
 * or the splash screen's normal start. Every branch except the last calls
 * PrefsUtils.setTutorialShowed before navigating.
 */
package com.mt.kinode.navigation;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.mt.kinode.activities.SplashActivity;
import com.mt.kinode.cinemadetails.CinemaRouter;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.details.DetailsItemRouter;
import com.mt.kinode.details.Origin;
import com.mt.kinode.intro.ResolveUserData;
import com.mt.kinode.listeners.GenericBaseListener;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.GeoAddressHolder;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.ShowTime;
import com.mt.kinode.trailers.TrailersRouter;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.UserLocationManager;

public class DeepLinkRouter {

    private enum Type {
        MOVIE_DETAIL, // when getting only id of the movie
        CINEMA_DETAIL, // when getting only id of the cinema
        DETAILS_WITH_SHOWTIME, // when getting id of the movie, showtime id and cinema id
        CINEMA_DETAIL_SHOWTIME, // when getting id of cinema, showtime id, but not movie id
        BOOKING
    }

    /**
     * All members are static, so the private constructor stops instances from being created.
     */
    private DeepLinkRouter(){}


    public static void routeTrailers(
            Activity activity,
            long movieId,
            Long timeStaticId,
            BasicItem item) {
        TrailersRouter.startTrailersFromDeepLink(activity,
                                                 movieId,
                                                 timeStaticId,
                                                 item);
    }

    /**
     * Unlike routeTrailers, this does not start anything. It hands the item to TrailersRouter,
     * then builds and returns the Intent for the caller to launch.
     */
    public static Intent getIntentForTrailersRoute(
            Activity activity,
            long movieId,
            Long timeStaticId,
            BasicItem item) {
        TrailersRouter.prepareForTrailerFromDeepLink(item);
        return TrailersRouter.getIntentForTrailersFromDeepLink(activity, movieId, timeStaticId);
    }

    public static void resolveAndRoute(SplashActivity activity, ResolveUserData data){
        Cinema cinema = data.getCinema();
        ShowTime showTime = data.getShowTime();
        BasicItem basicItem = data.getBasicItem();

        boolean hasCinema = cinema != null;
        boolean hasMovie = basicItem != null;

        boolean isShowTimeActive = false;
        // A booking link needs a non-null showtime with a non-empty ticket link; TextUtils.isEmpty
        // counts null as empty. The showtime is checked for being in the future only in that case.
        // For example, a showtime one hour ahead is active and one a minute ago is not. Without a
        // link, the flag stays false.
        boolean hasBookingLink = showTime != null && !TextUtils.isEmpty(showTime.getTicketLink());
        if (hasBookingLink) {
            PrefsUtils.setTutorialShowed();
            isShowTimeActive = showTime.getTimeInMilis() > System.currentTimeMillis();
        }

        if (hasCinema) {
            // When a cinema is present, its coordinates go to UserLocationManager to load the
            // city. Both callbacks are empty, so the routing below does not wait for the result.
            UserLocationManager.loadCityFromLatLng(
                    new LatLng(cinema.getLatitude(), cinema.getLongitude()),
                    new GenericBaseListener<GeoAddressHolder>() {

                        @Override
                        public void onSuccess(GeoAddressHolder result) {
                        }

                        @Override
                        public void onFail(GeoAddressHolder failResult) {
                        }
                    });
        }

        // Branches are tried from most to least specific. With a cinema, an item, a ticket link
        // and a future showtime, details open on that showtime. If the showtime has passed or has
        // no link, the next branch still opens details at the cinema.
        if (hasCinema && hasMovie && hasBookingLink && isShowTimeActive) {
            PrefsUtils.setTutorialShowed();
            // An item that is not a movie is treated as a TV show. The type is only used to look
            // up whether the item is already in the cached watchlist.
            ItemType type = basicItem.isMovie() ? ItemType.MOVIE : ItemType.TV_SHOW;
            DetailsItemRouter.Route.route()
                    .genre(basicItem.getGenre().toString())
                    .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(basicItem.getId(), type)))
                    .origin("Deeplink")
                    .to()
                    .displayMovieWithFocusedShowtime(activity, basicItem.getId(), showTime.getShowTimeId(), cinema.getCinemaId(), Origin.NOW_PLAYING);
        } else if (hasCinema&& hasMovie) {
            PrefsUtils.setTutorialShowed();
            ItemType type = basicItem.isMovie() ? ItemType.MOVIE : ItemType.TV_SHOW;
            // Same details route as above, but 0L is passed where the showtime id would go, and
            // only the item and cinema ids are used.
            DetailsItemRouter.Route.route()
                    .genre(basicItem.getGenre().toString())
                    .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(basicItem.getId(), type)))
                    .origin("Deeplink")
                    .to()
                    .displayMovieWithFocusedShowtime(activity, basicItem.getId(), 0L, cinema.getCinemaId(), Origin.NOW_PLAYING);
        } else if (hasCinema) {
            PrefsUtils.setTutorialShowed();
            // Opens the cinema screen, passing the current time as its time argument.
            CinemaRouter.startCinemaActivityAsDeepLink(activity, cinema.getCinemaId(), System.currentTimeMillis(), Origin.NOW_PLAYING);
        } else if (hasMovie) {
            PrefsUtils.setTutorialShowed();
            ItemType type = basicItem.isMovie() ? ItemType.MOVIE : ItemType.TV_SHOW;
            DetailsItemRouter.Route.route()
                    .genre(basicItem.getGenre().toString())
                    .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(basicItem.getId(), type)))
                    .origin("Deeplink")
                    .to()
                    .displaySingleItemFromDeepLink(activity, basicItem, type, Origin.NOW_PLAYING);
            // Only this branch finishes the splash activity here; the other branches do not call
            // finish themselves.
            activity.finish();
        } else {
            // With neither a cinema nor an item, the splash screen makes its normal start
            // decision.
            activity.checkWhatToStart();
        }
    }



}
