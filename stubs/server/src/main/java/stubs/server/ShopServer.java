// Stand-in for the app's shop server: a small local HTTP server for tests and the start command.
// It serves the endpoints of the app's Retrofit interfaces from an in-memory state loaded from seed.json.
package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Starts on loopback; routes are "METHOD path-pattern" with {name} segments, relative to the host root. */
public final class ShopServer {
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    /** A handler returns the response body (Map/List), or null for an empty success ("{}"). */
    interface Handler { Object handle(Req r) throws Exception; }

    /** Thrown by handlers: becomes an error response in the app's AppApiError shape (code, message, errors). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Integer applicationCode; // the account API's own code of the refusal, when it has one
        ApiError(int status, String message) { super(message); this.status = status; }
    }

    private static final class Route {
        final String method; final String[] parts; final Handler handler; final boolean open;
        Route(String method, String pattern, Handler handler, boolean open) {
            this.method = method; this.parts = pattern.split("/", -1); this.handler = handler; this.open = open;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool;
    final Data data;

    private ShopServer(HttpServer http, Data data) {
        this.http = http; this.data = data;
        this.pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        Catalog.register(this);
        Accounts.register(this);
        Carts.register(this);
        Loyalty.register(this);
        Checkout.register(this);
        Chat.register(this);
        Maps.register(this);
    }

    /** Registers a route; private prefixes (shop-api, jwt-api, hst-api, ws-delivery) need a bearer token. */
    void on(String method, String pattern, Handler h) {
        boolean priv = pattern.startsWith("shop-api/") || pattern.startsWith("jwt-api/")
                || pattern.startsWith("hst-api/") || pattern.startsWith("ws-delivery/");
        routes.add(new Route(method, pattern, h, !priv));
    }

    /** Registers a route that needs no token even under a private prefix (sign-in, sign-up, token refresh). */
    void onOpen(String method, String pattern, Handler h) { routes.add(new Route(method, pattern, h, true)); }

    public static ShopServer start(int port) { return start(port, findSeed()); }

    public static ShopServer start(int port, Path seed) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ShopServer s = new ShopServer(http, Data.load(Files.readString(seed)));
            http.start();
            s.data.baseUrl = s.baseUrl();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the shop stand-in: " + e, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** The app's service paths are host-root relative ("public/...", "/shop-api/..."), so the base URL is the root. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Changes one server setting (a SettingsDto field, e.g. maintenanceMode) at run time. */
    public void setSetting(String name, Object value) { synchronized (data) { data.settings.put(name, value); } }

    /** The orders placed so far (checkout's result), oldest first. */
    public java.util.List<java.util.Map<String, Object>> orders() { synchronized (data) { return new java.util.ArrayList<>(data.orders); } }

    /** The carts (lines: "items" with "variant" and "quantity"), the wishlist entries and the ad tracking events. */
    public java.util.List<java.util.Map<String, Object>> carts() { synchronized (data) { return new java.util.ArrayList<>(data.carts); } }
    public java.util.List<java.util.Map<String, Object>> wishlist() { synchronized (data) { return new java.util.ArrayList<>(data.wishlist); } }
    public java.util.List<java.util.Map<String, Object>> adEvents() { synchronized (data) { return new java.util.ArrayList<>(data.adEvents); } }

    /** The saved addresses and companies of every account. */
    public java.util.List<java.util.Map<String, Object>> addresses() { synchronized (data) { return new java.util.ArrayList<>(data.addresses); } }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ShopServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    static Path findSeed() {
        String prop = System.getProperty("shop.seed");
        if (prop != null) return Paths.get(prop);
        for (String c : new String[] {"stubs/server/seed.json", "seed.json", "../stubs/server/seed.json"}) {
            Path p = Paths.get(c);
            if (Files.isRegularFile(p)) return p;
        }
        throw new IllegalStateException("seed.json not found (set -Dshop.seed=<path>)");
    }

