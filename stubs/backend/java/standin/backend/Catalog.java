// Stand-in for the app's backend services (not the real service): the catalogue answers (cinemas,
// home lists, details, comments, people, search, spotlights, profile lists) computed from the data
// and from the asking user's state.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.backend.BackendStandIn.Req;
import standin.backend.BackendStandIn.Res;
import standin.backend.StandInData.Cinema;
import standin.backend.StandInData.Item;
import standin.backend.StandInData.Movie;
import standin.backend.StandInData.Show;
import standin.backend.StandInData.TvShow;
import standin.backend.Users.User;

import java.text.Collator;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

import static standin.backend.BackendStandIn.obj;

final class Catalog {
    /** Page size of coming soon, streaming, TV shows and comments. */
    static final int PAGE = 3, COMMENT_PAGE = 5;

    private final StandInData data;
    private final Users users;
    private final String root;

    Catalog(StandInData data, Users users, String root) {
        this.data = data;
        this.users = users;
        this.root = root;
    }

    User me(Req r) { return users.of(r.header("Authorization"), r.header("Account-Token")); }

    String img(String kind, Object id) { return root + "img/" + kind + "/" + id + ".png"; }

    // ---------------------------------------------------------------- items

    JsonObject item(Item it, User me) {
        JsonObject o = obj("id", it.id, "title", it.title, "original_title", it.original_title, "pg_rating", it.pg_rating,
                "genre", it.genre, "summary", it.summary, "poster_url", img("poster", it.key()),
                "original_poster_url", img("poster-original", it.key()), "photo_url", img("photo", it.key()),
                "ratings", ratings(it, me));
        JsonArray media = new JsonArray();
        for (StandInData.Trailer t : it.trailers)
            media.add(obj("trailer_id", t.trailer_id, "name", t.name, "photo_url", img("trailer", t.trailer_id),
                    "reels_url", root + "trailers/" + t.trailer_id + ".json", "popularity", t.popularity, "new_trailer", t.new_trailer));
        o.add("media", media);
        JsonArray people = new JsonArray();
        for (StandInData.Credit c : it.people) {
            StandInData.Person p = data.person(c.person_id);
            if (p != null)
                people.add(obj("person_id", p.person_id, "name", p.name, "photo_url", img("person", p.person_id), "role", c.role));
        }
        o.add("people", people);
        if (it instanceof Movie) {
            Movie m = (Movie) it;
            o.add("stats", obj("country", m.country, "languages", m.languages, "distributor", m.distributor, "revenue", m.revenue,
                    "budget", m.budget, "duration", m.duration, "premiere_date", StandInData.seconds(m.premiere)));
            o.add("services", services(m.offers, m.key()));
            if (m.chart_position != null) {
                LocalDate monday = StandInData.today().minusDays(StandInData.today().getDayOfWeek().getValue() - 1);
                o.add("chart", obj("position", m.chart_position, "previous", m.chart_position + 1,
                        "from_date", StandInData.seconds(monday.minusDays(7).toString()), "to_date", StandInData.seconds(monday.minusDays(1).toString())));
            }
        } else {
            TvShow t = (TvShow) it;
            o.add("stats", obj("country", t.country, "languages", t.languages, "networks", t.networks, "episode_run_time", t.episode_run_time,
                    "first_air_date", StandInData.seconds(t.first_air_date), "last_air_date", StandInData.seconds(t.last_air_date)));
            JsonArray seasons = new JsonArray();
            for (StandInData.Season s : t.seasons) {
                JsonArray episodes = new JsonArray();
                for (StandInData.Episode e : s.episodes)
                    episodes.add(obj("title", e.title, "episode_number", e.episode_number, "air_date", StandInData.seconds(e.air_date),
                            "photo_url", img("episode", s.id + "-" + e.episode_number), "summary", e.summary));
                seasons.add(obj("id", s.id, "title", s.title, "season_number", s.season_number, "air_date", StandInData.seconds(s.air_date),
                        "poster_url", img("season", s.id), "summary", s.summary, "services", services(s.offers, t.key()), "episodes", episodes));
            }
            o.add("seasons", seasons);
        }
        return o;
    }

