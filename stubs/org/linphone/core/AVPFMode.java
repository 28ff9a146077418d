// Stands in for the Linphone SDK class org.linphone.core.AVPFMode (not the real SDK; written from the app's callers).
package org.linphone.core;

public enum AVPFMode {
    Default(-1), Disabled(0), Enabled(1);

    private final int value;

    AVPFMode(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
