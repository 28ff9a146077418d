/*
 * Checks an update site for a firmware entry matching this device model and, when its version
 * differs from the installed one, downloads it with the system DownloadManager. showDialog opens
 * in a "checking" state and runs checkForUpdates on an AsyncTask. When an update exists, it turns
 * the positive button from dismiss into an update action that uses the stored updateCheckResult.
 * updateFirmware picks a target path by model, enqueues the download, starts a thread that polls
 * progress into the bar, and registers a receiver that acts on completion. The dialog views kept
 * in fields are shared by these callbacks, so showDialog must have run before updateFirmware.
 */
package quarono.android.kiosk.settings;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.MapType;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import registration.RegistrationService;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.R;
import quarono.android.kiosk.eventing.events.main.FirmwareUpdateEvent;
import quarono.android.kiosk.update.UpdateCheckResult;
import quarono.android.kiosk.util.FirmwareUtils;

import quarono.android.kiosk.util.PrefUtils;
import quarono.android.kiosk.util.UIUtil;

public class UpdateFirmwareDialogPreference extends DialogPreference {

    /**
     * Target directory for one model: the external storage root plus a trailing slash, so that
     * "update.zip" can be appended directly.
     */
    private final String PATH_TO_FIRMWARE_POLLYWELL_X9 = Environment.getExternalStorageDirectory() +"/";
    private final String PATH_TO_FIRMWARE_GENIATECCH = "/mnt/sdcard/";
    /**
     * This path is appended to the update site URL by plain concatenation, so the stored site URL
     * has to end with a slash.
     */
    private static final String PATH_TO_FIRMWARE_JSON = "android/firmware/firmware.json";
    private static final Logger log = XLogger.INSTANCE;

    /**
     * Unknown JSON properties are ignored, so firmware entries may carry fields beyond version and
     * url without breaking parsing.
     */
    private static final ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * Set in onPostExecute and later read by the update button's listener, which is only installed
     * after this field has been assigned.
     */
    private UpdateCheckResult updateCheckResult;
    private ProgressBar progressUpdate;
    private TextView progressUpdateText;
    /**
     * Kept so that the download-complete receiver can dismiss the dialog long after showDialog has
     * returned.
     */
    private AlertDialog thisDialog;
    /**
     * Read by the receiver when the download finishes, to decide whether the dialog stays open.
     */
    private CheckBox rebootNowFlag;
    private final OkHttpClient client;

    public UpdateFirmwareDialogPreference(Context context) {
        super(context);
        client = new OkHttpClient();
    }

