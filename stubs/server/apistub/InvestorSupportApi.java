/* Stand-in for the server's investor test, account and support routes (v1/investor-test/*, v1/account/summary, v1/support/*). */
package apistub;

import static apistub.Store.num;
import static apistub.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * State: seed/investor.json (questions with scored options, investor types with their score range
 * and recommended portfolio, the stored result of each user under "results") and seed/support.json
 * (support hours, the messages of each user, uploaded files). A stored result holds its type and
 * recommended portfolio in full; PortfoApi reads it from the "investor" area. Every route needs a
 * known user (api_token + uuid), else 401.
 */
final class InvestorSupportApi {
    /**
     * Serves the investor questionnaire, the account summary and the support chat from the
     * investor and support areas of the shared Store, through handlers that ApiServer.serve runs
     * while holding the store's lock. At startup, register first rebuilds each seeded result in
     * full with buildResult. It then adds a GET route for every stored support file and registers
     * the six POST routes. A submit turns the indexed answer fields into answers keyed by question
     * uuid, checks them against the questions, scores them and files the result under the user's
     * uuid; result and accountSummary hand it back through resultOut. supportSend appends messages
     * and stores uploaded bytes as Base64, each file with its own GET route, and supportList reads
     * the conversation back sorted by time.
     */
    private static final String INVESTOR = "investor";
    private static final String SUPPORT = "support";
    private static final String TYPE_MULTIPLE = "multiple";
    /**
     * The Jalali date and HH:mm of a support message are taken in this zone, not in UTC, so near
     * midnight the shown day can differ from the UTC day of the stored instant.
     */
    private static final ZoneId TEHRAN = ZoneId.of("Asia/Tehran");
    /**
     * Matches a form key such as answers[2][question_uuid]; group 1 is the answer index that ties
     * the question to its chosen options.
     */
    private static final Pattern ANSWER_QUESTION = Pattern.compile("answers\\[(\\d+)]\\[question_uuid]");
    /**
     * Matches a form key such as answers[2][option_uuids][0]; group 1 is the same answer index,
     * and the options of one index are collected in form order.
     */
    private static final Pattern ANSWER_OPTION = Pattern.compile("answers\\[(\\d+)]\\[option_uuids]\\[(\\d+)]");

    private InvestorSupportApi() {
    }

    /**
     * Must run after the Store is loaded and before any request: it rewrites the seeded results in
     * place and adds the file routes as well as the POST routes.
     */
    static void register(ApiServer s) {
        // Seeded results keep only their answers and date: score, type and basket are worked out
        // here the same way a submit does.
        JsonObject results = investorResults(s.store);
        // setValue on the entry writes the rebuilt result back into the results object, because
        // Gson's entry set is backed by the object's own map.
        for (Map.Entry<String, JsonElement> e : results.entrySet()) {
            JsonObject seeded = e.getValue().getAsJsonObject();
            Map<String, List<String>> answers = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> a : seeded.getAsJsonObject("answers").entrySet()) {
                List<String> chosen = new ArrayList<>();
                a.getValue().getAsJsonArray().forEach(o -> chosen.add(o.getAsString()));
                answers.put(a.getKey(), chosen);
            }
            // The seeded uuid and created_at are kept, while score, type and portfolio come from
            // the current questions and types.
            e.setValue(buildResult(s.store, str(seeded, "uuid"), answers, str(seeded, "created_at")));
        }
        // Routes are not part of the seed, so files already in support.json get their GET routes
        // here, as supportSend does for new uploads.
        JsonObject files = supportFiles(s.store);
        for (String path : files.keySet()) {
            serveFile(s, path);
        }

