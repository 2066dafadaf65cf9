// Stand-in for com.nabinbhandari.android:permissions (not served by the registry): grants at once
// when the permission is held, else asks the user through PermissionsActivity.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class Permissions {

    static PermissionHandler pendingHandler;

    /**
     * The rationale is ignored here; the library can show it in a dialog before asking.
     */
    public static void check(Context context, String permission, String rationale, PermissionHandler handler) {
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            handler.onGranted();
            return;
        }
        pendingHandler = handler;
        context.startActivity(new Intent(context, PermissionsActivity.class)
                .putExtra(PermissionsActivity.EXTRA_PERMISSION, permission)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
