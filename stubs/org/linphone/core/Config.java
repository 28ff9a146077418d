// Stands in for the Linphone SDK class org.linphone.core.Config (not the real SDK; written from the app's callers).
package org.linphone.core;

import java.util.HashMap;
import java.util.Map;

/** The core's settings file (linphonerc): sections of key/value pairs. The stand-in keeps them in memory. */
public class Config {
    /**
     * Keys are "section/key" strings held only in memory, and nothing is ever written back to a
     * file, whereas the SDK's Config writes its settings back to its linphonerc file.
     */
    private final Map<String, String> values = new HashMap<>();

    Config() {
    }

    /** Reads linphonerc text: "[section]" lines, then "key=value" lines. */
    void load(String text) {
        if (text == null) {
            return;
        }
        String section = "";
        for (String line : text.split("\\r?\\n")) {
            String trimmed = line.trim();
            if (trimmed.isEmpty() || trimmed.startsWith("#")) {
                continue;
            }
            if (trimmed.startsWith("[") && trimmed.endsWith("]")) {
                section = trimmed.substring(1, trimmed.length() - 1).trim();
            } else if (trimmed.contains("=")) {
                int eq = trimmed.indexOf('=');
                setString(section, trimmed.substring(0, eq).trim(), trimmed.substring(eq + 1).trim());
            }
        }
    }

    private static String key(String section, String key) {
        return section + "/" + key;
    }

    public synchronized String getString(String section, String key, String defaultValue) {
        String value = values.get(key(section, key));
        return value != null ? value : defaultValue;
    }

    public synchronized void setString(String section, String key, String value) {
        if (value == null) {
            values.remove(key(section, key));
        } else {
            values.put(key(section, key), value);
        }
    }

    public int getInt(String section, String key, int defaultValue) {
        String value = getString(section, key, null);
        try {
            return value != null ? Integer.parseInt(value.trim()) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public void setInt(String section, String key, int value) {
        setString(section, key, Integer.toString(value));
    }

    public boolean getBool(String section, String key, boolean defaultValue) {
        return getInt(section, key, defaultValue ? 1 : 0) != 0;
    }

    public void setBool(String section, String key, boolean value) {
        setInt(section, key, value ? 1 : 0);
    }
}
