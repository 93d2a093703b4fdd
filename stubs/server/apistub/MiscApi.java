/* Stand-in for the server's training, wallet and referral routes (v1/product/single, v1/payment/prepare, v1/reagent*, ...). */
package apistub;

import static apistub.Store.str;
import static apistub.Store.uuid;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Training categories and the trainings by file type, the wallet (online charge prepared for the
 * payment gateway, history, Cafebazaar products and the check of a Cafebazaar purchase) and the
 * referral programme (info, withdrawal requests, subsets, their purchases). Catalogue calls serve
 * guests (no api_token); every other call needs a known user; a session the server does not know
 * gets 401. The wallet balance is the user's "wallet" in the core area. State: seed/misc.json.
 */
final class MiscApi {
    private static final String AREA = "misc";
    /** v1/payment/prepare type of a wallet charge. */
    private static final int TYPE_WALLET_CHARGE = 1;

    private MiscApi() {
    }

    static void register(ApiServer s) {
        s.route("POST", "v1/product/list/category", r -> categoryList(s.store, r));
        s.route("POST", "v1/product/single", r -> productFiles(s.store, r));
        s.route("POST", "v1/payment/prepare", r -> prepare(s, r));
        s.route("POST", "v1/user/history-wallet", r -> historyWallet(s.store, r));
        s.route("POST", "v1/wallet/product", r -> walletProducts(s.store, r));
        s.route("POST", "v1/payment/charge_wallet_cafebazaar", r -> chargeCafebazaar(s.store, r));
        s.route("POST", "v1/reagent", r -> reagent(s.store, r));
        s.route("POST", "v1/reagent/request/set", r -> requestSet(s.store, r));
        s.route("POST", "v1/reagent/list-user", r -> subsets(s.store, r));
        s.route("POST", "v1/reagent/payment/list", r -> subsetPayments(s.store, r));
        s.route("POST", "v1/reagent/request/list", r -> requestList(s.store, r));
    }

    private static ApiServer.Reply unauthorized() {
        return ApiServer.status(401, "Log in first");
    }

    // ---- catalogue ---------------------------------------------------------------------------

