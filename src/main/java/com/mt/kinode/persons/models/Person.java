/*
 * Holds one person's profile as parsed by Gson from the serialized names on its fields, plus the
 * display helpers built on it. Birth and death are stored as epoch seconds, multiplied by 1000 for
 * Java dates, and a zero timestamp means the date is absent. getBirthdayToDeathAndAgeString
 * combines the birthday string, the death-day string and getAge into a single label. getKnownFor
 * merges movie and TV roles into one list sorted by popularity and capped at ten items.
 */
package com.mt.kinode.persons.models;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.SortComparators;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class Person {

    @SerializedName("person_id")
    private final long id;

    @SerializedName("name")
    private final String name;

    @SerializedName("also_known_as")
    private final List<String> knownAs;

    @SerializedName("biography")
    private final String biography;

    @SerializedName("birthday")
    private final long birthdayTimestamp;

    /**
     * Getters do not return this field; getBirthdayString formats birthdayTimestamp instead.
     */
    @SerializedName("birthday_string")
    private final String birthdayString;

    @SerializedName("deathday")
    private final long deathDayTimestamp;

    /**
     * Getters do not return this field; getDeathDayString formats deathDayTimestamp instead.
     */
    @SerializedName("deathday_string")
    private final String deathDayString;

    @SerializedName("place_of_birth")
    private final String placeOfBirth;

    @SerializedName("homepage")
    private final String homepage;

    @SerializedName("photo_url")
    private final String photo;

    @SerializedName("paths_to_photos")
    private final List<String> pathsToPhotos;

    @SerializedName("movies")
    private final List<Movie> movieRoles;

    @SerializedName("tv_shows")
    private final List<TvShow> tvShowRoles;

    /**
     * One formatter is shared by every Person, and it produces text such as "12 March, 1950".
     * Month names use the default locale that is current when the class loads.
     */
    private static final SimpleDateFormat dateFormatDayMonthYear = new SimpleDateFormat("dd MMMM, yyyy", Locale.getDefault());

    public Person(long id, String name, List<String> knownAs, String biography, long birthdayTimestamp, String birthdayString, long deathDayTimestamp,
                  String deathDayString, String placeOfBirth, String homepage, String photo, List<String> pathsToPhotos, List<Movie> movieRoles, List<TvShow> tvShowRoles) {
        this.id = id;
        this.name = name;
        this.knownAs = knownAs;
        this.biography = biography;
        this.birthdayTimestamp = birthdayTimestamp;
        this.birthdayString = birthdayString;
        this.deathDayTimestamp = deathDayTimestamp;
        this.deathDayString = deathDayString;
        this.placeOfBirth = placeOfBirth;
        this.homepage = homepage;
        this.photo = photo;
        this.pathsToPhotos = pathsToPhotos;
        this.movieRoles = movieRoles;
        this.tvShowRoles = tvShowRoles;
    }

    public long getId() {
        return id;
    }


    public String getName() {
        return name;
    }


    public List<String> getKnownAs() {
        return knownAs;
    }


    public String getBiography() {
        return biography;
    }


    public long getBirthdayTimestamp() {
        return birthdayTimestamp;
    }


    /**
     * Converts seconds to milliseconds and formats the result; a zero timestamp gives "" rather
     * than a 1970 date.
     */
    public String getBirthdayString() {
        if (birthdayTimestamp != 0) {
            Date date = new Date(birthdayTimestamp * 1000);
            return dateFormatDayMonthYear.format(date);
        }
        return "";
    }


    public long getDeathDayTimestamp() {
        return deathDayTimestamp;
    }


    /**
     * Has no zero check, so callers test deathDayTimestamp first, as
     * getBirthdayToDeathAndAgeString does.
     */
    public String getDeathDayString() {
        Date date = new Date(deathDayTimestamp * 1000);
        return dateFormatDayMonthYear.format(date);
    }


    /**
     * Puts the lifespan in milliseconds into a Calendar as if it were a time after the epoch, then
     * reads its year minus 1970 as the whole number of years. For example, a birth in 1950 and a
     * death sixty years later give a Calendar year of 2030, hence "60".
     */
    public String getAge() {
        if (birthdayTimestamp == 0) {
            return "";
        }
        long from = birthdayTimestamp * 1000L;
        long to = deathDayTimestamp * 1000L;

        // A zero death timestamp means the person is alive, so the age is counted up to the
        // current time.
        if (to == 0L) {
            to = System.currentTimeMillis();
        }

        Timber.e("from");
        Timber.e("to");

        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(to - from);

        int years = time.get(Calendar.YEAR);
        return String.valueOf(years - 1970);
    }


    /**
     * Example: "12 March, 1950 - 01 June, 2010 (60)". The death part is added only for a non-zero
     * death timestamp. A zero birthday leaves no age part.
     */
    public String getBirthdayToDeathAndAgeString() {
        StringBuilder stringBuilder = new StringBuilder(getBirthdayString());
        if (deathDayTimestamp != 0) {
            stringBuilder.append(" - ").append(getDeathDayString());
        }
        if (birthdayTimestamp != 0) {
            stringBuilder.append(" (").append(getAge()).append(")");
        }
        return stringBuilder.toString();
    }


    public String getPlaceOfBirth() {
        return placeOfBirth;
    }


    public String getHomepage() {
        return homepage;
    }


    public String getPhoto() {
        return photo;
    }


    public List<String> getPathsToPhotos() {
        return pathsToPhotos;
    }


    /**
     * Takes the movies first through ProjectUtility, then the TV shows, before sorting, so both
     * kinds compete on popularity; tvShowRoles must be non-null or the loop throws
     * NullPointerException. With more than ten items, the result is a subList view of the first
     * ten, backed by the sorted list.
     */
    public List<BasicItem> getKnownFor() {
        List<BasicItem> knownFor = new ArrayList<>();

        ProjectUtility.copyMoviesToBasicItems(movieRoles, knownFor);

        for (TvShow movie : tvShowRoles) {
            knownFor.add(movie);
        }

        SortComparators.sortByPopularityActorsKnownForList(knownFor);

        if (knownFor.size() > 10) {
            return knownFor.subList(0, 10);
        }

        return knownFor;
    }

    public List<Movie> getMovieRoles() {
        return movieRoles;
    }

    public List<TvShow> getTvShowRoles() {
        return tvShowRoles;
    }
}