    public UpdateFirmwareDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        client = new OkHttpClient();
    }

    public UpdateFirmwareDialogPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        client = new OkHttpClient();
    }

    public UpdateFirmwareDialogPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        client = new OkHttpClient();
    }

    private View view;
    @Override
    protected View onCreateDialogView() {
        view = View.inflate(getContext(), R.layout.firmware_update_preference, null);
        return view;
    }

    @Override
    protected void showDialog(Bundle state) {
        super.showDialog(state);
        thisDialog = ((AlertDialog)getDialog());
        Button positive = thisDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negative = thisDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        // The negative button stays hidden until an update is found, and hidden again once a
        // download starts.
        negative.setVisibility(View.INVISIBLE);
        TextView mx = (TextView)getDialog().findViewById(R.id.firmware_update_status);
        progressUpdateText = (TextView)getDialog().findViewById(R.id.textProgress);
        mx.setText(getContext().getString(R.string.check_firmware_update_msg));
        positive.setText(getContext().getString(R.string.common_dismiss));
        // The first action of the positive button is plain dismissal; it is replaced by the update
        // listener only when an update is available.
        positive.setOnClickListener(v ->{
            thisDialog.dismiss();
        });
        rebootNowFlag = (CheckBox)getDialog().findViewById(R.id.reboot_now_flag);
        progressUpdate = (ProgressBar)getDialog().findViewById(R.id.progressStatus);
        rebootNowFlag.setText(getContext().getString(R.string.reboot_now_flag_msg));
        // The reboot checkbox is disabled and hidden until an update is found, and is then shown
        // unchecked.
        rebootNowFlag.setEnabled(false);
        rebootNowFlag.setVisibility(View.INVISIBLE);
        final View viewById = getDialog().findViewById(R.id.layoutProgress);
        viewById.setVisibility(View.INVISIBLE);
        // Starting an update makes the dialog non-cancelable and hides both buttons, so it cannot
        // be closed or started twice while the download runs; progress is shown instead.
        final View.OnClickListener listener = v -> {
            thisDialog.setCancelable(false);
            UIUtil.showToast(getContext(), getContext().getString(R.string.download_update_firmware_notice));
            mx.setText(getContext().getString(R.string.downloading_firmware_msg) + " " + updateCheckResult.getLatestVersion());
            positive.setVisibility(View.INVISIBLE);
            negative.setVisibility(View.INVISIBLE);
            viewById.setVisibility(View.VISIBLE);
            updateFirmware(updateCheckResult.getUrl());
        };

        // checkForUpdates does network I/O in doInBackground, and onPostExecute updates the views
        // on the UI thread.
        new AsyncTask<Void, Void, UpdateCheckResult>(){

            @Override
            protected UpdateCheckResult doInBackground(Void... voids) {
                return checkForUpdates();
            }

            @Override
            protected void onPostExecute(UpdateCheckResult updateCheckResult) {
                UpdateFirmwareDialogPreference.this.updateCheckResult = updateCheckResult;
                // Exactly one branch applies: an error, no update, or an update; only the last one
                // turns the positive button into "update".
                if(updateCheckResult.isError()){
                    mx.setText(UpdateFirmwareDialogPreference.this.getContext().getString(R.string.error_checking_firmware_msg));
                }
                else if(!updateCheckResult.isUpdateAvailable()){
                    mx.setText(UpdateFirmwareDialogPreference.this.getContext().getString(R.string.no_firmware_updates_msg));
                }
                else if(updateCheckResult.isUpdateAvailable()){
                    negative.setVisibility(View.VISIBLE);
                    positive.setOnClickListener(listener);
                    positive.setText(R.string.check_for_updates_update);
                    rebootNowFlag.setVisibility(View.VISIBLE);
                    rebootNowFlag.setEnabled(true);
                    rebootNowFlag.setChecked(false);
                    mx.setText(UpdateFirmwareDialogPreference.this.getContext().getString(R.string.found_different_firmware_msg) + " " + updateCheckResult.getLatestVersion());
                }
            }
        }.execute();
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
    }

    /**
     * Returns a result object and never throws. The current version is Build.VERSION.INCREMENTAL
     * on the model named here and Build.DISPLAY elsewhere. The site's JSON is a map from model
     * name to version and URL. The stored basic-auth preference goes into the header verbatim.
     */
    public UpdateCheckResult checkForUpdates() {
        UpdateCheckResult updateCheckResult = new UpdateCheckResult();
        updateCheckResult.setCurrentVersion(Build.MODEL.equalsIgnoreCase("X9-LX") ? Build.VERSION.INCREMENTAL : Build.DISPLAY);
        String updateSiteUrl = PrefUtils.getUpdateSiteUrl(getContext());
        String updateSiteBasicAuth = PrefUtils.getUpdateSiteBasicAuth(getContext());
        Request request = new Request.Builder()
                .url(updateSiteUrl + PATH_TO_FIRMWARE_JSON)
                .header("Authorization", "Basic " + updateSiteBasicAuth)
                .build();

        // try-with-resources closes the response, and any failure in the call, the read or the
        // parse ends up in the catch as an error result.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                updateCheckResult.setError(true);
                updateCheckResult.setErrorDescription("Update Server could not be contacted code: " + response.code());
            }
            else{
                MapType mapTyp = mapper.getTypeFactory().constructMapType(HashMap.class, String.class, FirmwareInfo.class);
                Map<String, FirmwareInfo> infos = mapper.readValue(response.body().string(), mapTyp);
                FirmwareInfo current = infos.get(Build.MODEL);
                updateCheckResult.setLatestVersion(current.getVersion());
                updateCheckResult.setUrl(current.getUrl());
                // An update counts as available for any difference, older or newer: with the
                // model's comparator, current "1.2" against latest "1.3" compares non-zero, while
                // equal versions compare 0.
                if(FirmwareUtils.getFirmwareModelVersionComparator(Build.MODEL).compare(updateCheckResult.getCurrentVersion(), updateCheckResult.getLatestVersion()) != 0){
                    updateCheckResult.setUpdateAvailable(true);
                }
            }
        } catch (Exception e) {
            log.log(this, Logger.Level.Error.INSTANCE, "could not load/parse update file ", e);
            // On any exception the result is marked as an error with no update, and the exception
            // message becomes the description.
            updateCheckResult.setUpdateAvailable(false);
            updateCheckResult.setError(true);
            updateCheckResult.setErrorDescription(e.getMessage());
        }

        return updateCheckResult;
    }

    /**
     * Chooses an update.zip path by model, and returns without enqueuing anything for models other
     * than the two named here. It then downloads to that path, reports progress from a polling
     * thread, and handles completion in a one-time broadcast receiver.
     */
    public void updateFirmware(String downloadUrl){
        String firmwarePath = null;
        if(Build.MODEL.equalsIgnoreCase("X9-LX")){
            firmwarePath = PATH_TO_FIRMWARE_POLLYWELL_X9 + "update.zip";

        } else{
            if(Build.MODEL.equalsIgnoreCase("Quad-Core Enjoy TV Box")){
                firmwarePath = PATH_TO_FIRMWARE_GENIATECCH + "update.zip";
            }
        }
        if(firmwarePath == null){
            return;
        }
        log.log(this, Logger.Level.Info.INSTANCE, "saving updates in [{}]" + firmwarePath, null);

        Uri uri = Uri.parse("file://" +firmwarePath);
        File file = new File(firmwarePath);
        // A file left at the path by an earlier download is deleted before the new download writes
        // to that path.
        if(file.exists()){
            file.delete();
        }
        DownloadManager.Request r = new DownloadManager.Request(Uri.parse(downloadUrl));
        // The same basic-auth value used for the version check is sent with the firmware download.
        r.addRequestHeader("Authorization", "Basic " + PrefUtils.getUpdateSiteBasicAuth(getContext()));
        r.setDescription("Download firmware update file");
        r.setTitle("Firmware update file available");
        r.setDestinationUri(uri);
        final DownloadManager manager = (DownloadManager) AppContext.get().getSystemService(Context.DOWNLOAD_SERVICE);
        // The id returned by enqueue links the polling thread and the receiver to this one
        // download.
        final long downloadId = manager.enqueue(r);
        // Polls the download's row until its status is SUCCESSFUL or FAILED, or until the row no
        // longer exists. The pass that sees a final status still publishes its percentage before
        // the loop ends.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean downloading = true;
                while (downloading) {
                    DownloadManager.Query q = new DownloadManager.Query();
                    q.setFilterById(downloadId);
                    Cursor cursor = manager.query(q);
                    if (!cursor.moveToFirst()) {
                        cursor.close();
                        break;
                    }
                    int progress = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int length = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    cursor.close();
                    if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                        downloading = false;
                    }
                    // The 100L makes the multiplication long so large byte counts do not overflow
                    // int; for example, 50,000,000 of 200,000,000 bytes gives 25.
                    final int downloadPercent = (int) ((progress * 100L) / length);
                    // View updates go through runOnUiThread, because this polling thread may not
                    // touch views directly.
                    AppContext.get().currentActivity().runOnUiThread(()->{
                        progressUpdate.setProgress(downloadPercent);
                        progressUpdateText.setText("" + downloadPercent + " %");
                    });
                }
            }
        }).start();

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // ACTION_DOWNLOAD_COMPLETE is sent for every download, so only the id returned by
                // enqueue is acted on.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

                if (downloadId == id) {
                    // The receiver unregisters itself on its first match, so completion is handled
                    // once.
                    AppContext.get().currentActivity().unregisterReceiver(this);
                    DownloadManager.Query q = new DownloadManager.Query();
                    q.setFilterById(downloadId);
                    Cursor c = manager.query(q);
                    // ok is true only when the row exists and its status is SUCCESSFUL, so a
                    // failed or removed download counts as not ok.
                    boolean ok = c != null && c.moveToFirst()
                            && c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
                    if (c != null) {
                        c.close();
                    }
                    boolean rebootIt = rebootNowFlag.isChecked();
                    // The dialog stays open only when the download succeeded and a reboot was
                    // requested; in every other case it is dismissed here.
                    if(!rebootIt || !ok){
                        // Dismissing can throw BadTokenException when the dialog's window is
                        // already gone; that exception is caught and printed.
                        try {
                            thisDialog.dismiss();
                        }
                        catch (WindowManager.BadTokenException badTokenException){
                            badTokenException.printStackTrace();
                        }
                    }
                    if(!ok){
                        return;
                    }
                    // The event carries the reboot choice, and it is posted only when some
                    // subscriber is registered for FirmwareUpdateEvent.
                    if(EventBus.getDefault().hasSubscriberForEvent(FirmwareUpdateEvent.class)){
                        EventBus.getDefault().post(new FirmwareUpdateEvent(rebootIt));
                    }
                    else{
                        // no subscriber: mark the firmware file as available and make sure the agent link runs
                        PrefUtils.setFirmwareFileAvailable(AppContext.get(), true);
                        if(!((RegistrationService) AppContext.get().agent.service).bound){
                            ((RegistrationService) AppContext.get().agent.service).connect();
                        }
                    }
                }
            }
        };
        AppContext.get().currentActivity().registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Jackson bean for one model's firmware entry; it is filled through the no-arg constructor and
     * the setters, with version and url as the only mapped properties.
     */
    static class FirmwareInfo {
        private String version;
        private String url;
        @Override
        public String toString() {
            return "FirmwareInfo{" +
                    "version='" + version + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

}
