/*
 * A Parcelable settings record. It keeps the enabled flag and label as given, stores type and mode
 * as helper results minus one, and writes four fields numbered 1 to 4 into a Parcel.
 */
package app.model;

import L4.F;

import K5.l_2;
import app.log.AppLogger;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionSettings extends m3.a_2 {

    public final boolean enabled;

    public final String label;

    public final int type;

    public final int mode;

    public SessionSettings(int type, int mode, String label, boolean enabled) {
        this.enabled = enabled;
        this.label = label;
        // The stored value is one less than the helper's result.
        this.type = AppLogger.enumOrdinal(type) - 1;
        this.mode = F.A(mode) - 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int headerStart = l_2.I(dest, 20293);
        l_2.K(dest, 1, 4);
        // The boolean has no direct write here, so it goes out as int 1 for true or 0 for false.
        dest.writeInt(this.enabled ? 1 : 0);
        l_2.G(dest, 2, this.label);
        l_2.K(dest, 3, 4);
        dest.writeInt(this.type);
        l_2.K(dest, 4, 4);
        dest.writeInt(this.mode);
        l_2.J(dest, headerStart);
    }

    public static final Parcelable.Creator<SessionSettings> CREATOR = new B1.b_2(23);

}
