/*
 * Settings screen with two modes, and each mode check reads whether the launching intent carries
 * any extras. With extras, it lists every launcher activity so the user can launch or uninstall
 * one. Without extras, it scans mounted storage volumes for .apk files so the user can install
 * one. The chosen row reaches onSelectListItem as an AppDetails event over EventBus, and only
 * between onStart and onStop, when the activity is registered. onButtonClick acts on that
 * selection according to the same extras test.
 */
package quarono.android.kiosk.settings;

import quarono.android.kiosk.util.StorageUtil.StorageInfo;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.SuffixFileFilter;
import org.apache.commons.io.filefilter.TrueFileFilter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.logging.level.ErrorLogCategory;

import androidx.core.content.ContextCompat;

import quarono.android.kiosk.adapter.AppsListAdapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Collection;
import java.util.StringTokenizer;

import org.greenrobot.eventbus.ThreadMode;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.R;
import quarono.android.kiosk.models.AppDetails;

import app.logging.LogcatPrinter;

public class AppListActivity extends Activity {
    /**
     * Rows handed to AppsListAdapter. onCreate replaces the list in either mode before the adapter
     * is built.
     */
    public ArrayList apps = new ArrayList<>();
    /**
     * Stays null until an item selection event arrives, and onButtonClick shows a toast instead of
     * acting while it is null.
     */
    public AppDetails selectedApp;

    public float screenHeightDp;

    public PackageManager packageManager;
    public RecyclerView appList;
    public LinearLayout detailsLayout;
    public TextView emptyView;
    public TextView deleteButton;
    public TextView launchButton;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectListItem(AppDetails selected) {
        this.selectedApp = selected;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_list);
        this.launchButton = findViewById(R.id.launch_button);
        this.deleteButton = findViewById(R.id.delete_button);
        this.appList = findViewById(R.id.apps_list);
        // Orientation 1 is vertical, not reversed.
        this.appList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.detailsLayout = findViewById(R.id.apps_list_details);
        this.emptyView = findViewById(R.id.empty_view);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Height in dp, for example 1920 px at density 3.0 gives 640 dp. It is compared against
        // the estimated list height further down.
        this.screenHeightDp = metrics.heightPixels / metrics.density;