    private JsonObject services(List<StandInData.Offer> offers, String key) {
        JsonObject holder = obj("rent", new JsonArray(), "buy", new JsonArray(), "flat", new JsonArray());
        for (StandInData.Offer f : offers)
            holder.getAsJsonArray(f.kind).add(obj("service_id", f.service_id, "service_name", data.serviceName(f.service_id),
                    "price", f.price, "currency", f.currency, "available_from", StandInData.seconds(f.available_from),
                    "link", root + "pages/watch-" + key + "-" + f.service_id));
        return holder;
    }

    /** All star ratings of an item: the data's comments and every user's rating. */
    private List<Float> stars(Item it) {
        List<Float> stars = new ArrayList<>();
        for (StandInData.Comment c : data.comments) if (it.key().equals(Users.key(c.movie_id, c.tv_show_id))) stars.add(c.stars);
        for (User u : users.all()) if (u.ratings.containsKey(it.key())) stars.add(u.ratings.get(it.key()).stars);
        return stars;
    }

    float average(Item it) {
        List<Float> stars = stars(it);
        float sum = 0;
        for (float s : stars) sum += s;
        return stars.isEmpty() ? 0 : Math.round(sum / stars.size() * 10) / 10f;
    }

    private JsonObject ratings(Item it, User me) {
        int watchers = it.watchlist_count;
        for (User u : users.all()) if (u.watchlist.containsKey(it.key())) watchers++;
        Users.Rating mine = me == null ? null : me.ratings.get(it.key());
        return obj("stars_average", average(it), "stars_count", stars(it).size(), "popularity", it.popularity,
                "user_stars", mine == null ? 0 : mine.stars, "user_review", mine == null ? "" : mine.review,
                "user_change_date", mine == null ? 0 : mine.time, "in_watchlist", me != null && me.watchlist.containsKey(it.key()),
                "watchlist_count", watchers, "imdb_id", it.imdb_id, "imdb_rating", it.imdb_rating);
    }

    JsonArray items(List<? extends Item> items, User me) {
        JsonArray a = new JsonArray();
        for (Item it : items) a.add(item(it, me));
        return a;
    }

    // ---------------------------------------------------------------- cinemas and showtimes

    JsonObject cinema(Cinema c, User me, List<Show> shows) {
        Set<Long> movies = new HashSet<>();
        for (Show s : shows) if (s.plan.cinema_id == c.cinema_id) movies.add(s.plan.movie_id);
        return obj("cinema_id", c.cinema_id, "name", c.name, "short_name", c.short_name, "address", c.address, "city", c.city,
                "zone", c.zone, "chain", c.chain, "chain_id", c.chain_id, "phone", c.phone, "web", c.web,
                "latitude", c.latitude, "longitude", c.longitude, "favorite", me.favorites.contains(c.cinema_id) ? 1 : 0,
                "movie_count", movies.size());
    }

    JsonObject showtime(Show s) {
        return obj("showtime_id", s.showtimeId, "date", s.wallClockSeconds(),
                "date_string", s.start.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")), "value", s.plan.value,
                "ticket_link", root + "tickets/" + s.showtimeId);
    }

    /** Cinemas within radius km of the point, nearest first. */
    List<Cinema> near(double lat, double lng, double radius) {
        List<Cinema> near = new ArrayList<>();
        for (Cinema c : data.cinemas) if (StandInData.km(lat, lng, c.latitude, c.longitude) <= radius) near.add(c);
        near.sort(Comparator.comparingDouble(c -> StandInData.km(lat, lng, c.latitude, c.longitude)));
        return near;
    }

    /** Remembers the radius the user last sent; calls that send none use it. */
    private double radius(Req r, User me) {
        if (r.q("radius") != null) me.radius = r.num("radius", me.radius);
        return me.radius;
    }

    Res cinemas(Req r) {
        User me = me(r);
        List<Show> shows = data.futureShows();
        double radius = radius(r, me);
        JsonArray favorites = new JsonArray(), inRadius = new JsonArray();
        for (int id : me.favorites) favorites.add(cinema(data.cinema(id), me, shows));
        for (Cinema c : near(r.num("latitude", 0), r.num("longitude", 0), radius)) inRadius.add(cinema(c, me, shows));
        return Res.json(obj("categories", List.of(
                obj("name", "Favoriten", "category_id", "cinemas_tab_favorites", "cinemas", favorites),
                obj("name", "In der Nähe", "category_id", "cinemas_tab_in_radius", "cinemas", inRadius))));
    }

