/*
 * Part of the replacement of the shop's API server (see README, "stubs/"): the catalogue — segments and
 * categories, brands, listings with paging, sorting and filters, compilations, search and hints, barcodes,
 * product cards and availability, favourites, content blocks per screen, news, info pages, banners, size tables
 * and the placeholder images the data refers to.
 */
package com.pelsavia.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelsavia.stub.server.ShopServer.Fail;
import com.pelsavia.stub.server.ShopServer.Reply;
import com.pelsavia.stub.server.ShopServer.Req;
import com.pelsavia.stub.server.State.Account;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Serves the shop's catalogue requests by building JSON answers from the shared State. The routes
 * method binds each method-and-path pattern to a lambda, and the static helpers below turn stored
 * product, category, brand, news and compilation objects into wire objects. Every product listing
 * goes through listing, which filters, sorts, pages and counts facets. Content blocks go through
 * expand, which resolves product sources and @ markers for the current request. Per-account lists
 * are read from the Account the request gives, and the viewed history, the favourites and the
 * stored news views are changed in place, so later requests see those changes.
 */
final class CatalogApi {
    private CatalogApi() {}

    /**
     * Prefix of the web links put into answers: brand-page and brands deeplinks, sharing_url and
     * news deeplinks.
     */
    static final String SITE = "https://shop.example/";

