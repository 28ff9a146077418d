/*
 * Holds one name-matching rule as three final references, with the lists stored as given. The
 * matching itself is done by the code that reads them.
 */
package app.audio;

import java.util.List;

/**
 * Picks USB audio devices by name for AudioDeviceSelector: an exact name (any letter case), else any
 * of nameContains; a device whose name contains one of nameExcludes is skipped.
 */
public final class DeviceRule {
    public final String name;
    public final List<String> nameContains;
    public final List<String> nameExcludes;

    public DeviceRule(String name, List<String> nameContains, List<String> nameExcludes) {
        this.name = name;
        this.nameContains = nameContains;
        this.nameExcludes = nameExcludes;
    }
}
