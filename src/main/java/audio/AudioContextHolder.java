/*
 * The AudioManager lookup waits until audioManager.getValue() is first called, and the supplier
 * receives this holder; later calls return that same instance.
 */
package audio;

import android.content.Context;
import android.media.AudioManager;

import app.call.ui.CallParamsJsonSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A context and the AudioManager looked up from it on first use (CallParamsJsonSupplier kind 2). */
public final class AudioContextHolder {
    public final Context context;
    public final Lazy<AudioManager> audioManager;

    public AudioContextHolder(Context context) {
        this.context = context;
        this.audioManager = LazyKt.lazy(new CallParamsJsonSupplier(2, this));
    }
}
