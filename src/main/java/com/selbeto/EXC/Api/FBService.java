/*
 * Receives Firebase Cloud Messaging callbacks and acts on them only when the stored IsValidated
 * flag is true and the customers resource array contains "BinDowal". For an incoming message, the
 * notification title and body become a system notification; tapping it opens NotificationDialog
 * with them as extras. A refreshed registration token is posted as JSON to a push-registration
 * endpoint through LoginRequesterImpl, and the outcome is only logged.
 */
package com.selbeto.EXC.Api;

import data.prefs.store.PreferenceStore;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.net.callback.LoginService;
import app.ui.base.LoginRequesterImpl;

import com.google.gson.Gson;

import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.UI.activities.NotificationDialog;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FBService extends FirebaseMessagingService {
    @Override
    public void onDeletedMessages() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "onMessageReceived: " + remoteMessage);
        // Only the notification block of the message is read here; any data payload the message
        // carries is not used.
        String messageTitle = remoteMessage.getNotification().getTitle();
        String messageBody = remoteMessage.getNotification().getBody();

        String[] notificationCustomers = getResources().getStringArray(R.array.array_for_customers_have_notifications_avilable);
        boolean isValidated = PreferenceStore.getInstance(getApplicationContext()).getBoolean("IsValidated");

        // Same gate as in onNewToken and AppController.onCreate. A message is shown only for a
        // validated number when "BinDowal" is listed in the resource array; otherwise it is
        // dropped without any notice.
        if (isValidated && Arrays.asList(notificationCustomers).contains("BinDowal")) {
            showNotification(messageTitle, messageBody);

        }
    }

    @Override
    public void onNewToken(String newRegistrationToken) {
        Log.d("MyFirebaseMsgService", "Refreshed token: " + newRegistrationToken);

        String[] notificationCustomers = getResources().getStringArray(R.array.array_for_customers_have_notifications_avilable);

        boolean isValidated = PreferenceStore.getInstance(getApplicationContext()).getBoolean("IsValidated");

        // When the gate fails, the new token is neither sent nor stored. It is registered only on
        // a later refresh, or by AppController's startup path while IsSentToServer is still false.
        if (isValidated && Arrays.asList(notificationCustomers).contains("BinDowal")) {
            sendRidToServer(newRegistrationToken);

        }
    }

    /**
     * Builds a JSON object of mobileNumber, rid, a Signer signature of the mobile number as
     * securityKey, and the app package name, then posts it. Unlike AppController.sendRidToServer,
     * a success is only logged and the IsSentToServer flag is left unchanged.
     */
    private void sendRidToServer(String rid) {

        Map<String, String> data = new HashMap<String, String>();
        String mobileNumber = PreferenceStore.getInstance(getApplicationContext())
                .getString("PhoneNumber");

        data.put("mobileNumber", mobileNumber);
        data.put("rid", rid);
        data.put("securityKey", Signer.Companion.sign(mobileNumber));
        data.put("packageName", getApplicationContext().getPackageName());
        Gson g = new Gson();
        String jsonStringifiedData = g.toJson(data);

        // The endpoint can be overridden through the push.register.url system property; the
        // built-in default is used when the property is unset.
        final String registerURL = System.getProperty("push.register.url", "https://push-register.example/api/Register/UpdateRid");
        new LoginRequesterImpl().login(getApplicationContext(),
                registerURL, jsonStringifiedData,
                "",
                new LoginService.LoginErrorHandler() {
                    @Override
                    public void onResponse(String message) {
                        Log.d("MyFirebaseMsgService", "onSuccess: " + message);
                    }

                    @Override
                    public void onFailure(String message) {
                        Log.d("MyFirebaseMsgService", "onError: " + message);

                    }
                });

    }

    /**
     * Posts one notification whose tap launches NotificationDialog, carrying the title and message
     * as intent extras.
     */
    public void showNotification(String title, String message) {
        NotificationManager mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(this, NotificationDialog.class);

        intent.putExtra("title", title);
        intent.putExtra("message", message);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 1 and FLAG_ONE_SHOT together mean each PendingIntent fires once; a later
        // notification replaces the extras through FLAG_UPDATE_CURRENT, as the intent matches on
        // request code.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder;
        // Notification channels exist only from API 26. Calling createNotificationChannel with an
        // id that already exists keeps the user's settings for that channel, so repeating it on
        // every notification does not reset them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = getString(R.string.default_notification_channel_id);// The id of the channel.
            CharSequence name = getApplication().getPackageName().toLowerCase() + ".notification";// The user-visible name of the channel.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.setDescription("It's a personal channel");

            mChannel.enableVibration(false);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mNotifyManager.createNotificationChannel(mChannel);
            mBuilder = new NotificationCompat.Builder(this, mChannel.getId());
        } else {
            // Before API 26 the platform ignores the channel id given to the builder. The
            // priority, sound and light settings on the builder take effect instead.
            mBuilder = new NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id));

        }

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        mBuilder.setColor(Color.WHITE);
        mBuilder.setWhen(System.currentTimeMillis());
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        // PRIORITY_HIGH matters only before API 26; on newer systems the channel's
        // IMPORTANCE_DEFAULT decides how the notification is presented.
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setContentTitle(title);
        mBuilder.setContentTitle(getString(R.string.app_name));
        mBuilder.setContentText(message);
        // The full message goes into BigTextStyle so the expanded notification shows all of it
        // rather than one truncated line.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);

        mBuilder.setStyle(bigTextStyle);
        mBuilder.setAutoCancel(true);

        mBuilder.setSound(alarmSound);
        mBuilder.setLights(Color.RED, 200, 200);
        mBuilder.setContentIntent(pendingIntent);

        // Because the id is fixed at 0, each new notification replaces the one still shown instead
        // of stacking beside it.
        mNotifyManager.notify(0, mBuilder.build());
    }

}
