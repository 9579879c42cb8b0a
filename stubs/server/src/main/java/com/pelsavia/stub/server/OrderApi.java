/*
 * Part of the replacement of the shop's API server (see README, "stubs/"): the cart with totals, promo codes and
 * bonuses, the checkout steps, submitting and cancelling orders, order history, card and Google Pay payment (a
 * page on this server stands in for the bank's: unpaid unless a test made that payment succeed), returns,
 * reservations in stores and electronic gift cards.
 */
package com.pelsavia.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelsavia.stub.server.ShopServer.Fail;
import com.pelsavia.stub.server.ShopServer.Reply;
import com.pelsavia.stub.server.ShopServer.Req;
import com.pelsavia.stub.server.State.Account;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

final class OrderApi {
    private OrderApi() {}

    static void routes(ShopServer s) {
        State st = s.state;
        s.on("GET", "cart/counters", r -> J.o("items_count", r.acc().cart.size()));
        s.on("GET", "v2/cart", r -> cart(st, r.acc(), r.q("payment_id"), null));
        s.on("POST", "cart", r -> {
            Account a = r.acc();
            String id = r.b("height_id") != null ? r.b("height_id") : r.need("size_id", "Размер");
            State.SizeRef ref = st.sizes.get(id);
            if (ref == null) throw Fail.notFound("Размер не найден");
            long inCart = a.cart.stream().filter(l -> id.equals(J.s(l, "size_id"))).count();
            if (inCart >= ref.units(null)) throw Fail.invalid("422", "size_id", "Больше нет в наличии");
            a.cart.add(J.o("basket_id", st.nextId(), "size_id", id, "product_id", J.s(ref.product(), "id")));
            return cart(st, a, null, null);
        });
        s.on("DELETE", "cart/{id}", r -> {
            Account a = r.acc();
            String id = r.var("id");
            for (int i = a.cart.size() - 1; i >= 0; i--) {
                JsonObject l = a.cart.get(i);
                if (id.equals(J.s(l, "size_id")) || id.equals(J.s(l, "basket_id")) || id.equals(st.sizes.get(J.s(l, "size_id")).sizeId())) {
                    a.cart.remove(i);
                    return cart(st, a, null, null);
                }
            }
            throw Fail.notFound("Товара нет в корзине");
        });
        s.on("POST", "v2/order/promocode", r -> {
            Account a = r.acc();
            String code = r.b("promocode");
            if (code == null || code.isBlank()) {
                a.promo = null;
                return cart(st, a, r.q("payment_id"), null);
            }
            JsonObject promo = promo(st, code.trim());
            if (promo == null) throw Fail.invalid("422", "promocode", "Промокод не найден");
            long total = sums(st, a)[0];
            if (total < J.n(promo, "min_total", 0)) {
                throw Fail.invalid("422", "promocode", "Промокод действует при заказе от " + J.n(promo, "min_total", 0) + " ₽");
            }
            String before = a.promo;
            a.promo = J.s(promo, "code");
            if (J.n(price(st, a, r.q("payment_id")), "promocode_discount", 0) == 0) {
                a.promo = before;
                throw Fail.invalid("422", "promocode", "Промокод не действует на товары в корзине");
            }
            return cart(st, a, r.q("payment_id"), J.o("message", J.s(promo, "description"), "status", "applied"));
        });
        s.on("POST", "v2/order/bonuses", r -> {
            Account a = r.user();
            long spend = J.n(r.body(), "bonuses_spend_count", 0);
            JsonObject card = a.bonusCard() == null ? null : st.bonusCards.get(a.bonusCard());
            if (spend > 0 && (card == null || !"active".equals(J.s(card, "state")))) throw Fail.invalid("422", "bonus_card", "Нет активной бонусной карты");
            String pay = r.q("payment_id") != null ? r.q("payment_id") : r.b("payment_id");
            long max = J.n(price(st, a, pay), "max_spend", 0);
            if (spend < 0 || spend > max) throw Fail.invalid("422", "bonuses_spend_count", "Можно списать не больше " + max + " бонусов");
            a.bonusSpend = spend;
            return cart(st, a, pay, null);
        });
        s.on("GET", "v2/cart/paymentTypes", r -> J.arr(J.objects(J.list(st.data, "payment_types")).stream().map(OrderApi::payType).toList()));
        s.on("GET", "v1/order/payment/blocks", r -> J.o("blocks", J.list(st.data, "payment_blocks")));

        s.on("GET", "cart/order", r -> infoCartOrder(st, r.user()));
        s.on("POST", "cart/order/reset", r -> {
            r.user().checkout = new JsonObject();
            return J.o();
        });
        s.on("POST", "order/customer", r -> {
            Account a = r.user();
            // The app checks a field alone as the customer leaves it ({"surname": ...}): that field is checked, none kept.
            JsonObject body = r.body().getAsJsonObject();
            boolean one = body.size() == 1;
            java.util.function.Predicate<String> sent = k -> !one || body.has(k);
            String name = sent.test("name") ? r.need("name", "Имя") : null, surname = sent.test("surname") ? r.need("surname", "Фамилия") : null;
            String phone = sent.test("phone") ? r.need("phone", "Телефон") : null;
            if (phone != null && State.phoneKey(phone).length() != 11) throw new Fail(422, "102", "Неверный номер", "Проверьте номер телефона", "phone", "Неверный формат номера телефона");
            String email = sent.test("email") ? r.need("email", "E-mail") : null;
            if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Fail.invalid("422", "email", "Укажите действительный e-mail");
            if (one) return J.o();
            a.checkout.add("customer", J.o("name", name, "surname", surname, "phone", "+" + State.phoneKey(phone), "email", email,
                    "patronymic", r.b("patronymic")));
            return J.o();
        });
        s.on("POST", "order/delivery", r -> {
            String type = r.need("delivery_type", "Способ получения");
            if (!type.equals("delivery") && !type.equals("pickup")) throw Fail.invalid("422", "delivery_type", "Неизвестный способ получения");
            r.user().checkout.addProperty("delivery_type", type);
            return J.o();
        });
        s.on("POST", "order/address", r -> {
            Account a = r.user();
            // The app also sends the day and time (or the service) alone: they go with the address chosen before.
            JsonObject before = J.obj(a.checkout, "delivery_data");
            JsonObject addr = J.obj(r.body(), "address");
            if (addr == null) addr = J.obj(before, "address");
            if (addr == null || J.s(addr, "street") == null || J.any(addr, "house_number", "houseNumber") == null) {
                throw Fail.invalid("422", "address", "Укажите улицу и дом");
            }
            String service = r.b("service_id") != null ? r.b("service_id") : J.s(before, "service_id");
            JsonObject d = service == null ? null : J.objects(J.list(st.data, "delivery_services")).stream()
                    .filter(x -> service.equals(J.s(x, "identifier"))).findFirst().orElse(null);
            if (service != null && d == null) throw Fail.invalid("422", "service_id", "Служба доставки не найдена");
            JsonObject offer = d == null ? null : CityApi.deliveryOffer(d);
            a.checkout.addProperty("delivery_type", "delivery");
            a.checkout.add("delivery_data", J.o("service_id", service, "address", CityApi.address(addr),
                    "date_slot", J.o("date", r.b("date") != null ? r.b("date") : J.s(J.obj(before, "date_slot"), "date"), "time_slots", r.b("time") == null ? J.a() : J.a(J.o("value", r.b("time"), "title", r.b("time")))),
                    "is_exact_date", d == null || J.b(d, "exact"), "date_min", J.s(offer, "min_date"), "date_max", J.s(offer, "max_date")));
            return J.o();
        });
        s.on("POST", "order/pickup", r -> {
            JsonObject point = CityApi.point(st, r.need("delivery_service_id", "Служба"), r.need("pickup_point_id", "Пункт выдачи"));
            r.user().checkout.addProperty("delivery_type", "pickup");
            r.user().checkout.add("pickup_point", point);
            return J.o();
        });
        s.on("POST", "v2/order/payment", r -> {
            Account a = r.user();
            JsonObject type = payTypeData(st, r.need("payment_type_id", "Способ оплаты"));
            a.checkout.add("payment_type", payType(type));
            return J.o("final_price", J.n(price(st, a, J.s(type, "id")), "final", 0));
        });
        s.on("POST", "order/details", r -> {
            Account a = r.user();
            JsonObject details = J.obj(a.checkout, "details");
            if (details == null) a.checkout.add("details", details = J.o("order_confirmation_type", "call", "user_comment", "", "is_need_gift_wrapping", false));
            for (String k : new String[]{"order_confirmation_type", "user_comment"}) if (r.body().getAsJsonObject().has(k)) details.addProperty(k, J.s(r.body(), k, ""));
            if (r.b("is_need_gift_wrapping") != null) details.addProperty("is_need_gift_wrapping", J.b(r.body(), "is_need_gift_wrapping"));
            return J.o();
        });
        s.on("POST", "order/submit", r -> submit(st, r.user(), J.b(r.body(), "need_bonus_card_issue")));
        s.on("GET", "order/history", r -> {
            List<JsonObject> orders = new ArrayList<>(r.user().orders);
            Collections.reverse(orders);
            JsonArray out = new JsonArray();
            for (JsonObject o : orders) {
                JsonObject l = J.o();
                for (String k : new String[]{"id", "order_number", "creation_date", "status_date", "status", "delivery_type", "payment_type",
                        "products", "is_paid", "track_number", "track_url", "can_be_canceled", "tax_price", "is_first_from_this_client"}) {
                    if (o.has(k)) l.add(k, o.get(k).deepCopy());
                }
                l.addProperty("final_price", J.n(J.obj(o, "price"), "final", 0));
                out.add(l);
            }
            return out;
        });
        s.on("GET", "order/{orderId}", r -> orderWire(CityApi.order(r.user(), r.var("orderId"))));
        s.on("POST", "order/cancel", r -> {
            Account a = r.user();
            JsonObject o = CityApi.order(a, r.need("order_id", "Заказ"));
            if (!J.b(o, "can_be_canceled")) throw new Fail(422, "422", "Заказ нельзя отменить", "Заказ уже передан в доставку", null, null);
            o.addProperty("status", "canceled");
            o.addProperty("status_comment", "Заказ отменён");
            o.addProperty("status_date", State.now());
            o.addProperty("can_be_canceled", false);
            long spent = J.n(J.obj(o, "price"), "bonuses_discount", 0);
            if (spent > 0) bonusTx(st, a, spent, false, "Возврат бонусов за отменённый заказ " + J.s(o, "order_number"));
            return orderWire(o);
        });

        s.on("GET", "v2/order/cardPayment", r -> {
            JsonObject o = CityApi.order(r.user(), r.q("order_number", ""));
            if (J.b(o, "is_paid") || "canceled".equals(J.s(o, "status"))) throw Fail.invalid("422", "order_number", "Заказ не ждёт оплаты");
            return J.o("payment_link", payment(st, "order", J.s(o, "order_number"), r.q("success_url", "https://shop.example/successUrl"),
                    r.q("fail_url", "https://shop.example/failUrl"), r.q("payment_bank")));
        });
        s.on("POST", "order/cardPayment", r -> J.o("is_payed", J.b(CityApi.order(r.user(), r.need("order_number", "Заказ")), "is_paid")));
        s.on("GET", "order/appPayment", r -> J.o("merchant", J.a("shop-example-merchant")));
        s.on("POST", "order/appPayment", r -> {
            JsonObject o = CityApi.order(r.user(), r.need("order_number", "Заказ"));
            st.record("payments", J.o("kind", "google_pay", "ref", J.s(o, "order_number"), "date", State.now()));
            if (!paymentSucceeds(st, J.s(o, "order_number"))) {
                throw new Fail(422, "payment", "Оплата не прошла", "Попробуйте другой способ оплаты", null, null);
            }
            paid(st, "order", J.s(o, "order_number"));
            return J.o();
        });
        s.open("GET", "pay/{id}", r -> {
            JsonObject p = st.payments.get(r.var("id"));
            if (p == null) throw Fail.notFound("Платёж не найден");
            boolean ok = paymentSucceeds(st, J.s(p, "ref"));
            st.record("payments", J.o("kind", J.s(p, "kind"), "ref", J.s(p, "ref"), "paid", ok, "date", State.now()));
            if (ok) paid(st, J.s(p, "kind"), J.s(p, "ref"));
            return Reply.redirect(J.s(p, ok ? "success_url" : "fail_url"));
        });

        s.on("POST", "order/return", r -> createReturn(st, r));
        s.on("GET", "v2/order/return", r -> {
            List<JsonObject> all = new ArrayList<>(r.user().returns);
            Collections.reverse(all);
            int per = r.qi("per_page", 20), from = (r.qi("page", 1) - 1) * per;
            JsonArray out = new JsonArray();
            for (int i = Math.max(0, from); i < Math.min(all.size(), from + per); i++) out.add(returnLight(all.get(i)));
            return J.o("returns", out);
        });
        s.on("GET", "order/return/{number}", r -> returnOf(r.user(), r.var("number")));
        s.on("PUT", "order/return/{id}/sendTrackNumber", r -> {
            JsonObject ret = returnOf(r.user(), r.var("id"));
            ret.addProperty("track_number", r.need("track_number", "Трек-номер"));
            return returnLight(ret);
        });
        s.on("GET", "order/return/{id}/pdf", r -> J.o("url", "@base/files/return-" + J.s(returnOf(r.user(), r.var("id")), "id") + ".pdf"));
        s.open("GET", "track/{number}", r -> new Reply(200, "text/html; charset=utf-8",
                ("<h1>Отправление " + r.var("number") + " в пути</h1>").getBytes(StandardCharsets.UTF_8), null));
        s.open("GET", "files/return-{id}.pdf", r -> new Reply(200, "application/pdf", pdf("Return " + r.var("id")), null));
        // The sale terms of electronic gift cards, a PDF the gift-card screen fetches from the API host.
        s.open("GET", "files/electronic-gift-card-terms.pdf", r -> new Reply(200, "application/pdf", pdf("Electronic gift card terms of sale"), null));

        s.on("POST", "product/reserve", r -> {
            Account a = r.user();
            State.SizeRef ref = st.sizes.get(r.need("size_id", "Размер"));
            JsonObject store = st.stores.get(r.need("store_code", "Магазин"));
            if (ref == null || store == null) throw Fail.notFound("Размер или магазин не найден");
            String code = J.s(store, "code");
            if (ref.take(code) == null) throw Fail.invalid("422", "store_code", "В этом магазине размера нет");
            int id = st.nextId();
            JsonObject p = ref.product();
            JsonObject res = J.o("id", id, "reserve_order_number", "RZ-" + id, "price", J.s(p, "price"), "store_id", J.s(store, "id"),
                    "store", CityApi.store(st, store, 0), "product", J.o("product_id", J.n(p, "id", 0), "name", J.s(p, "name"),
                            "brand", st.brandWire(J.s(p, "brand")), "size", st.sizeWire(p, ref.size()), "color", State.colorWire(p),
                            "image", State.image("p" + J.s(p, "id") + "-1")),
                    "creation_date", State.now().substring(0, 19).replace('T', ' '), "status", "reserved", // read as "yyyy-MM-dd HH:mm:ss"
                    "waiting_till", State.day(2) + " 22:00:00", "can_be_canceled", true,
                    "size_id", J.s(ref.height() != null ? ref.height() : ref.size(), "id"));
            a.reservations.add(res);
            return res;
        });
        s.on("GET", "product/reserve", r -> J.arr(r.user().reservations));
        s.on("DELETE", "product/reserve/{id}", r -> {
            Account a = r.user();
            JsonObject res = a.reservations.stream().filter(x -> r.var("id").equals(J.s(x, "id"))).findFirst()
                    .orElseThrow(() -> Fail.notFound("Резерв не найден"));
            a.reservations.remove(res);
            State.SizeRef ref = st.sizes.get(J.s(res, "size_id"));
            ref.giveBack(J.s(J.obj(res, "store"), "lg_shop_code"));
            return J.o();
        });

        s.on("GET", "giftCards/nominals", r -> J.o("items", J.list(st.data, "gift_card_nominals")));
        s.on("GET", "giftCards/templates", r -> J.o("items", J.list(st.data, "gift_card_templates")));
        s.on("POST", "v2/giftCards", r -> buyGiftCard(st, r));
        s.on("POST", "v2/giftCards/payment", r -> {
            JsonObject g = giftCard(st, r.need("id", "Сертификат"));
            if (J.b(g, "is_payed")) throw Fail.invalid("422", "id", "Сертификат уже оплачен");
            return J.o("payment_link", payment(st, "gift", J.s(g, "id"), r.b("success_url"), r.b("fail_url"), null));
        });
        s.on("GET", "giftCards/customer", r -> giftCards(st, g -> r.acc().key.equals(J.s(g, "owner"))));
        s.on("GET", "giftCards/recipient", r -> {
            // The profile hub asks a guest too: none are theirs
            if (r.acc() != null && r.acc().profile == null) return giftCards(st, g -> false);
            JsonObject u = r.user().profile;
            return giftCards(st, g -> J.b(g, "is_payed") && (State.phoneKey(J.s(J.obj(g, "recipient"), "phone")).equals(State.phoneKey(J.s(u, "phone")))
                    || State.emailKey(J.s(J.obj(g, "recipient"), "email")).equals(State.emailKey(J.s(u, "email")))));
        });
        s.on("GET", "giftCards/balance/{id}", r -> J.o("balance", J.n(giftCard(st, r.var("id")), "balance", 0)));
        s.on("PUT", "giftCards/sendEmail", r -> {
            JsonObject g = giftCard(st, r.need("id", "Сертификат"));
            if (!J.s(g, "hash").equals(r.b("hash"))) throw Fail.notFound("Сертификат не найден");
            String email = r.need("email", "E-mail");
            st.record("mails", J.o("email", email, "kind", "gift_card", "token", J.s(g, "number"), "date", State.now()));
            return J.a(giftWire(g));
        });
        s.on("PUT", "giftCards/sendPinSms", r -> {
            String hash = r.need("hash", "hash");
            JsonObject g = J.objects(st.giftCards).stream().filter(x -> hash.equals(J.s(x, "hash"))).findFirst()
                    .orElseThrow(() -> Fail.notFound("Сертификат не найден"));
            String phone = J.s(J.obj(g, "recipient"), "phone", J.s(J.obj(g, "customer"), "phone"));
            st.record("sms", J.o("phone", "+" + State.phoneKey(phone), "code", J.s(g, "pin_code"), "reason", "gift_card_pin", "date", State.now()));
            return J.o("success", J.b(g, "is_payed"));
        });
    }

