/*
 * Hosts the kiosk UI and wires it to the rest of the app. onCreate seeds default preferences and,
 * on one device model, may make the app device owner and allow it to lock the task. It then
 * applies launcher extras, enters or leaves lock-task mode, registers the subscribers on the event
 * hub and posts an initial policy refresh. onResume decides which fragment is attached. Between
 * onStart and onStop the activity is registered on the default EventBus, where it handles reload,
 * external app, virtual visit and registration events. dispatchKeyEvent turns X, R and S presses
 * and Ctrl+Alt shortcuts into actions.
 */
package quarono.android.kiosk;

import androidx.fragment.app.FragmentManager;

import app.register.RegisterDeviceDialog;
import app.webview.WebViewFragment;

import quarono.android.kiosk.system.SystemUtils;

import input.CrashHandler;
import input.KeyAction;

import app.logging.level.ErrorLogCategory;
import app.logging.level.DebugLogCategory;
import app.logging.level.InfoLogCategory;

import quarono.android.kiosk.util.SystemAppUtils;

import org.greenrobot.eventbus.EventBus;

import app.bridge.EventBridge;
import app.logging.LogcatPrinter;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.components.linphone.logger.LogConfigReceiver;
import com.telsalia.alto.settings.ui.SettingsActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

import tasks.DelayedKeyTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import quarono.android.kiosk.eventing.events.IncomingEvent;
import quarono.android.kiosk.eventing.events.main.PolicyRefreshEvent;
import quarono.android.kiosk.eventing.events.main.RegisterDeviceEvent;
import quarono.android.kiosk.eventing.events.main.v2.MainPauseEvent;
import quarono.android.kiosk.eventing.events.subscribers.PolicyRefreshSubscriber;
import quarono.android.kiosk.eventing.events.subscribers.SystemSubscriber;
import quarono.android.kiosk.eventing.events.subscribers.VirtualVisitSubscriber;
import quarono.android.kiosk.eventing.events.subscribers.v2.MainProcessSubscriber;
import quarono.android.kiosk.eventing.events.webview.ReloadWebView;
import quarono.android.kiosk.models.AppDetails;
import quarono.android.kiosk.models.Settings;
import quarono.android.kiosk.models.VirtualVisits;
import quarono.android.kiosk.virtualvisit.VirtualVisitWebviewActivity;

import ui.CancelClickListener;
import ui.DialogKeyListener;
import ui.KeyActionRunnable;
import ui.MaintenanceDialogShowListener;

