/*
 * Sorts item, movie and cinema lists in place with Collections.sort, which is stable, so elements
 * with equal keys keep their earlier order. The popularity and date sorts put the highest values
 * first, while the cinema sorts go by ascending distance or by name. sortCinemasWithItemFirst and
 * sortCinemasIfFavoritesExist mutate the list they are given and return that same list.
 * sortCinemasIfFavoritesExist reads favorite ids from CinemasManager.INSTANCE, pulls the favorites
 * out, sorts both groups by distance and puts the favorites in front.
 */
package com.mt.kinode.utility;

import com.mt.kinode.content.CinemasManager;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.ItemMedia;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.Movie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SortComparators {
    private static final String TAG = "SortComparators";

    public static void sortByPopularityDescending(List<BasicItem> basicItems) {
        if(basicItems.size() > 0) {
            // Negating the ascending comparison gives highest popularity first, so 8.5 sorts
            // before 3.2.
            Collections.sort(basicItems, (itemMedia, itemMediaAfter) ->
                    Float.compare(itemMedia.getUserRating().getPopularity(), itemMediaAfter.getUserRating().getPopularity()) * -1
            );
        }
    }

    public static void sortByPopularityActorsKnownForList(List<BasicItem> basicItems) {
        if(basicItems.size() > 0) {
            Collections.sort(basicItems, new Comparator<BasicItem>() {
                @Override
                public int compare(BasicItem basicItem, BasicItem basicItem2) {
                    // Passing the second item first gives descending popularity, the same order as
                    // sortByPopularityDescending.
                    return Double.compare(basicItem2.getUserRating().getPopularity(), basicItem.getUserRating().getPopularity());
                }
            });
        }
    }

    public static void sortByPremierDateActorsKnownForList(List<BasicItem> basicItems){
        if(basicItems.size() > 0) {
            Collections.sort(basicItems, new Comparator<BasicItem>() {
                @Override
                public int compare(BasicItem basicItem, BasicItem basicItem2) {
                    // Arguments are swapped, so the latest sort date comes first.
                    return Double.compare(basicItem2.getSortDate(), basicItem.getSortDate());
                }
            });
        }
    }

    public static void sortByWatchlistCount(List<ItemMedia> itemMedias) {
        if(itemMedias.size() > 0) {
            Collections.sort(itemMedias, new Comparator<ItemMedia>() {
                @Override
                public int compare(ItemMedia itemMedia, ItemMedia itemMediaAfter) {
                    // Orders by getPopularity, highest first, with the arguments swapped as in the
                    // sorts above.
                    return Float.compare(itemMediaAfter.getPopularity(), itemMedia.getPopularity());
                }
            });
        }
    }

    public static void sortByDate(List<Movie> movieList) {
        Collections.sort(movieList, new Comparator<Movie>() {
            @Override
            public int compare(Movie movie1, Movie movie2) {
                // Ascending premiere date, earliest first. Unlike the other sorts there is no size
                // check, which changes nothing because sorting an empty list has no effect.
                return movie1.getMovieStats().getPremiereDate() == movie2.getMovieStats().getPremiereDate() ? 0 :
                        movie1.getMovieStats().getPremiereDate() < movie2.getMovieStats().getPremiereDate() ? -1 : 1;
            }
        });
    }

    public static void sortCinemasByDistance(List<Cinema> cinemas) {
        if(cinemas.size() > 0) {
            Collections.sort(cinemas, new Comparator<Cinema>() {
                @Override
                public int compare(Cinema cinema1, Cinema cinema2) {
                    return Double.compare(cinema1.getDistanceInKm(), (cinema2.getDistanceInKm()));
                }
            });
        }
    }

    /**
     * isAutomaticLocation is fixed for the whole sort, so the list is ordered either all by
     * distance or all by name.
     */
    public static void sortCinemasByDistanceOrName(List<Cinema> cinemas, boolean isAutomaticLocation) {
        if(cinemas.size() > 0) {
            Collections.sort(cinemas, new Comparator<Cinema>() {
                @Override
                public int compare(Cinema cinema1, Cinema cinema2) {
                    if(isAutomaticLocation) {
                        return Double.compare(cinema1.getDistanceInKm(), (cinema2.getDistanceInKm()));
                    }
                    else {
                        // String.compareTo is case-sensitive, so "Zoo" sorts before "abc".
                        return cinema1.getName().compareTo(cinema2.getName());
                    }
                }
            });
        }
    }

    /**
     * Moves the first cinema whose id matches to index 0 and keeps the others in their relative
     * order. If nothing matches, the list is returned unchanged.
     */
    public static List<Cinema> sortCinemasWithItemFirst(List<Cinema> cinemas, int selectedKinoId) {
        for(int i=0; i<cinemas.size(); i++){
            Cinema cinema = cinemas.get(i);
            if(cinema.getCinemaId() == selectedKinoId){
                cinemas.remove(i);
                cinemas.add(0, cinema);
                break;
            }
        }
        return cinemas;
    }

    public static List<Cinema> sortCinemasIfFavoritesExist(List<Cinema> cinemas) {
        List<Cinema> favoritedCinemas = new ArrayList<>();

        // This check runs twice, before and after extraction, so the distance sorts below only
        // happen when favorites exist.
        if(CinemasManager.INSTANCE.getFavoriteCinemasIds().size() > 0) {
            for(int i=0; i<cinemas.size(); i++){
                Cinema cinema = cinemas.get(i);
                if(CinemasManager.INSTANCE.contains(cinema.getCinemaId())){
                    cinemas.remove(i);
                    // Removing shifts the next cinema into slot i, so i steps back and that cinema
                    // is still checked.
                    i--;
                    // Inserting at 0 reverses the order found, but the distance sort below
                    // overrides this except between favorites at equal distance.
                    favoritedCinemas.add(0, cinema);
                }
            }
        }
        else {
            sortCinemasByDistance(cinemas);
        }

        if(CinemasManager.INSTANCE.getFavoriteCinemasIds().size() > 0) {
            sortCinemasByDistance(favoritedCinemas);
            sortCinemasByDistance(cinemas);
        }

        // Favorites, already sorted by distance, go in front. With no favorites nothing is added.
        // For example A (5 km), B (1 km, favorite) and C (3 km) become B, C, A.
        cinemas.addAll(0, favoritedCinemas);

        return cinemas;
    }
}
