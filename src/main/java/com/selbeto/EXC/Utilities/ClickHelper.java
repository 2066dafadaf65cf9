package com.selbeto.EXC.Utilities;

import android.content.Context;

import data.prefs.store.PreferenceStore;

public class ClickHelper {

    /**
     * Refreshes the stored login time, as every screen does before a request.
     */
    public static void afterItemClick(Context context) {
        // apply() writes to disk later, but reads right after it already see the new time.
        PreferenceStore.getInstance(context).putString("login_time", DateUtils.currentDateTime());
    }
}
