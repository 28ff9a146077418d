/*
 * get and put test the same types in the same order and fall back to String at the end. A value
 * stored by put as an Integer must be read back with an Integer default, because Android's
 * preferences throw ClassCastException when a key holds a different type.
 */
package common;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * Typed access to the app's preferences by key. The type of the default value picks how a value
 * is read and the type of a stored value how it is written.
 */
public class SettingsStore {

    public final SharedPreferences sharedPreferences;

    public SettingsStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(T defaultValue, String key) {
        if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(sharedPreferences.getBoolean(key, (Boolean) defaultValue));
        } else if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(sharedPreferences.getInt(key, (Integer) defaultValue));
        } else if (defaultValue instanceof Long) {
            return (T) Long.valueOf(sharedPreferences.getLong(key, (Long) defaultValue));
        } else if (defaultValue instanceof Float) {
            return (T) Float.valueOf(sharedPreferences.getFloat(key, (Float) defaultValue));
        } else if (defaultValue instanceof Set) {
            return (T) sharedPreferences.getStringSet(key, (Set<String>) defaultValue);
        }
        // A null default ends up here and reads a String. A default of any other unlisted type,
        // such as a Double, fails the String cast.
        return (T) sharedPreferences.getString(key, (String) defaultValue);
    }

    @SuppressWarnings("unchecked")
    public void put(Object value, String key) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            // Any other value is stored as its toString: put(1.5, k) saves the text "1.5", which
            // get(0f, k) can't read. A null value stores null, which Android treats as removing
            // the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes in the background and returns at once, and get sees the new value
        // immediately.
        editor.apply();
    }
}
