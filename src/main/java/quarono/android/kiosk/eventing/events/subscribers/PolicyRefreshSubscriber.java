/*
 * Applies a kiosk policy read from a JSON file in the public external storage directory
 * "kiosk_policy" to stored preferences and device settings. On a refresh event, handled on the
 * main thread, the file is parsed by a shared Jackson mapper that ignores unknown fields. Its
 * web-app, media-player and device sections are then copied into PrefUtils, and a ReloadWebView
 * event is posted. A delete event removes the same file on a background thread. Private helpers
 * can also check and install app updates over HTTP and adjust volume, orientation and brightness.
 */
package quarono.android.kiosk.eventing.events.subscribers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.ApplicationMode;
import quarono.android.kiosk.R;
import quarono.android.kiosk.eventing.events.main.PolicyFileDeleteEvent;
import quarono.android.kiosk.eventing.events.main.PolicyRefreshEvent;
import quarono.android.kiosk.eventing.events.webview.ReloadWebView;
import quarono.android.kiosk.models.policy.Application;
import quarono.android.kiosk.models.policy.Device;
import quarono.android.kiosk.models.policy.Policy;
import quarono.android.kiosk.models.policy.UpdatePolicy;
import quarono.android.kiosk.update.AppUpdater;
import quarono.android.kiosk.update.UpdateCheckResult;
import quarono.android.kiosk.util.PrefUtils;
import quarono.android.kiosk.util.ScreenUtil;

public class PolicyRefreshSubscriber {

    public final static String DEFAULT_POLICY_LOCATION_DIR = "kiosk_policy";

    public static final String DEFAULT_POLICY_FILENAME = "policy.json";

    private static final Logger log = XLogger.INSTANCE;

