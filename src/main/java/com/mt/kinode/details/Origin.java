/*
 * Names the screens from which a detail view can be opened. DetailsItemRouter uses the constant to
 * choose the requested_from extra and uses its public origin string as the key of the server
 * event.
 */
package com.mt.kinode.details;

public enum Origin {
    NOW_PLAYING("NowPlayingTab"),
    CINEMA_TAB("CinemaTab"),
    SPOTLIGHT("SpotlightTab"),
    COMING_SOON("ComingSoonTab"),
    ON_DEMAND("OnDemandTab"),
    SCROLLORAMA("Scrollorama"),
    SEARCH("SearchTab"),
    PROFILE("ProfileTab"),
    DETAIL("MovieDetail"),
    CINEMA_DETAIL("CinemaDetail"),
    ACTOR_ACTIVITY("PersonActivity"),
    TV_SHOW_DETAILS("TVShowDetails"),
    SEASON_DETAILS("SeasonDetails"),
    INTRO_SCREEN("IntroScreen"),
    FILTER_SCREEN("FilterScreen"),
    CHARTS_LIST("ChartsList"),
    NOTIFICATION("Notification");

    public String origin;

    Origin(String s) {
      origin = s;
    }
}
