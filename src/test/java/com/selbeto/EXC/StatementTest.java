/*
 * Robolectric tests of MainFrag's two data screens, each chosen by a title extra: the account
 * statement with its PDF export, and the transfer-request list. They also check the logout on an
 * expired session and the licence alert on both screens. Further tests feed BalanceSheetParser
 * inputs for request types 0 to 3 and check how it reads them and renders table rows. Screen tests
 * first sign in through LoginActivity; the statement tests then wait until the "account_sheet"
 * dialog's table holds 60 rows. cells renders one parsed BalanceSheet into a fresh TableRow on the
 * main thread and reads back each child's text.
 */
package com.selbeto.EXC;

import static com.selbeto.EXC.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ActivityScenario;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.selbeto.EXC.App.SessionManager;
import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.Entities.BalanceSheet;
import com.selbeto.EXC.UI.activities.LoginActivity;
import com.selbeto.EXC.UI.activities.MainFrag;
import com.selbeto.EXC.Utilities.BalanceSheetParser;
import com.nabinbhandari.android.permissions.PermissionsActivity;

import data.prefs.store.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatementTest {

    /**
     * Sent as the "t" extra by launch; each screen test picks its screen with one of these two
     * titles.
     */
    private static final String STATEMENT = "الحركة المالية";
    private static final String REQUESTS = "طلبات استلام الحوالات";

    @Before
    public void setUp() {
        server();
    }

    /**
     * Reads the table from inside the dialog fragment tagged "account_sheet". The array carries
     * the view out of the onActivity lambda.
     */
    private static TableLayout statementTable(ActivityScenario<MainFrag> screen) {
        final TableLayout[] table = new TableLayout[1];
        screen.onActivity(a -> {
            DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("account_sheet");
            table[0] = sheet.getView().findViewById(R.id.tblMain);
        });
        return table[0];
    }

    private static ActivityScenario<MainFrag> openStatement() {
        ActivityScenario<MainFrag> screen = launch(MainFrag.class, STATEMENT);
        // Statement rows arrive after a network reply. The wait ends only when all 60 are in, one
        // per movement. That many rows is also what lets the PDF test expect more than one page.
        waitFor("statement rows", () -> statementTable(screen).getChildCount() == 60);
        return screen;
    }

    /**
     * row and column are zero-based; a child that is not a TableRow holding TextViews throws
     * ClassCastException.
     */
    private static String cell(TableLayout table, int row, int column) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    @Test
    public void statementShowsTheServersRowsWithRunningBalances() {
        signIn();
        TableLayout table = statementTable(openStatement());
        // movement 1: credit 15,000; movement 2: debit 7,000; movement 60 closes at 190,000 credit
        assertEquals("0", cell(table, 0, 0));
        // Amounts are formatted with thousands separators, while the balance column holds the
        // plain double text.
        assertEquals("15,000", cell(table, 0, 1));
        assertEquals("15000.0", cell(table, 0, 2));
        // The server's running balance is credit less debit, so 0 + 15000 = 15000, which is at
        // least zero and so gets the credit state.
        assertEquals("دائن", cell(table, 0, 3));
        assertEquals("2026-01-04", cell(table, 0, 4));
        // Worked: 15000 − 7000 = 8000, so the second row shows "8000.0". The sign is dropped
        // because the server sends the absolute value.
        assertEquals("8000.0", cell(table, 1, 2));
        // Index 59 is the last of the 60 rows.
        assertEquals("190000.0", cell(table, 59, 2));
        assertEquals("", cell(table, 4, 7)); // a null note
    }

    @Test
    public void pdfExportWritesEveryPageWithItsFooter() throws Exception {
        signIn();
        // With the permission already held, Permissions.check calls onGranted at once instead of
        // opening PermissionsActivity.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityScenario<MainFrag> screen = openStatement();
        File pdf = new File(app().getExternalFilesDir(null), "account_sheet.pdf");
        // ivPDF is looked up from the table's root view, which is the sheet dialog's window, not
        // the activity's own layout.
        screen.onActivity(a -> statementTable(screen).getRootView().findViewById(R.id.ivPDF).performClick());
        // The file is written after the click returns, so this polls until it has content.
        waitFor("pdf", () -> pdf.length() > 0);
        PdfReader reader = new PdfReader(pdf.getAbsolutePath());
        // 60 rows must spill past a single page.
        assertTrue(reader.getNumberOfPages() >= 2);
        // PdfReader numbers its pages from 1.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            String text = PdfTextExtractor.getTextFromPage(reader, page);
            // the footer "صفحة:N" is the page's last line; its Arabic comes out in presentation forms
            assertTrue(text, text.substring(text.lastIndexOf('\n') + 1).startsWith(page + ":"));
        }
        // The first row's formatted credit amount must appear on page 1.
        assertTrue(PdfTextExtractor.getTextFromPage(reader, 1).contains("15,000"));
        reader.close();
    }

    @Test
    public void refusedPermissionWritesNothing() {
        signIn();
        ActivityScenario<MainFrag> screen = openStatement();
        screen.onActivity(a -> statementTable(screen).getRootView().findViewById(R.id.ivPDF).performClick());
        Intent ask = waitForStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), ask.getComponent().getClassName());
        // A denied result makes PermissionsActivity pass the permission list to the pending
        // handler's onDenied, then finish.
        ActivityScenario.launch(ask).onActivity(a -> a.onRequestPermissionsResult(1,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED}));
        assertEquals(app().getString(R.string.permission_denied), waitForToast());
        // The denial path must leave no file behind.
        assertFalse(new File(app().getExternalFilesDir(null), "account_sheet.pdf").exists());
    }

    @Test
    public void transferRequestsListTheServersRows() {
        signIn();
        ActivityScenario<MainFrag> screen = launch(MainFrag.class, REQUESTS);
        final ListView[] list = new ListView[1];
        waitFor("requests", () -> {
            // The list is found again on every poll, and the wait holds until the app has set its
            // adapter.
            screen.onActivity(a -> list[0] = a.findViewById(R.id.rvTransfersRequestsList));
            return list[0].getAdapter() != null;
        });
        // Two items are expected; row 0's text is compared whole, including the line break.
        assertEquals(2, list[0].getAdapter().getCount());
        assertEquals("5501 - 2026-11-02\nمساعدة عائلية بانتظار الاستلام", list[0].getAdapter().getItem(0));
    }

    @Test
    public void expiredSessionLogsOutOfBothScreens() {
        // signIn runs inside the loop because the logout on the first screen clears the active
        // user.
        for (String title : new String[]{STATEMENT, REQUESTS}) {
            signIn();
            // This session ID was never issued by the server, so its lookup finds nothing and it
            // answers "Invalid Session".
            PreferenceStore.getInstance(app()).putString("SessionId", "expired");
            launch(MainFrag.class, title);
            assertEquals(LoginActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
            assertNull(SessionManager.getActiveUser());
        }
    }

    @Test
    public void unlicensedDeviceAlertsOnBothScreens() {
        // This user signs in on branch row 1, and his record makes the server answer data forms
        // with "PC Is Not Licenced".
        typeLogin("salem", "4321", 1);
        // The test waits for the stored user here instead of calling signIn, which would sign in
        // as ahmed.
        waitFor("sign-in", () -> SessionManager.getActiveUser() != null);
        for (String title : new String[]{STATEMENT, REQUESTS}) {
            // Resetting on the main thread drops the first screen's alert, so the wait below can
            // only end on the alert the next screen raises.
            onMain(() -> {
                ShadowAlertDialog.reset();
                return null;
            });
            launch(MainFrag.class, title);
            waitFor("licence alert", () -> {
                AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
                // The alert shows the app's own message, not the server's reply text.
                return alert != null && "هذا الجهاز غير مرخص".equals(shadowOf(alert).getMessage().toString());
            });
        }
    }

    @Test
    public void parserReadsEachRequestTypeIntoItsCells() {
        // The type-0 input is JSON text wrapped in a JSON string, the same double encoding the
        // server sends.
        List<BalanceSheet> balances = BalanceSheetParser.parseBalanceSheets(
                "\"[{\\\"Dain\\\":1500.5,\\\"Madeen\\\":250,\\\"CurrencyName\\\":\\\"ريال\\\"}]\"", 0);
        assertEquals(1, balances.size());
        // This deprecated assertEquals overload compares the two arrays element by element.
        assertEquals(new String[]{"ريال", "250", "1,500.5"}, cells(0, balances.get(0)));

        // Type 1 reads upper-case keys, and 1234567.891 is shown rounded to two places as
        // "1,234,567.89".
        List<BalanceSheet> detailed = BalanceSheetParser.parseBalanceSheets("[{\"DAIN\":0,\"MADEEN\":1234567.891,"
                + "\"CURRENCYNAME\":\"دولار\",\"DOCUMENTNAME\":null,\"THEDATE\":null,\"NOTES\":null,\"RECORDNUMBER\":\"7\"}]", 1);
        String[] row = cells(1, detailed.get(0));
        // Each null field is shown as an empty cell.
        assertEquals(new String[]{"1,234,567.89", "0", "دولار", "", "", "7", ""}, row);

        // Type 2 gives eight cells, one debit and one credit per currency. Whole numbers show no
        // decimals, while 8.25 keeps them.
        List<BalanceSheet> grouped = BalanceSheetParser.parseBalanceSheets("[{\"YemenyM\":1,\"YemenyD\":2,\"SoodyM\":3,"
                + "\"SoodyD\":4,\"DolarM\":5,\"DolarD\":6,\"drhmM\":7,\"drhmD\":8.25,\"ملاحظات\":\"x\"}]", 2);
        assertEquals(new String[]{"1", "2", "3", "4", "5", "6", "7", "8.25"}, cells(2, grouped.get(0)));
        // The Arabic-keyed notes go into getNotes, not into a cell.
        assertEquals("x", grouped.get(0).getNotes());
    }

    @Test
    public void statementRowWithNullBalanceAndDateShowsZeroAndNoDate() {
        List<BalanceSheet> rows = BalanceSheetParser.parseBalanceSheets("[{\"Dain\":0,\"Madeen\":10,\"Balance\":null,"
                + "\"BalanceState\":null,\"TheDate\":null,\"DocumentName\":\"سند\",\"RecordNumber\":\"1\",\"Notes\":\"n\"}]", 3);
        // A null Balance is shown as "0.0", and a null state or date as an empty cell.
        assertEquals(new String[]{"10", "0", "0.0", "", "", "سند", "1", "n"}, cells(3, rows.get(0)));
    }

    private static String[] cells(int type, BalanceSheet sheet) {
        // Views may only be built on the main thread, so the row is made and read inside onMain.
        return onMain(() -> {
            TableRow row = new TableRow(app());
            BalanceSheetParser.populateTableRow(app(), type, sheet, row);
            String[] texts = new String[row.getChildCount()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = ((TextView) row.getChildAt(i)).getText().toString();
            }
            return texts;
        });
    }
}
