/*
 * Base for Parcelable saved-state objects that carry an optional parent state, with EMPTY_STATE as
 * the marker for no parent. Building from a Parcelable turns the marker into null, while a null
 * read from a parcel is turned into the marker.
 */
package app.state.base;

import app.parcel.StateCreator;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();

    public static final Parcelable.Creator<AbsSavedState> CREATOR = new StateCreator(2);

    public final Parcelable superState;

    public AbsSavedState(Parcelable superState) {
        if (superState == null)
            throw new IllegalArgumentException("superState must not be null");
        // EMPTY_STATE stands for "no super state"
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    public AbsSavedState() {
        this.superState = null;
    }

    public AbsSavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes superState as a nested parcelable, which the parcel constructor reads back with
        // readParcelable.
        dest.writeParcelable(superState, flags);
    }
}
