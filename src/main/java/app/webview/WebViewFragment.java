/*
 * Android fragment that shows the configured start-up URL in its `WebView` and exposes a
 * `JsBridge` to page scripts. `onCreateView` inflates the layout, and `onViewCreated` wires the
 * video containers and launches `InitCoreCoroutine` on the SIP core. The first `onResume` after
 * creation or after a pause finds the web view, builds the bridge and calls `loadStartUrl`.
 * `onPause` and `onDestroy` stop the scheduler that may be retrying the URL, and services come
 * lazily from Koin through `ServiceProvider`.
 */
package app.webview;

import androidx.fragment.app.Fragment;
import app.settings.KioskSettings;

import android.os.Bundle;

import app.bridge.JsBridge;
import app.call.ui.CallParamsJsonSupplier;
import quarono.android.kiosk.system.SystemUtils;
import app.bridge.EventBridge;
import app.logging.AppLogger;
import app.media.di.VlcMediaManager;
import app.sip.listener.InitCoreCoroutine;
import app.sip.listener.ReleaseCoreCoroutine;
import app.sip.listener.SipCoreConfigurator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.MainActivity;
import quarono.android.kiosk.eventing.events.IncomingEvent;
import quarono.android.kiosk.eventing.events.subscribers.v2.MediaController;
import quarono.android.kiosk.settings.SettingsActivity;
import quarono.android.kiosk.R;

