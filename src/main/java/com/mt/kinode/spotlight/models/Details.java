/*
 * Holds one title's detail data, which Gson fills from the JSON keys named in the SerializedName
 * annotations, and carries it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, and getGenreString formats the
 * genre list for display.
 */
package com.mt.kinode.spotlight.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.utility.ProjectUtility;

import java.util.ArrayList;
import java.util.List;

public class Details implements Parcelable{

    @SerializedName("title")
    public final String title;

    @SerializedName("poster_url")
    public final String posterUrl;

    @SerializedName("genre")
    public final List<String> genres;

    @SerializedName("duration")
    public final String duration;

    @SerializedName("watchlist_count")
    public final int watchlistCount;

    @SerializedName("imdb_id")
    public final String imdbId;

    @SerializedName("imdb_rating")
    public final double imdbRating;


    public Details(String title, String posterUrl, List<String> genres, String duration, int watchlistCount, String imdbId, double imdbRating){
        this.title = title;
        this.posterUrl = posterUrl;
        this.genres = genres;
        this.duration = duration;
        this.watchlistCount = watchlistCount;
        this.imdbId = imdbId;
        this.imdbRating = imdbRating;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format: the Parcel constructor reads the same seven values
        // in this exact sequence, so any reordering or added field must be mirrored there.
        dest.writeString(this.title);
        dest.writeString(this.posterUrl);
        dest.writeStringList(this.genres);
        dest.writeString(this.duration);
        dest.writeInt(this.watchlistCount);
        dest.writeString(this.imdbId);
        dest.writeDouble(this.imdbRating);
    }

    protected Details(Parcel in) {
        this.title = in.readString();
        this.posterUrl = in.readString();
        // createStringArrayList is the read counterpart of writeStringList above and yields an
        // ArrayList.
        this.genres = in.createStringArrayList();
        this.duration = in.readString();
        this.watchlistCount = in.readInt();
        this.imdbId = in.readString();
        this.imdbRating = in.readDouble();
    }

    public static final Parcelable.Creator<Details> CREATOR = new Parcelable.Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel source) {
            return new Details(source);
        }

        @Override
        public Details[] newArray(int size) {
            return new Details[size];
        }
    };

    /**
     * Returns at most the first two genres, each passed through ProjectUtility.capitalize and
     * joined with ", "; for example, a list of three genres gives only the first two, separated by
     * one comma.
     */
    public String getGenreString() {
        if (genres != null  && genres.size() >= 1) {
            StringBuilder stringBuilder = new StringBuilder();
            if (genres.size() > 2) {
                ArrayList<String> genreList = new ArrayList<>(genres);
                List<String> subGenres = genreList.subList(0, 2);
                for (String genre : subGenres) {
                    stringBuilder.append(ProjectUtility.capitalize(genre)).append(", ");
                }
            } else {
                for (String genre : genres) {
                    stringBuilder.append(ProjectUtility.capitalize(genre)).append(", ");
                }
            }

            // Every appended genre ends in ", ", so dropping the last two characters removes the
            // trailing separator; this point is reached only after at least one genre has been
            // appended.
            stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
            return stringBuilder.toString();
        } else if (genres != null)
            return genres.toString();
        // A null list gives an empty string, while an empty list takes the branch above and
        // returns its toString form.
        return "";
    }
}