    // ---- request handling ----

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            Req r = new Req(ex);
            Route route = null;
            String[] segs = r.path.split("/", -1);
            boolean pathKnown = false;
            for (Route rt : routes) {
                if (!match(rt.parts, segs, null)) continue;
                pathKnown = true;
                if (rt.method.equals(r.method)) { route = rt; break; }
            }
            if (route == null) throw new ApiError(pathKnown ? 405 : 404, "No route for " + r.method + " /" + r.path);
            match(route.parts, segs, r.vars);
            synchronized (data) {
                r.account = data.accountForToken(r.bearer());
                if (!route.open && r.account == null) throw new ApiError(401, "JWT Token not found or expired");
                if (Boolean.TRUE.equals(data.settings.get("maintenanceMode")) && !r.path.contains("/channels/")
                        && !r.path.contains("/admin/maintenance") && !r.path.endsWith("/settings")) {
                    throw new ApiError(503, String.valueOf(data.settings.get("maintenanceMessage")));
                }
                body = route.handler.handle(r);
                if (r.status != 0) status = r.status;
            }
            if (body == null) body = new LinkedHashMap<>();
        } catch (ApiError e) {
            status = e.status;
            body = Data.map("code", e.status, "message", e.getMessage(), "application_code", e.applicationCode);
        } catch (Exception e) {
            status = 400;
            body = Data.map("code", 400, "message", String.valueOf(e));
        }
        send(ex, status, body);
    }

    private void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (body instanceof String) { out = ((String) body).getBytes(StandardCharsets.UTF_8); type = "text/html; charset=utf-8"; }
        else if (body instanceof byte[]) { out = (byte[]) body; type = "image/jpeg"; }
        else out = JSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        synchronized (data) {
            boolean maintenance = Boolean.TRUE.equals(data.settings.get("maintenanceMode"));
            ex.getResponseHeaders().set("X-Maintenance", String.valueOf(maintenance));
            if (maintenance && data.settings.get("maintenanceMessage") != null) {
                // Header bytes go out one per char (ISO-8859-1); the app reads them as UTF-8.
                ex.getResponseHeaders().set("X-Maintenance-Message", new String(String.valueOf(data.settings.get("maintenanceMessage"))
                        .getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1));
            }
            boolean force = Boolean.TRUE.equals(data.settings.get("androidForceUpdate"));
            ex.getResponseHeaders().set("X-ForceUpdate-Android", String.valueOf(force));
            if (force) {
                ex.getResponseHeaders().set("X-ForceUpdate-Android-Data", JSON.toJson(Data.map(
                        "version", data.settings.get("androidCurrentVersion"), "force", true,
                        "title", data.settings.get("updateAppTitle"), "message", data.settings.get("updateAppMessage"))));
            }
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static boolean match(String[] pat, String[] segs, Map<String, String> vars) {
        if (pat.length != segs.length) return false;
        for (int i = 0; i < pat.length; i++) {
            String p = pat[i];
            if (p.startsWith("{") && p.endsWith("}")) {
                if (vars != null) vars.put(p.substring(1, p.length() - 1), decode(segs[i]));
            } else if (!p.equals(segs[i])) return false;
        }
        return true;
    }

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** One request: path variables, query, form or JSON body, and the signed-in account (if any). */
    static final class Req {
        final String method, path;
        final Map<String, String> vars = new LinkedHashMap<>(), query = new LinkedHashMap<>(), form = new LinkedHashMap<>();
        final HttpExchange ex;
        Object json;
        Map<String, Object> account;
        int status;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getRawPath();
            while (p.startsWith("/")) p = p.substring(1);
            this.path = p;
            parseForm(ex.getRequestURI().getRawQuery(), query);
            byte[] raw;
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                in.transferTo(b);
                raw = b.toByteArray();
            }
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (!text.isEmpty()) {
                if (ct.contains("json") || text.startsWith("{") || text.startsWith("[")) json = Data.normalize(JSON.fromJson(text));
                else parseForm(text, form);
            }
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                into.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
            }
        }

        String bearer() {
            String h = ex.getRequestHeaders().getFirst("Authorization");
            if (h == null) return null;
            h = h.trim();
            return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
        }

        /** A named value from the path, the form body, the JSON body, then the query; null if absent. */
        String str(String name) {
            if (vars.containsKey(name)) return vars.get(name);
            if (form.containsKey(name)) return form.get(name);
            if (json instanceof Map && ((Map<?, ?>) json).get(name) != null) {
                Object v = ((Map<?, ?>) json).get(name);
                return v instanceof Map || v instanceof List ? null : String.valueOf(v);
            }
            return query.get(name);
        }

        String str(String name, String def) { String v = str(name); return v == null || v.isEmpty() ? def : v; }

        String need(String name) {
            String v = str(name);
            if (v == null || v.isBlank()) throw new ApiError(422, name + ": This value should not be blank.");
            return v;
        }

        long lng(String name) {
            try { return Long.parseLong(need(name)); } catch (NumberFormatException e) { throw new ApiError(400, name + " is not a number"); }
        }

        Long lngOrNull(String name) { String v = str(name); return v == null || v.isEmpty() ? null : Long.valueOf(v); }

        Double dbl(String name) { String v = str(name); return v == null || v.isEmpty() ? null : Double.valueOf(v); }

        Boolean bool(String name) {
            String v = str(name);
            if (v == null || v.isEmpty()) return null;
            return v.equals("1") || v.equalsIgnoreCase("true");
        }

        int page() { String v = str("page"); return v == null || v.isEmpty() ? 1 : Math.max(1, Integer.parseInt(v)); }

        int limit(int def) { String v = str("limit"); return v == null || v.isEmpty() ? def : Math.max(1, Integer.parseInt(v)); }

        @SuppressWarnings("unchecked")
        Map<String, Object> body() { return json instanceof Map ? (Map<String, Object>) json : new LinkedHashMap<>(); }

        Map<String, Object> me() {
            if (account == null) throw new ApiError(401, "JWT Token not found or expired");
            return account;
        }
    }
}