public final class WebViewFragment
extends Fragment {
    public boolean hasStartUrl;
    public WebView webView;
    public ScheduledExecutorService executor;
    public JsBridge jsBridge;
    public final EventBridge eventService;
    public final Object sipViewModel;
    public final Object playerController;
    public boolean firstStart;
    public final Lazy sipVideoViews;

    public WebViewFragment() {
        // Read once from the static `AppContext.instance`; it must already be set when the
        // fragment is constructed, or the check throws.
        EventBridge eventService = AppContext.instance.eventHub;
        Intrinsics.checkNotNullExpressionValue(eventService, "getEventService(...)");
        this.eventService = eventService;
        // SYNCHRONIZED lets the two services be first read from any thread while still creating
        // one instance of each.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.sipViewModel = LazyKt.lazy(mode, new ServiceProvider(0, this));
        this.playerController = LazyKt.lazy(mode, new ServiceProvider(1, this));
        // `onPause` sets this back to true, so the `onResume` setup repeats after every pause.
        this.firstStart = true;
        this.sipVideoViews = LazyKt.lazy(new CallParamsJsonSupplier(1, this));
    }

    // Builds the start-up URL from the stored settings and loads it, retrying on a schedule when enabled.
    public final void loadStartUrl() {
        // Does nothing unless the fragment is resumed, so calls made while paused are dropped, not
        // queued.
        if (this.isResumed()) {
            String url = (String)AppContext.preferences.get("", "start_up_url");
            // An empty stored URL becomes null, which skips all query handling and gives the task
            // a null URL.
            if (url.length() == 0) {
                url = null;
            } else {
                Uri uri = Uri.parse(url);
                Uri.Builder builder = uri.buildUpon();
                // With serial embedding on (`Boolean.TRUE` is the fallback passed to `get`), the
                // device serial is added under the configured name unless it is already present.
                // The URL is then saved back to `start_up_url`, so later calls find the parameter
                // and do not add it again.
                if ((Boolean)AppContext.preferences.get(Boolean.TRUE, "embed_serial_number_in_url")) {
                    if (uri.getQueryParameter((String)AppContext.preferences.get("serialNumber",
                            "serial_number_url_parameter_name")) == null) {
                        builder.appendQueryParameter((String)AppContext.preferences.get("serialNumber",
                                "serial_number_url_parameter_name"), SystemUtils.getDeviceSerialNumber());
                    }
                    url = builder.build().toString();
                    KioskSettings preferences = AppContext.preferences;
                    preferences.getClass();
                    Intrinsics.checkNotNullParameter(url, "value");
                    preferences.put(url, "start_up_url");
                } else if (uri.getQueryParameter((String)AppContext.preferences.get("tenant", "tenant_id_url_parameter_name"))
                        == null) {
                    if (!TextUtils.isEmpty((String)AppContext.preferences.get("", "tenant_id"))) {
                        builder.appendQueryParameter((String)AppContext.preferences.get("tenant", "tenant_id_url_parameter_name"),
                                (String)AppContext.preferences.get("", "tenant_id"));
                    }
                    url = builder.build().toString();
                }
            }
            Log.d("PX-DEBUG-INFO-LOGS", "startup url ----> " + url);
            ExecutorService executor = this.executor;
            // A missing executor, or one shut down by `onPause` or `onDestroy`, is replaced, since
            // a shut-down executor rejects new tasks.
            if (executor == null || executor.isShutdown()) {
                this.executor = Executors.newScheduledThreadPool(1);
            }
            WebView webView = this.webView;
            ScheduledExecutorService scheduler = this.executor;
            Intrinsics.checkNotNull(scheduler);
            StartUrlTask task = new StartUrlTask(url, webView, scheduler);
            // Posted once per call, not on each scheduled retry.
            org.greenrobot.eventbus.EventBus.getDefault().post(IncomingEvent.StopMediaEvent.INSTANCE);
            if ((Boolean)AppContext.preferences.get(Boolean.TRUE, "auto_reload_startup_url_on_error")) {
                ScheduledExecutorService reloadScheduler = this.executor;
                Intrinsics.checkNotNull(reloadScheduler);
                // Runs the task at once and then every 10 seconds on the scheduler thread, until
                // the executor is shut down or a run throws; without auto-reload it runs once on
                // the calling thread.
                reloadScheduler.scheduleAtFixedRate(task, 0L, 10L, TimeUnit.SECONDS);
            } else {
                task.run();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.firstStart) {
            this.firstStart = false;
            View view = this.getView();
            // Looked up anew each time; it is null when there is no view or no `R.id.webView`, and
            // the later steps tolerate that.
            this.webView = view != null ? (WebView)view.findViewById(R.id.webView) : null;
            // The bridge is built once and kept across pauses; reading the two lazy fields creates
            // the Koin services on first use.
            if (this.jsBridge == null) {
                Context context = this.requireContext();
                SipCoreConfigurator sipService = (SipCoreConfigurator)((Lazy)this.sipViewModel).getValue();
                VlcMediaManager mediaManager = (VlcMediaManager)((Lazy)this.playerController).getValue();
                EventBridge eventService = this.eventService;
                JsBridge bridge = new JsBridge(context, eventService, sipService, mediaManager);
                this.jsBridge = bridge;
            }
            WebView webView = this.webView;
            if (webView != null) {
                webView.addJavascriptInterface(this.jsBridge, "AndroidPlayerAPI");
            }
            // With no start-up URL stored, the settings screen is opened and `hasStartUrl` is
            // cleared, so `loadStartUrl` is still called, with a null URL.
            if (((String)AppContext.preferences.get("", "start_up_url")).length() == 0) {
                this.hasStartUrl = false;
                AppContext instance = AppContext.instance;
                this.startActivity(new Intent(instance, SettingsActivity.class));
            }
            if (!this.hasStartUrl) {
                this.loadStartUrl();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops any retrying load and drops the executor so that `loadStartUrl` makes a fresh one.
        this.firstStart = true;
        ExecutorService executor = this.executor;
        if (executor != null) {
            executor.shutdownNow();
        }
        this.executor = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reading `sipVideoViews` creates the controller on first use; it receives this view's
        // containers, and a stored `lastVideoInfo` is reapplied to them.
        VideoContainerController controller = (VideoContainerController)this.sipVideoViews.getValue();
        LinearLayout container = (LinearLayout)view.findViewById(R.id.fragmentVideoContainer);
        LinearLayout innerContainer = (LinearLayout)view.findViewById(R.id.videoViewInnerContainer);
        controller.videoContainer = container;
        controller.videoInnerContainer = innerContainer;
        IncomingEvent.SipVideoInfoEvent lastVideoInfo = controller.lastVideoInfo;
        if (lastVideoInfo != null) {
            controller.applyMargins(lastVideoInfo);
        }
        SipCoreConfigurator sipCore = (SipCoreConfigurator)((Lazy)this.sipViewModel).getValue();
        sipCore.getClass();
        // Uses `sipCore` itself as the coroutine scope; `onDestroyView` launches the matching
        // `ReleaseCoreCoroutine`.
        BuildersKt.launch(sipCore, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitCoreCoroutine(sipCore, null));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast fails if the host activity is not a `MainActivity`.
        MainActivity activity = (MainActivity)this.getActivity();
        if (activity != null) {
            activity.visibleFragment = this;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing `false` leaves attaching the returned view to its container to the fragment
        // manager.
        return inflater.inflate(R.layout.web_view, group, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Paired with the launch in `onViewCreated`, so each view lifecycle launches one init
        // coroutine and one release coroutine.
        SipCoreConfigurator sipCore = (SipCoreConfigurator)((Lazy)this.sipViewModel).getValue();
        sipCore.getClass();
        BuildersKt.launch(sipCore, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReleaseCoreCoroutine(sipCore, null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExecutorService executor = this.executor;
        if (executor != null) {
            executor.shutdownNow();
        }
        this.executor = null;
        ((VlcMediaManager)((Lazy)this.playerController).getValue()).release();
        ViewGroup webViewGroup = this.webView;
        if (webViewGroup != null) {
            webViewGroup.removeAllViews();
        }
        WebView webView = this.webView;
        if (webView != null) {
            webView.destroy();
        }
        JsBridge bridge = this.jsBridge;
        if (bridge != null) {
            // Unregisters the bridge's three subscribers so that none of them receive events after
            // the fragment is gone.
            AppLogger.v(bridge, "Destroying JsBridge and unregistering subscribers", null, null, "Communication", 6);
            MediaController mediaController = bridge.mediaController;
            EventBridge eventBridge = bridge.eventService;
            eventBridge.unregister(mediaController);
            eventBridge.unregister(bridge.transferEventController);
            eventBridge.unregister(bridge.eventSubscriber);
        }
        this.webView = null;
        this.jsBridge = null;
    }
}
