/*
 * Chooses one linphone AudioDevice from a list in two stages. First, the list is narrowed by audio
 * driver, using a case-insensitive substring match of the driver name against oboe, opensles or
 * aaudio. Then, if the DriverPreference carries rules, the first USB device that matches a rule is
 * chosen. Otherwise each device is scored by its type with getDevicePriority, and the highest
 * score wins. No state is kept between calls.
 */
package app.sip;

import app.audio.DeviceRule;
import app.audio.DriverPreference;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.linphone.core.AudioDevice;

public final class AudioDeviceSelector {

    /**
     * Scores differ by direction. Input ranks Microphone 100, Headset 95, Headphones 90 and
     * GenericUsb 85. Output ranks Hdmi 100, GenericUsb 90 and Headset or Headphones 80. In both
     * directions Bluetooth and HearingAid score 70, Earpiece 60 and Speaker 10. Any other type, or
     * a null type, scores 0.
     */
    public static int getDevicePriority(AudioDevice device, boolean isInput) {
        AudioDevice.Type type = device.getType();
        if (type == null) {
            return 0;
        }
        if (isInput) {
            switch (type) {
                case GenericUsb:
                    return 85;
                case Headset:
                    return 95;
                case Headphones:
                    return 90;
                case Bluetooth:
                case HearingAid:
                    return 70;
                case Earpiece:
                    return 60;
                case Speaker:
                    return 10;
                case Microphone:
                    return 100;
                default:
                    break;
            }
        } else {
            switch (type) {
                case Hdmi:
                    return 100;
                case GenericUsb:
                    return 90;
                case Headset:
                case Headphones:
                    return 80;
                case Bluetooth:
                case HearingAid:
                    return 70;
                case Earpiece:
                    return 60;
                case Speaker:
                    return 10;
                default:
                    break;
            }
        }
        return 0;
    }

    /**
     * Only the three listed driver keys can match, and any other key returns false. The driver
     * must be non-null. For example, "AAudio" becomes "aaudio" and matches a device whose driver
     * name contains "AAudio".
     */
    public static boolean matchesDriver(AudioDevice device, String driver) {
        String driverKey = driver.toLowerCase(Locale.ROOT);
        switch (driverKey) {
            case "oboe":
            case "opensles":
            case "aaudio":
                return StringsKt.contains(device.getDriverName(), driverKey, true);
            default:
                return false;
        }
    }

    /**
     * Returns null when the candidate list is empty, or when rules are set and no candidate
     * matches any of them.
     */
    public static AudioDevice selectDevice(ArrayList devices, DriverPreference preference, boolean isInput) {
        String driver = preference != null ? preference.driver : null;
        String driverKey = driver != null ? driver.toLowerCase(Locale.ROOT) : null;
        List candidates;
        // For example, a preference driver of "OpenSLES" is lowercased to "opensles" and takes
        // this branch, while "alsa" or a null driver falls to the else branch.
        if ("oboe".equals(driverKey) || "opensles".equals(driverKey) || "aaudio".equals(driverKey)) {
            // Keep the devices of the requested driver, or all of them when it has none
            ArrayList driverDevices = new ArrayList<>();
            for (Object device : devices) {
                if (matchesDriver((AudioDevice) device, driverKey)) {
                    driverDevices.add(device);
                }
            }
            candidates = driverDevices.isEmpty() ? devices : driverDevices;
        } else {
            ArrayList aaudioDevices = new ArrayList<>();
            for (Object device : devices) {
                if (matchesDriver((AudioDevice) device, "aaudio")) {
                    aaudioDevices.add(device);
                }
            }
            ArrayList openSlesDevices = new ArrayList<>();
            for (Object device : devices) {
                if (matchesDriver((AudioDevice) device, "opensles")) {
                    openSlesDevices.add(device);
                }
            }
            ArrayList oboeDevices = new ArrayList<>();
            for (Object device : devices) {
                if (matchesDriver((AudioDevice) device, "oboe")) {
                    oboeDevices.add(device);
                }
            }
            // Without a known driver: OpenSL ES first, then Oboe, else AAudio
            if (!openSlesDevices.isEmpty()) {
                candidates = openSlesDevices;
            } else if (!oboeDevices.isEmpty()) {
                candidates = oboeDevices;
            } else {
                // If no device matches any of the three drivers, this list is empty and the method
                // returns null. Unlike the known-driver branch, this branch does not fall back to
                // the full device list.
                candidates = aaudioDevices;
            }
        }

        // An empty rule list counts as no rules, so selection falls back to type priority.
        List rules = preference != null && !preference.rules.isEmpty() ? preference.rules : null;

        AudioDevice selected = null;
        // When rules are present, type priority is never consulted. If no USB candidate matches a
        // rule, the result stays null.
        if (rules != null) {
            // A device matching any rule scores 100, so the first matching device wins
            int bestPriority = Integer.MIN_VALUE;
            for (Object candidate : candidates) {
                AudioDevice device = (AudioDevice) candidate;
                DeviceRule matchedRule = null;
                ruleLoop:
                for (Object item : rules) {
                    DeviceRule rule = (DeviceRule) item;
                    // Rules only apply to USB devices
                    if (device.getType() != AudioDevice.Type.GenericUsb) {
                        continue;
                    }
                    // An exact name, compared without case, takes precedence over nameContains. If
                    // name is null and nameContains is empty, every USB device passes on to the
                    // exclusion check.
                    if (rule.name != null) {
                        if (!StringsKt.equals(device.getDeviceName(), rule.name, true)) {
                            continue;
                        }
                    } else if (!rule.nameContains.isEmpty()) {
                        boolean contained = false;
                        for (Object part : rule.nameContains) {
                            if (StringsKt.contains(device.getDeviceName(), (String) part, true)) {
                                contained = true;
                                break;
                            }
                        }
                        if (!contained) {
                            continue;
                        }
                    }
                    // An excluded substring rejects only this rule, and the search continues with
                    // the next rule for the same device.
                    for (Object excluded : rule.nameExcludes) {
                        if (StringsKt.contains(device.getDeviceName(), (String) excluded, true)) {
                            continue ruleLoop;
                        }
                    }
                    matchedRule = rule;
                    break;
                }
                if (matchedRule != null && 100 > bestPriority) {
                    selected = device;
                    bestPriority = 100;
                }
            }
        } else {
            // Highest priority wins, the first device on a tie
            int bestPriority = 0;
            for (Object candidate : candidates) {
                AudioDevice device = (AudioDevice) candidate;
                int priority = getDevicePriority(device, isInput);
                // Checking for null makes the first device the pick even when every score is 0.
                // For example, output devices [Speaker 10, Headset 80, Headphones 80] yield
                // Headset, because the later 80 is not strictly greater.
                if (selected == null || bestPriority < priority) {
                    selected = device;
                    bestPriority = priority;
                }
            }
        }
        return selected;
    }
}