    Res cinemaDetails(Req r) {
        User me = me(r);
        Cinema c = data.cinema(Long.parseLong(r.groups[1]));
        if (c == null) return Res.notFound();
        List<Show> shows = data.futureShows();
        Map<Long, JsonArray> perMovie = new LinkedHashMap<>();
        for (Show s : shows)
            if (s.plan.cinema_id == c.cinema_id) perMovie.computeIfAbsent(s.plan.movie_id, id -> new JsonArray()).add(showtime(s));
        List<Movie> movies = new ArrayList<>();
        JsonArray showDates = new JsonArray();
        for (Map.Entry<Long, JsonArray> e : perMovie.entrySet()) {
            movies.add(data.movie(e.getKey()));
            showDates.add(obj("group_id", e.getKey(), "group_data", List.of(obj("cinema_id", c.cinema_id, "showtimes", e.getValue()))));
        }
        movies = filtered(movies, r);
        sort(movies, (int) r.num("sort", 0), false);
        JsonObject detailed = obj("cinema_id", c.cinema_id, "name", c.name, "address", c.address, "city", c.city, "zone", c.zone,
                "latitude", c.latitude, "longitude", c.longitude, "category", c.chain, "chain_id", c.chain_id, "phone", c.phone,
                "web", c.web, "favorite", me.favorites.contains(c.cinema_id) ? 1 : 0);
        return Res.json(obj("cinemas", List.of(detailed), "showtimes", showDates,
                "categories", List.of(obj("name", c.name, "category_id", "cinema_" + c.cinema_id, "movies", items(movies, me)))));
    }

    // ---------------------------------------------------------------- filters, sorting, paging

    private static Set<Integer> ids(String list) {
        Set<Integer> ids = new LinkedHashSet<>();
        if (list != null) for (String s : list.split(",")) try { ids.add(Integer.parseInt(s.trim())); } catch (NumberFormatException ignored) { }
        return ids;
    }

    /** Applies genres, pg_ratings, years and service_ids; unknown ids are ignored. */
    <T extends Item> List<T> filtered(List<T> items, Req r) {
        Set<String> genres = new HashSet<>();
        for (int id : ids(r.q("genres"))) if (data.genreName(id) != null) genres.add(data.genreName(id));
        Set<String> ratings = new HashSet<>();
        for (int id : ids(r.q("pg_ratings"))) if (id >= 1 && id <= 5) ratings.add(String.valueOf(id));
        Set<Integer> services = new HashSet<>();
        for (int id : ids(r.q("service_ids"))) if (!data.serviceName(id).isEmpty()) services.add(id);
        int from = Integer.MIN_VALUE, to = Integer.MAX_VALUE;
        String years = r.q("years");
        if (years != null && years.matches("\\d{4}-\\d{4}")) { from = Integer.parseInt(years.substring(0, 4)); to = Integer.parseInt(years.substring(5)); }
        List<T> result = new ArrayList<>();
        for (T it : items) {
            if (!genres.isEmpty() && it.genre.stream().noneMatch(genres::contains)) continue;
            if (!ratings.isEmpty() && !ratings.contains(it.pg_rating)) continue;
            if (!services.isEmpty() && offers(it).stream().noneMatch(o -> services.contains(o.service_id))) continue;
            LocalDate released = StandInData.date(released(it));
            if (released != null && (released.getYear() < from || released.getYear() > to)) continue;
            result.add(it);
        }
        return result;
    }

    static String released(Item it) { return it instanceof Movie ? ((Movie) it).premiere : ((TvShow) it).first_air_date; }

    static List<StandInData.Offer> offers(Item it) {
        if (it instanceof Movie) return ((Movie) it).offers;
        List<StandInData.Offer> all = new ArrayList<>();
        for (StandInData.Season s : ((TvShow) it).seasons) all.addAll(s.offers);
        return all;
    }

    /** Sort ids: 0 popularity, 1 release date (newest first, or soonest first for coming soon), 2 rating, 4 title. */
    <T extends Item> void sort(List<T> items, int sort, boolean soonestFirst) {
        Comparator<Item> byPopularity = Comparator.comparingDouble(it -> -it.popularity);
        Comparator<Item> c;
        switch (sort) {
            case 1:
                Comparator<Item> byDate = Comparator.comparing(it -> StandInData.date(released(it)));
                c = soonestFirst ? byDate : byDate.reversed();
                break;
            case 2: c = Comparator.<Item>comparingDouble(it -> -average(it)).thenComparingDouble(it -> -it.imdb_rating); break;
            case 4: Collator german = Collator.getInstance(Locale.GERMAN); c = (a, b) -> german.compare(a.title, b.title); break;
            default: c = byPopularity;
        }
        items.sort(c.thenComparing(byPopularity));
    }

