/*
 * Actions a details screen can request from its presenter. They cover loading movie or TV show
 * details and comments, rating, opening the IMDb rating, handling show dates and seasons, changing
 * the watchlist and saving a user rating with a comment. detach is the call that ends its use.
 */
package com.mt.kinode.details.interfaces;

import android.content.Context;

import com.mt.kinode.models.ItemType;
import com.mt.kinode.objects.Season;
import com.mt.kinode.objects.ShowDate;

import java.util.List;

public interface DetailsPresenter {
    void getDetailsForMovie(int id, long releaseDateInSeconds, int userStatus, long theaterId, boolean isFuture);

    void getDetailsForTvShow(long tvShowId, boolean seasonAdded);

    void detach();

    void getCommentsForItem(long itemId, ItemType itemType);

    void imdbRatingPressed(Context context, String imdbId);

    void startRateActivity(float rating);

    void setOriginalShowDates(List<ShowDate> showDates);

    void filterMovies();

    void resetShowDates();

    void selectSeason(Season season);
    
    void addToWatchlist(boolean movie);

    void removeFromWatchlist(boolean movie);

    void setUserRating(long itemId, float rating, String comment, boolean isMovie, boolean optOut);
}
