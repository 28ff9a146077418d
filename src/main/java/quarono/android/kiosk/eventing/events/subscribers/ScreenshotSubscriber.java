/*
 * Captures the current activity's window to a PNG on external storage when a TakeScreenshotEvent
 * arrives, then sends the file path and content type through the Messenger. The handler runs on a
 * background thread and hands the view capture to the UI thread through a FutureTask, blocking
 * until the bitmap is ready. Capture errors are only logged, and the notification is still sent
 * afterward.
 */
package quarono.android.kiosk.eventing.events.subscribers;

import com.google.common.base.Optional;
import com.google.common.net.MediaType;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.logging.level.ErrorLogCategory;
import app.logging.Logger;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.eventing.events.main.TakeScreenshotEvent;

import app.logging.LogcatPrinter;

public class ScreenshotSubscriber {
   private final Messenger messenger;
   private static final Logger log = LogcatPrinter.INSTANCE;
   private static final int AGENT_RECEIVER_SCREENSHOT_WHAT = 2;
   private static final String CONTENT_TYPE_KEY = "quarono.takescreenshot.contentType";
   private static final String DEFAULT_DIRECTORY = "KioskScreenshots";
   private static final String DEFAULT_FILENAME = "screenshot";
   private static final String FILE_KEY = "quarono.takescreenshot.filename";

   public ScreenshotSubscriber(Messenger messenger) {
      super();
      this.messenger = messenger;
   }

   @Subscribe(
      threadMode = ThreadMode.BACKGROUND
   )
   public void takeScreenshot(TakeScreenshotEvent info) {
      File screenshotFile = null;

      Optional screenshotFileOptional;
      try {
         // Public storage directory "KioskScreenshots"; mkdirs result is not checked, so a failed
         // creation surfaces later as an exception from FileOutputStream.
         File directory = Environment.getExternalStoragePublicDirectory("KioskScreenshots");
         if (!directory.exists()) {
            directory.mkdirs();
         }

         // Fixed name, so each capture overwrites the previous file. The path is set before the
         // activity check, so it is reported even when no activity is current and nothing is
         // written.
         screenshotFile = new File(directory, "screenshot.png");
         // Read once into a local so the capture and runOnUiThread use the same activity even if
         // AppContext changes meanwhile.
         final Activity localCurrentActivity = AppContext.instance.currentActivity;
         if (localCurrentActivity != null) {
            FutureTask<Bitmap> capture = new FutureTask<Bitmap>(new Callable<Bitmap>() {
               @Override
               public Bitmap call() {
                  View v = localCurrentActivity.getWindow().getDecorView().getRootView();
                  v.setDrawingCacheEnabled(true);
                  // The drawing cache bitmap is copied before the cache is disabled, because
                  // disabling it can release the cached bitmap.
                  Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
                  v.setDrawingCacheEnabled(false);
                  return b;
               }
            });
            localCurrentActivity.runOnUiThread(capture);
            // Blocks this background thread until the UI thread has run the task; an exception
            // inside call() reaches here wrapped and falls to the catch below.
            Bitmap bitmap = capture.get();
            FileOutputStream fOut = new FileOutputStream(screenshotFile);
            // Quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
         }
      } catch (Exception e) {
         ((LogcatPrinter) log).log(this, ErrorLogCategory.ERROR, "Screenshot capture failed!", e);
      }

      // The Optional is absent only if the directory lookup threw before screenshotFile was
      // assigned.
      if (screenshotFile == null) {
         screenshotFileOptional = Optional.absent();
      } else {
         screenshotFileOptional = Optional.of(screenshotFile);
      }

      // The message is skipped entirely when there is no Messenger or it has no binder, so the
      // capture result is then only on disk.
      if (this.messenger != null && this.messenger.getBinder() != null) {
         Message screenshotMessage = Message.obtain();
         screenshotMessage.what = 2;
         Bundle msgBundle = new Bundle();
         msgBundle.putString("quarono.takescreenshot.filename", screenshotFileOptional.isPresent() ? ((File) screenshotFileOptional.get()).toString() : null);
         // MediaType.PNG renders as "image/png".
         msgBundle.putString("quarono.takescreenshot.contentType", MediaType.PNG.toString());
         screenshotMessage.setData(msgBundle);

         try {
            this.messenger.send(screenshotMessage);
         } catch (RemoteException e) {
            ((LogcatPrinter) log).log(this, ErrorLogCategory.ERROR, "Screenshot notification to Agent failed to send: ", e);
         }

      }
   }
}
