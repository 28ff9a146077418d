package com.telsalia.alto.startup.logger;

import L4.m_2;

import T1.b_2;

import android.content.Context;

import com.telsalia.alto.startup.koin.KoinInitializer;

import logging.AppLogging;

import java.util.List;

public final class LoggerInitializer implements b_2 {

    @Override
    public final List a() {
        // KoinInitializer is the only listed dependency, and it is what assigns
        // AppPreferences.prefs.
        return m_2.N(new Class[]{KoinInitializer.class});
    }

    @Override
    public final Object b(Context context) {
        return new AppLogging(context);
    }
}