    /**
     * All handlers share s.state, so what one request changes (viewed list, favourites, news
     * views) shows in the answers to later ones.
     */
    static void routes(ShopServer s) {
        State st = s.state;
        s.on("GET", "catalog/brand", r -> {
            List<JsonObject> base = inSegment(st, r.q("segment"));
            String shops = r.q("shop_code");
            // shop_code is a comma-separated list of store codes, trimmed one by one; a product
            // stays if it has stock above zero in at least one of them, so "A, B" keeps products
            // stocked at A or at B.
            if (shops != null) base.removeIf(p -> Arrays.stream(shops.split(",")).noneMatch(c -> State.productStock(p, c.trim()) > 0));
            JsonArray out = new JsonArray();
            for (JsonObject b : st.brands.values()) {
                long n = base.stream().filter(p -> J.s(b, "id").equals(J.s(p, "brand"))).count();
                // Without a shop filter, every brand is listed, and those with no product in the
                // segment come out with count 0 and disable true; with a shop filter, brands
                // counting zero are left out.
                if (n > 0 || shops == null) out.add(J.o("id", J.s(b, "id"), "name", J.s(b, "name"), "count", n, "disable", n == 0));
            }
            return out;
        });
        s.on("GET", "catalog", r -> {
            // The segment defaults to women, and a segment with no entry under catalog is answered
            // as not found.
            String seg = r.q("segment", "women");
            JsonArray roots = st.data.getAsJsonObject("catalog").getAsJsonArray(seg);
            if (roots == null) throw Fail.notFound("Нет раздела " + seg);
            // total_products counts the segment's products by gender across all its categories,
            // not only those under the listed roots.
            return J.o("categories", categoryList(roots), "total_products", inSegment(st, seg).size(),
                    "blocks", expand(st, r, J.list(st.data, "catalog_blocks")));
        });
        s.on("GET", "catalog/{url...}", r -> {
            // category strips surrounding slashes and a trailing /list before the lookup, so both
            // URL forms reach the same category.
            JsonObject c = category(st, r.var("url"));
            return J.o("categories", categoryList(J.list(c, "children")), "total_products", inCategory(st, J.s(c, "url")).size(),
                    "blocks", expand(st, r, J.list(st.data, "catalog_blocks")));
        });
        // Both the v2 and the plain path give the same listing.
        s.on("GET", "v2/category/{url...}/list", r -> categoryListing(st, r, r.var("url")));
        s.on("GET", "category/{url...}/list", r -> categoryListing(st, r, r.var("url")));
        s.on("GET", "v3/compilation/{id...}", r -> {
            JsonObject c = compilation(st, r.var("id"));
            // A compilation listing takes its title and subtitle from the compilation and passes
            // no category, so it has no thumbnail.
            return listing(st, r, compilationProducts(st, r.acc(), c), J.s(c, "title"), J.s(c, "subtitle"), null);
        });
        s.on("GET", "product/viewHistory", r -> listing(st, r, viewed(st, r.acc()), "Вы смотрели", null, null));
        s.on("GET", "v2/product/{id}", r -> {
            JsonObject p = st.products.get(r.var("id"));
            if (p == null) throw Fail.notFound("Товар не найден");
            Account a = r.acc();
            // Removing the id before putting it first keeps each product once in the history:
            // viewed [5, 7] and a view of 7 gives [7, 5].
            a.viewed.remove(J.s(p, "id"));
            a.viewed.add(0, J.s(p, "id"));
            return product(st, p, a);
        });
        s.on("GET", "search/barcode", r -> {
            // The code is compared with the height entry's barcode when the size has one, else
            // with the size's own; the first match in st.sizes order answers with the whole
            // product card.
            String code = r.q("code", "").trim();
            for (State.SizeRef ref : st.sizes.values()) {
                JsonObject owner = ref.height() != null ? ref.height() : ref.size();
                if (code.equals(J.s(owner, "barcode"))) return product(st, ref.product(), r.acc());
            }
            throw Fail.notFound("Товар со штрихкодом " + code + " не найден");
        });
        s.on("GET", "search", r -> {
            String q = r.q("query", "");
            // search already sorts by popularity, and the optional categoryUrl narrows with the
            // same path-prefix rule as category listings.
            List<JsonObject> base = search(st, q);
            String cat = r.q("categoryUrl");
            if (cat != null) base.removeIf(p -> !inCategory(p, cat));
            // The subtitle counts the products before the listing's own filters are applied, so it
            // can differ from total_products once filters are chosen.
            return listing(st, r, base, "Результаты поиска «" + q + "»", base.size() + " товаров", null);
        });
        s.on("GET", "search/hints", r -> {
            // An empty query matches every category and brand name (contains of an empty string is
            // true) but no products, since search returns nothing for a blank query.
            String q = r.q("query", "").toLowerCase(Locale.ROOT).trim();
            Set<String> predictive = new LinkedHashSet<>();
            for (JsonObject c : st.categories.values()) if (J.s(c, "name").toLowerCase(Locale.ROOT).contains(q)) predictive.add(J.s(c, "name"));
            List<JsonObject> found = search(st, q);
            for (JsonObject p : found) predictive.add(J.s(p, "name"));
            Set<String> brandHints = new LinkedHashSet<>();
            for (JsonObject b : st.brands.values()) if (J.s(b, "name").toLowerCase(Locale.ROOT).contains(q)) brandHints.add(J.s(b, "name"));
            // Predictive hints hold category names first, then the names of found products,
            // deduplicated in that order and capped at six; brand hints are not capped; at most
            // four products are shown, in search's popularity order.
            return J.o("predictive_hints", J.arr(predictive.stream().limit(6).toList()), "product_hints", J.arr(brandHints),
                    "products", J.arr(found.stream().limit(4).map(p -> st.light(p, r.acc(), false)).toList()));
        });
        s.on("GET", "product/availability/{idSize}", r -> {
            // The path value is a size id, so stock is counted per size and store through
            // ref.units.
            State.SizeRef ref = st.sizes.get(r.var("idSize"));
            if (ref == null) throw Fail.notFound("Размер не найден");
            String city = r.q("cityId");
            JsonArray at = new JsonArray();
            Map<String, JsonObject> elsewhere = new LinkedHashMap<>();
            for (JsonObject store : st.stores.values()) {
                int n = ref.units(J.s(store, "code"));
                if (n <= 0) continue;
                // With a cityId, available_at lists only that city's stores holding the size;
                // without one, it lists every such store.
                if (city == null || city.equals(J.s(store, "city"))) at.add(CityApi.store(st, store, n));
                // Without a city every city that has the size is listed (the size sheet asks so).
                if (city == null || !city.equals(J.s(store, "city"))) elsewhere.putIfAbsent(J.s(store, "city"), st.cities.get(J.s(store, "city")));
            }
            // elsewhere holds one entry per city through putIfAbsent: with cityId msk and stocked
            // stores in msk and spb, available_at has the msk store and available_in_cities has
            // only spb.
            JsonArray cities = new JsonArray();
            for (JsonObject c : elsewhere.values()) {
                cities.add(J.o("id", J.s(c, "id"), "name", J.s(c, "name"), "location", c.get("location"), "region", J.s(c, "region")));
            }
            return J.o("available_at", at, "available_in_cities", cities);
        });

        s.on("GET", "favorites", r -> {
            JsonObject l = listing(st, r, favorites(st, r.acc()), "Избранное", null, null);
            // The favourites listing gets the favorites content blocks, expanded in this request's
            // context.
            l.add("blocks", expand(st, r, J.list(J.obj(st.data, "content_blocks"), "favorites")));
            return l;
        });
        s.on("GET", "favorites/counters", r -> J.o("items_count", r.acc().favorites.size()));
        // The product id comes from the query, not the body, and the count answered is the size of
        // the favourites after adding.
        s.on("POST", "favorites", r -> {
            JsonObject p = st.products.get(r.q("id", ""));
            if (p == null) throw Fail.notFound("Товар не найден");
            r.acc().favorites.add(J.s(p, "id"));
            return J.o("items_count", r.acc().favorites.size());
        });
        s.on("DELETE", "favorites/{id}", r -> {
            // remove returning false means the id was not among the favourites, which is answered
            // as not found.
            if (!r.acc().favorites.remove(r.var("id"))) throw Fail.notFound("Товара нет в избранном");
            return J.o("items_count", r.acc().favorites.size());
        });

        s.on("GET", "contentBlocks", r -> {
            String type = r.q("type", "home");
            JsonArray blocks = J.list(J.obj(st.data, "content_blocks"), type);
            // Only a type missing from content_blocks is an error; a type whose array is empty
            // answers an empty list.
            if (blocks.isEmpty() && !J.obj(st.data, "content_blocks").has(type)) throw Fail.notFound("Нет блоков " + type);
            JsonArray out = expand(st, r, blocks);
            // Paging applies only when a page value is given, and after expansion, so dropped
            // blocks do not take up slots: page 2 with per_page 20 gives expanded blocks 20 to 39.
            if (r.q("page") != null) {
                int per = r.qi("per_page", 20), from = (r.qi("page", 1) - 1) * per;
                JsonArray page = new JsonArray();
                for (int i = from; i < Math.min(out.size(), from + per); i++) page.add(out.get(i));
                return page;
            }
            return out;
        });
        // functionalBlocks itself returns an empty list for a guest.
        s.on("GET", "functionalBlock", r -> functionalBlocks(r.acc()));
        s.on("GET", "banners/catalog", r -> {
            JsonObject b = J.obj(J.obj(st.data, "catalog_banners"), r.q("section", ""));
            // A section with no banner answers {"is_on": false}.
            return b != null ? expandOne(st, r, b) : J.o("is_on", false);
        });
        s.on("GET", "news", r -> {
            // The copy lets the sort below run without reordering the stored news list.
            List<JsonObject> news = new ArrayList<>(J.objects(J.list(st.data, "news")));
            List<String> groups = r.qs("news_groups");
            if (!groups.isEmpty()) news.removeIf(n -> !groups.contains(J.s(n, "group")));
            Comparator<JsonObject> byDate = Comparator.comparingLong(n -> J.n(n, "days_ago", 0));
            // By default news sort by days_ago ascending, so the newest come first; a sorting
            // starting with views puts the most viewed first.
            news.sort(r.q("sorting", "").startsWith("views") ? Comparator.comparingLong((JsonObject n) -> -J.n(n, "views", 0)) : byDate);
            // The start index is clamped at zero and totalNews counts the news after the group
            // filter, before paging.
            int per = r.qi("per_page", 10), from = (r.qi("page", 1) - 1) * per;
            JsonArray page = new JsonArray();
            for (int i = Math.max(0, from); i < Math.min(news.size(), from + per); i++) page.add(news(st, news.get(i)));
            return J.o("news_groups", J.list(st.data, "news_groups"), "news", page, "totalNews", news.size());
        });
        // The same detail is reached by numeric id or by code, each compared as text.
        s.on("GET", "news/{id}", r -> newsDetail(st, r.var("id"), "id"));
        s.on("GET", "news/code/{key}", r -> newsDetail(st, r.var("key"), "code"));
        s.on("GET", "infoPage/{id}", r -> {
            JsonObject page = J.obj(J.obj(st.data, "info_pages"), r.var("id"));
            if (page == null) throw Fail.notFound("Страница не найдена");
            return J.o("id", r.var("id"), "title", J.s(page, "title"), "html", J.s(page, "html"));
        });
        s.on("GET", "cms/sizes", r -> J.list(st.data, "size_tables"));
        // Images are generated on request from their name rather than read from storage.
        s.open("GET", "img/{name}", r -> png(r.var("name")));
    }

