/*
 * The replacement of Sentry's ingest (the error-reporting service can't be had here), served by the same server
 * under api/{project}/envelope/, where a DSN http://key@127.0.0.1:<port>/<project> sends. It takes the envelopes
 * the Sentry SDK 7.9.0 posts (gzip-compressed: a header line, then each item's header line with its length and its
 * payload) and records each JSON item under records("sentry") as {"type": item type, "item": payload}: "event"
 * for an event, "user_report" for user feedback. Other payloads (attachments) are left out.
 */
package com.pelsavia.stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

final class SentryIngest {
    private SentryIngest() {}

    static void routes(ShopServer s) {
        // The route is open and never checks the {project} segment or the DSN key, so any envelope
        // is recorded; Sentry's ingest, unlike this stub, refuses an envelope whose key or project
        // it does not know.
        s.open("POST", "api/{project}/envelope", r -> {
            byte[] b = "gzip".equals(r.header("Content-Encoding")) ? gunzip(r.raw) : r.raw;
            int line = next(b, 0);
            JsonObject header = JsonParser.parseString(text(b, 0, line)).getAsJsonObject();
            for (int at = line + 1; at < b.length; ) {
                line = next(b, at);
                if (line == at) { at++; continue; }
                JsonObject item = JsonParser.parseString(text(b, at, line)).getAsJsonObject();
                int start = line + 1, end = item.has("length") ? start + item.get("length").getAsInt() : next(b, start);
                try {
                    r.st.record("sentry", J.o("type", J.s(item, "type"), "item", JsonParser.parseString(text(b, start, end))));
                } catch (RuntimeException notJson) {
                    // an attachment: not recorded
                }
                at = end + 1;
            }
            return ShopServer.Reply.json(200, J.o("id", J.s(header, "event_id", "")));
        });
    }

    private static int next(byte[] b, int from) {
        int i = from;
        while (i < b.length && b[i] != '\n') i++;
        return i;
    }

    private static String text(byte[] b, int from, int to) {
        return new String(Arrays.copyOfRange(b, from, Math.min(to, b.length)), StandardCharsets.UTF_8);
    }

    private static byte[] gunzip(byte[] raw) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(raw))) {
            return in.readAllBytes();
        }
    }
}
