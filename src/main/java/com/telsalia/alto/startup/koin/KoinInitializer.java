package com.telsalia.alto.startup.koin;

import core.CoreModules;

import app.AppModules;

import domain.DomainModules;

import data.DataModules;

import app.media.di.ModuleConfig;

import result.InitResult;

import startup.KoinSetup;

import globals.GlobalKoinContext;

import preferences.AppPreferences;

import L4.l_2;
import L4.u_2;

import T1.b_2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class KoinInitializer implements b_2 {

    @Override
    public final List a() {
        return u_2.l;
    }

    @Override
    public final Object b(Context context) throws f6.b_2 {
        InitResult marker = new InitResult();
        // This must be assigned before any code reads AppPreferences.prefs. Mode 0 is a private
        // file.
        AppPreferences.prefs = context.getSharedPreferences("log_prefs", 0);

        ArrayList modules = l_2.h0((Collection) CoreModules.modules, (Iterable) AppModules.modules);
        ArrayList modules2 = l_2.g0(DomainModules.modules, modules);
        ArrayList modules3 = l_2.g0(DataModules.modules, modules2);
        ArrayList modules4 = l_2.g0(ModuleConfig.defaultConfig, modules3);
        KoinSetup koinSetup = new KoinSetup(context, 0, modules4);

        // The null check and the assignment share one lock, so a second start throws instead of
        // replacing the running application.
        synchronized (GlobalKoinContext.LOCK) {
            b6.a_2 it = new b6.a_2();
            if (GlobalKoinContext.koinApplication != null) {
                throw new f6.b_2("A Koin Application has already been started");
            }
            GlobalKoinContext.koinApplication = it.a;
            koinSetup.install(it);
            it.a.d();
        }
        return marker;
    }
}