    // ---------------------------------------------------------------- catalogue

    static JsonArray categoryList(JsonArray cats) {
        // Each category is turned into its wire form in the given order.
        JsonArray out = new JsonArray();
        for (JsonObject c : J.objects(cats)) out.add(categoryWire(c));
        return out;
    }

    static JsonObject categoryWire(JsonObject c) {
        String url = J.s(c, "url");
        boolean brandsEntry = J.b(c, "brands");
        return J.o("name", J.s(c, "name"), "id", J.n(c, "id", 0), "url", url,
                "has_subcategories", !J.list(c, "children").isEmpty(),
                "deeplink", brandsEntry ? SITE + "catalog/brands" : "shop://category/" + url, "thumbnail", "@base/img/c" + J.s(c, "id") + ".png",
                "title_color", J.s(c, "title_color", "#222222"), "title", J.s(c, "name"));
    }

    static JsonObject category(State st, String url) {
        // "/women/dresses/list/" and "women/dresses" reach the same category: the outer slashes
        // are cut first, then the trailing /list.
        JsonObject c = st.categories.get(url.replaceAll("^/+|/+$", "").replaceAll("/list$", ""));
        if (c == null) throw Fail.notFound("Категория не найдена: " + url);
        return c;
    }

    static boolean inCategory(JsonObject p, String url) {
        // The match stops at a path boundary: url women/dress takes products in women/dress and
        // women/dress/maxi but not in women/dresses.
        String pc = J.s(p, "category", "");
        url = url.replaceAll("^/+|/+$", "");
        return pc.equals(url) || pc.startsWith(url + "/");
    }

    static List<JsonObject> inCategory(State st, String url) {
        return st.products.values().stream().filter(p -> inCategory(p, url)).collect(Collectors.toList());
    }

    static List<JsonObject> inSegment(State st, String segment) {
        // A null or empty segment keeps every product; otherwise gender must equal the segment,
        // ignoring case.
        return st.products.values().stream()
                .filter(p -> segment == null || segment.isEmpty() || segment.equalsIgnoreCase(J.s(p, "gender")))
                .collect(Collectors.toList());
    }

    private static Object categoryListing(State st, Req r, String url) {
        JsonObject c = category(st, url);
        // A segment's brands category (e.g. women/brands) lists the segment's products, which a brand filter narrows.
        List<JsonObject> found = J.b(c, "brands") ? inSegment(st, J.s(c, "segment")) : inCategory(st, J.s(c, "url"));
        JsonObject l = listing(st, r, found, J.s(c, "name"), null, c);
        JsonObject parent = parentOf(st, c);
        // The tags are the category's own children, else its siblings through the parent, else
        // none for a top-level category without children.
        l.add("category_tags", categoryList(!J.list(c, "children").isEmpty() ? J.list(c, "children")
                : parent != null ? J.list(parent, "children") : new JsonArray()));
        return l;
    }

    /**
     * The parent is found by cutting the last path segment: women/dresses/maxi gives
     * women/dresses, and a url without a slash has no parent.
     */
    private static JsonObject parentOf(State st, JsonObject c) {
        String url = J.s(c, "url");
        int cut = url.lastIndexOf('/');
        return cut < 0 ? null : st.categories.get(url.substring(0, cut));
    }

    static JsonObject compilation(State st, String id) {
        String key = id.replaceAll("^/+|/+$", "").replaceFirst("^compilation/", ""); // a promotions link asks for "/compilation/<id>"
        // The first compilation whose id equals the key wins.
        for (JsonObject c : J.objects(J.list(st.data, "compilations"))) if (key.equals(J.s(c, "id"))) return c;
        throw Fail.notFound("Подборка не найдена: " + id);
    }

