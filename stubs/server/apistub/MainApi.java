/* Stand-in for the server's start-up, home page, dashboard and device routes (application/config, v1/firstpage*, ...). */
package apistub;

import static apistub.Store.strOrNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * What Splash and the home page ask for: the application config (feature switches), the sort
 * config (home sections and general settings), the home data of the user (subscription, settings,
 * counts, wallet, messages), the home sections (slides, stories, products, categories, teachers,
 * blogs, tags, free files), the dashboard summary, and the device calls (push token, logout,
 * study progress). State: seed/main.json; users come from "core"; the summary also reads the
 * "portfo" (through PortfoApi), "news" and "tip" areas.
 */
final class MainApi {
    private static final String AREA = "main";
    private static final int FREE_FILES_PER_PAGE = 10;
    /** Home data answers: the account is blocked, or this device was removed from it. */
    private static final int BLOCKED_USER = 423;
    private static final int REMOVED_DEVICE = 410;
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    /** Keys of the seed rows that steer the answers but are not part of them. */
    private static final String[] INTERNAL = {"status", "sort", "place", "home", "kind"};

    private MainApi() {
    }

    static void register(ApiServer s) {
        s.route("POST", "application/config", r -> appConfig(s.store));
        s.route("GET", "v1/sort-config", r -> sortConfig(s));
        s.route("POST", "v1/firstpage", r -> firstPage(s, r));
        s.route("GET", "v1/firstpage/slide/slider", r -> slides(s.store, "slider"));
        s.route("GET", "v1/firstpage/slide/banner", r -> slides(s.store, "banner"));
        s.route("GET", "v1/firstpage/slide/special-offer", r -> slides(s.store, "special-offer"));
        s.route("GET", "v1/firstpage/slide/ad", r -> slides(s.store, "ad"));
        s.route("GET", "v1/firstpage/slide/story", r -> stories(s.store));
        s.route("GET", "v1/firstpage/product/training", r -> products(s.store, "training", "course"));
        s.route("GET", "v1/firstpage/shop-product/shop-product", r -> products(s.store, "shop"));
        s.route("GET", "v1/firstpage/product/category", r -> homeRows(s.store, "categories"));
        s.route("GET", "v1/firstpage/user/teacher", r -> homeRows(s.store, "teachers"));
        s.route("GET", "v1/firstpage/product/blog", r -> blogs(s.store));
        s.route("GET", "v1/firstpage/tag/tag", r -> tags(s.store));
        s.route("POST", "v1/product/list/free-file", r -> freeFiles(s.store, r));
        s.route("POST", "v1/dashboard/summary", r -> dashboard(s.store, r));
        s.route("POST", "v1/user/push_token", r -> pushToken(s.store, r));
        s.route("POST", "v1/user/logout", r -> logout(s.store, r));
        s.route("POST", "v1/file-study/send", r -> fileStudies(s.store, r));
    }

    // ---- start-up ----------------------------------------------------------------------------

