/*
 * Shows the installed versions of this app and of the "quarono.kioskagent" package, checks the
 * update site for both in the background, and installs whichever updates the user leaves ticked.
 * All the work happens in showDialog. It reads the two versions, builds two AppUpdater instances
 * from the same stored site settings, and starts an AsyncTask. That task's onPostExecute fills the
 * checkboxes, stores arcResult and agentResult, and switches the positive button to the update
 * handler only when an update exists. The handler reads those fields, so it depends on the check
 * having finished first.
 */
package quarono.android.kiosk.settings;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;
import com.github.zafarkhaja.semver.Version;
import com.google.common.collect.Lists;

import java.util.List;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.R;
import quarono.android.kiosk.update.AppUpdater;
import quarono.android.kiosk.update.UpdateCheckResult;
import quarono.android.kiosk.util.PrefUtils;
import quarono.android.kiosk.util.UIUtil;

public class UpdateSoftwareDialogPreference extends DialogPreference
{
    /**
     * Set by onCreateDialogView to the inflated layout.
     */
    private View view;

    private static final Logger log = XLogger.INSTANCE;
    /**
     * Filled by onPostExecute from result index 0 and read by the update click handler; null until
     * the background check finishes.
     */
    private UpdateCheckResult arcResult;
    /**
     * Filled from result index 1 and used for the kiosk agent download URL.
     */
    private UpdateCheckResult agentResult;

    public UpdateSoftwareDialogPreference(Context context)
    {
        super(context);
    }

    public UpdateSoftwareDialogPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public UpdateSoftwareDialogPreference(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public UpdateSoftwareDialogPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected View onCreateDialogView()
    {
        // The layout supplies the version labels and the two checkboxes that showDialog looks up
        // by id.
        view = View.inflate(getContext(), R.layout.software_update_preference, null);
        return view;
    }

    @Override
    protected void showDialog(Bundle state)
    {
        // The superclass creates and shows the AlertDialog, and getButton only returns the buttons
        // after that, so this call must come first.
        super.showDialog(state);

        final AlertDialog dialog = (AlertDialog) getDialog();

        final Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        final Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // Hidden until onPostExecute finds an available update and makes it visible again.
        negativeButton.setVisibility(View.INVISIBLE);

        TextView arcVersionView = (TextView) getDialog().findViewById(R.id.arc_version);

        TextView agentVersionView = (TextView) getDialog().findViewById(R.id.kiosk_agent_version);

        // Both lookups share one try, so a failure in either one hides both labels, even one whose
        // text was already set.
        try
        {
            PackageInfo packageInfo = AppContext.get().getPackageManager()
                    .getPackageInfo(AppContext.get().getPackageName(), 0);
            // Version.valueOf needs a full semantic version such as 1.2.0, so a versionName like
            // 1.2 throws and ends up in the catch.
            Version currentArcAppVersion = Version.valueOf((packageInfo.versionName));
            String appVersionString = getContext().getString(R.string.arc_version_label) + " " + currentArcAppVersion;
            arcVersionView.setText(appVersionString);

            PackageInfo agentPackageInfo = AppContext.get().getPackageManager().getPackageInfo("quarono.kioskagent", 0);
            Version currentKioskAgentVersion = Version.valueOf((agentPackageInfo.versionName));
            String kioskAgentVersionString = getContext().getString(R.string.kiosk_version_label) + " " + currentKioskAgentVersion;
            agentVersionView.setText(kioskAgentVersionString);
        }
        catch (Exception e)
        {
            log.log(this, Logger.Level.Error.INSTANCE,
                    "Could not ascertain the Kiosk Agent package or version: ", e);

            arcVersionView.setVisibility(View.INVISIBLE);
            agentVersionView.setVisibility(View.INVISIBLE);
        }

        final CheckBox arcUpdateView = (CheckBox) getDialog().findViewById(R.id.arc_update_status);
        arcUpdateView.setText(R.string.check_for_updates_text);

        final CheckBox agentUpdateView = (CheckBox) getDialog().findViewById(R.id.agent_update_status);
        agentUpdateView.setText(R.string.check_agent_update_text);

        // Both updaters are built from identical settings; this one checks and installs the app
        // itself.
        final AppUpdater arcUpdater = new AppUpdater(PrefUtils.getUpdateSiteUrl(getContext()),
                PrefUtils.getUpdateSiteChannel(getContext()),
                PrefUtils.getUpdateSiteBasicAuth(getContext()));

        // Checks for and installs the kiosk agent.
        final AppUpdater agentUpdater = new AppUpdater(PrefUtils.getUpdateSiteUrl(getContext()),
                PrefUtils.getUpdateSiteChannel(getContext()),
                PrefUtils.getUpdateSiteBasicAuth(getContext()));

        // Until an update is found, the positive button just dismisses the dlg
        positiveButton.setText(R.string.common_dismiss);
        // Replaced in onPostExecute with onUpdateClicked as soon as any result reports an
        // available update.
        positiveButton.setOnClickListener(view -> dialog.dismiss());

        // Called if updates are available, and the update button is clicked
        View.OnClickListener onUpdateClicked = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                UIUtil.showToast(getContext(), getContext().getString(R.string.check_for_updates_updating));

                // When both boxes are ticked, the agent goes first and the app update waits for
                // the system to report the agent package as replaced.
                if (agentUpdateView.isChecked()) {

                    if (arcUpdateView.isChecked()) {

                        // Update the app once the kiosk agent has been replaced
                        BroadcastReceiver broadcastReceiver = new BroadcastReceiver()
                        {
                            @Override
                            public void onReceive(Context context, Intent intent)
                            {
                                // The data string has the form package:<name>, so replacements of
                                // other packages are ignored here.
                                if (intent.getDataString().contains("quarono.kioskagent")) {
                                    arcUpdater.updateApp(arcResult.getUrl());
                                }
                            }
                        };

                        IntentFilter filter = new IntentFilter();
                        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
                        filter.addDataScheme("package");
                        // The receiver is registered before the agent install starts, so the
                        // replaced broadcast cannot arrive before anything is listening for it.
                        AppContext.get().currentActivity().registerReceiver(broadcastReceiver, filter);
                    }

                    agentUpdater.updateApp(agentResult.getUrl());
                }
                else if (arcUpdateView.isChecked())
                {
                    arcUpdater.updateApp(arcResult.getUrl());
                }

                // The dialog closes right after the updates start, and the install itself
                // continues in AppUpdater.
                dialog.dismiss();
            }
        };

