/*
 * Turns each app event call into a named analytics event, with a Bundle of string, int or long
 * parameters, and hands it to one private logEvent overload. The class is a lazily created shared
 * instance behind IAnalytics, and callers obtain it through getInstance. When logRemotely is true,
 * the event goes to Firebase Analytics using the application object from KinoDeApplication;
 * otherwise it is only written to the Timber debug log. Item ids are keyed as movie_id or
 * tv_show_id by idKeyFromType, based on the type string passed with them. Event names fall into
 * plain Did/Finished events and the Screen_, Action_ and Page_ prefixed groups.
 */
package com.mt.kinode.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.models.ItemType;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Parameter keys mix styles (Origin, movie_id, chainId) and are sent exactly as written, so
 * renaming a key changes the parameter name that reaches the analytics backend.
 */
public class AnalyticsImpl implements IAnalytics {
    /**
     * Shared instance, created on the first getInstance call and reused on every later call.
     */
    private static IAnalytics instance;
    /**
     * Chooses the sink in logEvent: true sends events to Firebase, false only prints them to the
     * debug log; it starts as true.
     */
    private boolean logRemotely = true;

    /**
     * Creates the instance on the first call with a plain null check and returns that same object
     * afterwards; the return type is the interface, so callers depend only on IAnalytics.
     */
    public static IAnalytics getInstance() {
        if (instance == null) {
            instance = new AnalyticsImpl();
        }
        return instance;
    }

    @Override
    public void didOpenChangeLocationScreen(String origin) {
        // A null origin sends the bare event with no Bundle at all, rather than a Bundle holding a
        // null Origin.
        if (origin != null) {
            Bundle params = new Bundle();
            params.putString("Origin", origin);
            logEvent("DidOpenChangeLocationScreen", params);
        } else {
            logEvent("DidOpenChangeLocationScreen");
        }
    }
    @Override
    public void didOpenRateScreen(String origin) {
        // Same null handling as didOpenChangeLocationScreen: a missing origin means no parameters
        // are sent.
        if (origin != null) {
            Bundle params = new Bundle();
            params.putString("Origin", origin);
            logEvent("DidOpenRateScreen", params);
        } else {
            logEvent("DidOpenRateScreen");
        }
    }
    @Override
    public void didEnterApp(String enteredFrom, String notificationType) {
        // Both values are put even when null, because Bundle.putString accepts a null value, so
        // both keys are always present in this event.
        Bundle params = new Bundle();
        params.putString("EnteredFrom", enteredFrom);
        params.putString("NotificationType", notificationType);
        logEvent("DidEnterApp", params);
    }
    @Override
    public void didManuallyChangeLocation() {
        logEvent("DidManuallyChangeLocation");
    }
    @Override
    public void didOpenSearchScreen() {
        logEvent("DidOpenSearchScreen");
    }
    @Override
    public void didLogout() {
        logEvent("DidLogout");
    }
    @Override
    public void didOpenNews(String origin, String newsId) {
        Bundle params = new Bundle();
        params.putString("Origin", origin);
        params.putString("news_id", newsId);
        logEvent("DidOpenNews", params);
    }
    @Override
    public void didAskUserRating(String endAction) {
        Bundle params = new Bundle();
        params.putString("EndAction", endAction);
        logEvent("DidAskUserRating", params);
    }
    @Override
    public void didOpenScrollorama(String origin, Long id, String type) {
        Bundle params = new Bundle();
        params.putString("Origin", origin);
        params.putLong(idKeyFromType(type), id);
        params.putString("Type", type);
        logEvent("DidOpenScrollorama", params);
    }
    @Override
    public void didChangeTrailerToFullscreenMode(String type) {
        Bundle params = new Bundle();
        params.putString("Type", type);
        logEvent("DidChangeTrailerToFullscreenMode", params);
    }
    @Override
    public void didPlayTrailer(String origin, Long id, String type) {
        Bundle params = new Bundle();
        params.putString("Origin", origin);
        params.putLong(idKeyFromType(type), id);
        params.putString("Type", type);
        logEvent("DidPlayTrailer", params);
    }
    @Override
    public void didShowAd(String movieId, String origin) {
        Bundle params = new Bundle();
        params.putString("movie_id", movieId);
        params.putString("Origin", origin);
        logEvent("DidShowAd", params);
    }
    @Override
    public void didCheckForApps(HashMap<String, String> apps) {
        Bundle params = new Bundle();
        for (Map.Entry<String, String> entry : apps.entrySet()) {
            params.putString(entry.getKey(), entry.getValue());
        }
        logEvent("DidCheckForApps", params);
    }

    @Override
    public void didPressTicket(String chainId, Integer cinemaId, String cinemaName) {
        Bundle params = new Bundle();
        params.putString("chainId", chainId);
        params.putInt("cinema_id", cinemaId);
        params.putString("cinema_name", cinemaName);
        logEvent("DidPressTicket", params);
    }

