/* Stand-in for the server's portfolio routes (v1/asset/*). */
package apistub;

import static apistub.Store.num;
import static apistub.Store.str;
import static apistub.Store.uuid;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The user's assets (portfolio board, one asset with its suggestions, add, edit, delete), the
 * catalogue of asset types grouped by category, and the comparison of the holdings with the
 * portfolio recommended by the user's investor test. State: seed/portfo.json (categories, types
 * with their price index, suggestions per type, and the assets of each user). The investor test
 * result is read from the "investor" area, which InvestorSupportApi keeps.
 */
final class PortfoApi {
    private static final String AREA = "portfo";

    private PortfoApi() {
    }

    static void register(ApiServer s) {
        s.route("POST", "v1/asset/list", r -> list(s.store, r));
        s.route("POST", "v1/asset/types", r -> types(s.store, r));
        s.route("POST", "v1/asset/single", r -> single(s.store, r));
        s.route("POST", "v1/asset/store", r -> storeAsset(s.store, r));
        s.route("POST", "v1/asset/update", r -> updateAsset(s.store, r));
        s.route("POST", "v1/asset/destroy", r -> destroyAsset(s.store, r));
    }

    // ---- routes ------------------------------------------------------------------------------

    /**
     * Every asset of the user (device_os and version are ignored: no paging), with the total, the
     * change since the day before, the summed history, the share of each category and, when the
     * user has an investor test result, the comparison with its recommended portfolio.
     */
    static ApiServer.Reply list(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) {
            return ApiServer.status(401, "Log in first");
        }
        List<JsonObject> assets = assetsOf(store, uuid(user));
        JsonArray data = new JsonArray();
        double[] history = null;
        double total = 0;
        Map<String, Double> perCategory = new LinkedHashMap<>();
        for (JsonObject a : assets) {
            JsonObject row = assetOut(store, a);
            data.add(row);
            double current = row.get("current_value").getAsDouble();
            total += current;
            JsonArray h = row.getAsJsonArray("history");
            if (history == null) {
                history = new double[h.size()];
            }
            for (int i = 0; i < Math.min(history.length, h.size()); i++) {
                history[i] += h.get(i).getAsDouble();
            }
            String category = str(type(store, str(a, "type")), "category");
            perCategory.merge(category, current, Double::sum);
        }

        JsonArray distribution = new JsonArray();
        List<Map.Entry<String, Double>> shares = new ArrayList<>(perCategory.entrySet());
        shares.sort((x, y) -> Double.compare(y.getValue(), x.getValue()));
        for (Map.Entry<String, Double> e : shares) {
            JsonObject c = category(store, e.getKey());
            JsonObject d = new JsonObject();
            d.addProperty("title", str(c, "title"));
            d.addProperty("color", str(c, "color"));
            d.addProperty("value", e.getValue());
            d.addProperty("percent", total > 0 ? round2(e.getValue() * 100 / total) : 0);
            distribution.add(d);
        }

