/*
 * Part of the replacement of the shop's API server (see README, "stubs/"): sign-in (guest, SMS code, e-mail and
 * password, sign-in link, password recovery), tokens, the profile, addresses, notifications, the bonus card, and
 * the records the app sends (push tokens, feedback, ratings, uploads, subscriptions, Retail Rocket events).
 */
package com.pelsavia.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelsavia.stub.server.ShopServer.Fail;
import com.pelsavia.stub.server.ShopServer.Req;
import com.pelsavia.stub.server.State.Account;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

final class AuthApi {
    private AuthApi() {}

    static void routes(ShopServer s) {
        State st = s.state;
        s.open("GET", "auth", r -> st.issue(st.newGuest()));
        s.open("POST", "auth/tokenRefresh", r -> {
            State.Session old = st.byRefresh.remove(r.b("refresh_token", "refreshToken"));
            if (old == null) throw new Fail(401, "401", "Сессия истекла", "Авторизуйтесь снова для полного доступа", null, null);
            st.byAccess.remove(old.access);
            return st.issue(old.account);
        });
        s.open("GET", "challenge", r -> J.o("challenge", UUID.randomUUID().toString()));
        s.on("POST", "auth", AuthApi::signIn);
        s.on("POST", "auth/logout", r -> {
            st.revoke(r.header("X-Auth-Token"));
            return st.issue(st.newGuest());
        });
        s.on("POST", "auth/sendCode", r -> sendCode(st, r.b("phone"), "auth"));
        s.on("POST", "auth/checkEmail", r -> {
            String email = r.need("email", "E-mail");
            Account a = st.userByEmail(email);
            if (a != null) return J.o("email", J.s(a.profile, "email"));
            // The app reads an unknown address from the answer's message (type "error"), as it does on a 200
            Fail f = new Fail(200, "404", "Пользователь не найден", "Нет профиля с e-mail " + email, "email", "Нет профиля с таким e-mail");
            return ShopServer.Reply.json(200, J.o("response", J.o("email", email), "message", J.a(f.message), "debug", J.o()));
        });
        s.on("POST", "auth/sendLoginLink", r -> {
            mail(st, "login", J.s(knownEmail(r).profile, "email"));
            return J.o();
        });
        s.on("POST", "auth/passwordRecovery", r -> {
            String email = J.s(knownEmail(r).profile, "email");
            mail(st, "recovery", email);
            return J.o("email", email);
        });
        s.on("POST", "auth/passwordChange", r -> {
            String password = r.need("password", "Пароль");
            if (password.length() < 6) throw Fail.invalid("422", "password", "Пароль должен быть не короче 6 символов");
            String email = mailOf(st, "recovery", r.b("token"));
            if (email == null) throw Fail.invalid("422", "token", "Ссылка для смены пароля устарела");
            st.mailTokens.remove("recovery:" + email);
            st.userByEmail(email).password = password;
            return J.o();
        });
        s.on("POST", "auth/checkBonusCard", r -> {
            JsonObject card = card(st, r.need("bonus_card", "Номер карты"));
            // The app goes on to the code step for the card's phone without asking for a code itself
            sendCode(st, J.s(card, "phone"), "bonusCard");
            return J.o("phone", "+" + State.phoneKey(J.s(card, "phone")), "state", J.s(card, "state"));
        });

        s.on("GET", "profile", r -> {
            Account a = r.acc();
            // The profile hub loads a guest's profile too (it offers sign-in from it): empty but for the city
            if (a != null && a.profile == null) return a.city == null ? J.o() : J.o("city", a.city.deepCopy());
            return st.user(r.user());
        });
        s.on("PUT", "profile", r -> {
            Account a = r.user();
            for (String k : new String[]{"name", "surname", "patronymic", "birthdate", "gender"}) {
                if (r.b(k) != null) a.profile.addProperty(k, r.b(k).trim());
            }
            if (r.b("email") != null) setEmail(a, r.b("email"));
            return J.o();
        });
        s.on("PUT", "v2/profile", r -> {
            Account a = r.user();
            setEmail(a, r.need("email", "E-mail"));
            a.notifications.put("channel:email", J.b(r.body(), "subscription"));
            return J.o();
        });
        s.on("POST", "profile/email/activate", r -> {
            Account a = r.user();
            if (r.b("email") != null) setEmail(a, r.b("email"));
            String email = J.s(a.profile, "email");
            if (email == null) throw Fail.invalid("422", "email", "Укажите e-mail");
            mail(st, "activate", email);
            a.profile.addProperty("is_email_active", true);
            return J.o("email", email);
        });
        s.on("POST", "profile/changePhone", r -> {
            Account a = r.user();
            String phone = r.need("phone", "Телефон");
            Account other = st.userByPhone(phone);
            if (other != null && other != a) throw Fail.invalid("102", "phone", "Этот номер уже используется");
            a.profile.addProperty("pending_phone", "+" + State.phoneKey(phone));
            return sendCode(st, phone, "changePhone");
        });
        s.on("POST", "profile/changePhone/confirm", r -> {
            Account a = r.user();
            String phone = J.s(a.profile, "pending_phone");
            String code = r.need("code", "Код");
            if (phone == null || !code.equals(st.smsCodes.get(State.phoneKey(phone)))) {
                throw Fail.invalid("422", "code", "Неверный код");
            }
            st.smsCodes.remove(State.phoneKey(phone));
            a.profile.remove("pending_phone");
            a.profile.addProperty("phone", phone);
            return J.o("phone", phone);
        });
        s.on("POST", "profile/address", r -> {
            Account a = r.user();
            JsonObject entry = addressEntry(r.body(), String.valueOf(st.nextId()));
            if (a.addresses.isEmpty()) entry.addProperty("is_default", true);
            defaultOnly(a, entry);
            a.addresses.add(entry);
            return st.user(a);
        });
        s.on("PUT", "profile/address/{id}", r -> {
            Account a = r.user();
            int i = addressIndex(a, r.var("id"));
            JsonObject entry = addressEntry(r.body(), r.var("id"));
            defaultOnly(a, entry);
            a.addresses.set(i, entry);
            return st.user(a);
        });
        s.on("DELETE", "profile/address/{id}", r -> {
            Account a = r.user();
            a.addresses.remove(addressIndex(a, r.var("id")));
            return st.user(a);
        });
        s.on("GET", "profile/notification", r -> notifications(st, r.user()));
        s.on("PUT", "profile/notification", r -> {
            Account a = r.user();
            a.notifications.put(r.need("group_id", "group_id") + ":" + r.need("type", "type"), J.b(r.body(), "is_on"));
            return notifications(st, a);
        });
        s.on("PUT", "v2/profile/notification", r -> {
            Account a = r.user();
            for (JsonElement e : r.body().isJsonArray() ? r.body().getAsJsonArray() : J.a(r.body())) {
                a.notifications.put("channel:" + J.s(e, "channel"), J.b(e, "is_active"));
            }
            return J.o();
        });

        s.on("POST", "profile/bonusCard/link", r -> {
            Account a = r.user();
            JsonObject card = card(st, r.need("bonus_card", "Номер карты"));
            String state = J.s(card, "state");
            String owner = J.s(card, "owner");
            if ("blocked".equals(state) || (owner != null && !owner.equals(a.key))) {
                return J.o("phone", "+" + State.phoneKey(J.s(card, "phone")), "state", owner != null ? "linked" : state);
            }
            card.addProperty("owner", a.key);
            card.addProperty("phone", J.s(a.profile, "phone"));
            a.profile.addProperty("bonus_card", J.s(card, "number"));
            return J.o("phone", J.s(card, "phone"), "state", state);
        });
        s.on("POST", "profile/bonusCard/delink", r -> {
            Account a = r.user();
            JsonObject card = card(st, r.b("bonus_card") != null ? r.b("bonus_card") : a.bonusCard());
            if (!a.key.equals(J.s(card, "owner"))) throw Fail.invalid("422", "bonus_card", "Карта не привязана к профилю");
            card.remove("owner");
            a.profile.remove("bonus_card");
            return J.o("phone", J.s(card, "phone"), "state", J.s(card, "state"));
        });
        s.on("POST", "profile/bonusCard/registrate", r -> {
            Account a = cardHolder(r);
            String number = "2000" + st.code(15);
            JsonObject card = J.o("number", number, "phone", J.s(a.profile, "phone"), "state", "active", "bonuses", 500,
                    "owner", a.key, "history", J.a(J.o("bonuses_were_spent", false, "operation_reason", "Приветственные бонусы",
                            "operation_type", "accrual", "bonus_count", 500, "date", State.day(0) + "T12:00:00")));
            st.bonusCards.put(number, card);
            a.profile.addProperty("bonus_card", number);
            return J.o();
        });
        s.on("POST", "profile/bonusCard/activate", r -> {
            Account a = cardHolder(r);
            JsonObject card = card(st, r.need("bonus_card", "Номер карты"));
            if (!"not_active".equals(J.s(card, "state"))) throw Fail.invalid("422", "bonus_card", "Карта уже активирована");
            card.addProperty("state", "active");
            card.addProperty("owner", a.key);
            card.addProperty("phone", J.s(a.profile, "phone"));
            a.profile.addProperty("bonus_card", J.s(card, "number"));
            return J.o();
        });
        s.on("GET", "profile/purchasesHistory", r -> {
            JsonArray tx = J.list(card(st, r.user().bonusCard()), "history");
            return J.o("total_transactions", tx.size(), "transactions", tx.deepCopy());
        });
        // Google Pay's pass service is not rebuilt here: the stand-in answers that saving a pass is not available.
        s.on("GET", "profile/bonusCard/gpayToken", r -> {
            card(st, r.user().bonusCard());
            throw Fail.invalid("422", "gpay", "Сохранение в Google Pay недоступно");
        });
        s.bare("GET", "api/v1/widgets/loyalty/bonuses/user", r -> {
            String number = r.acc().bonusCard();
            JsonObject card = number == null ? null : st.bonusCards.get(number);
            return J.o("bonuses", card == null ? null : J.n(card, "bonuses", 0), "color", "#FFFFFF", "bg_color",
                    J.s(card, "hex", "#B0A48A"), "image", "@base/img/bonus.png");
        });

        s.on("POST", "city", r -> {
            JsonObject city = st.cities.get(r.need("id", "Город"));
            if (city == null) throw Fail.notFound("Город не найден");
            r.acc().city = city.deepCopy();
            return city;
        });
        s.on("POST", "profile/pushToken", r -> {
            st.record("push_tokens", J.o("push_token", r.need("push_token", "push_token"), "platform",
                    r.header("X-Push-Platform"), "account", r.acc().key));
            return J.o();
        });
        s.on("POST", "subscribe/email", r -> {
            String email = r.need("email", "E-mail");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Fail.invalid("422", "email", "Укажите действительный e-mail");
            st.record("subscriptions", J.o("email", email, "account", r.acc().key, "date", State.now()));
            return J.o();
        });
        s.on("POST", "feedback/rate", r -> record(st, "ratings", r));
        s.on("POST", "feedback", r -> record(st, "feedback", r));
        s.bare("POST", "feedback/error", r -> {
            r.need("trace_id", "trace_id");
            return record(st, "error_reports", r);
        });
        s.on("POST", "upload", r -> upload(st, r));
        s.open("POST", "event", r -> {
            st.record("events", r.body().deepCopy());
            return new ShopServer.Reply(200, "application/json", new byte[0], null);
        });
    }

