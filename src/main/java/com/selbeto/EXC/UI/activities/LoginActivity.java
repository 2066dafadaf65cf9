/*
 * Signs in by building a Login request row from the user name, password, branch id and stored
 * device id, and passing it to LoginPresenter. The ScreenCallback methods show and hide a loading
 * dialog and pass the reply to LoginResponseParser. The branch spinner is filled from ExchangeDao,
 * and ExchangerDataSyncer refreshes that data; onProgress then redraws the spinner. A fingerprint
 * check starts only when a user name is already stored.
 */
package com.selbeto.EXC.UI.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import app.exchanger.db.ExchangeDao;
import app.net.callback.LoginStateListener;
import app.net.callback.ScreenCallback;
import app.net.request.LoginResponseParser;
import app.net.request.RequestFactory;
import app.ui.base.LoginPresenter;

import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.App.SessionManager;
import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.Entities.Session;
import com.selbeto.EXC.Utilities.AppUtils;
import com.selbeto.EXC.Utilities.ExchangerDataSyncer;
import com.selbeto.EXC.Utilities.FingerprintCallback;

import data.prefs.store.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launcher: signs in with user name, password and branch, or with the stored user by fingerprint.
 */
public class LoginActivity extends AppCompatActivity implements ScreenCallback, LoginStateListener,
        ExchangerDataSyncer.SyncListener {

    private LoginPresenter presenter;
    private ExchangeDao exchangeDao;
    private EditText edUser;
    private EditText edPass;
    private Spinner spnBranch;
    private Dialog progressDialog;
    private String userName;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView so that the chosen language applies to the
        // inflated layout and strings.
        SessionManager.applyLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        PreferenceStore store = PreferenceStore.getInstance(this);
        // The device id is written only on first launch and reused afterwards, so every login
        // sends the same value; this relies on getString returning an empty string, not null, for
        // a missing key.
        if (store.getString("DeviceID").isEmpty()) {
            store.putString("DeviceID", AppController.getDeviceIdentifier(this));
        }
        edUser = findViewById(R.id.edUser);
        edPass = findViewById(R.id.ed_pass);
        spnBranch = findViewById(R.id.spnBranch);
        progressDialog = AppUtils.createLoadingDialog(this);
        presenter = new LoginPresenter(this);
        presenter.attachView(this);

        // The DAO is opened before showBranches reads from it, so the spinner first shows whatever
        // branches are already stored locally.
        exchangeDao = new ExchangeDao(this).open();
        showBranches();
        new ExchangerDataSyncer(this, exchangeDao, this).fetchDataList(12);

        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn(edUser.getText().toString().trim(), edPass.getText().toString(), spnBranch.getSelectedItem());
            }
        });
        startFingerprint(store);
        AppUtils.prepareActivity(this);
    }

    private void startFingerprint(PreferenceStore store) {
        FingerprintManager manager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
        // Requires a stored user name, fingerprint hardware and at least one enrolled print; if
        // any is missing, no fingerprint check starts.
        if (manager != null && !store.getString("UserName").isEmpty()
                && manager.isHardwareDetected() && manager.hasEnrolledFingerprints()) {
            new FingerprintCallback(this).startAuthentication(manager, null);
        }
    }

    private void showBranches() {
        spnBranch.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                exchangeDao.getBranchNames()));
    }

    private void signIn(String user, String pass, Object branch) {
        if (user.isEmpty() || pass.isEmpty() || branch == null) {
            AppUtils.showMessage(this, getString(R.string.fill_fields));
            return;
        }
        // Kept in fields so that onShowMessage can pass them to the parser once the server
        // answers.
        userName = user;
        password = pass;
        try {
            // The branch id is looked up by the text of the spinner item, so the spinner and the
            // DAO must use the same branch names.
            JSONObject row = new JSONObject()
                    .put("UserName", user)
                    .put("Password", pass)
                    .put("BranchID", exchangeDao.getBranchId(branch.toString()))
                    .put("DeviceID", PreferenceStore.getInstance(this).getString("DeviceID"));
            AppUtils.prepareActivity(this);
            presenter.onCredentials("", RequestFactory.getRequestInfo(this, 0, row.toString(), "Login", "").toString(), "login");
        } catch (JSONException e) {
            AppUtils.showMessage(this, e.getMessage());
        }
    }

    @Override
    public void onLoginStateChanged(boolean login) {
        if (login) {
            PreferenceStore store = PreferenceStore.getInstance(this);
            // Re-enters signIn with the stored credentials and the stored branch name, which goes
            // through the same getBranchId lookup; empty stored values make signIn show the
            // fill-fields message.
            signIn(store.getString("UserName"), AppController.getInstance().getSecurePreferences().getString("Password", ""),
                    store.getString("BranchName"));
        } else {
            AppUtils.showMessage(this, "لم يتم التعرف على البصمة");
        }
    }

    @Override
    public void onProgress(boolean isFinished) {
        if (isFinished) {
            // Once syncing ends, the spinner is rebuilt so newly synced branches appear.
            showBranches();
        }
    }

    @Override
    public void onRequestStart() {
        progressDialog.show();
    }

    @Override
    public void onShowMessage(String json) {
        // Cleared first so that a message left over from an earlier attempt isn't shown; if the
        // parser sets none, the raw reply is shown instead.
        Session.ErrorDescription = null;
        if (new LoginResponseParser().parseLoginResponse(json, this, userName, password)) {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing the launcher keeps the Back button from returning to the login screen.
            finish();
        } else {
            AppUtils.showMessage(this, Session.ErrorDescription == null ? json : Session.ErrorDescription);
        }
    }

    @Override
    public void onShowError(String errMsg) {
        AppUtils.showMessage(this, errMsg);
    }

    @Override
    public void onFinish() {
        // hide keeps the dialog so the next onRequestStart can show it again.
        progressDialog.hide();
    }
}
