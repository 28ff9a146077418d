/*
 * Handles system-level events from the EventBus on the main thread. It clears the WebView cache
 * and cookies, answers device-info requests by posting a DeviceInfoResponse back on the default
 * bus, hides the soft keyboard after a short delay, restarts the app, and reboots the device
 * through a root shell. Restart and reboot both clear the cache and cookies before acting, the
 * same way clearCache does.
 */
package quarono.android.kiosk.eventing.events.subscribers;

import web.ClearCookiesCallback;
import quarono.android.kiosk.util.SystemAppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.logging.level.ErrorLogCategory;

import android.content.Context;
import android.view.WindowManager;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.io.DataOutputStream;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.eventing.events.IncomingEvent;
import quarono.android.kiosk.eventing.events.main.v2.DeviceInfoResponse;

import quarono.android.kiosk.system.SystemUtils;

import app.logging.LogcatPrinter;

public class SystemSubscriber {
   private final Context context;

   public SystemSubscriber(Context context) {
      super();
      this.context = context;
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void clearCache(IncomingEvent.ClearCacheEvent clearCacheEvent) {
      Context applicationContext = this.context.getApplicationContext();
      // A throwaway WebView exists only to reach clearCache(true), which also removes disk files;
      // ThreadMode.MAIN matters because a WebView must be created on the UI thread.
      WebView cache = new WebView(applicationContext);
      cache.clearCache(true);
      // Cookie removal is asynchronous and finishes in the callback, so it may still be running
      // when this method returns.
      CookieManager.getInstance().removeAllCookies(new ClearCookiesCallback());
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void deviceInfoRequest(IncomingEvent.DeviceInfoRequest deviceInfoRequest2) {
      DeviceInfoResponse response = new DeviceInfoResponse();
      response.setDeviceInfo(SystemUtils.getDeviceInfo(this.context));
      // The response is posted from the main thread; its subscribers receive it according to their
      // own thread modes.
      EventBus.getDefault().post(response);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void restart(IncomingEvent.RestartInputEvent logout) {
      Context applicationContext = this.context.getApplicationContext();
      WebView cache = new WebView(applicationContext);
      cache.clearCache(true);
      CookieManager.getInstance().removeAllCookies(new ClearCookiesCallback());
      // Called right after the asynchronous cookie removal starts, so the restart does not wait
      // for that removal to complete.
      SystemAppUtils.restartApp();
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void textBoxFocus(IncomingEvent.HideSoftInputEvent hideSoftInputEvent) {
      (new Handler()).postDelayed((new Runnable() {
         // Runs 50 ms later on the main thread, since the Handler was created there under
         // ThreadMode.MAIN; current activity and focus are read again at that time.
         @Override
         public final void run() {
            // Does nothing if AppContext.instance.currentActivity is null at the moment the
            // runnable fires.
            if (AppContext.instance.currentActivity == null) {
               return;
            }
            // A focused view is needed because its window token is what hideSoftInputFromWindow
            // takes.
            if (AppContext.instance.currentActivity.getCurrentFocus() != null) {
               InputMethodManager imm = (InputMethodManager) AppContext.instance.currentActivity.getSystemService("input_method");
               // Setting ALWAYS_HIDDEN keeps the keyboard from reopening when the window regains
               // focus, and the next call hides it now.
               AppContext.instance.currentActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
               imm.hideSoftInputFromWindow(AppContext.instance.currentActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

         }
      }), 50L);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void reboot(IncomingEvent.RebootEvent logout) {
      Context applicationContext = this.context.getApplicationContext();
      WebView cache = new WebView(applicationContext);
      cache.clearCache(true);
      CookieManager.getInstance().removeAllCookies(new ClearCookiesCallback());
      ErrorLogCategory level = ErrorLogCategory.ERROR;
      LogcatPrinter logger = LogcatPrinter.INSTANCE;
      Process process = null;
      DataOutputStream stream = null;
      // Runs the reboot command through a root shell
      try {
         process = Runtime.getRuntime().exec("/system/xbin/su");
         stream = new DataOutputStream(process.getOutputStream());
         // Commands go in through the shell's stdin; exit follows reboot so the shell ends and
         // waitFor can return.
         stream.writeBytes("reboot\n");
         stream.writeBytes("exit\n");
         stream.flush();
         // waitFor blocks the main thread until the shell process exits.
         process.waitFor();
         process.exitValue();
      } catch (Exception e) {
         // Logged under the tag "SystemAppUtils" with only the exception message and no throwable.
         logger.log("SystemAppUtils", level, "Error runRootCommand " + e.getMessage(), null);
      } finally {
         // Closes the stream before destroying the process; a failure here is logged separately.
         try {
            if (stream != null) {
               stream.close();
            }
            if (process != null) {
               process.destroy();
            }
         } catch (Exception e) {
            logger.log("SystemAppUtils", level, "Error runRootCommand in finally block " + e.getMessage(), null);
         }
      }
   }
}
