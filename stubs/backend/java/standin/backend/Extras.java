// Stand-in for the app's backend services (not the real service): app-version entries, geocoding,
// the short-link resolver, the RSS news feed, trailer playlists and media, generated images, uploaded
// photos and the small web pages (tickets, news, links) the answers point at.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.backend.BackendStandIn.Req;
import standin.backend.BackendStandIn.Res;
import standin.backend.StandInData.Show;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.backend.BackendStandIn.obj;

final class Extras {
    private final StandInData data;
    private final Catalog catalog;
    private final Map<String, Object[]> photos;
    private final String root;

    Extras(StandInData data, Catalog catalog, Map<String, Object[]> photos, String root) {
        this.data = data;
        this.catalog = catalog;
        this.photos = photos;
        this.root = root;
    }

    /** GET api/v1/init: the entries for the platform and environment named in the headers. */
    Res appVersion(Req r) {
        String platform = r.header("Application-Platform"), environment = r.header("Environment");
        JsonArray entries = new JsonArray();
        for (StandInData.AppVersion v : data.app_versions) {
            if ("android".equalsIgnoreCase(platform) && !v.android || "ios".equalsIgnoreCase(platform) && !v.iOS) continue;
            if ("production".equalsIgnoreCase(environment) && !v.production || "development".equalsIgnoreCase(environment) && !v.development) continue;
            entries.add(obj("id", v.id, "key", v.key, "value", v.value, "value_type", v.value_type, "group", v.group,
                    "android", v.android, "iOS", v.iOS, "production", v.production, "development", v.development));
        }
        return Res.json(entries);
    }

    /** latlng=lat,lng: the nearest known place in the geocoder's shape. */
    Res geocode(Req r) {
        String[] latLng = r.q("latlng") == null ? new String[0] : r.q("latlng").split(",");
        double lat, lng;
        try {
            lat = Double.parseDouble(latLng[0].trim());
            lng = Double.parseDouble(latLng[1].trim());
        } catch (RuntimeException e) {
            return Res.json(obj("results", List.of(), "status", "INVALID_REQUEST"));
        }
        StandInData.Place nearest = null;
        for (StandInData.Place p : data.places)
            if (nearest == null || StandInData.km(lat, lng, p.latitude, p.longitude) < StandInData.km(lat, lng, nearest.latitude, nearest.longitude))
                nearest = p;
        return Res.json(obj("status", "OK", "results", List.of(obj(
                "address_components", List.of(
                        obj("long_name", nearest.name, "short_name", nearest.name, "types", List.of("locality", "political")),
                        obj("long_name", nearest.state, "short_name", nearest.state, "types", List.of("administrative_area_level_1", "political")),
                        obj("long_name", nearest.country, "short_name", nearest.country_code, "types", List.of("country", "political"))),
                "formatted_address", nearest.name + ", " + nearest.country,
                "geometry", obj("location", obj("lat", nearest.latitude, "lng", nearest.longitude)),
                "place_id", "place-" + nearest.name.toLowerCase(Locale.ROOT), "types", List.of("locality", "political")))));
    }

