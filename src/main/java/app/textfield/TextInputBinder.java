/*
 * Keeps an Android `View` and an untyped `handle`; both constructors store the view and create a
 * `lazy` value from an `A.d_2` initializer, and the two-argument form also obtains the
 * `Choreographer` and creates an empty `TextFieldState`, a `CursorAnchorInfo.Builder` and a
 * `Matrix`.
 */
package app.textfield;

import D0.B_2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.graphics.Matrix;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import e0.H_2;

import java.util.ArrayList;

import w0.r_2;

public final class TextInputBinder {
    public Object handle;
    public final View view;

    public TextInputBinder(View view) {
        super();
        this.view = view;
        // Mode NONE does no locking, so such a lazy value may only be read from one thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        LazyKt.lazy(mode, new A.d_2(8, this));
    }

    public TextInputBinder(View view, r_2 inputService) {
        new TextInputBinder(view);
        Choreographer.getInstance();
        this.view = view;
        long emptyRange = B_2.b;
        new TextFieldState(new D0.d_2("", null, null, null), emptyRange, null);
        int defaultOptions = InputOptions.DEFAULT;
        new ArrayList<>();
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        LazyKt.lazy(mode, new A.d_2(9, this));
        new CursorAnchorInfo.Builder();
        H_2.j();
        new Matrix();
    }
}
