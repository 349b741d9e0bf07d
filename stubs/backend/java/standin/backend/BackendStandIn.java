// Stand-in for the app's backend services (not the real service): one local HTTP server that
// answers every path the app calls (main API, app version, watchlist transfer, geocoding, RSS news,
// short-link resolver, notifications, trailer playlists, images and pages) on one port, computing
// each answer from standin/backend/data.json and from the state that calls change.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {

    private final HttpServer server;
    private final ExecutorService executor;
    private final String root;
    private final StandInData data;
    private final List<Object[]> routes = new ArrayList<>();

    private BackendStandIn(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
        this.root = "http://localhost:" + server.getAddress().getPort() + "/";
        this.data = StandInData.load(root);
        Users users = new Users(data);
        Catalog catalog = new Catalog(data, users, root);
        Profiles profiles = new Profiles(data, users, catalog, root);
        Extras extras = new Extras(data, catalog, profiles.photos, root);
        String api = "/1\\.1\\.2";
        route("GET", api + "/cinemas", catalog::cinemas);
        route("GET", api + "/cinemas/in_cinemas", catalog::nowPlaying);
        route("GET", api + "/cinemas/coming_soon", catalog::comingSoon);
        route("GET", api + "/cinemas/(\\d+)", catalog::cinemaDetails);
        route("GET", api + "/services", catalog::services);
        route("GET", api + "/services/movies", catalog::streaming);
        route("GET", api + "/services/tv_shows", catalog::tvShows);
        route("GET", api + "/services/lists/([^/]+)", catalog::list);
        route("GET", api + "/data/intro", catalog::intro);
        route("GET", api + "/data/spotlights", catalog::spotlights);
        route("GET", api + "/data/search", catalog::search);
        route("GET", api + "/data/(movies|tv_shows)/([^/]+)", catalog::details);
        route("GET", api + "/data/(movies|tv_shows)/(\\d+)/comments", catalog::comments);
        route("GET", api + "/data/people/(\\d+)", catalog::person);
        route("GET", api + "/users/profile", catalog::profile);
        route("GET", api + "/data/init", profiles::init);
        route("POST", api + "/users/watchlists", profiles::watchlist);
        route("POST", api + "/users/cinemas", profiles::addCinema);
        route("DELETE", api + "/users/cinemas/(\\d+)", profiles::removeCinema);
        route("POST", api + "/users/account", profiles::account);
        route("POST", api + "/users/account/update", profiles::update);
        route("POST", api + "/users", profiles::support);
        route("POST", api + "/events/(user_logs|error_logs|push_registration)", r -> Res.empty(200));
        route("GET", api + "/events/notifications", profiles::notification);
        route("POST", api + "/events/notifications", profiles::notificationLog);
        route("GET", "/1\\.1\\.0/data/profile", profiles::exported);
        route("POST", "/1\\.1\\.0/data/transfer", profiles::transfer);
        route("GET", "/api/v1/init", r -> appVersionDown ? Res.json(503, obj("error", "unavailable")) : extras.appVersion(r));
        route("GET", "/maps/api/geocode/json", extras::geocode);
        route("GET", "/resolve", extras::resolve);
        route("GET", "/rss/appnews", extras::rss);
        route("GET", "/trailers/(\\d+)\\.json", extras::playlist);
        route("GET", "/media/(\\d+)\\.wav", extras::media);
        route("GET", "/img/(.+)", extras::image);
        route("GET", "/photos/([^/]+)", extras::photo);
        route("GET", "/tickets/(\\d+)", extras::ticket);
        route("GET", "/news/([^/]+)", extras::news);
        route("GET", "/pages/([^/]+)", extras::page);
    }

    /** Starts the stand-in on localhost; port 0 picks a free port. */
    public static BackendStandIn start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            BackendStandIn standIn = new BackendStandIn(server, executor);
            server.createContext("/", standIn::handle);
            server.setExecutor(executor);
            server.start();
            return standIn;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The root URL, e.g. "http://localhost:43121/". */
    public String root() { return root; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** While true, the app-version answer is a 503, as from a server that is down. */
    public volatile boolean appVersionDown;

    /** Sets the value of the Android production "min_version" entry of the app-version answer. */
    public synchronized void setMinVersion(int minVersion) {
        for (StandInData.AppVersion v : data.app_versions)
            if ("min_version".equals(v.key) && v.android && v.production) v.value = String.valueOf(minVersion);
    }

    public static void main(String[] args) throws InterruptedException {
        BackendStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(standIn.root());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing and HTTP

    interface Handler { Res handle(Req r); }

    private void route(String method, String regex, Handler handler) {
        routes.add(new Object[]{method, Pattern.compile(regex), handler});
    }

    private void handle(HttpExchange exchange) throws IOException {
        Res res;
        try {
            Req req = new Req(exchange);
            synchronized (this) { res = dispatch(req); }
        } catch (RuntimeException e) {
            res = Res.json(500, obj("error", String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", res.type);
        if (res.body.length == 0) {
            exchange.sendResponseHeaders(res.status, -1);
        } else {
            exchange.sendResponseHeaders(res.status, res.body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(res.body); }
        }
        exchange.close();
    }

    private Res dispatch(Req req) {
        boolean pathKnown = false;
        for (Object[] route : routes) {
            Matcher m = ((Pattern) route[1]).matcher(req.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route[0].equals(req.method)) continue;
            req.groups = new String[m.groupCount() + 1];
            for (int i = 0; i <= m.groupCount(); i++) req.groups[i] = m.group(i);
            return ((Handler) route[2]).handle(req);
        }
        return pathKnown ? Res.json(405, obj("error", "method not allowed")) : Res.notFound();
    }

    /** One request: method, decoded path without a trailing slash, query, headers and body. */
    static final class Req {
        final String method, path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        final byte[] body;
        String[] groups;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getPath().replaceAll("/+", "/");
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null)
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            body = ex.getRequestBody().readAllBytes();
        }

        String q(String name) { return query.get(name); }
        String header(String name) { return headers.get(name.toLowerCase()); }

        double num(String name, double otherwise) {
            try { return Double.parseDouble(query.get(name)); } catch (RuntimeException e) { return otherwise; }
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        boolean isMultipart() { String t = header("Content-Type"); return t != null && t.startsWith("multipart/"); }

        /** The parts of a multipart/form-data body by name: text parts as String, file parts as Object[]{type, bytes}. */
        Map<String, Object> parts() {
            Map<String, Object> parts = new LinkedHashMap<>();
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(header("Content-Type"));
            if (!b.find()) return parts;
            String all = new String(body, StandardCharsets.ISO_8859_1), delimiter = "--" + b.group(1);
            for (String part : all.split(Pattern.quote(delimiter))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split), content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) {
                    Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
                    // A file part that names no Content-Type is stored here as image/jpeg, unlike
                    // the multipart/form-data standard, which gives a part without that header the
                    // type text/plain.
                    parts.put(name.group(1), new Object[]{type.find() ? type.group(1).trim() : "image/jpeg", bytes});
                } else {
                    parts.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
            return parts;
        }
    }

    static final class Res {
        final int status; final String type; final byte[] body;
        Res(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        static Res json(JsonElement e) { return json(200, e); }
        static Res json(int status, JsonElement e) {
            return new Res(status, "application/json; charset=utf-8", new Gson().toJson(e).getBytes(StandardCharsets.UTF_8));
        }
        static Res empty(int status) { return new Res(status, "text/plain", new byte[0]); }
        static Res notFound() { return json(404, obj("error", "not found")); }
        static Res text(String type, String text) { return new Res(200, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8)); }
    }

    // ---------------------------------------------------------------- JSON helpers

    /** A JSON object of key/value pairs; null values are left out (the app's Gson keeps defaults for absent keys). */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2)
            if (keyValues[i + 1] != null) o.add((String) keyValues[i], json(keyValues[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) a.add(json(o));
            return a;
        }
        throw new IllegalArgumentException("no JSON for " + v);
    }

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
    static String encode(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20"); }
}
