/*
 * Keeps one shared instance, created at class load from a ThreadPool built with 22 and the main
 * looper. Callers reach the pool through INSTANCE.executor.
 */
package app.sip.core;

import concurrent.ThreadPool;

import android.os.Looper;

public final class MainThreadExecutor {
    public static final MainThreadExecutor INSTANCE;
    public final ThreadPool executor;

    static {
        MainThreadExecutor mainThreadExecutor = new MainThreadExecutor(new ThreadPool(22), Looper.getMainLooper());
        INSTANCE = mainThreadExecutor;
    }

    public MainThreadExecutor(ThreadPool threadPool, Looper looper) {
        this.executor = threadPool;
    }
}