    private static Object signIn(Req r) {
        State st = r.st;
        String type = r.b("type");
        String login = r.b("login");
        String token = r.b("token");
        Account user;
        if (type == null) {
            return st.issue(st.newGuest());
        } else if (type.equals("phone")) {
            String key = State.phoneKey(login);
            if (token == null || !token.equals(st.smsCodes.get(key))) {
                throw Fail.invalid("422", "code", "Неверный код из SMS");
            }
            st.smsCodes.remove(key);
            user = st.userByPhone(login);
            if (user == null) user = st.newUser(login);
        } else if (type.equals("email")) {
            user = st.userByEmail(login);
            if (user == null || user.password == null || !user.password.equals(token)) {
                throw Fail.invalid("422", "password", "Неверный e-mail или пароль");
            }
        } else if (type.equals("token")) {
            String email = mailOf(st, "login", token);
            if (email == null) throw Fail.invalid("422", "token", "Ссылка для входа устарела");
            st.mailTokens.remove("login:" + email);
            user = st.userByEmail(email);
        } else {
            throw Fail.invalid("422", "type", "Неизвестный способ входа");
        }
        return st.signIn(r.acc(), user, r.header("X-Auth-Token"));
    }

    /** Makes and "sends" a random 4-digit code: kept for the test API and written to the log. */
    private static JsonObject sendCode(State st, String phone, String why) {
        String key = State.phoneKey(phone);
        if (key.length() != 11) throw Fail.invalid("102", "phone", "Неверный формат номера телефона");
        String code = st.code(4);
        st.smsCodes.put(key, code);
        st.record("sms", J.o("phone", "+" + key, "code", code, "reason", why, "date", State.now()));
        System.out.println("[shop-server] SMS to +" + key + ": code " + code);
        return J.o("phone", "+" + key, "new_user", st.userByPhone(key) == null, "code_length", 4, "retry_after", 60);
    }

