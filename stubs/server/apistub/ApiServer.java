/*
 * Stand-in for the app's REST server (BuildConfig.BASE_URL_API), written from the calls the app makes.
 * It keeps its state in memory, seeded from the JSON files in stubs/server/seed/, and computes every
 * answer from that state and the request. It listens on 127.0.0.1 only. Each area of the app has its
 * own module class (MainApi, NewsApi, ...) that registers its routes here.
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class ApiServer {

    /** What a route returns: an HTTP status and a JSON body (or raw bytes). */
    public static final class Reply {
        public final int status;
        public final Object body;

        public Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    public interface Handler {
        Reply handle(Request request);
    }

    /** One request: its fields from the query, a form or a multipart body (files apart). */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String get(String name) {
            return fields.get(name);
        }

        public String get(String name, String fallback) {
            String v = fields.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(fields.get(name).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        /** True when the request carries no session at all (a guest). */
        public boolean isGuest() {
            return get("api_token", "").isEmpty() && get("uuid", "").isEmpty();
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    public final Store store;

    private ApiServer(int port, File seedDir) throws IOException {
        store = new Store(seedDir);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        MainApi.register(this);
        NewsApi.register(this);
        TipApi.register(this);
        MarketApi.register(this);
        PortfoApi.register(this);
        InvestorSupportApi.register(this);
        MiscApi.register(this);
    }

    /** Starts a server on the port (0: a free one), seeded from stubs/server/seed. */
    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer(port, new File(System.getProperty("apistub.seed", "stubs/server/seed")));
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The server's root URL, where it also serves the files it names. */
    public String rootUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The base URL the app's Retrofit takes (same shape as BuildConfig.BASE_URL_API). */
    public String baseUrl() {
        return rootUrl() + "api/";
    }

    /** Registers a route; path is relative to /api/, e.g. "v1/sort-config". */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** The handler of a route, or null. */
    public Handler handler(String method, String path) {
        return routes.get(method + " " + path);
    }

    public static Reply ok(Object body) {
        return new Reply(200, body);
    }

    public static Reply status(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return new Reply(status, o);
    }

    /** The rows of the page the request asks for (field "page", from 1). */
    public static <T> List<T> page(Request r, List<T> all, int perPage) {
        int from = Math.min(all.size(), (Math.max(1, r.getInt("page", 1)) - 1) * perPage);
        return all.subList(from, Math.min(all.size(), from + perPage));
    }

    /** The paging block the app reads as Obj_Meta. */
    public static JsonObject meta(int total, int perPage) {
        JsonObject m = new JsonObject();
        m.addProperty("per_page", perPage);
        m.addProperty("page_count", (total + perPage - 1) / perPage);
        m.addProperty("total", total);
        return m;
    }

    /** A date in the Solar Hijri (Jalali) calendar, as yyyy/MM/dd. */
    public static String jalali(LocalDate date) {
        int gy = date.getYear(), gm = date.getMonthValue(), gd = date.getDayOfMonth();
        int[] daysBefore = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + daysBefore[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        long jd = days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30;
        return String.format(Locale.US, "%04d/%02d/%02d", jy, jm, jd);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String uriPath = ex.getRequestURI().getPath();
            String path = uriPath.startsWith("/api/") ? uriPath.substring(5) : uriPath.substring(1);
            Request req = new Request(ex.getRequestMethod(), path);
            parseQuery(ex.getRequestURI().getRawQuery(), req);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), req);
            } else if (type != null && type.startsWith("multipart/")) {
                Multipart.parse(body, type, req);
            }
            Handler h = handler(req.method, path);
            Reply reply;
            if (h == null) {
                reply = status(404, "no route " + req.method + " " + path);
            } else {
                synchronized (store) {
                    reply = h.handle(req);
                }
            }
            byte[] out = reply.body instanceof byte[] ? (byte[]) reply.body
                    : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type",
                    reply.body instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] out = GSON.toJson(status(500, String.valueOf(e)).body).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private static void parseQuery(String raw, Request req) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            req.fields.put(k, v);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static JsonElement readJson(File f) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    }

    /** Runs the server alone: java apistub.ApiServer [port]. */
    public static void main(String[] args) throws Exception {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + s.baseUrl());
    }
}
