/*
 * Pairs an audio driver name with the device rules to prefer. AudioSelection builds one for each
 * matched side.
 */
package app.audio;

import java.util.List;

/** The audio driver to use ("oboe", "opensles" or "aaudio") and the USB devices to prefer. */
public final class DriverPreference {
    public final String driver;
    public final List<DeviceRule> rules;

    public DriverPreference(String driver, List<DeviceRule> rules) {
        this.driver = driver;
        this.rules = rules;
    }
}
