/*
 * Checks a remote update server for newer builds of the runtime container or the kiosk agent, then
 * downloads and installs an APK. checkForUpdates fetches a per-channel JSON file, compares its
 * version with the installed or baseline version, and returns an UpdateCheckResult carrying the
 * download URL. updateApp hands that URL to DownloadManager and, when the matching download
 * succeeds, launches the package installer from the current activity. installAgent chains the two,
 * and every request sends the stored auth value as a Basic Authorization header.
 */
package quarono.android.kiosk.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.zafarkhaja.semver.Version;

import java.io.File;
import java.util.UUID;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.system.SystemUtils;
import quarono.android.kiosk.util.FileUtils;
import quarono.android.kiosk.util.PrefUtils;

public class AppUpdater {
    private static final Logger log = XLogger.INSTANCE;

    /**
     * Unknown JSON properties are ignored, so the server can add fields without breaking parsing
     * into UpdateInfo.
     */
    private static final ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final OkHttpClient client = new OkHttpClient();

    private final String updateUrl;
    private final String channel;
    private final String auth;

    public AppUpdater(String updateUrl, String channel, String auth){
        this.updateUrl = updateUrl;
        this.channel = channel;
        this.auth = auth;
    }

    /**
     * Reads the update site URL, channel and auth from preferences on each call, so preference
     * changes apply only to instances created afterwards.
     */
    public static AppUpdater getDefault(){
        return new AppUpdater(PrefUtils.getUpdateSiteUrl(AppContext.get()), PrefUtils.getUpdateSiteChannel(AppContext.get()), PrefUtils.getUpdateSiteBasicAuth(AppContext.get()));
    }

    public UpdateCheckResult checkForArcUpdates(){
        return checkForUpdates("android/AndroidRuntimeContainer/evmero");
    }

    public UpdateCheckResult checkForAgentUpdates(){
        return checkForUpdates("android/KioskAgent/evmero");
    }