    /** One page from offset; a single leftover item joins the page before it (the app drops one-item pages). */
    static <T> List<T> page(List<T> all, int offset, int size) {
        int from = Math.min(Math.max(offset, 0), all.size()), to = Math.min(from + size, all.size());
        if (all.size() - to == 1) to++;
        return all.subList(from, to);
    }

    /** The app's load_more: the path after the version prefix with the request's query and the next offset; "" at the end. */
    static String loadMore(Req r, String path, int next, int total) {
        if (next >= total) return "";
        StringBuilder sb = new StringBuilder(path).append("?offset=").append(next);
        for (Map.Entry<String, String> e : r.query.entrySet())
            if (!e.getKey().equals("offset"))
                sb.append('&').append(BackendStandIn.encode(e.getKey())).append('=').append(BackendStandIn.encode(e.getValue()));
        return sb.toString();
    }

    JsonObject spotlightOfType(String type, User me) {
        for (int i = 0; i < data.spotlights.size(); i++)
            if (data.spotlights.get(i).spotlight_type.equals(type)) return spotlight(i, me);
        return null;
    }

    JsonObject spotlight(int index, User me) {
        StandInData.SpotlightDef s = data.spotlights.get(index);
        JsonObject o = obj("spotlight_type", s.spotlight_type, "target_id", s.target_id, "target_link", s.target_link,
                "position", index + 1, "title", s.title, "subtitle", s.subtitle,
                "background_56_portrait", img("spotlight", (index + 1) + "-56-portrait"),
                "background_75_portrait", img("spotlight", (index + 1) + "-75-portrait"),
                "background_75_landscape", img("spotlight", (index + 1) + "-75-landscape"),
                "photo_url", img("spotlight", (index + 1)));
        if (Set.of("in_cinemas", "coming_soon", "on_demand", "movie_trailer").contains(s.spotlight_type) && data.movie(s.target_id) != null)
            o.add("movies", item(data.movie(s.target_id), me));
        if (Set.of("tv_shows", "tv_show_trailer").contains(s.spotlight_type) && data.tvShow(s.target_id) != null)
            o.add("tv_shows", item(data.tvShow(s.target_id), me));
        return o;
    }

    // ---------------------------------------------------------------- home lists

    /** "values" of the now-playing filter against a showtime's format: the app's normalised names, "" counting as 2D. */
    static boolean formatMatches(String value, String filter) {
        if (filter == null || filter.isEmpty()) return true;
        String v = value == null ? "" : value.trim().toLowerCase().replace(" ", "").replace("/", "_");
        String f = filter.trim().toLowerCase();
        if (v.isEmpty()) v = "2d";
        if ((f.contains("omu") || f.contains("ov")) && (v.contains("omu") || v.contains("ov"))) return true;
        return v.contains(f);
    }

    Res nowPlaying(Req r) {
        User me = me(r);
        Set<Integer> chosen = ids(r.q("cinema_ids"));
        Set<Integer> cinemaIds = new HashSet<>();
        if (!chosen.isEmpty()) cinemaIds.addAll(chosen);
        else for (Cinema c : near(r.num("latitude", 0), r.num("longitude", 0), me.radius)) cinemaIds.add(c.cinema_id);
        JsonObject answer = obj("spotlight", spotlightOfType("in_cinemas", me));
        List<Movie> charts = new ArrayList<>();
        for (Movie m : data.movies) if (m.chart_position != null) charts.add(m);
        charts.sort(Comparator.comparing(m -> m.chart_position));
        answer.add("charts", items(charts, me));
        if (cinemaIds.isEmpty()) return Res.json(answer);
        Set<Long> playing = new LinkedHashSet<>();
        for (Show s : data.futureShows())
            if (cinemaIds.contains(s.plan.cinema_id) && formatMatches(s.plan.value, r.q("values"))) playing.add(s.plan.movie_id);
        List<Movie> movies = new ArrayList<>();
        for (long id : playing) movies.add(data.movie(id));
        movies = filtered(movies, r);
        sort(movies, (int) r.num("sort", 0), false);
        answer.add("categories", BackendStandIn.json(List.of(obj("name", "Jetzt im Kino", "category_id", "in_cinemas", "movies", items(movies, me), "load_more", ""))));
        return Res.json(answer);
    }

