/*
 * Wraps an F1.b_2 so that c answers a request for the I_2 type with L_2.d applied to that wrapped
 * value, while every other type goes on to k6.a_2.
 */
package app.viewmodel2;

import Y4.d_2;
import Y4.t_2;

import androidx.lifecycle.I_2;
import androidx.lifecycle.L_2;

import java.util.ArrayList;

public final class HandleViewModel extends k6.a_2 {
    public final F1.b_2 handle;

    public HandleViewModel(F1.b_2 handle) {
        super(2, new ArrayList<>());
        this.handle = handle;
    }

    // Requests for I_2 are served from the held extras; everything else goes to the parent.
    @Override
    public final Object c(d_2 type) {
        return type.equals(t_2.a(I_2.class))
                ? L_2.d(this.handle)
                : super.c(type);
    }
}