    public UpdateCheckResult checkForUpdates(String appFolder){
        UpdateCheckResult result = new UpdateCheckResult();
        result.setChannel(this.channel);

        // Fixed baseline used whenever the installed agent version is not read, which is always
        // the case for the container folder and also when the agent package is absent.
        Version currentVersion = Version.valueOf("2.0.9-0");

        if(appFolder.contains("android/KioskAgent")){
            boolean isAgentInstalled = SystemUtils.isPackageInstalled(AppContext.get(), "quarono.kioskagent");
            if(isAgentInstalled) {
                try {
                    PackageManager manager = AppContext.get().getPackageManager();
                    PackageInfo info = manager.getPackageInfo("quarono.kioskagent", 0);
                    currentVersion = Version.valueOf(info.versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    log.log(this, Logger.Level.Error.INSTANCE, "Could not ascertain the Kiosk Agent package or version: ", e);
                    result.setUpdateAvailable(false);
                    result.setError(true);
                    result.setErrorDescription(e.getMessage());
                    return result;
                }
            }
        }

        result.setCurrentVersion(currentVersion.toString());


        // Plain concatenation, so updateUrl must end with a slash: updateUrl "U/", folder
        // "android/KioskAgent/evmero" and channel "stable" request
        // "U/android/KioskAgent/evmero/stable.json".
        Request request = new Request.Builder()
                .url(this.updateUrl+appFolder+"/"+ this.channel + ".json")
                .header("Authorization", "Basic " + auth)
                .build();

        // try-with-resources closes the response on every path, including the early return for a
        // non-2xx status.
        try (Response response = client.newCall(request).execute()) {

            if(!response.isSuccessful()){
                result.setError(true);
                result.setErrorDescription("Update Server could not be contacted code:"+response.code());
                return result;
            }

            final String string = response.body().string();
            UpdateInfo info = mapper.readValue(string, UpdateInfo.class);
            Version newVersion = Version.valueOf(info.getVersion());
            result.setLatestVersion(newVersion.toString());
            result.setUrl(info.getUrl());

            // Any difference, build metadata included, counts as an update, so an older server
            // version is flagged too: latest 2.0.8 against current 2.0.9-0 gives a nonzero result
            // and updateAvailable true.
            int comparisonResult = newVersion.compareWithBuildsTo(currentVersion);
            if (comparisonResult != 0) {
                result.setUpdateAvailable(true);
            }
        } catch (Exception e) {
            log.log(this, Logger.Level.Error.INSTANCE, "could not load/parse update file ", e);
            result.setUpdateAvailable(false);
            result.setError(true);
            result.setErrorDescription(e.getMessage());
            return result;
        }

        return result;
    }

    /**
     * Downloads the APK at urlString into the public Downloads folder and registers a one-shot
     * receiver on the current activity that installs it once the download finishes.
     */
    public void updateApp(String urlString) {
        String destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
        // Takes the first eight characters of a random UUID, for example "update-1a2b3c4d.apk", so
        // repeated updates do not collide.
        String fileName = "update" + "-" + UUID.randomUUID().toString().substring(0,8) + ".apk";
        destination += fileName;

        log.log(this , Logger.Level.Info.INSTANCE,"saving updates in [{}] " + destination, null);

        final Uri uri = Uri.parse("file://" + destination);

        File file = new File(destination);
        if (file.exists())
            file.delete();

        final DownloadManager.Request fileRequest = new DownloadManager.Request(Uri.parse(urlString));
        fileRequest.addRequestHeader("Authorization", "Basic " + auth);

        fileRequest.setDescription("download application update?");
        fileRequest.setTitle("application update available");

        fileRequest.setDestinationUri(uri);
        final DownloadManager manager = (DownloadManager) AppContext.get().getSystemService(Context.DOWNLOAD_SERVICE);

        // The returned id is what the receiver compares against, because DOWNLOAD_COMPLETE
        // broadcasts may arrive for other downloads.
        final long downloadId = manager.enqueue(fileRequest);

        BroadcastReceiver onComplete = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId)
                    return;
                // Unregistering before the status check means the receiver acts at most once for
                // this download, whether or not it succeeded.
                AppContext.get().currentActivity().unregisterReceiver(this);

                boolean success = false;
                Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId));
                if (cursor != null) {
                    // Success requires a row for the id with status STATUS_SUCCESSFUL; a failed or
                    // removed download ends here with no install.
                    if (cursor.moveToFirst())
                        success = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
                    cursor.close();
                }
                if (!success)
                    return;

                Intent install = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                // Uses the content URI and MIME type that DownloadManager reports rather than the
                // file path, with read permission granted so the installer can open it.
                install.setDataAndType(manager.getUriForDownloadedFile(downloadId), manager.getMimeTypeForDownloadedFile(downloadId));
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                AppContext.get().currentActivity().startActivity(install);
            }
        };

        AppContext.get().currentActivity().registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public String toString() {
        return "AppUpdater{" +
                "client=" + client +
                ", updateUrl='" + updateUrl + '\'' +
                ", channel='" + channel + '\'' +
                ", auth='" + auth + '\'' +
                '}';
    }

    /**
     * Jackson target for the update JSON; the keys "url", "version" and "filename" bind through
     * the setters, and checkForUpdates reads only url and version.
     */
    private static class UpdateInfo {
        private String filename;

        @Override
        public String toString() {
            return "UpdateInfo{" +
                    "url='" + url + '\'' +
                    ", version='" + version + '\'' +
                    '}';
        }

        private String url;

        private String version;

        public String getFilename() {
            return filename;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Writes an empty install_agent.flag file under the public kiosk_policy folder, then downloads
     * whatever URL the agent check returns, without looking at its updateAvailable or error flags.
     */
    public void installAgent() {
        final File agentTrigger = new File(Environment.getExternalStoragePublicDirectory("kiosk_policy"), "install_agent.flag");
        FileUtils.writeToFile(agentTrigger,"");
        UpdateCheckResult result = checkForAgentUpdates();
        String url = result.getUrl();
        updateApp(url);
    }
}
