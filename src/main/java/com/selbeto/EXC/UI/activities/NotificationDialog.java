/*
 * Shows a pushed title and message, read from the launching intent's extras, in two text views; a
 * missing extra gives null, which TextView shows as empty text.
 */
package com.selbeto.EXC.UI.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selbeto.EXC.BinDowal.R;

/**
 * Shows a push message: extras "title" and "message".
 */
public class NotificationDialog extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_dialog);
        ((TextView) findViewById(R.id.title_notif)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.detial_notif)).setText(getIntent().getStringExtra("message"));
    }
}
