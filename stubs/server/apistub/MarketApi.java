/* Stand-in for the server's market-view routes (v1/market-view/list, v1/action/bookmark/store). */
package apistub;

import static apistub.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The market view: prices by category with search, the featured cards, the categories that have
 * prices, and each user's bookmarks (the Favorites chip sends featured=1 and gets the user's
 * bookmarked prices). A guest (no api_token) sees the prices without bookmarks; a session the
 * server does not know gets 401. State: seed/market.json (categories, items, bookmarks per user
 * uuid).
 */
final class MarketApi {
    private static final String AREA = "market";

    private MarketApi() {
    }

    static void register(ApiServer s) {
        s.route("POST", "v1/market-view/list", r -> list(s.store, r));
        s.route("POST", "v1/action/bookmark/store", r -> bookmark(s.store, r));
    }

    /**
     * Items filtered by category_uuid ("" all), search (title or symbol, any case) and
     * featured=1 (only this user's bookmarks). from_main=1 (the home page) asks for the short
     * page; "page" (default 1) pages the list. featured_items are the featured prices whatever
     * the filter; categories are those that have at least one price.
     */
    static ApiServer.Reply list(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null && !r.isGuest()) {
            return ApiServer.status(401, "Log in again");
        }
        Set<String> marks = bookmarksOf(store, user);
        String category = r.get("category_uuid", "");
        String search = r.get("search", "").trim().toLowerCase(Locale.ROOT);
        boolean favorites = r.getInt("featured", 0) == 1;
        boolean fromMain = r.getInt("from_main", 0) == 1;
        JsonObject area = store.area(AREA);
        int perPage = fromMain ? area.get("per_page_home").getAsInt() : area.get("per_page").getAsInt();

        List<JsonObject> matched = new ArrayList<>();
        JsonArray featured = new JsonArray();
        Set<String> usedCategories = new LinkedHashSet<>();
        for (JsonElement e : store.list(AREA, "items")) {
            JsonObject item = e.getAsJsonObject();
            usedCategories.add(str(item, "category"));
            if (item.get("is_featured").getAsBoolean()) {
                featured.add(itemOut(store, item, marks));
            }
            if (!category.isEmpty() && !category.equals(str(item, "category"))) continue;
            if (favorites && !marks.contains(str(item, "uuid"))) continue;
            if (!search.isEmpty() && !str(item, "title").toLowerCase(Locale.ROOT).contains(search)
                    && !str(item, "symbol").toLowerCase(Locale.ROOT).contains(search)) continue;
            matched.add(item);
        }

        JsonArray data = new JsonArray();
        for (JsonObject item : ApiServer.page(r, matched, perPage)) {
            data.add(itemOut(store, item, marks));
        }
        JsonArray categories = new JsonArray();
        for (JsonElement e : store.list(AREA, "categories")) {
            if (usedCategories.contains(str(e.getAsJsonObject(), "uuid"))) categories.add(e.deepCopy());
        }
        JsonArray favoriteUuids = new JsonArray();
        marks.forEach(favoriteUuids::add);

        JsonObject out = new JsonObject();
        out.add("categories", categories);
        out.add("meta", ApiServer.meta(matched.size(), perPage));
        out.add("data", data);
        out.add("featured_items", featured);
        out.add("favorite_uuids", favoriteUuids);
        JsonObject selected = category.isEmpty() ? null : category(store, category);
        out.add("selected_category", selected == null ? JsonNull.INSTANCE : selected);
        out.addProperty("status", 200);
        return ApiServer.ok(out);
    }

    /**
     * Stores value (1 starred, 0 not) for market_view_item_uuid in the user's bookmarks and
     * answers the value now held. Only for a known user.
     */
    static ApiServer.Reply bookmark(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) {
            return ApiServer.status(401, "Log in first");
        }
        String itemUuid = r.get("market_view_item_uuid", "");
        if (Store.byUuid(store.list(AREA, "items"), itemUuid) == null) {
            JsonObject out = new JsonObject();
            out.addProperty("status", false);
            out.addProperty("message", "No such market item");
            out.addProperty("bookmark", 0);
            return new ApiServer.Reply(404, out);
        }
        JsonObject all = store.area(AREA).getAsJsonObject("bookmarks");
        String uuid = user.get("uuid").getAsString();
        if (!all.has(uuid)) all.add(uuid, new JsonArray());
        JsonArray marks = all.getAsJsonArray(uuid);
        boolean on = r.getInt("value", 0) == 1;
        boolean held = false;
        for (int i = marks.size() - 1; i >= 0; i--) {
            if (itemUuid.equals(marks.get(i).getAsString())) {
                if (on) held = true;
                else marks.remove(i);
            }
        }
        if (on && !held) marks.add(itemUuid);
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        out.addProperty("message", on ? "Added to favorites" : "Removed from favorites");
        out.addProperty("bookmark", on ? 1 : 0);
        return ApiServer.ok(out);
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static Set<String> bookmarksOf(Store store, JsonObject user) {
        Set<String> marks = new LinkedHashSet<>();
        if (user == null) return marks;
        JsonObject all = store.area(AREA).getAsJsonObject("bookmarks");
        JsonElement list = all.get(user.get("uuid").getAsString());
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) marks.add(e.getAsString());
        }
        return marks;
    }

    private static JsonObject itemOut(Store store, JsonObject item, Set<String> marks) {
        JsonObject o = item.deepCopy();
        JsonObject category = category(store, str(item, "category"));
        o.add("category", category == null ? JsonNull.INSTANCE : category);
        o.addProperty("bookmark", marks.contains(str(item, "uuid")) ? 1 : 0);
        return o;
    }

    private static JsonObject category(Store store, String uuid) {
        JsonObject c = Store.byUuid(store.list(AREA, "categories"), uuid);
        return c == null ? null : c.deepCopy();
    }
}