    /**
     * The shared mapper is set to ignore unknown fields, so extra properties in the policy or
     * update JSON do not make parsing fail.
     */
    private static final ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private static final EventBus eventBus = EventBus.getDefault();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePolicyRefresh(PolicyRefreshEvent event) {

        // Loading and applying are split: a missing or unreadable file yields an absent value,
        // which leaves all preferences unchanged.
        Optional<Policy> policy = loadPolicy();

        reloadPreferences(policy, event.getContext());

    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void deletePolicyFile(PolicyFileDeleteEvent event) {

        final File storageDir = Environment.getExternalStoragePublicDirectory(DEFAULT_POLICY_LOCATION_DIR);

        final File policyFile = new File(storageDir, DEFAULT_POLICY_FILENAME);

        policyFile.delete();
    }

    private Optional<Policy> loadPolicy() {

        final File storageDirectory = Environment.getExternalStoragePublicDirectory(DEFAULT_POLICY_LOCATION_DIR);

        File policyFile = new File(storageDirectory, DEFAULT_POLICY_FILENAME);

        // Any exception while reading, from I/O or JSON mapping, is logged and turned into an
        // absent result rather than thrown to the subscriber.
        try {
            if(!policyFile.exists()) {
                log.log(this, Logger.Level.Debug.INSTANCE, "Policy file not found {}"+policyFile, null);
                return Optional.absent();
            }

            Policy policy = mapper.readValue(policyFile, Policy.class);
            log.log(this, Logger.Level.Debug.INSTANCE, "Policy file read into the following object {}"+policy, null);
            return Optional.of(policy);
        } catch (Exception e) {
            log.log(this, Logger.Level.Error.INSTANCE, "Error reading policy file", e);
            return Optional.absent();
        }
    }

    private void reloadPreferences(Optional<Policy> policy, Context context) {

        if(policy.isPresent()) {
            Policy p = policy.get();

            // Every section, including media player and device, is applied only when the web-app
            // section is present. With no web-app section, nothing is written and the web view is
            // not reloaded.
            if (p.getWebApp() != null) {
                PrefUtils.setEmbedSerialNumberInUrl(context, p.getWebApp().isEmbedSerialNumberInURL());

                if (p.getWebApp().getSerialNumberURLParameterName() != null) {
                    PrefUtils.setSerialNumberUrlParameterName(context, p.getWebApp().getSerialNumberURLParameterName());
                }

                if (p.getWebApp().getSerialNumberHTTPHeaderName() != null) {
                    PrefUtils.setSerialNumberHttpHeaderName(context, p.getWebApp().getSerialNumberHTTPHeaderName());
                }

                // The startup URL and the web-app URL are both set from the same built value.
                PrefUtils.setStartupUrl(context, PrefUtils.createStartUpUrl(p.getWebApp().getStartupUrl(),true));
                PrefUtils.setWebAppUrl(context, PrefUtils.createStartUpUrl(p.getWebApp().getStartupUrl(),true));

                if(p.getMediaPlayer() != null) {

                    if(p.getMediaPlayer().getAudioCodecBitrateLimit() > 0) {
                        PrefUtils.setAudioCodecBitrateLimit(context,p.getMediaPlayer().getAudioCodecBitrateLimit());
                    }

                    // Audio device values are 1-based indexes into the resource arrays. For
                    // example, 2 with three entries selects entries[1]. Zero or negative values
                    // and values above the array length leave the preference unchanged.
                    if(p.getMediaPlayer().getAudioInputDevice() > 0) {

                        final String[] entries  = context.getResources().getStringArray(R.array.audioInputListValues);

                        if(p.getMediaPlayer().getAudioInputDevice() <= entries.length) {
                            PrefUtils.setAudioInput(context, entries[p.getMediaPlayer().getAudioInputDevice()-1]);
                        }
                    }

                    if(p.getMediaPlayer().getAudioOutputDevice() > 0) {

                        final String[] entries  = context.getResources().getStringArray(R.array.audioOutputListValues);

                        if(p.getMediaPlayer().getAudioOutputDevice() <= entries.length) {
                            PrefUtils.setAudioOutput(context, entries[p.getMediaPlayer().getAudioOutputDevice()-1]);
                        }
                    }

                    if(p.getMediaPlayer().getAudioInputDriver() != null) {
                        PrefUtils.setPreferredAudioInputDriverSelection(context, p.getMediaPlayer().getAudioInputDriver());
                    }
                }
                log.log(this, Logger.Level.Debug.INSTANCE, "WebApp preferences have been updated",null);

                // device config

                Device device = p.getDevice();

                if(device!=null) {
                    // Device settings, including the managed mode and the volume, are applied only
                    // when requiresMaintenanceCode is present. An empty maintenance code keeps the
                    // stored code.
                    if(device.getRequiresMaintenanceCode() != null) {

                        if(!TextUtils.isEmpty(device.getMaintenanceCode())) {
                            PrefUtils.setMaintenanceCode(context, device.getMaintenanceCode());
                        }

                        PrefUtils.setApplicationMode(context, ApplicationMode.managed);

                        String requiresMaintenanceCode = device.getRequiresMaintenanceCode();
                        // Boolean.valueOf gives true only for "true", ignoring case. Any other
                        // text turns the requirement off.
                        PrefUtils.setRequiresMaintenanceCode(context, requiresMaintenanceCode != null ? Boolean.valueOf(requiresMaintenanceCode) : true);

                        try {
                            // The audio level must be a decimal integer string. A null or
                            // non-numeric value makes parseInt throw a NumberFormatException,
                            // which is logged, and the volume is left as it was.
                            adjustSystemAudio(Integer.parseInt(device.getAudioLevel()), context);
                        } catch (NumberFormatException e) {
                            log.log(this, Logger.Level.Error.INSTANCE, "Invalid audio level in policy", e);
                        }
                    }
                }
                log.log(this, Logger.Level.Debug.INSTANCE, "MediaPlayer preferences have been updated",null);

                // The web view reload comes last, so it sees the URLs and preferences written
                // above.
                eventBus.post(new ReloadWebView());
            }
        } else {

            log.log(this, Logger.Level.Debug.INSTANCE, "Preferences will not get reloaded since Policy is null",null);
        }
    }

    /**
     * Checks each application in the update policy against this app's own versionName and starts
     * updates from the repository URL.
     */
    private void updateApps(final UpdatePolicy updatePolicy) {
        final AppUpdater arcUpdater = new AppUpdater( PrefUtils.getUpdateSiteUrl(AppContext.get()),
                PrefUtils.getUpdateSiteChannel(AppContext.get()),
                PrefUtils.getUpdateSiteBasicAuth(AppContext.get()));
        for (final Application app : updatePolicy.getApplications()) {

            try {
                PackageInfo pInfo = AppContext.get().getPackageManager().getPackageInfo(AppContext.get().getPackageName(), 0);
                String version = pInfo.versionName;


                // A version match returns from the whole method, not just this iteration, so any
                // later applications in the list are not checked.
                if (version.equalsIgnoreCase(app.getVersion())) {
                    return;
                }

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }


            if (app.isAutoUpdate() && (app.getVersion().isEmpty() == false)) {
                // With a fixed version, the package path is built as
                // repository/appName/manufacturer/version and passed to the updater directly.
                String path = updatePolicy.getApplicationRepositoryURL() + "/" + app.getAppName() + "/" + app.getManufacturer() + "/" + app.getVersion();
                arcUpdater.updateApp(path);
            }else if (app.isAutoUpdate() && app.getVersion().isEmpty()) {
                // no version specified, so look up the channel's current one
                AsyncTask<Void, Void, UpdateCheckResult> VersionCheckResultAsyncTask = new AsyncTask<Void, Void, UpdateCheckResult>() {
                    @Override
                    protected UpdateCheckResult doInBackground(Void... arg0) {
                        String path = updatePolicy.getApplicationRepositoryURL() + "/" + app.getAppName() + "/" + app.getManufacturer() + "/" + app.getChannel()+ ".json";
                        return getVersionCheckResult(path);
                    }

                    @Override
                    protected void onPostExecute(UpdateCheckResult result) {
                        if (!result.isError() && (result.getUrl() != null)) {
                            arcUpdater.updateApp(result.getUrl());
                        }
                    }
                };
                VersionCheckResultAsyncTask.execute();
            }
        }
    }

    /**
     * Performs a blocking HTTP GET with a Basic Authorization header built from the stored
     * update-site credentials. A non-2xx response sets the error flag and the status message. A
     * success replaces the result with the parsed JSON. Any exception marks the current result as
     * failed and logs it.
     */
    private UpdateCheckResult getVersionCheckResult(String url) {

        String basicauth = PrefUtils.getUpdateSiteBasicAuth(AppContext.get());
        UpdateCheckResult retVal = new UpdateCheckResult();
        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder()
                .url(url)
                .header("Authorization", "Basic "+basicauth)
                .build();
        // try-with-resources closes the response, and with it the body, on every path.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                retVal.setError(true);
                retVal.setErrorDescription(response.message());
            } else {
                retVal = mapper.readValue(response.body().string(), UpdateCheckResult.class);
            }

        } catch (Exception e) {
            retVal.setError(true);
            retVal.setErrorDescription(e.getLocalizedMessage());
            log.log(this, Logger.Level.Error.INSTANCE, "could not load/parse update file ", e);
        }
        return retVal;
    }

    private void adjustSystemAudio(int percent, Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // The percentage is scaled to the music stream's range using integer division. For
        // example, 50 percent of a maximum of 15 gives 750 / 100 = 7. FLAG_SHOW_UI shows the
        // system volume panel.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,(percent * maxVolume / 100), AudioManager.FLAG_SHOW_UI);
    }

    private void setOrientation(String orientation, Context context) {
        // Only "portrait", ignoring case, selects vertical. Any other value, including null,
        // selects horizontal.
        if ("portrait".equalsIgnoreCase(orientation)) {

            ScreenUtil.rotateScreen("vertical");
        } else {

            ScreenUtil.rotateScreen("horizontal");
        }
    }

    private void setScreenBrightness(Context context, int brightness) {
        // Writes the system brightness directly. Android allows writes to Settings.System only
        // when the app has been granted permission to modify system settings.
        Settings.System.putInt(
                context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS,
                brightness);
    }
}