    Res comingSoon(Req r) {
        User me = me(r);
        List<Movie> movies = new ArrayList<>();
        for (Movie m : data.movies) if (StandInData.date(m.premiere).isAfter(StandInData.today())) movies.add(m);
        movies = filtered(movies, r);
        sort(movies, (int) r.num("sort", 0), true);
        int offset = (int) r.num("offset", 0);
        List<Movie> page = page(movies, offset, PAGE);
        return Res.json(obj("spotlight", spotlightOfType("coming_soon", me), "categories", List.of(obj("name", "Demnächst im Kino",
                "category_id", "coming_soon", "movies", items(page, me), "load_more", loadMore(r, "/cinemas/coming_soon", offset + page.size(), movies.size())))));
    }

    Res streaming(Req r) {
        User me = me(r);
        List<Movie> movies = new ArrayList<>();
        for (Movie m : data.movies) if (!m.offers.isEmpty()) movies.add(m);
        movies = filtered(movies, r);
        sort(movies, (int) r.num("sort", 0), false);
        int offset = (int) r.num("offset", 0);
        List<Movie> page = page(movies, offset, PAGE);
        JsonObject answer = obj("spotlight", spotlightOfType("on_demand", me),
                "load_more", loadMore(r, "/services/movies", offset + page.size(), movies.size()));
        answer.add("categories", BackendStandIn.json(page.isEmpty() ? List.of()
                : List.of(obj("name", "Streaming", "category_id", "on_demand", "movies", items(page, me)))));
        return Res.json(answer);
    }

    Res tvShows(Req r) {
        User me = me(r);
        List<TvShow> shows = filtered(new ArrayList<>(data.tv_shows), r);
        sort(shows, (int) r.num("sort", 0), false);
        int offset = (int) r.num("offset", 0);
        List<TvShow> page = page(shows, offset, PAGE);
        JsonObject answer = obj("spotlight", spotlightOfType("tv_shows", me),
                "load_more", loadMore(r, "/services/tv_shows", offset + page.size(), shows.size()));
        answer.add("categories", BackendStandIn.json(page.isEmpty() ? List.of()
                : List.of(obj("name", "Serien", "category_id", "tv_shows", "tv_shows", items(page, me)))));
        return Res.json(answer);
    }

    Res list(Req r) {
        StandInData.ItemList l = data.list(r.groups[1]);
        if (l == null) return Res.notFound();
        List<Movie> movies = new ArrayList<>();
        for (long id : l.movies) movies.add(data.movie(id));
        return Res.json(obj("categories", List.of(obj("name", l.name, "category_id", String.valueOf(l.list_id), "movies", items(movies, me(r)))),
                "load_more", ""));
    }

    Res intro(Req r) {
        List<Movie> movies = new ArrayList<>(data.movies);
        sort(movies, 0, false);
        return Res.json(obj("categories", List.of(obj("name", "Beliebte Filme", "category_id", "intro", "movies", items(movies, me(r)))), "load_more", ""));
    }

    Res spotlights(Req r) {
        User me = me(r);
        JsonArray all = new JsonArray();
        for (int i = 0; i < data.spotlights.size(); i++) all.add(spotlight(i, me));
        return Res.json(obj("spotlights", all));
    }

    Res services(Req r) {
        JsonArray services = new JsonArray();
        for (StandInData.Service s : data.services) services.add(obj("service_id", s.service_id, "service_name", s.name));
        return Res.json(obj("categories", List.of(obj("name", "Streaming-Anbieter", "category_id", "services", "data_type", "services",
                "services", services, "load_more", "")), "load_more", ""));
    }

