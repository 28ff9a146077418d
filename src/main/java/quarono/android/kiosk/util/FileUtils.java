/*
 * Writes text to files and turns the top-level APK files of every storage volume that StorageUtil
 * reports into AppDetails entries, each carrying the file's name, its path and the platform's
 * default app icon.
 */
package quarono.android.kiosk.util;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.models.AppDetails;

/**
 * File helpers, including a scan of the storage volumes for APK files.
 */
public class FileUtils {
  private static final Logger log = XLogger.INSTANCE;

    /**
     * FileWriter without append truncates any existing content. An exception is only printed, so
     * callers cannot tell a failed write from a good one.
     */
    public static void writeToFile(File file, String content) {
      try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
        writer.write(content);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }



  public static List<AppDetails> findAndReturnApkFiles() {
    List<AppDetails> apks = new ArrayList<>();
    List<StorageUtil.StorageInfo> storageInfoList = StorageUtil.getStorageList();
    for (StorageUtil.StorageInfo storage : storageInfoList) {
      // Removable volumes are read through /storage instead of /mnt/media_rw.
      String path = storage.removable ? storage.path.replace("/mnt/media_rw", "/storage") : storage.path;
      // Recursion is off, so only files ending in apk that sit directly in the volume root are
      // listed.
      Iterator<File> it = org.apache.commons.io.FileUtils.iterateFiles(new File(path), new String[]{"apk"}, false);
      while (it.hasNext()) {
        File file = it.next();
        AppDetails appDetails = new AppDetails();
        appDetails.setName(file.getName());
        appDetails.setPath(file.getPath());
        appDetails.setIcon(AppContext.get().getDrawable(android.R.drawable.sym_def_app_icon));
        apks.add(appDetails);
      }
    }
    // The list is empty when no volume holds an APK.
    return apks;
  }
}
