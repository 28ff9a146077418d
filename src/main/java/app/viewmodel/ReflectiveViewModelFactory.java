/*
 * Shared singleton factory that resolves the owner's Java class through AppLogger.javaClassOf and
 * returns what a_2.u builds from it.
 */
package app.viewmodel;

import Y4.d_2;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.T_2;

import app.util.AppLogger;

public final class ReflectiveViewModelFactory implements T_2 {
    public static final ReflectiveViewModelFactory INSTANCE = new ReflectiveViewModelFactory();

    @Override
    public final Q_2 c(d_2 owner, F1.b_2 extras) {
        return android.support.v4.media.session.a_2.u(AppLogger.javaClassOf(owner));
    }
}
