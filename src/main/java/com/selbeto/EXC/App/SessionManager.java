/*
 * Holds the logged-in user and small session flags in a private SharedPreferences file named after
 * the App package. Both the preferences object and the deserialized user are cached in static
 * fields. The file is obtained through AppController.getInstance, so these methods need the
 * application's onCreate to have run first.
 */
package com.selbeto.EXC.App;

import data.prefs.store.PreferenceStore;

import android.content.Context;
import android.content.SharedPreferences;

import app.net.request.ClientHolder;

import com.selbeto.EXC.Entities.User;
import com.selbeto.EXC.Utilities.AppUtils;

import java.util.Locale;

public class SessionManager {
    private static User activeUser;
    private static SharedPreferences preferences;

    /**
     * Returns the cached user, or on first use deserializes pref_active_user. An empty or literal
     * "null" value means no user and leaves the cache empty, so later calls read the preferences
     * again.
     */
    static public User getActiveUser() {

        if (activeUser != null) {
            return activeUser;
        }
        String s = getPreferences().getString("pref_active_user", "");
        if (s.isEmpty() || "null".equals(s)) {
            return null;
        }
        activeUser = ClientHolder.getClient().fromJson(s, User.class);
        return activeUser;
    }

    /**
     * Defaults to "ar" when LANG is unset, and sets both the JVM default locale and the context's
     * locale.
     */
    static public void applyLanguage(Context c) {
        String langCode = PreferenceStore.getInstance(c).getString("LANG", "ar");
        Locale locale = new Locale(langCode);
        Locale.setDefault(locale);
        AppUtils.setLocale(c, locale);
    }

    public static SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = AppController.getInstance()
                    .getSharedPreferences(AppController.packageName, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    static public boolean isVersionSet() {
        return getPreferences().getBoolean("pref_version", false);
    }

    static public void setVersion(boolean result) {
        saveBoolean("pref_version", result);
    }

    /**
     * commit writes synchronously and returns whether it succeeded; setVersion discards that
     * result.
     */
    private static boolean saveBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.putBoolean(key, value);
        return edit.commit();
    }

    /**
     * Updates the in-memory cache at once and persists with apply, which writes to disk in the
     * background.
     */
    static public void saveActiveUser(User u) {
        activeUser = u;
        String userStringify = ClientHolder.getClient().toJson(u);
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.putString("pref_active_user", userStringify);
        edit.apply();
    }

}
