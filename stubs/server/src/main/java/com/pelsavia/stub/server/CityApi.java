/*
 * Part of the replacement of the shop's API server (see README, "stubs/"): cities, geolocation, address search,
 * stores and pickup points with coordinates, and the delivery services and options of a city.
 */
package com.pelsavia.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelsavia.stub.server.ShopServer.Fail;
import com.pelsavia.stub.server.ShopServer.Req;
import com.pelsavia.stub.server.State.Account;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class CityApi {
    private CityApi() {}

    static void routes(ShopServer s) {
        State st = s.state;
        s.on("GET", "city", r -> J.arr(st.cities.values()));
        s.on("GET", "city/search", r -> {
            String q = r.q("query", "").toLowerCase(Locale.ROOT).trim();
            return J.arr(st.cities.values().stream().filter(c -> (J.s(c, "name") + " " + J.s(c, "region")).toLowerCase(Locale.ROOT).contains(q)).toList());
        });
        s.on("GET", "location/city", r -> nearest(new ArrayList<>(st.cities.values()), r, c -> J.obj(c, "location")));
        s.on("GET", "location/address", r -> {
            List<JsonObject> houses = houses(st, null);
            JsonObject h = nearest(houses, r, x -> J.obj(x, "location"));
            h = h.deepCopy();
            h.remove("location");
            return h;
        });
        s.on("GET", "city/address/search", r -> searchAddress(st, r));
        s.on("GET", "city/address/suggestions", r -> searchAddress(st, r));
        s.on("POST", "city/address/deliveryOptions", r -> {
            JsonObject city = cityOf(st, J.obj(r.body(), "city"));
            if (city == null) throw Fail.invalid("422", "city", "Укажите город");
            JsonArray delivery = new JsonArray(), pickup = new JsonArray();
            if (J.b(city, "can_deliver")) {
                for (JsonObject d : J.objects(J.list(st.data, "delivery_services"))) {
                    delivery.add(J.o("name", J.s(d, "name"), "identifier", J.s(d, "identifier"), "price_from", J.n(d, "price", 0),
                            "nearest_delivery_date", State.day((int) J.n(d, "days", 1)), "free_delivery_from", J.n(d, "free_from", 0)));
                }
            }
            for (JsonObject p : points(st, J.s(city, "id"))) {
                pickup.add(J.o("delivery_service_id", J.s(p, "delivery_service_id"), "store",
                        J.o("id", J.s(J.obj(p, "store"), "id"), "lg_shop_code", J.s(J.obj(p, "store"), "lg_shop_code"))));
            }
            return J.o("delivery_offers", delivery, "pickup_offers", pickup);
        });
        s.on("GET", "store", r -> {
            List<String> codes = r.qs("shop_code");
            JsonArray out = new JsonArray();
            for (JsonObject store : st.stores.values()) {
                boolean wanted = codes.isEmpty() ? r.acc().city == null || J.s(r.acc().city, "id").equals(J.s(store, "city"))
                        : codes.contains(J.s(store, "code"));
                if (wanted) out.add(store(st, store, 0));
            }
            return out;
        });
        s.on("GET", "returnStore", r -> {
            JsonObject order = order(r.user(), r.q("order_id", ""));
            String city = J.s(J.obj(order, "city"), "id");
            JsonArray out = new JsonArray();
            for (JsonObject store : st.stores.values()) {
                if (J.list(store, "services").toString().contains("returns") && (city == null || city.equals(J.s(store, "city")))) {
                    out.add(store(st, store, 0));
                }
            }
            return out;
        });
        s.on("GET", "cart/pickupOffers", r -> J.arr(points(st, cityId(r.acc()))));
        s.on("GET", "cart/pickupOffer", r -> point(st, r.q("service_id", ""), r.q("point_id", "")));
        s.on("GET", "order/pickupPointValidate", r -> {
            boolean ok = points(st, null).stream().anyMatch(p -> J.s(p, "delivery_service_id").equals(r.q("service_id"))
                    && J.s(J.obj(p, "store"), "id").equals(r.q("point_id")));
            return J.o("is_valid_pickup_point", ok);
        });
        s.on("GET", "cart/pickupOffersForMap", r -> {
            JsonObject logos = new JsonObject();
            List<String> services = new ArrayList<>();
            JsonArray pts = new JsonArray();
            for (JsonObject p : points(st, cityId(r.acc()))) {
                String service = J.s(p, "delivery_service_id");
                if (!services.contains(service)) {
                    services.add(service);
                    logos.addProperty(String.valueOf(services.size()), "@base/img/logo-" + service + ".png");
                }
                JsonArray filters = new JsonArray();
                for (JsonObject f : J.objects(J.list(J.obj(p, "store"), "filters"))) filters.add(J.s(f, "id"));
                pts.add(J.o("id", J.s(J.obj(p, "store"), "id"), "delivery_service_id", service, "is_lg_store", p.get("is_lg_store"),
                        "lat", J.obj(J.obj(p, "store"), "location").get("lat"), "lon", J.obj(J.obj(p, "store"), "location").get("lon"),
                        "logo", String.valueOf(services.indexOf(service) + 1), "filters", filters));
            }
            return J.o("logos", logos, "filters", J.obj(st.data, "store_filters"), "points", pts);
        });
        s.on("GET", "cart/deliveryOffers", r -> {
            JsonObject city = r.acc().city == null ? null : st.cities.get(J.s(r.acc().city, "id"));
            JsonArray out = new JsonArray();
            if (city != null && !J.b(city, "can_deliver")) return out;
            for (JsonObject d : J.objects(J.list(st.data, "delivery_services"))) out.add(deliveryOffer(d));
            return out;
        });
    }

    static String cityId(Account a) {
        return a.city == null ? null : J.s(a.city, "id");
    }

    static JsonObject order(Account a, String id) {
        for (JsonObject o : a.orders) if (id.equals(J.s(o, "id")) || id.equals(J.s(o, "order_number"))) return o;
        throw Fail.notFound("Заказ не найден");
    }

    private static <T extends JsonObject> T nearest(List<T> items, Req r, java.util.function.Function<T, JsonObject> loc) {
        double lat, lon;
        try {
            lat = Double.parseDouble(r.q("lat", "0"));
            lon = Double.parseDouble(r.q("lon", "0"));
        } catch (NumberFormatException e) {
            throw Fail.invalid("422", "lat", "Неверные координаты");
        }
        return items.stream().min(Comparator.comparingDouble(x -> {
            double dl = J.d(loc.apply(x), "lat") - lat, dn = J.d(loc.apply(x), "lon") - lon;
            return dl * dl + dn * dn;
        })).orElseThrow(() -> Fail.notFound("Ничего не найдено"));
    }

    /** Every known house of a city (or of all cities) as SavedAddressesResponse, plus its location. */
    private static List<JsonObject> houses(State st, String cityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject street : J.objects(J.list(st.data, "addresses"))) {
            if (cityId != null && !cityId.equals(J.s(street, "city"))) continue;
            JsonObject city = st.cities.get(J.s(street, "city"));
            for (JsonElement h : J.list(street, "houses")) {
                JsonArray house = h.getAsJsonArray();
                String no = house.get(0).getAsString();
                String fias = J.s(street, "fias") + "-" + no;
                out.add(J.o("city", city, "street", J.s(street, "street"), "house_number", no, "zip_code", J.s(street, "zip"),
                        "kladr_id", J.s(street, "kladr"), "city_fias_id", J.s(city, "fias", "city-" + J.s(city, "id")),
                        "street_fias_id", J.s(street, "fias"), "house_fias_id", fias,
                        "location", J.o("lat", house.get(1), "lon", house.get(2))));
            }
        }
        return out;
    }

    private static JsonArray searchAddress(State st, Req r) {
        String q = r.q("query", "").toLowerCase(Locale.ROOT).replace(",", " ").trim();
        List<String> words = new ArrayList<>(List.of(q.split("\\s+")));
        String house = words.stream().filter(w -> w.matches("\\d+\\w*")).findFirst().orElse(null);
        words.remove(house);
        JsonArray out = new JsonArray();
        for (JsonObject h : houses(st, r.q("city_id"))) {
            String street = J.s(h, "street").toLowerCase(Locale.ROOT);
            if (!words.stream().allMatch(street::contains)) continue;
            if (house != null && !house.equalsIgnoreCase(J.s(h, "house_number"))) continue;
            JsonObject x = h.deepCopy();
            x.remove("location");
            out.add(x);
            if (out.size() == 10) break;
        }
        return out;
    }

    static JsonObject cityOf(State st, JsonObject c) {
        if (c == null) return null;
        JsonObject known = st.cities.get(J.s(c, "id"));
        return known != null ? known : J.s(c, "name") != null ? c : null;
    }

    /** SavedAddressesResponse from what the app sends (wire names or its own property names). */
    static JsonObject address(JsonObject in) {
        JsonObject city = J.obj(in, "city");
        return J.o("city", city == null ? null : city.deepCopy(), "street", J.s(in, "street"),
                "house_number", J.any(in, "house_number", "houseNumber"), "building_number", J.any(in, "building_number", "buildingNumber"),
                "appartement_number", J.any(in, "appartement_number", "appartementNumber"), "zip_code", J.any(in, "zip_code", "zipCode"),
                "kladr_id", J.any(in, "kladr_id", "kladrId"), "city_fias_id", J.any(in, "city_fias_id", "cityFiasId"),
                "street_fias_id", J.any(in, "street_fias_id", "streetFiasId"), "house_fias_id", J.any(in, "house_fias_id", "houseFiasId"));
    }

    /** ProductSizeAvailabilityResponse.AvailableStore of a store; `offer` is the units it holds. */
    static JsonObject store(State st, JsonObject s, int offer) {
        JsonObject filters = J.obj(st.data, "store_filters");
        JsonArray fl = new JsonArray();
        for (String key : filters.keySet()) {
            JsonObject f = filters.getAsJsonObject(key);
            JsonArray values = new JsonArray();
            for (JsonObject v : J.objects(J.list(f, "multiple_selection_values"))) {
                if (J.list(s, "services").contains(v.get("id"))) values.add(v);
            }
            if (!values.isEmpty()) fl.add(J.o("id", J.s(f, "id"), "multiple_selection_values", values, "title", J.s(f, "title")));
        }
        return J.o("id", J.s(s, "id"), "lg_shop_code", J.s(s, "code"), "name", J.s(s, "name"), "code", J.s(s, "code"),
                "directions", J.s(s, "directions"), "description", J.s(s, "description", J.s(s, "name")),
                "opening_hours", J.s(s, "hours"), "phone_numbers", J.list(s, "phones"), "map_images", J.a(),
                "list_of_services", J.s(s, "services_text"), "address", J.s(s, "address"), "metro_stations", J.list(s, "metro"),
                "location", J.o("lat", J.d(s, "lat"), "lon", J.d(s, "lon")), "selected_icon", "@base/img/pin-selected.png",
                "default_icon", "@base/img/pin.png", "filters", fl, "offer", offer);
    }

    /** PickupPointResponse list of a city (all cities when null): the shop's stores, then the services' points. */
    static List<JsonObject> points(State st, String cityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : st.stores.values()) {
            if (cityId != null && !cityId.equals(J.s(s, "city"))) continue;
            out.add(J.o("delivery_time", "Сегодня", "storage_time", "7 дней", "store", store(st, s, 0), "is_lg_store", true,
                    "delivery_service_id", "lg", "city", st.cities.get(J.s(s, "city"))));
        }
        for (JsonObject p : J.objects(J.list(st.data, "pickup_points"))) {
            if (cityId != null && !cityId.equals(J.s(p, "city"))) continue;
            JsonObject store = J.o("id", J.s(p, "id"), "name", J.s(p, "name"), "address", J.s(p, "address"),
                    "opening_hours", J.s(p, "hours"), "phone_numbers", J.a(), "metro_stations", J.a(), "map_images", J.a(),
                    "location", J.o("lat", J.d(p, "lat"), "lon", J.d(p, "lon")), "filters", J.a(), "offer", 0,
                    "default_icon", "@base/img/pin-" + J.s(p, "service") + ".png", "selected_icon", "@base/img/pin-selected.png");
            out.add(J.o("delivery_time", J.s(p, "delivery_time"), "storage_time", J.s(p, "storage_time"), "store", store,
                    "is_lg_store", false, "delivery_service_id", J.s(p, "service"), "city", st.cities.get(J.s(p, "city"))));
        }
        return out;
    }

    static JsonObject point(State st, String service, String id) {
        for (JsonObject p : points(st, null)) {
            if (J.s(p, "delivery_service_id").equals(service) && J.s(J.obj(p, "store"), "id").equals(id)) return p;
        }
        throw Fail.notFound("Пункт выдачи не найден");
    }

    static JsonObject deliveryOffer(JsonObject d) {
        JsonArray dates = new JsonArray();
        int first = (int) J.n(d, "days", 1);
        for (int i = first; i < first + 3; i++) {
            JsonArray slots = new JsonArray();
            for (JsonElement t : J.list(d, "slots")) {
                slots.add(J.o("value", t.getAsJsonArray().get(0), "title", t.getAsJsonArray().get(1)));
            }
            dates.add(J.o("date", State.day(i), "time_slots", slots));
        }
        return J.o("name", J.s(d, "name"), "identifier", J.s(d, "identifier"), "price_from", J.n(d, "price", 0),
                "free_delivery_from", J.n(d, "free_from", 0), "nearest_delivery_date", State.day(first), "date_slots", dates,
                "delivery_service_conditions", J.list(d, "conditions"), "min_date", State.day(first), "max_date", State.day(first + 2),
                "is_exact_date", J.b(d, "exact"));
    }
}
