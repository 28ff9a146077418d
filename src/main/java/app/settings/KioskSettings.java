/*
 * Gives typed access to kiosk settings stored through SettingsStore; get takes a fallback and then
 * a key, and put takes a value and then a key.
 */
package app.settings;

import common.SettingsStore;

import android.content.SharedPreferences;

public final class KioskSettings extends SettingsStore {

    public KioskSettings(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    public final boolean isSoftKeyboardEnabled() {
        // Returns true unless enable_soft_keyboard has been stored as false.
        return (Boolean) get(Boolean.TRUE, "enable_soft_keyboard");
    }

    // Returns the device to standalone mode and clears any management registration.
    public final void resetDefaults() {
        put(Boolean.TRUE, "embed_serial_number_in_url");
        put("", "registered_management_server");
        put("", "tenant_id");
        put("", "start_up_url");
        put("standalone", "application_mode");
        put(Boolean.FALSE, "requires_maintenance_code");
    }

    public final boolean isKioskMode() {
        // Returns false unless set_kiosk_mode has been stored as true.
        return (Boolean) get(Boolean.FALSE, "set_kiosk_mode");
    }
}