    @Override
    public void didOpenCinemaDetails(String chainId) {
        Bundle params = new Bundle();
        params.putString("chainId", chainId);
        logEvent("DidOpenCinemaDetails", params);
    }

    @Override
    public void didOpenCinemasFilter() {
        logEvent("DidOpenCinemasFilter");
    }

    @Override
    public void didTapOnStreamingShow(Long id, String type) {
        Bundle params = new Bundle();
        params.putLong(idKeyFromType(type), id);
        logEvent("DidTapOnStreamingShow", params);
    }

    @Override
    public void didFilterShowtimes(String value) {
        Bundle params = new Bundle();
        params.putString("value", value);
        logEvent("DidFilterShowtimes", params);
    }

    @Override
    public void didPressRatingSection(String sectionPressed) {
        Bundle params = new Bundle();
        params.putString("SectionPressed", sectionPressed);
        logEvent("DidPressRatingSection", params);
    }

    @Override
    public void didOpenTvShowSeasonDetails(Long tvShowId) {
        Bundle params = new Bundle();
        params.putLong("tv_show_id", tvShowId);
        logEvent("DidOpenTVShowSeasonDetails", params);
    }

    @Override
    public void didEnterDetail(String origin, String playingStatus, String positionInList, String genre, String inWl, String type) {
        Bundle params = new Bundle();
        params.putString("Origin", origin);
        if (playingStatus != null) {
            params.putString("PlayingStatus", playingStatus);
        }
        params.putString("PositionInList", positionInList);
        params.putString("Genre", genre);
        params.putString("InWL", inWl);
        params.putString("Type", type);
        logEvent("DidEnterDetail", params);
    }

    @Override
    public void didEditProfile(Integer imageUploaded) {
        Bundle params = new Bundle();
        params.putInt("ImageUploaded", imageUploaded);
        logEvent("DidEditProfile", params);
    }

    @Override
    public void finishedFirstIntroScreen(Integer numberOfMoviesAddedToWl) {
        Bundle params = new Bundle();
        params.putInt("NumberOfMoviesAddedToWL", numberOfMoviesAddedToWl);
        logEvent("FinishedFirstIntroScreen", params);
    }

    @Override
    public void finishedThirdIntroScreen(String endAction) {
        Bundle params = new Bundle();
        params.putString("EndAction", endAction);
        logEvent("FinishedThirdIntroScreen", params);
    }

    @Override
    public void finishedFourthIntroScreen(Integer numberOfFavoriteCinemas) {
        Bundle params = new Bundle();
        params.putInt("NumberOfFavoriteCinemas", numberOfFavoriteCinemas);
        logEvent("FinishedFourthIntroScreen", params);
    }

    @Override
    public void finishedFifthIntroScreen(Integer numberOfFavoriteProviders) {
        Bundle params = new Bundle();
        params.putInt("NumberOfFavoriteProviders", numberOfFavoriteProviders);
        logEvent("FinishedFifthIntroScreen", params);
    }

    @Override
    public void didPressTicket2(String chainId, Integer cinemaId, String cinemaName) {
        Bundle params = new Bundle();
        params.putString("chainId", chainId);
        params.putInt("cinema_id", cinemaId);
        params.putString("cinema_name", cinemaName);
        logEvent("DidPressTicket2", params);
    }

    @Override
    public void didOpenSignupScreen(String origin) {
        Bundle params = new Bundle();
        params.putString("Origin", origin);
        logEvent("DidOpenSignupScreen", params);
    }

    @Override
    public void enteredAppFromNotification(String id, String type) {
        if (id != null && type != null) {
            Bundle params = new Bundle();
            params.putString("id", id);
            params.putString("Type", type);
            logEvent("EnteredAppFromNotification", params);
        } else {
            logEvent("EnteredAppFromNotification");
        }
    }

    @Override
    public void didOpenMovieShareSheet(String origin, String type, Long id) {
        Bundle params = new Bundle();
        params.putString("Origin", origin);
        params.putString("Type", type);
        params.putLong(idKeyFromType(type), id);
        logEvent("DidOpenMovieShareSheet", params);
    }

    @Override
    public void didCloseStreamingServices(Integer hasChanges, Integer servicesCount, String origin) {
        Bundle params = new Bundle();
        params.putInt("HasChanges", hasChanges);
        params.putInt("ServicesCount", servicesCount);
        params.putString("Origin", origin);
        logEvent("DidCloseStreamingServices", params);
    }

    @Override
    public void didOpenStreamingServices(Integer preselectedCount) {
        Bundle params = new Bundle();
        params.putInt("PreselectedCount", preselectedCount);
        logEvent("DidOpenStreamingServices", params);
    }