    /** Titles, original titles and the names of the people in an item. */
    Res search(Req r) {
        User me = me(r);
        String term = r.q("term") == null ? "" : r.q("term").trim().toLowerCase(Locale.GERMAN);
        Predicate<Item> hit = it -> {
            if (term.isEmpty()) return false;
            if (it.title.toLowerCase(Locale.GERMAN).contains(term) || it.original_title.toLowerCase(Locale.GERMAN).contains(term)) return true;
            for (StandInData.Credit c : it.people)
                if (data.person(c.person_id) != null && data.person(c.person_id).name.toLowerCase(Locale.GERMAN).contains(term)) return true;
            return false;
        };
        List<Movie> movies = new ArrayList<>();
        for (Movie m : data.movies) if (hit.test(m)) movies.add(m);
        List<TvShow> shows = new ArrayList<>();
        for (TvShow t : data.tv_shows) if (hit.test(t)) shows.add(t);
        sort(movies, 0, false);
        sort(shows, 0, false);
        List<JsonObject> categories = new ArrayList<>();
        if (!movies.isEmpty()) categories.add(obj("name", "Filme", "category_id", "search_tab_all_movies", "movies", items(movies, me)));
        if (!shows.isEmpty()) categories.add(obj("name", "Serien", "category_id", "search_tab_tv_shows", "tv_shows", items(shows, me)));
        return Res.json(obj("categories", categories, "load_more", ""));
    }

    // ---------------------------------------------------------------- details

    Item item(String type, String id) {
        if (!id.matches("\\d{1,18}")) return null;
        return type.equals("movies") ? data.movie(Long.parseLong(id)) : data.tvShow(Long.parseLong(id));
    }

    /** A movie adds its showtimes, per day and cinema, in cinemas within the radius plus the user's favourites. */
    Res details(Req r) {
        User me = me(r);
        Item it = item(r.groups[1], r.groups[2]);
        if (it == null) return Res.notFound();
        double radius = radius(r, me);
        JsonObject o = item(it, me);
        if (it instanceof Movie) {
            Movie m = (Movie) it;
            Set<Integer> cinemaIds = new LinkedHashSet<>();
            for (Cinema c : near(r.num("latitude", 0), r.num("longitude", 0), radius)) cinemaIds.add(c.cinema_id);
            cinemaIds.addAll(me.favorites);
            List<Show> shows = data.futureShows();
            Map<LocalDate, Map<Integer, JsonArray>> days = new TreeMap<>();
            for (Show s : shows)
                if (s.plan.movie_id == m.id && cinemaIds.contains(s.plan.cinema_id))
                    days.computeIfAbsent(s.start.toLocalDate(), d -> new LinkedHashMap<>())
                            .computeIfAbsent(s.plan.cinema_id, c -> new JsonArray()).add(showtime(s));
            JsonArray showDates = new JsonArray();
            Set<Integer> referenced = new LinkedHashSet<>(me.favorites);
            for (Map.Entry<LocalDate, Map<Integer, JsonArray>> day : days.entrySet()) {
                JsonArray pairs = new JsonArray();
                for (Map.Entry<Integer, JsonArray> c : day.getValue().entrySet()) {
                    pairs.add(obj("cinema_id", c.getKey(), "showtimes", c.getValue()));
                    referenced.add(c.getKey());
                }
                showDates.add(obj("group_id", day.getKey() + "T00:00:00.000Z", "group_data", pairs));
            }
            JsonArray cinemas = new JsonArray();
            for (int id : referenced) cinemas.add(cinema(data.cinema(id), me, shows));
            List<Movie> similar = new ArrayList<>();
            for (long id : m.similar) if (data.movie(id) != null) similar.add(data.movie(id));
            o.add("showtimes", showDates);
            o.add("cinemas", cinemas);
            o.add("similar_movies", items(similar, me));
        }
        return Res.json(o);
    }

    /** The data's comments and the users' ratings with a review, newest first, COMMENT_PAGE at a time. */
    Res comments(Req r) {
        Item it = item(r.groups[1], r.groups[2]);
        if (it == null) return Res.notFound();
        List<JsonObject> all = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        for (StandInData.Comment c : data.comments)
            if (it.key().equals(Users.key(c.movie_id, c.tv_show_id)))
                all.add(obj("comment_id", c.comment_id, "account_name", c.account_name,
                        "account_photo_url", c.account_name.isEmpty() ? "" : img("avatar", "c" + c.comment_id),
                        "stars", c.stars, "review", c.review, "comment_date", now - c.days_ago * 86400L, "supporter", c.supporter));
        for (User u : users.all()) {
            Users.Rating rating = u.ratings.get(it.key());
            if (rating != null && !rating.review.isEmpty())
                all.add(obj("comment_id", rating.commentId, "account_name", u.account ? u.name : "", "account_photo_url", u.photoUrl,
                        "stars", rating.stars, "review", rating.review, "comment_date", rating.time, "supporter", rating.supporter || u.supporter));
        }
        all.sort(Comparator.comparingLong(o -> -o.get("comment_date").getAsLong()));
        int offset = (int) r.num("offset", 0);
        List<JsonObject> page = all.subList(Math.min(Math.max(offset, 0), all.size()), Math.min(Math.max(offset, 0) + COMMENT_PAGE, all.size()));
        return Res.json(obj("comments", page, "total_comments", all.size(),
                "load_more", loadMore(r, "/data/" + r.groups[1] + "/" + it.id + "/comments", offset + page.size(), all.size())));
    }

