/*
 * Static helpers that the app's screens share. They hide the keyboard, tidy server replies, sign
 * out, show toasts, alerts and progress dialogs, gate an action behind the signed-in password and
 * switch the locale. The class keeps no state of its own. It reads the stored password from
 * AppController's secure preferences and clears SessionManager's active user on logout. runChecked
 * reports a wrong password through showMessage, and unquoteJson reuses cleanResponse, so both
 * reply helpers strip quotes the same way.
 */
package com.selbeto.EXC.Utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.App.SessionManager;
import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.UI.activities.LoginActivity;

import java.util.Locale;

public class AppUtils {

    /**
     * Implemented by callers of runChecked, which calls it only after the typed password equals
     * the stored one.
     */
    public interface CheckCallback {
        void onChecked();
    }

    /**
     * Keeps the soft keyboard hidden as a screen opens and before it sends a request.
     */
    public static void prepareActivity(Activity activity) {
        // This input mode applies when the window next takes focus. The explicit hide below also
        // covers a keyboard that is already showing.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // hideSoftInputFromWindow needs a window token, which comes from the focused view; with no
        // focused view this step is skipped.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Trims a reply and takes off one pair of surrounding quotes.
     */
    public static String cleanResponse(String response) {
        // The response must be non-null because trim is called on it. For example, the input `
        // "abc"  ` becomes "abc", while a lone quote has length 1 and is returned as is.
        String s = response.trim();
        if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
            s = s.substring(1, s.length() - 1);
        }
        return s;
    }

    /**
     * Takes off one level of JSON string escaping.
     */
    public static String unescapeJson(String json) {
        // For example, {\"k\":\"v\"} becomes {"k":"v"}, and a doubled backslash becomes a single
        // one.
        return json.replace("\\\"", "\"").replace("\\\\", "\\");
    }

    public static String unquoteJson(String json) {
        // Gives the same result as cleanResponse: the input is trimmed and loses at most one pair
        // of surrounding quotes.
        return cleanResponse(json);
    }

    public static void logout(Context context) {
        // Clearing the active user before the login screen starts means that screen opens with no
        // one signed in.
        SessionManager.saveActiveUser(null);
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets a non-Activity context start the screen. CLEAR_TASK drops the existing
        // back stack, so Back cannot return to a signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showAlert(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * The dialog cannot be cancelled by the user, so the caller must dismiss it when its work
     * ends.
     */
    public static Dialog createProgressDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.loading));
        dialog.setCancelable(false);
        return dialog;
    }

    public static Dialog createLoadingDialog(Activity activity) {
        // Returns the same non-cancellable progress dialog as createProgressDialog.
        return createProgressDialog(activity);
    }

    public static void log(String message) {
        // The concatenation turns a null message into the text "null" instead of passing null to
        // Log.d.
        Log.d("SR_TEST", "" + message);
    }

    public static String getStringById(Context context, int id) {
        return context.getString(id);
    }

    /**
     * A dialog with a title and two buttons; the caller creates and shows it.
     */
    public static AlertDialog.Builder twoChoiceDialog(Context context, String title, String first, String second,
                                                      View.OnClickListener onFirst, View.OnClickListener onSecond) {
        // The two buttons belong to the inflated layout, not to the AlertDialog. Their listeners
        // therefore do not dismiss the dialog by themselves.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_two_choice, null);
        ((TextView) view.findViewById(R.id.txtTitle)).setText(title);
        Button btnFirst = view.findViewById(R.id.Button01);
        Button btnSecond = view.findViewById(R.id.Button02);
        btnFirst.setText(first);
        btnSecond.setText(second);
        btnFirst.setOnClickListener(onFirst);
        btnSecond.setOnClickListener(onSecond);
        return new AlertDialog.Builder(context).setView(view);
    }

    /**
     * Asks for the signed-in user's password and calls back only when it matches.
     */
    public static void runChecked(final Context context, final CheckCallback callback) {
        // Built per call and captured by the OK listener, which reads its text only when OK is
        // pressed.
        final EditText password = new EditText(context);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(context)
                .setTitle(R.string.enter_password)
                .setView(password)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty stored value never matches, so with no saved "Password" the
                        // callback cannot run and only the wrong-password toast appears.
                        String stored = AppController.getInstance().getSecurePreferences().getString("Password", "");
                        if (!stored.isEmpty() && stored.equals(password.getText().toString())) {
                            callback.onChecked();
                        } else {
                            showMessage(context, context.getString(R.string.wrong_password));
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Changes only the Resources of the given context, so strings already loaded elsewhere keep
     * the old language.
     */
    public static void setLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
