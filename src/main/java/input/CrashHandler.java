/*
 * Runs on the failing thread once it is installed as an uncaught-exception handler. The steps are
 * in this order because killProcess ends everything, so the log line and the relaunch must be
 * issued first.
 */
package input;

import android.os.Process;

import app.logging.LogcatPrinter;
import app.logging.level.ErrorLogCategory;

import quarono.android.kiosk.MainActivity;
import quarono.android.kiosk.util.UIUtil;

/**
 * Last resort for an uncaught exception: logs it, schedules a relaunch of the main activity and
 * ends the process.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final MainActivity activity;

    public CrashHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        LogcatPrinter.instance.log(this, ErrorLogCategory.INSTANCE, "Uncaught exception in " + thread.getName(), throwable);
        UIUtil.restartApp(activity);
        // Because the process ends here, no other handler runs after this one.
        Process.killProcess(Process.myPid());
    }
}