        s.route("POST", "v1/investor-test/questions", r -> questions(s.store, r));
        s.route("POST", "v1/investor-test/submit", r -> submit(s.store, r));
        s.route("POST", "v1/investor-test/result", r -> result(s.store, r));
        s.route("POST", "v1/account/summary", r -> accountSummary(s.store, r));
        s.route("POST", "v1/support/list", r -> supportList(s, r));
        s.route("POST", "v1/support/send", r -> supportSend(s, r));
    }

    // ---- investor test ------------------------------------------------------------------------

    /** Every question with its options (their scores stay on the server). */
    static ApiServer.Reply questions(Store store, ApiServer.Request r) {
        if (store.user(r) == null) {
            return ApiServer.status(401, "Log in first");
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list(INVESTOR, "questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            // A missing key goes out as JSON null rather than being dropped, because GSON is built
            // with serializeNulls, so the app always sees all six keys.
            for (String key : new String[]{"uuid", "title", "hint", "type", "stage_title", "category_label"}) {
                out.add(key, q.has(key) ? q.get(key) : JsonNull.INSTANCE);
            }
            JsonArray options = new JsonArray();
            JsonArray source = q.has("options") && q.get("options").isJsonArray() ? q.getAsJsonArray("options") : new JsonArray();
            for (JsonElement o : source) {
                JsonObject option = new JsonObject();
                // An option that is not a JSON object throws here, and serve turns that into a 500
                // reply.
                option.addProperty("uuid", str(o.getAsJsonObject(), "uuid"));
                option.addProperty("title", str(o.getAsJsonObject(), "title"));
                options.add(option);
            }
            out.add("options", options);
            data.add(out);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return ApiServer.ok(body);
    }

    /**
     * Checks the answers (every question that has options answered with its own options, one
     * option for a single-choice question), scores them into a type and stores the user's result.
     */
    static ApiServer.Reply submit(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) {
            return ApiServer.status(401, "Log in first");
        }
        Map<String, String> questionOf = new LinkedHashMap<>();
        Map<String, List<String>> optionsOf = new LinkedHashMap<>();
        // Two passes, each keyed by the answer index, so field order does not matter:
        // answers[0][question_uuid]=q1 with answers[0][option_uuids][0]=a and
        // answers[0][option_uuids][1]=a gives {q1: [a]}.
        for (Map.Entry<String, String> f : r.fields.entrySet()) {
            Matcher q = ANSWER_QUESTION.matcher(f.getKey());
            if (q.matches()) {
                questionOf.put(q.group(1), f.getValue());
            }
        }
        for (Map.Entry<String, String> f : r.fields.entrySet()) {
            Matcher o = ANSWER_OPTION.matcher(f.getKey());
            if (o.matches()) {
                optionsOf.computeIfAbsent(o.group(1), k -> new ArrayList<>()).add(f.getValue());
            }
        }
        Map<String, List<String>> answers = new LinkedHashMap<>();
        // A question uuid sent under two indexes keeps only the one met later in field order.
        for (Map.Entry<String, String> q : questionOf.entrySet()) {
            // An index that names a question but no options gives an empty list, which the check
            // below rejects unless that question has no options.
            List<String> chosen = optionsOf.getOrDefault(q.getKey(), new ArrayList<>());
            // The LinkedHashSet drops repeated option uuids and keeps first-seen order, so picking
            // one option twice neither fails the single-choice check nor scores twice.
            answers.put(q.getValue(), new ArrayList<>(new LinkedHashSet<>(chosen)));
        }

        // Answers keyed by a uuid that is no question pass this loop untouched; they add nothing
        // to the score but stay in the stored answers.
        for (JsonElement e : store.list(INVESTOR, "questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonArray options = options(q);
            // Questions without options need no answer here, and buildResult skips them too, so
            // they add nothing to the score.
            if (options.size() == 0) {
                continue;
            }
            List<String> chosen = answers.get(str(q, "uuid"));
            if (chosen == null || chosen.isEmpty()) {
                return ApiServer.status(422, "Please answer every question");
            }
            // Any type other than multiple (case ignored), a missing one included, is treated as
            // single choice.
            if (!TYPE_MULTIPLE.equalsIgnoreCase(str(q, "type")) && chosen.size() > 1) {
                return ApiServer.status(422, "Choose only one option for: " + str(q, "title"));
            }
            for (String c : chosen) {
                if (option(q, c) == null) {
                    return ApiServer.status(422, "An answer does not belong to its question");
                }
            }
        }

        JsonObject investor = store.area(INVESTOR);
        // The counter is kept in the investor area so result uuids keep increasing across submits;
        // with no counter yet the first result is result-1.
        int n = investor.has("next_result") ? investor.get("next_result").getAsInt() : 1;
        investor.addProperty("next_result", n + 1);
        // Instant.toString gives the ISO-8601 form that resultOut reads back with Instant.parse.
        JsonObject result = buildResult(store, "result-" + n, answers, Instant.now().toString());
        // Adding under the same user uuid replaces that user's earlier result.
        investorResults(store).add(str(user, "uuid"), result);

        JsonObject body = new JsonObject();
        body.addProperty("message", "Your answers were saved");
        body.add("data", resultOut(store, result));
        return ApiServer.ok(body);
    }

    /** The user's stored result, or data null when the user has not taken the test. */
    static ApiServer.Reply result(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) {
            return ApiServer.status(401, "Log in first");
        }
        JsonObject body = new JsonObject();
        body.add("data", resultOut(store, storedResult(store, user)));
        return ApiServer.ok(body);
    }

    /**
     * A result from answers keyed by question uuid: score = the points of the chosen options as a
     * percent of the most a user can get (the best option of a single-choice question, every
     * positive option of a multiple-choice one), type = the type whose range holds the score.
     */
    private static JsonObject buildResult(Store store, String uuid, Map<String, List<String>> answers, String createdAt) {
        // Example: a single-choice question with options 0, 2 and 5 gives best 5, and a
        // multiple-choice one with 3, -1 and 2 gives best 5 (negatives skipped), so max is 10;
        // choosing 2 and then 3 and -1 gives raw 4 and a score of 40.0.
        double raw = 0;
        double max = 0;
        for (JsonElement e : store.list(INVESTOR, "questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonArray options = options(q);
            if (options.size() == 0) {
                continue;
            }
            boolean multiple = TYPE_MULTIPLE.equalsIgnoreCase(str(q, "type"));
            double best = 0;
            for (JsonElement o : options) {
                double score = num(o.getAsJsonObject(), "score");
                best = multiple ? best + Math.max(0, score) : Math.max(best, score);
            }
            max += best;
            for (String c : answers.getOrDefault(str(q, "uuid"), new ArrayList<>())) {
                JsonObject option = option(q, c);
                if (option != null) {
                    // A chosen option with a negative score lowers raw, while the maximum never
                    // counts negatives.
                    raw += num(option, "score");
                }
            }
        }
        // The percent keeps one decimal (raw 1 of max 3 gives 33.3); when no question has scored
        // options, max is 0 and the score is 0 rather than a division by zero.
        double score = max > 0 ? Math.round(raw * 1000 / max) / 10.0 : 0;

        // Only min_score is read: the type with the highest min_score not above the score wins.
        // With types at 0, 40 and 70, a score of 40.0 picks 40; with equal min_scores the first
        // listed stays.
        JsonObject type = null;
        for (JsonElement e : store.list(INVESTOR, "types")) {
            JsonObject t = e.getAsJsonObject();
            if (score >= num(t, "min_score") && (type == null || num(t, "min_score") > num(type, "min_score"))) {
                type = t;
            }
        }

        JsonObject result = new JsonObject();
        result.addProperty("uuid", uuid);
        result.addProperty("score", score);
        JsonObject typeOut = new JsonObject();
        // A score below every min_score leaves no type: the result gets type null and an empty
        // recommended_portfolio.
        if (type != null) {
            for (String key : new String[]{"uuid", "code", "title", "summary", "tags", "traits"}) {
                // The type fields are deep-copied, so the result and the seeded type never share
                // JSON objects.
                typeOut.add(key, type.has(key) ? type.get(key).deepCopy() : JsonNull.INSTANCE);
            }
        }
        result.add("type", type == null ? JsonNull.INSTANCE : typeOut);
        result.add("recommended_portfolio", type != null && type.has("recommended_portfolio")
                ? type.get("recommended_portfolio").deepCopy() : new JsonArray());
        result.addProperty("created_at", createdAt);
        JsonObject stored = new JsonObject();
        // The answers are kept so that register can rebuild the result later; resultOut strips
        // them before anything goes out.
        for (Map.Entry<String, List<String>> a : answers.entrySet()) {
            JsonArray chosen = new JsonArray();
            a.getValue().forEach(chosen::add);
            stored.add(a.getKey(), chosen);
        }
        result.add("answers", stored);
        return result;
    }

    /** A stored result as the app reads it: without the answers, with outdated after valid_days. */
    private static JsonElement resultOut(Store store, JsonObject stored) {
        if (stored == null) {
            return JsonNull.INSTANCE;
        }
        // The copy keeps the stored result whole while its answers are removed for the reply.
        JsonObject out = stored.deepCopy();
        out.remove("answers");
        JsonObject investor = store.area(INVESTOR);
        // Without valid_days a result stays valid for 365 days after its created_at.
        long validDays = investor.has("valid_days") ? investor.get("valid_days").getAsLong() : 365;
        boolean outdated;
        try {
            // A created_at that Instant.parse cannot read counts as not outdated, instead of
            // failing the reply.
            outdated = Instant.parse(str(stored, "created_at")).plus(validDays, ChronoUnit.DAYS).isBefore(Instant.now());
        } catch (RuntimeException e) {
            outdated = false;
        }
        out.addProperty("outdated", outdated);
        return out;
    }

    private static JsonObject storedResult(Store store, JsonObject user) {
        JsonElement mine = investorResults(store).get(str(user, "uuid"));
        // A results entry that is not an object, such as null, reads as no result.
        return mine != null && mine.isJsonObject() ? mine.getAsJsonObject() : null;
    }

    private static JsonObject investorResults(Store store) {
        JsonObject investor = store.area(INVESTOR);
        // A missing or non-object results entry is replaced by an empty object, so callers can add
        // to the result straight away.
        if (!investor.has("results") || !investor.get("results").isJsonObject()) {
            investor.add("results", new JsonObject());
        }
        return investor.getAsJsonObject("results");
    }

    private static JsonArray options(JsonObject q) {
        // A missing or non-array options field counts as no options, so such a question is neither
        // required nor scored.
        return q.has("options") && q.get("options").isJsonArray() ? q.getAsJsonArray("options") : new JsonArray();
    }

    private static JsonObject option(JsonObject q, String uuid) {
        // Callers treat null as a uuid that is not one of this question's options.
        return Store.byUuid(options(q), uuid);
    }

    // ---- account ------------------------------------------------------------------------------

    /** Name, masked mobile, the stored investor result and the subscription state of the user. */
    static ApiServer.Reply accountSummary(Store store, ApiServer.Request r) {
        JsonObject user = store.user(r);
        if (user == null) {
            return ApiServer.status(401, "Log in first");
        }
        JsonObject body = new JsonObject();
        // trim removes the joining space when the first or last name is empty.
        body.addProperty("name", (str(user, "first_name") + " " + str(user, "last_name")).trim());
        body.addProperty("mobile_masked", maskMobile(str(user, "mobile")));
        body.add("investor", resultOut(store, storedResult(store, user)));
        body.add("subscription", subscription(user));
        return ApiServer.ok(body);
    }

    /** The subscription block, from the user's stored expiry (Store.subscriptionDaysLeft). */
    static JsonObject subscription(JsonObject user) {
        int days = Store.subscriptionDaysLeft(user);
        // subscription_until is read as an epoch day (LocalDate.ofEpochDay); 0 or missing means no
        // subscription was ever stored.
        long until = user.has("subscription_until") ? user.get("subscription_until").getAsLong() : 0;
        JsonObject o = new JsonObject();
        // Every caller has already found the user, so this is always true.
        o.addProperty("is_authenticated", true);
        o.addProperty("has_active_subscription", days > 0);
        o.addProperty("subscription_remaining_days", days);
        o.addProperty("subscription_end_at", until > 0 ? LocalDate.ofEpochDay(until).toString() : null);
        // Days left gives active; no days left but a stored expiry gives expired; no expiry gives
        // none, and subscription_end_at is then null.
        o.addProperty("subscription_status", days > 0 ? "active" : until > 0 ? "expired" : "none");
        return o;
    }

    /** 09121234567 gives 0912***4567; a short number is hidden whole. */
    private static String maskMobile(String mobile) {
        if (mobile.length() < 8) {
            return mobile.isEmpty() ? "" : "***";
        }
        return mobile.substring(0, 4) + "***" + mobile.substring(mobile.length() - 4);
    }

    // ---- support chat -------------------------------------------------------------------------

    /**
     * The user's conversation in time order. A message of the user counts as read once support
     * has written after it.
     */
    static ApiServer.Reply supportList(ApiServer s, ApiServer.Request r) {
        JsonObject user = s.store.user(r);
        if (user == null) {
            return ApiServer.status(401, "Log in first");
        }
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement e : messagesOf(s.store, str(user, "uuid"))) {
            messages.add(e.getAsJsonObject());
        }
        // An unreadable created_at throws here (a 500 reply). List.sort is stable, so the messages
        // of one send, which share one instant, keep their stored order.
        messages.sort((a, b) -> Instant.parse(str(a, "created_at")).compareTo(Instant.parse(str(b, "created_at"))));

        JsonArray data = new JsonArray();
        for (int i = 0; i < messages.size(); i++) {
            JsonObject m = messages.get(i);
            boolean own = "user".equals(str(m, "sender"));
            boolean read = m.has("read") && !m.get("read").isJsonNull() && m.get("read").getAsBoolean();
            // A user message with no true read flag becomes read if any later message comes from
            // another sender: user, user, support marks both user messages read, while a trailing
            // user message stays unread. Support messages report only their stored flag.
            for (int j = i + 1; own && !read && j < messages.size(); j++) {
                read = !"user".equals(str(messages.get(j), "sender"));
            }
            ZonedDateTime at = Instant.parse(str(m, "created_at")).atZone(TEHRAN);
            JsonObject out = new JsonObject();
            out.addProperty("uuid", str(m, "uuid"));
            out.addProperty("sender", str(m, "sender"));
            out.addProperty("body", str(m, "body"));
            String attachment = str(m, "attachment");
            // Uploaded files are served by this server, so they go out as absolute URLs.
            out.addProperty("attachment", attachment.isEmpty() ? null
                    : attachment.startsWith("files/") ? s.rootUrl() + attachment : attachment);
            out.addProperty("attachment_type", attachment.isEmpty() ? null : str(m, "attachment_type"));
            out.addProperty("date_jalali", ApiServer.jalali(at.toLocalDate()));
            out.addProperty("time", at.format(DateTimeFormatter.ofPattern("HH:mm", Locale.US)));
            out.addProperty("read", read);
            data.add(out);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        // support_hours is sent exactly as stored in the support area.
        body.addProperty("support_hours", str(s.store.area(SUPPORT), "support_hours"));
        body.add("subscription", subscription(user));
        return ApiServer.ok(body);
    }

    /**
     * Stores the user's text with up to two files (parts file1 and file2). A message holds one
     * file, so the text goes with the first file and each further file makes a message of its own.
     */
    static ApiServer.Reply supportSend(ApiServer s, ApiServer.Request r) {
        JsonObject user = s.store.user(r);
        if (user == null) {
            return ApiServer.status(401, "Log in first");
        }
        String body = r.get("body", "").trim();
        List<String> parts = new ArrayList<>();
        // Only the parts named file1 and file2 are taken, in that order; any other file part is
        // left out.
        for (String name : new String[]{"file1", "file2"}) {
            if (r.files.containsKey(name)) {
                parts.add(name);
            }
        }
        if (body.isEmpty() && parts.isEmpty()) {
            return ApiServer.status(422, "Write a message or attach a file");
        }

        JsonObject support = s.store.area(SUPPORT);
        JsonArray mine = messagesOf(s.store, str(user, "uuid"));
        JsonArray sent = new JsonArray();
        String now = Instant.now().toString();
        // Text alone still makes one message; text with two files gives msg-n (text and file1) and
        // msg-n+1 (empty body and file2).
        int count = Math.max(1, parts.size());
        for (int i = 0; i < count; i++) {
            // One counter in the support area numbers the messages of all users, so message uuids
            // never repeat between users.
            int n = support.has("next_message") ? support.get("next_message").getAsInt() : 1;
            support.addProperty("next_message", n + 1);
            JsonObject m = new JsonObject();
            m.addProperty("uuid", "msg-" + n);
            m.addProperty("sender", "user");
            m.addProperty("body", i == 0 ? body : "");
            if (i < parts.size()) {
                String part = parts.get(i);
                byte[] bytes = r.files.get(part);
                // With no file name sent, the part name is used, so the file gets no extension and
                // attachmentType answers file.
                String name = r.fileNames.getOrDefault(part, part);
                // The message number in the path keeps two uploads with the same name from
                // replacing each other.
                String path = "files/support/msg-" + n + "-" + safeName(name);
                // Files are kept as Base64 strings because the support area is JSON.
                supportFiles(s.store).addProperty(path, Base64.getEncoder().encodeToString(bytes));
                // The route is added at once, so the URL that supportList gives for this
                // attachment works right away.
                serveFile(s, path);
                m.addProperty("attachment", path);
                m.addProperty("attachment_type", attachmentType(name));
            } else {
                m.add("attachment", JsonNull.INSTANCE);
                m.add("attachment_type", JsonNull.INSTANCE);
            }
            m.addProperty("created_at", now);
            // The stored flag starts false; supportList works out read from the replies that
            // follow.
            m.addProperty("read", false);
            mine.add(m);
            // The reply lists only the uuids of the messages just made, one per message.
            sent.add(m.get("uuid"));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "Your message was sent. Support will answer in working hours.");
        reply.add("data", sent);
        return ApiServer.ok(reply);
    }

    private static JsonArray messagesOf(Store store, String userUuid) {
        JsonObject support = store.area(SUPPORT);
        if (!support.has("messages") || !support.get("messages").isJsonObject()) {
            support.add("messages", new JsonObject());
        }
        JsonObject all = support.getAsJsonObject("messages");
        // A user with no history gets an empty array, so supportList returns an empty list and
        // supportSend can append to it directly.
        if (!all.has(userUuid)) {
            all.add(userUuid, new JsonArray());
        }
        return all.getAsJsonArray(userUuid);
    }

    private static JsonObject supportFiles(Store store) {
        JsonObject support = store.area(SUPPORT);
        if (!support.has("files") || !support.get("files").isJsonObject()) {
            support.add("files", new JsonObject());
        }
        return support.getAsJsonObject("files");
    }

    /** Answers GET <path> with the stored bytes of that file. */
    private static void serveFile(ApiServer s, String path) {
        s.route("GET", path, r -> {
            // The bytes are looked up on each request, so a route whose file entry has gone
            // answers 404.
            JsonElement data = supportFiles(s.store).get(path);
            return data == null ? ApiServer.status(404, "No such file")
                    : new ApiServer.Reply(200, Base64.getDecoder().decode(data.getAsString()));
        });
    }

    /** image, voice or file, from the file's name. */
    private static String attachmentType(String name) {
        // The extension is what follows the last dot, in lower case: voice.M4A gives m4a (voice),
        // a.tar.gz gives gz (file), and a name with no dot gives file.
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US) : "";
        Set<String> images = Set.of("png", "jpg", "jpeg", "gif", "webp", "bmp");
        Set<String> voices = Set.of("mp3", "m4a", "aac", "ogg", "oga", "opus", "wav", "amr", "3gp");
        return images.contains(ext) ? "image" : voices.contains(ext) ? "voice" : "file";
    }

    private static String safeName(String name) {
        // Each character outside letters, digits, dot, underscore and hyphen becomes an
        // underscore, so my photo.jpg is stored as my_photo.jpg; an empty name becomes file.
        String safe = name.replaceAll("[^A-Za-z0-9._-]", "_");
        return safe.isEmpty() ? "file" : safe;
    }
}
