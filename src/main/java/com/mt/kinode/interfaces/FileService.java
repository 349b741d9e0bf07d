/*
 * Contract for reading and saving text files and for loading genre, rating and sort-value lists as
 * Rx Single or Observable streams. It also maps ratings and genre lists to local display strings.
 */
package com.mt.kinode.interfaces;

import com.mt.kinode.filters.models.MovieGenre;
import com.mt.kinode.filters.models.MovieRating;
import com.mt.kinode.models.MovieSortValue;

import java.util.HashSet;
import java.util.List;

import rx.Observable;
import rx.Single;

public interface FileService {
    String loadFileAsString(String fileName);

    String loadFileAsString(int resId);

    boolean saveFileAsString(String data);

    Single<List<MovieGenre>> getGenres();
    Single<List<MovieRating>> getRatings();

    String getLocalPgRating(String pgRating);

    Observable<List<MovieSortValue>> getMovieSortValues(HashSet<MovieSortValue> sortValues, boolean isTv);

    String getLocalGenreName(List<String> genres);
}
