/*
 * Builds a table from each Call.State ordinal to a small case number, 1 for OutgoingInit up to 9
 * for Error, so a switch can branch on the table value instead of the enum. Any state not assigned
 * here reads as 0.
 */
package app.call;

import org.linphone.core.Call;

public abstract class CallStateMap {
    public static final int[] $SwitchMap$org$linphone$core$Call$State;

    static {
        // Sized from the enum's constant count at run time, so every ordinal is a valid index.
        // Java zero-fills the array, so unlisted or skipped states keep 0.
        int[] iArr = new int[Call.State.values().length];
        // Each entry is skipped if the constant is missing from the library version.
        try {
            iArr[Call.State.OutgoingInit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Call.State.OutgoingProgress.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Call.State.OutgoingRinging.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Call.State.OutgoingEarlyMedia.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Call.State.Connected.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Call.State.StreamsRunning.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Call.State.End.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Call.State.Released.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Call.State.Error.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        // Assigned only after all entries are written, so the field never exposes a partly filled
        // table.
        $SwitchMap$org$linphone$core$Call$State = iArr;
    }
}
