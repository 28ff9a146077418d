/*
 * Same kind of ordinal table as CallStateMap, but only for terminal states: End gives 1, Released
 * 2, Error 3.
 */
package app.call;

import org.linphone.core.Call;

public abstract class EndedCallStateMap {
    public static final int[] $SwitchMap$org$linphone$core$Call$State;

    static {
        // Zero-filled, so a switch on this table reaches its default for every non-terminal state.
        int[] iArr = new int[Call.State.values().length];
        // Each entry is skipped if the constant is missing from the library version.
        try {
            iArr[Call.State.End.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Call.State.Released.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Call.State.Error.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$org$linphone$core$Call$State = iArr;
    }
}
