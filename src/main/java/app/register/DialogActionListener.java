/*
 * The click handler starts the lookup and install on a background thread and returns at once; the
 * registration dialog is dismissed without waiting for the result. Only kind 2 has an action, and
 * it expects target to be a RegisterDeviceDialog.
 */
package app.register;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;

import app.logging.LogcatPrinter;
import app.logging.level.ErrorLogCategory;

import quarono.android.kiosk.update.AppUpdater;
import quarono.android.kiosk.update.UpdateCheckResult;
import quarono.android.kiosk.util.FileUtils;

/**
 * Buttons of the registration dialog's prompts, by kind. Kind 2 ("Agent not found", target the
 * RegisterDeviceDialog): looks up the agent app on the update site off the main thread, marks the
 * install with kiosk_policy/install_agent.flag and installs it, and closes the registration dialog.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {

    private final int kind;
    private final Object target;

    public DialogActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 2:
                final AppUpdater updater = AppUpdater.getDefault();
                // The update check is a network call, so it runs through AsyncTask.execute off the
                // main thread.
                AsyncTask.execute(() -> {
                    UpdateCheckResult result = updater.checkForAgentUpdates();
                    if (!result.isError()) {
                        // The empty flag file is written before updateApp, so it already exists
                        // when the install starts; only a successful check writes it.
                        FileUtils.writeToFile(new File(Environment.getExternalStoragePublicDirectory("kiosk_policy"), "install_agent.flag"), "");
                        updater.updateApp(result.getUrl());
                    } else {
                        // On failure nothing is flagged or installed; the updater and the error
                        // text are logged.
                        LogcatPrinter.instance.log(this, ErrorLogCategory.INSTANCE, "Could not contact update server " + updater + " " + result.getErrorDescription(), null);
                    }
                });
                ((RegisterDeviceDialog) target).dismiss();
                break;
            default:
                break;
        }
    }
}