    // ---------------------------------------------------------------- cart and totals

    static JsonObject promo(State st, String code) {
        for (JsonObject p : J.objects(J.list(st.data, "promocodes"))) if (J.s(p, "code").equalsIgnoreCase(code)) return p;
        return null;
    }

    /** {sum of prices, sum of old-price discounts} of the cart. */
    static long[] sums(State st, Account a) {
        long total = 0, general = 0;
        for (JsonObject l : a.cart) {
            JsonObject p = st.sizes.get(J.s(l, "size_id")).product();
            long price = J.n(p, "price", 0);
            total += price;
            general += Math.max(0, J.n(p, "old_price", price) - price);
        }
        return new long[]{total, general};
    }

    static JsonObject payTypeData(State st, String id) {
        for (JsonObject t : J.objects(J.list(st.data, "payment_types"))) if (J.s(t, "id").equals(id)) return t;
        throw Fail.invalid("422", "payment_type_id", "Неизвестный способ оплаты");
    }

    static JsonObject payType(JsonObject t) {
        return J.o("id", J.s(t, "id"), "name", J.s(t, "name"), "discount", J.o("label", J.s(t, "label", ""), "description", J.s(t, "description", "")));
    }

    /** PriceResponse of the account's cart, with its promo code, bonuses, delivery and the payment type's discount. */
    static JsonObject price(State st, Account a, String paymentId) {
        long[] sums = sums(st, a);
        long total = sums[0];
        long promoDiscount = 0;
        JsonObject promo = a.promo == null ? null : promo(st, a.promo);
        if (promo != null && total >= J.n(promo, "min_total", 0)) {
            long eligible = 0;
            for (JsonObject l : a.cart) {
                JsonObject p = st.sizes.get(J.s(l, "size_id")).product();
                if (J.s(promo, "brand") == null || J.s(promo, "brand").equals(J.s(p, "brand"))) eligible += J.n(p, "price", 0);
            }
            promoDiscount = "percent".equals(J.s(promo, "kind")) ? eligible * J.n(promo, "value", 0) / 100 : Math.min(eligible, J.n(promo, "value", 0));
        }
        JsonObject card = a.bonusCard() == null ? null : st.bonusCards.get(a.bonusCard());
        long available = card != null && "active".equals(J.s(card, "state")) ? J.n(card, "bonuses", 0) : 0;
        long maxSpend = Math.min(available, (total - promoDiscount) * 30 / 100);
        long bonuses = Math.min(a.bonusSpend, maxSpend);
        if (paymentId == null) paymentId = J.s(J.obj(a.checkout, "payment_type"), "id");
        long percent = 0;
        for (JsonObject t : J.objects(J.list(st.data, "payment_types"))) if (J.s(t, "id").equals(paymentId)) percent = J.n(t, "discount_percent", 0);
        long payment = (total - promoDiscount - bonuses) * percent / 100;
        long delivery = 0;
        String service = J.s(J.obj(a.checkout, "delivery_data"), "service_id");
        if ("delivery".equals(J.s(a.checkout, "delivery_type")) && service != null) {
            for (JsonObject d : J.objects(J.list(st.data, "delivery_services"))) {
                if (service.equals(J.s(d, "identifier")) && total - promoDiscount < J.n(d, "free_from", Long.MAX_VALUE)) delivery = J.n(d, "price", 0);
            }
        }
        long fin = total - promoDiscount - bonuses - payment + delivery;
        return J.o("total", total, "delivery", delivery, "bonuses_discount", bonuses, "promocode_discount", promoDiscount, "final", fin,
                "new_bonuses", String.valueOf(card == null ? 0 : fin * 5 / 100), "bonus_spend", J.o("min_bonus_spend", maxSpend > 0 ? 1 : 0,
                        "max_bonus_spend", maxSpend), "payment_discount", payment, "general_discount", sums[1],
                "total_discount", sums[1] + promoDiscount + bonuses + payment, "max_spend", maxSpend);
    }

