/*
 * Runs as an androidx.startup initializer with no dependencies. It opens the "log_prefs"
 * preferences into AppPreferences.prefs, then starts Koin globally with the Android context and
 * the module lists gathered from each layer. The preferences are assigned before Koin starts. The
 * returned Unit only marks completion; LoggerInitializer lists this class as a dependency, so it
 * runs afterwards.
 */
package com.telsalia.alto.startup.koin;

import core.CoreModules;

import app.AppModules;

import domain.DomainModules;

import data.DataModules;

import app.media.di.ModuleConfig;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

import app.settings.AppPreferences;

import androidx.startup.Initializer;

import android.content.Context;

import java.util.Collection;
import java.util.List;

public final class KoinInitializer implements Initializer<Unit> {

    @Override
    public final List dependencies() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final Unit create(Context context) {
        Unit marker = Unit.INSTANCE;
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
        AppPreferences.prefs = context.getSharedPreferences("log_prefs", 0);

        // Modules are joined in the order core, app, domain, data, then the default media config;
        // each plus returns a new list.
        List modules = CollectionsKt.plus((Collection) CoreModules.modules, (Iterable) AppModules.modules);
        List modules2 = CollectionsKt.plus((Collection) modules, DomainModules.modules);
        List modules3 = CollectionsKt.plus((Collection) modules2, DataModules.modules);
        List modules4 = CollectionsKt.plus((Collection) modules3, ModuleConfig.defaultConfig);
        // The lambda runs inside startKoin and registers the context before loading the modules.
        Function1<KoinApplication, Unit> koinSetup = it -> {
            KoinExtKt.androidContext(it, context);
            it.modules(modules4);
            return Unit.INSTANCE;
        };

        // The check and the registration share one lock, so a second start throws
        // KoinApplicationAlreadyStartedException instead of replacing the running application.
        GlobalContext.INSTANCE.startKoin(koinSetup);
        return marker;
    }
}
