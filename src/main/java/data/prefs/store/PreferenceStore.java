/*
 * A singleton wrapper that reads and writes typed values in the default shared preferences.
 * getInstance builds it from the application context and rebuilds it whenever that context
 * changes. Writes use apply. The one-argument getters fall back to an empty string or false.
 */
package data.prefs.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Key-value store over the default shared preferences, so values written here and by the
 * settings screen live in one place.
 */
public class PreferenceStore {

    /**
     * Shared by every caller; only getInstance replaces it.
     */
    private static PreferenceStore instance;
    private final Context appContext;
    private final SharedPreferences preferences;

    /**
     * Holding the application context, not the caller's, lets the singleton outlive any Activity
     * passed in.
     */
    private PreferenceStore(Context context) {
        appContext = context.getApplicationContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        // When a new Application object appears, as happens between test runs, a store bound to
        // the old one is replaced.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new PreferenceStore(context);
        }
        return instance;
    }

    public void putString(String key, String value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following getString already sees the value.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as "", not null.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false.
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
