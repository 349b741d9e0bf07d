/*
 * Immutable key data plus a mutable checked flag, built from a genre, year or rating model, or
 * from a name alone for header rows.
 */
package com.mt.kinode.models;

import com.mt.kinode.filters.models.MovieGenre;
import com.mt.kinode.filters.models.MovieRating;
import com.mt.kinode.filters.models.MovieYear;

/**
 * One row of the sort/filter list: a NAMING header, or a genre, year or age rating entry. Equality
 * uses type, id and name, never the checked flag, so a selected set can be matched against fresh
 * rows.
 */
public class MovieSortValue {

    public enum Type {
        NAMING, GENRE, YEAR, RATING
    }

    private final int id;
    private final String name;
    private final Type type;
    private boolean checked;

    /**
     * Header rows get id 0, so two headers are equal only when their names match.
     */
    public MovieSortValue(String name, Type type) {
        this(0, name, type);
    }

    public MovieSortValue(MovieGenre genre) {
        // Takes the genre's display name, so equality with another row depends on the form getName
        // returns.
        this(genre.getId(), genre.getName(), Type.GENRE);
    }

    public MovieSortValue(MovieYear year) {
        this(year.getId(), year.getName(), Type.YEAR);
    }

    public MovieSortValue(MovieRating rating) {
        this(rating.getId(), rating.getName(), Type.RATING);
    }

    /**
     * Every public constructor ends here, and checked starts false.
     */
    private MovieSortValue(int id, String name, Type type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MovieSortValue that = (MovieSortValue) o;
        // The type is compared too, so a genre and a rating that share an id and a name stay
        // distinct.
        return id == that.id && type == that.type
                && (name == null ? that.name == null : name.equals(that.name));
    }

    @Override
    public int hashCode() {
        // Mixes id, name and type with the factor 31, the same fields equals uses; checked is left
        // out, so toggling it never moves an entry inside a hash set.
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }
}
