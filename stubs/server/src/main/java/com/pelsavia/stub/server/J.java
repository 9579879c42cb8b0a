/*
 * Part of the replacement of the shop's API server (see README, "stubs/"): small helpers to build and read
 * Gson trees, so that the handlers can write the wire JSON compactly.
 */
package com.pelsavia.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class J {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private J() {}

    /** An object from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object it : items) a.add(el(it));
        return a;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object it : items) a.add(el(it));
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) return arr(c);
        if (v instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            m.forEach((k, x) -> o.add(String.valueOf(k), el(x)));
            return o;
        }
        return GSON.toJsonTree(v);
    }

    static JsonObject obj(JsonElement e, String key) {
        if (e == null || !e.isJsonObject()) return null;
        JsonElement v = e.getAsJsonObject().get(key);
        return v != null && v.isJsonObject() ? v.getAsJsonObject() : null;
    }

    static JsonArray list(JsonElement e, String key) {
        if (e == null || !e.isJsonObject()) return new JsonArray();
        JsonElement v = e.getAsJsonObject().get(key);
        return v != null && v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
    }

    static String s(JsonElement e, String key) {
        return any(e, key);
    }

    /** The first non-empty string among the keys (wire names and the app's own property names both count). */
    static String any(JsonElement e, String... keys) {
        if (e == null || !e.isJsonObject()) return null;
        for (String k : keys) {
            JsonElement v = e.getAsJsonObject().get(k);
            if (v != null && v.isJsonPrimitive() && !v.getAsString().isEmpty()) return v.getAsString();
        }
        return null;
    }

    static String s(JsonElement e, String key, String def) {
        String v = s(e, key);
        return v == null ? def : v;
    }

    static long n(JsonElement e, String key, long def) {
        String v = s(e, key);
        try {
            return v == null ? def : (long) Double.parseDouble(v);
        } catch (NumberFormatException x) {
            return def;
        }
    }

    static double d(JsonElement e, String key) {
        String v = s(e, key);
        return v == null ? 0 : Double.parseDouble(v);
    }

    static boolean b(JsonElement e, String key) {
        String v = s(e, key);
        return v != null && (v.equals("true") || v.equals("1"));
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }
}
