// Stand-in for the app's backend services (not the real service): the calls that read or change a
// user's state (data/init, watchlist and ratings, favourite cinemas, accounts, supporter flag,
// in-app notification, watchlist transfer).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.backend.BackendStandIn.Req;
import standin.backend.BackendStandIn.Res;
import standin.backend.Users.User;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static standin.backend.BackendStandIn.obj;

final class Profiles {
    private final StandInData data;
    private final Users users;
    private final Catalog catalog;
    private final String root;
    /** Uploaded account photos by id: {content type, bytes}. */
    final Map<String, Object[]> photos = new HashMap<>();

    Profiles(StandInData data, Users users, Catalog catalog, String root) {
        this.data = data;
        this.users = users;
        this.catalog = catalog;
        this.root = root;
    }

    private User device(Req r) { return users.device(r.header("Authorization") == null ? "" : r.header("Authorization")); }

    /** The answer of data/init and of every login, registration and profile edit. */
    private JsonObject profileData(User u) {
        JsonArray watchlists = new JsonArray(), comments = new JsonArray();
        for (Map.Entry<String, Integer> e : u.watchlist.entrySet())
            watchlists.add(obj(e.getKey().startsWith("m") ? "movie_id" : "tv_show_id", Long.parseLong(e.getKey().substring(1)), "watchlist_id", e.getValue()));
        for (Map.Entry<String, Users.Rating> e : u.ratings.entrySet())
            comments.add(obj(e.getKey().startsWith("m") ? "movie_id" : "tv_show_id", Long.parseLong(e.getKey().substring(1)),
                    "user_stars", e.getValue().stars, "user_review", e.getValue().review));
        JsonObject account = !u.account ? null : obj("name", u.name, "first_name", u.firstName(), "last_name", u.lastName(),
                "email", u.email, "photo_url", u.photoUrl, "account_token", u.token);
        return obj("account", account, "settings", data.settings, "showtime_filters", data.showtime_filters,
                "watchlists", watchlists, "comments", comments);
    }

    Res init(Req r) { return Res.json(profileData(catalog.me(r))); }

    /** Add ({active:true}), remove ({active:false}), rate ({stars>0, review}) or delete the rating ({stars:0}). */
    Res watchlist(Req r) {
        User me = catalog.me(r);
        JsonObject body = r.json();
        String key = body.has("movie_id") ? "m" + body.get("movie_id").getAsString()
                : body.has("tv_show_id") ? "t" + body.get("tv_show_id").getAsString() : "";
        if (!key.matches("[mt]\\d{1,18}") || data.item(key) == null) return Res.notFound();
        if (body.has("active")) {
            users.watch(me, key, body.get("active").getAsBoolean());
        } else {
            float stars = body.has("stars") ? body.get("stars").getAsFloat() : 0;
            String review = body.has("review") && !body.get("review").isJsonNull() ? body.get("review").getAsString() : "";
            users.rate(me, key, stars, review, me.supporter || device(r).supporter);
        }
        return Res.empty(200);
    }

    Res addCinema(Req r) {
        JsonObject body = r.json();
        if (!body.has("cinema_id") || data.cinema(body.get("cinema_id").getAsLong()) == null) return Res.notFound();
        catalog.me(r).favorites.add(body.get("cinema_id").getAsInt());
        return Res.empty(200);
    }

    Res removeCinema(Req r) {
        catalog.me(r).favorites.remove(Integer.parseInt(r.groups[1]));
        return Res.empty(200);
    }

    Res support(Req r) {
        JsonObject body = r.json();
        catalog.me(r).supporter = body.has("support") && body.get("support").getAsBoolean();
        return Res.empty(200);
    }

    /** Text fields of a JSON or multipart body, and a file part "photo" as {type, bytes}. */
    private Map<String, String> fields(Req r, Object[][] photo) {
        Map<String, String> fields = new HashMap<>();
        if (r.isMultipart()) {
            for (Map.Entry<String, Object> e : r.parts().entrySet())
                if (e.getValue() instanceof String) fields.put(e.getKey(), (String) e.getValue());
                else if (e.getKey().equals("photo")) photo[0] = (Object[]) e.getValue();
        } else {
            for (Map.Entry<String, JsonElement> e : r.json().entrySet())
                if (e.getValue().isJsonPrimitive()) fields.put(e.getKey(), e.getValue().getAsString());
        }
        return fields;
    }

    private void storePhoto(User u, Object[] photo) {
        if (photo == null) return;
        String id = UUID.randomUUID() + ".jpg";
        photos.put(id, photo);
        u.photoUrl = root + "photos/" + id;
    }

