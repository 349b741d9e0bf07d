/*
 * Holds one season of a series, with its episodes and service holder, in the form Gson reads from
 * JSON and Android passes between components as a Parcelable. Field initializers and the
 * no-argument constructor supply empty defaults, so a season whose JSON lacks keys returns zeros,
 * empty strings and an empty episode list. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them.
 */
package com.mt.kinode.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.models.ItemServiceHolder;

import java.util.Collections;
import java.util.List;

public class Season implements Parcelable {


    @SerializedName("id")
    private long id = 0;

    @SerializedName("title")
    private String title = "";

    @SerializedName("season_number")
    private Integer seasonNumber = 0;

    @SerializedName("air_date")
    private long airDate = 0;

    @SerializedName("air_date_string")
    private String airDateString = "";

    @SerializedName("poster_url")
    private String posterUrl = "";

    @SerializedName("summary")
    private String summary = "";

    /**
     * Initialized to null here but replaced with an empty list in the no-argument constructor, so
     * a default-built season never returns null.
     */
    @SerializedName("episodes")
    private List<Episode> episodes = null;

    @SerializedName("services")
    private ItemServiceHolder holder = new ItemServiceHolder();

    public Season() {
        episodes = Collections.emptyList();
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public long getAirDate() {
        return airDate;
    }

    public String getAirDateString() {
        return airDateString;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getSummary() {
        return summary;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public ItemServiceHolder getServices() {return holder;}

    /**
     * The only setter, used to replace the service holder after construction.
     */
    public void setServices(ItemServiceHolder holder) {this.holder = holder;}

    protected Season(Parcel in) {
        id = in.readLong();
        title = in.readString();
        // Read as a boxed value to pair with writeValue, which lets a null season number survive
        // the parcel round trip.
        seasonNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        airDate = in.readLong();
        airDateString = in.readString();
        posterUrl = in.readString();
        summary = in.readString();
        // Pairs with writeTypedList below and rebuilds each episode through Episode.CREATOR.
        episodes = in.createTypedArrayList(Episode.CREATOR);
        holder = in.readParcelable(ItemServiceHolder.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeValue(seasonNumber);
        dest.writeLong(airDate);
        dest.writeString(airDateString);
        dest.writeString(posterUrl);
        dest.writeString(summary);
        dest.writeTypedList(episodes);
        dest.writeParcelable(holder, flags);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Season> CREATOR = new Parcelable.Creator<Season>() {
        @Override
        public Season createFromParcel(Parcel in) {
            return new Season(in);
        }

        @Override
        public Season[] newArray(int size) {
            return new Season[size];
        }
    };
}
