/*
 * Drives MainActivity after each test starts the server and signs in. Rows are tapped by binding
 * them straight through their adapter. The tests check the card dialog, the password gate on
 * settings, each contact intent, the branches list, logout on session or token errors, empty-reply
 * and unlicensed messages, and that language and font choices apply at the next start. Started
 * activities and toasts are awaited through the TestSupport helpers.
 */
package com.selbeto.EXC;

import static com.selbeto.EXC.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.App.SessionManager;
import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.UI.activities.BranchesActivity;
import com.selbeto.EXC.UI.activities.LoginActivity;
import com.selbeto.EXC.UI.activities.MainActivity;
import com.selbeto.EXC.UI.activities.MainFrag;

import data.prefs.store.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Launched fresh in setUp, so each test starts from a signed-in home screen.
     */
    private ActivityScenario<MainActivity> home;

    @Before
    public void setUp() {
        server();
        signIn();
        home = ActivityScenario.launch(MainActivity.class);
    }

    /** Binds row `position` of a home RecyclerView through its adapter and taps it. */
    private void tap(int recyclerId, int position) {
        home.onActivity(a -> {
            RecyclerView list = a.findViewById(recyclerId);
            RecyclerView.Adapter adapter = list.getAdapter();
            // Creates and binds a holder directly instead of laying out the list, so any position
            // can be tapped. Every position is given view type 0.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(holder, position);
            holder.itemView.performClick();
        });
    }

    @Test
    public void cardDialogButtonOpensMainFragWithItsTitle() {
        // This card opens a two-choice dialog; the test then presses its second button.
        tap(R.id.recycler_view, 3); // list_transfer
        // Button02 is a layout button of the dialog, so it is found by id instead of through
        // getButton.
        onMain(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.Button02).performClick());
        Intent started = waitForStartedActivity();
        assertEquals(MainFrag.class.getName(), started.getComponent().getClassName());
        assertEquals("طلبات استلام الحوالات", started.getStringExtra("t"));
    }

    @Test
    public void settingsCardOpensOnlyWithTheSignedInPassword() {
        // The card opens the password dialog built by AppUtils.runChecked.
        tap(R.id.recycler_view, 7);
        answerPassword("0000");
        // A wrong password shows the wrong-password toast and starts nothing.
        assertEquals(app().getString(R.string.wrong_password), waitForToast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        tap(R.id.recycler_view, 7);
        // "1234" is the password signIn uses, which matches the stored one, so settings opens with
        // its title in extra "t".
        answerPassword("1234");
        Intent started = waitForStartedActivity();
        assertEquals(app().getString(R.string.settings), started.getStringExtra("t"));
    }

    private void answerPassword(String password) {
        onMain(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(dialog).getView()).setText(password);
            // Returning the click result gives onMain's lambda its value.
            return dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        });
    }

    @Test
    public void contactCardsStartTheirIntents() {
        // These are expected prefixes of each ACTION_VIEW data string, in the order of contact
        // rows 0 to 4.
        String[] expected = {
                app().getString(R.string.company_telegram),
                "http://api.whatsapp.com/send?phone=" + app().getString(R.string.phone_number),
                app().getString(R.string.company_facebook),
                app().getString(R.string.company_youtube),
                app().getString(R.string.company_website)};
        for (int i = 0; i < expected.length; i++) {
            tap(R.id.rv_list, i);
            Intent view = waitForStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertTrue(view.getDataString(), view.getDataString().startsWith(expected[i]));
        }
        // Row 5 wraps a mail intent in a chooser. The mailto address is the scheme-specific part
        // of its data.
        tap(R.id.rv_list, 5);
        Intent chooser = waitForStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app().getString(R.string.company_email), mail.getData().getSchemeSpecificPart());
        // Row 6 opens the branches screen instead of a view intent.
        tap(R.id.rv_list, 6);
        assertEquals(BranchesActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
    }

    @Test
    public void branchesScreenListsTheServersBranches() {
        ActivityScenario<BranchesActivity> branches = ActivityScenario.launch(BranchesActivity.class);
        // Each poll re-reads the list through onActivity until the adapter holds the three
        // branches the server sends.
        waitFor("branch rows", () -> {
            final ListView[] list = new ListView[1];
            branches.onActivity(a -> list[0] = a.findViewById(R.id.lv));
            return list[0].getAdapter() != null && list[0].getAdapter().getCount() == 3;
        });
        branches.onActivity(a -> {
            ListView list = a.findViewById(R.id.lv);
            // Row 1's view shows the branch description beneath the name returned by getItem.
            TextView description = list.getAdapter().getView(1, null, list).findViewById(R.id.txtDescription);
            assertEquals("فرع عدن", list.getAdapter().getItem(1));
            assertEquals("عدن - كريتر", description.getText().toString());
        });
    }

    @Test
    public void sessionAndTokenErrorsLogOutToLogin() {
        // A stored session id the server will not accept makes the branches request send the app
        // back to login and clear the active user.
        PreferenceStore.getInstance(app()).putString("SessionId", "expired");
        ActivityScenario.launch(BranchesActivity.class);
        assertEquals(LoginActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
        assertNull(SessionManager.getActiveUser());

        signIn();
        // The second case signs in again and swaps in an access token the server rejects; it
        // expects the same logout.
        SessionManager.getActiveUser().setAccessToken("forged");
        ActivityScenario.launch(BranchesActivity.class);
        assertEquals(LoginActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
        assertNull(SessionManager.getActiveUser());
    }

    @Test
    public void unlicensedDeviceAndEmptyRepliesShowTheirMessages() {
        ActivityScenario<BranchesActivity> branches = ActivityScenario.launch(BranchesActivity.class);
        // An empty reply and a quoted empty array both produce the same no-data toast.
        for (String empty : Arrays.asList("", "\"[]\"")) {
            // Resetting before each case keeps the earlier toast from satisfying the wait.
            ShadowToast.reset();
            branches.onActivity(a -> a.onShowMessage(empty));
            assertEquals("لم يتم العثور على بيانات", waitForToast());
        }
        ShadowToast.reset();
        // Signing in as this user with the third argument set to 1 makes the branches request
        // answer with the unlicensed-device toast.
        typeLogin("salem", "4321", 1);
        waitFor("sign-in", () -> SessionManager.getActiveUser() != null);
        ActivityScenario.launch(BranchesActivity.class);
        waitFor("licence message", () -> "هذا الجهاز غير مرخص".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void savedLanguageAndFontChoicesApplyAtTheNextStart() {
        ActivityScenario<MainFrag> settings = launch(MainFrag.class, app().getString(R.string.settings));
        settings.onActivity(a -> {
            PreferenceFragment fragment = (PreferenceFragment) a.getFragmentManager().findFragmentById(R.id.container);
            ListPreference font = (ListPreference) fragment.findPreference("font_list");
            assertTrue(Arrays.asList(font.getEntryValues()).containsAll(Arrays.asList("NeoSansArabic.ttf", "tahoma.ttf")));
            // The values are set on the preferences only; the current locale is still Arabic until
            // a new screen starts.
            font.setValue("tahoma.ttf");
            ((ListPreference) fragment.findPreference("LANG")).setValue("en");
        });
        assertEquals("ar", Locale.getDefault().getLanguage());
        // Starting LoginActivity applies the saved LANG, and the font value stays in the default
        // preferences.
        ActivityScenario.launch(LoginActivity.class);
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals("tahoma.ttf", AppController.getDefaultPreferences().getString("font_list", ""));
    }
}
