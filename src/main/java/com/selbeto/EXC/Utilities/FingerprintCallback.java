/*
 * Turns FingerprintManager scan results into login-state changes. The constructor casts the given
 * Context to LoginStateListener, so that Context must implement it or a ClassCastException is
 * thrown. startAuthentication begins a scan. A match reports true and a rejected finger reports
 * false. A help event shows a long toast, and errors are dropped without telling the listener.
 */
package com.selbeto.EXC.Utilities;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.Toast;

import app.net.callback.LoginStateListener;

public class FingerprintCallback extends FingerprintManager.AuthenticationCallback {

    private CancellationSignal cancellationSignal;
    private Context context;
    LoginStateListener listener;

    // Constructor
    public FingerprintCallback(Context mContext) {
        context = mContext;
        listener = (LoginStateListener) context;
    }

    public void startAuthentication(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        // A fresh signal is made on every call, so this field only ever holds the most recent
        // scan's signal.
        cancellationSignal = new CancellationSignal();
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) !=
                PackageManager.PERMISSION_GRANTED) {
            // Without USE_FINGERPRINT the method returns before scanning, and no callback fires,
            // so the listener hears nothing.
            return;
        }
        manager.authenticate(cryptoObject, cancellationSignal, 0 /* flags */, this, null);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // do none
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        Toast.makeText(context, "تأكد من وضع إصبعك بشكل صحيح على جهاز البصمة", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        listener.onLoginStateChanged(true);
    }

    @Override
    public void onAuthenticationFailed() {
        // This fires for a finger the sensor read but did not match. Scanning continues
        // afterwards, so false can be reported several times before a success.
        listener.onLoginStateChanged(false);

    }
}