    static List<JsonObject> compilationProducts(State st, Account a, JsonObject c) {
        String rule = J.s(c, "rule", "ids");
        // An unknown rule falls through to the ids list like the default "ids" rule; sale keeps
        // products with an old_price and new keeps those flagged new.
        List<JsonObject> out = switch (rule) {
            case "popular" -> new ArrayList<>(st.products.values());
            case "sale" -> st.products.values().stream().filter(p -> J.s(p, "old_price") != null).collect(Collectors.toList());
            case "new" -> st.products.values().stream().filter(p -> J.b(p, "new")).collect(Collectors.toList());
            case "history" -> viewed(st, a);
            default -> ids(st, J.list(c, "ids"));
        };
        // Only the popular rule is sorted, by popularity descending; the other rules keep their
        // source order.
        if (rule.equals("popular")) out.sort(Comparator.comparingLong(p -> -J.n(p, "popularity", 0)));
        return out;
    }

    static List<JsonObject> ids(State st, JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        // Ids with no product are skipped and the others keep the listed order.
        for (JsonElement e : ids) if (st.products.containsKey(e.getAsString())) out.add(st.products.get(e.getAsString()));
        return out;
    }

    static List<JsonObject> viewed(State st, Account a) {
        // Products come in the history's order, so the most recently viewed is first.
        return a.viewed.stream().map(st.products::get).collect(Collectors.toList());
    }

    static List<JsonObject> favorites(State st, Account a) {
        List<JsonObject> out = a.favorites.stream().map(st.products::get).collect(Collectors.toList());
        // The list is reversed from the order the favourites iterate in, so with an
        // insertion-ordered collection the last added comes first.
        java.util.Collections.reverse(out);
        return out;
    }

