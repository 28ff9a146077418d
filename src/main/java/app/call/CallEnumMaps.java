/*
 * Builds three lookup tables that turn linphone Call.State, MediaDirection and Reason constants
 * into small fixed case numbers. Each table is indexed by the constant's ordinal. Listed constants
 * hold a number from 1 upward, and every other slot holds 0. Because lookups go through ordinal(),
 * they follow whatever order the loaded linphone enums actually have. All three tables are filled
 * once, in the static block, when the class loads.
 */
package app.call;

import org.linphone.core.Call;
import org.linphone.core.MediaDirection;
import org.linphone.core.Reason;

public abstract class CallEnumMaps {
    /**
     * Indexed by Call.State ordinal, this holds 1 to 16 for the sixteen states listed below and 0
     * for any other state. For example, a lookup of Paused yields 14 and Pausing yields 16.
     */
    public static final int[] $SwitchMap$org$linphone$core$Call$State;
    /**
     * Only SendOnly (1) and RecvOnly (2) get numbers here, so every other direction reads as 0.
     */
    public static final int[] $SwitchMap$org$linphone$core$MediaDirection;
    /**
     * Holds 26 numbered reasons, from None as 1 through Unknown as 26; any unlisted reason reads
     * 0.
     */
    public static final int[] $SwitchMap$org$linphone$core$Reason;

    static {
        // The array is sized from values() at run time, so it has one slot per constant the loaded
        // enum really has, and every slot starts at 0.
        int[] callStates = new int[Call.State.values().length];
        // Each assignment sits in its own try block. If a constant is absent from the loaded
        // library, only that entry throws NoSuchFieldError; it is skipped, its slot stays 0, and
        // the later entries are still filled.
        try {
            callStates[Call.State.Connected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            callStates[Call.State.StreamsRunning.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            callStates[Call.State.UpdatedByRemote.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            callStates[Call.State.End.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            callStates[Call.State.Released.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            callStates[Call.State.Error.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            callStates[Call.State.OutgoingInit.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            callStates[Call.State.OutgoingProgress.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            callStates[Call.State.OutgoingRinging.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            callStates[Call.State.OutgoingEarlyMedia.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            callStates[Call.State.IncomingReceived.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            callStates[Call.State.Updating.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            callStates[Call.State.Resuming.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            callStates[Call.State.Paused.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            callStates[Call.State.PausedByRemote.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            callStates[Call.State.Pausing.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after every state entry has been attempted, so readers
        // never see a half-filled table.
        $SwitchMap$org$linphone$core$Call$State = callStates;
        // The same pattern repeats for MediaDirection, with a fresh zero-filled array sized from
        // its values().
        int[] mediaDirections = new int[MediaDirection.values().length];
        try {
            mediaDirections[MediaDirection.SendOnly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mediaDirections[MediaDirection.RecvOnly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$linphone$core$MediaDirection = mediaDirections;
        // The Reason table follows the same rules; its numbers follow the order of the assignments
        // below, not the enum's own ordinals.
        int[] reasons = new int[Reason.values().length];
        try {
            reasons[Reason.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.Declined.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.NotFound.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.Busy.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.NotAnswered.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.TemporarilyUnavailable.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.ServerTimeout.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.IOError.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.DoNotDisturb.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.MovedPermanently.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.Gone.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.AddressIncomplete.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.NotAcceptable.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.Forbidden.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.UnsupportedContent.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.NoResponse.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.BadEvent.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.Unauthorized.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.NoMatch.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.NotImplemented.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.BadGateway.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.SessionIntervalTooSmall.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.Transferred.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.ConditionalRequestFailed.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[Reason.SasCheckRequired.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            // Unknown gets the highest number, 26. Any Reason constant the loaded enum has beyond
            // those listed keeps 0, just like a missing one.
            reasons[Reason.Unknown.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        // This is the last table published, which ends the one-time initialisation.
        $SwitchMap$org$linphone$core$Reason = reasons;
    }
}