        // Launch/uninstall mode, the only mode that shows the details layout. Install mode leaves
        // the delete button's text as the layout defines it.
        if (getIntent().getExtras() != null) {
            setTitle(getString(R.string.settings_activity_delete_title));
            this.deleteButton.setText(getString(R.string.settings_button_delete));
            this.launchButton.setText(getString(R.string.settings_button_launch));
            this.detailsLayout.setVisibility(View.VISIBLE);
        }
        else {
            setTitle(getString(R.string.settings_activity_install_title));
            this.launchButton.setText(getString(R.string.settings_button_install));
        }
        if (getIntent().getExtras() != null) {
            this.packageManager = getPackageManager();
            this.apps = new ArrayList();
            Intent mainIntent = new Intent("android.intent.action.MAIN", null);
            mainIntent.addCategory("android.intent.category.LAUNCHER");
            // Adds one AppDetails per resolved launcher activity, so a package with several
            // launcher activities produces several rows.
            Iterator iterator = packageManager.queryIntentActivities(mainIntent, 0)
                    .iterator();
            while (iterator.hasNext()) {
                ResolveInfo resInfo = (ResolveInfo)iterator.next();
                AppDetails details = new AppDetails();
                details.setLabel(resInfo.loadLabel(packageManager).toString());
                details.setPackageName(resInfo.activityInfo.packageName);
                details.setIcon(resInfo.activityInfo.loadIcon(packageManager));

                apps.add(details);
            }
        }
        else {
            // APK install
            ArrayList apks = new ArrayList();
            ErrorLogCategory logLevel = ErrorLogCategory.ERROR;
            LogcatPrinter logger = LogcatPrinter.INSTANCE;

            // Collect the mounted storage volumes, starting with the primary external storage
            ArrayList<StorageInfo> volumes = new ArrayList<>();
            String primaryPath = Environment.getExternalStorageDirectory().getPath();
            boolean primaryRemovable = Environment.isExternalStorageRemovable();
            String storageState = Environment.getExternalStorageState();
            // "mounted" and "mounted_ro" are the two readable states. The primary volume is listed
            // only in those states, and primaryReadOnly is true only for "mounted_ro".
            boolean primaryMounted = storageState.equals("mounted") || storageState.equals("mounted_ro");
            boolean primaryReadOnly = Environment.getExternalStorageState().equals("mounted_ro");
            HashSet<String> knownPaths = new HashSet<>();
            int nextNumber;
            // Volume numbers: a removable primary gets 1 and the scan continues from 2. A
            // non-removable primary gets -1 and the scan starts at 1. With no mounted primary, the
            // scan also starts at 1.
            if (primaryMounted) {
                knownPaths.add(primaryPath);
                int primaryNumber;
                if (primaryRemovable) {
                    primaryNumber = 1;
                    nextNumber = 2;
                }
                else {
                    nextNumber = 1;
                    primaryNumber = -1;
                }
                volumes.add(0, new StorageInfo(primaryNumber, primaryPath, primaryReadOnly, primaryRemovable));
            }
            else {
                nextNumber = 1;
            }

            // Further removable volumes are read from the kernel's mount table
            BufferedReader reader = null;
            try {
                // Each mount line reads "device mountPoint fsType options ...". The tokenizer
                // skips the device, takes the mount point, skips the type and splits the options
                // on commas.
                reader = new BufferedReader(new FileReader("/proc/mounts"));
                int number = nextNumber;
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines with neither "vfat" nor "/mnt" are dropped before tokenizing. A mount
                    // point already in knownPaths is skipped, so the primary volume and duplicate
                    // lines add nothing.
                    if (!line.contains("vfat") && !line.contains("/mnt")) {
                        continue;
                    }
                    StringTokenizer tokenizer = new StringTokenizer(line, " ");
                    tokenizer.nextToken();
                    String mountPoint = tokenizer.nextToken();
                    if (knownPaths.contains(mountPoint)) {
                        continue;
                    }
                    tokenizer.nextToken();
                    boolean readOnly = Arrays.asList(tokenizer.nextToken().split(",")).contains("ro");
                    // A line survives only if it names a /dev/block/vold or /dev/block/sda1 device
                    // and contains none of the excluded markers. For example,
                    // "/dev/block/vold/public /mnt/media_rw/ext vfat ro,relatime 0 0" is kept as
                    // removable, read-only, with the next number.
                    if (!line.contains("/dev/block/vold") && !line.contains("/dev/block/sda1")
                            || line.contains("/mnt/secure") || line.contains("/mnt/asec")
                            || line.contains("/mnt/obb") || line.contains("/dev/mapper")
                            || line.contains("tmpfs")) {
                        continue;
                    }
                    knownPaths.add(mountPoint);
                    volumes.add(new StorageInfo(number, mountPoint, readOnly, true));
                    number++;
                }
            }
            catch (IOException e) {
                // A read failure is logged, and the volumes collected up to that point are still
                // scanned.
                logger.log("StorageUtil", logLevel, "Error listing storage list", e);
            }
            finally {
                if (reader != null) {
                    try {
                        reader.close();
                    }
                    catch (IOException e) {
                        logger.log("StorageUtil", logLevel, "Error listing storage list", e);
                    }
                }
            }

