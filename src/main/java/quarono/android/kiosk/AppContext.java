/*
 * Application singleton that builds the process-wide state at start-up. It publishes itself in the
 * static instance and wraps the default shared preferences in the static preferences field. It
 * creates the event hub, registers a screen-off receiver, starts the kiosk service and creates the
 * registration service held by agent. It also tracks the foreground activity through the activity
 * lifecycle callbacks. Other classes read AppContext.instance and AppContext.preferences directly,
 * so both are usable only after onCreate has run, which Android does before any activity is
 * created.
 */
package quarono.android.kiosk;

import app.settings.KioskSettings;

import app.common.ViewRunnable;

import app.bridge.EventBridge;

import messaging.ResponseHandler;

import registration.RegistrationService;

import services.ServiceHolder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Messenger;
import android.os.PowerManager;
import android.preference.PreferenceManager;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import ui.KioskService;
import ui.ScreenOffReceiver;

public class AppContext extends Application  implements Application.ActivityLifecycleCallbacks {

    public ServiceHolder agent;
    public EventBridge eventHub;
    public PowerManager.WakeLock wakeLock;
    /**
     * Assigned in onCreate and returned unchanged by get(); null before the Application object has
     * been created.
     */
    public static AppContext instance;
    public static KioskSettings preferences;
    /**
     * Last started or resumed activity; cleared only when that same activity is destroyed, so it
     * can still point at a stopped activity.
     */
    public Activity currentActivity;
    /**
     * Read by MainActivity.dispatchKeyEvent, which schedules a DelayedKeyTask 50 ms after each key
     * event while this is true.
     */
    public boolean delayKeyEvents = false;

    public static AppContext get() {
        return instance;
    }

    public Activity currentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
        SharedPreferences prefs  = PreferenceManager.getDefaultSharedPreferences(this);
        preferences = new KioskSettings(prefs);
        eventHub = new EventBridge();
        final IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        final ScreenOffReceiver receiver = new ScreenOffReceiver();
        // The overload taking an export flag exists from TIRAMISU on; earlier releases only offer
        // the two-argument registerReceiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        startService(new Intent(this, KioskService.class));
        // agent keeps the registration service as its service field; onTerminate later reads the
        // handler thread back from it through a cast.
        ServiceHolder holder = agent = new ServiceHolder(10);
        RegistrationService service = new RegistrationService();
        holder.service = service;
        service.context = instance;
        // In kiosk mode the service gets its response thread and a task repeated every 5 seconds.
        if (preferences.isKioskMode()) {
            // The handler thread, ResponseHandler and Messenger exist only in kiosk mode, so other
            // code must expect them to be null otherwise.
            service.connect();
            service.handlerThread = new HandlerThread("AgentResponseHandlerThread");
            service.handlerThread.start();
            service.responseHandler = new ResponseHandler(service, service.handlerThread);
            service.messenger = new Messenger(service.responseHandler);
            // Any earlier repeating task is cancelled, with interruption, before a new one is
            // scheduled, so only one runs at a time.
            Future scheduledTask = service.scheduledTask;
            if (scheduledTask != null) {
                scheduledTask.cancel(true);
            }
            // The first run also waits 5 seconds after scheduling rather than running at once.
            service.scheduledTask = service.scheduler.scheduleAtFixedRate(new ViewRunnable(12, service), 5L, 5L, TimeUnit.SECONDS);
        }

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // handlerThread is only set in kiosk mode, hence the null check; Android calls onTerminate
        // only in emulated processes, not on real devices.
        final HandlerThread handlerThread = ((RegistrationService) agent.service).handlerThread;
        if (handlerThread != null) {
            handlerThread.quit();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference only when the destroyed activity is the tracked one; destroying any
        // other activity leaves it unchanged.
        if(activity.equals(currentActivity)){
            currentActivity = null;
        }
    }
}
