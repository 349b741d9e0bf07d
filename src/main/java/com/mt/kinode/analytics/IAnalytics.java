/*
 * Declares the set of analytics events the app can report, one method per event, so callers depend
 * on this contract while AnalyticsImpl supplies the actual logging. Methods with arguments carry
 * the values that become event parameters. The boxed Integer and Long arguments are unboxed by the
 * implementation, so they must be non-null there. The Did and Finished methods cover user actions
 * and flow steps, while the ScreenViewed, Action and PageViewed groups map to fixed event names
 * without parameters.
 */
package com.mt.kinode.analytics;

import java.util.HashMap;

/**
 * Callers get this type from AnalyticsImpl.getInstance, which returns its shared instance declared
 * as IAnalytics.
 */
public interface IAnalytics {
    void didOpenChangeLocationScreen(String origin);

    void didOpenRateScreen(String origin);

    void didEnterApp(String enteredFrom, String notificationType);

    void didManuallyChangeLocation();

    void didOpenSearchScreen();

    void didLogout();

    void didOpenNews(String origin, String newsId);

    void didAskUserRating(String endAction);

    /**
     * type decides whether id is reported as movie_id or tv_show_id, so for a movie id it must
     * equal the movie item type's value.
     */
    void didOpenScrollorama(String origin, Long id, String type);

    void didChangeTrailerToFullscreenMode(String type);

    void didPlayTrailer(String origin, Long id, String type);

    void didShowAd(String movieId, String origin);

    /**
     * Every entry becomes a separate event parameter keyed by its map key.
     */
    void didCheckForApps(HashMap<String, String> apps);

    void didPressTicket(String chainId, Integer cinemaId, String cinemaName);

    void didOpenCinemaDetails(String chainId);

    void didOpenCinemasFilter();

    void didTapOnStreamingShow(Long id, String type);

    void didFilterShowtimes(String value);

    void didPressRatingSection(String sectionPressed);

    void didOpenTvShowSeasonDetails(Long tvShowId);

    /**
     * Only playingStatus may be null to leave out its parameter; the other strings are sent as
     * given, including nulls.
     */
    void didEnterDetail(String origin, String playingStatus, String positionInList, String genre, String inWl, String type);

    void didEditProfile(Integer imageUploaded);

    void finishedFirstIntroScreen(Integer numberOfMoviesAddedToWl);

    void finishedThirdIntroScreen(String endAction);

    void finishedFourthIntroScreen(Integer numberOfFavoriteCinemas);

    void finishedFifthIntroScreen(Integer numberOfFavoriteProviders);

    void didPressTicket2(String chainId, Integer cinemaId, String cinemaName);

    void didOpenSignupScreen(String origin);

    /**
     * Pass both id and type, or neither: a single null drops both parameters from the event.
     */
    void enteredAppFromNotification(String id, String type);

    /**
     * The argument order is origin, type, id, which differs from didPlayTrailer's origin, id,
     * type.
     */
    void didOpenMovieShareSheet(String origin, String type, Long id);

    void didCloseStreamingServices(Integer hasChanges, Integer servicesCount, String origin);

    void didOpenStreamingServices(Integer preselectedCount);

    void didChangeSeason(String origin);

    void didSignUp(Integer imageUploaded);

    void didLogIn(Integer didMigrate, String type);

    void didAddToWatchlist(String type, String origin);

    void didRateMovie(String addedComment, String sharedToFb, String sharedToTw, String type);

    void didOpenWatchlistDrilldown(String categoryId);

    void didPressShowAllNews();

    void didShowNewsSpotlight();

    void didOpenHome();

    void didShowRateUs();

    void didSwipeHome();

    void didCloseCinemas();

    void didClearFilters();

    void didOpenComingSoonSection();

    void finishedIntroTutorial();

    void startedIntroTutorial();

    void didOpenInCinemas();

    void didOpenActorScreen();

    void didEnlargePoster();

    void didOpenUserScreen();

    void didOpenLoginPopup();

    void didSearch();

    void didEnterIntro();

    void didOpenOnDemand();

    void didOpenTvShows();

    void didOpenWebBooking();

    void didStartApp();

    void didOpenNewsSection();

    void didOpenSubscriptionsScreen(String origin);

    void didShowSubscriptionsPopup(String origin);

    /**
     * From here on, every method takes no arguments and sends one fixed event name.
     */
    void spotlightScreenViewed();

    void newsScreenViewed();

    void inCinemasScreenViewed();

    void onDemandScreenViewed();

    void watchlistScreenViewed();

    void settingsScreenViewed();

    void detailsScreenViewed();

    void reviewListScreenViewed();

    void castDetailsScreenViewed();

    void cinemaShowtimesScreenViewed();

    void allCinemasShowtimesScreenViewed();

    void chartsScreenViewed();

    void filterScreenViewed();

    void cinemasFilterScreenViewed();

    void allProvidersScreenViewed();

    void seasonDetailsScreenViewed();

    void QRCodeAction();

    void shareAction();

    void addToWatchlistAction();

    void removeFromWatchlistAction();

    void cinemaShowtimeAction();

    void playTrailerAction();

    void openPosterAction();

    void showtimeTypeShowAllAction();

    void showtimeTypeOmuAction();

    void showTimeType2DAction();

    void showTimeType3DAction();

    void showTimeTypeImaxAction();

    void reviewAddedAction();

    void imdbRatingAction();

    void searchAction();

    void openNewsArticleAction();

    void streamRentProviderAction();

    void spotlightPageViewed();

    void showtimeDatesPageViewed();

    void inCinemasPageViewed();

    void comingSoonPageViewed();

    void tvShowsPageViewed();

    void moviesPageViewed();

    void seasonPageViewed();

    void seasonDetailsPageViewed();
}
