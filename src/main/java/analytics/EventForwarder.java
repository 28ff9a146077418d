/*
 * Forwards events to an L1_2 in one of two ways, chosen by mode. Mode 0 treats target as an L1_2.
 * For a name found in its m set, it sends the possibly renamed event under "events" with code 2 to
 * its n. Any other mode treats target as a c_2 and sends name, timestamp and params with code 3 to
 * its m.
 */
package analytics;

import F3.y_2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.L1_2;

import java.util.HashSet;

import library.version.c_2;

import z3.D0_2;
import z3.E0_2;

public final class EventForwarder implements E0_2 {
    public final Object target;
    public final int mode;

    public EventForwarder(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void a(long timestamp, Bundle params, String origin, String name) {
        switch (this.mode) {
            case 0:
                L1_2 owner = (L1_2) this.target;
                if (((HashSet) owner.m).contains(name)) {
                    Bundle eventBundle = new Bundle();
                    y_2 excluded = EventNames.EXCLUDED;
                    // D0_2.c may return null, and the original name is then kept, so an unmapped
                    // name is still forwarded unchanged.
                    String mappedName = D0_2.c(name, D0_2.c, D0_2.a);
                    if (mappedName != null) {
                        name = mappedName;
                    }
                    eventBundle.putString("events", name);
                    ((L1_2) owner.n).D(2, eventBundle);
                    return;
                }
                return;
            default:
                // Events with no origin, or whose name is in EventNames.EXCLUDED, are dropped here
                // without any call.
                if (origin != null && !EventNames.EXCLUDED.contains(name)) {
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("name", name);
                    eventBundle.putLong("timestampInMillis", timestamp);
                    eventBundle.putBundle("params", params);
                    ((L1_2) ((c_2) this.target).m).D(3, eventBundle);
                    return;
                }
                return;
        }
    }
}
