/*
 * Parcelable, Gson-mapped model of one episode: title, number, air date, image URL and summary,
 * exposed through getters only. writeToParcel and the Parcel constructor form a pair that carries
 * it between components, and the platform reaches that constructor through CREATOR.
 */
package com.mt.kinode.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Parcelable episode of a Season. airDate is in seconds since the epoch. The field defaults keep
 * the string getters non-null when Gson leaves keys out.
 */
public class Episode implements Parcelable {

    @SerializedName("title")
    private String title = "";

    @SerializedName("episode_number")
    private int episodeNumber = 0;

    /**
     * 0 when the reply has no air date.
     */
    @SerializedName("air_date")
    private int airDate = 0;

    @SerializedName("photo_url")
    private String photoUrl = "";

    @SerializedName("summary")
    private String summary = "";

    /**
     * This no-argument constructor lets Gson run the field initialisers, which is how missing keys
     * keep their defaults.
     */
    public Episode() {
    }

    public String getTitle() {
        return title;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public int getAirDate() {
        return airDate;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Must read in exactly the order writeToParcel writes.
     */
    protected Episode(Parcel in) {
        title = in.readString();
        episodeNumber = in.readInt();
        airDate = in.readInt();
        photoUrl = in.readString();
        summary = in.readString();
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so there are no special contents to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(episodeNumber);
        dest.writeInt(airDate);
        dest.writeString(photoUrl);
        dest.writeString(summary);
    }

    /**
     * Must be public, static and named CREATOR; the platform finds it by reflection, which is why
     * it reads as unused.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Episode> CREATOR = new Parcelable.Creator<Episode>() {
        @Override
        public Episode createFromParcel(Parcel in) {
            return new Episode(in);
        }

        @Override
        public Episode[] newArray(int size) {
            // An array of nulls of the asked size for the platform to fill.
            return new Episode[size];
        }
    };
}
