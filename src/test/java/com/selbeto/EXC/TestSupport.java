/*
 * Helpers that both test classes share. They start the local server and reset the cached user, and
 * run code on the main thread. They poll conditions under a 15-second limit, wait for toasts and
 * started activities, and sign in through LoginActivity. The package sets INSTRUMENTATION_TEST
 * looper mode, which gives the main looper its own thread, so test code must reach views through
 * onMain and wait with waitFor.
 */
package com.selbeto.EXC;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.test.core.app.ActivityScenario;
import androidx.test.platform.app.InstrumentationRegistry;

import com.selbeto.EXC.App.SessionManager;
import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.UI.activities.LoginActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.ExchangeServerStub;

/** Starts the server stand-in and drives screens on the main thread. */
final class TestSupport {

    static ExchangeServerStub server() {
        try {
            ExchangeServerStub server = ExchangeServerStub.start();
            SessionManager.saveActiveUser(null); // the session cache outlives one test's Application
            return server;
        } catch (Exception e) {
            // Turns start-up failures such as a missing data file or a failed bind into test
            // errors, so setUp needs no throws clause.
            throw new AssertionError(e);
        }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * runOnMainSync blocks until the callable has run. The AtomicReference carries its result
     * back, and any exception it throws is rethrown as an AssertionError.
     */
    static <T> T onMain(Callable<T> callable) {
        AtomicReference<T> result = new AtomicReference<>();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            try {
                result.set(callable.call());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        return result.get();
    }

    /**
     * Each round lets queued main-thread work finish, then checks the condition on the main
     * thread, then sleeps 30 ms. The test fails if 15000 ms pass first. A null from the condition
     * counts as not yet met.
     */
    static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            InstrumentationRegistry.getInstrumentation().waitForIdleSync();
            if (Boolean.TRUE.equals(onMain(condition))) {
                return;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    static String waitForToast() {
        // This returns the latest toast, which may come from an earlier step of the same test.
        waitFor("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent waitForStartedActivity() {
        AtomicReference<Intent> started = new AtomicReference<>();
        waitFor("an activity start", () -> {
            // getNextStartedActivity removes the intent it returns, so each call yields a start
            // that no earlier call has taken.
            started.set(shadowOf(app()).getNextStartedActivity());
            return started.get() != null;
        });
        return started.get();
    }

    /** Opens LoginActivity, waits for the synced branches and signs in with the given branch row. */
    static ActivityScenario<LoginActivity> typeLogin(String user, String password, int branchPosition) {
        ActivityScenario<LoginActivity> scenario = ActivityScenario.launch(LoginActivity.class);
        // The branch row can only be selected once all three rows have loaded.
        waitFor("branches", () -> {
            AtomicReference<Integer> count = new AtomicReference<>();
            scenario.onActivity(a -> count.set(((Spinner) a.findViewById(R.id.spnBranch)).getCount()));
            return count.get() == 3;
        });
        // Typing, selecting and clicking all run in one onActivity call, on the main thread.
        scenario.onActivity(a -> {
            ((EditText) a.findViewById(R.id.edUser)).setText(user);
            ((EditText) a.findViewById(R.id.ed_pass)).setText(password);
            ((Spinner) a.findViewById(R.id.spnBranch)).setSelection(branchPosition);
            a.findViewById(R.id.btnLogin).performClick();
        });
        return scenario;
    }

    /** Signs in as the stand-in's user "ahmed" through LoginActivity. */
    static void signIn() {
        ActivityScenario<LoginActivity> scenario = typeLogin("ahmed", "1234", 0);
        waitFor("sign-in", () -> SessionManager.getActiveUser() != null);
        // Drops the MainActivity start, so a later waitForStartedActivity sees only starts made
        // after sign-in.
        shadowOf(app()).clearNextStartedActivities();
        scenario.close();
    }

    static <A extends Activity> ActivityScenario<A> launch(Class<A> type, String title) {
        // The title travels as the "t" extra.
        return ActivityScenario.launch(new Intent(app(), type).putExtra("t", title));
    }
}
