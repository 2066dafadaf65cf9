// Stand-in for com.nabinbhandari.android:permissions (not served by the registry): asks for one
// runtime permission and reports the answer to the pending handler.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

public class PermissionsActivity extends Activity {
    static final String EXTRA_PERMISSION = "permission";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests the single permission straight away and shows no rationale, unlike the library,
        // which can explain the request first.
        requestPermissions(new String[]{getIntent().getStringExtra(EXTRA_PERMISSION)}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionHandler handler = Permissions.pendingHandler;
        Permissions.pendingHandler = null;
        if (handler != null) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                handler.onGranted();
            } else {
                ArrayList<String> denied = new ArrayList<>();
                for (String permission : permissions) {
                    denied.add(permission);
                }
                handler.onDenied(this, denied);
            }
        }
        finish();
    }
}
