/*
 * Static, stateless string helpers for display and link handling. They join id lists, names and
 * genres, parse query strings from deep links and URLs, and format news ages, ratings and decade
 * ranges. They also upgrade http URLs to https. The methods that take a Context read localized
 * strings and plurals from its resources.
 */
package com.mt.kinode.utility;

import android.content.Context;

import com.mt.kinode.R;
import com.mt.kinode.details.models.Person;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class StringUtility {

    private static final String PREFIX_HTTPS = "https";
    private static final String PREFIX_HTTP = "http";

    public static boolean validateEmail(String email) {
        return email.contains("@") && email.contains(".") && email.length() > 5;
    }

    /**
     * The separator also follows the last value, so [1, 2] with "," gives "1,2,". An empty list
     * gives "".
     */
    public static String stringFromIntegerList(List<Integer> intList, String seperator) {
        StringBuilder sb = new StringBuilder("");

        for (Integer value : intList) {
            sb.append(value);
            sb.append(seperator);
        }

        return sb.toString();
    }

    /**
     * Unlike the overload, a null or empty list returns null, and commas go only between values,
     * so [1, 2, 3] gives "1,2,3".
     */
    public static String stringFromIntegerList(List<Integer> intList) {
        StringBuilder sb = new StringBuilder("");

        if (intList == null || intList.size() <= 0) {
            return null;
        }

        for(int i=0; i<intList.size(); i++){
            sb.append(intList.get(i));
            if(i!=(intList.size()-1)) {
                sb.append(",");
            }
        }

        return sb.toString();
    }

    public static String stringFromPeople(List<Person> personList) {
        StringBuilder mergedString = new StringBuilder();
        if (personList == null || personList.size() < 1) {
            return mergedString.toString();
        }

        // only the first two names are used
        for (int i = 0; i < personList.size(); i++) {
            // Each kept name is capitalized and followed by ", ". The delete below removes the
            // final ", ", so three people give just the first two names.
            if (i < 2) {
                mergedString.append(ProjectUtility.capitalize(personList.get(i).getName()));
                mergedString.append(", ");
            }
        }
        mergedString.delete(mergedString.length() - 2, mergedString.length());
        return mergedString.toString();
    }

    public static Map<String, String> splitDeepLinkQuery(String deeplinkUri) throws UnsupportedEncodingException, MalformedURLException {
        String uri = deeplinkUri.replace("kinode://", "https://").replace("://kinode/", "://movies.example/");
        URL url = new URL(uri);
        return splitQuery(url);
    }

    /**
     * A URL with no query gives an empty map, and a pair without '=' is skipped.
     * For a repeated key the last value wins, and the key keeps its first position.
     */
    public static Map<String, String> splitQuery(URL url) throws UnsupportedEncodingException {
        Map<String, String> query_pairs = new LinkedHashMap<String, String>();
        String query = url.getQuery();
        if (query == null) {
            return query_pairs;
        }
        String[] pairs = query.split("&");
        for (String pair : pairs) {
            int idx = pair.indexOf("=");
            if (idx < 0) {
                continue;
            }
            // The value is everything after the first '=', so "a=b=c" maps a to "b=c" and "a="
            // maps a to "". Both parts are decoded as UTF-8.
            query_pairs.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"), URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
        }
        return query_pairs;
    }


    /**
     * @param mContext the context used for the localized strings
     * @return the NewsDate String in the following order:
     * Latest (< 1h)
     * x hours ago (1-24h)
     * Yesterday (25-48h)
     * Day before Yesterday (49-72h) -> only in German
     * otherwise the date, e.g. 20 November 2016
     */
    public static String formatNewsDateString(Context mContext, Date newsDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        String dateString = "";
        final Date now = new Date();
        // The absolute value makes a date in the future count like one equally far in the past.
        long difference = Math.abs(now.getTime() - newsDate.getTime());

        // The conversion truncates, so 59 minutes gives 0 ("latest") and 90 minutes gives 1.
        int hours = (int) TimeUnit.HOURS.convert(difference, TimeUnit.MILLISECONDS);
        // The formatted date stays as the result when no branch below replaces it, that is beyond
        // 72 hours, or at 49-72 hours outside German.
        dateString = dateFormat.format(newsDate);

        if (hours == 0) {
            dateString = mContext.getString( R.string.latest);
        } else if (hours > 0 && hours <= 24) {
            // hours is passed both as the quantity that picks the plural form and as the format
            // argument.
            dateString = mContext.getResources().getQuantityString(R.plurals.article_date, hours, hours);
        } else if (hours > 24 && hours <= 48) {
            dateString = mContext.getResources().getString( R.string.yesterday);
        } else if (hours > 48 && hours <= 72) {
            if (Locale.getDefault().getLanguage().equalsIgnoreCase("de")) {
                dateString = mContext.getResources().getString(R.string.day_before_yesterday);
            }
        }
        return dateString;
    }

    public static String stringFromGenres(List<String> genres) {
        if (genres == null || genres.size() < 1) {
            return "";
        }

        StringBuilder genreName = new StringBuilder();
        if (genres.size() > 2) {
            // subList is a view of the first two genres and is only read here.
            List<String> onlyTwo = genres.subList(0, 2);
            for (String genre : onlyTwo) {
                genreName.append(ProjectUtility.capitalize(genre));
                genreName.append(", ");
            }
        } else {
            for (String genre : genres) {
                genreName.append(ProjectUtility.capitalize(genre));
                genreName.append(", ");
            }
        }
        // Removes the ", " left after the last genre, so ["drama"] gives one capitalized word with
        // no comma.
        genreName.delete(genreName.length() - 2, genreName.length());
        return genreName.toString();
    }

    /**
     * Formats the IMDb rating as "x.x/10", or "-.-/10" when there is no rating.
     */
    public static String stringFromImdbRatingWithoutImdbString(float imdbRating) {
        // An exact zero counts as no rating. Locale.US keeps the decimal point in every locale, so
        // 6.5f gives "6.5/10".
        if (imdbRating == 0.0f) {
            return "-.-/10";
        }
        return String.format(Locale.US, "%.1f/10", imdbRating);
    }
    public static String stringFromImdbRating(double imdbRating, Context context) {
        if (imdbRating == 0.0) {
            return "-.- " + context.getString(R.string.IMDb);
        }
        // The rating is formatted with one decimal and followed by the localized IMDb label, so
        // 6.5 gives "6.5 " plus that label.
        return String.format(Locale.US, "%.1f " + context.getString(R.string.IMDb), imdbRating);
    }

    /**
     * Null or empty input returns null. Each decade key maps to a range, with "1960" covering
     * 1900-1969. An unrecognized key appends nothing but still gets its comma, so ["1970", "x",
     * "2016"] gives "1970-1979,,2016-2016".
     */
    public static String stringFromYearsList(List<String> yearList) {
        StringBuilder sb = new StringBuilder("");

        if (yearList == null || yearList.size() <= 0) {
            return null;
        }

        for(int i=0; i<yearList.size(); i++){
            String year = yearList.get(i);

            switch (year) {
                case "1960":
                    sb.append("1900-1969");
                    break;
                case "1970":
                    sb.append("1970-1979");
                    break;
                case "1980":
                    sb.append("1980-1989");
                    break;
                case "1990":
                    sb.append("1990-1999");
                    break;
                case "2000":
                    sb.append("2000-2009");
                    break;
                case "2010":
                    sb.append("2010-2019");
                    break;
                case "2015":
                    sb.append("2015-2015");
                    break;
                case "2016":
                    sb.append("2016-2016");
                    break;
            }

            if(i!=(yearList.size()-1)) {
                sb.append(",");
            }
        }

        return sb.toString();
    }

    /**
     * Replaces the first "http" with "https" if the url is not null, contains "http" but not "https".
     */
    public static String ensureHttps(String url) {
        if (url != null && url.contains(PREFIX_HTTP) && !url.contains(PREFIX_HTTPS)) {
            return url.replaceFirst(PREFIX_HTTP, PREFIX_HTTPS);
        }
        return url;
    }
}
