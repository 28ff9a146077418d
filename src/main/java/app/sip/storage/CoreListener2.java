package app.sip.storage;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.serialization.json.Json;

/**
 * Keeps the SIP settings the call-settings screen saves: send(json, key) stores the JSON (its
 * encoder writes it) under the key, e.g. "linphone_configuration", in the "linphone" preferences.
 */
public final class CoreListener2 {
    public final Json encoder = Json.Default;
    public final SharedPreferences store;

    public CoreListener2(Context context) {
        this.store = context.getSharedPreferences("linphone", Context.MODE_PRIVATE);
    }

    public final void send(String json, String key) {
        store.edit().putString(key, json).apply();
    }
}
