/*
 * Robolectric tests of app startup and the sign-in screen, run against the local HTTP server that
 * setUp starts. The tests cover the startup locale, font and crash handler, and the synced branch
 * list. They also cover password sign-in that opens MainActivity and stores the session, a login
 * reply whose error field is the text "null", the server's wrong-password and wrong-branch
 * messages, the empty-field message, and fingerprint sign-in from stored credentials. Each test
 * drives LoginActivity through TestSupport helpers that poll until the UI reaches the expected
 * state.
 */
package com.selbeto.EXC;

import static com.selbeto.EXC.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.fingerprint.FingerprintManager;
import android.Manifest;
import android.widget.Spinner;

import androidx.test.core.app.ActivityScenario;

import app.net.request.LoginResponseParser;

import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.App.SessionManager;
import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.Entities.Session;
import com.selbeto.EXC.UI.activities.LoginActivity;
import com.selbeto.EXC.UI.activities.MainActivity;

import data.prefs.store.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @Before
    public void setUp() {
        // Also clears the cached active user, so a sign-in from an earlier test cannot make a
        // later one pass.
        server();
    }

    @Test
    public void startSetsLanguageFontAndCrashHandlerAndListsSyncedBranches() {
        // Application startup, which Robolectric runs before the test body, must already have
        // switched the default locale.
        assertEquals("ar", Locale.getDefault().getLanguage());
        // Passes only if startup put the font from the app's assets in place of the SERIF default
        // typeface.
        assertEquals(Typeface.createFromAsset(app().getAssets(), "fonts/NeoSansArabic.ttf"), Typeface.SERIF);
        assertNotNull(Thread.getDefaultUncaughtExceptionHandler());

        ActivityScenario<LoginActivity> scenario = ActivityScenario.launch(LoginActivity.class);
        // Branches arrive after a network reply, so this polls. The one-element array lets the
        // lambda hand the spinner out. The second row (index 1) must carry that branch name.
        waitFor("branches", () -> {
            final Spinner[] spinner = new Spinner[1];
            scenario.onActivity(a -> spinner[0] = a.findViewById(R.id.spnBranch));
            return spinner[0].getCount() == 3 && "فرع عدن".equals(spinner[0].getItemAtPosition(1));
        });
        // By the time the branches have loaded, a non-empty device ID must be stored in
        // preferences.
        assertFalse(PreferenceStore.getInstance(app()).getString("DeviceID").isEmpty());
    }

    @Test
    public void passwordSignInOpensHomeAndStoresTheSession() {
        // The server's login succeeds only when both the password and the branch ID match the
        // user's record, so row 0 must be this user's branch.
        typeLogin("ahmed", "1234", 0);
        Intent started = waitForStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(SessionManager.getActiveUser().getAccessToken());
        // Must match the branch name that the server's login reply carries for the user's branch.
        assertEquals("الفرع الرئيسي", Session.BranchName);
        // The password is kept in the secure preferences, while the plain store below must hold
        // only an empty string.
        assertEquals("1234", AppController.getInstance().getSecurePreferences().getString("Password", null));
        assertEquals("", PreferenceStore.getInstance(app()).getString("Password"));
    }

    @Test
    public void errorDescriptionSentAsTheTextNullIsNoError() {
        // ErrorDescription is the four-letter text "null" here, not JSON null. The other fields
        // follow the shape of the server's login reply.
        String reply = "{\"ErrorDescription\":\"null\",\"AccessToken\":\"t\",\"Port\":\"6668\",\"ID\":\"s\","
                + "\"User\":{\"_ID\":\"7\"},\"Branch\":{\"_ID\":1,\"_Name\":\"الفرع الرئيسي\"},\"LoginClient\":{\"_FullName\":\"f\","
                + "\"UserName\":\"ahmed\",\"AccountName\":\"a\",\"AccountNumber\":\"1\",\"BranchTargetName\":\"b\",\"AccountID\":\"2\"}}";
        // true means the parser took the reply as a successful sign-in.
        assertTrue(new LoginResponseParser().parseLoginResponse(reply, app(), "ahmed", "1234"));
    }

    @Test
    public void wrongPasswordOrBranchShowsTheServersError() {
        // The right branch with a wrong password gets the server's wrong-credentials text, along
        // with a null token and session ID, so no user may be stored.
        typeLogin("ahmed", "9999", 0);
        assertEquals("اسم المستخدم أو كلمة المرور غير صحيحة", waitForToast());
        assertNull(SessionManager.getActiveUser());

        // The right password on branch row 1 fails the server's BranchID check instead.
        typeLogin("ahmed", "1234", 1);
        // waitForToast cannot be reused here: the earlier wrong-password toast is still the latest
        // one, so this polls for the branch message itself.
        waitFor("branch error", () -> "المستخدم لا يتبع هذا الفرع".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyFieldShowsItsMessage() {
        // An empty password must give the app's own fill_fields text rather than a server message.
        typeLogin("ahmed", "", 0);
        assertEquals(app().getString(R.string.fill_fields), waitForToast());
    }

    @Test
    public void fingerprintSignsInWithTheStoredUser() {
        PreferenceStore.getInstance(app()).putString("UserName", "salem");
        // commit() writes at once, so the password is in place before the activity starts.
        AppController.getInstance().getSecurePreferences().edit().putString("Password", "4321").commit();
        // This is the branch name the first test expects at spinner row 1, the same row the user
        // salem signs in on in StatementTest.
        PreferenceStore.getInstance(app()).putString("BranchName", "فرع عدن");
        shadowOf(app()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // The shadow fingerprint manager reports hardware and an enrolled finger, so the login
        // screen can offer fingerprint sign-in.
        ShadowFingerprintManager fingerprint = Shadow.extract(app().getSystemService(Context.FINGERPRINT_SERVICE));
        fingerprint.setIsHardwareDetected(true);
        fingerprint.setHasEnrolledFingerprints(true);

        ActivityScenario<LoginActivity> scenario = ActivityScenario.launch(LoginActivity.class);
        // Waits for the branch list, as the password path does, before firing the fingerprint
        // event.
        waitFor("branches", () -> {
            final int[] count = new int[1];
            scenario.onActivity(a -> count[0] = ((Spinner) a.findViewById(R.id.spnBranch)).getCount());
            return count[0] == 3;
        });
        // Fired on the main thread, where the activity's fingerprint callback and its UI work run.
        onMain(() -> {
            fingerprint.authenticationSucceeds();
            return null;
        });
        Intent started = waitForStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}
