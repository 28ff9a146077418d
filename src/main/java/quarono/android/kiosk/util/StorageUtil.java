/*
 * Builds a fresh list on each call. The primary external storage goes first if it is mounted, then
 * each line of /proc/mounts that passes the filters adds one removable volume, numbered in order.
 * A set of mount points already listed keeps a volume from appearing twice, and a read error
 * returns whatever was gathered so far.
 */
package quarono.android.kiosk.util;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.StringTokenizer;

import app.logging.LogcatPrinter;
import app.logging.level.ErrorLogCategory;

/**
 * The mounted storage volumes: the primary external storage first, then the removable volumes
 * listed in the kernel's mount table (vold or sda1 block devices).
 */
public final class StorageUtil {

    private StorageUtil() {
    }

    /** One storage volume. Numbers count the removable volumes from 1; -1 is built-in storage. */
    public static class StorageInfo {
        public final int number;
        public final String path;
        public final boolean readOnly;
        public final boolean removable;

        public StorageInfo(int number, String path, boolean readOnly, boolean removable) {
            this.number = number;
            this.path = path;
            this.readOnly = readOnly;
            this.removable = removable;
        }
    }

    public static List<StorageInfo> getStorageList() {
        List<StorageInfo> volumes = new ArrayList<>();
        HashSet<String> knownPaths = new HashSet<>();
        String primaryPath = Environment.getExternalStorageDirectory().getPath();
        boolean primaryRemovable = Environment.isExternalStorageRemovable();
        String state = Environment.getExternalStorageState();
        int number = 1;
        if (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            knownPaths.add(primaryPath);
            // Numbers run on from the primary: if it is removable it takes 1 and the first volume
            // from the mount table gets 2; otherwise it gets -1 and the table starts at 1.
            volumes.add(new StorageInfo(primaryRemovable ? number++ : -1, primaryPath,
                    Environment.MEDIA_MOUNTED_READ_ONLY.equals(state), primaryRemovable));
        }
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/mounts"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.contains("vfat") && !line.contains("/mnt")) {
                    continue;
                }
                StringTokenizer tokenizer = new StringTokenizer(line, " ");
                // The mount table fields are device, mount point, filesystem type and options; the
                // device is skipped here and the type further down.
                tokenizer.nextToken();
                String mountPoint = tokenizer.nextToken();
                if (knownPaths.contains(mountPoint)) {
                    continue;
                }
                tokenizer.nextToken();
                // Options are split at commas and matched whole, so ro counts but an option that
                // merely contains those letters does not.
                boolean readOnly = Arrays.asList(tokenizer.nextToken().split(",")).contains("ro");
                // Since && binds tighter than ||, a line is dropped when its device is neither
                // vold nor sda1, or when it mentions any of the listed system mounts or tmpfs.
                if (!line.contains("/dev/block/vold") && !line.contains("/dev/block/sda1")
                        || line.contains("/mnt/secure") || line.contains("/mnt/asec")
                        || line.contains("/mnt/obb") || line.contains("/dev/mapper")
                        || line.contains("tmpfs")) {
                    continue;
                }
                knownPaths.add(mountPoint);
                volumes.add(new StorageInfo(number++, mountPoint, readOnly, true));
            }
        } catch (IOException e) {
            LogcatPrinter.instance.log("StorageUtil", ErrorLogCategory.INSTANCE, "Error listing storage list", e);
        }
        return volumes;
    }
}
