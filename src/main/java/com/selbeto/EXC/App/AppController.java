/*
 * Application subclass that sets up process-wide state. It stores itself in a static instance that
 * other classes read, and it applies the saved font and language. On a validated install for the
 * "BinDowal" customer, it fetches the Firebase instance token and registers it with the push
 * server until one registration succeeds. It also installs a crash listener that shows exception
 * messages as toasts and owns a lazily created Volley RequestQueue. It offers helpers for retry
 * policies, encrypted preference stores and a device identifier derived from the Wi-Fi MAC address
 * and Android ID.
 */
package com.selbeto.EXC.App;

import data.prefs.store.PreferenceStore;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import app.net.callback.LoginService;
import app.ui.base.LoginRequesterImpl;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.securepreferences.SecurePreferences;
import com.tozny.crypto.android.AesCbcWithIntegrity;

import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.Utilities.CrashHandler;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AppController extends Application {

    public static final String packageName = AppController.class.getPackage().getName();

    public static String appVersion = "1.0.0";
    public static String defaultAndroidId = "0000000000000000";
    /**
     * Filled in onCreate from the customers resource array and null before that.
     */
    String[] notificationCustomers;
    private SecurePreferences securePrefs;
    private RequestQueue requestQueue;
    /**
     * Assigned in onCreate; getInstance returns null, and getDefaultPreferences has no context, if
     * either is called earlier.
     */
    private static AppController instance;

    /**
     * UUID.nameUUIDFromBytes hashes the 32 digest bytes again with MD5 and builds a version 3
     * UUID. The result is a 36-character lowercase string that stays the same for the same MAC
     * address and Android ID.
     */
    private static String toUuidString(byte[] sha256) {
        UUID uuid = UUID.nameUUIDFromBytes(sha256);
        return uuid.toString().toLowerCase();
    }

    /**
     * Uses a 40 000 ms initial timeout with zero retries, so the backoff multiplier never comes
     * into play.
     */
    public static DefaultRetryPolicy createRetryPolicy() {
        int initialTimeoutMs = 40 * 1000;
        int noRetries = 0;
        float backOffMultiplier = DefaultRetryPolicy.DEFAULT_BACKOFF_MULT;
        return new DefaultRetryPolicy(initialTimeoutMs, noRetries, backOffMultiplier);
    }

    /**
     * The MAC address and Android ID are hashed together with SHA-256, and the digest is then
     * turned into a UUID string.
     */
    private static String getDeviceId(Context context) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        String macAddress = getMacAddress(context);
        String androidId = getAndroidId(context);
        byte[] sha256 = sha256(macAddress, androidId);
        return toUuidString(sha256);
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    /**
     * Falls back to twelve zeros when no address is reported. On recent Android versions the
     * platform returns a fixed placeholder address, so the identifier then varies only with the
     * Android ID.
     */
    private static String getMacAddress(Context context) {
        WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wInfo = mWifiManager.getConnectionInfo();
        String macAddress = wInfo.getMacAddress();
        if (macAddress == null) return "000000000000";
        return macAddress;
    }

    public static RetryPolicy createNoRetryPolicy() {
        return new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }

    public static SharedPreferences getDefaultPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(instance);
    }

    /**
     * Falls back to defaultAndroidId when the secure setting returns null.
     */
    private static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) return defaultAndroidId;
        return androidId;
    }

    /**
     * Public entry point for the device identifier. The checked encoding and digest exceptions are
     * rethrown unchecked; UTF-8 and SHA-256 are required on every Java platform, so they are not
     * expected in practice.
     */
    public static String getDeviceIdentifier(Context context) {
        try {
            return getDeviceId(context);
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            throw new IllegalStateException("Could not determine device identifier", e);
        }
    }

    /**
     * Both strings are fed in order into one digest with no separator. The MAC address bytes
     * followed by the Android ID bytes therefore form a single input.
     */
    private static byte[] sha256(String macAddress, String androidId) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest digest;
        digest = MessageDigest.getInstance("SHA-256");
        digest.reset();
        digest.update(macAddress.getBytes("UTF-8"));
        digest.update(androidId.getBytes("UTF-8"));
        return digest.digest();
    }

    /**
     * Posts the same JSON registration body as FBService.sendRidToServer. On success it records
     * IsSentToServer, so onCreate skips registration on later launches, and it shows a long
     * welcome toast. On failure the flag stays false, and registration is tried again at the next
     * start.
     */
    private void sendRidToServer(String rid) {

        Map<String, String> data = new HashMap<String, String>();
        String mobileNumber = PreferenceStore.getInstance(getApplicationContext())
                .getString("PhoneNumber");

        data.put("mobileNumber", mobileNumber);
        data.put("rid", rid);
        data.put("securityKey", com.selbeto.EXC.Api.Signer.Companion.sign(mobileNumber));
        data.put("packageName", getApplicationContext().getPackageName());
        Gson g = new Gson();
        String jsonStringifiedData = g.toJson(data);

        final String registerURL = System.getProperty("push.register.url", "https://push-register.example/api/Register/UpdateRid");
        new LoginRequesterImpl().login(getApplicationContext(),
                registerURL, jsonStringifiedData,
                "",
                new LoginService.LoginErrorHandler() {
                    @Override
                    public void onResponse(String message) {

                        PreferenceStore.getInstance(instance).putBoolean("IsSentToServer", true);

                        Toast.makeText(instance, "أهلا بك", Toast.LENGTH_LONG).show();

                    }

                    @Override
                    public void onFailure(String message) {
                        Log.d("SR_TEST", "Error: " + message);
                    }
                });

    }

    /**
     * The toast is posted to the main looper because callers such as the crash listener may run on
     * any thread.
     */
    private void showToast(String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(),message,Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can load on devices older than API 21.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because getDefaultPreferences and SessionManager.getPreferences both read
        // this static instance.
        instance = AppController.this;
        notificationCustomers = getResources().getStringArray(R.array.array_for_customers_have_notifications_avilable);

        // The font file name is read from default preferences under font_list. It is handed to
        // FontOverride with the fonts/ prefix, to be used for the SERIF family.
        String customFont = getDefaultPreferences().getString("font_list", "NeoSansArabic.ttf");

        FontOverride.setDefaultFont(getApplicationContext(), "SERIF", "fonts/" + customFont);

        SessionManager.applyLanguage(AppController.this);

        boolean isMobileValidated = PreferenceStore.getInstance(getApplicationContext()).getBoolean("IsValidated");


        // Token registration runs only for a validated number on the BinDowal customer, and only
        // until the server has acknowledged a token once.
        if (isMobileValidated && Arrays.asList(notificationCustomers).contains("BinDowal")) {

            boolean isSentToServer = PreferenceStore.getInstance(AppController.this).getBoolean("IsSentToServer", false);

            if (!isSentToServer) {
                FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        // A failed token fetch is dropped without retry in this run; the next
                        // launch tries again because IsSentToServer is still false.
                        if (!task.isSuccessful()) {
                            return;
                        }
                        // Get new FireBaseInstanceId token
                        String token = task.getResult().getToken();
                        sendRidToServer(token);
                    }
                });
            }
        }

        // Each exception reported through CrashHandler is shown to the user as a short toast of
        // its message.
        CrashHandler.register(new CrashHandler.CrashListener() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                showToast(e.getMessage());
            }
        } );
    }

    public void notifyUpdate(String port) {
    }

    /**
     * Tags the request so that cancelPendingRequests can cancel it; an empty or null tag becomes
     * SR_TEST. The queue is created on first use, and the http.keepAlive system property is set to
     * true after every add.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? "SR_TEST" : tag);

        getRequestQueue().add(req);

        System.setProperty("http.keepAlive", "true");
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Does nothing when no request has ever been queued, because the queue is created only by the
     * first addToRequestQueue call.
     */
    public void cancelPendingRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    /**
     * Built once and then cached. SecurePreferences logging is switched on when the store is first
     * created.
     */
    public SharedPreferences getSecurePreferences() {
        if (securePrefs == null) {
            securePrefs = new SecurePreferences(this, "", "my_prefs.xml");
            SecurePreferences.setLoggingEnabled(true);
        }
        return securePrefs;
    }


    /**
     * Not cached: each call derives a key from Build.SERIAL, using a salt that generateSalt
     * produces on that call and 1000 iterations, then opens my_prefs_2000.xml. Returns null when
     * key derivation throws, so callers must handle null.
     */
    public SharedPreferences getSecurePreferencesV2() {
        try {
            String devicePw = Build.SERIAL;
            AesCbcWithIntegrity.SecretKeys customKey = AesCbcWithIntegrity.generateKeyFromPassword(
                    devicePw,
                    AesCbcWithIntegrity.generateSalt(),
                    1000);
            return new SecurePreferences(this, customKey, "my_prefs_2000.xml");
        } catch (GeneralSecurityException e) {
            Log.e("SR_TEST", "Failed to create custom key for SecurePreferences", e);
            return null;
        }
    }
}
