/*
 * Holds one streaming category's movies, path and title; equality and hashCode depend on path
 * alone, so two instances with the same path but different titles or movies are equal and hash
 * alike.
 */
package com.mt.kinode.home.streaming.datamodel;

import com.mt.kinode.objects.Movie;

import java.util.List;

public class StreamingCategoryDataModel {
    private final List<Movie> movieList;
    private final String path;
    private final String title;
    private final long id;


    public StreamingCategoryDataModel(List<Movie> categoryList, String path, String title) {
        this.movieList = categoryList;
        this.path = path;
        this.title = title;
        // The id is the path's hash widened to long, and 0 when the path is null, so equal paths
        // always give equal ids.
        this.id = hashCode();
    }

    public List<Movie> getMovieList() {
        return movieList;
    }


    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        StreamingCategoryDataModel that = (StreamingCategoryDataModel) o;

        return path != null ? path.equals(that.path) : that.path == null;
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : 0;
    }
}