        AsyncTask<Void, Void, List<UpdateCheckResult>> updateTask =
                new AsyncTask<Void, Void, List<UpdateCheckResult>>()
                {
                    @Override
                    protected List<UpdateCheckResult> doInBackground(Void... voids)
                    {
                        // The two checks run one after the other on the background thread, and the
                        // list order is fixed: index 0 is the app and index 1 is the agent, which
                        // onPostExecute relies on.
                        return Lists.newArrayList(arcUpdater.checkForArcUpdates(), agentUpdater.checkForAgentUpdates());
                    }

                    @Override
                    protected void onPostExecute(List<UpdateCheckResult> results)
                    {
                        // Runs on the UI thread, so it can update the dialog views directly.
                        for (int i=0; i<results.size(); i++)
                        {
                            UpdateCheckResult result = results.get(i);
                            CheckBox cb;
                            String appPrefix;

                            // Maps list position to the matching field, checkbox and label prefix,
                            // following the order built in doInBackground.
                            if (i==0) {
                                arcResult = result;
                                cb = arcUpdateView;
                                appPrefix = getContext().getString(R.string.arc_app_prefix);
                            } else {
                                agentResult = result;
                                cb = agentUpdateView;
                                appPrefix = getContext().getString(R.string.agent_app_prefix);
                            }

                            // An error disables the checkbox so it cannot be ticked, and its text
                            // shows the updater's error description.
                            if (result.isError()) {
                                cb.setText(appPrefix + " " + getContext().
                                        getString(R.string.check_for_updates_error,
                                                result.getErrorDescription()));
                                cb.setEnabled(false);
                            }
                            else if (!result.isUpdateAvailable())
                            {
                                cb.setText(appPrefix + " " + getContext()
                                        .getString(R.string.check_for_updates_up_to_date, result.getChannel()));
                                cb.setEnabled(false);
                            }
                            else if (result.isUpdateAvailable()) {
                                // Reached for each available result, so with two updates the
                                // button is set up twice in the same way.
                                negativeButton.setVisibility(View.VISIBLE);

                                positiveButton.setOnClickListener(onUpdateClicked);
                                positiveButton.setText(R.string.check_for_updates_update);

                                cb.setText(appPrefix + " " + getContext()
                                        .getString(R.string.check_for_updates_newer_version,
                                                result.getLatestVersion()));
                                // Ticked by default, so pressing Update installs it unless the
                                // user clears the box.
                                cb.setChecked(true);
                            }
                        }

                    }
                };

        // Starts the check, and the dialog stays usable with the Dismiss button until results
        // arrive.
        updateTask.execute();
    }

    @Override
    protected void onDialogClosed(boolean positiveResult)
    {
        super.onDialogClosed(positiveResult);
    }
}
