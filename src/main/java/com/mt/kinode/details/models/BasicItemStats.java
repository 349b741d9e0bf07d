/*
 * Holds an item's country and languages strings, filled by Gson through the SerializedName keys
 * and passed between Android components as a Parcelable.
 */
package com.mt.kinode.details.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BasicItemStats implements Parcelable {

    @SerializedName("country")
    private String country;
    @SerializedName("languages")
    private String languages;

    /**
     * Gson can use this no-arg constructor, so keys absent from the JSON leave the "-" default.
     */
    BasicItemStats(){
        country="-";
        languages="-";
    }

    public String getCountry() {
        return country;
    }

    public String getLanguages() {
        return languages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.country);
        dest.writeString(this.languages);
    }

    BasicItemStats(Parcel in) {
        this.country = in.readString();
        this.languages = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BasicItemStats> CREATOR = new Parcelable.Creator<BasicItemStats>() {
        @Override
        public BasicItemStats createFromParcel(Parcel source) {
            return new BasicItemStats(source);
        }

        @Override
        public BasicItemStats[] newArray(int size) {
            return new BasicItemStats[size];
        }
    };
}
