package app.register;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;

import java.net.URI;

import quarono.android.kiosk.settings.UpdateSiteUrlDialogPreference;

/**
 * "Save" of the update site URL dialog: an http(s) URL (kept ending in "/"), or an empty field
 * (the settings screen then restores the default site), is saved and the dialog closed; anything
 * else is refused with an error on the field and the dialog stays open.
 */
public final class UpdateSiteUrlClickListener implements View.OnClickListener {
    private final UpdateSiteUrlDialogPreference preference;
    private final EditText editText;
    private final AlertDialog dialog;

    public UpdateSiteUrlClickListener(UpdateSiteUrlDialogPreference preference, EditText editText, AlertDialog dialog) {
        this.preference = preference;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String url = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(url) && !isSiteUrl(url)) {
            editText.setError("Invalid URL");
            return;
        }
        // The updaters append their paths to the site URL, so it is kept as a folder.
        if (!TextUtils.isEmpty(url) && !url.endsWith("/")) {
            url = url + "/";
        }
        // The trimmed, slash-ended text is put back in the field before closeDialogPositive runs.
        editText.setText(url);
        UpdateSiteUrlDialogPreference.closeDialogPositive(preference);
        dialog.dismiss();
    }

    private static boolean isSiteUrl(String url) {
        if (!URLUtil.isNetworkUrl(url)) {
            return false;
        }
        try {
            return new URI(url).getHost() != null;
        } catch (Exception e) {
            // URI throws on malformed syntax; any exception counts as not a site URL.
            return false;
        }
    }
}
