/*
 * Signs in through LoginActivity with credentials taken from system properties. It prints the
 * branches the login spinner received, waits until SessionManager holds an active user, then
 * launches MainActivity and prints the banner size, each card title and the number of contact
 * channels. Nothing is asserted beyond the wait, so the output is meant to be read.
 */
package com.selbeto.EXC;

import static com.selbeto.EXC.TestSupport.*;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.selbeto.EXC.App.SessionManager;
import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.UI.activities.LoginActivity;
import com.selbeto.EXC.UI.activities.MainActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): the server stand-in, then AppController and LoginActivity as
 * Android starts them, a sign-in, and what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        server();
        // The -Duser and -Dpassword properties override the defaults, ahmed and 1234.
        String user = System.getProperty("user", "ahmed");
        ActivityScenario<LoginActivity> login = typeLogin(user, System.getProperty("password", "1234"), 0);
        login.onActivity(a -> {
            Spinner branches = a.findViewById(R.id.spnBranch);
            System.out.println("Login screen, branches from the server:");
            for (int i = 0; i < branches.getCount(); i++) {
                System.out.println("  " + branches.getItemAtPosition(i));
            }
        });
        // Sign-in completes asynchronously, so MainActivity is launched only after an active user
        // appears.
        waitFor("sign-in", () -> SessionManager.getActiveUser() != null);
        System.out.println("Signed in as " + user);
        ActivityScenario<MainActivity> home = ActivityScenario.launch(MainActivity.class);
        home.onActivity(a -> {
            RecyclerView cards = a.findViewById(R.id.recycler_view);
            RecyclerView contacts = a.findViewById(R.id.rv_list);
            // Measuring and laying out the list by hand makes it create its child views. Without
            // this, getChildCount is 0 in the test and no titles print.
            cards.measure(0, 0);
            cards.layout(0, 0, 1080, 4000);
            System.out.println("Home screen: banner of " + ((Banner) a.findViewById(R.id.banner)).getRealCount() + " images; cards:");
            for (int i = 0; i < cards.getChildCount(); i++) {
                System.out.println("  " + ((TextView) cards.getChildAt(i).findViewById(R.id.card_view_image_title)).getText());
            }
            System.out.println("Contact channels: " + contacts.getAdapter().getItemCount());
        });
    }
}
