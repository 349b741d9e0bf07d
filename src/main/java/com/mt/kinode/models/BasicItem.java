/*
 * Parcelable base model for a movie or TV show that Gson reads from JSON, with getters that build
 * display data from the raw fields. The ItemType given at construction decides isMovie and
 * isTvShow, and also which subclass getSortDate casts to. Director, writer and actor lists and the
 * localized genre string are built lazily from peopleList and genre and cached in fields, and
 * those caches are also written to the parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order.
 */
package com.mt.kinode.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.details.models.Person;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.StringUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BasicItem implements Parcelable {
    /**
     * The id comes from whichever of id, movie_id or tv_show_id the JSON contains.
     */
    @SerializedName(value = "id", alternate = {"movie_id", "tv_show_id"})
    protected final long id;
    @SerializedName("original_title")
    protected final String originalTitle;
    @SerializedName("title")
    protected final String title;
    @SerializedName("pg_rating")
    protected String pgRating;
    @SerializedName("poster_url")
    protected String posterUrl;
    @SerializedName("original_poster_url")
    private String originalPosterUrl;
    @SerializedName("photo_url")
    protected String photoUrl;
    @SerializedName("trailer_url")
    protected String trailerUrl;
    @SerializedName("ratings")
    protected Rating userRating;
    @SerializedName("people")
    protected List<Person> peopleList;
    @SerializedName("summary")
    protected String summary;
    @SerializedName("media")
    private List<ItemMedia> mediaList;
    @SerializedName("roles")
    private List<Role> roles;
    @SerializedName("genre")
    protected List<String> genre;
    @SerializedName("content_url")
    protected String adContentUrl;

    /**
     * Lazy caches filled by getDirectors, getWriters and getActors; null means the list has not
     * been built yet.
     */
    protected List<Person> directors, writers, actors;

    /**
     * Cache for getLocalGenreString; a null or empty value counts as not yet computed.
     */
    private String localGenre;

    private ItemType type;

    private boolean hasDetails;

    public BasicItem() {
        this(ItemType.UNKNOWN);
    }

    /**
     * Starts with id 0, empty titles and summary, and empty immutable lists, so those getters
     * never return null on an instance built here. pgRating, the URLs, roles and userRating stay
     * null.
     */
    public BasicItem(ItemType type) {
        this.type = type;
        id = 0;
        originalTitle = "";
        title = "";
        peopleList = Collections.emptyList();
        summary = "";
        mediaList = Collections.emptyList();
        genre = Collections.emptyList();
    }

    public String getLocalGenreString() {
        // Looks the localized name up once and caches it; a null or empty result is looked up
        // again on the next call.
        if (TextUtils.isEmpty(localGenre)) {
            localGenre = LocalFileRepository.INSTANCE.getLocalGenreName(genre);
        }
        return localGenre;
    }

    public boolean isMovie() {
        return type == ItemType.MOVIE;
    }

    public boolean isTvShow() {
        return type == ItemType.TV_SHOW;
    }

    public ItemType getType() {
        return type;
    }

    public static class Role implements Serializable {
        @SerializedName("person_role")
        String role;
        @SerializedName("character_name")
        List<String> characterNames;

        public String getRole() {
            return role;
        }

        public List<String> getCharacterNames() {
            return characterNames;
        }
    }

    /**
     * The cast depends on type, so MOVIE must only be set on Movie instances and TV_SHOW only on
     * TvShow instances; UNKNOWN returns 0.
     */
    public long getSortDate() {
        if (isMovie()) {
            return ((Movie) this).getMovieStats().getPremiereDate();
        } else if (isTvShow()) {
            return ((TvShow) this).getStats().getFirstAirDate();
        } else {
            return 0;
        }
    }

    public String getCharacterName() {
        // Any failure on the way, such as null or empty roles or character names, is caught and
        // yields an empty string.
        try {
            return roles.get(0).getCharacterNames().get(0);
        } catch (Exception e) {
            return "";
        }
    }

    public long getId() {
        return id;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getGenre() {
        return genre;
    }

    public String getPgRating() {
        return pgRating;
    }

    /**
     * Each read passes the stored URL through StringUtility.ensureHttps and leaves the field
     * unchanged; getOriginalPosterUrl returns its field with no such step.
     */
    public String getPosterUrl() {
        return StringUtility.ensureHttps(posterUrl);
    }

    public String getOriginalPosterUrl() {
        return originalPosterUrl;
    }

    public String getPhotoUrl() {
        return StringUtility.ensureHttps(photoUrl);
    }

    public String getTrailerUrl() {
        return StringUtility.ensureHttps(trailerUrl);
    }

    public void setUserRating(Rating userRating) {
        this.userRating = userRating;
    }

    public Rating getUserRating() {
        return userRating;
    }

    public List<Person> getPeopleList() {
        return peopleList;
    }

    public List<Role> getRoles() {
        return roles;
    }

    public String getSummary() {
        return summary;
    }

    public List<ItemMedia> getMediaList() {
        return mediaList;
    }

    /**
     * Convert genre list to a visual presentation
     *
     * @return String that can be used as a visual presentation.
     */
    public String getGenreAsAString() {
        // Takes at most the first two genres, passes each through ProjectUtility.capitalize and
        // appends it with a comma and space, then deletes the last two characters to drop the
        // trailing separator. Example: for drama, comedy, crime only the first two are appended,
        // giving "X, Y, ", which becomes "X, Y".
        if (genre == null || genre.size() < 1) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();

        List<String> resultList;
        if (genre.size() > 2) {
            resultList = new ArrayList<>(genre).subList(0, 2);
            for (String actor : resultList) {
                stringBuilder.append(ProjectUtility.capitalize(actor)).append(", ");
            }
        } else {
            for (String actor : genre) {
                stringBuilder.append(ProjectUtility.capitalize(actor)).append(", ");
            }
        }

        stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
        return stringBuilder.toString();
    }

    /**
     * Returns the first genre.
     *
     * @return String that can be used as a visual presentation.
     */
    public String getGenreAsASingleString() {
        // Returns the first genre as stored, without capitalizing it; a null or empty list gives
        // an empty string.
        if (genre == null || genre.size() <= 0) {
            return "";
        }
        List<String> genreList = new ArrayList<>(genre);
        return genreList.get(0);
    }

    /**
     * Retruns genre list
     *
     * @return return list of genre names, i.e. drama, comedy.
     */
    public List<String> getGenreList() {
        // Returns a new mutable copy on each call, so callers can change it without touching
        // genre; a null genre gives an empty list.
        if (genre != null) {
            return new ArrayList<>(genre);
        }
        return new ArrayList<>();
    }

    /**
     * Filters the people list down to directors.
     *
     * @return List of directors.
     */
    public List<Person> getDirectors() {
        // Built once from peopleList by keeping each person whose role contains director, then
        // cached. A null peopleList returns a new empty list and caches nothing, so later calls
        // try again.
        if (directors == null) {
            if (peopleList == null) {
                return new ArrayList<>();
            }
            directors = new ArrayList<>();
            for (Person p : peopleList) {
                if (p.getRole().contains("director")) {
                    directors.add(p);
                }
            }
        }

        return directors;
    }

    /**
     * Filters the people list down to writers.
     *
     * @return List of writers.
     */
    public List<Person> getWriters() {
        // Same caching rule as getDirectors, keeping people whose role contains writer.
        if (writers == null) {
            if (peopleList == null) {
                return new ArrayList<>();
            }
            writers = new ArrayList<>();
            for (Person p : peopleList) {
                if (p.getRole().contains("writer")) {
                    writers.add(p);
                }
            }
        }

        return writers;
    }

    public List<Person> getCreators() {
        // Not cached: each call filters peopleList again for roles containing creator.
        List<Person> creators = new ArrayList<>();
        if (peopleList == null) {
            return creators;
        }
        for (Person p : peopleList) {
            if (p.getRole().contains("creator")) {
                creators.add(p);
            }
        }
        return creators;
    }

    /**
     * Filters the people list down to actors.
     *
     * @return List of actors.
     */
    public List<Person> getActors() {
        // Unlike getDirectors, the cache is assigned before the null check, so a null peopleList
        // leaves actors cached as an empty list and later calls return that list.
        if (actors == null) {
            actors = new ArrayList<>();
            if (peopleList == null) {
                return new ArrayList<>();
            }
            for (Person p : peopleList) {
                if (p.getRole().contains("actor")) {
                    actors.add(p);
                }
            }
        }

        return actors;
    }

    public String getActorsAsAString() {
        // Fills the cache and recurses once; after getActors runs, actors is never null, so the
        // second call goes on to formatting.
        if (actors == null) {
            getActors();
            return getActorsAsAString();
        }

        if (actors.size() == 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();

        List<Person> resultList;
        // Same formatting as getGenreAsAString: at most two capitalized names, separated by a
        // comma and space, with the trailing separator deleted.
        if (actors.size() > 2) {
            resultList = new ArrayList<>(actors).subList(0, 2);
            for (Person actor : resultList) {
                stringBuilder.append(ProjectUtility.capitalize(actor.getName())).append(", ");
            }
        } else {
            for (Person actor : actors) {
                stringBuilder.append(ProjectUtility.capitalize(actor.getName())).append(", ");
            }
        }

        stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
        return stringBuilder.toString();
    }

    public String getAdContentUrl() {
        return adContentUrl;
    }

    public boolean hasDetails() {
        return hasDetails;
    }

    public void setHasDetails(boolean hasDetails) {
        this.hasDetails = hasDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The type is written by name, so it must be non-null. Null directors, writers or actors lists
     * are written as null and read back as null, so those caches rebuild after unparceling.
     * hasDetails is written as a one-element boolean array.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.type.name());
        dest.writeString(this.originalTitle);
        dest.writeString(this.title);
        dest.writeStringList(this.genre);
        dest.writeString(this.pgRating);
        dest.writeString(this.posterUrl);
        dest.writeString(this.originalPosterUrl);
        dest.writeString(this.photoUrl);
        dest.writeString(this.trailerUrl);
        dest.writeSerializable(this.userRating);
        dest.writeTypedList(this.peopleList);
        dest.writeString(this.summary);
        dest.writeTypedList(this.mediaList);
        // Role implements Serializable, so writeList stores each role as a serializable value.
        dest.writeList(this.roles);
        dest.writeTypedList(this.directors);
        dest.writeTypedList(this.writers);
        dest.writeTypedList(this.actors);
        dest.writeString(this.localGenre);
        dest.writeBooleanArray(new boolean[]{this.hasDetails});
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later field.
     */
    protected BasicItem(Parcel in) {
        this.id = in.readLong();
        // ItemType.valueOf throws if the stored name matches no enum constant.
        this.type = ItemType.valueOf(in.readString());
        this.originalTitle = in.readString();
        this.title = in.readString();
        this.genre = in.createStringArrayList();
        this.pgRating = in.readString();
        this.posterUrl = in.readString();
        this.originalPosterUrl = in.readString();
        this.photoUrl = in.readString();
        this.trailerUrl = in.readString();
        this.userRating = (Rating) in.readSerializable();
        this.peopleList = in.createTypedArrayList(Person.CREATOR);
        this.summary = in.readString();
        this.mediaList = in.createTypedArrayList(ItemMedia.CREATOR);
        this.roles = new ArrayList<>();
        // readList fills an existing list, so an empty ArrayList is created first; the Role class
        // loader lets the stored roles be resolved.
        in.readList(this.roles, Role.class.getClassLoader());
        this.directors = in.createTypedArrayList(Person.CREATOR);
        this.writers = in.createTypedArrayList(Person.CREATOR);
        this.actors = in.createTypedArrayList(Person.CREATOR);
        this.localGenre = in.readString();
        boolean[] booleans = new boolean[1];
        in.readBooleanArray(booleans);
        this.hasDetails = booleans[0];
    }

    /**
     * Always rebuilds a BasicItem instance, even when the type read back is MOVIE or TV_SHOW.
     */
    public static final Parcelable.Creator<BasicItem> CREATOR = new Parcelable.Creator<BasicItem>() {
        @Override
        public BasicItem createFromParcel(Parcel source) {
            return new BasicItem(source);
        }

        @Override
        public BasicItem[] newArray(int size) {
            return new BasicItem[size];
        }
    };
}