    /** One page of the training categories. */
    static ApiServer.Reply categoryList(Store store, ApiServer.Request r) {
        if (store.user(r) == null && !r.isGuest()) return unauthorized();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.list(AREA, "product_categories")) all.add(e.getAsJsonObject().deepCopy());
        return ApiServer.ok(page(store, all, r));
    }

    /**
     * One page of the trainings that have files of file_type (1 video, 2 voice, 3 pdf). product_uuid
     * is a training's uuid (that training only) or a text searched in the titles ("" all). Each row
     * counts the files of that type; an enrolled user sees "-2" (enrolled) and his progress instead
     * of the price.
     */
    static ApiServer.Reply productFiles(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null && !r.isGuest()) return unauthorized();
        String fileType = String.valueOf(r.getInt("file_type", 1));
        String filter = r.get("product_uuid", "").trim();
        boolean byUuid = Store.byUuid(store.list(AREA, "products"), filter) != null;
        String search = filter.toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.list(AREA, "products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject files = p.getAsJsonObject("files");
            int count = files.has(fileType) ? files.get(fileType).getAsInt() : 0;
            if (count == 0) continue;
            if (byUuid && !filter.equals(str(p, "uuid"))) continue;
            if (!byUuid && !search.isEmpty() && !str(p, "title").toLowerCase(Locale.ROOT).contains(search)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("uuid", str(p, "uuid"));
            row.addProperty("title", str(p, "title"));
            row.addProperty("image", str(p, "image"));
            row.addProperty("next_level", p.get("next_level").getAsInt());
            row.addProperty("count_children", count);
            int percent = enrolment(store, user, str(p, "uuid"));
            if (percent >= 0) {
                row.addProperty("price", "-2");
                row.addProperty("ex_price", "");
            } else {
                row.addProperty("price", str(p, "price"));
                row.addProperty("ex_price", str(p, "ex_price"));
            }
            row.addProperty("percent", percent);
            rows.add(row);
        }
        return ApiServer.ok(page(store, rows, r));
    }

    /** The user's progress in a training he is enrolled in, or -1. */
    private static int enrolment(Store store, JsonObject user, String product) {
        if (user == null) return -1;
        JsonElement list = store.area(AREA).getAsJsonObject("enrolments").get(uuid(user));
        if (list == null) return -1;
        for (JsonElement e : list.getAsJsonArray()) {
            if (product.equals(str(e.getAsJsonObject(), "product"))) return e.getAsJsonObject().get("percent").getAsInt();
        }
        return -1;
    }

    // ---- wallet ------------------------------------------------------------------------------

    /**
     * Records a pending payment (a wallet charge: type 1 with a whole positive price) and answers
     * the address of its gateway page. No money moves until a gateway confirms,
     * which this stand-in has none of, so the balance stays.
     */
    static ApiServer.Reply prepare(ApiServer s, ApiServer.Request r) {
        JsonObject user = s.store.user(r);
        if (user == null) return unauthorized();
        long price;
        try {
            price = Long.parseLong(r.get("price", "").trim());
        } catch (NumberFormatException e) {
            price = 0;
        }
        int type = r.getInt("type", 0);
        if (type == TYPE_WALLET_CHARGE && price <= 0) {
            return message(false, "Enter a valid amount", 422);
        }
        JsonArray payments = s.store.list(AREA, "payments");
        String paymentUuid = "pay-" + (payments.size() + 1);
        JsonObject payment = new JsonObject();
        payment.addProperty("uuid", paymentUuid);
        payment.addProperty("user", uuid(user));
        payment.addProperty("type", type);
        payment.addProperty("price", price);
        payment.addProperty("product_uuid", r.get("product_uuid", ""));
        payment.addProperty("order_uuid", r.get("order_uuid", ""));
        payment.addProperty("code", r.get("code", ""));
        payment.addProperty("status", "pending");
        payment.addProperty("created_at_jalali", jalaliToday());
        payments.add(payment);
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        out.addProperty("message", "Continue on the payment page");
        out.addProperty("url", s.baseUrl() + "v1/payment/gateway?payment_uuid=" + paymentUuid);
        out.addProperty("payment_uuid", paymentUuid);
        return ApiServer.ok(out);
    }

    /** One page of the user's wallet history (what changed the balance), newest first, with the balance. */
    static ApiServer.Reply historyWallet(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) return unauthorized();
        JsonArray history = history(store, user);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = history.size() - 1; i >= 0; i--) rows.add(history.get(i).getAsJsonObject().deepCopy());
        JsonObject out = page(store, rows, r);
        out.addProperty("wallet", wallet(user));
        return ApiServer.ok(out);
    }

    static ApiServer.Reply walletProducts(Store store, ApiServer.Request r) {
        if (store.user(r) == null) return unauthorized();
        JsonObject out = new JsonObject();
        out.add("data", store.list(AREA, "wallet_products").deepCopy());
        return ApiServer.ok(out);
    }

    /**
     * Credits the wallet for a Cafebazaar purchase only when the store has a record of that paid,
     * unused purchase (token, order id and SKU). The stand-in billing never completes a
     * purchase, so no such record is made here and the balance stays.
     */
    static ApiServer.Reply chargeCafebazaar(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) return unauthorized();
        String token = r.get("token", "");
        String sku = r.get("sku", "");
        JsonObject purchase = null;
        for (JsonElement e : store.list(AREA, "bazaar_purchases")) {
            JsonObject p = e.getAsJsonObject();
            if (!token.isEmpty() && token.equals(str(p, "token")) && sku.equals(str(p, "sku"))
                    && r.get("order_id", "").equals(str(p, "order_id")) && !p.get("consumed").getAsBoolean()) {
                purchase = p;
            }
        }
        JsonObject product = null;
        for (JsonElement e : store.list(AREA, "wallet_products")) {
            if (sku.equals(str(e.getAsJsonObject(), "sku"))) product = e.getAsJsonObject();
        }
        JsonObject out = new JsonObject();
        if (purchase == null || product == null) {
            out.addProperty("status", false);
            out.addProperty("message", "The purchase could not be verified");
            out.addProperty("wallet", wallet(user));
            return ApiServer.ok(out);
        }
        purchase.addProperty("consumed", true);
        long amount = product.get("amount").getAsLong();
        user.addProperty("wallet", wallet(user) + amount);
        JsonObject entry = new JsonObject();
        entry.addProperty("title", "Wallet charge (Cafebazaar)");
        entry.addProperty("amount", amount);
        entry.addProperty("status", "paid");
        entry.addProperty("created_at_jalali", jalaliToday());
        history(store, user).add(entry);
        out.addProperty("status", true);
        out.addProperty("message", "The wallet was charged");
        out.addProperty("wallet", wallet(user));
        return ApiServer.ok(out);
    }

    private static long wallet(JsonObject user) {
        return user.has("wallet") ? user.get("wallet").getAsLong() : 0;
    }

    private static JsonArray history(Store store, JsonObject user) {
        JsonObject all = store.area(AREA).getAsJsonObject("wallet_history");
        if (!all.has(uuid(user))) all.add(uuid(user), new JsonArray());
        return all.getAsJsonArray(uuid(user));
    }

    // ---- referral ----------------------------------------------------------------------------

    /** The user's code, share, subsets, income and the balance not yet asked for. */
    static ApiServer.Reply reagent(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) return unauthorized();
        JsonObject settings = store.area(AREA).getAsJsonObject("reagent");
        JsonObject out = new JsonObject();
        JsonElement code = settings.getAsJsonObject("codes").get(uuid(user));
        out.addProperty("code", code == null ? "" : code.getAsString());
        out.addProperty("percent", settings.get("percent").getAsInt());
        out.addProperty("subsets_count", subsetsOf(store, user).size());
        out.addProperty("total_income", income(store, user));
        out.addProperty("balance", balance(store, user));
        out.addProperty("min_request", settings.get("min_request").getAsLong());
        return ApiServer.ok(out);
    }

    /**
     * A withdrawal request. It is refused, with the reason, when the amount is not a whole
     * number, is below the smallest withdrawal or above the balance, or when the Sheba number
     * (IR and 24 digits) or the card number (16 digits) is malformed; otherwise it is recorded
     * as pending and its amount leaves the balance.
     */
    static ApiServer.Reply requestSet(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) return unauthorized();
        long amount;
        try {
            amount = Long.parseLong(r.get("amount", "").trim());
        } catch (NumberFormatException e) {
            return message(false, "The amount must be a whole number of toman", 200);
        }
        long min = store.area(AREA).getAsJsonObject("reagent").get("min_request").getAsLong();
        long balance = balance(store, user);
        String shaba = r.get("shaba_number", "").replace(" ", "").toUpperCase(Locale.ROOT);
        String card = r.get("card_number", "").replace(" ", "").replace("-", "");
        if (amount < min) {
            return message(false, "The smallest withdrawal is " + min + " toman", 200);
        }
        if (amount > balance) {
            return message(false, "The amount is more than your balance (" + balance + " toman)", 200);
        }
        if (!shaba.matches("IR[0-9]{24}")) {
            return message(false, "The Sheba number must be IR followed by 24 digits", 200);
        }
        if (!card.matches("[0-9]{16}")) {
            return message(false, "The card number must have 16 digits", 200);
        }
        JsonObject request = new JsonObject();
        request.addProperty("user", uuid(user));
        request.addProperty("amount", amount);
        request.addProperty("shaba_number", shaba);
        request.addProperty("card_number", card);
        request.addProperty("status", "pending");
        request.addProperty("created_at_jalali", jalaliToday());
        store.list(AREA, "deposit_requests").add(request);
        return message(true, "Your request was recorded and will be reviewed", 200);
    }

    /** One page of the users who joined with the user's code, purchases counted. */
    static ApiServer.Reply subsets(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) return unauthorized();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sub : subsetsOf(store, user)) {
            JsonObject row = new JsonObject();
            row.addProperty("name", str(sub, "name"));
            row.addProperty("mobile", maskMobile(str(sub, "mobile")));
            row.addProperty("created_at_jalali", str(sub, "created_at_jalali"));
            int count = 0;
            for (JsonElement e : store.list(AREA, "subset_payments")) {
                if (str(sub, "uuid").equals(str(e.getAsJsonObject(), "subset"))) count++;
            }
            row.addProperty("purchases_count", count);
            rows.add(row);
        }
        return ApiServer.ok(page(store, rows, r));
    }

    /** One page of the purchases of the user's subsets, newest first, with the income of each. */
    static ApiServer.Reply subsetPayments(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) return unauthorized();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : paymentsOf(store, user)) {
            JsonObject row = new JsonObject();
            row.addProperty("name", str(subset(store, str(p, "subset")), "name"));
            row.addProperty("title", str(p, "title"));
            row.addProperty("price", p.get("price").getAsLong());
            row.addProperty("income", incomeOf(store, p));
            row.addProperty("created_at_jalali", str(p, "created_at_jalali"));
            rows.add(0, row);
        }
        return ApiServer.ok(page(store, rows, r));
    }

    /** One page of the user's withdrawal requests, newest first. */
    static ApiServer.Reply requestList(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) return unauthorized();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.list(AREA, "deposit_requests")) {
            JsonObject q = e.getAsJsonObject();
            if (!uuid(user).equals(str(q, "user"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("amount", q.get("amount").getAsLong());
            row.addProperty("shaba_number", str(q, "shaba_number"));
            String status = str(q, "status");
            row.addProperty("status", status);
            row.addProperty("status_title", "paid".equals(status) ? "Paid" : "rejected".equals(status) ? "Rejected" : "Pending review");
            row.addProperty("created_at_jalali", str(q, "created_at_jalali"));
            rows.add(0, row);
        }
        return ApiServer.ok(page(store, rows, r));
    }

    private static List<JsonObject> subsetsOf(Store store, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list(AREA, "subsets")) {
            if (uuid(user).equals(str(e.getAsJsonObject(), "reagent"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject subset(Store store, String uuid) {
        return Store.byUuid(store.list(AREA, "subsets"), uuid);
    }

    private static List<JsonObject> paymentsOf(Store store, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list(AREA, "subset_payments")) {
            JsonObject sub = subset(store, str(e.getAsJsonObject(), "subset"));
            if (sub != null && uuid(user).equals(str(sub, "reagent"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static long incomeOf(Store store, JsonObject payment) {
        int percent = store.area(AREA).getAsJsonObject("reagent").get("percent").getAsInt();
        return payment.get("price").getAsLong() * percent / 100;
    }

    private static long income(Store store, JsonObject user) {
        long sum = 0;
        for (JsonObject p : paymentsOf(store, user)) sum += incomeOf(store, p);
        return sum;
    }

    /** Income less every request that was not rejected (paid or still pending). */
    private static long balance(Store store, JsonObject user) {
        long asked = 0;
        for (JsonElement e : store.list(AREA, "deposit_requests")) {
            JsonObject q = e.getAsJsonObject();
            if (uuid(user).equals(str(q, "user")) && !"rejected".equals(str(q, "status"))) asked += q.get("amount").getAsLong();
        }
        return income(store, user) - asked;
    }

    private static String maskMobile(String mobile) {
        return mobile.length() < 7 ? mobile : mobile.substring(0, 4) + "***" + mobile.substring(mobile.length() - 4);
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** {"data": the rows of the asked page (field "page", from 1), "meta": per_page/page_count/total}. */
    private static JsonObject page(Store store, List<JsonObject> rows, ApiServer.Request r) {
        int perPage = store.area(AREA).get("per_page").getAsInt();
        JsonArray data = new JsonArray();
        ApiServer.page(r, rows, perPage).forEach(data::add);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("meta", ApiServer.meta(rows.size(), perPage));
        return out;
    }

    private static ApiServer.Reply message(boolean status, String message, int code) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("message", message);
        return new ApiServer.Reply(code, out);
    }

    /** Today's date in the Persian (Jalali) calendar, as yyyy/mm/dd. */
    private static String jalaliToday() {
        return ApiServer.jalali(LocalDate.now(ZoneOffset.UTC));
    }
}