    /**
     * Nothing is mailed: the token is only kept under kind and e-mail key for mailOf, recorded and
     * printed, so a run or test reads the link's token from the log or the records.
     */
    private static void mail(State st, String kind, String email) {
        String token = UUID.randomUUID().toString().replace("-", "");
        st.mailTokens.put(kind + ":" + State.emailKey(email), token);
        st.record("mails", J.o("email", email, "kind", kind, "token", token, "date", State.now()));
        System.out.println("[shop-server] mail (" + kind + ") to " + email + ": token " + token);
    }

    private static String mailOf(State st, String kind, String token) {
        if (token == null) return null;
        for (Map.Entry<String, String> e : st.mailTokens.entrySet()) {
            if (e.getKey().startsWith(kind + ":") && e.getValue().equals(token)) return e.getKey().substring(kind.length() + 1);
        }
        return null;
    }

    private static Account knownEmail(Req r) {
        String email = r.need("email", "E-mail");
        Account a = r.st.userByEmail(email);
        if (a == null) throw new Fail(404, "404", "Пользователь не найден", "Нет профиля с e-mail " + email, "email", "Нет профиля с таким e-mail");
        return a;
    }

    private static void setEmail(Account a, String email) {
        email = email.trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Fail.invalid("422", "email", "Укажите действительный e-mail");
        if (!email.equalsIgnoreCase(J.s(a.profile, "email", ""))) a.profile.addProperty("is_email_active", false);
        a.profile.addProperty("email", email);
    }