    /** CartResponse. */
    static JsonObject cart(State st, Account a, String paymentId, JsonObject promoState) {
        JsonArray lines = new JsonArray(), messages = new JsonArray();
        for (JsonObject l : a.cart) {
            JsonObject w = st.line(l, a);
            if (J.b(w.getAsJsonObject("size"), "out_of_stock")) {
                w.add("state_message", J.o("title", "Нет в наличии", "details", "Удалите товар из корзины"));
                messages.add(J.o("type", "warning", "title", "Некоторых товаров нет в наличии", "text", J.s(w, "name")));
            }
            lines.add(w);
        }
        JsonObject promo = a.promo == null ? null : promo(st, a.promo);
        if (promoState == null) promoState = promo == null ? J.o("status", "none")
                : sums(st, a)[0] >= J.n(promo, "min_total", 0) ? J.o("message", J.s(promo, "description"), "status", "applied")
                : J.o("message", "Промокод действует при заказе от " + J.n(promo, "min_total", 0) + " ₽", "status", "not_applied");
        JsonArray userPromos = new JsonArray();
        for (JsonObject p : J.objects(J.list(st.data, "promocodes"))) {
            if (J.b(p, "public")) userPromos.add(J.o("description", J.s(p, "description"), "code", J.s(p, "code"), "valid_till", State.day(30)));
        }
        JsonObject price = price(st, a, paymentId);
        price.remove("max_spend");
        return J.o("id", Math.abs(a.key.hashCode()), "products", lines, "bonus_card", st.bonusCardWire(a.bonusCard()),
                "user_promocodes", userPromos, "price", price, "delivery_info", "Бесплатная доставка от 5 000 ₽",
                "active_promocode_code", a.promo, "blocks", J.a(), "messages", messages, "promocode", promoState);
    }

