/*
 * Hosts a WebView that loads the configured startup URL after a background reachability check, and
 * shows a bundled error page when the check fails. On the first resume after a stop, onResume
 * finds the WebView, attaches the JavaScript bridge once, opens settings if no startup URL is
 * stored, and calls reloadMainUrl unless an external app was launched. reloadMainUrl builds the
 * URL with getUrl, then either runs one check or schedules a check every 10 seconds on a
 * single-thread executor. Each check runs a CheckUrl AsyncTask whose result either loads the URL
 * and shuts the executor down or loads the error page. The external-app flag is set through the
 * MainActivity callback registered in onAttach, and the executor is shut down in onStop and
 * onDestroyView.
 */
package quarono.android.kiosk;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import quarono.android.kiosk.eventing.EventService;
import quarono.android.kiosk.eventing.events.webview.media.StopMediaEvent;
import quarono.android.kiosk.settings.SettingsActivity;
import quarono.android.kiosk.sipphones.linphone.SipphoneManager;
import quarono.android.kiosk.sipphones.linphone.SipphonePreferences;
import quarono.android.kiosk.system.SystemUtils;
import quarono.android.kiosk.util.HttpUtils;
import quarono.android.kiosk.util.PrefUtils;
import quarono.android.kiosk.webview.JsBridge;

/**
 * Fragment that displays the startup URL in a WebView.
 */
public class WebViewFragment extends Fragment implements MainActivity.ExternalAppLaunchCallback {
    /**
     * Bundled asset page shown whenever the reachability check fails.
     */
    private static final String ERROR_HTML = "file:///android_asset/network-error.html";
    private final EventService eventService = AppContext.get().getEventService();
    private JsBridge jsBridge;
    private WebView webView;

    /**
     * Set by MainActivity through the callback; while true, onResume keeps the current page
     * instead of reloading.
     */
    boolean isExternalAppLaunched = false;
    /**
     * Starts true so the first onResume does the setup; onStop sets it back so the next resume
     * repeats the setup.
     */
    boolean isFragmentStopped = true;
    /**
     * Created lazily in reloadMainUrl and created again whenever it has been shut down, because a
     * shut-down executor accepts no new tasks.
     */
    private ScheduledExecutorService scheduledExecutorService;

