/*
 * Takes the screen title from the intent extra t, shows it in the window title and in the txtTitle
 * view, and picks the content by an exact text match on it.
 */
package com.selbeto.EXC.UI.activities;

import android.widget.TextView;

import app.ui.base.BaseActivity;

import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.UI.fragments.AccountSheetFragment;
import com.selbeto.EXC.UI.fragments.SettingsFragment;
import com.selbeto.EXC.UI.fragments.TransferRequestsFragment;

/**
 * Shows extra "t" as its title and hosts the screen of that name.
 */
public class MainFrag extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_frag;
    }

    @Override
    protected String getUrl() {
        return "";
    }

    @Override
    protected String getRequestName() {
        return "";
    }

    @Override
    protected void onDataReceived(String data) {
    }

    @Override
    protected String getRequestTag() {
        return "main_frag";
    }

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("t");
        setTitle(title);
        ((TextView) findViewById(R.id.txtTitle)).setText(title);
        // A null or unmatched title leaves only the title on screen. The account sheet opens as a
        // dialog over this screen rather than inside the container.
        if ("الحركة المالية".equals(title)) {
            new AccountSheetFragment().show(getSupportFragmentManager(), "account_sheet");
        } else if ("طلبات استلام الحوالات".equals(title)) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new TransferRequestsFragment()).commit();
        } else if (getString(R.string.settings).equals(title)) {
            // SettingsFragment is a framework PreferenceFragment, so it needs the platform
            // fragment manager rather than the support one.
            getFragmentManager().beginTransaction().replace(R.id.container, new SettingsFragment()).commit();
        }
    }

    @Override
    protected void initListeners() {
    }
}
