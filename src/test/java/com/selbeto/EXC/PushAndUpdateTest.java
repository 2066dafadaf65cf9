/*
 * Tests push messages, push-token registration and the update prompt against the server. FBService
 * turns a message into a notification only once IsValidated is set, and the notification opens
 * NotificationDialog. A validated start registers the token once, and later new tokens are sent
 * again. A registration with a wrong key is refused. A newer store version opens the update
 * dialog, and an equal one gives the no-update message.
 */
package com.selbeto.EXC;

import static com.selbeto.EXC.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.platform.app.InstrumentationRegistry;

import app.net.callback.LoginService;
import app.ui.base.LoginRequesterImpl;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.selbeto.EXC.Api.FBService;
import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.UI.activities.MainActivity;
import com.selbeto.EXC.UI.activities.NotificationDialog;
import com.selbeto.EXC.Utilities.NetworkUpdater;

import data.prefs.store.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.ExchangeServerStub;

@RunWith(RobolectricTestRunner.class)
public class PushAndUpdateTest {

    /**
     * The phone number under which the server records registered tokens.
     */
    private static final String PHONE = "967711111111";
    private ExchangeServerStub server;
    private PreferenceStore store;

    @Before
    public void setUp() {
        server = server();
        store = PreferenceStore.getInstance(app());
    }

    @Test
    public void pushMessageBecomesANotificationOpeningItsDialogOnlyWhenValidated() {
        // The service is created through Robolectric so onMessageReceived can be called directly
        // on the main thread.
        FBService service = onMain(() -> Robolectric.buildService(FBService.class).create().get());
        NotificationManager manager = app().getSystemService(NotificationManager.class);
        onMain(() -> {
            service.onMessageReceived(new RemoteMessage("تنبيه", "وصلت حوالة جديدة"));
            return null;
        });
        // The device is not yet validated, so the message posts no notification.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        store.putBoolean("IsValidated", true);
        onMain(() -> {
            service.onMessageReceived(new RemoteMessage("تنبيه", "وصلت حوالة جديدة"));
            return null;
        });
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        // The notification's content intent is read back and launched to check that the dialog
        // shows the title and message.
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(NotificationDialog.class.getName(), open.getComponent().getClassName());
        ActivityScenario.launch(open).onActivity(a -> {
            assertEquals("تنبيه", ((TextView) a.findViewById(R.id.title_notif)).getText().toString());
            assertEquals("وصلت حوالة جديدة", ((TextView) a.findViewById(R.id.detial_notif)).getText().toString());
        });

        onMain(() -> {
            service.onMessageReceived(new RemoteMessage("تنبيه", "وصلت حوالة ثانية"));
            return null;
        });
        // After a third message, the first notification in the list carries the newer message in
        // its "message" extra.
        Intent second = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals("وصلت حوالة ثانية", second.getStringExtra("message"));
    }

    @Test
    public void validatedStartRegistersTheTokenOnceAndNewTokensFollow() throws Exception {
        store.putBoolean("IsValidated", true);
        store.putString("PhoneNumber", PHONE);
        onMain(() -> {
            // Calling onCreate again repeats the application's start-up with IsValidated and
            // PhoneNumber stored.
            app().onCreate(); // the next start
            return null;
        });
        // IsSentToServer is set once the token reaches the server under PHONE.
        waitFor("registration", () -> store.getBoolean("IsSentToServer"));
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        assertEquals(token, server.pushTokens.get(PHONE));

        server.pushTokens.clear();
        onMain(() -> {
            app().onCreate();
            return null;
        });
        // The sleep and idle sync give a repeated registration time to happen. The map staying
        // empty shows that a start with IsSentToServer set sends nothing.
        Thread.sleep(500);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertTrue(server.pushTokens.isEmpty());

        FBService service = onMain(() -> Robolectric.buildService(FBService.class).create().get());
        onMain(() -> {
            // A refreshed token is sent again for the same phone, overwriting the server's entry.
            service.onNewToken("refreshed-token");
            return null;
        });
        waitFor("new token", () -> "refreshed-token".equals(server.pushTokens.get(PHONE)));
    }

    @Test
    public void registrationWithAWrongKeyIsRefused() {
        JsonObject body = new JsonObject();
        body.addProperty("mobileNumber", PHONE);
        body.addProperty("rid", "stolen-token");
        // Every field is valid except the security key, so the server must refuse on that key
        // alone.
        body.addProperty("securityKey", "0BADKEY");
        body.addProperty("packageName", app().getPackageName());
        AtomicReference<String> failure = new AtomicReference<>();
        onMain(() -> {
            new LoginRequesterImpl().login(app(), System.getProperty("push.register.url"), body.toString(), "",
                    new LoginService.LoginErrorHandler() {
                        @Override
                        public void onResponse(String reply) {
                            // Any accepted reply fails the test; a refusal arrives through
                            // onFailure.
                            fail("accepted: " + reply);
                        }

                        @Override
                        public void onFailure(String message) {
                            failure.set(message);
                        }
                    });
            return null;
        });
        waitFor("refusal", () -> failure.get() != null);
        assertFalse(server.pushTokens.containsValue("stolen-token"));
    }

    @Test
    public void newerStoreVersionOpensTheUpdateDialogAndAnEqualOneDoesNot() {
        signIn();
        // A server version above 1.0 makes MainActivity's start-up check show the update dialog.
        server.data.addProperty("latestVersion", "1.0.1");
        try {
            ActivityScenario<MainActivity> home = ActivityScenario.launch(MainActivity.class);
            waitFor("update dialog", () -> {
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                return dialog != null && "تحديث متاح".equals(shadowOf(dialog).getTitle().toString());
            });
            // The positive button opens the store page. Its data string is compared with
            // storePageUrl.
            onMain(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick());
            Intent store = waitForStartedActivity();
            assertEquals(NetworkUpdater.storePageUrl(app()), store.getDataString());

            server.data.addProperty("latestVersion", "1.0");
            onMain(() -> {
                // Clearing earlier dialogs ensures the next dialog found comes from the second
                // check.
                ShadowAlertDialog.reset();
                return null;
            });
            // The check is run directly with true. With the server's version equal, it ends in the
            // no-update message.
            home.onActivity(a -> new NetworkUpdater.VersionCheckTask(a, true).execute());
            waitFor("no-update message", () -> {
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                return dialog != null && "لا يوجد تحديث حاليا".equals(shadowOf(dialog).getMessage().toString());
            });
        } finally {
            // Restoring 1.0 keeps the raised version from reaching later tests, even when an
            // assertion fails.
            server.data.addProperty("latestVersion", "1.0");
        }
    }
}