    /**
     * Rebuilds the query in its original order, replacing only the value of key. For example,
     * a=1&b=2 with key b and value 9 gives a=1&b=9. An absent key is not added, and a name that
     * appears more than once comes back as a single entry, since the names form a set and
     * getQueryParameter returns the first value.
     */
    private static Uri replaceUriParameter(Uri uri, String key, String newValue) {
        final Set<String> params = uri.getQueryParameterNames();
        final Uri.Builder newUri = uri.buildUpon().clearQuery();

        for (String param : params) {
            newUri.appendQueryParameter(param, param.equals(key) ? newValue : uri.getQueryParameter(param));
        }

        return newUri.build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.web_view, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is torn down with its view, and the bridge is set to null so the next
        // onResume builds and attaches a new one.
        webView.removeAllViews();
        webView.destroy();
        jsBridge.destroy();
        jsBridge = null;

        scheduledExecutorService.shutdownNow();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        isFragmentStopped = true;
        // Cancels pending checks so no reload fires while the fragment is stopped; reloadMainUrl
        // creates a new executor after the next resume.
        scheduledExecutorService.shutdownNow();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFragmentStopped) {
            isFragmentStopped = false;
            // Looked up again on every resume that follows a stop, so the field refers to the view
            // currently shown.
            webView = (WebView) getView().findViewById(R.id.webview);

            if (jsBridge == null) {
                jsBridge = new JsBridge(eventService, getContext());
                webView.addJavascriptInterface(jsBridge, "AndroidPlayerAPI");
            }

            // With no stored URL, settings is opened and the external-app flag is cleared; the
            // reload that follows finds no URL and loads nothing.
            if (PrefUtils.getStartupUrl(AppContext.get()) == null) {
                isExternalAppLaunched = false;
                startActivity(new Intent(AppContext.get(), SettingsActivity.class));
            }

            if (!isExternalAppLaunched) {
                reloadMainUrl();
            }
        }
    }


    /**
     * Loads the startup URL into the WebView once it is reachable, retrying
     * every 10 seconds when auto reload is enabled.
     */
    public void reloadMainUrl()
    {
        // Acts only while the fragment is resumed; calls at any other time are ignored.
        if(isResumed()) {
            String sUrl = getUrl();
            Log.d("PX-DEBUG-INFO-LOGS", "startup url ----> " + sUrl);
            if (sUrl == null) {
                return;
            }
            if (scheduledExecutorService == null || scheduledExecutorService.isShutdown()) {
                scheduledExecutorService = Executors.newScheduledThreadPool(1);
            }
            // The executor is passed in so that a successful check can cancel the repeating
            // schedule.
            CallCheckUrl checkUrl = new CallCheckUrl(sUrl, webView, scheduledExecutorService);
            // Kill any playing media.
            EventBus.getDefault().post(new StopMediaEvent());
            // With auto reload, the check runs at once and then every 10 s until a success shuts
            // the executor down. Without auto reload, only one check runs, and a failure leaves
            // the error page showing.
            if (PrefUtils.isAutoReloadUrlSet(AppContext.get())) {
                scheduledExecutorService.scheduleAtFixedRate(checkUrl, 0, 10, TimeUnit.SECONDS);
            } else {
                checkUrl.run();
            }
        }

    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Start the service
        if(!SipphoneManager.isInstantiated())
        {
            // On first creation the SIP phone service is started; if the manager already exists,
            // only this fragment is handed to the preferences as the WebView.
            SipphonePreferences.instance().initLinPhone(this);
            SipphonePreferences.instance().sipPhoneInitializeService();
        }
        else
        {
            SipphonePreferences.instance().initWebView(this);
        }
    }

    /**
     * Evaluates the url that we want to use. Adds the device serial number or,
     * otherwise, the tenant id as a query parameter when it is missing.
     *
     * @return the evaluated url.
     */
    private String getUrl() {
        String sUrl = PrefUtils.getStartupUrl(AppContext.get());
        if(sUrl == null) {
            return null;
        }
        Uri url = Uri.parse(sUrl);
        Uri.Builder hackyUrl = url.buildUpon();

        // Serial mode appends the serial parameter only when it is absent, then saves the result
        // as the startup URL. Later calls therefore find the parameter already present and store
        // the same string. For example, a URL with no query and parameter name sn gains sn set to
        // the device serial.
        if (PrefUtils.getEmbedSerialNumberInUrl(AppContext.get())) {
            if (url.getQueryParameter(PrefUtils.getSerialNumberUrlParameterName(AppContext.get())) == null) {
                hackyUrl.appendQueryParameter(
                        PrefUtils.getSerialNumberUrlParameterName(AppContext.get()), SystemUtils.getDeviceSerialNumber());

            }
            String url2 = hackyUrl.build().toString();

            PrefUtils.setStartupUrl(getActivity(),url2); //updating preference here
            return url2;
        } else {
            // Tenant mode appends the tenant id only when the parameter is absent and a non-empty
            // tenant id is stored. This URL is returned but not saved.
            if(url.getQueryParameter(PrefUtils.getTenantIdParameterName(AppContext.get())) == null)
            {
                if(!TextUtils.isEmpty(PrefUtils.getTenantId(AppContext.get()))) {
                    hackyUrl.appendQueryParameter(PrefUtils.getTenantIdParameterName(AppContext.get()),PrefUtils.getTenantId(AppContext.get()));
                }
                sUrl = hackyUrl.build().toString();
            }
        }

        return sUrl;
    }

    /**
     * Returns a map holding the serial header only in serial mode, with Build.SERIAL as the value;
     * otherwise the map is empty.
     */
    private Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        if (PrefUtils.getEmbedSerialNumberInUrl(AppContext.get())) {
            headers.put(PrefUtils.getSerialNumberHttpHeaderName(AppContext.get()), Build.SERIAL);
        }
        return headers;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MainActivity) getActivity()).setExternalAppLaunchCallback(this);
    }

    @Override
    public void isExternalAppLaunched(boolean isExternalAppLaunched) {
        this.isExternalAppLaunched = isExternalAppLaunched;
    }

    /**
     * Runs the reachability test off the main thread and applies the result to the WebView on the
     * main thread. Only URLs starting with http, which includes https, are probed through
     * HttpUtils; any other scheme counts as loadable.
     */
    static class CheckUrl extends AsyncTask<Void, Void, Boolean> {
        private final String url;
        private final WebView webView;
        private final ScheduledExecutorService scheduledExecutorService;

        public CheckUrl(String url, WebView webView, ScheduledExecutorService scheduledExecutorService) {
            this.url = url;
            this.webView = webView;
            this.scheduledExecutorService = scheduledExecutorService;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if(url.startsWith("http"))
            {
                return HttpUtils.isLoadable(url);
            }
            else
            {
                return true;
            }
        }

        @Override
        protected void onPostExecute(Boolean isUrlLoadable) {
            if (isUrlLoadable) {
                // Success first shuts the executor down, ending the 10-second retries, and then
                // loads the real URL.
                scheduledExecutorService.shutdownNow();
                webView.loadUrl(url);
            } else {
                // Failure shows the error page; with auto reload, a later scheduled check can
                // replace it.
                webView.loadUrl(ERROR_HTML);
            }
        }
    }

    /**
     * Runnable given to the scheduler. Each run creates a new CheckUrl, because an AsyncTask
     * instance can be executed only once.
     */
    static class CallCheckUrl implements Runnable {
        private final String url;
        private final WebView webView;
        private final ScheduledExecutorService scheduledExecutorService;

        public CallCheckUrl(String url, WebView webView, ScheduledExecutorService scheduledExecutorService) {
            this.url = url;
            this.webView = webView;
            this.scheduledExecutorService = scheduledExecutorService;
        }

        @Override
        public void run() {
            CheckUrl check = new CheckUrl(url, webView, scheduledExecutorService);
            check.execute();
        }
    }
}
