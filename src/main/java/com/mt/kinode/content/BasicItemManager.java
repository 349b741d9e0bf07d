/*
 * Holds app-wide, in-memory state for the content screens as one enum singleton: the current item
 * list, intro movies, media entries, cached movie and TV show details keyed by id, the items
 * chosen for the details, trailer, rating and booking screens, and the last list responses plus
 * person, user data and watchlist transfer. One screen stores a value through a setter and another
 * reads it back later, so nothing here fetches or persists data. Getters hand out the live lists
 * and maps, so callers change the shared state directly.
 */
package com.mt.kinode.content;

import com.mt.kinode.cinemadetails.models.CinemaDetailResponseWrapper;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.ItemMedia;
import com.mt.kinode.models.ItemsResponse;
import com.mt.kinode.models.NowPlayingResponse;
import com.mt.kinode.models.UserData;
import com.mt.kinode.models.WatchlistTransfer;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.persons.models.Person;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public enum BasicItemManager {
    INSTANCE;

    /**
     * Starts as an empty ArrayList; setItemList keeps the caller's own list, so later changes by
     * that caller show up here and clearAll empties that same list.
     */
    private List<BasicItem> itemList;
    private List<Movie> introMovieList;
    private List<ItemMedia> movieMedias;
    /**
     * Movie details keyed by movie id; there is no setter, so callers fill it through
     * getMovieDetailsMap.
     */
    private HashMap<Long, Movie> movieDetailsMap;
    /**
     * Same idea for TV shows, but clearAll leaves this map untouched, so its entries outlive a
     * reset.
     */
    private HashMap<Long, TvShow> tvShowDetailsMap;

    private BasicItem detailsItem, trailerItem, ratingItem;
    private Movie movieToBook;

    private NowPlayingResponse nowPlayingResponse, comingSoonResponse, streamingResponse;
    private ItemsResponse tvSeriesResponse;
    private CinemaDetailResponseWrapper cinemaDetailResponseWrapper;

    private Person person;
    private UserData userData;

    private WatchlistTransfer watchlistTransfer;

    BasicItemManager() {
        itemList = new ArrayList<>();
        introMovieList = new ArrayList<>();
        movieMedias = new ArrayList<>();
        movieDetailsMap = new HashMap<>();
        tvShowDetailsMap = new HashMap<>();
    }

    public BasicItem getTrailerItem() {
        return trailerItem;
    }

    public void setTrailerItem(BasicItem trailerItem) {
        this.trailerItem = trailerItem;
    }

    public Movie getMovieToBook() {
        return movieToBook;
    }

    public void setMovieToBook(Movie movieToBook) {
        this.movieToBook = movieToBook;
    }

    public void setItemList(List<BasicItem> itemList) {
        this.itemList = itemList;
    }

    public List<BasicItem> getItemList() {
        return itemList;
    }

    public BasicItem getDetailsItem() {
        return detailsItem;
    }

    public void setDetailsItem(BasicItem detailsItem) {
        this.detailsItem = detailsItem;
    }

    public BasicItem getRatingItem() {
        return ratingItem;
    }

    public void setRatingItem(BasicItem ratingItem) {
        this.ratingItem = ratingItem;
    }

    /**
     * Linear scan of itemList comparing ids with ==; returns the first match, so with duplicate
     * ids the earliest wins, and null when nothing matches or the list is empty.
     */
    public BasicItem getItemById(long movieId) {
        for (BasicItem basicItem : itemList) {
            if (basicItem.getId() == movieId) {
                return basicItem;
            }
        }
        return null;
    }

    public List<ItemMedia> getMovieMedias() {
        return movieMedias;
    }

    public List<Movie> getIntroMovieList() {
        return introMovieList;
    }

    public void setIntroMovieList(List<Movie> introMovieList) {
        this.introMovieList = introMovieList;
    }

    /**
     * Empties the three lists and the movie details map in place, so references handed out earlier
     * see them empty too, and sets the selected items, stored responses, person, user data and
     * watchlist transfer back to null. tvShowDetailsMap and cinemaDetailResponseWrapper keep their
     * values. Each list must be non-null and mutable, because clear() is called on whatever was
     * last set.
     */
    public void clearAll() {
        itemList.clear();
        introMovieList.clear();
        movieMedias.clear();
        movieDetailsMap.clear();
        trailerItem = null;
        detailsItem = null;
        ratingItem = null;
        movieToBook = null;
        nowPlayingResponse = null;
        comingSoonResponse = null;
        tvSeriesResponse = null;
        streamingResponse = null;
        person = null;
        userData = null;
        watchlistTransfer = null;
    }

    public NowPlayingResponse getNowPlayingResponse() {
        return nowPlayingResponse;
    }

    public void setNowPlayingResponse(NowPlayingResponse nowPlayingResponse) {
        this.nowPlayingResponse = nowPlayingResponse;
    }

    public NowPlayingResponse getComingSoonResponse() {
        return comingSoonResponse;
    }

    public void setComingSoonResponse(NowPlayingResponse comingSoonResponse) {
        this.comingSoonResponse = comingSoonResponse;
    }

    public ItemsResponse getTvSeriesResponse() {
        return tvSeriesResponse;
    }

    public void setTvSeriesResponse(ItemsResponse tvSeriesResponse) {
        this.tvSeriesResponse = tvSeriesResponse;
    }

    public NowPlayingResponse getStreamingResponse() {
        return streamingResponse;
    }

    public void setStreamingResponse(NowPlayingResponse streamingResponse) {
        this.streamingResponse = streamingResponse;
    }

    public CinemaDetailResponseWrapper getCinemaDetailResponseWrapper() {
        return cinemaDetailResponseWrapper;
    }

    public void setCinemaDetailResponseWrapper(CinemaDetailResponseWrapper cinemaDetailResponseWrapper) {
        this.cinemaDetailResponseWrapper = cinemaDetailResponseWrapper;
    }

    /**
     * Returns the live map rather than a copy; entries put by callers stay until clearAll.
     */
    public HashMap<Long, Movie> getMovieDetailsMap() {
        return movieDetailsMap;
    }

    public HashMap<Long, TvShow> getTvShowDetailsMap() {
        return tvShowDetailsMap;
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public WatchlistTransfer getWatchlistTransfer() {
        return watchlistTransfer;
    }

    public void setWatchlistTransfer(WatchlistTransfer watchlistTransfer) {
        this.watchlistTransfer = watchlistTransfer;
    }
}
