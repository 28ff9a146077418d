/*
 * Wraps the Linphone CoreService and passes its start, destroy and task-removed callbacks on to
 * the base class. When the CORE_LOG preference is on, it logs each of those callbacks and its own
 * creation under the "SipCore" tag. Each of these callbacks reads AppPreferences.prefs, which
 * KoinInitializer assigns at startup.
 */
package com.components.linphone.service;

import app.logging.AppLogger;

import app.logging.level.InfoLogCategory;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import app.settings.AppPreferences;

import org.linphone.core.tools.service.CoreService;

public final class SipCoreService extends CoreService {
    @Override
    public final void onCreate() {
        super.onCreate();
        InfoLogCategory infoLogCategory = InfoLogCategory.DEFAULT;
        SipCoreService sipCoreService = this;
        SharedPreferences prefs = AppPreferences.prefs;
        String str = "Service Created";
        String tag = "SipCore";
        // CORE_LOG defaults to false, so nothing is logged until LogConfigReceiver turns it on.
        if (prefs.getBoolean("CORE_LOG", false)) {
            AppLogger.log(sipCoreService, str, infoLogCategory, null, tag, 4);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        InfoLogCategory infoLogCategory = InfoLogCategory.DEFAULT;
        SipCoreService sipCoreService = this;
        SharedPreferences prefs = AppPreferences.prefs;
        String str = "onStartCommand";
        String tag = "SipCore";
        if (prefs.getBoolean("CORE_LOG", false)) {
            AppLogger.log(sipCoreService, str, infoLogCategory, null, tag, 4);
        }
        // The start mode chosen by the Linphone service is returned unchanged.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final void onDestroy() {
        InfoLogCategory infoLogCategory = InfoLogCategory.DEFAULT;

        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs.getBoolean("CORE_LOG", false)) {
            AppLogger.log(this, "Service Destroyed", infoLogCategory, null, "SipCore", 4);
        }
        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        InfoLogCategory infoLogCategory = InfoLogCategory.DEFAULT;

        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs.getBoolean("CORE_LOG", false)) {
            // Only logs; handling of the removed task is left to the base class.
            AppLogger.log(this, "Task removed, doing nothing", infoLogCategory, null, "SipCore", 4);
        }
        super.onTaskRemoved(intent);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null refuses binding, so clients can reach the service only by starting it.
        return null;
    }
}
