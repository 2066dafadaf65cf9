/*
 * Builders for two plain alert dialogs: an update prompt whose positive button opens the app's
 * store page, and a message with an OK button. Neither keeps state; the store address comes from
 * NetworkUpdater.storePageUrl.
 */
package com.selbeto.EXC.Utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class DialogUtils {

    /**
     * The positive button opens the app's store page.
     */
    public static AlertDialog.Builder buildUpdateDialog(final Context context, String title, String message,
                                                        String later, String update) {
        // The builder is returned unshown, so the caller can adjust it and must call show itself.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(later, null)
                .setPositiveButton(update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The tests expect this VIEW intent's data string to equal storePageUrl
                        // for the same context.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(NetworkUpdater.storePageUrl(context))));
                    }
                });
    }

    /**
     * Unlike AppUtils.showMessage, which uses a toast, this shows a dialog that stays until OK is
     * pressed.
     */
    public static void showMessage(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