    /** InfoCartOrderResponse: what the checkout steps have recorded, the customer defaulting to the profile. */
    static JsonObject infoCartOrder(State st, Account a) {
        JsonObject c = a.checkout;
        JsonObject cust = J.obj(c, "customer");
        JsonObject src = cust != null ? cust : a.profile;
        return J.o("name", J.s(src, "name"), "surname", J.s(src, "surname"), "phone", J.s(src, "phone"), "email", J.s(src, "email"),
                "email_can_be_changed", !J.b(a.profile, "is_email_active"), "patronymic", J.s(src, "patronymic"),
                "delivery_type", J.s(c, "delivery_type", "no selected"), "payment_type", c.get("payment_type"),
                "pickup_point", c.get("pickup_point"), "delivery_data", c.get("delivery_data"),
                "details", c.has("details") ? c.get("details") : J.o("order_confirmation_type", "call", "user_comment", "", "is_need_gift_wrapping", false),
                "is_need_save_new_address", false);
    }

    private static JsonObject submit(State st, Account a, boolean issueCard) {
        JsonObject c = a.checkout;
        if (a.cart.isEmpty()) throw new Fail(422, "422", "Корзина пуста", "Добавьте товары в корзину", null, null);
        JsonObject cust = J.obj(c, "customer");
        if (cust == null) cust = J.o("name", J.s(a.profile, "name"), "surname", J.s(a.profile, "surname"), "phone", J.s(a.profile, "phone"), "email", J.s(a.profile, "email"));
        if (J.s(cust, "name") == null || J.s(cust, "phone") == null) throw Fail.invalid("422", "name", "Заполните данные получателя");
        String delivery = J.s(c, "delivery_type");
        if ("delivery".equals(delivery) ? !c.has("delivery_data") : !"pickup".equals(delivery) || !c.has("pickup_point")) {
            throw Fail.invalid("422", "delivery_type", "Выберите способ получения");
        }
        if (!c.has("payment_type")) throw Fail.invalid("422", "payment_type_id", "Выберите способ оплаты");
        for (JsonObject l : a.cart) {
            State.SizeRef ref = st.sizes.get(J.s(l, "size_id"));
            if (ref.units(null) <= 0) throw Fail.invalid("422", "size_id", "Товара «" + J.s(ref.product(), "name") + "» нет в наличии");
        }
        JsonObject price = price(st, a, null);
        price.remove("max_spend");
        JsonArray products = new JsonArray();
        for (JsonObject l : a.cart) {
            products.add(st.line(l, a));
            st.sizes.get(J.s(l, "size_id")).take(null);
        }
        int id = st.nextId();
        JsonObject details = J.obj(c, "details");
        JsonObject point = J.obj(c, "pickup_point");
        JsonObject dd = J.obj(c, "delivery_data");
        JsonObject slot = J.obj(dd, "date_slot");
        // An order's pickup point carries the day it can be collected, which the order screen reads as yyyy-MM-dd.
        JsonObject pickupData = point == null ? null : point.deepCopy();
        if (pickupData != null) pickupData.addProperty("delivery_time", State.day(3));
        JsonObject order = J.o("id", id, "order_number", "LC-" + id, "creation_date", State.now(), "status_date", State.now(),
                "status", "registered", "status_comment", "Заказ оформлен", "user_comment", J.s(details, "user_comment", ""),
                "delivery_type", delivery, "payment_type", c.get("payment_type").deepCopy(), "products", products, "is_paid", false,
                "track_number", "", "track_url", null, "can_be_canceled", true, "price", price,
                "delivery", dd == null ? null : J.o("service_id", J.s(dd, "service_id"), "address", J.obj(dd, "address"),
                        "date_slot", J.s(slot, "date"), "time_slot", J.s(J.list(slot, "time_slots").isEmpty() ? null : J.list(slot, "time_slots").get(0), "title")),
                "pickup_data", pickupData, "pickup_info", point == null ? null : "Заказ можно забрать: " + J.s(point, "delivery_time"),
                "is_need_gift_wrapping", J.b(details, "is_need_gift_wrapping"), "order_confirmation_type", J.s(details, "order_confirmation_type", "call"),
                "customer", J.o("name", J.s(cust, "name"), "surname", J.s(cust, "surname"), "phone", J.s(cust, "phone"),
                        "email", J.s(cust, "email"), "patronymic", J.s(cust, "patronymic")),
                "city", a.city, "tax_price", Math.round(J.n(price, "final", 0) / 6.0 * 100) / 100.0,
                "is_first_from_this_client", a.orders.isEmpty(), "need_bonus_card_issue", issueCard);
        a.orders.add(order);
        if (J.n(price, "bonuses_discount", 0) > 0) {
            bonusTx(st, a, -J.n(price, "bonuses_discount", 0), true, "Оплата заказа " + J.s(order, "order_number"));
        }
        a.cart.clear();
        a.promo = null;
        a.bonusSpend = 0;
        JsonObject keep = J.o("customer", J.obj(c, "customer"));
        a.checkout = keep;
        JsonObject store = point != null && J.b(point, "is_lg_store") ? J.obj(point, "store") : null;
        return J.o("id", id, "order_number", J.s(order, "order_number"), "status", "registered", "status_comment", "Заказ оформлен",
                "order_confirmation_type", J.s(order, "order_confirmation_type"), "track_number", "", "user_comment", J.s(order, "user_comment"),
                "price", price, "products", products, "payment_type", order.get("payment_type"), "store_id", J.s(store, "id"),
                "store", store, "tax_price", order.get("tax_price"), "is_first_from_this_client", order.get("is_first_from_this_client"));
    }