            for (StorageInfo volume : volumes) {
                String volumePath = volume.path;
                // Removable paths under /mnt/media_rw are rewritten to /storage before scanning.
                // For example, /mnt/media_rw/ext becomes /storage/ext, and this applies to a
                // removable primary too.
                if (volume.removable) {
                    volumePath = volumePath.replace("/mnt/media_rw", "/storage");
                }
                File directory = new File(volumePath);
                String[] suffixes = new String[1];
                String[] extensions = { "apk" };
                suffixes[0] = "." + extensions[0];
                // SuffixFileFilter matches case-sensitively by default, so only names ending
                // exactly in ".apk" are listed.
                SuffixFileFilter apkFilter = new SuffixFileFilter(suffixes);
                // A volume path that is not a directory is skipped.
                if (!directory.isDirectory()) {
                    continue;
                }
                // Every subdirectory is searched.
                Collection<File> files = FileUtils.listFiles(directory, apkFilter, TrueFileFilter.INSTANCE);

                Iterator fileIterator = files.iterator();

                while (fileIterator.hasNext()) {
                    File apkFile = (File)fileIterator.next();

                    AppDetails details = new AppDetails();
                    // The APK is not parsed, so the file name (for example "app.apk") serves as
                    // the package name and is the name the list shows. The path is kept for the
                    // install intent.
                    details.setPackageName(apkFile.getName());
                    details.setName(apkFile.getName());
                    details.setPath(apkFile.getPath());
                    // Every entry gets the same system default app icon.
                    details.setIcon(ContextCompat.getDrawable(AppContext.instance, android.R.drawable.sym_def_app_icon));
                    apks.add(details);
                }
            }
            this.apps = apks;
            // With no APK found, the list is hidden and the empty view is shown. The adapter is
            // still attached below with an empty list.
            if (apks.size() == 0) {
                this.appList.setVisibility(View.GONE);
                this.emptyView.setVisibility(View.VISIBLE);
            }
        }
        // Estimates 60 dp per row plus 60 dp for the rest of the screen. For example, on a 640 dp
        // screen 10 rows give 660 and trigger the change, while 9 rows give 600 and keep the XML
        // layout.
        if (this.apps.size() * 60 + 60 >= this.screenHeightDp) {
            LinearLayout actionsLayout = findViewById(R.id.action_button_layout);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The action buttons are pinned to the
            // bottom, and rule 2 (ABOVE) places the list over them so that the buttons stay
            // visible.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            actionsLayout.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(-1, -2);
            layoutParams1.addRule(2, R.id.action_button_layout);
            this.appList.setLayoutParams(layoutParams1);
        }
        AppsListAdapter appAdapter = new AppsListAdapter(this, this.apps);
        this.appList.setAdapter(appAdapter);
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        // Registration starts delivery to onSelectListItem. It is paired with unregister in
        // onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    
    public void onButtonClick(View view)
    {
        switch (view.getId())
        {
            case R.id.button_close:
            {
                finish();
                break;
            }

            case R.id.launch_button:
            {
                // finish() only schedules closing, so the startActivity that follows still runs.
                // In install mode the selected file's path becomes a file Uri for the
                // INSTALL_PACKAGE intent.
                if (this.getIntent().getExtras() == null && this.selectedApp != null) {
                    finish();
                    Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
                    intent.setData(Uri.fromFile(new File(this.selectedApp.getPath())));
                    startActivity(intent);
                }
                else if (this.getIntent().getExtras() != null && this.selectedApp != null) {
                    finish();
                    // Launch mode asks the package manager for the package's launch intent.
                    startActivity(this.packageManager.getLaunchIntentForPackage(this.selectedApp.getPackageName()));
                }
                else {
                    Toast.makeText(this, this.getString(R.string.message_please_select_an_item), Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case R.id.delete_button:
            {
                // In install mode this button only closes the screen, even when nothing is
                // selected.
                if (this.getIntent().getExtras() == null) {
                    finish();
                }
                else if (this.getIntent().getExtras() != null && this.selectedApp != null) {
                    finish();
                    // Opens the system uninstall screen for a URI such as
                    // "package:com.example.app".
                    startActivity(new Intent("android.intent.action.DELETE", Uri.parse("package:" + this.selectedApp.getPackageName())));
                }
                else {
                    Toast.makeText(this, this.getString(R.string.message_please_select_an_item), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
