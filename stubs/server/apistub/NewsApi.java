/* Stand-in for the server's news and channel routes (v1/important-news/*, v1/channel/list). */
package apistub;

import static apistub.Store.strOrNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
            if (!category.isEmpty() && !category.equals(strOrNull(n, "category_uuid"))) {
                continue;
            }
            if (!search.isEmpty() && !String.valueOf(strOrNull(n, "title")).toLowerCase(Locale.ROOT).contains(search)) {
                continue;
            }
            items.add(n);
        }
        items.sort((a, b) -> String.valueOf(strOrNull(b, "created_at")).compareTo(String.valueOf(strOrNull(a, "created_at"))));

        JsonArray data = new JsonArray();
        for (JsonObject n : ApiServer.page(r, items, NEWS_PER_PAGE)) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"uuid", "title", "summary", "image", "published_at_jalali", "created_at", "view_count"}) {
                row.add(key, n.has(key) ? n.get(key) : JsonNull.INSTANCE);
            }
            row.add("category", category(store, strOrNull(n, "category_uuid")));
            data.add(row);
        }

        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("categories", store.list("news", "news_categories").deepCopy());
        out.add("meta", ApiServer.meta(items.size(), NEWS_PER_PAGE));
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
        item.add("category", category(store, strOrNull(n, "category_uuid")));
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
            if (newsUuid.equals(strOrNull(c, "news_uuid"))) {
                list.add(c);
            }
        }
        list.sort((a, b) -> String.valueOf(strOrNull(b, "created_at")).compareTo(String.valueOf(strOrNull(a, "created_at"))));
        JsonArray data = new JsonArray();
        for (JsonObject c : ApiServer.page(r, list, 20)) {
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
        c.addProperty("user_uuid", strOrNull(user, "uuid"));
        c.addProperty("user_name", (String.valueOf(strOrNull(user, "first_name")) + " " + String.valueOf(strOrNull(user, "last_name"))).trim());
        c.addProperty("description", text);
        c.addProperty("created_at_jalali", ApiServer.jalali(now.toLocalDate()));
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
        return Store.byUuid(store.list("news", "news"), uuid);
    }

    private static JsonElement category(Store store, String uuid) {
        JsonObject c = Store.byUuid(store.list("news", "news_categories"), uuid);
        return c == null ? JsonNull.INSTANCE : c.deepCopy();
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
            String since = seen.get(strOrNull(ch, "uuid"));
            JsonArray posts = ch.has("posts") ? ch.getAsJsonArray("posts") : new JsonArray();
            for (JsonElement pe : posts) {
                JsonObject p = pe.getAsJsonObject();
                String at = String.valueOf(strOrNull(p, "created_at"));
                if (last == null || at.compareTo(String.valueOf(strOrNull(last, "created_at"))) > 0) {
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
        for (JsonObject row : ApiServer.page(r, rows, CHANNELS_PER_PAGE)) {
            data.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("meta", ApiServer.meta(rows.size(), CHANNELS_PER_PAGE));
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
                String uuid = strOrNull(o, "channel_uuid");
                String at = strOrNull(o, "updated_at");
                if (uuid != null && at != null) {
                    seen.put(uuid, at);
                }
            }
        } catch (RuntimeException ignored) {
            // A malformed collection counts as nothing seen.
        }
        return seen;
    }
}
