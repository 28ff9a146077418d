/*
 * Starts app logging through androidx.startup. dependencies names KoinInitializer, so Koin and
 * AppPreferences.prefs are set up first, and create returns a new app.logging.LoggerInitializer
 * built on the given context.
 */
package com.telsalia.alto.startup.logger;

import androidx.startup.Initializer;

import android.content.Context;

import com.telsalia.alto.startup.koin.KoinInitializer;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LoggerInitializer implements Initializer<Object> {

    @Override
    public final List dependencies() {
        return CollectionsKt.listOf(KoinInitializer.class);
    }

    @Override
    public final Object create(Context context) {
        return new app.logging.LoggerInitializer(context);
    }
}
