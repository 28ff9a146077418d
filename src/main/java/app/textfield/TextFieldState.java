/*
 * Value type for a text with a selection and an optional composition, each range packed into a
 * long with the start in the high 32 bits and the end in the low 32. The constructor passes every
 * range end through `AppPreferences.clamp` between 0 and the length of the text's `l` before
 * storing it, and `equals`, `hashCode` and `toString` all work on the three stored fields.
 */
package app.textfield;

import D0.B_2;
import D0.d_2;

import U.m_2;

import app.preferences.AppPreferences;
import app.ui.settings.CallSettingsScreens;

import androidx.datastore.preferences.protobuf.N_2;

import com.google.android.gms.internal.measurement.L1_2;

import kotlin.jvm.internal.Intrinsics;

public final class TextFieldState {
    public final d_2 text;
    public final long selection;
    public final B_2 composition;

    static {
        L1_2 saver = m_2.a;
    }

    public TextFieldState(d_2 text, long selection, B_2 composition) {
        this.text = text;
        int length = text.l.length();
        int ignored = B_2.c;
        // Unpacking example: the shift gives the start and the mask gives the end, so
        // 0x0000000200000005 yields start 2 and end 5.
        int start = (int)(selection >> 32);
        int end = (int)(0xFFFFFFFFL & selection);
        int clampedStart = AppPreferences.clamp(start, 0, length);
        int clampedEnd = AppPreferences.clamp(end, 0, length);
        // Keep the selection inside the text bounds.
        if (clampedStart != start || clampedEnd != end) {
            // Repacked only when clamping changed an end; otherwise the caller's long is stored
            // unchanged.
            selection = CallSettingsScreens.packTextRange(clampedStart, clampedEnd);
        }
        this.selection = selection;
        B_2 clampedComposition = null;
        // A null composition stays null; otherwise its range gets the same unpack, clamp and
        // repack steps and is wrapped in a new `B_2`.
        if (composition != null) {
            int compositionLength = text.l.length();
            long range = composition.a;
            int compositionStart = (int)(range >> 32);
            int compositionEnd = (int)(range & 0xFFFFFFFFL);
            int newStart = AppPreferences.clamp(compositionStart, 0, compositionLength);
            int newEnd = AppPreferences.clamp(compositionEnd, 0, compositionLength);
            if (newStart != compositionStart || newEnd != compositionEnd) {
                range = CallSettingsScreens.packTextRange(newStart, newEnd);
            }
            clampedComposition = new B_2(range);
        }
        this.composition = clampedComposition;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean sameType = object instanceof TextFieldState;
        if (!sameType) {
            return false;
        }
        TextFieldState textFieldState = (TextFieldState)object;
        long otherSelection = textFieldState.selection;
        int ignored = B_2.c;
        // The packed selections are compared as plain longs before the object comparisons of
        // composition and text.
        if (this.selection != otherSelection) return false;
        boolean sameComposition = Intrinsics.areEqual(this.composition, textFieldState.composition);
        if (!sameComposition) {
            return false;
        }
        boolean sameText = Intrinsics.areEqual(this.text, textFieldState.text);
        if (!sameText) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int compositionHash;
        int result = this.text.hashCode();
        result *= 31;
        long selection = this.selection;
        int ignored = B_2.c;
        result = N_2.f(selection, result, 31);
        B_2 composition = this.composition;
        // A null composition adds 0; otherwise `Long.hashCode` of its packed range is added.
        if (composition != null) {
            compositionHash = Long.hashCode(composition.a);
        } else {
            compositionHash = 0;
        }
        return result + compositionHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("TextFieldValue(text='");
        builder.append(this.text).append("', selection=").append(B_2.a(this.selection)).append(", composition=");
        return builder.append(this.composition).append(')').toString();
    }
}
