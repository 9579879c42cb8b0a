/*
 * The replacement of the shop's API server (see README, "stubs/"): the company's server can't be had here, so
 * this small HTTP server (JDK com.sun.net.httpserver + Gson) serves every endpoint the app calls, from state held
 * in memory and seeded from shop-data.json. Tests start it in-process on a free port and point the app at
 * baseUrl(); `main` starts it on a given port and logs one line a request.
 */
package com.pelsavia.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ShopServer {
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final List<Route> routes = new ArrayList<>();
    final State state;
    private final boolean verbose;

    private ShopServer(int port, boolean verbose) throws IOException {
        this.verbose = verbose;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        state = new State(this);
        AuthApi.routes(this);
        CatalogApi.routes(this);
        OrderApi.routes(this);
        CityApi.routes(this);
        SentryIngest.routes(this);
        routes.sort(java.util.Comparator.comparingInt(rt -> rt.names.size()));
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    // ---------------------------------------------------------------- test API

    /** Starts a server on 127.0.0.1 (port 0 = a free port). */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port, false);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the shop server", e);
        }
    }

    /** "http://127.0.0.1:<port>/", with the trailing slash Retrofit needs. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private final List<JsonObject> requestLog = new ArrayList<>();

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to this phone (any format: digits are compared), or null. */
    public synchronized String lastSmsCode(String phone) {
        return state.smsCodes.get(State.phoneKey(phone));
    }

    /** The token of the last sign-in link mailed to this address (POST auth/sendLoginLink), or null. */
    public synchronized String lastLoginLinkToken(String email) {
        return state.mailTokens.get("login:" + State.emailKey(email));
    }

    /** The token of the last password-recovery mail sent to this address, or null. */
    public synchronized String lastPasswordRecoveryToken(String email) {
        return state.mailTokens.get("recovery:" + State.emailKey(email));
    }

    /** Makes the next visit of a card-payment page succeed (default: the bank stand-in leaves it unpaid). */
    public synchronized void succeedNextPayment() {
        state.succeedNextPayment = true;
    }

    /** Makes payment of this order number (or gift-card id) succeed when its payment page is visited. */
    public synchronized void succeedPayment(String orderNumberOrGiftCardId) {
        state.succeedPayments.add(orderNumberOrGiftCardId);
    }

    /** Moves an order on, as the shop would (e.g. "delivery", "received"), so tracking and returns can be tried. */
    public synchronized void setOrderStatus(String orderNumber, String status) {
        JsonObject o = state.findOrder(orderNumber);
        if (o == null) throw new IllegalArgumentException("no order " + orderNumber);
        o.addProperty("status", status);
        o.addProperty("can_be_canceled", status.equals("registered"));
        // Handed to the carrier: the order gets its track number and the carrier's tracking page.
        if (status.equals("delivery") && J.s(o, "track_number", "").isEmpty()) {
            String track = "RP" + J.s(o, "id") + "RU";
            o.addProperty("track_number", track);
            o.addProperty("track_url", "@base/track/" + track);
        }
    }

    /**
     * Adds [copies] products modelled on product [id] (same category, brand and prices; names numbered " 1",
     * " 2"...; ids, size ids and models the original's followed by the number in three digits, e.g. 106 -> 106001),
     * e.g. to fill a listing past its first page. Returns their ids.
     */
    public synchronized List<String> addProductCopies(String id, int copies) {
        JsonObject p = state.products.get(id);
        if (p == null) throw new IllegalArgumentException("no product " + id);
        List<String> ids = new ArrayList<>();
        for (int n = 1; n <= copies; n++) {
            JsonObject c = p.deepCopy();
            String suffix = String.format("%03d", n), copyId = id + suffix;
            c.addProperty("id", copyId);
            c.addProperty("name", J.s(p, "name") + " " + n);
            c.addProperty("model", J.s(p, "model") + suffix);
            for (JsonObject s : J.objects(J.list(c, "sizes"))) {
                s.addProperty("id", J.s(s, "id") + suffix);
                for (JsonObject h : J.objects(J.list(s, "heights"))) h.addProperty("id", J.s(h, "id") + suffix);
            }
            state.indexProduct(c);
            ids.add(copyId);
        }
        return ids;
    }

    /** On: every API call is answered 503, as by a server in maintenance; off: as usual again. */
    public synchronized void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** The next request to this path (as the API names it, e.g. "catalog") is answered 500, once. */
    public synchronized void failNextRequest(String path) {
        failingPath = path;
    }

    private boolean maintenance;
    private String failingPath;

    /** The 503 or 500 the test asked for, or null (Sentry's ingest is no API call). */
    private synchronized Fail outage(Req r) {
        if (r.path.matches("api/[^/]+/envelope")) return null;
        if (maintenance) return new Fail(503, "503", "Технический перерыв", "Сервер на обслуживании", null, null);
        if (!r.path.equals(failingPath)) return null;
        failingPath = null;
        return new Fail(500, "500", "Ошибка сервера", "Сбой, заданный тестом", null, null);
    }

    /** Lifetime of the access tokens issued from now on (default 900 s). */
    public synchronized void setTokenLifetimeSeconds(long seconds) {
        state.tokenLifetime = seconds;
    }

    /**
     * The recorded state of one account, as JSON: profile, cart, favorites, viewed, checkout, orders, returns,
     * reservations, gift_cards, bonus_card, transactions, notifications. `who` is a phone, an e-mail or an
     * access token (a guest's account is found by its token). Null when unknown.
     */
    public synchronized JsonObject account(String who) {
        State.Account a = state.findAccount(who);
        return a == null ? null : withBase(a.snapshot(state)).getAsJsonObject();
    }

    /**
     * Records that aren't an account's: "events" (Retail Rocket), "push_tokens", "uploads", "feedback",
     * "ratings", "error_reports", "subscriptions", "mails", "sms", "gift_cards", "bonus_cards", "sentry" (what
     * reached the replacement of Sentry's ingest, see SentryIngest).
     */
    public synchronized JsonElement records(String kind) {
        return withBase(state.records(kind));
    }

    /** Every request received so far: method, path and headers (names in lower case), oldest first. */
    public synchronized List<JsonObject> requests() {
        return new ArrayList<>(requestLog);
    }

    private synchronized void logRequest(HttpExchange ex) {
        JsonObject entry = new JsonObject();
        entry.addProperty("method", ex.getRequestMethod());
        entry.addProperty("path", ex.getRequestURI().getPath());
        JsonObject headers = new JsonObject();
        ex.getRequestHeaders().forEach((name, values) -> headers.addProperty(name.toLowerCase(), String.join(",", values)));
        entry.add("headers", headers);
        requestLog.add(entry);
    }

    /** A copy with the data's "@base/" placeholders turned into this server's URL. */
    private JsonElement withBase(JsonElement e) {
        return JsonParser.parseString(e.toString().replace("@base/", baseUrl()));
    }

    // ---------------------------------------------------------------- HTTP plumbing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A reply that isn't the JSON envelope: a status, a content type and bytes, or a redirect. */
    record Reply(int status, String type, byte[] body, String location) {
        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8", J.GSON.toJson(body).getBytes(StandardCharsets.UTF_8), null);
        }

        static Reply redirect(String url) {
            return new Reply(302, "text/plain", new byte[0], url);
        }
    }

    /** A refused request: the app's error envelope with one message, and a status. */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonObject message;

        Fail(int status, String code, String title, String subtitle, String field, String description) {
            super(title);
            this.status = status;
            message = J.o("code", code, "type", "error", "title", title, "subtitle", subtitle, "text", subtitle,
                    "description", description == null ? subtitle : description, "code_description", title);
            if (field != null) {
                message.add("details", J.a(J.o("type", "field", "content", J.o("field_type", field, "id", field,
                        "description", description, "title", title, "subtitle", subtitle))));
            }
        }

        static Fail invalid(String code, String field, String description) {
            return new Fail(422, code, "Проверьте данные", description, field, description);
        }

        static Fail notFound(String what) {
            return new Fail(404, "404", "Не найдено", what, null, null);
        }
    }

    private record Route(String method, Pattern pattern, List<String> names, boolean open, boolean bare, Handler h) {}

    /** Registers a route; {name} matches one path segment, {name...} one or more. */
    void on(String method, String path, Handler h) {
        add(method, path, false, false, h);
    }

    /** A route that needs no X-Auth-Token. */
    void open(String method, String path, Handler h) {
        add(method, path, true, false, h);
    }

    /** A route whose answer is sent as it is, without the BaseResponse envelope. */
    void bare(String method, String path, Handler h) {
        add(method, path, false, true, h);
    }

    private void add(String method, String path, boolean open, boolean bare, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)(\\.\\.\\.)?}").matcher(path);
        StringBuilder rx = new StringBuilder();
        int last = 0;
        while (m.find()) {
            rx.append(Pattern.quote(path.substring(last, m.start())));
            rx.append(m.group(2) != null ? "(.+)" : "([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        rx.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(rx.toString()), names, open, bare, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        long t0 = System.nanoTime();
        int status;
        try (ex) {
            Req r = new Req(this, ex);
            logRequest(ex);
            Reply reply = dispatch(r);
            byte[] body = reply.body();
            if (reply.type().startsWith("application/json")) {
                body = new String(body, StandardCharsets.UTF_8).replace("@base/", baseUrl()).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", reply.type());
            if (reply.location() != null) ex.getResponseHeaders().set("Location", reply.location());
            status = reply.status();
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(body);
                }
            }
            if (verbose) {
                System.out.printf("%s %s -> %d (%d ms)%n", ex.getRequestMethod(), ex.getRequestURI(), status,
                        (System.nanoTime() - t0) / 1_000_000);
            }
        }
    }

    private Reply dispatch(Req r) {
        Fail down = outage(r);
        if (down != null) return Reply.json(down.status, J.o("message", J.a(down.message), "debug", J.o()));
        boolean pathKnown = false;
        for (Route rt : routes) {
            Matcher m = rt.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!rt.method.equals(r.method)) continue;
            for (int i = 0; i < rt.names.size(); i++) r.vars.put(rt.names.get(i), m.group(i + 1));
            try {
                Object out;
                synchronized (this) {
                    if (!rt.open) r.account = state.authenticate(r.header("X-Auth-Token"));
                    out = rt.h.handle(r);
                }
                if (out instanceof Reply reply) return reply;
                JsonElement body = J.el(out);
                return Reply.json(200, rt.bare ? body : J.o("response", body, "message", J.a(), "debug", J.o()));
            } catch (Fail f) {
                return Reply.json(f.status, J.o("message", J.a(f.message), "debug", J.o()));
            } catch (Exception e) {
                e.printStackTrace();
                return Reply.json(500, J.o("message", J.a(new Fail(500, "500", "Ошибка сервера", String.valueOf(e),
                        null, null).message)));
            }
        }
        Fail f = pathKnown ? new Fail(405, "405", "Метод не поддерживается", r.method + " " + r.path, null, null)
                : Fail.notFound(r.path);
        return Reply.json(f.status, J.o("message", J.a(f.message)));
    }

    /** One request: method, normalised path, query, body, path variables and the caller's account. */
    static final class Req {
        final ShopServer server;
        final State st;
        final String method;
        final String path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, String> filters = new LinkedHashMap<>();
        final Map<String, String> vars = new LinkedHashMap<>();
        final byte[] raw;
        final String contentType;
        private final HttpExchange ex;
        private JsonElement json;
        State.Account account;

        Req(ShopServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.st = server.state;
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) {
                for (String part : rq.split("&")) {
                    if (part.isEmpty()) continue;
                    int eq = part.indexOf('=');
                    String k = dec(eq < 0 ? part : part.substring(0, eq));
                    String v = eq < 0 ? "" : dec(part.substring(eq + 1));
                    if (k.equals("filters")) {
                        for (String f : v.split("&")) {
                            int e2 = f.indexOf('=');
                            if (e2 > 0) filters.put(f.substring(0, e2), f.substring(e2 + 1));
                        }
                        continue;
                    }
                    if (k.endsWith("[]") || k.matches(".*_range_(min|max|extra_button_chosen)") || k.equals("shops_online")) {
                        if (!k.equals("productIds[]") && !k.equals("categoryIds[]")) filters.merge(k, v, (x, y) -> x + "," + y);
                    }
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                raw = in.readAllBytes();
            }
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            contentType = ct == null ? "" : ct;
        }

        private static String dec(String s) {
            try {
                return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String q(String name, String def) {
            String v = q(name);
            return v == null || v.isEmpty() ? def : v;
        }

        int qi(String name, int def) {
            try {
                return Integer.parseInt(q(name, String.valueOf(def)));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        List<String> qs(String name) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, List.of())) for (String p : v.split(",")) if (!p.isBlank()) out.add(p.trim());
            return out;
        }

        String var(String name) {
            return vars.get(name);
        }

        JsonElement body() {
            if (json == null) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                try {
                    json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw Fail.invalid("400", null, "Тело запроса не JSON");
                }
            }
            return json;
        }

        /** A string from the JSON body (first of the given keys), or null. */
        String b(String... keys) {
            return J.any(body(), keys);
        }

        /** A required string from the body: refused with 422 and a field message when empty. */
        String need(String key, String what) {
            String v = b(key);
            if (v == null || v.isBlank()) throw Fail.invalid("422", key, "Заполните поле «" + what + "»");
            return v.trim();
        }

        State.Account acc() {
            return account;
        }

        /** The signed-in user's account; a guest is refused with 403 (401 would only make the app retry its token). */
        State.Account user() {
            if (account == null || account.profile == null) {
                throw new Fail(403, "403", "Требуется авторизация", "Войдите в профиль", null, null);
            }
            return account;
        }
    }

    // ---------------------------------------------------------------- command line

    /** Starts the server on the port given as the first argument (default 8080) and logs each request. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer s = new ShopServer(port, true);
        System.out.println("shop server on " + s.baseUrl());
    }
}