    private static JsonObject card(State st, String number) {
        JsonObject card = number == null ? null : st.bonusCards.get(number.replaceAll("\\s", ""));
        if (card == null) throw new Fail(404, "404", "Карта не найдена", "Проверьте номер карты", "bonus_card", "Карта не найдена");
        return card;
    }

    /** The user who registers or activates a card: the form's fields go to the profile; the phone must be theirs. */
    private static Account cardHolder(Req r) {
        Account a = r.user();
        for (String[] f : new String[][]{{"name", "Имя"}, {"surname", "Фамилия"}, {"phone", "Телефон"}, {"email", "E-mail"}, {"birthdate", "Дата рождения"}}) {
            r.need(f[0], f[1]);
        }
        if (!State.phoneKey(r.b("phone")).equals(State.phoneKey(J.s(a.profile, "phone")))) {
            throw new Fail(422, "125", "Телефон не совпадает с номером профиля", "Укажите номер телефона из профиля", "phone", "Телефон не совпадает");
        }
        if (a.bonusCard() != null) throw Fail.invalid("422", "bonus_card", "К профилю уже привязана карта");
        for (String k : new String[]{"name", "surname", "patronymic", "birthdate"}) if (r.b(k) != null) a.profile.addProperty(k, r.b(k));
        if (r.b("sex") != null) a.profile.addProperty("gender", r.b("sex"));
        setEmail(a, r.b("email"));
        return a;
    }