/**
 * Main app activity.
 * <p>
 * Runs in fullscreen and shows the web view fragment once a start-up URL is set, otherwise the
 * start fragment.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Key codes in this list are consumed by dispatchKeyEvent instead of reaching the window; it
     * starts empty, and since it is a raw list, contains is called with the boxed key code.
     */
    public final ArrayList allowedKeyCodes = new ArrayList<>(Collections.emptyList());
    /**
     * Read from the application when the activity is constructed, so it relies on
     * AppContext.onCreate having already run.
     */
    public final EventBridge eventHub = AppContext.instance.eventHub;
    public HomeFragment startFragment;
    public WebViewFragment webFragment;
    public WebViewFragment visibleFragment;

    public DevicePolicyManager devicePolicyManager;
    public ComponentName adminComponent;
    public static final int defaultFlag = 0;

    /**
     * Each KeyAction wraps a KeyActionRunnable for this activity with its own index (0, 1, 2);
     * dispatchKeyEvent triggers them on S, X and R key-down respectively.
     */
    public final KeyAction settingsKeyAction = new KeyAction(new KeyActionRunnable(this, 0));

    public final KeyAction debugKeyAction = new KeyAction(new KeyActionRunnable(this, 1));

    public final KeyAction resetKeyAction = new KeyAction(new KeyActionRunnable(this, 2));

    /**
     * An instance field starting at true, so the initial policy refresh in onCreate is posted by
     * every new activity instance, including ones the system recreates.
     */
    public boolean firstLaunch = true;
    /**
     * Set by every onResume and never cleared in this class, so back presses are ignored once the
     * activity has resumed.
     */
    public boolean backBlocked = false;
    /**
     * Marks that another app or a virtual visit was launched, so the next full onResume leaves the
     * fragments alone and resets the flag.
     */
    public boolean externalLaunch = false;
    /**
     * Set in onPause and cleared in onStop or by the next onResume, so a pause followed directly
     * by a resume skips onResume's fragment work once.
     */
    public boolean wasPaused = false;

    /**
     * Records whether updateKioskMode has started lock task, so repeated calls neither start nor
     * stop it twice.
     */
    public boolean lockTaskActive = false;

    public final LogConfigReceiver logConfigReceiver = new LogConfigReceiver();

    /**
     * Missing extras become empty strings: a bundle without startup_url stores an empty start-up
     * URL, which makes onResume show the home fragment. SystemUtils.settings is replaced as a
     * whole, and its player value is stored before the bitrate limit is validated.
     */
    public static void applyStartupBundle(Bundle extras) {
        AppContext.preferences.put(extras.getString("startup_url", ""), "start_up_url");
        SystemUtils.settings =
                new Settings(
                        extras.getString("input",""),
                        extras.getString("input_code",""),
                        extras.getString("output", ""),
                        extras.getString("player",""),
                        extras.getString("codec_bitrate_limit","")
                );
        AppContext.preferences.put(SystemUtils.settings.getPlayer(), "video_player_settings");
        SystemUtils.settings.validateCodecBitrateLimit();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        LogcatPrinter.instance.log(this, DebugLogCategory.INSTANCE, " !!! MainActivity KeyEvent: {} !!! " + event.getKeyCode(), null);
        // Ctrl+Alt+R reloads the start URL only when one is stored; the same key-down also passes
        // the plain R check below and triggers resetKeyAction, just as Ctrl+Alt+S also triggers
        // settingsKeyAction.
        if (event.isCtrlPressed() && event.isAltPressed() && event.getKeyCode() == KeyEvent.KEYCODE_R && event.getAction() == KeyEvent.ACTION_DOWN) {
            String startUrl = AppContext.preferences.get("", "start_up_url");
            if (!startUrl.isEmpty()) {
                webFragment.loadStartUrl();
            }
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_X && event.getAction() == KeyEvent.ACTION_DOWN) {
            debugKeyAction.trigger();
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_R && event.getAction() == KeyEvent.ACTION_DOWN) {
            resetKeyAction.trigger();
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_S && event.getAction() == KeyEvent.ACTION_DOWN) {
            settingsKeyAction.trigger();
        }
        if (event.isCtrlPressed() && event.isAltPressed() && event.getKeyCode() == KeyEvent.KEYCODE_S && event.getAction() == KeyEvent.ACTION_DOWN) {
            showMaintenanceDialog();
        }
        // Every key event, down or up, schedules a DelayedKeyTask 50 ms later on a Handler bound
        // to the current thread's Looper.
        if (AppContext.instance.delayKeyEvents) {
            Handler handler = new Handler();
            handler.postDelayed(new DelayedKeyTask(1), 50L);
        }
        // Returning true consumes the event, so listed codes never reach the views or the default
        // handling.
        if (allowedKeyCodes.contains(event.getKeyCode())) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        if (!backBlocked) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered as not exported where the flag exists, so only broadcasts from this app reach
        // it there; onDestroy unregisters it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(logConfigReceiver, new IntentFilter("LOG_LINPHONE"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(logConfigReceiver, new IntentFilter("LOG_LINPHONE"));
        }
        // Replaces the process-wide default handler with a CrashHandler bound to this activity, so
        // each new instance installs its own.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(MainActivity.this));

        // Activities and Fragments should use this to try and keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SharedPreferences sharedPreferences = (SharedPreferences) AppContext.preferences.sharedPreferences;
        // update_site_url is written when missing and also when it holds the first value compared
        // here, which is replaced with the second.
        if (!sharedPreferences.contains("update_site_url") || "https://legacy-updates.example/artifactory/kiosk-libs-release-local/".equals(AppContext.preferences.get("", "update_site_url"))) {
            AppContext.preferences.put("https://repo.example/artifactory/kiosk-libs-release-local/", "update_site_url");
        }
        // Like the checks after it, this writes a default only when the key is absent, so values
        // changed through the settings survive restarts.
        if (!sharedPreferences.contains("default_update_site_url")) {
            AppContext.preferences.put("https://repo.example/artifactory/kiosk-libs-release-local/", "default_update_site_url");
        }
        if (!sharedPreferences.contains("update_site_channel")) {
            AppContext.preferences.put("stable", "update_site_channel");
        }
        if (!sharedPreferences.contains("update_site_basic_auth")) {
            AppContext.preferences.put("cGN5dW1hY2Nlc3M6c3RhMjgwMURLRw==", "update_site_basic_auth");
        }
        if (!sharedPreferences.contains("serial_number_url_parameter_name")) {
            AppContext.preferences.put("serialNumber", "serial_number_url_parameter_name");
        }
        if (!sharedPreferences.contains("tenant_id_url_parameter_name")) {
            AppContext.preferences.put("tenant", "tenant_id_url_parameter_name");
        }
        if (!sharedPreferences.contains("serial_number_http_header_name")) {
            AppContext.preferences.put("X-SERIAL_NUMBER", "serial_number_http_header_name");
        }
        if (!sharedPreferences.contains("hardware_vlc_acceleration")) {
            AppContext.preferences.put("-1", "hardware_vlc_acceleration");
        }
        if (!sharedPreferences.contains("app_screen_orientation")) {
            AppContext.preferences.put("horizontal", "app_screen_orientation");
        }
        if (!sharedPreferences.contains("vlc_enable_opengl_settings")) {
            AppContext.preferences.put(true, "vlc_enable_opengl_settings");
        }
        if (!sharedPreferences.contains("video_player_settings")) {
            AppContext.preferences.put("Auto", "video_player_settings");
        }


        // The content frame must exist before onResume adds fragments to main_fragment_holder.
        setContentView(R.layout.content_frame);

        if (Build.MODEL.equalsIgnoreCase("Quad-Core Enjoy TV Box")) {
            adminComponent = new ComponentName(this, AdminReceiver.class);
            devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);

            // While the admin component is not active, a root shell runs dpm set-device-owner; a
            // failure is logged and start-up continues.
            if (!devicePolicyManager.isAdminActive(adminComponent)) {
                try {
                    LogcatPrinter.instance.log("SystemAppUtils", InfoLogCategory.INSTANCE, "Attempting to enable device owner", null);
                    try {
                        SystemUtils.executeCommandAndGetResponse(new String[]{"su", "-c", "dpm set-device-owner quarono.android.kiosk/.AdminReceiver"});
                    } catch (Exception e) {
                        LogcatPrinter.instance.log("SystemAppUtils", ErrorLogCategory.INSTANCE, "Unable to set Device owner", e);
                    }

                    // Lock-task packages can only be set by the device owner, hence the check; the
                    // listed package can then enter lock task from updateKioskMode without the
                    // user confirming.
                    if (devicePolicyManager.isDeviceOwnerApp(getPackageName())) {
                        devicePolicyManager.setLockTaskPackages(
                                adminComponent,
                                new String[]{getPackageName()}
                        );
                    }
                } catch (Exception ex) {
                    LogcatPrinter.instance.log(this, ErrorLogCategory.INSTANCE, "Failed to execute device owner command", ex);
                }
            }
        }

        // getIntent is the launching intent; a later relaunch with extras arrives through
        // onNewIntent, which applies the same bundle.
        Intent initialIntent = getIntent();
        if (initialIntent != null) {
            Bundle extras = initialIntent.getExtras();
            if (extras != null) {
                Log.i("PX-DEBUG-INFO-LOGS", "---- App restarted by launcher ------ ");
                applyStartupBundle(extras);
            }
        }

        // Called again from onResume when it is not returning from a pause; lockTaskActive keeps
        // the calls from starting lock task twice.
        updateKioskMode();

        // When the device already has network ADB on but the preference says false, the preference
        // is switched to true rather than ADB being disabled, so the stored setting follows the
        // device.
        if (((boolean) AppContext.preferences.get(false,"enable_network_adb"))) {
            SystemAppUtils.enableNetworkADB();
        } else {
            if (SystemAppUtils.isNetworkAdbEnabled()) {
                AppContext.preferences.put(true,"enable_network_adb");
            }
        }

        // onDestroy later unregisters everything listed in eventHub.subscribers from the hub's bus
        // and clears the list; the home fragment is registered too so it receives hub events.
        MainProcessSubscriber mainEventSubscriber = new MainProcessSubscriber();
        eventHub.register(mainEventSubscriber);
        SystemSubscriber subscriber = new SystemSubscriber(
                getApplicationContext()
        );

        eventHub.register(subscriber);
        eventHub.register(new VirtualVisitSubscriber());
        eventHub.register(new PolicyRefreshSubscriber());

        startFragment = new HomeFragment();
        eventHub.register(startFragment);

        // Only created here; onResume adds it in place of the home fragment once a start-up URL is
        // stored.
        webFragment = new WebViewFragment();

        final WallpaperManager wm = WallpaperManager.getInstance(getApplicationContext());
        try {
            // A failure to set the wallpaper from the raw drawable is logged and does not stop
            // onCreate.
            wm.setStream(getResources().openRawResource(R.drawable.bg_main));
        } catch (final Exception ex) {
            LogcatPrinter.instance.log(this, ErrorLogCategory.INSTANCE, "Unable to set MainActivity's wallpaper", ex);
        }

        if (firstLaunch) {
            EventBus.getDefault().post(new PolicyRefreshEvent(this));
            firstLaunch = false;
        }

        LogcatPrinter.instance.log(this, InfoLogCategory.INSTANCE, "MainActivity created", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // StopMediaEvent is posted before the subscribers are detached, so they can still receive
        // it; the list is cleared only after the loop, never while it is being iterated.
        eventHub.eventBus.post(IncomingEvent.StopMediaEvent.INSTANCE);
        for (Object registered : eventHub.subscribers) {
            eventHub.eventBus.unregister(registered);
        }
        eventHub.subscribers.clear();
        startFragment = null;
        webFragment = null;
        LogcatPrinter.instance.log(this, InfoLogCategory.INSTANCE, "MainActivity destroyed", null);
        unregisterReceiver(logConfigReceiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReloadWebView event) {
        // Runs on the main thread; although webFragment is set to null in onDestroy, this
        // subscription already ends in onStop, which comes first.
        webFragment.loadStartUrl();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the settings are updated here; a changed start-up URL takes effect in a later
        // onResume that runs its fragment logic.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            Log.i("PX-DEBUG-INFO-LOGS", "---- App ReUpdated by launcher ------ ");
            applyStartupBundle(extras);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        wasPaused = true;
        LogcatPrinter.instance.log(this, InfoLogCategory.INSTANCE, "MainActivity paused", null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveExternalAppLaunchEvent(AppDetails event) {
        // Another app is being launched, so the next full onResume keeps the current fragments and
        // clears this flag.
        externalLaunch = true;
        if (visibleFragment != null) {
            WebViewFragment webViewFragment = visibleFragment;
            webViewFragment.hasStartUrl = true;
        }

        // The package's launch intent is preferred; without one, the URL is opened with a VIEW
        // intent only if some activity can handle it, otherwise nothing starts. Starting from the
        // application context requires FLAG_ACTIVITY_NEW_TASK on that intent.
        Intent launchIntent = AppContext.instance.getPackageManager().getLaunchIntentForPackage(event.getPackageName());
        if (launchIntent == null) {
            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(event.getUrl())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (viewIntent.resolveActivity(AppContext.instance.getPackageManager()) != null) {
                AppContext.instance.startActivity(viewIntent);
            }
        } else {
            AppContext.instance.startActivity(launchIntent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveVirtualVisit(VirtualVisits vv) {
        if (vv != null) {
            // The in-app web view URL wins over the plain HTTP URL; if both are null or empty
            // nothing starts, and the earlier externalLaunch value is what gets copied to
            // hasStartUrl.
            if (vv.getWebviewURL() != null && !vv.getWebviewURL().isEmpty()) {
                externalLaunch = true;
                Intent intent = new Intent(MainActivity.this, VirtualVisitWebviewActivity.class);
                intent.putExtra("virtual_visit_webview_url", vv.getWebviewURL());
                startActivity(intent);
            } else if (vv.getHttpURL() != null && !vv.getHttpURL().isEmpty()) {
                externalLaunch = true;
                Intent vvIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(vv.getHttpURL()));
                if (vvIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(vvIntent);
                }
            }
            if (visibleFragment != null) {
                WebViewFragment webViewFragment = visibleFragment;
                webViewFragment.hasStartUrl = externalLaunch;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterDeviceEvent(RegisterDeviceEvent event) {
        // Fed by AgentReceiver's USB registration broadcast through the default bus; the dialog
        // receives the whole event with its credentials, server and location keys.
        final RegisterDeviceDialog dialog = new RegisterDeviceDialog(MainActivity.this, event);
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Example: a pause followed by a resume skips this block once, while stop then start
        // clears wasPaused in onStop, so the block runs and the fragments are checked again.
        if (!wasPaused) {
            updateKioskMode();
            String startUrl = AppContext.preferences.get("", "start_up_url");
            FragmentManager mgr = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = mgr.beginTransaction();
            if (startUrl.isEmpty()) {
                // The tag lookup keeps the home fragment from being added twice; the transaction
                // is committed even when nothing was added.
                if (mgr.findFragmentByTag(HomeFragment.class.getSimpleName()) == null) {
                    transaction.add(R.id.main_fragment_holder, startFragment, HomeFragment.class.getSimpleName());
                }
                transaction.commit();
            } else {
                if (!externalLaunch) {
                    // The web view fragment is swapped in only once; when it is already attached
                    // under its tag, nothing is removed or added.
                    if (mgr.findFragmentByTag(WebViewFragment.class.getSimpleName()) == null) {
                        transaction.remove(startFragment);
                        transaction.add(R.id.main_fragment_holder, webFragment, WebViewFragment.class.getSimpleName());
                        transaction.commit();
                    }
                } else {
                    // Returning from an externally launched app keeps the current fragments and
                    // resets the flag for the following resume.
                    externalLaunch = false;
                }
            }
        } else {
            wasPaused = false;
        }

        this.backBlocked = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering only while started, balanced by the unregister in onStop, keeps the
        // @Subscribe methods from running while the activity is stopped.
        EventBus.getDefault().register(this);
        LogcatPrinter.instance.log(this, InfoLogCategory.INSTANCE, "MainActivity started", null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing wasPaused here makes the onResume after a restart run its fragment and kiosk
        // logic.
        wasPaused = false;
        eventHub.postEvent(MainPauseEvent.INSTANCE);
        eventHub.eventBus.post(IncomingEvent.StopMediaEvent.INSTANCE);
        EventBus.getDefault().unregister(this);
        LogcatPrinter.instance.log(this, InfoLogCategory.INSTANCE, "MainActivity stopped", null);
    }

    @Override
    public void onWindowFocusChanged(final boolean focus) {
        super.onWindowFocusChanged(focus);

        if (focus) {
            // Immersive sticky full screen is reapplied on every focus gain because the system can
            // clear these flags, for example after a dialog.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
            );

        }

        if (!focus) {
            // On focus loss the system is asked to close its dialogs, such as the notification
            // shade.
            sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
    }

    public void updateKioskMode() {
        // Applies the stored kiosk setting and records the resulting state under set_kiosk_mode;
        // nothing happens when lockTaskActive already matches.
        if (AppContext.preferences.isKioskMode()) {
            if (!lockTaskActive) {
                startLockTask();
                lockTaskActive = true;
                AppContext.preferences.put(true, "set_kiosk_mode");
            }
        } else {
            if (lockTaskActive) {
                stopLockTask();
                lockTaskActive = false;
                AppContext.preferences.put(false, "set_kiosk_mode");
            }
        }
    }

    public void showMaintenanceDialog() {
        // The mode is parsed like an enum lookup: managed or standalone, the default when unset;
        // any other stored value throws IllegalArgumentException.
        String applicationMode = AppContext.preferences.get("standalone", "application_mode");
        if (applicationMode == null) {
            throw new NullPointerException("Name is null");
        }
        boolean managed;
        if (applicationMode.equals("managed")) {
            managed = true;
        } else if (applicationMode.equals("standalone")) {
            managed = false;
        } else {
            throw new IllegalArgumentException("No enum constant com.components.storage.ApplicationMode.".concat(applicationMode));
        }
        // Managed devices ask for the maintenance code before the settings open.
        if (managed && ((boolean) AppContext.preferences.get(true, "requires_maintenance_code"))) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final LayoutInflater inflater = getLayoutInflater();
            final View dialogView = inflater.inflate(R.layout.dialog_prompt, null);

            final TextView message = dialogView.findViewById(R.id.unlock_code_text);
            // The device serial number is appended to the prompt text taken from the layout.
            message.setText(message.getText().toString() + SystemUtils.getDeviceSerialNumber());

            builder.setView(dialogView);

            // OK gets no listener here; the activity and the created dialog are handed to
            // MaintenanceDialogShowListener, which runs when the dialog is shown.
            builder.setPositiveButton("OK", (DialogInterface.OnClickListener) null);

            builder.setNegativeButton("Cancel", new CancelClickListener(0));

            builder.setOnKeyListener(new DialogKeyListener());

            final AlertDialog codeDialog = builder.create();

            codeDialog.setOnShowListener(new MaintenanceDialogShowListener(this, codeDialog));

            codeDialog.show();
        } else {
            final Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        }
    }

}
