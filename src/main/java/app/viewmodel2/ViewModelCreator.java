/*
 * Implements T_2's c by wrapping the given extras in a new HandleViewModel and having the stored
 * n6.a_2 build the result for the fixed key.
 */
package app.viewmodel2;

import Y4.d_2;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.T_2;

public final class ViewModelCreator implements T_2 {
    public final d_2 key;
    public final n6.a_2 factory;

    public ViewModelCreator(d_2 key, n6.a_2 factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final Q_2 c(d_2 type, F1.b_2 extras) {
        HandleViewModel handleViewModel = new HandleViewModel(extras);
        // The type argument is ignored: the key fixed at construction always decides what is
        // built, and the result is cast to Q_2.
        return (Q_2) this.factory.c(this.key, handleViewModel, null);
    }
}
