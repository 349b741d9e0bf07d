/*
 * Collects the string constants used as analytics event names, parameter keys and parameter
 * values. They are grouped loosely by kind: screen and page names, Action_ entries and "Did"
 * events. Interface fields are implicitly public, static and final, so any class can read them as
 * IAnalyticsKeys.X, or unqualified if it implements the interface. Each value is a compile-time
 * constant that Java inlines into the code reading it, so a changed string reaches a separately
 * compiled caller only once that caller is rebuilt. Renaming a constant keeps its string, but
 * editing the string changes what every caller passes along.
 */
package com.mt.kinode.analytics;

/**
 * Interface used to store most of analytic keys implemented in app.
 */

@SuppressWarnings("SpellCheckingInspection")
public interface IAnalyticsKeys {

    /**
     * Values here use different spellings for related ideas: ID is "id" while MOVIE_ID below is
     * "movie_id", so choose the constant whose exact string the receiving side expects rather than
     * one whose name looks right.
     */
    String ACTION_ADD_TO_WATCHLIST = "Action_AddToWatchlist";
    String ID = "id";
    String KINOCHARTS = "Kinocharts";
    String GENRE = "Genre";
    String TV_SHOWS = "TVShows";

    String NIL = "nil";
    String SETTINGS_SCREEN = "SettingsScreen";
    String POSITION_IN_LIST = "PositionInList";
    String VALUE = "value";
    String HOME = "Home";
    String MOVIE_OF_THE_WEEK = "MovieofTheWeek";
    String SIMILAR_MOVIES = "SimilarMovies";
    String ORIGIN = "Origin";

    /**
     * The TYPE_ constants hold PascalCase strings ("Movie", "TvShow", "MovieTrailer") while MOVIE
     * and TV_SHOW below hold lowercase snake_case ones ("movie", "tv_show"); the pairs are not
     * interchangeable because the strings differ.
     */
    String TYPE = "Type";
    String TYPE_MOVIE = "Movie";
    String TYPE_NEWS = "News";
    String LOGIN = "Login";
    String MOVIE_TRAILER = "movie_trailer";
    String MOVIE_ID = "movie_id";

    String DID_PLAY_TRAILER = "DidPlayTrailer";
    String TV_SHOW_TRAILER = "tv_show_trailer";
    String TV_SHOW_ID = "tv_show_id";
    String TYPE_TV_SHOW = "TvShow";
    String TYPE_TV_SHOW_TRAILER = "TvShowTrailer";
    String TYPE_MOVIE_TRAILER = "MovieTrailer";
    String TV_SHOW = "tv_show";
    String MOVIE = "movie";
    String PLAYING_STATUS = "PlayingStatus";
    String ENTER = "Enter";
    String EXIT = "Exit";

    /**
     * DID_ENTER_APP ("DidEnterApp") differs from KinodeServerEvent.EventNames.DID_ENTER_APP
     * ("did_enter_application"); where both are in scope, qualify the name to get the intended
     * string.
     */
    String DID_ENTER_APP = "DidEnterApp";
    String ENTERED_FROM = "EnteredFrom";
    String MAIN_SCREEN = "MainScreen";
    String SEARCH_SCREEN = "SearchScreen";
    /**
     * DESKTOP has the same value, "Desktop", as KinodeServerEvent.EventKeys.DESKTOP, so the two
     * compare equal even though they are declared separately.
     */
    String DESKTOP = "Desktop";
    String NOTIFICATION = "Notification";
    String NOTIFICATION_TYPE = "NotificationType";
    String SCROLLORAMA = "Scrollorama";
    String DEEP_LINK = "Deeplink";

