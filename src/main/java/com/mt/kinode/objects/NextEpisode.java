/*
 * Immutable result holder for a season number, an episode number and an air date.
 */
package com.mt.kinode.objects;

/**
 * The next episode to air, as found by TvShow.getNextEpisode(). airDate is in seconds since the
 * epoch.
 */
public class NextEpisode {
    /**
     * A boxed Integer, so it can be null; callers must check it before unboxing.
     */
    private final Integer seasonNumber;
    private final int episodeNumber;
    private final int airDate;

    public NextEpisode(Integer seasonNumber, int episodeNumber, int airDate) {
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.airDate = airDate;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public int getAirDate() {
        return airDate;
    }
}