    /** The feature switches, ordered by type (the app reads some of them by position). */
    static ApiServer.Reply appConfig(Store store) {
        List<JsonObject> configs = objects(store.list(AREA, "configs"));
        configs.sort(Comparator.comparingInt(c -> c.get("type").getAsInt()));
        JsonArray data = new JsonArray();
        for (JsonObject c : configs) {
            JsonObject row = new JsonObject();
            row.add("type", c.get("type"));
            row.add("status", c.get("status"));
            data.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return ApiServer.ok(out);
    }

    /** The home sections in their order (type, sort, status) and the general settings. */
    static ApiServer.Reply sortConfig(ApiServer s) {
        List<JsonObject> rows = objects(s.store.list(AREA, "sort_config"));
        rows.sort(Comparator.comparingInt(c -> c.get("sort").getAsInt()));
        JsonArray sortConfig = new JsonArray();
        for (JsonObject c : rows) {
            JsonObject row = new JsonObject();
            row.add("type", c.get("type"));
            row.add("sort", c.get("sort"));
            row.add("status", c.get("status"));
            sortConfig.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("sort_config", sortConfig);
        out.add("settings", settings(s));
        return ApiServer.ok(out);
    }

    /**
     * The home data. A guest (no api_token) gets the settings and no subscription; a token the
     * server does not know gets 401. For a user: the subscription from the stored expiry, new
     * channel posts since the times the app sends, forum topics since the user last saw the forum,
     * the wallet balance and the unread messages. The device is remembered with its push token.
     */
    static ApiServer.Reply firstPage(ApiServer s, ApiServer.Request r) {
        Store store = s.store;
        JsonObject user = store.user(r);
        if (!r.get("api_token", "").isEmpty() && user == null) {
            return ApiServer.status(401, "Unauthenticated");
        }
        int channelCount = 0;
        int forumCount = 0;
        int messageCount = 0;
        int wallet = 0;
        if (user != null) {
            String uuid = user.get("uuid").getAsString();
            if (contains(store.list(AREA, "blocked_users"), uuid)) {
                return ApiServer.status(BLOCKED_USER, "This account is blocked");
            }
            JsonObject device = device(store, uuid, r.get("device_id", ""));
            if (device != null && device.has("removed") && device.get("removed").getAsBoolean()) {
                return ApiServer.status(REMOVED_DEVICE, "This device was removed from the account");
            }
            rememberDevice(store, uuid, r);
            channelCount = newChannelPosts(store, r.get("channel_collection"));
            String forumSeen = strOrNull(user, "forum_seen_at");
            for (JsonObject t : objects(store.list(AREA, "forum_topics"))) {
                if (forumSeen == null || strOrNull(t, "created_at").compareTo(forumSeen) > 0) {
                    forumCount++;
                }
            }
            for (JsonObject m : objects(store.list(AREA, "messages"))) {
                if (uuid.equals(strOrNull(m, "user_uuid")) && !m.get("read").getAsBoolean()) {
                    messageCount++;
                }
            }
            wallet = user.has("wallet") ? user.get("wallet").getAsInt() : 0;
        }
        int daysLeft = Store.subscriptionDaysLeft(user);
        JsonObject subscription = new JsonObject();
        subscription.addProperty("has_active_subscription", daysLeft > 0);
        subscription.addProperty("subscription_remaining_days", daysLeft);

        JsonObject out = new JsonObject();
        out.add("subscription", subscription);
        out.add("settings", settings(s));
        out.addProperty("channel_count", channelCount);
        out.addProperty("forum_count", forumCount);
        out.addProperty("current_time", System.currentTimeMillis() / 1000);
        out.addProperty("wallet", wallet);
        out.addProperty("message_count", messageCount);
        return ApiServer.ok(out);
    }

    // ---- home sections -----------------------------------------------------------------------

    /** The active slides of one place (slider, banner, special-offer, ad) in their order. */
    static ApiServer.Reply slides(Store store, String place) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sl : objects(store.list(AREA, "slides"))) {
            if (place.equals(strOrNull(sl, "place")) && isOn(sl, "status")) {
                rows.add(sl);
            }
        }
        return data(sorted(rows));
    }

