/*
 * The stand-in server's state: one JSON document per area, read from stubs/server/seed/<area>.json
 * at start and changed in memory by the requests (nothing is written back to the files).
 */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

public final class Store {
    private final File seedDir;
    private final Map<String, JsonObject> areas = new HashMap<>();

    Store(File seedDir) {
        this.seedDir = seedDir;
    }

    /** The live state of an area; an area without a seed file starts empty. */
    public JsonObject area(String name) {
        return areas.computeIfAbsent(name, n -> {
            File f = new File(seedDir, n + ".json");
            if (!f.exists()) {
                return new JsonObject();
            }
            try {
                return ApiServer.readJson(f).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** The array under key in an area, created empty when missing. */
    public JsonArray list(String area, String key) {
        JsonObject a = area(area);
        if (!a.has(key)) {
            a.add(key, new JsonArray());
        }
        return a.getAsJsonArray(key);
    }

    /** The user whose api_token and uuid the request carries, or null (a guest or a stale session). */
    public JsonObject user(ApiServer.Request req) {
        String token = req.get("api_token");
        String uuid = req.get("uuid");
        if (token == null || uuid == null) {
            return null;
        }
        for (JsonElement e : list("core", "users")) {
            JsonObject u = e.getAsJsonObject();
            if (token.equals(u.get("api_token").getAsString()) && uuid.equals(u.get("uuid").getAsString())) {
                return u;
            }
        }
        return null;
    }

    /** Days of subscription the user has left (0: none), from the stored expiry in epoch days. */
    public static int subscriptionDaysLeft(JsonObject user) {
        if (user == null || !user.has("subscription_until")) {
            return 0;
        }
        long left = user.get("subscription_until").getAsLong() - System.currentTimeMillis() / 86_400_000L;
        return (int) Math.max(0, left);
    }

    /** The first row of list whose "uuid" is uuid, or null. */
    public static JsonObject byUuid(Iterable<? extends JsonElement> list, String uuid) {
        if (uuid == null) {
            return null;
        }
        for (JsonElement e : list) {
            if (uuid.equals(str(e.getAsJsonObject(), "uuid"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The plain value under key as text; "" when o or the value is missing, null or not a plain value. */
    public static String str(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    /** The value under key as text; null when it is missing or JSON null. */
    public static String strOrNull(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static String uuid(JsonObject o) {
        return str(o, "uuid");
    }

    /** The plain value under key as a number; 0 when it is missing or not a number. */
    public static double num(JsonObject o, String key) {
        try {
            return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsDouble() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
