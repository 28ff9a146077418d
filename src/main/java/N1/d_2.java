/*
 * Wraps an O1.d_2 behind six methods that return an e_2. Methods b, c and d build a_2, b_2 or c_2
 * from this instance and their arguments, pass it with the scope from y_2.a(F.a) to y_2.c, and
 * give the result to a.a_2.g. Methods a, e and f pass their argument to h_2.f and then throw.
 */
package N1;

import I3.e_2;

import O1.f_2;

import Y4.h_2;

import android.net.Uri;
import android.view.InputEvent;

import coroutines.F;
import coroutines.y_2;

public final class d_2 {
    public final O1.d_2 manager;

    public d_2(O1.d_2 manager) {
        this.manager = manager;
    }

    public e_2 a(O1.a_2 deletionRequest) {
        h_2.f(deletionRequest, "deletionRequest");
        throw null;
    }

    public e_2 b() {
        return a.a_2.g(y_2.c(y_2.a(F.a), new a_2(this, null)));
    }

    public e_2 c(Uri attributionSource, InputEvent inputEvent) {
        h_2.f(attributionSource, "attributionSource");
        return a.a_2.g(y_2.c(y_2.a(F.a), new b_2(this, attributionSource, inputEvent, null)));
    }

    public e_2 d(Uri trigger) {
        h_2.f(trigger, "trigger");
        return a.a_2.g(y_2.c(y_2.a(F.a), new c_2(this, trigger, null)));
    }

    public e_2 e(O1.e_2 request) {
        h_2.f(request, "request");
        throw null;
    }

    public e_2 f(f_2 request) {
        h_2.f(request, "request");
        throw null;
    }
}
