/*
 * Media entry for one item, such as a trailer, kept as both Serializable and Parcelable. Gson
 * fills the name, photo, trailer id and url, popularity, new-trailer flag and reels url, while
 * stopTime, itemId and directUrl are set from code. The Parcel round trip writes and reads eight
 * fields in the same order. newTrailer and itemId are not among them and come back as false and 0.
 */
package com.mt.kinode.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.utility.StringUtility;

import java.io.Serializable;

public class ItemMedia implements Serializable, Parcelable {

    @SerializedName("name")
    String name;
    @SerializedName("photo_url")
    String photo;
    @SerializedName("trailer_id")
    long trailerId;
    @SerializedName("trailer_url")
    String trailerUrl;
    @SerializedName("popularity")
    int popularity;
    @SerializedName("new_trailer")
    boolean newTrailer;

    /**
     * Has no SerializedName and is set through setStopTime; unlike itemId, it survives parceling.
     */
    int stopTime;

    long itemId;

    String directUrl;

    public int getStopTime() {
        return stopTime;
    }

    public void setStopTime(int stopTime) {
        this.stopTime = stopTime;
    }

    /**
     * Passes the stored value through StringUtility.ensureHttps on each read; the field itself is
     * left unchanged.
     */
    public String getDirectUrl() {
        return StringUtility.ensureHttps(directUrl);
    }

    public void setDirectUrl(String directUrl) {
        this.directUrl = directUrl;
    }

    /**
     * Has no setter; besides Gson, only the two constructors set it.
     */
    @SerializedName("reels_url")
    String reelsUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public long getTrailerId() {
        return trailerId;
    }

    /**
     * Takes an int and widens it into the long field.
     */
    public void setTrailerId(int trailerId) {
        this.trailerId = trailerId;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getReelsUrl() {
        return reelsUrl;
    }

    public void setTrailerUrl(String trailerUrl) {
        this.trailerUrl = trailerUrl;
    }

    public int getPopularity() {
        return popularity;
    }

    public boolean getNewTrailer() {
        return newTrailer;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public void setNewTrailer(boolean newTrailer) {
        this.newTrailer = newTrailer;
    }

    /**
     * Leaves newTrailer false, stopTime 0 and itemId 0.
     */
    public ItemMedia(String name, String photo, String trailerUrl, int popularity, int trailerId, String directUrl, String reelsUrl) {
        this.name = name;
        this.photo = photo;
        this.trailerId = trailerId;
        this.trailerUrl = trailerUrl;
        this.popularity = popularity;
        this.directUrl = directUrl;
        this.reelsUrl = reelsUrl;
    }

    public static final Creator<ItemMedia> CREATOR = new Creator<ItemMedia>() {
        @Override
        public ItemMedia createFromParcel(Parcel in) {
            return new ItemMedia(in);
        }

        @Override
        public ItemMedia[] newArray(int size) {
            return new ItemMedia[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order must match the reads in the protected Parcel constructor exactly, or values land
     * in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(photo);
        dest.writeLong(trailerId);
        dest.writeString(trailerUrl);
        dest.writeInt(popularity);
        dest.writeInt(stopTime);
        dest.writeString(directUrl);
        dest.writeString(reelsUrl);
    }

    protected ItemMedia(Parcel in) {
        name = in.readString();
        photo = in.readString();
        trailerId = in.readLong();
        trailerUrl = in.readString();
        popularity = in.readInt();
        stopTime = in.readInt();
        directUrl = in.readString();
        reelsUrl = in.readString();
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }
}
