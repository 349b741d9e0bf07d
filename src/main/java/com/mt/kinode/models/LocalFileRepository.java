/*
 * Serves lookup data for genres, age ratings and release years from JSON files bundled as raw
 * resources, parsed with Gson. As an enum with one constant it acts as a process-wide singleton
 * that holds the application instance. It also lazily caches the genre and rating lists used by
 * the name lookups. getGenres and getRatings parse a fresh list on every subscription without
 * touching those caches, whereas getMovieSortValues reuses the genre cache and fills it if it is
 * empty. Its result is a flat list of heading rows followed by selectable rows.
 */
package com.mt.kinode.models;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.filters.models.MovieGenre;
import com.mt.kinode.filters.models.MovieRating;
import com.mt.kinode.filters.models.MovieYear;
import com.mt.kinode.interfaces.FileService;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.StringUtility;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Single;
import rx.Subscriber;

public enum LocalFileRepository implements FileService {

    INSTANCE;

    /**
     * Captured once, when the enum constant is first initialised; every later resource and string
     * lookup goes through this reference.
     */
    KinoDeApplication application = KinoDeApplication.getInstance();
    /**
     * Caches parsed on first use and kept for the life of the process; null means not yet loaded.
     */
    List<MovieGenre> genres;
    List<MovieRating> ratings;

    /**
     * Reads a raw resource fully into a string; on an IOException the stack trace is printed and
     * an empty string is returned instead.
     */
    @Override
    public String loadFileAsString(int id) {
        Resources resources = application.getResources();
        InputStream inputStream = resources.openRawResource(id);
        String inputStreamString = "";
        try {
            inputStreamString = ProjectUtility.inputStreamToString(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputStreamString;
    }

    @Override
    public String loadFileAsString(String fileName) {
        return null;
    }

    @Override
    public boolean saveFileAsString(String json) {
        return false;
    }

    /**
     * Turns a rating id into its display name by comparing the id text with String.valueOf of each
     * rating's numeric id, so "12" matches a rating whose id is 12. When nothing matches,
     * including a null id, the input is returned unchanged.
     */
    @Override
    public String getLocalPgRating(String ratingId) {
        if (ratings == null) {
            Type collectionType = new TypeToken<List<MovieRating>>() {
            }.getType();
            ratings = new Gson().fromJson(loadFileAsString(R.raw.pg_ratings), collectionType);
        }
        for (MovieRating rating : ratings) {
            if (TextUtils.equals(ratingId, String.valueOf(rating.getId()))) {
                return rating.getName();
            }
        }
        return ratingId;
    }

    /**
     * Matches each requested id against the genres' original names, ignoring case, and collects
     * display names in the order of genreIds. An id that matches no genre is skipped, and an id
     * given twice appears twice. StringUtility.stringFromGenres joins the collected names into the
     * returned text.
     */
    @Override
    public String getLocalGenreName(List<String> genreIds) {
        List<String> stringList = new ArrayList<>();
        if (genres == null) {
            Type collectionType = new TypeToken<List<MovieGenre>>() {
            }.getType();
            genres = new Gson().fromJson(loadFileAsString(R.raw.genres), collectionType);
        }
        for (String genreId : genreIds) {
            for (MovieGenre genre : genres) {
                if (genreId.toLowerCase().equals(genre.getOriginalName().toLowerCase())) {
                    stringList.add(genre.getName());
                }
            }
        }
        return StringUtility.stringFromGenres(stringList);
    }

    /**
     * Parses the genre file again on each subscription, independent of the genres cache, and sorts
     * the list by MovieGenre's natural order before emitting it.
     */
    @Override
    public Single<List<MovieGenre>> getGenres() {
        return Single.fromCallable(new Callable<List<MovieGenre>>() {
            @Override
            public List<MovieGenre> call() throws Exception {
                Type collectionType = new TypeToken<List<MovieGenre>>() {
                }.getType();
                List<MovieGenre> list = new Gson().fromJson(loadFileAsString(R.raw.genres), collectionType);
                Collections.sort(list);
                return list;
            }
        });
    }

    /**
     * Parses the rating file on each subscription and emits it in file order, without updating the
     * ratings cache.
     */
    @Override
    public Single<List<MovieRating>> getRatings() {
        return Single.fromCallable(new Callable<List<MovieRating>>() {
            @Override
            public List<MovieRating> call() throws Exception {
                Type collectionType = new TypeToken<List<MovieRating>>() {
                }.getType();
                return new Gson().fromJson(loadFileAsString(R.raw.pg_ratings), collectionType);
            }
        });
    }

    /**
     * Runs when subscribed, emits one list and then completes. The list holds a genres heading and
     * every genre, then a release-year heading and the years only if shouldDisplayYears is true,
     * and finally an age-rating heading with the ratings. A row is checked when selectedSortValues
     * contains an equal value, so matching depends on MovieSortValue's equals and hashCode.
     */
    @Override
    public Observable<List<MovieSortValue>> getMovieSortValues(HashSet<MovieSortValue> selectedSortValues, boolean shouldDisplayYears) {
        return Observable.create(new Observable.OnSubscribe<List<MovieSortValue>>() {
            @Override
            public void call(Subscriber<? super List<MovieSortValue>> subscriber) {
                Type collectionType = new TypeToken<List<MovieRating>>() {
                }.getType();
                Type collectionType2 = new TypeToken<List<MovieYear>>() {
                }.getType();
                List<MovieRating> pgRatings = new Gson().fromJson(loadFileAsString(R.raw.pg_ratings), collectionType);
                List<MovieYear> years = new Gson().fromJson(loadFileAsString(R.raw.years), collectionType2);

                List<MovieSortValue> list = new ArrayList<>();

                // Genres come from the cached field, loaded here if not yet filled
                if (genres == null) {
                    Type genreType = new TypeToken<List<MovieGenre>>() {
                    }.getType();
                    genres = new Gson().fromJson(loadFileAsString(R.raw.genres), genreType);
                }
                list.add(new MovieSortValue(application.getString(R.string.genres), MovieSortValue.Type.NAMING));
                for (MovieGenre genre : genres) {
                    MovieSortValue sortValue = new MovieSortValue(genre);
                    if (selectedSortValues.contains(sortValue)) {
                        sortValue.setChecked(true);
                    }
                    list.add(sortValue);
                }
                if (shouldDisplayYears) {
                    list.add(new MovieSortValue(application.getString(R.string.release_year), MovieSortValue.Type.NAMING));
                    for (MovieYear year : years) {
                        MovieSortValue sortValue = new MovieSortValue(year);
                        if (selectedSortValues.contains(sortValue)) {
                            sortValue.setChecked(true);
                        }
                        list.add(sortValue);
                    }
                }
                list.add(new MovieSortValue(application.getString(R.string.age_rating), MovieSortValue.Type.NAMING));
                for (MovieRating rating : pgRatings) {
                    MovieSortValue sortValue = new MovieSortValue(rating);
                    if (selectedSortValues.contains(sortValue)) {
                        sortValue.setChecked(true);
                    }
                    list.add(sortValue);
                }
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        });
    }
}
