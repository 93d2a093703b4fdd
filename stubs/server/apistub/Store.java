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
}
