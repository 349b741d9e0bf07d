/*
 * Holds a TV series as a BasicItem of type TV_SHOW, carrying stats and a list of seasons, and it
 * can be passed through a Parcel. Two derived queries walk the seasons. getLastSeasonWithProvides
 * finds and caches the index of the last season that lists any flat, rent or buy service.
 * getNextEpisode finds the first episode, in list order, whose air date is still in the future.
 */
package com.mt.kinode.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.details.interfaces.ImageTitleObject;
import com.mt.kinode.details.models.TvShowStats;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.ItemType;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class TvShow extends BasicItem implements ImageTitleObject{

    @SerializedName("stats")
    private TvShowStats stats;

    @SerializedName("seasons")
    private List<Season> seasons;

    /**
     * -1 marks the index as not yet computed. Once a season is found, the value is cached for
     * later calls.
     */
    private int lastSeasonWithServices = -1;

    public TvShow() {
        super(ItemType.TV_SHOW);
        stats = new TvShowStats();
        seasons = Collections.emptyList();
    }

    /**
     * Reads must follow the exact order that writeToParcel uses: the superclass fields, then
     * stats, then seasons.
     */
    protected TvShow(Parcel in) {
        super(in);
        stats = in.readParcelable(TvShowStats.class.getClassLoader());
        seasons = in.createTypedArrayList(Season.CREATOR);

    }

    public static final Creator<TvShow> CREATOR = new Creator<TvShow>() {
        @Override
        public TvShow createFromParcel(Parcel in) {
            return new TvShow(in);
        }

        @Override
        public TvShow[] newArray(int size) {
            return new TvShow[size];
        }
    };

    public List<Season> getSeasons() {
        return seasons;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(stats, flags);
        dest.writeTypedList(seasons);

    }

    public TvShowStats getStats() {
        return stats;
    }

    /**
     * Scans from the last index downwards and stops at the first season whose services exist and
     * have any non-empty list. With three seasons where only index 1 has rent services, the result
     * is 1. The result is a list index, not a season number. If no season qualifies, the loop
     * leaves -1, so the scan repeats on every call.
     */
    public int getLastSeasonWithProvides() {

        if (lastSeasonWithServices == -1) {
            for(lastSeasonWithServices = seasons.size()-1; lastSeasonWithServices >=0; lastSeasonWithServices--) {

                if(seasons.get(lastSeasonWithServices).getServices() != null &&
                    (seasons.get(lastSeasonWithServices).getServices().getFlatServiceList().size() > 0
                    || seasons.get(lastSeasonWithServices).getServices().getRentServiceList().size() > 0
                    || seasons.get(lastSeasonWithServices).getServices().getBuyServiceList().size() > 0)) {
                    break;
                }

            }
        }

        return lastSeasonWithServices;

    }

    public NextEpisode getNextEpisode(){

        // Converts the current time to seconds so it can be compared with the episode air dates.
        long actualTime = Math.round((Calendar.getInstance().getTimeInMillis()/ 1000f));
        Episode episode;
        if (seasons != null && !seasons.isEmpty()){
            for (Season season : seasons){
                if (season.getEpisodes() != null) {
                    for (int i = 0; i < season.getEpisodes().size(); i++) {
                        episode = season.getEpisodes().get(i);
                        // Strictly later than now, so an episode airing this exact second is
                        // skipped. Returns null when nothing is upcoming.
                        if (episode.getAirDate() > actualTime){
                            return new NextEpisode(season.getSeasonNumber(), episode.getEpisodeNumber(), episode.getAirDate());
                        }
                    }
                }
            }
        }

        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getSubtitle(){
        return null;
    }
}
