// Stand-in for the app's backend services (not the real service): the data it serves, read from
// standin/backend/data.json on the class path, and the date rules that turn it into answers.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

final class StandInData {
    /** Cinemas, showtimes and relative dates are all German local time. */
    static final ZoneId ZONE = ZoneId.of("Europe/Berlin");

    static class Genre { int genre_id; String name, original_name; }
    static class Service { int service_id; String name; }
    static class Cinema {
        int cinema_id, chain_id; String name, short_name, chain, address, city, zone, phone, web;
        double latitude, longitude;
    }
    static class Offer { String kind; int service_id; double price; String currency = "EUR"; String available_from; }
    static class Credit { long person_id; String role, character; }
    static class Trailer { long trailer_id; String name; int popularity; boolean new_trailer; }
    /** Fields shared by movies and TV shows. */
    static class Item {
        long id; String title, original_title, pg_rating, summary, country, languages, imdb_id;
        List<String> genre = new ArrayList<>();
        float popularity; double imdb_rating; int watchlist_count;
        List<Credit> people = new ArrayList<>();
        List<Trailer> trailers = new ArrayList<>();
        boolean isMovie() { return this instanceof Movie; }
        String key() { return (isMovie() ? "m" : "t") + id; }
    }
    static class Movie extends Item {
        String premiere, distributor, duration; double budget, revenue; Integer chart_position;
        List<Offer> offers = new ArrayList<>();
        List<Long> similar = new ArrayList<>();
    }
    static class Episode { int episode_number; String title, air_date, summary; }
    static class Season {
        long id; int season_number; String title, air_date, summary;
        List<Offer> offers = new ArrayList<>(); List<Episode> episodes = new ArrayList<>();
    }
    static class TvShow extends Item {
        String first_air_date, last_air_date, networks, episode_run_time;
        List<Season> seasons = new ArrayList<>();
    }
    static class Person {
        long person_id; String name, biography, birthday, deathday, place_of_birth, homepage;
        List<String> also_known_as = new ArrayList<>();
    }
    /** A weekly plan: the movie runs at the cinema on each day offset (0 = today) at each local time. */
    static class Schedule { int id, cinema_id; long movie_id; List<Integer> days; List<String> times; String value = ""; }
    static class ItemList { long list_id; String name; List<Long> movies; }
    static class SpotlightDef { String spotlight_type, target_link, title, subtitle; long target_id; }
    static class Comment {
        long comment_id; Long movie_id, tv_show_id; String account_name, review; float stars; int days_ago; boolean supporter;
    }
    static class News { String id, title, author, content; int hours_ago; }
    static class Notification { int notification_log_id; String action_type, action_value; }
    static class AppVersion {
        int id, group; String key, value, value_type; boolean android, iOS, production, development;
    }
    static class Place { String name, state, country, country_code; double latitude, longitude; }
    static class ShortLink { String query, referer; Integer cinema_id; Long movie_id, tv_show_id; boolean showtime; }
    static class Entry { Long movie_id, tv_show_id; float stars; String review; }
    static class SeedUser {
        String account_token, device_token, email, password, name;
        List<Entry> watchlist = new ArrayList<>(); List<Entry> ratings = new ArrayList<>();
    }

    List<Genre> genres; List<Service> services; List<Cinema> cinemas; List<Movie> movies; List<TvShow> tv_shows;
    List<Person> people; List<Schedule> showtimes; List<ItemList> lists; List<SpotlightDef> spotlights;
    List<Comment> comments; List<News> news; Notification notification; List<AppVersion> app_versions;
    List<Place> places; List<ShortLink> short_links; JsonObject settings; List<String> showtime_filters;
    List<SeedUser> users;

    /** Reads the data file and puts the server's root URL wherever it says {root}. */
    static StandInData load(String root) {
        try (InputStream in = StandInData.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IllegalStateException("standin/backend/data.json is not on the class path");
            String text = new Scanner(new InputStreamReader(in, StandardCharsets.UTF_8)).useDelimiter("\\A").next();
            return new Gson().fromJson(text.replace("{root}", root), StandInData.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    Movie movie(long id) { for (Movie m : movies) if (m.id == id) return m; return null; }
    TvShow tvShow(long id) { for (TvShow t : tv_shows) if (t.id == id) return t; return null; }
    Item item(String key) { long id = Long.parseLong(key.substring(1)); return key.startsWith("m") ? movie(id) : tvShow(id); }
    Person person(long id) { for (Person p : people) if (p.person_id == id) return p; return null; }
    Cinema cinema(long id) { for (Cinema c : cinemas) if (c.cinema_id == id) return c; return null; }
    ItemList list(String id) { for (ItemList l : lists) if (String.valueOf(l.list_id).equals(id)) return l; return null; }
    String serviceName(int id) { for (Service s : services) if (s.service_id == id) return s.name; return ""; }
    String genreName(int id) { for (Genre g : genres) if (g.genre_id == id) return g.original_name; return null; }

    static LocalDate today() { return LocalDate.now(ZONE); }

    /** "2019-03-14" or a day offset from today such as "+6" / "-10"; null for none. */
    static LocalDate date(String spec) {
        if (spec == null || spec.isEmpty()) return null;
        if (spec.startsWith("+") || spec.startsWith("-")) return today().plusDays(Long.parseLong(spec));
        return LocalDate.parse(spec);
    }

    /** Epoch seconds of the date's midnight UTC; 0 for none. */
    static long seconds(String spec) {
        LocalDate d = date(spec);
        return d == null ? 0 : d.atStartOfDay(ZoneOffset.UTC).toEpochSecond();
    }

    /** One concrete showtime of a schedule. */
    static class Show {
        final Schedule plan; final int showtimeId; final LocalDateTime start;
        Show(Schedule plan, int showtimeId, LocalDateTime start) { this.plan = plan; this.showtimeId = showtimeId; this.start = start; }
        /** The app reads showtimes as local wall-clock time written as if it were UTC. */
        long wallClockSeconds() { return start.toEpochSecond(ZoneOffset.UTC); }
    }

    /** Every showtime still to come, in start order per schedule. */
    List<Show> futureShows() {
        LocalDateTime now = LocalDateTime.now(ZONE);
        List<Show> result = new ArrayList<>();
        for (Schedule s : showtimes)
            for (int day : s.days)
                for (int i = 0; i < s.times.size(); i++) {
                    LocalDateTime start = LocalDateTime.of(today().plusDays(day), LocalTime.parse(s.times.get(i)));
                    if (start.isAfter(now)) result.add(new Show(s, s.id * 1000 + day * 10 + i, start));
                }
        result.sort((a, b) -> a.start.compareTo(b.start));
        return result;
    }

    Show show(long showtimeId) {
        for (Show s : futureShows()) if (s.showtimeId == showtimeId) return s;
        return null;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
