/* Stand-in for the server's trading-signal route (v1/signal/list). */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Trading signals by tab and page, with the performance stats of the last stats_days days. State:
 * seed/tip.json (each signal with its state and how many days ago it was published). Signals are
 * for subscribers: without an active subscription (Store.subscriptionDaysLeft) the answer is
 * locked, with the stats but no signals. An unknown user gets 401.
 */
final class TipApi {
    private static final String AREA = "tip";
    private static final ZoneId TEHRAN = ZoneId.of("Asia/Tehran");
    private static final Set<String> TABS = Set.of("all", "active", "pending", "closed", "success");

    private TipApi() {
    }

    static void register(ApiServer s) {
        s.route("POST", "v1/signal/list", r -> list(s.store, r));
    }

    /** One page of the tab's signals, newest first ("all": every state; else the state of that name). */
    static ApiServer.Reply list(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) {
            return ApiServer.status(401, "Log in first");
        }
        String tab = r.get("tab", "all");
        if (!TABS.contains(tab)) {
            return ApiServer.status(422, "Unknown tab: " + tab);
        }
        JsonObject area = store.area(AREA);
        int perPage = area.has("per_page") ? area.get("per_page").getAsInt() : 10;
        int days = area.has("stats_days") ? area.get("stats_days").getAsInt() : 30;

        List<JsonObject> signals = new ArrayList<>();
        for (JsonElement e : store.list(AREA, "signals")) {
            signals.add(e.getAsJsonObject());
        }
        signals.sort((a, b) -> Integer.compare(a.get("days_ago").getAsInt(), b.get("days_ago").getAsInt()));

        JsonObject body = new JsonObject();
        body.add("stats", stats(signals, days));
        boolean locked = Store.subscriptionDaysLeft(user) <= 0;
        body.addProperty("locked", locked);

        List<JsonObject> inTab = new ArrayList<>();
        if (!locked) {
            for (JsonObject sig : signals) {
                if ("all".equals(tab) || tab.equals(sig.get("state").getAsString())) {
                    inTab.add(sig);
                }
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject sig : ApiServer.page(r, inTab, perPage)) {
            data.add(signalOut(sig));
        }
        body.add("data", data);
        body.add("meta", ApiServer.meta(inTab.size(), perPage));
        return ApiServer.ok(body);
    }

    /**
     * Counts by state of the signals published in the last days days; the success rate is the
     * share of successes among the signals that ended in success or failure.
     */
    private static JsonObject stats(List<JsonObject> signals, int days) {
        int active = 0;
        int pending = 0;
        int success = 0;
        int failed = 0;
        for (JsonObject sig : signals) {
            if (sig.get("days_ago").getAsInt() > days) {
                continue;
            }
            switch (sig.get("state").getAsString()) {
                case "active":
                    active++;
                    break;
                case "pending":
                    pending++;
                    break;
                case "success":
                    success++;
                    break;
                case "failed":
                    failed++;
                    break;
                default:
                    break;
            }
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("days", days);
        stats.addProperty("active", active);
        stats.addProperty("pending", pending);
        stats.addProperty("success", success);
        stats.addProperty("failed", failed);
        stats.addProperty("success_rate", success + failed == 0 ? 0 : Math.round(success * 1000.0 / (success + failed)) / 10.0);
        return stats;
    }

    /** A signal as the app reads it, dated days_ago days before today (Tehran time). */
    private static JsonObject signalOut(JsonObject sig) {
        LocalDate date = LocalDate.now(TEHRAN).minusDays(sig.get("days_ago").getAsInt());
        JsonObject out = new JsonObject();
        for (String key : new String[]{"uuid", "image", "title", "description", "asset_name", "direction",
                "entry_price", "target_price", "stop_loss", "state", "sparkline"}) {
            out.add(key, sig.get(key));
        }
        out.addProperty("published_at", date.atTime(LocalTime.of(9, 30)).atZone(TEHRAN).toOffsetDateTime().toString());
        out.addProperty("published_at_jalali", ApiServer.jalali(date));
        return out;
    }
}
