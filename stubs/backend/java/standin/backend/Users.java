// Stand-in for the app's backend services (not the real service): the in-memory user state of one
// server instance. A user is either a device (key = its Authorization value "Token token=<uuid>")
// or an account (key = its account token, sent as Account-Token).
package standin.backend;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Users {

    static final class Rating {
        final float stars; final String review; final long time; final boolean supporter; final long commentId;
        Rating(float stars, String review, long time, boolean supporter, long commentId) {
            this.stars = stars; this.review = review; this.time = time; this.supporter = supporter; this.commentId = commentId;
        }
    }

    static final class User {
        final String token; final boolean account;
        String email, password, name, photoUrl = "", facebookId;
        boolean supporter; double radius = 20;
        /** Item key ("m101", "t201") to watchlist id, in the order added. */
        final Map<String, Integer> watchlist = new LinkedHashMap<>();
        final Map<String, Rating> ratings = new LinkedHashMap<>();
        final Set<Integer> favorites = new LinkedHashSet<>();
        final Set<Integer> notificationsSeen = new HashSet<>();
        User(String token, boolean account) { this.token = token; this.account = account; }
        String firstName() { return name == null ? "" : name.split(" ", 2)[0]; }
        String lastName() { String[] p = name == null ? new String[0] : name.split(" ", 2); return p.length > 1 ? p[1] : ""; }
    }

    private final Map<String, User> devices = new HashMap<>();
    private final Map<String, User> accounts = new HashMap<>();
    private int nextWatchlistId = 1;
    private long nextCommentId = 100001;

    Users(StandInData data) {
        for (StandInData.SeedUser s : data.users) {
            User u;
            if (s.account_token != null) {
                u = new User(s.account_token, true);
                u.email = s.email; u.password = s.password; u.name = s.name;
                accounts.put(u.token, u);
            } else {
                u = device(s.device_token);
            }
            for (StandInData.Entry e : s.watchlist) watch(u, key(e.movie_id, e.tv_show_id), true);
            for (StandInData.Entry e : s.ratings) rate(u, key(e.movie_id, e.tv_show_id), e.stars, e.review, false);
        }
    }

    static String key(Long movieId, Long tvShowId) { return movieId != null ? "m" + movieId : "t" + tvShowId; }

    /** The identity of a request: the account if Account-Token names a known one, else the device. */
    User of(String authorization, String accountToken) {
        if (accountToken != null && !accountToken.isEmpty() && accounts.containsKey(accountToken)) return accounts.get(accountToken);
        return device(authorization == null ? "" : authorization);
    }

    User device(String authorization) { return devices.computeIfAbsent(authorization, t -> new User(t, false)); }

    /** The exported token of the watchlist transfer: a device uuid, a whole device token or an account token. */
    User byTransferToken(String token) {
        if (token == null || token.isEmpty()) return null;
        if (devices.containsKey(token)) return devices.get(token);
        if (devices.containsKey("Token token=" + token)) return devices.get("Token token=" + token);
        return accounts.get(token);
    }

    Collection<User> all() {
        List<User> all = new ArrayList<>(devices.values());
        all.addAll(accounts.values());
        return all;
    }

    void watch(User u, String key, boolean on) {
        if (on) { if (!u.watchlist.containsKey(key)) u.watchlist.put(key, nextWatchlistId++); }
        else u.watchlist.remove(key);
    }

    /** Stars above 0 set the rating and review; 0 deletes the rating. */
    void rate(User u, String key, float stars, String review, boolean supporter) {
        if (stars <= 0) { u.ratings.remove(key); return; }
        Rating old = u.ratings.get(key);
        u.ratings.put(key, new Rating(stars, review == null ? "" : review, System.currentTimeMillis() / 1000, supporter,
                old != null ? old.commentId : nextCommentId++));
    }

    /** Copies the watchlist and the ratings the target lacks from one identity into another. */
    void copy(User from, User to) {
        for (String key : from.watchlist.keySet()) watch(to, key, true);
        for (Map.Entry<String, Rating> e : from.ratings.entrySet())
            if (!to.ratings.containsKey(e.getKey())) rate(to, e.getKey(), e.getValue().stars, e.getValue().review, e.getValue().supporter);
    }

    /** Hands one identity's watchlist and ratings over to another (registration with migrate, watchlist transfer). */
    void move(User from, User to) {
        copy(from, to);
        from.watchlist.clear();
        from.ratings.clear();
    }

    User byEmail(String email) {
        for (User u : accounts.values()) if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    User byFacebookId(String id) {
        for (User u : accounts.values()) if (id != null && id.equals(u.facebookId)) return u;
        return null;
    }

    User newAccount(String name, String email, String password) {
        User u = new User("acc-" + UUID.randomUUID(), true);
        u.name = name; u.email = email; u.password = password;
        accounts.put(u.token, u);
        return u;
    }
}
