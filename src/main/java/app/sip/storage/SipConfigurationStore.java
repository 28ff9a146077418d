/*
 * send writes through apply, so it returns before the value reaches disk, while later reads from
 * the same preferences see it at once. MODE_PRIVATE keeps the preferences file readable only by
 * this app.
 */
package app.sip.storage;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.serialization.json.Json;

/**
 * Keeps the SIP settings the call-settings screen saves: send(json, key) stores the JSON (its
 * encoder writes it) under the key, e.g. "linphone_configuration", in the "linphone" preferences.
 */
public final class SipConfigurationStore {
    public final Json encoder = Json.Default;
    public final SharedPreferences preferences;

    public SipConfigurationStore(Context context) {
        this.preferences = context.getSharedPreferences("linphone", Context.MODE_PRIVATE);
    }

    public final void send(String json, String key) {
        preferences.edit().putString(key, json).apply();
    }
}
