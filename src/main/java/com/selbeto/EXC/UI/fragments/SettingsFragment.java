package com.selbeto.EXC.UI.fragments;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;

import com.selbeto.EXC.BinDowal.R;

import java.io.IOException;

/**
 * Language and font; both are saved in the default preferences and applied at the next start.
 */
public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The XML must be loaded before findPreference can find "font_list".
        addPreferencesFromResource(R.xml.preferences);
        ListPreference fonts = (ListPreference) findPreference("font_list");
        try {
            // Entries and values are the same file names, so the saved value is a file name under
            // fonts. If listing fails, the entries from the XML stay.
            String[] files = getActivity().getAssets().list("fonts");
            fonts.setEntries(files);
            fonts.setEntryValues(files);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