    static List<JsonObject> search(State st, String query) {
        // The query is split on whitespace and every word must occur in one lowercase haystack:
        // "red dress" matches a product whose colour title is Red and whose category name holds
        // "dress".
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.products.values()) {
            JsonObject cat = st.categories.get(J.s(p, "category"));
            String hay = (J.s(p, "name") + " " + J.s(st.brands.get(J.s(p, "brand")), "name") + " " + J.s(cat, "name")
                    + " " + J.s(J.obj(p, "color"), "title") + " " + J.s(p, "material", "")).toLowerCase(Locale.ROOT);
            // A blank query returns no products, whatever the haystack.
            if (!query.isBlank() && Arrays.stream(words).allMatch(hay::contains)) out.add(p);
        }
        // Results are ordered by popularity descending.
        out.sort(Comparator.comparingLong(p -> -J.n(p, "popularity", 0)));
        return out;
    }

    /** ProductResponse: the full product card. */
    static JsonObject product(State st, JsonObject p, Account a) {
        String id = J.s(p, "id");
        JsonArray images = new JsonArray();
        // The product's images value, 1 when absent, sets how many images there are, named p<id>-1
        // to p<id>-n.
        for (int i = 1; i <= J.n(p, "images", 1); i++) images.add(State.image("p" + id + "-" + i));
        JsonArray sizes = new JsonArray();
        for (JsonObject sz : J.objects(J.list(p, "sizes"))) sizes.add(st.sizeWire(p, sz));
        JsonArray chars = new JsonArray();
        // Each stored characteristic is a two-element array, name then content.
        for (JsonElement c : J.list(p, "chars")) chars.add(J.o("name", c.getAsJsonArray().get(0), "content", c.getAsJsonArray().get(1)));
        // Similar products share the category but not the model, taken in products-map order and
        // capped at eight.
        List<JsonObject> similar = st.products.values().stream()
                .filter(q -> q != p && J.s(q, "category").equals(J.s(p, "category")) && !J.s(q, "model").equals(J.s(p, "model")))
                .limit(8).toList();
        JsonArray recs = new JsonArray();
        if (!similar.isEmpty()) {
            recs.add(J.o("type", "similar", "content", J.o("type", "similar", "name", "Похожие товары",
                    "products", J.arr(similar.stream().map(q -> st.light(q, a, false)).toList()),
                    "deeplink", "shop://category/" + J.s(p, "category"), "last_cell_title", "Смотреть все")));
        }
        JsonArray related = new JsonArray();
        // Related products are the other products of the same model.
        for (JsonObject q : st.products.values()) if (q != p && J.s(q, "model").equals(J.s(p, "model"))) related.add(st.light(q, a, false));
        // inCart counts the cart lines whose size belongs to this product, not the quantities on
        // those lines.
        long inCart = a.cart.stream().filter(l -> st.sizes.get(J.s(l, "size_id")).product() == p).count();
        // Stock is summed per channel: out_of_stock needs both to be zero, and
        // available_only_on_site means online stock with no offline stock.
        int online = State.productStock(p, "online"), offline = State.productStock(p, "offline");
        return J.o("id", Long.parseLong(id), "name", J.s(p, "name"), "brand", st.brandWire(J.s(p, "brand")),
                "price", J.n(p, "price", 0), "old_price", J.s(p, "old_price") == null ? null : J.n(p, "old_price", 0),
                "images", images, "sizes", sizes, "characteristics", chars,
                "delivery_info", J.a(J.o("id", 1, "delivery_description", "Курьером — от 1 дня, бесплатно от 5 000 ₽"),
                        J.o("id", 2, "delivery_description", "Самовывоз из магазина — бесплатно")),
                "recommendations", recs, "related_products", related, "in_favorites", st.isFavorite(a, p),
                "sharing_url", SITE + "product/" + id, "model_info", J.s(p, "model_info"),
                "out_of_stock", online + offline == 0, "badges", J.list(p, "badges").deepCopy(), "items_count_in_cart", inCart,
                "available_only_on_site", offline == 0 && online > 0, "gender", J.s(p, "gender"));
    }

    // ---------------------------------------------------------------- listings, filters, sorting

    static final JsonArray SORTINGS = J.a(J.o("id", "popular", "title", "По популярности"), J.o("id", "new", "title", "Сначала новинки"),
            J.o("id", "price_asc", "title", "Сначала дешевле"), J.o("id", "price_desc", "title", "Сначала дороже"),
            J.o("id", "discount", "title", "По размеру скидки"));

    /**
     * id is the filter key (sent with "[]" appended), type is the wire type of the filter, and
     * values gives the values a product has for it.
     */
    private record Facet(String id, String type, String title, Function<JsonObject, List<String>> values) {}

    /**
     * A product without a material counts under a fixed label, and one without a colour or gender
     * under an empty string.
     */
    private static List<Facet> facets(State st) {
        return List.of(
                new Facet("size", "size", "Размер", p -> J.objects(J.list(p, "sizes")).stream().map(x -> J.s(x, "value")).toList()),
                new Facet("color", "color", "Цвет", p -> List.of(J.s(J.obj(p, "color"), "id", ""))),
                new Facet("brand", "brands", "Бренд", p -> List.of(J.s(p, "brand"))),
                new Facet("material", "multiple_choice", "Материал", p -> List.of(J.s(p, "material", "Другое"))),
                new Facet("gender", "multiple_choice", "Пол", p -> List.of(J.s(p, "gender", ""))));
    }

    private static long price(JsonObject p) {
        return J.n(p, "price", 0);
    }

    /** Whether a product passes every chosen filter; `skip` leaves one filter out (for its own counts). */
    private static boolean passes(State st, JsonObject p, Map<String, String> f, String skip) {
        for (Facet fc : facets(st)) {
            // Values are comma-separated and compared ignoring case; a product passes a facet when
            // any of its values matches any wanted one, so color[]=red,blue passes colour id RED.
            String chosen = f.get(fc.id() + "[]");
            if (fc.id().equals(skip) || chosen == null || chosen.isEmpty()) continue;
            List<String> want = Arrays.asList(chosen.split(","));
            if (fc.values().apply(p).stream().noneMatch(v -> want.stream().anyMatch(v::equalsIgnoreCase))) return false;
        }
        // The price bounds are inclusive and default to the full long range; the extra button
        // keeps only products with an old_price.
        if (!"price".equals(skip)) {
            long min = num(f.get("price_range_min"), Long.MIN_VALUE), max = num(f.get("price_range_max"), Long.MAX_VALUE);
            if (price(p) < min || price(p) > max) return false;
            if ("true".equals(f.get("price_range_extra_button_chosen")) && J.s(p, "old_price") == null) return false;
        }
        // With shops_online true, any online stock passes; otherwise one listed store code must
        // hold stock, with codes not trimmed, unlike the brand route.
        String shops = f.get("shops[]");
        if (!"shops".equals(skip) && shops != null && !shops.isEmpty()) {
            boolean online = "true".equals(f.get("shops_online")) && State.productStock(p, "online") > 0;
            if (!online && Arrays.stream(shops.split(",")).noneMatch(c -> State.productStock(p, c) > 0)) return false;
        }
        return true;
    }

    private static long num(String v, long def) {
        try {
            // Decimals are cut off and unreadable text gives the default: "1999.9" gives 1999.
            return v == null || v.isEmpty() ? def : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** CatalogListingResponse of `base` with the request's paging, sorting and filters applied. */
    static JsonObject listing(State st, Req r, List<JsonObject> base, String title, String subtitle, JsonObject category) {
        Map<String, String> f = r.filters;
        // found applies every filter; base stays unfiltered because the facet counts and price
        // range below need it.
        List<JsonObject> found = new ArrayList<>(base.stream().filter(p -> passes(st, p, f, null)).toList());
        String asked = r.q("sorting", "popular");
        // A sorting the server does not know is answered with (and applied as) its default, so the listing
        // always names one of its available sortings as the current one.
        String sorting = J.objects(SORTINGS).stream().anyMatch(s -> J.s(s, "id").equals(asked)) ? asked : "popular";
        // popular has no comparator, so the callers' order stays: search and the popular rule are
        // already sorted by popularity, category listings keep map order.
        Comparator<JsonObject> order = switch (sorting) {
            case "price_asc" -> Comparator.comparingLong(CatalogApi::price);
            case "price_desc" -> Comparator.comparingLong(p -> -price(p));
            // New products come first, then the higher numeric id first within each group.
            case "new" -> Comparator.comparing((JsonObject p) -> !J.b(p, "new")).thenComparingLong(p -> -J.n(p, "id", 0));
            // The key is price minus old_price, so the largest discount sorts first: 3000 against
            // 5000 gives -2000, ahead of -500; a product without old_price gives 0.
            case "discount" -> Comparator.comparingLong(p -> price(p) - J.n(p, "old_price", price(p)));
            default -> null;
        };
        if (order != null) found.sort(order);
        // per_page and page are clamped at 1; page 3 of 20 takes found items 40 to 59.
        int per = Math.max(1, r.qi("per_page", 20)), page = Math.max(1, r.qi("page", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(found.size(), page * per); i++) items.add(st.light(found.get(i), r.acc(), true));

        JsonArray available = new JsonArray(), current = new JsonArray();
        for (Facet fc : facets(st)) {
            Map<String, Long> counts = new LinkedHashMap<>();
            // Every value seen in base is seeded at zero, so values that the other filters exclude
            // still show, with count 0 and disable true.
            for (JsonObject p : base) for (String v : new LinkedHashSet<>(fc.values().apply(p))) counts.putIfAbsent(v, 0L);
            for (JsonObject p : base) {
                // Counts skip the facet's own filter, so choosing red does not zero the other
                // colours; the set counts a product once per distinct value.
                if (passes(st, p, f, fc.id())) for (String v : new LinkedHashSet<>(fc.values().apply(p))) counts.merge(v, 1L, Long::sum);
            }
            // A facet with fewer than two values is left out unless the request filters on it.
            if (counts.size() < 2 && !f.containsKey(fc.id() + "[]")) continue;
            List<String> chosen = Arrays.asList(f.getOrDefault(fc.id() + "[]", "").split(","));
            JsonArray all = new JsonArray(), sel = new JsonArray();
            counts.forEach((v, n) -> {
                JsonObject item = facetItem(st, fc, v, n);
                all.add(item);
                // Selected entries are copies of the items whose value is listed in the request's
                // choice for this facet.
                if (chosen.contains(v)) sel.add(item.deepCopy());
            });
            available.add(J.o("type", fc.type(), "id", fc.id(), "title", fc.title(), "content", all));
            if (!sel.isEmpty()) current.add(J.o("type", fc.type(), "id", fc.id(), "title", fc.title(), "content", sel));
        }
        if (!base.isEmpty()) {
            // The price range offered spans the unfiltered base, so it stays the same as filters
            // change.
            long min = base.stream().mapToLong(CatalogApi::price).min().orElse(0), max = base.stream().mapToLong(CatalogApi::price).max().orElse(0);
            available.add(J.o("type", "range", "id", "price", "title", "Цена", "content", J.o("min", min, "max", max, "suffix", "₽",
                    "extra_button_title", "Со скидкой", "extra_button_chosen", "true".equals(f.get("price_range_extra_button_chosen")))));
            // The current range echoes the asked bounds, and a missing side falls back to the base
            // minimum or maximum.
            if (f.containsKey("price_range_min") || f.containsKey("price_range_max")) {
                current.add(J.o("type", "range", "id", "price", "title", "Цена", "content", J.o("min", num(f.get("price_range_min"), min),
                        "max", num(f.get("price_range_max"), max), "suffix", "₽")));
            }
            JsonArray shops = new JsonArray();
            for (JsonObject store : st.stores.values()) {
                // Only stores holding stock of at least one base product are offered, and online
                // is always offered.
                if (base.stream().anyMatch(p -> State.productStock(p, J.s(store, "code")) > 0)) {
                    shops.add(J.o("code", J.s(store, "code"), "title", J.s(store, "name")));
                }
            }
            available.add(J.o("type", "shops", "id", "shops", "title", "Наличие в магазинах", "content", J.o("shops", shops, "online", true)));
            String chosenShops = f.get("shops[]");
            if (chosenShops != null && !chosenShops.isEmpty()) {
                JsonArray sel = new JsonArray();
                // Chosen codes are echoed only when the store is among those offered, so a code
                // with no stock in base is dropped.
                for (JsonObject sh : J.objects(shops)) if (Arrays.asList(chosenShops.split(",")).contains(J.s(sh, "code"))) sel.add(sh);
                current.add(J.o("type", "shops", "id", "shops", "title", "Наличие в магазинах", "content",
                        J.o("shops", sel, "online", "true".equals(f.get("shops_online")))));
            }
        }
        // Blocks are added on the first page only, and factoids on every page; only category
        // listings get a thumbnail.
        JsonObject l = J.o("category_tags", new JsonArray(), "products", items, "category_recommendations", new JsonArray(),
                "total_products", found.size(), "title", title, "subtitle", subtitle,
                "thumbnail", category == null ? null : State.image("c" + J.s(category, "id")),
                "blocks", page == 1 ? expand(st, r, J.list(J.obj(st.data, "listing"), "blocks")) : new JsonArray(),
                "factoids", expand(st, r, J.list(J.obj(st.data, "listing"), "factoids")), "available_sorting", SORTINGS,
                "available_filters", available, "current_sorting", sorting, "current_filters", current);
        return l;
    }

    private static JsonObject facetItem(State st, Facet fc, String v, long n) {
        switch (fc.type()) {
            case "size":
                // Size items always report online and offline as true; only count and disable
                // depend on n.
                return J.o("id", v, "size_value", J.a(J.o("type", "default", "value", v, "label", "INT")), "out_of_stock", n == 0,
                        "insole", "", "count", n, "disable", n == 0, "online", true, "offline", true);
            case "color":
                // A colour's name and hex come from the first product having that colour id, else
                // from an empty object.
                JsonObject c = st.products.values().stream().filter(p -> v.equals(J.s(J.obj(p, "color"), "id"))).findFirst().map(State::colorWire).orElse(J.o());
                return J.o("id", v, "name", J.s(c, "title"), "hex", J.s(c, "hex"), "draw_border", J.b(c, "draw_border"),
                        "count", n, "disable", n == 0);
            case "brands":
                return J.o("id", v, "name", J.s(st.brands.get(v), "name"), "count", n, "disable", n == 0);
            default:
                return J.o("id", v, "title", v, "count", n, "disable", n == 0);
        }
    }

    // ---------------------------------------------------------------- content blocks

    /** Expands block templates from the data: product sources, @references and images, for this request. */
    static JsonArray expand(State st, Req r, JsonArray templates) {
        JsonArray out = new JsonArray();
        for (JsonElement t : templates) {
            JsonElement e = expandOne(st, r, t);
            // A template that expands to null is dropped, so its block is missing from the answer.
            if (e != null) out.add(e);
        }
        return out;
    }

    /** Null when a product source of the template comes out empty (the block is then left out). */
    static JsonElement expandOne(State st, Req r, JsonElement t) {
        if (t.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : t.getAsJsonArray()) {
                JsonElement y = expandOne(st, r, x);
                // One null element drops the whole array, and that null goes up to drop the block
                // holding it.
                if (y == null) return null;
                a.add(y);
            }
            return a;
        }
        if (t.isJsonPrimitive() && t.getAsJsonPrimitive().isString()) {
            String v = t.getAsString();
            // The text after the five-character @img: prefix names the image.
            if (v.startsWith("@img:")) return State.image(v.substring(5));
            if (v.equals("@looks")) return looks(st, r);
            if (v.equals("@news")) return newsPages(st);
            if (v.equals("@brands")) return popularBrands(st);
            return t;
        }
        // Numbers, booleans and JSON null are returned as the same elements, without copying.
        if (!t.isJsonObject()) return t;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            if (e.getKey().equals("products") && v.isJsonObject()) {
                List<JsonObject> ps = source(st, r, v.getAsJsonObject());
                // A source with no products drops the whole object, while a non-empty one is cut
                // to the spec's limit, eight by default.
                if (ps.isEmpty()) return null;
                v = J.arr(ps.stream().limit(J.n(v, "limit", 8)).map(p -> st.light(p, r.acc(), false)).toList());
            } else {
                v = expandOne(st, r, v);
                if (v == null) return null;
            }
            o.add(e.getKey(), v);
        }
        return o;
    }

    /** The products of a block's source, in this request's context (product, cart, favourites, search...). */
    private static List<JsonObject> source(State st, Req r, JsonObject spec) {
        Account a = r.acc();
        String gender = r.q("gender");
        // The gender filter applies only to the compilation sources in the default branch.
        Predicate<JsonObject> seg = p -> gender == null || gender.isEmpty() || gender.equalsIgnoreCase(J.s(p, "gender"));
        String from = J.s(spec, "from", "ids");
        List<JsonObject> out;
        switch (from) {
            // The context is the id product and the productIds[] products, else the cart's
            // products for type cart, else the favourites for type favorites; the other products
            // of their categories follow.
            case "related" -> {
                List<JsonObject> ctx = new ArrayList<>();
                if (r.q("id") != null && st.products.containsKey(r.q("id"))) ctx.add(st.products.get(r.q("id")));
                for (String id : r.qs("productIds[]")) if (st.products.containsKey(id)) ctx.add(st.products.get(id));
                if (ctx.isEmpty() && "cart".equals(r.q("type"))) for (JsonObject l : a.cart) ctx.add(st.sizes.get(J.s(l, "size_id")).product());
                if (ctx.isEmpty() && "favorites".equals(r.q("type"))) ctx.addAll(favorites(st, a));
                Set<String> cats = ctx.stream().map(p -> J.s(p, "category")).collect(Collectors.toSet());
                out = st.products.values().stream().filter(p -> !ctx.contains(p) && cats.contains(J.s(p, "category"))).collect(Collectors.toList());
                // When the context's categories hold no other product, products of the context's
                // genders are used instead.
                if (out.isEmpty() && !ctx.isEmpty()) {
                    Set<String> genders = ctx.stream().map(p -> J.s(p, "gender")).collect(Collectors.toSet());
                    out = st.products.values().stream().filter(p -> !ctx.contains(p) && genders.contains(J.s(p, "gender"))).collect(Collectors.toList());
                }
            }
            case "search" -> out = search(st, r.q("searchPhrase", ""));
            case "brand" -> {
                String v = r.q("vendor", "");
                // vendor matches a brand id exactly or a brand name ignoring case.
                out = st.products.values().stream().filter(p -> v.equals(J.s(p, "brand"))
                        || v.equalsIgnoreCase(J.s(st.brands.get(J.s(p, "brand")), "name"))).collect(Collectors.toList());
            }
            case "category" -> {
                List<String> ids = r.qs("categoryIds[]");
                // distinct removes products reached twice, such as when both a category and its
                // child are asked for.
                out = st.categories.values().stream().filter(c -> ids.contains(J.s(c, "id")))
                        .flatMap(c -> inCategory(st, J.s(c, "url")).stream()).distinct().collect(Collectors.toList());
            }
            case "history" -> out = viewed(st, a);
            case "ids" -> out = ids(st, J.list(spec, "ids"));
            // Any other from value is read as a compilation id, and an unknown one makes
            // compilation throw, failing the whole request.
            default -> out = compilationProducts(st, a, compilation(st, from)).stream().filter(seg).collect(Collectors.toList());
        }
        return out;
    }

    private static JsonArray looks(State st, Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject l : J.objects(J.list(st.data, "looks"))) {
            JsonArray images = new JsonArray();
            // Each image name of a look is turned into an image through State.image.
            for (JsonElement i : J.list(l, "images")) images.add(State.image(i.getAsString()));
            out.add(J.o("id", J.s(l, "id"), "title", J.s(l, "title"), "images", images,
                    "products", J.arr(ids(st, J.list(l, "ids")).stream().map(p -> st.light(p, r.acc(), false)).toList())));
        }
        return out;
    }

    private static JsonArray popularBrands(State st) {
        JsonArray out = new JsonArray();
        for (JsonObject b : st.brands.values()) {
            // Every brand is listed, with logo and deeplink built from its id.
            out.add(J.o("id", J.s(b, "id"), "name", J.s(b, "name"), "logo", "@base/img/brand" + J.s(b, "id") + ".png",
                    "deeplink", SITE + "promotions/brand-" + J.s(b, "id")));
        }
        return out;
    }

    // ---------------------------------------------------------------- home

    /**
     * The customer's cards on the home feed: the open orders (newest first), the reservations, then the
     * profile's prompts (a bonus card to get, a profile form to complete). A guest has none.
     */
    static JsonArray functionalBlocks(Account a) {
        JsonArray out = new JsonArray();
        // A guest, or an account without a profile, gets no cards.
        if (a == null || a.profile == null) return out;
        JsonArray orders = new JsonArray();
        // Orders are walked from the end, so the last stored comes first; canceled and done orders
        // are skipped.
        for (int i = a.orders.size() - 1; i >= 0; i--) {
            JsonObject o = a.orders.get(i);
            if ("canceled".equals(J.s(o, "status")) || "done".equals(J.s(o, "status"))) continue;
            orders.add(J.o("id", J.n(o, "id", 0), "title", "Заказ", "subtitle", J.s(o, "status_comment", "")));
        }
        if (orders.size() > 0) out.add(J.o("type", "orders", "data", orders));
        JsonArray reservations = new JsonArray();
        for (JsonObject res : a.reservations) {
            reservations.add(J.o("id", J.n(res, "id", 0), "title", "Резерв в магазине",
                    "subtitle", J.s(J.obj(res, "product"), "name")));
        }
        if (reservations.size() > 0) out.add(J.o("type", "reservations", "data", reservations));
        JsonArray profile = new JsonArray();
        // The bonus card prompt shows when the card is null or empty, and the profile prompt when
        // the birthdate is missing or empty.
        if (a.bonusCard() == null || a.bonusCard().isEmpty()) {
            profile.add(J.o("id", 0, "title", "Бонусная карта", "subtitle", "Копите бонусы с каждой покупки"));
        }
        if (J.s(a.profile, "birthdate", "").isEmpty()) {
            profile.add(J.o("id", 0, "title", "Заполните анкету профиля", "subtitle", "Получите баллы за заполненный профиль"));
        }
        if (profile.size() > 0) out.add(J.o("type", "profile", "data", profile));
        return out;
    }

    // ---------------------------------------------------------------- news

    static JsonObject news(State st, JsonObject n) {
        String group = J.s(n, "group");
        // The group is the matching entry of news_groups, else an empty object.
        JsonObject g = J.objects(J.list(st.data, "news_groups")).stream().filter(x -> group.equals(J.s(x, "id"))).findFirst().orElse(J.o());
        // The publish date is days_ago days back at 10:00:00, and campaign_finish_date is set only
        // when finish_in_days is present.
        return J.o("id", J.n(n, "id", 0), "image", State.image("news" + J.s(n, "id")), "title", J.s(n, "title"),
                "subtitle", J.s(n, "subtitle"), "publish_date", State.day(-(int) J.n(n, "days_ago", 0)) + " 10:00:00", "views", J.n(n, "views", 0),
                "group", g, "campaign_finish_date", J.s(n, "finish_in_days") == null ? null : State.day((int) J.n(n, "finish_in_days", 0)),
                "deeplink", SITE + "news/" + J.s(n, "id"), "advertising", n.get("advertising"));
    }

    private static JsonArray newsPages(State st) {
        JsonArray out = new JsonArray();
        for (JsonObject n : J.objects(J.list(st.data, "news"))) {
            JsonObject w = news(st, n);
            // The homepage feed sends id and views as strings, replacing the numbers news put in.
            w.addProperty("id", J.s(n, "id"));
            w.addProperty("views", J.s(n, "views"));
            out.add(w);
        }
        return out;
    }

    private static JsonObject newsDetail(State st, String key, String field) {
        for (JsonObject n : J.objects(J.list(st.data, "news"))) {
            if (!key.equals(J.s(n, field))) continue;
            // The stored views go up before the card is built, so the answer includes this view.
            n.addProperty("views", J.n(n, "views", 0) + 1);
            JsonObject w = news(st, n);
            w.addProperty("text", J.s(n, "text"));
            JsonArray related = new JsonArray();
            for (JsonObject x : J.objects(J.list(st.data, "news"))) {
                // Related news are the others of the same group, in stored order.
                if (x != n && J.s(x, "group").equals(J.s(n, "group"))) related.add(news(st, x));
            }
            w.add("related_news", related);
            return w;
        }
        throw Fail.notFound("Новость не найдена");
    }

    // ---------------------------------------------------------------- placeholder images

    /** A small solid PNG whose colour comes from its name (the data's images are placeholders). */
    private static Reply png(String name) throws Exception {
        BufferedImage img = new BufferedImage(24, 32, BufferedImage.TYPE_INT_RGB);
        // The hue comes from the low 16 bits of the name's hashCode, with fixed saturation and
        // brightness, so the same name gives the same colour each time.
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.35f, 0.85f);
        // The 24 by 32 image is filled pixel by pixel with that single colour.
        for (int x = 0; x < 24; x++) for (int y = 0; y < 32; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Reply(200, "image/png", out.toByteArray(), null);
    }
}