    /** The active stories, not watched (the app keeps what it has watched). */
    static ApiServer.Reply stories(Store store) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : objects(store.list(AREA, "stories"))) {
            if (isOn(st, "status")) {
                rows.add(st);
            }
        }
        JsonObject out = (JsonObject) data(sorted(rows)).body;
        for (JsonElement e : out.getAsJsonArray("data")) {
            e.getAsJsonObject().addProperty("is_watch", 0);
        }
        return ApiServer.ok(out);
    }

    /**
     * The home products of the kinds given. The request names no user, so no study progress is
     * known: percent is -1.
     */
    static ApiServer.Reply products(Store store, String... kinds) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : objects(store.list(AREA, "products"))) {
            if (isOn(p, "home") && List.of(kinds).contains(strOrNull(p, "kind"))) {
                rows.add(p);
            }
        }
        JsonObject out = (JsonObject) data(sorted(rows)).body;
        for (JsonElement e : out.getAsJsonArray("data")) {
            e.getAsJsonObject().addProperty("percent", -1);
        }
        return ApiServer.ok(out);
    }

    /** The rows of a list (categories, teachers) marked for the home page, in their order. */
    static ApiServer.Reply homeRows(Store store, String key) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : objects(store.list(AREA, key))) {
            if (isOn(o, "home")) {
                rows.add(o);
            }
        }
        return data(sorted(rows));
    }

    /** The blog posts, newest first. */
    static ApiServer.Reply blogs(Store store) {
        List<JsonObject> rows = objects(store.list(AREA, "blogs"));
        rows.sort((a, b) -> strOrNull(b, "created_at").compareTo(strOrNull(a, "created_at")));
        return data(rows);
    }

    /** The tags, most used first. */
    static ApiServer.Reply tags(Store store) {
        List<JsonObject> rows = objects(store.list(AREA, "tags"));
        rows.sort((a, b) -> Integer.compare(b.get("count").getAsInt(), a.get("count").getAsInt()));
        return data(rows);
    }

    /** One page of the free files, in their order. */
    static ApiServer.Reply freeFiles(Store store, ApiServer.Request r) {
        List<JsonObject> rows = sorted(objects(store.list(AREA, "free_files")));
        JsonObject out = (JsonObject) data(ApiServer.page(r, rows, FREE_FILES_PER_PAGE)).body;
        out.add("meta", ApiServer.meta(rows.size(), FREE_FILES_PER_PAGE));
        return ApiServer.ok(out);
    }

    // ---- dashboard ---------------------------------------------------------------------------

    /**
     * The user's portfolio in brief (the figures of the asset list: total value, change since the
     * day before, count, history) and the counters: urgent news (published within urgent_hours of
     * the newest item), all news, analyses (news of the analysis category) and open signals.
     */
    static ApiServer.Reply dashboard(Store store, ApiServer.Request r) {
        if (store.user(r) == null) {
            return ApiServer.status(401, "Unauthenticated");
        }
        JsonObject portfolio = new JsonObject();
        portfolio.addProperty("total_value", 0);
        portfolio.addProperty("change_percent", 0);
        portfolio.addProperty("count", 0);
        portfolio.add("history", new JsonArray());
        if (store.area("portfo").size() > 0) {
            ApiServer.Reply assets = PortfoApi.list(store, r);
            if (assets.status == 200) {
                JsonObject list = (JsonObject) assets.body;
                for (String key : new String[]{"total_value", "change_percent", "count", "history"}) {
                    portfolio.add(key, list.get(key).deepCopy());
                }
            }
        }

        JsonObject rules = store.area(AREA).getAsJsonObject("dashboard");
        List<JsonObject> news = objects(store.list("news", "news"));
        String analysisCategory = strOrNull(rules, "analysis_category");
        int analyses = 0;
        LocalDateTime newest = null;
        for (JsonObject n : news) {
            if (analysisCategory != null && analysisCategory.equals(strOrNull(n, "category_uuid"))) {
                analyses++;
            }
            LocalDateTime at = time(strOrNull(n, "created_at"));
            if (at != null && (newest == null || at.isAfter(newest))) {
                newest = at;
            }
        }
        int urgent = 0;
        long urgentHours = rules.get("urgent_hours").getAsLong();
        for (JsonObject n : news) {
            LocalDateTime at = time(strOrNull(n, "created_at"));
            if (at != null && ChronoUnit.MINUTES.between(at, newest) <= urgentHours * 60) {
                urgent++;
            }
        }
        int signals = 0;
        JsonArray open = rules.getAsJsonArray("open_signal_states");
        for (JsonObject sg : objects(store.list("tip", "signals"))) {
            if (contains(open, strOrNull(sg, "state"))) {
                signals++;
            }
        }
        JsonObject counters = new JsonObject();
        counters.addProperty("urgent", urgent);
        counters.addProperty("news", news.size());
        counters.addProperty("analyses", analyses);
        counters.addProperty("signals", signals);

        JsonObject out = new JsonObject();
        out.add("counters", counters);
        out.add("portfolio", portfolio);
        return ApiServer.ok(out);
    }

    // ---- device calls ------------------------------------------------------------------------

    /** Stores the push token of the user's device. */
    static ApiServer.Reply pushToken(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) {
            return ApiServer.status(401, "Unauthenticated");
        }
        rememberDevice(store, user.get("uuid").getAsString(), r);
        return ApiServer.status(200, "Push token saved");
    }

    /**
     * Forgets the device of the session. The app ends its session whatever the answer, so an
     * unknown session is logged out as well.
     */
    static ApiServer.Reply logout(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user != null) {
            JsonObject device = device(store, user.get("uuid").getAsString(), r.get("device_id", ""));
            if (device != null && !(device.has("removed") && device.get("removed").getAsBoolean())) {
                store.list(AREA, "devices").remove(device);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", 201);
        out.addProperty("message", "Logged out");
        return new ApiServer.Reply(201, out);
    }

    /**
     * Keeps the study progress the app sends: file_studies is a JSON array of objects; one with a
     * file_uuid replaces the user's earlier entry for that file.
     */
    static ApiServer.Reply fileStudies(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) {
            return ApiServer.status(401, "Unauthenticated");
        }
        JsonArray sent;
        try {
            sent = JsonParser.parseString(r.get("file_studies", "")).getAsJsonArray();
        } catch (RuntimeException e) {
            return ApiServer.status(422, "file_studies must be a JSON array");
        }
        String uuid = user.get("uuid").getAsString();
        JsonArray kept = store.list(AREA, "file_studies");
        int count = 0;
        for (JsonElement e : sent) {
            if (!e.isJsonObject()) {
                return ApiServer.status(422, "Each study must be an object");
            }
            JsonObject study = e.getAsJsonObject().deepCopy();
            String file = strOrNull(study, "file_uuid");
            for (JsonObject old : objects(kept)) {
                if (file != null && uuid.equals(strOrNull(old, "user_uuid")) && file.equals(strOrNull(old, "file_uuid"))) {
                    kept.remove(old);
                }
            }
            study.addProperty("user_uuid", uuid);
            kept.add(study);
            count++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", 200);
        out.addProperty("message", count + " studies saved");
        return ApiServer.ok(out);
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** The general settings; file_url is where this server serves the files it names. */
    private static JsonObject settings(ApiServer s) {
        JsonObject settings = s.store.area(AREA).getAsJsonObject("settings").deepCopy();
        settings.getAsJsonObject("general").addProperty("file_url", s.rootUrl());
        return settings;
    }

    /** New posts of all channels since the times in channel_collection ([{channel_uuid, updated_at}]). */
    private static int newChannelPosts(Store store, String collection) {
        JsonArray seen = new JsonArray();
        try {
            if (collection != null && !collection.isEmpty()) {
                seen = JsonParser.parseString(collection).getAsJsonArray();
            }
        } catch (RuntimeException ignored) {
            // A malformed collection counts as nothing seen.
        }
        int count = 0;
        for (JsonObject ch : objects(store.list("news", "channels"))) {
            String since = null;
            for (JsonObject o : objects(seen)) {
                if (String.valueOf(strOrNull(ch, "uuid")).equals(strOrNull(o, "channel_uuid"))) {
                    since = strOrNull(o, "updated_at");
                }
            }
            for (JsonObject p : objects(ch.has("posts") ? ch.getAsJsonArray("posts") : new JsonArray())) {
                if (since == null || String.valueOf(strOrNull(p, "created_at")).compareTo(since) > 0) {
                    count++;
                }
            }
        }
        return count;
    }

    private static JsonObject device(Store store, String userUuid, String deviceId) {
        for (JsonObject d : objects(store.list(AREA, "devices"))) {
            if (userUuid.equals(strOrNull(d, "user_uuid")) && deviceId.equals(strOrNull(d, "device_id"))) {
                return d;
            }
        }
        return null;
    }

    /** Adds or updates the user's device from the request (device_id, name, mac, push token). */
    private static void rememberDevice(Store store, String userUuid, ApiServer.Request r) {
        String deviceId = r.get("device_id", "");
        JsonObject device = device(store, userUuid, deviceId);
        if (device == null) {
            device = new JsonObject();
            device.addProperty("user_uuid", userUuid);
            device.addProperty("device_id", deviceId);
            store.list(AREA, "devices").add(device);
        }
        for (String key : new String[]{"device_name", "mac_address", "push_token"}) {
            if (!r.get(key, "").isEmpty()) {
                device.addProperty(key, r.get(key));
            }
        }
    }

    /** The rows as {"data": [...]}, without the seed's steering keys. */
    private static ApiServer.Reply data(List<JsonObject> rows) {
        JsonArray data = new JsonArray();
        for (JsonObject o : rows) {
            JsonObject row = o.deepCopy();
            for (String key : INTERNAL) {
                row.remove(key);
            }
            data.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return ApiServer.ok(out);
    }

    private static List<JsonObject> sorted(List<JsonObject> rows) {
        List<JsonObject> copy = new ArrayList<>(rows);
        copy.sort(Comparator.comparingInt(o -> o.has("sort") ? o.get("sort").getAsInt() : 0));
        return copy;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** A flag stored as 1/0 or true/false. */
    private static boolean isOn(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return false;
        }
        return e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : e.getAsInt() == 1;
    }

    private static LocalDateTime time(String stamp) {
        try {
            return stamp == null ? null : LocalDateTime.parse(stamp, STAMP);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