    static JsonObject orderWire(JsonObject o) {
        JsonObject w = o.deepCopy();
        w.remove("city");
        w.remove("need_bonus_card_issue");
        return w;
    }

    private static void bonusTx(State st, Account a, long count, boolean spent, String reason) {
        JsonObject card = a.bonusCard() == null ? null : st.bonusCards.get(a.bonusCard());
        if (card == null) return;
        card.addProperty("bonuses", J.n(card, "bonuses", 0) + count);
        if (!card.has("history")) card.add("history", new JsonArray());
        card.getAsJsonArray("history").add(J.o("bonuses_were_spent", spent, "operation_reason", reason,
                "operation_type", spent ? "deduction" : "accrual", "bonus_count", Math.abs(count), "date", State.day(0) + "T12:00:00"));
    }

    // ---------------------------------------------------------------- payment (the bank's page stands in here)

    private static String payment(State st, String kind, String ref, String success, String fail, String bank) {
        String id = UUID.randomUUID().toString().replace("-", "");
        st.payments.put(id, J.o("kind", kind, "ref", ref, "success_url", success == null ? "https://shop.example/lp/gift-certificates/success.php" : success,
                "fail_url", fail == null ? "https://shop.example/lp/gift-certificates/fail.php" : fail, "bank", bank));
        return "@base/pay/" + id;
    }