    /**
     * Each constant in this group has the form "Page_" plus a PascalCase name, such as
     * "Page_SeasonDetails".
     */
    String PAGE_MOVIES = "Page_Movies";
    String PAGE_TV_SHOWS = "Page_TvShows";
    String PAGE_IN_CINEMAS = "Page_InCinemas";
    String PAGE_SPOTLIGHT = "Page_Spotlight";
    String PAGE_COMING_SOON = "Page_ComingSoon";
    String PAGE_SEASON = "Page_Season";
    String PAGE_SEASON_DETAILS = "Page_SeasonDetails";
    String PAGE_SHOWTIME_DATES = "Page_ShowtimeDates";

    /**
     * Screen names follow "Screen_" plus PascalCase, except ACTOR_SCREEN, whose value is
     * "ActorScreen" with no prefix and the words reversed, so a check on the "Screen_" prefix
     * would miss it.
     */
    String SCREEN_IN_CINEMAS = "Screen_InCinemas";
    String SCREEN_SPOTLIGHT = "Screen_Spotlight";
    String SCREEN_NEWS = "Screen_News";
    String SCREEN_CHARTS = "Screen_Charts";
    String SCREEN_SETTINGS = "Screen_Settings";
    String SCREEN_WATCHLIST = "Screen_Watchlist";
    String SCREEN_DETAILS = "Screen_Details";
    String SCREEN_FILTER = "Screen_Filter";
    String SCREEN_CINEMA_SHOWTIMES = "Screen_CinemaShowtimes";
    String SCREEN_CAST_DETAILS = "Screen_CastDetails";
    String SCREEN_REVIEW_LIST = "Screen_ReviewList";
    String SCREEN_ALL_CINEMAS_SHOWTIMES = "Screen_AllCinemasShowtimes";
    String SCREEN_ALL_PROVIDERS = "Screen_AllProviders";
    String SCREEN_ON_DEMAND = "Screen_OnDemand";
    String ACTOR_SCREEN = "ActorScreen";
    String SCREEN_CINEMAS_FILTER = "Screen_CinemasFilter";
    String SCREEN_SEASON_DETAILS = "Screen_SeasonDetails";

    /**
     * Each Action_ value is "Action_" plus a PascalCase suffix; the showtime-type suffixes keep
     * their mixed case ("OmU", "IMAX", "3D"), and any string comparison against them matches only
     * these exact spellings.
     */
    String ACTION_SEARCH = "Action_Search";
    String ACTION_SHOWTIME_TYPE_OMU = "Action_ShowtimeType_OmU";
    String ACTION_SHOWTIME_TYPE_IMAX = "Action_ShowtimeType_IMAX";
    String ACTION_SHOWTIME_TYPE_3D = "Action_ShowtimeType_3D";
    String ACTION_SHOWTIME_TYPE_2D = "Action_ShowtimeType_2D";
    String ACTION_SHOWTIME_TYPE_SHOW_ALL = "Action_ShowtimeType_ShowAll";
    String ACTION_OPEN_NEWS_ARTICLE = "Action_OpenNewsArticle";
    String ACTION_SHARE = "Action_Share";
    String ACTION_OPEN_POSTER = "Action_OpenPoster";
    String ACTION_PLAY_TRAILER = "Action_PlayTrailer";
    String ACTION_IMDB_RATING = "Action_IMDBrating";
    String ACTION_CINEMA_SHOWTIME = "Action_CinemaShowtime";
    String ACTION_STREAM_RENT_PROVIDER = "Action_StreamRentProvider";
    String ACTION_REMOVE_FROM_WATCHLIST = "Action_RemoveFromWatchlist";
    String ACTION_REVIEW_ADDED = "Action_ReviewAdded";
    String ACTION_QR_CODE = "Action_QRCode";

