/*
 * Tracks sessions under an id that is a random version-4 UUID string. That id alone defines
 * equality and hashing. The register method stores sessions in insertion order under a key joined
 * with "::".
 */
package app.session;

import K3.b_2;

import Y4.h_2;
import app.util.Uuid;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class SessionTracker {
    public final String id;
    public final LinkedHashMap entries;
    public final boolean persistent;
    public final ArrayList order;
    public final LinkedHashSet pending;
    public final LinkedHashSet seen;

    public SessionTracker(boolean persistent) {
        this.persistent = persistent;
        byte[] bytes = new byte[16];
        i5.a_2.a.nextBytes(bytes);
        // Version 4, IETF variant
        bytes[6] = (byte) ((bytes[6] & 15) | 64);
        // The top two bits of byte 8 are forced to 10 and its low six bits are kept; for example,
        // 0xFF becomes 0xBF and 0x00 becomes 0x80.
        bytes[8] = (byte) ((bytes[8] & 63) | 128);
        long most = b_2.M(bytes, 0);
        long least = b_2.M(bytes, 8);
        // When both 64-bit halves are zero, the shared NIL constant's text is used instead of a
        // new Uuid.
        this.id = (most | least) == 0 ? Uuid.NIL.toString() : new Uuid(most, least).toString();
        this.pending = new LinkedHashSet();
        this.entries = new LinkedHashMap();
        this.seen = new LinkedHashSet();
        this.order = new ArrayList();
    }

    public final void register(g6.b_2 session) {
        e6.a_2 l2Cap = session.a;
        String key = o6.a_2.a(l2Cap.b) + "::" + l2Cap.a;
        h_2.e(key, "toString(...)");
        // Registering a second session under the same key replaces the stored session but keeps
        // the key's original position in iteration order.
        this.entries.put(key, session);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionTracker)) return false;
        SessionTracker that = (SessionTracker) other;
        // Two trackers with the same id are equal even if their maps and sets differ; hashCode
        // uses the same id, so the two stay consistent.
        return h_2.a(this.id, that.id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }
}
