/*
 * Part of the replacement of the shop's API server (see README, "stubs/"): the state in memory, seeded from
 * shop-data.json: catalogue indexes, accounts (guests and users), sessions and JWT-shaped tokens, and the
 * builders of the wire shapes that several areas share (products, sizes, users, bonus cards).
 */
package com.pelsavia.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class State {
    final ShopServer server;
    final JsonObject data;
    final SecureRandom random = new SecureRandom();
    private final byte[] key = new byte[32];

    // catalogue indexes
    final Map<String, JsonObject> products = new LinkedHashMap<>();
    final Map<String, SizeRef> sizes = new HashMap<>();
    final Map<String, JsonObject> categories = new LinkedHashMap<>();   // by url
    final Map<String, JsonObject> brands = new LinkedHashMap<>();
    final Map<String, JsonObject> stores = new LinkedHashMap<>();       // by lg_shop_code
    final Map<String, JsonObject> cities = new LinkedHashMap<>();
    final Map<String, JsonObject> bonusCards = new LinkedHashMap<>();

    // accounts and sessions
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Session> byAccess = new HashMap<>();
    final Map<String, Session> byRefresh = new HashMap<>();
    long tokenLifetime = 900;

    // what the server sent or was sent
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> mailTokens = new HashMap<>();
    final Map<String, JsonArray> records = new LinkedHashMap<>();
    final JsonArray giftCards = new JsonArray();
    boolean succeedNextPayment;
    final Set<String> succeedPayments = new HashSet<>();
    final Map<String, JsonObject> payments = new HashMap<>();
    private int seq = 1000;

    record SizeRef(JsonObject product, JsonObject size, JsonObject height) {
        /** The stock records of this size: its own, or those of its heights when it is a size with heights. */
        List<JsonObject> stocks() {
            if (height != null) return List.of(J.obj(height, "stock"));
            JsonArray hs = J.list(size, "heights");
            if (hs.isEmpty()) return List.of(J.obj(size, "stock"));
            return J.objects(hs).stream().map(h -> J.obj(h, "stock")).toList();
        }

        int units(String where) {
            return stocks().stream().mapToInt(x -> stock(x, where)).sum();
        }

        /** Takes one unit from `where` (null: online first, then any store); returns the place or null. */
        String take(String where) {
            for (String w : where != null ? List.of(where) : List.of("online", "offline")) {
                for (JsonObject x : stocks()) {
                    for (String k : x.keySet()) {
                        boolean fits = w.equals(k) || (w.equals("offline") && !k.equals("online"));
                        if (fits && x.get(k).getAsInt() > 0) {
                            x.addProperty(k, x.get(k).getAsInt() - 1);
                            return k;
                        }
                    }
                }
            }
            return null;
        }

        void giveBack(String where) {
            JsonObject x = stocks().get(0);
            x.addProperty(where, stock(x, where) + 1);
        }

        String sizeId() {
            return J.s(size, "id");
        }
    }

    static final class Session {
        String access, refresh;
        Account account;
        long exp;
    }

    /** One customer: a guest (profile null) or a signed-in user, with everything the shop keeps for them. */
    static final class Account {
        final String key;
        JsonObject profile;
        String password;
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> cart = new ArrayList<>();
        final Set<String> favorites = new LinkedHashSet<>();
        final List<String> viewed = new ArrayList<>();
        String promo;
        long bonusSpend;
        JsonObject checkout = new JsonObject();
        final List<JsonObject> orders = new ArrayList<>();
        final List<JsonObject> returns = new ArrayList<>();
        final List<JsonObject> reservations = new ArrayList<>();
        final Map<String, Boolean> notifications = new LinkedHashMap<>();
        JsonObject city;

        Account(String key) {
            this.key = key;
        }

        String bonusCard() {
            return profile == null ? null : J.s(profile, "bonus_card");
        }

        JsonObject snapshot(State st) {
            JsonObject o = J.o("key", key, "profile", J.copy(profile), "addresses", J.arr(addresses),
                    "cart", J.arr(cart), "favorites", J.arr(favorites), "viewed", J.arr(viewed), "promocode", promo,
                    "bonus_spend", bonusSpend, "checkout", checkout.deepCopy(), "orders", J.arr(orders),
                    "returns", J.arr(returns), "reservations", J.arr(reservations), "notifications", notifications,
                    "city", J.copy(city));
            String card = bonusCard();
            if (card != null && st.bonusCards.containsKey(card)) o.add("bonus_card", st.bonusCards.get(card).deepCopy());
            JsonArray gifts = new JsonArray();
            for (JsonObject g : J.objects(st.giftCards)) if (key.equals(J.s(g, "owner"))) gifts.add(g.deepCopy());
            o.add("gift_cards", gifts);
            return o.deepCopy();
        }
    }

    State(ShopServer server) {
        this.server = server;
        random.nextBytes(key);
        try (var in = State.class.getResourceAsStream("/shop-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("shop-data.json is missing or broken", e);
        }
        for (JsonObject b : J.objects(J.list(data, "brands"))) brands.put(J.s(b, "id"), b);
        for (JsonObject c : J.objects(J.list(data, "cities"))) cities.put(J.s(c, "id"), c);
        for (JsonObject s : J.objects(J.list(data, "stores"))) stores.put(J.s(s, "code"), s);
        for (JsonObject c : J.objects(J.list(data, "bonus_cards"))) bonusCards.put(J.s(c, "number"), c);
        for (Map.Entry<String, JsonElement> seg : data.getAsJsonObject("catalog").entrySet()) {
            indexCategories(seg.getValue().getAsJsonArray(), seg.getKey());
        }
        for (JsonObject p : J.objects(J.list(data, "products"))) indexProduct(p);
        for (JsonObject u : J.objects(J.list(data, "users"))) {
            Account a = newUser(J.s(u, "phone"));
            for (String k : List.of("name", "surname", "patronymic", "birthdate", "gender", "email", "bonus_card")) {
                if (J.s(u, k) != null) a.profile.addProperty(k, J.s(u, k));
            }
            a.profile.addProperty("is_email_active", J.s(u, "email") != null);
            a.password = J.s(u, "password");
            JsonObject card = bonusCards.get(J.s(u, "bonus_card"));
            if (card != null) card.addProperty("owner", a.key);
        }
    }

    /** Indexes a product by its id and its sizes and heights by theirs. */
    void indexProduct(JsonObject p) {
        products.put(J.s(p, "id"), p);
        for (JsonObject s : J.objects(J.list(p, "sizes"))) {
            sizes.put(J.s(s, "id"), new SizeRef(p, s, null));
            for (JsonObject h : J.objects(J.list(s, "heights"))) sizes.put(J.s(h, "id"), new SizeRef(p, s, h));
        }
    }

    private void indexCategories(JsonArray list, String segment) {
        for (JsonObject c : J.objects(list)) {
            c.addProperty("segment", segment);
            categories.put(J.s(c, "url"), c);
            indexCategories(J.list(c, "children"), segment);
        }
    }

    synchronized int nextId() {
        return ++seq;
    }

    JsonArray records(String kind) {
        return records.computeIfAbsent(kind, k -> k.equals("gift_cards") ? giftCards
                : k.equals("bonus_cards") ? J.arr(bonusCards.values()) : new JsonArray());
    }

    void record(String kind, JsonElement what) {
        records(kind).add(what);
    }

    static String now() {
        return OffsetDateTime.now(ZoneOffset.ofHours(3)).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    static String day(int plusDays) {
        return LocalDate.now().plusDays(plusDays).toString();
    }

    String code(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static String phoneKey(String phone) {
        if (phone == null) return "";
        String d = phone.replaceAll("\\D", "");
        return d.length() == 11 && d.startsWith("8") ? "7" + d.substring(1) : d.length() == 10 ? "7" + d : d;
    }

    static String emailKey(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    // ---------------------------------------------------------------- accounts, sessions, tokens

    Account newGuest() {
        Account a = new Account("g:" + nextId());
        accounts.put(a.key, a);
        return a;
    }

    Account newUser(String phone) {
        Account a = new Account("u:" + nextId());
        String uuid = UUID.randomUUID().toString();
        a.profile = J.o("id", a.key.substring(2), "user_uuid", uuid, "phone", "+" + phoneKey(phone), "name", "",
                "surname", "", "is_email_active", false);
        for (JsonObject g : J.objects(J.list(data, "notification_groups"))) {
            for (JsonObject n : J.objects(J.list(g, "notifications"))) {
                a.notifications.put(J.s(n, "group_id") + ":" + J.s(n, "type"), J.b(n, "is_on"));
            }
        }
        accounts.put(a.key, a);
        return a;
    }

    Account userByPhone(String phone) {
        String k = "+" + phoneKey(phone);
        for (Account a : accounts.values()) if (a.profile != null && k.equals(J.s(a.profile, "phone"))) return a;
        return null;
    }

    Account userByEmail(String email) {
        String k = emailKey(email);
        for (Account a : accounts.values()) if (a.profile != null && k.equals(emailKey(J.s(a.profile, "email")))) return a;
        return null;
    }

    Account findAccount(String who) {
        if (who == null) return null;
        Session s = byAccess.get(who);
        if (s != null) return s.account;
        return who.contains("@") ? userByEmail(who) : userByPhone(who);
    }

    JsonObject findOrder(String numberOrId) {
        for (Account a : accounts.values()) {
            for (JsonObject o : a.orders) {
                if (numberOrId.equals(J.s(o, "order_number")) || numberOrId.equals(J.s(o, "id"))) return o;
            }
        }
        return null;
    }

    Account authenticate(String token) {
        Session s = token == null ? null : byAccess.get(token);
        if (s == null || s.exp < System.currentTimeMillis() / 1000) {
            throw new ShopServer.Fail(401, "401", "Сессия истекла", "Авторизуйтесь снова для полного доступа", null, null);
        }
        return s.account;
    }

    /** Issues a new session (access + refresh token) for the account: AuthorizationResponse. */
    JsonObject issue(Account a) {
        Session s = new Session();
        s.account = a;
        long now = System.currentTimeMillis() / 1000;
        s.exp = now + tokenLifetime;
        s.access = jwt(J.o("sub", a.key, "jti", UUID.randomUUID().toString(), "iat", now, "exp", s.exp));
        s.refresh = UUID.randomUUID().toString().replace("-", "") + code(8);
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return J.o("access_token", s.access, "refresh_token", s.refresh, "user", a.profile == null ? null : user(a));
    }

    void revoke(String access) {
        Session s = access == null ? null : byAccess.remove(access);
        if (s != null) byRefresh.remove(s.refresh);
    }

    private String jwt(JsonObject payload) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return head + "." + b64.encodeToString(mac.doFinal(head.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs `user` in from the guest account `from`: the guest's cart, favourites and views move over. */
    JsonObject signIn(Account from, Account user, String oldAccess) {
        if (from != null && from != user && from.profile == null) {
            user.cart.addAll(from.cart);
            user.favorites.addAll(from.favorites);
            for (String v : from.viewed) if (!user.viewed.contains(v)) user.viewed.add(v);
            if (user.city == null) user.city = from.city;
            if (user.promo == null) user.promo = from.promo;
            from.cart.clear();
        }
        revoke(oldAccess);
        return issue(user);
    }

    // ---------------------------------------------------------------- shared wire shapes

    /** UserResponse. */
    JsonObject user(Account a) {
        JsonObject u = a.profile.deepCopy();
        u.remove("bonus_card");
        u.add("saved_addresses", J.arr(a.addresses));
        u.add("bonus_card", bonusCardWire(a.bonusCard()));
        if (a.city != null) u.add("city", a.city.deepCopy());
        return u;
    }

    /** BonusCardResponse (an empty card when the user has none). */
    JsonObject bonusCardWire(String number) {
        JsonObject c = number == null ? null : bonusCards.get(number);
        if (c == null) return J.o("state", "", "can_spend_bonuses", false);
        long bonuses = J.n(c, "bonuses", 0);
        return J.o("number", J.s(c, "number"), "total_bonuses", String.valueOf(J.n(c, "total", bonuses)),
                "available_bonuses", String.valueOf(bonuses), "state", J.s(c, "state"),
                "can_spend_bonuses", "active".equals(J.s(c, "state")) && bonuses > 0,
                "percent_from_new_collection", J.s(c, "percent_new", "5"), "percent_from_sale", J.s(c, "percent_sale", "3"),
                "purchases_amount", String.valueOf(J.n(c, "purchases", 0)), "min_amount_for_card", "0",
                "max_amount_for_card", "30000", "card_update_date", J.s(c, "updated", day(0)),
                "hex", J.s(c, "hex", "#B0A48A"), "type_description", J.s(c, "level", "Silver"),
                "next_level_type_description", "Gold", "text_for_status", "До следующего уровня — покупки на 30 000 ₽");
    }

    JsonObject brandWire(String id) {
        JsonObject b = brands.get(id);
        return J.o("id", id, "name", b == null ? id : J.s(b, "name"));
    }

    static JsonObject image(String name) {
        String url = "@base/img/" + name + ".png";
        return J.o("x1", url, "x2", url + "?x=2", "x3", url + "?x=3");
    }

    static JsonObject colorWire(JsonObject p) {
        JsonObject c = J.obj(p, "color");
        // Without the leading '#': the app's colour swatches add it ("#" + hex).
        String hex = J.s(c, "hex", "#808080").replace("#", "");
        return J.o("hex", hex, "title", J.s(c, "title"), "image", null, "draw_border", hex.equalsIgnoreCase("FFFFFF"));
    }

    /** Units in stock: where = null (all), "online", "offline" (all stores) or a store code. */
    static int stock(JsonObject stock, String where) {
        int n = 0;
        if (stock == null) return 0;
        for (Map.Entry<String, JsonElement> e : stock.entrySet()) {
            String k = e.getKey();
            if (where == null || where.equals(k) || (where.equals("offline") && !k.equals("online"))) n += e.getValue().getAsInt();
        }
        return n;
    }

    static int productStock(JsonObject p, String where) {
        int n = 0;
        for (JsonObject s : J.objects(J.list(p, "sizes"))) {
            JsonArray hs = J.list(s, "heights");
            if (hs.isEmpty()) n += stock(J.obj(s, "stock"), where);
            for (JsonObject h : J.objects(hs)) n += stock(J.obj(h, "stock"), where);
        }
        return n;
    }

    /** ProductSizeResponse of a size (or of one of its heights). */
    JsonObject sizeWire(JsonObject p, JsonObject s) {
        JsonArray heights = new JsonArray();
        for (JsonObject h : J.objects(J.list(s, "heights"))) heights.add(sizeWire(p, h));
        int online = 0, offline = 0;
        if (heights.isEmpty()) {
            online = stock(J.obj(s, "stock"), "online");
            offline = stock(J.obj(s, "stock"), "offline");
        } else {
            for (JsonObject h : J.objects(J.list(s, "heights"))) {
                online += stock(J.obj(h, "stock"), "online");
                offline += stock(J.obj(h, "stock"), "offline");
            }
        }
        JsonArray values = J.a(J.o("type", "default", "value", J.s(s, "value"), "label", J.s(s, "label", "INT")));
        // The app's size cells show two values ("XS RU / 42"): a size with no RU value of its own gives its value again.
        values.add(J.o("type", "ru", "value", J.s(s, "ru", J.s(s, "value")), "label", "RU"));
        JsonArray blocks = new JsonArray();
        if (J.b(p, "online_payment_only")) {
            blocks.add(J.o("type", "online_payment", "title", "Только онлайн-оплата", "message", "Этот товар можно оплатить только онлайн"));
        }
        int total = online + offline;
        return J.o("id", J.s(s, "id"), "size_value", values, "out_of_stock", total == 0,
                "product_code", J.s(p, "model") + "-" + J.s(s, "value"), "height_values", heights,
                "insole", J.s(s, "insole", ""), "available_to_order", online > 0, "blocks", blocks, "count", total,
                "disable", total == 0, "offline", offline > 0, "online", online > 0);
    }

    boolean isFavorite(Account a, JsonObject p) {
        return a != null && a.favorites.contains(J.s(p, "id"));
    }

    /** ProductLightItemResponse of a product (a listing tile). */
    JsonObject light(JsonObject p, Account a, boolean withRelated) {
        String id = J.s(p, "id");
        long price = J.n(p, "price", 0);
        JsonObject o = J.o("id", Long.parseLong(id), "name", J.s(p, "name"), "brand", brandWire(J.s(p, "brand")),
                "price", String.valueOf(price), "product_id", id,
                "old_price", J.s(p, "old_price"), "color", colorWire(p), "badges", J.list(p, "badges").deepCopy(),
                "in_favorites", isFavorite(a, p), "thumbnail", image("p" + id + "-1"), "out_of_stock", productStock(p, null) == 0,
                "product_code", id, "image", "@base/img/p" + id + "-1.png", // the app's analytics reads the code as a number
                "tax_price", Math.round(price / 6.0 * 100) / 100.0, "tax", 20, "is_purchased", false);
        if (withRelated) {
            JsonArray rel = new JsonArray();
            for (JsonObject q : products.values()) {
                if (q != p && J.s(p, "model").equals(J.s(q, "model"))) rel.add(light(q, a, false));
            }
            o.add("related_products", rel);
        }
        return o;
    }

    /** A cart or order line: the product tile with its size and basket id. */
    JsonObject line(JsonObject ln, Account a) {
        SizeRef ref = sizes.get(J.s(ln, "size_id"));
        JsonObject o = light(ref.product(), a, false);
        JsonObject size = sizeWire(ref.product(), ref.size());
        if (ref.height() != null) {
            JsonObject h = sizeWire(ref.product(), ref.height());
            size.add("height_values", J.a(h));
            size.addProperty("id", J.s(ref.size(), "id"));
        }
        o.add("size", size);
        o.addProperty("basket_id", J.n(ln, "basket_id", 0));
        if (J.s(ln, "price") != null) o.addProperty("price", J.s(ln, "price"));
        return o;
    }
}
