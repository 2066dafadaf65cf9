/*
 * Asks for a single runtime permission through the Permissions library and forwards the outcome to
 * a two-method callback. The context and denied-permission list the library passes on denial are
 * not forwarded.
 */
package com.selbeto.EXC.Utilities;

import android.content.Context;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.ArrayList;

public class PermissionUtils {

    public interface PermissionCallback {
        void onGranted();
        void onDenied();
    }

    public static void requestPermission(final Context context, String permission, final PermissionCallback callback) {
        // The null third argument is the rationale message, so no custom explanation text is
        // given.
        Permissions.check(context, permission, null,
                new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        callback.onGranted();
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        callback.onDenied();
                    }
                });
    }

}
