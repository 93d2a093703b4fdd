/* Stand-in server: the routes of one area of the app (see ApiServer). */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Important news (list with categories and paging, one item with its view count, comments per item
 * and posting a comment) and the channel list (login and subscription gate, new-post counts from
 * the times the app sends, paging). State: seed/news.json.
 */
final class NewsApi {
    static final int NEWS_PER_PAGE = 10;
    static final int CHANNELS_PER_PAGE = 10;
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);

    private NewsApi() {
    }

    static void register(ApiServer s) {
        s.route("POST", "v1/important-news/list", r -> newsList(s.store, r));
        s.route("POST", "v1/important-news/single", r -> newsSingle(s.store, r));
        s.route("POST", "v1/important-news/comments", r -> comments(s.store, r));
        s.route("POST", "v1/important-news/comments/store", r -> storeComment(s.store, r));
        s.route("POST", "v1/channel/list", r -> channelList(s.store, r));
    }

    // ---- news ------------------------------------------------------------------------------

    /** One page of news, newest first, of one category ("" or missing: all) and matching search. */
    static ApiServer.Reply newsList(Store store, ApiServer.Request r) {
        String category = r.get("category_uuid", "");
        String search = r.get("search", "").toLowerCase(Locale.ROOT);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : store.list("news", "news")) {
            JsonObject n = e.getAsJsonObject();
            if (!category.isEmpty() && !category.equals(str(n, "category_uuid"))) {
                continue;
            }
            if (!search.isEmpty() && !String.valueOf(str(n, "title")).toLowerCase(Locale.ROOT).contains(search)) {
                continue;
            }
            items.add(n);
        }
        items.sort((a, b) -> String.valueOf(str(b, "created_at")).compareTo(String.valueOf(str(a, "created_at"))));

        int page = Math.max(1, r.getInt("page", 1));
        JsonArray data = new JsonArray();
        for (JsonObject n : page(items, page, NEWS_PER_PAGE)) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"uuid", "title", "summary", "image", "published_at_jalali", "created_at", "view_count"}) {
                row.add(key, n.has(key) ? n.get(key) : JsonNull.INSTANCE);
            }
            row.add("category", category(store, str(n, "category_uuid")));
            data.add(row);
        }

        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("categories", store.list("news", "news_categories").deepCopy());
        out.add("meta", meta(items.size(), NEWS_PER_PAGE));
        return ApiServer.ok(out);
    }

    /** The whole item; each request counts as a view. */
    static ApiServer.Reply newsSingle(Store store, ApiServer.Request r) {
        JsonObject n = findNews(store, r.get("news_uuid"));
        if (n == null) {
            return ApiServer.status(404, "News not found");
        }
        n.addProperty("view_count", (n.has("view_count") ? n.get("view_count").getAsInt() : 0) + 1);
        JsonObject item = n.deepCopy();
        item.remove("category_uuid");
        item.add("category", category(store, str(n, "category_uuid")));
        JsonObject out = new JsonObject();
        out.add("data", item);
        return ApiServer.ok(out);
    }

    /** The comments of one item, newest first. */
    static ApiServer.Reply comments(Store store, ApiServer.Request r) {
        String newsUuid = r.get("news_uuid");
        if (findNews(store, newsUuid) == null) {
            return ApiServer.status(404, "News not found");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("news", "news_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (newsUuid.equals(str(c, "news_uuid"))) {
                list.add(c);
            }
        }
        list.sort((a, b) -> String.valueOf(str(b, "created_at")).compareTo(String.valueOf(str(a, "created_at"))));
        JsonArray data = new JsonArray();
        for (JsonObject c : page(list, Math.max(1, r.getInt("page", 1)), 20)) {
            data.add(commentOut(c));
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return ApiServer.ok(out);
    }

    /** Stores a comment of a signed-in user; empty text or an unknown user is refused with a message. */
    static ApiServer.Reply storeComment(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) {
            return storeAnswer(401, false, "Log in to post a comment", null);
        }
        String newsUuid = r.get("news_uuid");
        if (findNews(store, newsUuid) == null) {
            return storeAnswer(404, false, "News not found", null);
        }
        String text = r.get("description", "").trim();
        if (text.isEmpty()) {
            return storeAnswer(422, false, "The comment text must not be empty", null);
        }
        LocalDateTime now = LocalDateTime.now();
        JsonObject c = new JsonObject();
        c.addProperty("uuid", UUID.randomUUID().toString());
        c.addProperty("news_uuid", newsUuid);
        c.addProperty("user_uuid", str(user, "uuid"));
        c.addProperty("user_name", (String.valueOf(str(user, "first_name")) + " " + String.valueOf(str(user, "last_name"))).trim());
        c.addProperty("description", text);
        c.addProperty("created_at_jalali", jalali(now.toLocalDate()));
        c.addProperty("created_at", now.format(STAMP));
        store.list("news", "news_comments").add(c);
        return storeAnswer(201, true, "Your comment was saved", commentOut(c));
    }

    private static ApiServer.Reply storeAnswer(int code, boolean status, String message, JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("message", message);
        out.add("data", data == null ? JsonNull.INSTANCE : data);
        return new ApiServer.Reply(code, out);
    }

    private static JsonObject commentOut(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"uuid", "user_name", "description", "created_at_jalali"}) {
            o.add(key, c.has(key) ? c.get(key) : JsonNull.INSTANCE);
        }
        return o;
    }

    private static JsonObject findNews(Store store, String uuid) {
        if (uuid == null) {
            return null;
        }
        for (JsonElement e : store.list("news", "news")) {
            if (uuid.equals(str(e.getAsJsonObject(), "uuid"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonElement category(Store store, String uuid) {
        if (uuid != null) {
            for (JsonElement e : store.list("news", "news_categories")) {
                if (uuid.equals(str(e.getAsJsonObject(), "uuid"))) {
                    return e.deepCopy();
                }
            }
        }
        return JsonNull.INSTANCE;
    }

    // ---- channels --------------------------------------------------------------------------

    /**
     * The channels of a subscribed user, latest message first. count is the number of posts newer
     * than the updated_at the app sent for that channel in channel_collection (all posts when it
     * sent none).
     */
    static ApiServer.Reply channelList(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) {
            return ApiServer.status(401, "Unauthenticated");
        }
        if (Store.subscriptionDaysLeft(user) <= 0) {
            return ApiServer.status(403, "A subscription is needed to see the channels");
        }
        Map<String, String> seen = seenTimes(r.get("channel_collection"));

        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.list("news", "channels")) {
            JsonObject ch = e.getAsJsonObject();
            JsonObject last = null;
            int count = 0;
            String since = seen.get(str(ch, "uuid"));
            JsonArray posts = ch.has("posts") ? ch.getAsJsonArray("posts") : new JsonArray();
            for (JsonElement pe : posts) {
                JsonObject p = pe.getAsJsonObject();
                String at = String.valueOf(str(p, "created_at"));
                if (last == null || at.compareTo(String.valueOf(str(last, "created_at"))) > 0) {
                    last = p;
                }
                if (since == null || at.compareTo(since) > 0) {
                    count++;
                }
            }
            JsonObject row = new JsonObject();
            row.add("uuid", ch.get("uuid"));
            row.add("title", ch.get("title"));
            row.add("image", ch.has("image") ? ch.get("image") : JsonNull.INSTANCE);
            row.add("last_message", last == null ? JsonNull.INSTANCE : last.get("text"));
            row.add("last_message_date", last == null ? JsonNull.INSTANCE : last.get("created_at_jalali"));
            row.add("last_update_message", last == null ? JsonNull.INSTANCE : last.get("created_at"));
            row.addProperty("count", count);
            rows.add(row);
        }
        rows.sort((a, b) -> stamp(b).compareTo(stamp(a)));

        JsonArray data = new JsonArray();
        for (JsonObject row : page(rows, Math.max(1, r.getInt("page", 1)), CHANNELS_PER_PAGE)) {
            data.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("meta", meta(rows.size(), CHANNELS_PER_PAGE));
        return ApiServer.ok(out);
    }

    private static String stamp(JsonObject row) {
        JsonElement e = row.get("last_update_message");
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** channel_collection: [{"channel_uuid":..,"updated_at":..}]; missing or malformed: nothing seen. */
    private static Map<String, String> seenTimes(String collection) {
        Map<String, String> seen = new HashMap<>();
        if (collection == null || collection.isEmpty()) {
            return seen;
        }
        try {
            for (JsonElement e : JsonParser.parseString(collection).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                String uuid = str(o, "channel_uuid");
                String at = str(o, "updated_at");
                if (uuid != null && at != null) {
                    seen.put(uuid, at);
                }
            }
        } catch (RuntimeException ignored) {
            // A malformed collection counts as nothing seen.
        }
        return seen;
    }

    // ---- helpers ---------------------------------------------------------------------------

    private static <T> List<T> page(List<T> all, int page, int perPage) {
        int from = Math.min(all.size(), (page - 1) * perPage);
        int to = Math.min(all.size(), from + perPage);
        return all.subList(from, to);
    }

    /** The paging block the app reads as Obj_Meta. */
    static JsonObject meta(int total, int perPage) {
        JsonObject m = new JsonObject();
        m.addProperty("per_page", perPage);
        m.addProperty("page_count", (total + perPage - 1) / perPage);
        m.addProperty("total", total);
        return m;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Solar Hijri (Jalali) date as yyyy/MM/dd. */
    static String jalali(LocalDate date) {
        int gy = date.getYear();
        int gm = date.getMonthValue();
        int gd = date.getDayOfMonth();
        int[] gdm = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666L + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + gdm[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long jm;
        long jd;
        if (days < 186) {
            jm = 1 + days / 31;
            jd = 1 + days % 31;
        } else {
            jm = 7 + (days - 186) / 30;
            jd = 1 + (days - 186) % 30;
        }
        return String.format(Locale.US, "%04d/%02d/%02d", jy, jm, jd);
    }
}