    private static boolean paymentSucceeds(State st, String ref) {
        if (st.succeedPayments.remove(ref)) return true;
        if (st.succeedNextPayment) {
            st.succeedNextPayment = false;
            return true;
        }
        return false;
    }

    private static void paid(State st, String kind, String ref) {
        if (kind.equals("gift")) {
            JsonObject g = giftCard(st, ref);
            for (String k : new String[]{"payed_at", "activated_at", "delivered_at"}) g.addProperty(k, State.now());
            g.addProperty("is_payed", true);
            g.addProperty("is_active", true);
            JsonObject rec = J.obj(g, "recipient");
            if (J.s(rec, "email") != null) st.record("mails", J.o("email", J.s(rec, "email"), "kind", "gift_card", "token", J.s(g, "number"), "date", State.now()));
            return;
        }
        JsonObject o = st.findOrder(ref);
        o.addProperty("is_paid", true);
        o.addProperty("status_comment", "Заказ оплачен");
        for (Account a : st.accounts.values()) {
            if (a.orders.contains(o)) bonusTx(st, a, J.n(J.obj(o, "price"), "final", 0) * 5 / 100, false, "Начисление за заказ " + ref);
        }
    }

    // ---------------------------------------------------------------- returns

    private static Object createReturn(State st, Req r) {
        Account a = r.user();
        JsonObject o = CityApi.order(a, r.need("order_id", "Заказ"));
        if (!"received".equals(J.s(o, "status"))) throw new Fail(422, "422", "Возврат недоступен", "Вернуть можно только полученный заказ", null, null);
        JsonArray products = new JsonArray();
        for (JsonObject rp : J.objects(J.list(r.body(), "products"))) {
            JsonObject line = J.objects(J.list(o, "products")).stream().filter(l -> J.s(rp, "basket_id").equals(J.s(l, "basket_id"))
                    || J.s(rp, "size_id").equals(J.s(J.obj(l, "size"), "id"))).findFirst()
                    .orElseThrow(() -> Fail.invalid("422", "products", "Товара нет в заказе"));
            JsonArray photos = new JsonArray();
            for (JsonElement f : J.list(rp, "defect_photo_files")) photos.add("@base/files/upload-" + f.getAsString());
            products.add(J.o("product", line, "reason", J.s(rp, "reason"), "defect_description", J.s(rp, "defect_description", ""),
                    "defect_photo_links", photos));
        }
        if (products.isEmpty()) throw Fail.invalid("422", "products", "Выберите товары для возврата");
        String method = r.need("return_method", "Способ возврата");
        JsonObject store = r.b("return_store_code") == null ? null : st.stores.get(r.b("return_store_code"));
        if (method.equals("store") && store == null) throw Fail.invalid("422", "return_store_code", "Выберите магазин");
        JsonObject account = J.obj(r.body(), "checking_account");
        JsonObject customer = J.obj(r.body(), "customer");
        if (J.s(customer, "name") == null) throw Fail.invalid("422", "name", "Заполните данные покупателя");
        int id = st.nextId();
        // The app opens a return by its number read as an integer, and reads its date as "yyyy-MM-dd HH:mm:ss".
        JsonObject ret = J.o("id", id, "return_number", String.valueOf(700000 + id), "return_order_number", J.s(o, "order_number"),
                "creation_date", State.now().substring(0, 19).replace('T', ' '), "status", "awating_goods", "return_type", r.need("return_type", "Тип возврата"),
                "return_data", J.o("return_method", method, "return_store", store == null ? null : CityApi.store(st, store, 0)),
                "customer_data", J.o("customer", customer, "customer_address", CityApi.address(J.obj(r.body(), "address")),
                        "passport", J.obj(r.body(), "passport_info")),
                "refund_data", J.o("refund_method", account == null ? "card" : "account", "checking_account", account),
                "track_number", null, "has_pdf", true, "products", products);
        a.returns.add(ret);
        return J.o();
    }