    /** A person with the movies and shows they worked on, each carrying this person's roles. */
    Res person(Req r) {
        User me = me(r);
        StandInData.Person p = data.person(Long.parseLong(r.groups[1]));
        if (p == null) return Res.notFound();
        JsonArray movies = new JsonArray(), shows = new JsonArray();
        List<Item> all = new ArrayList<>(data.movies);
        all.addAll(data.tv_shows);
        for (Item it : all) {
            JsonArray roles = new JsonArray();
            for (StandInData.Credit c : it.people)
                if (c.person_id == p.person_id)
                    roles.add(obj("person_role", c.role, "character_name", c.character == null ? List.of() : List.of(c.character)));
            if (roles.size() == 0) continue;
            JsonObject o = item(it, me);
            o.add("roles", roles);
            (it instanceof Movie ? movies : shows).add(o);
        }
        return Res.json(obj("person_id", p.person_id, "name", p.name, "also_known_as", p.also_known_as, "biography", p.biography,
                "birthday", StandInData.seconds(p.birthday), "deathday", StandInData.seconds(p.deathday),
                "place_of_birth", p.place_of_birth, "homepage", p.homepage == null ? "" : p.homepage,
                "photo_url", img("person", p.person_id), "paths_to_photos", List.of(img("person", p.person_id), img("person", p.person_id + "-2")),
                "movies", movies, "tv_shows", shows));
    }

    /** The six watchlist categories of the profile screen. */
    Res profile(Req r) {
        User me = me(r);
        Set<Integer> near = new HashSet<>();
        for (Cinema c : near(r.num("latitude", 0), r.num("longitude", 0), me.radius)) near.add(c.cinema_id);
        Set<Long> playingNear = new HashSet<>();
        for (Show s : data.futureShows()) if (near.contains(s.plan.cinema_id)) playingNear.add(s.plan.movie_id);
        List<Movie> nowPlaying = new ArrayList<>(), comingSoon = new ArrayList<>(), onDemand = new ArrayList<>(), ratedMovies = new ArrayList<>();
        List<TvShow> shows = new ArrayList<>(), ratedShows = new ArrayList<>();
        for (String key : me.watchlist.keySet()) {
            Item it = data.item(key);
            if (it instanceof TvShow) shows.add((TvShow) it);
            if (!(it instanceof Movie)) continue;
            Movie m = (Movie) it;
            if (playingNear.contains(m.id)) nowPlaying.add(m);
            if (StandInData.date(m.premiere).isAfter(StandInData.today())) comingSoon.add(m);
            if (!m.offers.isEmpty()) onDemand.add(m);
        }
        for (String key : me.ratings.keySet()) {
            Item it = data.item(key);
            if (it instanceof Movie) ratedMovies.add((Movie) it);
            if (it instanceof TvShow) ratedShows.add((TvShow) it);
        }
        return Res.json(obj("categories", List.of(
                obj("name", "Jetzt im Kino", "category_id", "profile_now_playing", "movies", items(nowPlaying, me)),
                obj("name", "Demnächst", "category_id", "profile_coming_soon", "movies", items(comingSoon, me)),
                obj("name", "Streaming", "category_id", "profile_on_demand", "movies", items(onDemand, me)),
                obj("name", "Serien", "category_id", "profile_tv_shows", "tv_shows", items(shows, me)),
                obj("name", "Bewertete Filme", "category_id", "profile_comments", "movies", items(ratedMovies, me)),
                obj("name", "Bewertete Serien", "category_id", "profile_tv_show_comments", "tv_shows", items(ratedShows, me))),
                "load_more", ""));
    }
}
