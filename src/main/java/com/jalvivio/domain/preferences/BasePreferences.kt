/*
 * Gives subclasses typed read and write access to SharedPreferences, picking the typed accessor
 * from the runtime type of the value or default.
 */
package com.jalvivio.domain.preferences

import android.content.SharedPreferences

import java.io.IOException

abstract class BasePreferences(val sharedPreferences: SharedPreferences) {
    @Throws(IOException::class)
    protected fun <T> put(key: String, value: T) {
        with(sharedPreferences.edit()) {
            // Only Float, Int, String, Boolean and Long are handled; any other type, null
            // included, throws IOException before apply, so nothing is saved.
            when (value) {
                is Float -> putFloat(key, value)
                is Int -> putInt(key, value)
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Long -> putLong(key, value)
                else -> throw IOException()
            }
            // apply writes in the background and reports no failure to the caller.
            apply()
        }
    }

    /**
     * The default t selects the getter by its type, so a null default throws IOException instead
     * of reading the key.
     */
    @Throws(IOException::class)
    protected fun <T> get(key: String, t: T): T = when (t) {
        is Float -> sharedPreferences.getFloat(key, t) as T
        is Int -> sharedPreferences.getInt(key, t) as T
        is String -> sharedPreferences.getString(key, t) as T
        is Boolean -> sharedPreferences.getBoolean(key, t) as T
        is Long -> sharedPreferences.getLong(key, t) as T
        else -> throw IOException()
    }
}
