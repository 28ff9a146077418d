/*
 * Fills a lookup table once, in a static initializer. A switch can index it by a SubscriptionState
 * ordinal and get a fixed number from 1 to 8, whatever the enum's declared order.
 */
package app.voip.log;

import org.linphone.core.SubscriptionState;

public abstract class SubscriptionStateMap {
    // Maps each SubscriptionState ordinal to a switch case index
    public static final int[] $SwitchMap$org$linphone$core$SubscriptionState;

    static {
        // The array is sized to the enum at runtime, and states not listed keep 0, which no
        // numbered case matches.
        int[] map = new int[SubscriptionState.values().length];
        // Each entry is guarded separately, so if a constant is absent from the loaded library,
        // the NoSuchFieldError skips only that entry.
        try {
            map[SubscriptionState.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SubscriptionState.OutgoingProgress.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SubscriptionState.IncomingReceived.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SubscriptionState.Pending.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[SubscriptionState.Active.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[SubscriptionState.Terminated.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[SubscriptionState.Error.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[SubscriptionState.Expiring.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$linphone$core$SubscriptionState = map;
    }
}
