/*
 * Turns a Play services Status into an exception by handing it unchanged to the superclass.
 */
package app.sip.core;

import com.google.android.gms.common.api.Status;

public final class ApiStatusException extends f6.b_2 {
    public ApiStatusException(Status status) {
        super(status);
    }
}
