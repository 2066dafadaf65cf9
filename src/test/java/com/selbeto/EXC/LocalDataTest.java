/*
 * Exercises local data. ExchangerDataSyncer fetches each lookup type from the server into
 * ExchangeDao's tables. The test checks the stored names and ids, the fallbacks for unknown names,
 * and that a failed sync keeps the old rows. It also covers how the two-value spinner shows a zero
 * id, the DateUtils parsing and difference rules, the stable device identifier, encrypted secure
 * preferences, and the toast for a crash on another thread. Each test opens a DAO on the shared
 * database and closes it afterwards.
 */
package com.selbeto.EXC;

import static com.selbeto.EXC.TestSupport.*;
import static org.junit.Assert.*;

import android.provider.Settings;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import app.exchanger.db.ExchangeDao;
import app.ui.adapter.TwoValuesSpinnerAdapter;

import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.Utilities.DateUtils;
import com.selbeto.EXC.Utilities.ExchangerDataSyncer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.SharedPreferences;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {

    private ExchangeDao dao;
    /**
     * Counted by the syncer callback, which may run off the test thread, so atomic counters are
     * used.
     */
    private final AtomicInteger stored = new AtomicInteger();
    private final AtomicInteger failed = new AtomicInteger();

    @Before
    public void setUp() {
        server();
        dao = new ExchangeDao(app()).open();
    }

    @After
    public void tearDown() {
        dao.database.close();
    }

    /**
     * One syncer on the main thread fetches every given type. Its callback adds to stored when
     * isFinished is true and to failed otherwise.
     */
    private void sync(int... types) {
        onMain(() -> {
            ExchangerDataSyncer syncer = new ExchangerDataSyncer(app(), dao,
                    isFinished -> (isFinished ? stored : failed).incrementAndGet());
            for (int type : types) {
                syncer.fetchDataList(type);
            }
            return null;
        });
    }

    @Test
    public void syncFillsTheTableOfEachType() {
        // The awaited total counts successful callbacks, not types. A currency sync alone is
        // awaited at 3 and two types at 4, so 22 is not one per type.
        sync(0, 1, 2, 3, 5, 7, 8, 9, 10, 11, 12);
        waitFor("all rows", () -> stored.get() == 22);
        assertEquals(Arrays.asList("الكل", "أمانة العاصمة", "المعلا"), dao.getRegionNames());
        assertEquals(Arrays.asList("ريال يمني", "ريال سعودي", "دولار أمريكي"), dao.getCurrencyNames());
        assertEquals(Arrays.asList("صرافة الأمانة"), dao.getTargetNamesByRegion(1));
        assertEquals(Arrays.asList("صنعاء", "عدن"), dao.getProvinceNames());
        assertEquals(2, dao.getPurposeNames().size());
        assertEquals(Arrays.asList("باقات سبأفون"), dao.getOfferMtnSabaGeneralNames());
        assertEquals(3, dao.getBranchId("فرع تعز"));
        assertEquals(2, dao.getOffersMtnSaba("باقات سبأفون").size());
        // Unknown branch and currency names fall back to id 1, while unknown offer and class names
        // give empty lists.
        assertEquals(1, dao.getBranchId("فرع مجهول"));
        assertEquals(1, dao.getCurrencyId("عملة مجهولة"));
        assertTrue(dao.getOffersMtnSaba("عرض مجهول").isEmpty());
        assertTrue(dao.getTopUpClasses("شحن مجهول").isEmpty());
    }

    @Test
    public void failedSyncReportsAndKeepsTheOldRows() {
        sync(1);
        waitFor("currencies", () -> stored.get() == 3);
        String server = System.getProperty("exchange.server.url");
        // Nothing listens on port 1, so the second currency sync fails. The finally block restores
        // the URL for later tests.
        System.setProperty("exchange.server.url", "http://127.0.0.1:1"); // nothing listens there
        try {
            sync(1);
            waitFor("failure", () -> failed.get() == 1);
        } finally {
            System.setProperty("exchange.server.url", server);
        }
        // The three rows from the first sync survive the failed one.
        assertEquals(3, dao.getCurrencyNames().size());
    }

    @Test
    public void spinnerShowsLookupRowsAndTheNameWhereTheIdIsZero() {
        sync(7, 8);
        waitFor("classes", () -> stored.get() == 4);
        Spinner spinner = onMain(() -> {
            Spinner s = new Spinner(app());
            // The adapter is built from the top-up classes stored for one operator by the
            // preceding sync.
            s.setAdapter(new TwoValuesSpinnerAdapter(app(), dao.getTopUpClasses("يمن موبايل")));
            return s;
        });
        assertEquals(2, spinner.getCount());
        View first = onMain(() -> spinner.getAdapter().getView(0, null, spinner));
        assertEquals("رصيد 500", ((TextView) first.findViewById(R.id.txtName)).getText().toString());
        assertEquals("500", ((TextView) first.findViewById(R.id.txtID)).getText().toString());
        View open = onMain(() -> spinner.getAdapter().getView(1, null, spinner));
        // In the row whose id is zero, the ID field shows a text instead of the number.
        assertEquals("مبلغ مفتوح", ((TextView) open.findViewById(R.id.txtID)).getText().toString());
    }

    @Test
    public void dateRules() {
        Calendar parsed = Calendar.getInstance();
        parsed.setTime(DateUtils.parseDate("2026-03-15"));
        assertEquals(2026, parsed.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, parsed.get(Calendar.MONTH));
        // A day/month/year string does not parse as a date here; the result lies within a minute
        // of now.
        assertTrue(Math.abs(DateUtils.parseDate("15/03/2026").getTime() - new Date().getTime()) < 60000);

        // 10:00 to 11:05 is 65 minutes.
        assertEquals(65, DateUtils.getDifferenceMinutes("03/15/2026 10:00:00", "03/15/2026 11:05:00"));
        // One day plus 1 hour 1 minute is 1440 + 61 = 1501; the extra 30 seconds are dropped.
        assertEquals(1501, DateUtils.getDifferenceMinutes("03/15/2026 10:00:00", "03/16/2026 11:01:30"));
        // An unparseable start gives 0 instead of an exception.
        assertEquals(0, DateUtils.getDifferenceMinutes("not a date", "03/16/2026 11:01:30"));

        // Month 13 rolls over to January of the next year, and a string that does not parse comes
        // back unchanged.
        assertEquals("2021-01-01", DateUtils.normalizeDate("2020-13-01"));
        assertEquals("garbage", DateUtils.normalizeDate("garbage"));
        assertTrue(DateUtils.currentDate().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertTrue(DateUtils.currentDateDmy().matches("\\d{2}/\\d{2}/\\d{4}"));
        assertTrue(DateUtils.currentDateTime().matches("\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2}:\\d{2}"));
    }

    @Test
    public void deviceIdentifierIsStableForOneDevice() {
        String id = AppController.getDeviceIdentifier(app());
        // The pattern is a UUID with version digit 3, which is name-based. The value repeats for
        // one device and changes once ANDROID_ID changes.
        assertTrue(id.matches("[0-9a-f]{8}-[0-9a-f]{4}-3[0-9a-f]{3}-[0-9a-f]{4}-[0-9a-f]{12}"));
        assertEquals(id, AppController.getDeviceIdentifier(app()));
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "1234567890abcdef");
        assertNotEquals(id, AppController.getDeviceIdentifier(app()));
    }

    @Test
    public void securePreferencesStoreAndReadBackEncrypted() throws Exception {
        AppController controller = (AppController) app();
        // commit writes synchronously, so the files scanned below already contain the entry.
        controller.getSecurePreferences().edit().putString("PIN", "4455").commit();
        assertEquals("4455", controller.getSecurePreferences().getString("PIN", null));
        for (File file : new File(app().getApplicationInfo().dataDir, "shared_prefs").listFiles()) {
            // The plain value must not appear in any preferences file, which shows it is stored
            // encrypted.
            assertFalse(file.getName(), new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("4455"));
        }

        SharedPreferences v2 = controller.getSecurePreferencesV2();
        v2.edit().putString("PIN", "7788").commit();
        assertEquals("7788", v2.getString("PIN", null));
    }

    @Test
    public void crashOnAnotherThreadReachesTheListenersToast() throws Exception {
        // The exception thrown on this thread is expected to surface as a toast carrying its
        // message.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("انهيار تجريبي");
        });
        crashing.start();
        crashing.join();
        assertEquals("انهيار تجريبي", waitForToast());
    }
}