    @Override
    public void didChangeSeason(String origin) {
        Bundle params = new Bundle();
        params.putString("Origin", origin);
        logEvent("DidChangeSeason", params);
    }

    @Override
    public void didSignUp(Integer imageUploaded) {
        Bundle params = new Bundle();
        params.putInt("ImageUploaded", imageUploaded);
        logEvent("DidSignUp", params);
    }

    @Override
    public void didLogIn(Integer didMigrate, String type) {
        Bundle params = new Bundle();
        params.putInt("DidMigrate", didMigrate);
        params.putString("Type", type);
        logEvent("DidLogIn", params);
    }

    @Override
    public void didAddToWatchlist(String type, String origin) {
        Bundle params = new Bundle();
        params.putString("Type", type);
        if (origin != null) {
            params.putString("Origin", origin);
        }
        logEvent("DidAddToWatchlist", params);
    }
    @Override
    public void didRateMovie(String addedComment, String sharedToFb, String sharedToTw, String type) {
        Bundle params = new Bundle();
        params.putString("AddedComment", addedComment);
        params.putString("SharedToFB", sharedToFb);
        params.putString("SharedToTw", sharedToTw);
        params.putString("Type", type);
        logEvent("DidRateMovie", params);
    }
    @Override
    public void didOpenWatchlistDrilldown(String categoryId) {
        Bundle params = new Bundle();
        params.putString("category_id", categoryId);
        logEvent("DidOpenWatchlistDrilldown", params);
    }
    @Override
    public void didPressShowAllNews() {
        logEvent("DidPressShowAllNews");
    }
    @Override
    public void didShowNewsSpotlight() {
        logEvent("DidShowNewsSpotlight");
    }
    @Override
    public void didOpenHome() {
        logEvent("DidOpenHome");
    }
    @Override
    public void didShowRateUs() {
        logEvent("DidShowRateUs");
    }
    @Override
    public void didSwipeHome() {
        logEvent("DidSwipeHome");
    }
    @Override
    public void didCloseCinemas() {
        logEvent("DidCloseCinemas");
    }
    @Override
    public void didClearFilters() {
        logEvent("DidClearFilters");
    }
    @Override
    public void didOpenComingSoonSection() {
        logEvent("DidOpenComingSoonSection");
    }
    @Override
    public void finishedIntroTutorial() {
        logEvent("FinishedIntroTutorial");
    }
    @Override
    public void startedIntroTutorial() {
        logEvent("StartedIntroTutorial");
    }
    @Override
    public void didOpenInCinemas() {
        logEvent("DidOpenInCinemas");
    }
    @Override
    public void didOpenActorScreen() {
        logEvent("DidOpenActorScreen");
    }
    @Override
    public void didEnlargePoster() {
        logEvent("DidEnlargePoster");
    }
    @Override
    public void didOpenUserScreen() {
        logEvent("DidOpenUserScreen");
    }
    @Override
    public void didOpenLoginPopup() {
        logEvent("DidOpenLoginPopup");
    }
    @Override
    public void didSearch() {
        logEvent("DidSearch");
    }
    @Override
    public void didEnterIntro() {
        logEvent("DidEnterIntro");
    }
    @Override
    public void didOpenOnDemand() {
        logEvent("DidOpenOnDemand");
    }
    @Override
    public void didOpenTvShows() {
        logEvent("DidOpenTVShows");
    }
    @Override
    public void didOpenWebBooking() {
        logEvent("DidOpenWebBooking");
    }
    @Override
    public void didStartApp() {
        logEvent("DidStartApp");
    }
    @Override
    public void didOpenNewsSection() {
        logEvent("DidOpenNewsSection");
    }
    @Override
    public void didOpenSubscriptionsScreen(String origin) {
        Bundle params = new Bundle();
        params.putString("Origin", origin);
        logEvent("DidOpenSubscriptionsScreen", params);
    }
    @Override
    public void didShowSubscriptionsPopup(String origin) {
        Bundle params = new Bundle();
        params.putString("Origin", origin);
        logEvent("DidShowSubscriptionsPopup", params);
    }


    @Override
    public void spotlightScreenViewed() {
        logEvent("Screen_Spotlight");
    }

    @Override
    public void newsScreenViewed() {
        logEvent("Screen_News");
    }

    @Override
    public void inCinemasScreenViewed() {
        logEvent("Screen_InCinemas");
    }

    @Override
    public void onDemandScreenViewed() {
        logEvent("Screen_OnDemand");
    }

    @Override
    public void watchlistScreenViewed() {
        logEvent("Screen_Watchlist");
    }

    @Override
    public void settingsScreenViewed() {
        logEvent("Screen_Settings");
    }

    @Override
    public void detailsScreenViewed() {
        logEvent("Screen_Details");
    }

    @Override
    public void reviewListScreenViewed() {
        logEvent("Screen_ReviewList");
    }

