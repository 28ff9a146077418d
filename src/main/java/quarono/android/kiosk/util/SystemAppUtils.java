/*
 * Runs privileged device operations through root or shell commands: probing and toggling ADB over
 * TCP, setting the USB input property, claiming device owner, clearing WebView data and
 * relaunching the app. The ADB methods pick their shell the same way: su when isRooted holds, else
 * sh when it can run, else they log and give up. Enable and disable first call
 * isNetworkAdbEnabled, so adbd is restarted only when the state would change.
 */
package quarono.android.kiosk.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;

import java.io.DataOutputStream;

import org.apache.commons.lang3.StringUtils;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.MainActivity;
import quarono.android.kiosk.system.SystemUtils;

public class SystemAppUtils {

    private static final Logger log = XLogger.INSTANCE;

    private SystemAppUtils() {
    }

    /**
     * These are the shell binaries run with "-c"; su runs the command as root and sh as the app's
     * own user.
     */
    private static final String ROOT_COMMAND = "su";
    private static final String SHELL_COMMAND = "sh";
    private static final String ENABLE_ANALOG_INPUT = "setprop persist.sys.usb_input usb_device";
    private static final String ENABLE_USB_INPUT = "setprop persist.sys.usb_input usb_camera";

    /**
     * Returns true for apps preinstalled on the system image and for updates to such apps, because
     * either flag bit makes the mask non-zero.
     */
    public static boolean isSystemApp(Context context){
        return (context.getApplicationInfo().flags &
                (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
    }

    public static boolean isNetworkAdbEnabled() {
        boolean isEnabled = false;
        String command = null;

        if (SystemAppUtils.isRooted())
            command = ROOT_COMMAND;
        else if (SystemUtils.canExecuteCommand(SHELL_COMMAND))
            command = SHELL_COMMAND;
        else
            log.log("SystemAppUtils", Logger.Level.Error.INSTANCE,
                    "Error enabling Network ADB since system is either not root or does not have access to system shell command", null);

        if (command != null) {
            try {
                // getprop prints the property value, or an empty line when the property is unset.
                String response = SystemUtils.executeCommandAndGetResponse(new String[]{command,
                        "-c", "getprop service.adb.tcp.port"});
                if (!StringUtils.isBlank(response)) {
                    // Blank, -1 and 0 all mean no TCP port is set. Any other value, such as 5555,
                    // counts as enabled, and any exception leaves the result false.
                    if(!"-1".equals(response.trim()) && !"0".equals(response.trim()))
                        isEnabled = true;
                }
            } catch (Exception e) {
                log.log("SystemAppUtils", Logger.Level.Error.INSTANCE,
                        "Error checking whether network adb is enabled", e);
            }
        }
        return isEnabled;
    }

    public static void enableNetworkADB() {
        log.log("SystemAppUtils", Logger.Level.Info.INSTANCE, "Attempting to start network adb",null);
        String command = null;

        if (SystemAppUtils.isRooted())
            command = ROOT_COMMAND;
        else if (SystemUtils.canExecuteCommand(SHELL_COMMAND))
            command = SHELL_COMMAND;
        else {
            log.log("SystemAppUtils",  Logger.Level.Error.INSTANCE, "Error enabling Network ADB since system is either not root or does not have access to system shell command",null);
            return;
        }

        if(!isNetworkAdbEnabled()){
            log.log("SystemAppUtils",   Logger.Level.Info.INSTANCE, "Starting network adb using: {}".concat(command),null);
            try {
                // adbd reads the port property when it starts, so it is stopped and started after
                // setprop; the && chain halts at the first failing step.
                SystemUtils.executeCommandAndGetResponse(new String[]{command, "-c", "setprop service.adb.tcp.port 5555 && stop adbd && start adbd"});
            } catch (Exception e) {
                log.log("SystemAppUtils", Logger.Level.Error.INSTANCE, "Error enabling network adb", e);
            }
        }else{
            log.log("SystemAppUtils",   Logger.Level.Info.INSTANCE, "Network ADB already enabled!",null);
        }
    }

    public static void disableNetworkADB() {
        log.log("SystemAppUtils",   Logger.Level.Info.INSTANCE, "Attempting to disable network adb", null);
        String command = null;

        if (SystemAppUtils.isRooted())
            command = ROOT_COMMAND;
        else if (SystemUtils.canExecuteCommand(SHELL_COMMAND))
            command = SHELL_COMMAND;
        else{
            log.log("SystemAppUtils",  Logger.Level.Error.INSTANCE, "Error disabling Network ADB since system is either not root or does not have access to system shell command", null);
            return;
        }

        if(isNetworkAdbEnabled()){
            log.log("SystemAppUtils",   Logger.Level.Info.INSTANCE, "Disabling network adb using: {} ".concat(command),null);
            try {
                // Setting the port to -1 and restarting adbd makes isNetworkAdbEnabled read the
                // state as disabled afterwards.
                String disableResponse = SystemUtils.executeCommandAndGetResponse(new String[]{command, "-c", "setprop service.adb.tcp.port -1 && stop adbd && start adbd"});
                log.log("SystemAppUtils", Logger.Level.Info.INSTANCE, "Disable response: {} and length: {} " + disableResponse + " " + disableResponse.length(), null);
            } catch (Exception e) {
                log.log("SystemAppUtils", Logger.Level.Error.INSTANCE, "Error disabling network adb", e);
            }
        }else{
            log.log("SystemAppUtils",   Logger.Level.Info.INSTANCE, "Network ADB is already disabled", null);
        }
    }

    public static boolean isRooted(){
        return SystemUtils.canExecuteCommand(ROOT_COMMAND);
    }

    /**
     * Sets the persist.sys.usb_input property to usb_device through a root shell, returning false
     * only if an exception reaches this method.
     */
    public static boolean enableAnalogMicInput(){
        log.log("SystemAppUtils",   Logger.Level.Info.INSTANCE, "Setting analog mic as input", null);
        try {
            runRootCommand(ENABLE_ANALOG_INPUT);
            return true;
        } catch (Exception e) {
            log.log("SystemAppUtils", Logger.Level.Error.INSTANCE, "Unable to set analog mic input!", e);
        }
        return false;
    }

    /**
     * Writes usb_camera to the same property as enableAnalogMicInput, so the two calls overwrite
     * each other.
     */
    public static boolean enableWebcamInput(){
        log.log("SystemAppUtils",   Logger.Level.Info.INSTANCE, "Setting USB as microphone input", null);
        try {
            runRootCommand(ENABLE_USB_INPUT);
            return true;
        } catch (Exception e) {
            log.log("SystemAppUtils", Logger.Level.Error.INSTANCE, "Unable to set USB as microphone input!", e);
        }
        return false;
    }

    public static void clearWebViewCache(Activity activity) {
        if (activity != null) {
            // WebView must be created and used on the UI thread, so the work is posted there; a
            // null activity makes this a no-op.
            activity.runOnUiThread(() -> {
                WebView webView = new WebView(activity.getApplicationContext());
                // A throwaway WebView is enough because the cache is shared by the app's WebViews;
                // passing true also removes the disk files.
                webView.clearCache(true);

                CookieManager.getInstance().removeAllCookies(aBoolean -> {
                    log.log("SystemAppUtils", Logger.Level.Debug.INSTANCE, "Cookie removed",null);
                });
            });
        }
    }

    public static void enableDeviceOwner() {
        log.log("SystemAppUtils", Logger.Level.Info.INSTANCE, "Attempting to enable device owner",null);

        try {
            // Always uses su, without the isRooted check the ADB methods make, and names this
            // package's AdminReceiver as device owner; failures are only logged.
            SystemUtils.executeCommandAndGetResponse(new String[]{"su", "-c", "dpm set-device-owner quarono.android.kiosk/.AdminReceiver"});
        } catch (Exception e) {
            log.log("SystemAppUtils", Logger.Level.Error.INSTANCE, "Unable to set Device owner", e);
        }

    }

    private static void runRootCommand(String command) {
        DataOutputStream outputStream= null;
        Process process=null;
        try {
            // Starts su with no arguments, feeds the command and then exit on its standard input,
            // and waits for the shell to end; errors are logged, not thrown.
            process = Runtime.getRuntime().exec("/system/xbin/su");
            outputStream = new DataOutputStream(process.getOutputStream());
            outputStream.writeBytes(command + "\n");
            outputStream.writeBytes("exit\n");
            outputStream.flush();
            process.waitFor();
            process.exitValue();
        } catch (Exception e) {
            log.log("SystemAppUtils",  Logger.Level.Error.INSTANCE, "Error runRootCommand " + e.getMessage(),null);
        } finally {
            // Runs even after an error, so the pipe is closed and the child process destroyed.
            try {
                if(outputStream!=null){outputStream.close(); }
                if(process!=null){process.destroy(); }
            } catch (Exception e) {
                log.log("SystemAppUtils",  Logger.Level.Error.INSTANCE, "Error runRootCommand in finally block " + e.getMessage(),null);
            }
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so the caller's thread must have one.
     */
    public static void restartApp() {
        Handler mHandler = new Handler();
        mHandler.postDelayed(() -> {
            Intent mStartActivity = new Intent(AppContext.get().getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(AppContext.get().getApplicationContext(), mPendingIntentId,
                    mStartActivity,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            AlarmManager mgr = (AlarmManager) AppContext.get().getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            // The alarm fires 100 ms ahead on wall-clock time and outlives the process, so
            // MainActivity launches again after System.exit ends it. FLAG_CANCEL_CURRENT replaces
            // an earlier pending intent with the same request code.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            System.exit(0);
        }, 1000);
    }
}
