/*
 * Callbacks through which a presenter drives the details screen. They cover loading state, basic
 * info, summary, trailers, show dates and filters, seasons, people, stats, ratings, streaming, buy
 * and rent services, coming-soon state, related items, the watchlist and user comments. Many
 * sections come as show/hide pairs, so an implementation must handle both calls to switch a
 * section on and off.
 */
package com.mt.kinode.details.interfaces;

import com.mt.kinode.details.ItemInfoViewModel;
import com.mt.kinode.details.models.BasicItemStats;
import com.mt.kinode.details.models.Person;
import com.mt.kinode.filters.models.MovieShowtime;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.ItemMedia;
import com.mt.kinode.models.ItemService;
import com.mt.kinode.objects.Season;
import com.mt.kinode.objects.ShowDate;
import com.mt.kinode.objects.UserComment;

import java.util.List;

public interface DetailsView {

    void showBasicMovieInfo(ItemInfoViewModel basicItem);

    void startRateActivity(float rating);

    void showError();

    void showMovieSummary(String summary);

    void showTrailersGallery(List<ItemMedia> movieMedia);

    void showAds();

    void showEditRating();

    void hideEditRating();

    /**
     * Receives the full show-date list, while filterShowDates receives a filtered subset to
     * display.
     */
    void showShowDates(List<ShowDate> showDates);

    void setItemDetails(BasicItem item);

    void displayEmptyTrailers();

    void showSeasons(List<Season> movieSeasons, int selectedSeasonNumber);

    void showShowtimeFilters(List<MovieShowtime> showtimeFilters);

    void filterShowDates(List<ShowDate> filteredShowDates);

    void setItemRated(boolean rated, float rating);

    void hideStreamingServices(boolean animatePriceLoader);

    void showBuyServices(List<ItemService> buyServices);

    void showRentDivider(boolean hide);

    void showDirectorsAndWriters(List<Person> directors, List<Person> writers);

    void showStats(BasicItemStats stat);

    void hideStats();

    void showStreamingComingSoon();

    void showStreamingServices(List<ItemService> streamingServices);

    void showItemAddedToWatchlist(boolean inWatchlist, boolean isAdded);

    void showActors(List<Person> actors);

    void hideLoading();

    void showLoading();

    /**
     * Critics and fans each get a count and a rating, passed as separate arguments.
     */
    void showRatings(int criticsCount, float criticsRating, int fansCount, float fansRating);

    void hideBuyServices();

    void hideAllServices();

    void showComingSoon(String date);

    void hideComingSoon();

    void showRelatedItems(List<BasicItem> basicItems);

    void hideRelatedItems();

    void showCreators(List<Person> creators);

    void setItemInWatchlist(boolean inWatchlist);

    /**
     * The total is passed separately from the list of comments.
     */
    void showUserComments(List<UserComment> comments, int total);
}