    /** GET resolve?<short link params>: the link's cinema, movie or show and next showtime; {} for an unknown link. */
    Res resolve(Req r) {
        for (StandInData.ShortLink link : data.short_links) {
            boolean all = true;
            for (String pair : link.query.split("&")) {
                String[] kv = pair.split("=", 2);
                all &= kv[1].equals(r.q(kv[0]));
            }
            if (!all) continue;
            Users.User me = catalog.me(r);
            List<Show> shows = data.futureShows();
            JsonObject o = obj("referer", link.referer);
            if (link.cinema_id != null) o.add("cinema", catalog.cinema(data.cinema(link.cinema_id), me, shows));
            if (link.movie_id != null) o.add("movie", catalog.item(data.movie(link.movie_id), me));
            if (link.tv_show_id != null) o.add("tv_show", catalog.item(data.tvShow(link.tv_show_id), me));
            if (link.showtime)
                for (Show s : shows)
                    if (s.plan.movie_id == link.movie_id && s.plan.cinema_id == link.cinema_id) { o.add("showtime", catalog.showtime(s)); break; }
            return Res.json(o);
        }
        return Res.json(new JsonObject());
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** RSS 2.0 of the news items, newest first; each item has the id, title, author, link, pubDate, thumbnail and content:encoded body the app reads. */
    Res rss(Req r) {
        DateTimeFormatter rfc = DateTimeFormatter.ofPattern("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        ZonedDateTime now = ZonedDateTime.now(StandInData.ZONE);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<rss version=\"2.0\" xmlns:atom=\"http://www.w3.org/2005/Atom\" xmlns:content=\"http://purl.org/rss/1.0/modules/content/\">\n<channel>\n")
                .append("<title>Kino-News</title>\n<link>").append(root).append("news</link>\n")
                .append("<atom:link href=\"").append(root).append("rss/appnews\" rel=\"self\" type=\"application/rss+xml\"/>\n")
                .append("<description>Neuigkeiten aus dem Kino</description>\n<ttl>60</ttl>\n")
                .append("<pubDate>").append(now.format(rfc)).append("</pubDate>\n");
        List<StandInData.News> news = new java.util.ArrayList<>(data.news);
        news.sort((a, b) -> a.hours_ago - b.hours_ago);
        for (StandInData.News n : news)
            sb.append("<item>\n<id>").append(xml(n.id)).append("</id>\n<title>").append(xml(n.title)).append("</title>\n")
                    .append("<author>").append(xml(n.author)).append("</author>\n<link>").append(root).append("news/").append(xml(n.id)).append("</link>\n")
                    .append("<pubDate>").append(now.minusHours(n.hours_ago).format(rfc)).append("</pubDate>\n")
                    .append("<thumbnail>").append(xml("<img src=\"" + catalog.img("news", n.id) + "\"/>")).append("</thumbnail>\n<content:encoded>").append(xml(n.content)).append("</content:encoded>\n</item>\n");
        sb.append("</channel>\n</rss>\n");
        return Res.text("application/rss+xml", sb.toString());
    }

    private boolean trailerExists(long id) {
        for (StandInData.Item it : data.movies) for (StandInData.Trailer t : it.trailers) if (t.trailer_id == id) return true;
        for (StandInData.Item it : data.tv_shows) for (StandInData.Trailer t : it.trailers) if (t.trailer_id == id) return true;
        return false;
    }

    /** A reels_url: the playlist object whose "playlists" the player picks a media URL from. */
    Res playlist(Req r) {
        long id = Long.parseLong(r.groups[1]);
        if (!trailerExists(id)) return Res.notFound();
        return Res.json(obj("object", obj("id", id, "playlists", List.of(root + "media/" + id + ".wav"))));
    }

    /** One second of a quiet tone as 8 kHz 8-bit mono WAV, pitched by trailer id. */
    Res media(Req r) {
        long id = Long.parseLong(r.groups[1]);
        if (!trailerExists(id)) return Res.notFound();
        int rate = 8000;
        ByteBuffer b = ByteBuffer.allocate(44 + rate).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + rate).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(rate);
        for (int i = 0; i < rate; i++) b.put((byte) (128 + 20 * Math.sin(2 * Math.PI * (300 + id % 200) * i / rate)));
        return new Res(200, "audio/wav", b.array());
    }

    /** Any /img/... path: a small PNG whose size follows its kind and whose colours follow the path. */
    Res image(Req r) {
        String path = r.groups[1];
        boolean tall = path.startsWith("poster") || path.startsWith("season") || path.contains("portrait");
        boolean square = path.startsWith("person") || path.startsWith("avatar");
        int w = tall ? 120 : square ? 96 : 192, h = tall ? 180 : square ? 96 : 108;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        int hash = path.hashCode();
        g.setColor(Color.getHSBColor((hash & 0xff) / 255f, 0.5f, 0.6f));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.getHSBColor(((hash >> 8) & 0xff) / 255f, 0.4f, 0.9f));
        g.fillOval(w / 4, h / 4, w / 2, h / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Res(200, "image/png", out.toByteArray());
    }

    Res photo(Req r) {
        Object[] photo = photos.get(r.groups[1]);
        return photo == null ? Res.notFound() : new Res(200, (String) photo[0], (byte[]) photo[1]);
    }

    private static Res html(String title, String body) {
        return Res.text("text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + xml(title) + "</title></head><body><h1>"
                + xml(title) + "</h1><p>" + xml(body) + "</p></body></html>");
    }

    /** The booking page of a showtime still to come. */
    Res ticket(Req r) {
        Show s = data.show(Long.parseLong(r.groups[1]));
        if (s == null) return Res.notFound();
        return html("Tickets: " + data.movie(s.plan.movie_id).title, data.cinema(s.plan.cinema_id).name + ", "
                + s.start.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")) + (s.plan.value.isEmpty() ? "" : " (" + s.plan.value + ")"));
    }

    Res news(Req r) {
        for (StandInData.News n : data.news) if (n.id.equals(r.groups[1])) return html(n.title, "Ein Artikel von " + n.author + ".");
        return Res.notFound();
    }

    Res page(Req r) {
        return html(r.groups[1], "Eine Seite des Stand-ins.");
    }
}
