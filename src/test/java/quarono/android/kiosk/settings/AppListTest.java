/*
 * Exercises AppListActivity in its two modes, which are picked by the extras of the starting
 * intent. One mode lists launchable apps and the other lists APK files on external storage. Each
 * test fills the shadow package manager or storage, builds the activity and lets the list fill. It
 * then finds a row by its text with positionOf, selects it by clicking the row's parent view, and
 * inspects the intent that the launch or delete button starts.
 */
package quarono.android.kiosk.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvishew.xlog.XLog;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.Constants;
import quarono.android.kiosk.R;

/** The app manager lists, launches and uninstalls apps, and installs APK files found on storage. */
@RunWith(RobolectricTestRunner.class)
public class AppListTest {

    @Before
    public void setUp() {
        // XLog is initialised before any activity is built, since this class has no other setup.
        XLog.init();
    }

    @Test
    public void appManagerListsLaunchesAndUninstallsApps() {
        // Registers a package labelled Player with one activity. The MAIN/LAUNCHER filter added
        // below gives that activity its launcher entry.
        ShadowPackageManager packages = shadowOf(AppContext.get().getPackageManager());
        PackageInfo player = new PackageInfo();
        player.packageName = "com.example.player";
        player.applicationInfo = new ApplicationInfo();
        player.applicationInfo.packageName = "com.example.player";
        player.applicationInfo.nonLocalizedLabel = "Player";
        packages.installPackage(player);
        ComponentName main = new ComponentName("com.example.player", "com.example.player.Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);

        // As the app manager's "launch apps" entry starts it: any extra means launch mode.
        Intent started = new Intent(AppContext.get(), AppListActivity.class).putExtra(Constants.EXTRAS_APP_MANAGER, true);

        // setup runs the lifecycle up to resume. The idle afterwards lets the list bind its rows
        // before positionOf reads them.
        AppListActivity activity = Robolectric.buildActivity(AppListActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.apps_list);
        idle();
        int position = positionOf(list, "Player");
        // Clicking the row's parent view selects the app, and the launch button acts on that
        // selection.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.parent).performClick();
        idle();
        activity.findViewById(R.id.launch_button).performClick();
        // The started intent points at a component inside the selected package.
        assertEquals("com.example.player", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());

        // A second activity instance starts the delete flow from a freshly loaded list, apart from
        // the launch above.
        activity = Robolectric.buildActivity(AppListActivity.class, started).setup().get();
        list = activity.findViewById(R.id.apps_list);
        idle();
        list.findViewHolderForAdapterPosition(positionOf(list, "Player"))
                .itemView.findViewById(R.id.parent).performClick();
        activity.findViewById(R.id.delete_button).performClick();
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // Uninstalling is requested through ACTION_DELETE with a package: URI naming the selected
        // package.
        assertEquals(Uri.parse("package:com.example.player"), uninstall.getData());
    }

    @Test
    public void installListShowsTheApkFilesOnStorage() throws Exception {
        // The mounted state makes external storage available for the activity's scan.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File storage = Environment.getExternalStorageDirectory();
        new File(storage, "apps").mkdirs();
        Files.write(new File(storage, "player.apk").toPath(), new byte[]{1});
        Files.write(new File(storage, "apps/agent.apk").toPath(), new byte[]{1});
        // Two APK files, one of them in a subfolder, plus a file that is not an APK and must stay
        // out of the list.
        Files.write(new File(storage, "notes.txt").toPath(), new byte[]{1});

        // As the app manager's "install apps" entry starts it: no extras means install mode.
        Intent started = new Intent(AppContext.get(), AppListActivity.class);

        AppListActivity activity = Robolectric.buildActivity(AppListActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.apps_list);
        idle();
        // Two rows: the .apk in the root and the one in apps/, with notes.txt left out.
        assertEquals(2, list.getAdapter().getItemCount());
        // Called only for its check, since positionOf throws when no row reads agent.apk.
        positionOf(list, "agent.apk");
        list.findViewHolderForAdapterPosition(positionOf(list, "player.apk")).itemView.findViewById(R.id.parent).performClick();
        idle();
        activity.findViewById(R.id.launch_button).performClick();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // ACTION_INSTALL_PACKAGE carries the selected file's path in its data URI.
        assertEquals(new File(storage, "player.apk").getPath(), install.getData().getPath());
    }

    /** The row whose name or label reads the text. */
    private static int positionOf(RecyclerView list, String text) {
        // Every row must be bound, because findViewHolderForAdapterPosition returns null for a row
        // that is not laid out, and that would throw here.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // A row matches on either its name text or its label text, so app labels and file
            // names share this lookup.
            if (text.equals(((TextView) row.itemView.findViewById(R.id.item_app_name)).getText().toString())
                    || text.equals(((TextView) row.itemView.findViewById(R.id.item_app_label)).getText().toString())) {
                return i;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