    String DID_ENTER_INTRO = "DidEnterIntro";
    String DID_EDIT_PROFILE = "DidEditProfile";
    String DID_PRESS_TICKET = "DidPressTicket";
    /**
     * DID_PRESS_TICKET_2 is a separate string, "DidPressTicket2", not a flag on DID_PRESS_TICKET,
     * so the two never compare equal.
     */
    String DID_PRESS_TICKET_2 = "DidPressTicket2";
    String DID_SWIPE_HOME = "DidSwipeHome";
    String DID_OPEN_HOME = "DidOpenHome";
    String DID_OPEN_LOGIN_POPUP = "DidOpenLoginPopup";
    String DID_LOG_IN = "DidLogIn";
    String DID_LOGOUT = "DidLogout";
    String DID_SIGN_UP = "DidSignUp";
    String DID_OPEN_NEWS_SECTION = "DidOpenNewsSection";
    String DID_OPEN_SCROLLORAMA = "DidOpenScrollorama";
    String DID_OPEN_RATE_SCREEN = "DidOpenRateScreen";
    String DID_ENTER_DETAIL = "DidEnterDetail";
    String DID_ASK_USER_RATING = "DidAskUserRating";
    /**
     * NO_RATE, RATE, NO and YES, like SUPPORT and NO_SUPPORT below, are short answer words rather
     * than "Did" event names.
     */
    String NO_RATE = "NoRate";
    String RATE = "Rate";
    String NO = "No";
    String YES = "Yes";
    String DID_SEARCH = "DidSearch";
    String DID_MANUALLY_CHANGE_LOCATION = "DidManuallyChangeLocation";
    String DID_MIGRATE = "DidMigrate";
    String HAS_CHANGES = "HasChanges";
    String ENTER_LOCATION = "EnterLocation";
    String USE_CURRENT_LOCATION = "UseCurrentLocation";
    String DID_SHOW_AD = "DidShowAd";
    /**
     * CHAIN_ID uses camelCase ("chainId") while CINEMA_ID and CINEMA_NAME use snake_case, so these
     * key strings cannot be derived from one naming rule.
     */
    String CHAIN_ID = "chainId";
    String CINEMA_ID = "cinema_id";
    String CINEMA_NAME = "cinema_name";
    String CINEMA_DETAILS = "CinemaDetails";
    String DID_SHOW_RATE_US = "DidShowRateUs";
    String DID_OPEN_SEARCH_SCREEN = "DidOpenSearchScreen";
    String DID_CHECK_FOR_APPS = "DidCheckForApps";
    String DID_START_APP = "DidStartApp";
    String NUMBER_OF_FAVORITE_CINEMAS = "NumberOfFavoriteCinemas";
    String NUMBER_OF_FAVORITE_PROVIDERS = "NumberOfFavoriteProviders";
    String NUMBER_OF_MOVIES_ADDED_TO_WL = "NumberOfMoviesAddedToWL";
    String DID_OPEN_MOVIE_SHARE_SHEET = "DidOpenMovieShareSheet";
    String DID_OPEN_IN_CINEMAS = "DidOpenInCinemas";
    String SHARED_TO_FB = "SharedToFB";
    String SHARED_TO_TW = "SharedToTw";
    String ENTERED_APP_FROM_NOTIFICATION = "EnteredAppFromNotification";
    String PRESELECTED_COUNT = "PreselectedCount";
    String ADDED_COMMENT = "AddedComment";
    String USER_SCREEN = "UserScreen";
    String USER_SCREEN_WL = "UserScreenWL";
    String USER_SCREEN_RATINGS = "UserScreenRatings";
    String CLOSE = "Close";
    String DID_OPEN_NEWS = "DidOpenNews";
    String SECTION_PRESSED = "SectionPressed";
    String NEWS_ID = "news_id";
    String NEWS_SECTION = "NewsSection";
    String NEWS_SHOW_ALL = "NewsShowAll";
    String END_ACTION = "EndAction";
    String DID_PRESS_SHOW_ALL_NEWS = "DidPressShowAllNews";
    String DID_OPEN_ACTOR_SCREEN = "DidOpenActorScreen";
    String NO_SUPPORT = "NoSupport";
    String SUPPORT = "Support";
    String DID_OPEN_COMING_SOON_SECTION = "DidOpenComingSoonSection";
    String DID_OPEN_CINEMAS_FILTER = "DidOpenCinemasFilter";
    String DID_FILTER_SHOWTIMES = "DidFilterShowtimes";
    String DID_CHANGE_SEASON = "DidChangeSeason";
    String IMAGE_UPLOADED = "ImageUploaded";
    String IMDB = "Imdb";
    /**
     * IN_WATCHLIST is abbreviated to "InWL", as are the WL endings in USER_SCREEN_WL and
     * NUMBER_OF_MOVIES_ADDED_TO_WL, so searching the values for "Watchlist" will not find these.
     */
    String IN_WATCHLIST = "InWL";
    String SERVICES_COUNT = "ServicesCount";
    String CATEGORY_ID = "category_id";
    String DID_SHOW_NEWS_SPOTLIGHT = "DidShowNewsSpotlight";
    String DID_ENLARGE_POSTER = "DidEnlargePoster";
    String DID_TAP_ON_STREAMING_SHOW = "DidTapOnStreamingShow";
    String DID_OPEN_SIGNUP_SCREEN = "DidOpenSignupScreen";
    String DID_OPEN_WEB_BOOKING = "DidOpenWebBooking";
    String DID_SHOW_SUBSCRIPTIONS_POPUP = "DidShowSubscriptionsPopup";
    String DID_OPEN_STREAMING_SERVICES = "DidOpenStreamingServices";
    String DID_OPEN_SUBSCRIPTIONS_SCREEN = "DidOpenSubscriptionsScreen";
    String DID_OPEN_WATCHLIST_DRILLDOWN = "DidOpenWatchlistDrilldown";
    String DID_OPEN_TV_SHOWS = "DidOpenTVShows";
    String DID_OPEN_USER_SCREEN = "DidOpenUserScreen";
    String DID_RATE_MOVIE = "DidRateMovie";
    String DID_PRESS_RATING_SECTION = "DidPressRatingSection";
    String DID_OPEN_TV_SHOW_SEASON_DETAILS = "DidOpenTVShowSeasonDetails";
    String DID_CHANGE_TRAILER_TO_FULLSCREEN_MODE = "DidChangeTrailerToFullscreenMode";
    String DID_OPEN_CHANGE_LOCATION_SCREEN = "DidOpenChangeLocationScreen";
    String DID_ADD_TO_WATCHLIST = "DidAddToWatchlist";
    /**
     * The intro tutorial constants mark its start, its finish and some numbered screens; each
     * screen's string spells the ordinal out, as in "FinishedThirdIntroScreen", rather than using
     * a digit.
     */
    String FINISHED_INTRO_TUTORIAL = "FinishedIntroTutorial";
    String STARTED_INTRO_TUTORIAL = "StartedIntroTutorial";
    String FINISHED_FIRST_INTRO_SCREEN = "FinishedFirstIntroScreen";
    String FINISHED_THIRD_INTRO_SCREEN = "FinishedThirdIntroScreen";
    String FINISHED_FOURTH_INTRO_SCREEN = "FinishedFourthIntroScreen";
    String FINISHED_FIFTH_INTRO_SCREEN = "FinishedFifthIntroScreen";
    String DID_CLOSE_STREAMING_SERVICES = "DidCloseStreamingServices";
    String DID_CLOSE_CINEMAS = "DidCloseCinemas";
    String DID_CLEAR_FILTERS = "DidClearFilters";
    String DID_OPEN_ON_DEMAND = "DidOpenOnDemand";
    String ON_DEMAND = "OnDemand";

    /**
     * DID_OPEN_CINEMA_DETAILS ("DidOpenCinemaDetails") is separate from CINEMA_DETAILS
     * ("CinemaDetails") above; the Did prefix is part of the string.
     */
    String DID_OPEN_CINEMA_DETAILS = "DidOpenCinemaDetails";
}