    @Override
    public void castDetailsScreenViewed() {
        logEvent("Screen_CastDetails");
    }

    @Override
    public void cinemaShowtimesScreenViewed() {
        logEvent("Screen_CinemaShowtimes");
    }

    @Override
    public void allCinemasShowtimesScreenViewed() {
        logEvent("Screen_AllCinemasShowtimes");
    }

    @Override
    public void chartsScreenViewed() {
        logEvent("Screen_Charts");
    }

    @Override
    public void filterScreenViewed() {
        logEvent("Screen_Filter");
    }

    @Override
    public void cinemasFilterScreenViewed() {
        logEvent("Screen_CinemasFilter");
    }

    @Override
    public void allProvidersScreenViewed() {
        logEvent("Screen_AllProviders");
    }

    @Override
    public void seasonDetailsScreenViewed() {
        logEvent("Screen_SeasonDetails");
    }

    @Override
    public void QRCodeAction() {
        logEvent("Action_QRCode");
    }

    @Override
    public void shareAction() {
        logEvent("Action_Share");
    }

    @Override
    public void addToWatchlistAction() {
        logEvent("Action_AddToWatchlist");
    }

    @Override
    public void removeFromWatchlistAction() { logEvent("Action_RemoveFromWatchlist"); }

    @Override
    public void cinemaShowtimeAction() {logEvent("Action_CinemaShowtime"); }

    @Override
    public void playTrailerAction() { logEvent("Action_PlayTrailer"); }

    @Override
    public void openPosterAction() { logEvent("Action_OpenPoster"); }

    @Override
    public void showtimeTypeShowAllAction() { logEvent("Action_ShowtimeType_ShowAll"); }

    /**
     * Sent names keep their exact capitalisation (OmU, IMAX, IMDBrating), and method names do not
     * always match them, for example showTimeType2DAction sends Action_ShowtimeType_2D.
     */
    @Override
    public void showtimeTypeOmuAction() { logEvent("Action_ShowtimeType_OmU"); }

    @Override
    public void showTimeType2DAction() { logEvent("Action_ShowtimeType_2D"); }

    @Override
    public void showTimeType3DAction() { logEvent("Action_ShowtimeType_3D"); }

    @Override
    public void showTimeTypeImaxAction() { logEvent("Action_ShowtimeType_IMAX"); }

    @Override
    public void reviewAddedAction() { logEvent("Action_ReviewAdded"); }

    @Override
    public void imdbRatingAction() { logEvent("Action_IMDBrating"); }

    @Override
    public void searchAction() { logEvent("Action_Search"); }

    @Override
    public void openNewsArticleAction() { logEvent("Action_OpenNewsArticle"); }

    @Override
    public void streamRentProviderAction() { logEvent("Action_StreamRentProvider"); }

    /**
     * The Page_ events start here; like the groups above, each is one fixed, parameterless name.
     */
    @Override
    public void spotlightPageViewed() { logEvent("Page_Spotlight"); }

    @Override
    public void showtimeDatesPageViewed() { logEvent("Page_ShowtimeDates"); }

    @Override
    public void inCinemasPageViewed() { logEvent("Page_InCinemas"); }

    @Override
    public void comingSoonPageViewed() { logEvent("Page_ComingSoon"); }

    @Override
    public void tvShowsPageViewed() { logEvent("Page_TvShows"); }

    @Override
    public void moviesPageViewed() { logEvent("Page_Movies"); }

    @Override
    public void seasonPageViewed() { logEvent("Page_Season"); }

    @Override
    public void seasonDetailsPageViewed() { logEvent("Page_SeasonDetails"); }

    // Anything that is not a movie is keyed as a TV show.
    private String idKeyFromType(String type) {
        // Example: a type equal to ItemType.MOVIE.value() gives movie_id, and any other string
        // gives tv_show_id. TextUtils.equals accepts null arguments, so a null type does not throw
        // here.
        return TextUtils.equals(ItemType.MOVIE.value(), type) ? "movie_id" : "tv_show_id";
    }

    /**
     * Sends the event with a null Bundle, which FirebaseAnalytics takes as an event without
     * parameters and which the local branch below prints without params.
     */
    private void logEvent(String event) {
        logEvent(event, null);
    }

    private void logEvent(String event, Bundle params) {
        // The FirebaseAnalytics instance is looked up from the application object on every call
        // instead of being kept in a field.
        if (logRemotely) {
            FirebaseAnalytics.getInstance(KinoDeApplication.getInstance()).logEvent(event, params);
        } else {
            // The null check keeps params.toString from throwing for parameterless events, so they
            // are printed with the shorter format.
            if (params != null) {
                Timber.d("Log event %s, %s", event, params.toString());
            } else {
                Timber.d("Log event %s", event);
            }
        }
    }

}