        JsonArray totalHistory = new JsonArray();
        if (history != null) {
            for (double v : history) {
                totalHistory.add(Math.round(v));
            }
        }
        double change = history != null && history.length >= 2 && history[history.length - 2] > 0
                ? round2((history[history.length - 1] / history[history.length - 2] - 1) * 100) : 0;

        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("count", assets.size());
        out.addProperty("total_value", Math.round(total));
        out.addProperty("change_percent", change);
        out.add("history", totalHistory);
        out.add("distribution", distribution);
        out.add("target", target(store, user, assets, total));
        return ApiServer.ok(out);
    }

    /** The catalogue: one group per category (seed order) with its types; search narrows the types. */
    static ApiServer.Reply types(Store store, ApiServer.Request r) {
        if (store.user(r) == null) {
            return ApiServer.status(401, "Log in first");
        }
        String search = r.get("search", "").trim().toLowerCase(Locale.ROOT);
        JsonArray data = new JsonArray();
        for (JsonElement ce : store.list(AREA, "categories")) {
            JsonObject c = ce.getAsJsonObject();
            JsonArray types = new JsonArray();
            for (JsonElement te : store.list(AREA, "types")) {
                JsonObject t = te.getAsJsonObject();
                if (!uuid(c).equals(str(t, "category")) || !matches(t, search)) {
                    continue;
                }
                types.add(typeOut(store, t));
            }
            if (types.size() == 0) {
                continue;
            }
            JsonObject group = new JsonObject();
            group.addProperty("uuid", uuid(c));
            group.addProperty("title", str(c, "title"));
            group.addProperty("color", str(c, "color"));
            group.addProperty("risk_label", str(c, "risk_label"));
            group.add("types", types);
            data.add(group);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return ApiServer.ok(out);
    }

    /**
     * One asset of the user with its history and the suggestions for its type, newest first. The
     * suggestions are for subscribers only: without an active subscription they are locked and
     * left out.
     */
    static ApiServer.Reply single(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) {
            return ApiServer.status(401, "Log in first");
        }
        JsonObject asset = findAsset(store, uuid(user), r.get("asset_uuid"));
        if (asset == null) {
            return ApiServer.status(404, "Asset not found");
        }
        JsonObject row = assetOut(store, asset);
        boolean locked = Store.subscriptionDaysLeft(user) <= 0;
        JsonArray suggestions = new JsonArray();
        if (!locked) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : store.list(AREA, "suggestions")) {
                JsonObject sg = e.getAsJsonObject();
                if (str(asset, "type").equals(str(sg, "asset_type"))) {
                    list.add(sg);
                }
            }
            list.sort((x, y) -> str(y, "suggested_at").compareTo(str(x, "suggested_at")));
            for (JsonObject sg : list) {
                JsonObject o = sg.deepCopy();
                o.remove("asset_type");
                suggestions.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.add("data", row);
        out.add("history", row.get("history").deepCopy());
        out.add("suggestions", suggestions);
        out.addProperty("suggestions_locked", locked);
        return ApiServer.ok(out);
    }

    /** Adds an asset of a known type with a positive amount and value. */
    static ApiServer.Reply storeAsset(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) {
            return ApiServer.status(401, "Log in first");
        }
        JsonObject type = type(store, r.get("asset_type_uuid"));
        if (type == null) {
            return ApiServer.status(422, "Unknown asset type");
        }
        BigDecimal amount = positive(r.get("amount"));
        BigDecimal value = positive(r.get("value"));
        if (amount == null) {
            return ApiServer.status(422, "The amount must be a number above zero");
        }
        if (value == null) {
            return ApiServer.status(422, "The value must be a number above zero");
        }
        JsonObject state = store.area(AREA);
        int next = state.has("next_asset") ? state.get("next_asset").getAsInt() : 1;
        state.addProperty("next_asset", next + 1);
        JsonObject asset = new JsonObject();
        asset.addProperty("uuid", "asset-" + next);
        asset.addProperty("user", uuid(user));
        asset.addProperty("type", uuid(type));
        asset.addProperty("amount", amount);
        asset.addProperty("value", value);
        store.list(AREA, "assets").add(asset);
        return ApiServer.status(200, "Asset saved");
    }

    /** Changes the amount and value of one of the user's assets. */
    static ApiServer.Reply updateAsset(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) {
            return ApiServer.status(401, "Log in first");
        }
        JsonObject asset = findAsset(store, uuid(user), r.get("asset_uuid"));
        if (asset == null) {
            return ApiServer.status(404, "Asset not found");
        }
        BigDecimal amount = positive(r.get("amount"));
        BigDecimal value = positive(r.get("value"));
        if (amount == null) {
            return ApiServer.status(422, "The amount must be a number above zero");
        }
        if (value == null) {
            return ApiServer.status(422, "The value must be a number above zero");
        }
        asset.addProperty("amount", amount);
        asset.addProperty("value", value);
        return ApiServer.status(200, "Asset updated");
    }

    /** Removes one of the user's assets. */
    static ApiServer.Reply destroyAsset(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) {
            return ApiServer.status(401, "Log in first");
        }
        JsonObject asset = findAsset(store, uuid(user), r.get("asset_uuid"));
        if (asset == null) {
            return ApiServer.status(404, "Asset not found");
        }
        store.list(AREA, "assets").remove(asset);
        return ApiServer.status(200, "Asset deleted");
    }

    // ---- the comparison with the recommended portfolio ---------------------------------------

    /**
     * The recommended portfolio of the user's stored investor result against the holdings, or
     * null when the user has no result. Each recommended item takes the assets of its class (the
     * item names an asset type or a category by uuid, or a category by title); holdings outside the
     * basket are listed per category with no target. Status: over the item's max, under its min,
     * else ok.
     */
    static JsonElement target(Store store, JsonObject user, List<JsonObject> assets, double total) {
        JsonObject result = investorResult(store, uuid(user));
        JsonArray recommended = result == null ? null : arr(result, "recommended_portfolio");
        if (recommended == null || recommended.size() == 0) {
            return JsonNull.INSTANCE;
        }
        List<JsonObject> rest = new ArrayList<>(assets);
        JsonArray items = new JsonArray();
        int ok = 0;
        for (JsonElement e : recommended) {
            JsonObject rec = e.getAsJsonObject();
            double value = 0;
            String color = null;
            for (JsonObject a : new ArrayList<>(rest)) {
                JsonObject t = type(store, str(a, "type"));
                JsonObject c = category(store, str(t, "category"));
                if (belongs(rec, t, c)) {
                    value += currentValue(t, a);
                    color = str(c, "color");
                    rest.remove(a);
                }
            }
            double current = total > 0 ? round2(value * 100 / total) : 0;
            double min = num(rec, "min_percent");
            double max = num(rec, "max_percent");
            String status = current > max ? "over" : current < min ? "under" : "ok";
            if ("ok".equals(status)) {
                ok++;
            }
            JsonObject item = new JsonObject();
            item.addProperty("asset_type_uuid", str(rec, "asset_type_uuid"));
            item.addProperty("title", str(rec, "title"));
            item.addProperty("category_title", str(rec, "category_title").isEmpty() ? str(rec, "title") : str(rec, "category_title"));
            item.addProperty("value", Math.round(value));
            item.addProperty("current_percent", current);
            item.addProperty("target_percent", num(rec, "target_percent"));
            item.addProperty("min_percent", min);
            item.addProperty("max_percent", max);
            item.addProperty("difference_percent", round2(current - num(rec, "target_percent")));
            item.addProperty("color", str(rec, "color").isEmpty() ? color : str(rec, "color"));
            item.addProperty("risk_label", str(rec, "risk_label"));
            item.addProperty("status", status);
            item.add("image", rec.has("image") ? rec.get("image").deepCopy() : JsonNull.INSTANCE);
            item.addProperty("in_basket", true);
            items.add(item);
        }
        // Holdings of classes the basket leaves out: no target, so any share is over.
        Map<String, Double> outside = new LinkedHashMap<>();
        for (JsonObject a : rest) {
            JsonObject t = type(store, str(a, "type"));
            outside.merge(str(t, "category"), currentValue(t, a), Double::sum);
        }
        for (Map.Entry<String, Double> e : outside.entrySet()) {
            JsonObject c = category(store, e.getKey());
            double current = total > 0 ? round2(e.getValue() * 100 / total) : 0;
            JsonObject item = new JsonObject();
            item.addProperty("asset_type_uuid", uuid(c));
            item.addProperty("title", str(c, "title"));
            item.addProperty("category_title", str(c, "title"));
            item.addProperty("value", Math.round(e.getValue()));
            item.addProperty("current_percent", current);
            item.addProperty("target_percent", 0);
            item.addProperty("min_percent", 0);
            item.addProperty("max_percent", 0);
            item.addProperty("difference_percent", current);
            item.addProperty("color", str(c, "color"));
            item.addProperty("risk_label", str(c, "risk_label"));
            item.addProperty("status", current > 0 ? "over" : "ok");
            item.addProperty("image", (String) null);
            item.addProperty("in_basket", false);
            items.add(item);
        }
        JsonObject type = obj(result, "type");
        JsonObject investorType = new JsonObject();
        investorType.addProperty("uuid", str(type, "uuid"));
        investorType.addProperty("title", str(type, "title"));
        investorType.addProperty("code", str(type, "code"));

        JsonObject out = new JsonObject();
        out.add("investor_type", investorType);
        out.addProperty("ok_count", ok);
        out.addProperty("is_balanced", ok == recommended.size() && outside.isEmpty());
        out.add("items", items);
        return out;
    }

    /**
     * The user's stored investor test result (an object with "type" and "recommended_portfolio"),
     * looked up in the "investor" area under the user's uuid; null when there is none.
     */
    static JsonObject investorResult(Store store, String userUuid) {
        JsonObject investor = store.area("investor");
        JsonElement results = investor.get("results");
        if (results != null && results.isJsonObject()) {
            JsonElement mine = results.getAsJsonObject().get(userUuid);
            return mine != null && mine.isJsonObject() ? mine.getAsJsonObject() : null;
        }
        return null;
    }

    /** Whether an asset of type t (category c) falls in the recommended item's class. */
    private static boolean belongs(JsonObject rec, JsonObject t, JsonObject c) {
        String ref = str(rec, "asset_type_uuid");
        if (!ref.isEmpty() && (ref.equals(uuid(t)) || ref.equals(uuid(c)))) {
            return true;
        }
        String title = str(c, "title");
        return !title.isEmpty() && (title.equalsIgnoreCase(str(rec, "category_title"))
                || title.equalsIgnoreCase(str(rec, "title")));
    }

    // ---- shapes ------------------------------------------------------------------------------

    /** An asset as the app reads it: the current value follows the live price when the type has one. */
    private static JsonObject assetOut(Store store, JsonObject a) {
        JsonObject t = type(store, str(a, "type"));
        double current = currentValue(t, a);
        JsonArray history = new JsonArray();
        JsonArray index = arr(t, "price_index");
        if (index != null) {
            double last = index.get(index.size() - 1).getAsDouble();
            for (JsonElement p : index) {
                history.add(Math.round(current * p.getAsDouble() / last));
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("uuid", str(a, "uuid"));
        row.add("amount", a.get("amount"));
        row.add("value", a.get("value"));
        row.addProperty("current_value", Math.round(current));
        row.add("history", history);
        row.add("type", typeOut(store, t));
        return row;
    }

    private static JsonObject typeOut(Store store, JsonObject t) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"uuid", "title", "subtitle", "symbol", "unit", "unit_price", "has_live_price", "image"}) {
            o.add(key, t.has(key) ? t.get(key) : JsonNull.INSTANCE);
        }
        o.addProperty("change_percent", changePercent(t));
        JsonObject c = category(store, str(t, "category"));
        JsonObject category = new JsonObject();
        for (String key : new String[]{"uuid", "title", "color", "risk_label"}) {
            category.add(key, c != null && c.has(key) ? c.get(key) : JsonNull.INSTANCE);
        }
        o.add("category", category);
        return o;
    }

    /** Amount times the unit price for live-priced types, else the value the user entered. */
    private static double currentValue(JsonObject t, JsonObject a) {
        boolean live = t != null && t.has("has_live_price") && t.get("has_live_price").getAsBoolean();
        return live ? a.get("amount").getAsDouble() * num(t, "unit_price") : a.get("value").getAsDouble();
    }

    /** The change of the type's price index over its last day, in percent. */
    private static double changePercent(JsonObject t) {
        JsonArray index = arr(t, "price_index");
        if (index == null || index.size() < 2) {
            return 0;
        }
        double prev = index.get(index.size() - 2).getAsDouble();
        double last = index.get(index.size() - 1).getAsDouble();
        return prev > 0 ? round2((last / prev - 1) * 100) : 0;
    }

    // ---- state -------------------------------------------------------------------------------

    private static List<JsonObject> assetsOf(Store store, String userUuid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list(AREA, "assets")) {
            JsonObject a = e.getAsJsonObject();
            if (userUuid.equals(str(a, "user")) && type(store, str(a, "type")) != null) {
                list.add(a);
            }
        }
        return list;
    }

    private static JsonObject findAsset(Store store, String userUuid, String assetUuid) {
        return Store.byUuid(assetsOf(store, userUuid), assetUuid);
    }

    private static JsonObject type(Store store, String uuid) {
        return Store.byUuid(store.list(AREA, "types"), uuid);
    }

    private static JsonObject category(Store store, String uuid) {
        return Store.byUuid(store.list(AREA, "categories"), uuid);
    }

    private static boolean matches(JsonObject t, String search) {
        if (search.isEmpty()) {
            return true;
        }
        for (String key : new String[]{"title", "subtitle", "symbol"}) {
            if (str(t, key).toLowerCase(Locale.ROOT).contains(search)) {
                return true;
            }
        }
        return false;
    }

    /** A positive decimal (ASCII digits, one optional point), or null. */
    private static BigDecimal positive(String raw) {
        if (raw == null || !raw.trim().matches("\\d+(\\.\\d+)?|\\.\\d+")) {
            return null;
        }
        BigDecimal v = new BigDecimal(raw.trim());
        return v.signum() > 0 ? new BigDecimal(v.stripTrailingZeros().toPlainString()) : null;
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : null;
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    private static double round2(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
