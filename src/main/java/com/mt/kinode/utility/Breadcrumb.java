/*
 * An immutable record of one user action: the class it happened in, a free-form message and an
 * optional event text, usually one of the constants here. Its string form is what a list of
 * breadcrumbs prints, so the format of toString decides how the trail reads in crash data. The
 * Class-based constructors store only the simple class name, and the two-argument constructors
 * leave the event text empty.
 */
package com.mt.kinode.utility;

/**
 * Breadcrumb are a trail of relevant info
 * what user did before some errors was thrown
 * also usefull for tracking actions
 */
public class Breadcrumb {
    private final String className;
    private final String message;
    private final String event;

    /**
     * Ready-made event texts to pass as the event argument, so the same action is always described
     * with the same wording.
     */
    public static final String EVENT_STREAMING_FROM_CATEGORY = "Entered booking from streaming category list";
    public static final String EVENT_PRESSED_BACK = "Pressed back";
    public static final String EVENT_PRESSED_BACK_BUTTON = "Pressed back button";
    public static final String EVENT_DEEP_LINK_MOVIE = "Entered basicItem from deep link";
    public static final String EVENT_DEEP_LINK_BOOK = "Entered booking from deep link";
    public static final String EVENT_ENTER_MOVIE_FROM_SPOTLIGHT = "Opened basicItem from spotlight";
    public static final String EVENT_ENTER_LIST_OF_MOVIES_FROM_SPOTLIGHT = "Entered list of movies from spotlight";
    public static final String EVENT_ENTER_ACTOR_FROM_SPOTLIGHT = "Entered actor from spotlight";
    public static final String EVENT_CLICKED_ON_MOVIE = "Clicked on basicItem";
    public static final String EVENT_CLICKED_ON_MOVIE_POSTER = "Clicked on basicItem poster";
    public static final String EVENT_CLICKED_ON_MOVIE_TITLE = "Clicked on basicItem title";
    public static final String EVENT_CLICKED_ON_MOVIE_FROM_WATCHLIST = "Clicked on basicItem from watchlist";
    public static final String EVENT_CLICKED_ON_MOVIE_FROM_RATES = "Clicked on basicItem from rates";
    public static final String EVENT_CLICKED_ON_TICKET = "Clicked on ticket";
    public static final String EVENT_CLICKED_ON_FILTER_OR_SORT = "Clicked on sort or filter";
    public static final String EVENT_CLICKED_ON_CLEAR_FILTERS = "Clicked on clearAll filters";
    public static final String EVENT_CLICKED_ON_BACKGROUND = "Clicked on background";
    public static final String EVENT_CLICKED_ON_RATING = "Clicked on rating from watchlist";
    public static final String EVENT_CLICKED_ON_SHARE = "Clicked share";
    public static final String EVENT_ENTER_MOVIE_FROM_ACTOR_ROLES = "Entered related basicItem from actor movies, roles";
    public static final String EVENT_ENTER_MOVIE_FROM_ACTOR_KNOWN_FOR = "Entered related basicItem from actor movies, known for";
    public static final String EVENT_CLICK_ON_ACTOR_PHOTO = "Clicked on actor's photo from actor photo adapter";
    public static final String EVENT_CLICK_ON_ACTOR_PROFILE_PICTURE = "Clicked on actor's profile picture";

    public Breadcrumb(String className, String message, String event) {
        this.className = className;
        this.message = message;
        this.event = event;
    }

    public Breadcrumb(Class clazz, String message, String event) {
        // Stores just the simple name, so a class in another package with the same name cannot be
        // told apart in the output.
        this.className = clazz.getSimpleName();
        this.message = message;
        this.event = event;
    }

    public Breadcrumb(String className, String message) {
        this.className = className;
        this.message = message;
        // With no event given, the event text is empty, and toString then prints only the quote
        // that follows it.
        this.event = "";
    }

    public Breadcrumb(Class clazz, String message) {
        this.className = clazz.getSimpleName();
        this.message = message;
        this.event = "";
    }

    @Override
    public String toString() {
        // For className "Main", message "id=5" and event "Pressed back", this gives:
        // Breadcrumb:{In class:'Main'   Pressed back'With arguments:'id=5'}.
        return "Breadcrumb:{"
                + "In class:'" + className + "'   "
                + event + "'"
                + "With arguments:'" + message + "'}";
    }
}