    private static boolean given(String s) { return s != null && !s.isEmpty(); }

    private static Res error(int status, String message) { return Res.json(status, obj("error", message)); }

    /** One path for three forms: Facebook login, registration (a name is sent) and login (no name). */
    Res account(Req r) {
        Object[][] photo = new Object[1][];
        Map<String, String> f = fields(r, photo);
        String email = f.get("email"), name = f.get("name");
        User account;
        if (given(f.get("facebook_id"))) {
            account = users.byFacebookId(f.get("facebook_id"));
            if (account == null && given(email)) account = users.byEmail(email);
            if (account == null) account = users.newAccount(name, email, null);
            account.facebookId = f.get("facebook_id");
        } else if (given(name)) {
            if (!given(email) || !given(f.get("password"))) return error(422, "email and password are required");
            if (users.byEmail(email) != null) return error(409, "email already registered");
            account = users.newAccount(name, email, f.get("password"));
        } else {
            account = given(email) ? users.byEmail(email) : null;
            if (account == null || account.password == null || !account.password.equals(f.get("password")))
                return error(401, "wrong email or password");
        }
        storePhoto(account, photo[0]);
        if ("1".equals(f.get("migrate"))) users.move(device(r), account);
        return Res.json(profileData(account));
    }

    /** Changes only the parts sent; needs a known Account-Token. */
    Res update(Req r) {
        User me = catalog.me(r);
        if (!me.account) return error(401, "not logged in");
        Object[][] photo = new Object[1][];
        Map<String, String> f = fields(r, photo);
        if (given(f.get("email")) && users.byEmail(f.get("email")) != null && users.byEmail(f.get("email")) != me)
            return error(409, "email already registered");
        if (given(f.get("name"))) me.name = f.get("name");
        if (given(f.get("email"))) me.email = f.get("email");
        if (given(f.get("password"))) me.password = f.get("password");
        storePhoto(me, photo[0]);
        return Res.json(profileData(me));
    }

    /** The popup until this user has logged an action on it; then 204 (no popup). */
    Res notification(Req r) {
        StandInData.Notification n = data.notification;
        if (catalog.me(r).notificationsSeen.contains(n.notification_log_id)) return Res.empty(204);
        String images = root + "img/notification/" + n.notification_log_id + "/";
        return Res.json(obj("notification_log_id", n.notification_log_id, "action_type", n.action_type, "action_value", n.action_value,
                "photo_url", images + "photo/original.png", "ad_56_portrait", images + "ad_56_portrait/original.png",
                "ad_75_portrait", images + "ad_75_portrait/original.png", "ad_75_landscape", images + "ad_75_landscape/original.png"));
    }

    Res notificationLog(Req r) {
        JsonObject body = r.json();
        if (body.has("notification_log_id")) {
            try { catalog.me(r).notificationsSeen.add(Integer.parseInt(body.get("notification_log_id").getAsString())); }
            catch (NumberFormatException ignored) { }
        }
        return Res.empty(200);
    }

    /** GET 1.1.0/data/profile?token=T: what an old phone (or account) T has, for the import dialog. */
    Res exported(Req r) {
        User u = users.byTransferToken(r.q("token"));
        if (u == null) return Res.notFound();
        JsonArray watchlists = new JsonArray(), comments = new JsonArray();
        for (Map.Entry<String, Integer> e : u.watchlist.entrySet())
            watchlists.add(obj("movie_id", id(e.getKey(), "m"), "tv_show_id", id(e.getKey(), "t"), "watchlist_id", e.getValue()));
        for (Map.Entry<String, Users.Rating> e : u.ratings.entrySet())
            comments.add(obj("comment_id", e.getValue().commentId, "movie_id", id(e.getKey(), "m"), "tv_show_id", id(e.getKey(), "t"),
                    "user_review", e.getValue().review, "user_stars", e.getValue().stars));
        return Res.json(obj("token", r.q("token"), "watchlists", watchlists, "comments", comments));
    }

    private static long id(String key, String prefix) { return key.startsWith(prefix) ? Long.parseLong(key.substring(1)) : 0; }

    /** POST 1.1.0/data/transfer: Authorization is this device, the body's token the old phone whose lists move over to it. */
    Res transfer(Req r) {
        JsonObject body = r.json();
        User from = users.byTransferToken(body.has("token") ? body.get("token").getAsString() : null), to = device(r);
        if (from == null || from == to) return Res.json(obj("success", false));
        users.move(from, to);
        return Res.json(obj("success", true));
    }
}
