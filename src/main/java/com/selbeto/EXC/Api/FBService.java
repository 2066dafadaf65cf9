package com.selbeto.EXC.Api;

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

import androidx.core.app.i;

import c.e.c.f_2;

import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.UI.activities.NotificationDialog;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.c_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Firebase push receiver; notifications are shown and tokens registered only when the stored
 * "IsValidated" flag is set and the customer array lists "BinDowal".
 */
public class FBService extends FirebaseMessagingService {
    @Override
    public void onDeletedMessages() {
    }

    @Override
    public void onMessageReceived(c_2 remoteMessage) {
        Log.d("MyFirebaseMsgService", "onMessageReceived: " + remoteMessage);
        // Both title and body come from the notification payload of the message.
        String messageTitle = remoteMessage.b().b();
        String messageBody = remoteMessage.b().a();

        String[] notificationCustomers = getResources().getStringArray(R.array.array_for_customers_have_notifications_avilable);
        boolean isValidated = d.a.a.a_2.g(getApplicationContext()).c("IsValidated");

        // Both conditions must hold; if the resource array lacks "BinDowal", messages are dropped
        // silently even for validated users.
        if (isValidated && Arrays.asList(notificationCustomers).contains("BinDowal")) {
            showNotification(messageTitle, messageBody);

        }
    }

    @Override
    public void onNewToken(String newRegistrationToken) {
        Log.d("MyFirebaseMsgService", "Refreshed token: " + newRegistrationToken);

        String[] notificationCustomers = getResources().getStringArray(R.array.array_for_customers_have_notifications_avilable);

        boolean isValidated = d.a.a.a_2.g(getApplicationContext()).c("IsValidated");

        if (isValidated && Arrays.asList(notificationCustomers).contains("BinDowal")) {
            sendRidToServer(newRegistrationToken);

        }
    }

    /**
     * Posts the token with the stored phone number, a key derived from that number, and the
     * package name as JSON; results are only logged here, unlike the AppController copy, which
     * records success.
     */
    private void sendRidToServer(String rid) {

        Map<String, String> data = new HashMap<String, String>();
        String mobileNumber = d.a.a.a_2.g(getApplicationContext())
                .a("PhoneNumber");

        data.put("mobileNumber", mobileNumber);
        data.put("rid", rid);
        data.put("securityKey", Signer.instance.createSecurityKey(mobileNumber));
        data.put("packageName", getApplicationContext().getPackageName());
        f_2 g = new f_2();
        String jsonStringifiedData = g.r(data);

        final String registerURL = "https://push-register.example/api/Register/UpdateRid";
        new c.b.a.a.a_2().a(getApplicationContext(),
                registerURL, jsonStringifiedData,
                "",
                new c.b.a.c.b_2.a_2() {
                    @Override
                    public void d(String message) {
                        Log.d("MyFirebaseMsgService", "onSuccess: " + message);
                    }

                    @Override
                    public void n(String message) {
                        Log.d("MyFirebaseMsgService", "onError: " + message);

                    }
                });

    }

    public void showNotification(String title, String message) {
        NotificationManager mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(this, NotificationDialog.class);

        intent.putExtra("title", title);
        intent.putExtra("message", message);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 1 and FLAG_ONE_SHOT together mean each PendingIntent fires once; a later
        // notification replaces the extras because the intent matches on request code.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_ONE_SHOT);

        i.e_2 mBuilder;
        // Channels exist only from Android O; below it the channel id is still passed but ignored
        // by the platform.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = getString(R.string.default_notification_channel_id);// The id of the channel.
            CharSequence name = getApplication().getPackageName().toLowerCase() + ".notification";// The user-visible name of the channel.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.setDescription("It's a personal channel");

            mChannel.enableVibration(false);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            // Creating a channel that already exists keeps the user's settings, so later changes
            // to vibration, lights or importance here do not reach installed devices.
            mNotifyManager.createNotificationChannel(mChannel);
            mBuilder = new i.e_2(this, mChannel.getId());
        } else {
            mBuilder = new i.e_2(this, getString(R.string.default_notification_channel_id));

        }

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        mBuilder.l(Color.WHITE);
        mBuilder.w(System.currentTimeMillis());
        mBuilder.s(R.mipmap.ic_launcher);
        mBuilder.r(1);
        mBuilder.k(title);
        // This second call replaces the title set just before, so the app name is what shows.
        mBuilder.k(getString(R.string.app_name));
        mBuilder.j(message);
        i.c_2 bigTextStyle = new i.c_2();
        bigTextStyle.g(message);

        mBuilder.u(bigTextStyle);
        mBuilder.f(true);

        mBuilder.t(alarmSound);
        mBuilder.p(Color.RED, 200, 200);
        mBuilder.i(pendingIntent);

        // Fixed id 0 means each new notification replaces the previous one instead of stacking.
        mNotifyManager.notify(0, mBuilder.b());
    }

}