    private static JsonObject returnOf(Account a, String key) {
        for (JsonObject x : a.returns) if (key.equals(J.s(x, "id")) || key.equals(J.s(x, "return_number"))) return x;
        throw Fail.notFound("Возврат не найден");
    }

    private static JsonObject returnLight(JsonObject x) {
        return J.o("id", x.get("id"), "return_number", x.get("return_number"), "return_order_number", x.get("return_order_number"),
                "creation_date", x.get("creation_date"), "status", x.get("status"), "return_method", J.s(J.obj(x, "return_data"), "return_method"),
                "track_number", x.get("track_number"), "has_pdf", x.get("has_pdf"));
    }

    /** A one-page PDF with one line of text. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 18 Tf 60 760 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- gift cards

    private static Object buyGiftCard(State st, Req r) {
        String nominalId = r.need("nominal_id", "Номинал");
        JsonObject nominal = J.objects(J.list(st.data, "gift_card_nominals")).stream().filter(n -> nominalId.equals(J.s(n, "id"))).findFirst()
                .orElseThrow(() -> Fail.invalid("422", "nominal_id", "Номинал не найден"));
        long amount = J.n(r.body(), "amount", 0);
        if (amount < J.n(nominal, "amount_from", 0) || amount > J.n(nominal, "amount_to", 0)) {
            throw Fail.invalid("422", "amount", "Сумма от " + J.n(nominal, "amount_from", 0) + " до " + J.n(nominal, "amount_to", 0) + " ₽");
        }
        String templateId = r.need("template_id", "Дизайн");
        JsonObject template = J.objects(J.list(st.data, "gift_card_templates")).stream().filter(t -> templateId.equals(J.s(t, "id"))).findFirst()
                .orElseThrow(() -> Fail.invalid("422", "template_id", "Дизайн не найден"));
        JsonObject customer = J.obj(r.body(), "customer");
        if (J.s(customer, "email") == null && J.s(customer, "phone") == null) throw Fail.invalid("422", "email", "Укажите e-mail покупателя");
        JsonObject recipient = J.obj(r.body(), "recipient");
        if (recipient == null) recipient = customer.deepCopy();
        String id = String.valueOf(st.nextId());
        JsonObject g = J.o("id", id, "number", "7000" + st.code(12), "pin_code", st.code(4), "hash", UUID.randomUUID().toString().replace("-", ""),
                "amount", amount, "balance", amount, "card_nominal", nominal, "template", template, "created_at", State.now(),
                "expiration_at", State.day(365), "is_active", false, "is_payed", false, "recipient_type", r.b("recipient_type"),
                "customer", J.o("email", J.s(customer, "email"), "id", r.acc().key, "name", J.s(customer, "name"), "phone", J.s(customer, "phone"),
                        "uuid", J.s(customer, "uuid")),
                "recipient", J.o("congratulation_comment", J.s(recipient, "congratulation_comment"), "email", J.s(recipient, "email"),
                        "name", J.s(recipient, "name"), "phone", J.s(recipient, "phone"), "uuid", UUID.randomUUID().toString()),
                "delivery_at", r.b("delivery_at"), "owner", r.acc().key);
        st.giftCards.add(g);
        JsonObject pay = J.obj(r.body(), "payment");
        return J.o("payment_link", payment(st, "gift", id, J.s(pay, "success_url"), J.s(pay, "fail_url"), null));
    }

    static JsonObject giftCard(State st, String id) {
        for (JsonObject g : J.objects(st.giftCards)) if (id.equals(J.s(g, "id")) || id.equals(J.s(g, "number"))) return g;
        throw Fail.notFound("Сертификат не найден");
    }

    private static JsonObject giftWire(JsonObject g) {
        JsonObject w = g.deepCopy();
        for (String k : new String[]{"owner", "balance", "delivery_at"}) w.remove(k);
        if (!J.b(g, "is_payed")) w.remove("pin_code");
        return w;
    }

    private static JsonObject giftCards(State st, java.util.function.Predicate<JsonObject> which) {
        JsonArray out = new JsonArray();
        for (JsonObject g : J.objects(st.giftCards)) if (which.test(g)) out.add(giftWire(g));
        return J.o("gift_cards", out, "total", out.size());
    }
}
