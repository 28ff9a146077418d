/*
 * Matches the attached USB devices against the configured USB rules and turns the first matches
 * into driver preferences. For each device and each rule with the same vendor and product id, a
 * preference is built from the rule's driver and the device's product name. The first match that
 * supports input fills the input slot, and the first match that supports output fills the output
 * slot.
 */
package app.audio;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import app.entity.rules.UsbRule;
import app.entity.rules.UsbRulesConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * How SipAudioManager picks the microphone (driverPreference) and the output (outputPreference).
 * Built from the USB rules of assets/rules.json (RulesLoader): a rule applies when a USB device with
 * its vendor and product id is attached, and then names that device and the driver it works with,
 * for input, output or both.
 */
public final class AudioSelection {
    public final DriverPreference driverPreference;
    public final DriverPreference outputPreference;

    public AudioSelection(DriverPreference driverPreference, DriverPreference outputPreference) {
        this.driverPreference = driverPreference;
        this.outputPreference = outputPreference;
    }

    /** Null (default driver order and type priority) when no rule matches an attached device. */
    public static AudioSelection fromRules(Context context, UsbRulesConfig config) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // A missing config or USB service gives no selection at all, the same as no match.
        if (config == null || usbManager == null) {
            return null;
        }
        DriverPreference input = null;
        DriverPreference output = null;
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            for (UsbRule rule : config.rules) {
                if (rule.usbInfo.vendorId != device.getVendorId() || rule.usbInfo.productId != device.getProductId()) {
                    continue;
                }
                // Each match gets its own rule list. When Android reports no product name, the
                // list stays empty and the preference names only the driver.
                List<DeviceRule> rules = new ArrayList<>();
                // Linphone names a USB audio device after the product, as Android reports it
                if (device.getProductName() != null) {
                    rules.add(new DeviceRule(device.getProductName(), Collections.emptyList(), Collections.emptyList()));
                }
                // A filled slot is never replaced. With two matching devices that both support
                // input, the one the device map yields first wins, and the map's iteration order
                // is not fixed.
                if (input == null && rule.supportedAudio.supportInput) {
                    input = new DriverPreference(rule.supportedAudio.driver, rules);
                }
                if (output == null && rule.supportedAudio.supportOutput) {
                    output = new DriverPreference(rule.supportedAudio.driver, rules);
                }
            }
        }
        // One slot may stay null when only input or only output matched. The result is null only
        // when neither matched.
        return input == null && output == null ? null : new AudioSelection(input, output);
    }
}