    /** AddressUserResponse from a body {id, is_default, address: SavedAddressesResponse}. */
    private static JsonObject addressEntry(JsonElement body, String id) {
        JsonObject addr = J.obj(body, "address");
        if (addr == null) addr = body.getAsJsonObject();
        if (J.s(addr, "street") == null) throw Fail.invalid("422", "street", "Укажите улицу");
        if (J.any(addr, "house_number", "houseNumber") == null) throw Fail.invalid("422", "house_number", "Укажите дом");
        return J.o("id", id, "is_default", J.b(body, "is_default") || J.b(body, "isDefault"), "address", CityApi.address(addr));
    }

    private static void defaultOnly(Account a, JsonObject entry) {
        if (J.b(entry, "is_default")) for (JsonObject x : a.addresses) x.addProperty("is_default", false);
    }

    private static int addressIndex(Account a, String id) {
        for (int i = 0; i < a.addresses.size(); i++) if (id.equals(J.s(a.addresses.get(i), "id"))) return i;
        throw Fail.notFound("Адрес не найден");
    }

    private static JsonArray notifications(State st, Account a) {
        JsonArray groups = J.list(st.data, "notification_groups").deepCopy();
        for (JsonObject g : J.objects(groups)) {
            for (JsonObject n : J.objects(J.list(g, "notifications"))) {
                n.addProperty("is_on", a.notifications.getOrDefault(J.s(n, "group_id") + ":" + J.s(n, "type"), false));
            }
        }
        return groups;
    }

    private static JsonObject record(State st, String kind, Req r) {
        JsonObject rec = r.body().isJsonObject() ? r.body().getAsJsonObject().deepCopy() : J.o("body", r.body());
        rec.addProperty("account", r.acc().key);
        rec.addProperty("date", State.now());
        st.record(kind, rec);
        return J.o();
    }

    /** POST upload (multipart): parts upload_form_type, filename and file; the file's size and name are kept. */
    private static JsonObject upload(State st, Req r) {
        String ct = r.contentType;
        int bi = ct.indexOf("boundary=");
        if (bi < 0) throw Fail.invalid("422", "file", "Ожидается multipart/form-data");
        String boundary = "--" + ct.substring(bi + 9).replace("\"", "").split(";")[0];
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        JsonObject rec = J.o("id", st.nextId(), "account", r.acc().key, "date", State.now());
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String content = part.substring(sep + 4).replaceAll("\r\n$", "");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            java.util.regex.Matcher fn = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (fn.find()) {
                rec.addProperty("file_name", fn.group(1));
                rec.addProperty("part", m.group(1));
                rec.addProperty("size", content.length());
            } else {
                rec.addProperty(m.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        if (!rec.has("size")) throw Fail.invalid("422", "file", "Файл не передан");
        rec.addProperty("url", "@base/files/upload-" + J.s(rec, "id"));
        st.record("uploads", rec);
        return J.o("id", rec.get("id"), "url", rec.get("url"));
    }
}
