/*
 * Turns a JSON reply into BalanceSheet objects and draws one of them as a table row. Both parts
 * switch on the same requestType code, so a sheet should be drawn with the code it was parsed
 * under. parseBalanceSheets strips and unwraps the raw text, then reads a different set of keys
 * for each code (0, 1, 2 or 3). populateTableRow lays the matching fields out as TextView cells in
 * a fixed column order. formatAmount formats every money amount in both steps, and
 * createLocalizedResources separately gets resources for another locale.
 */
package com.selbeto.EXC.Utilities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.Entities.BalanceSheet;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the JSON response and builds a list of BalanceSheet objects based on
 * the request type integer.
 */
public class BalanceSheetParser {

    /**
     * Returns one BalanceSheet per array element, in input order. The text is cleaned first: every
     * "Result" substring is removed, then AppUtils.unescapeJson and AppUtils.unquoteJson are each
     * applied three times in a row, so the reply may be wrapped several layers deep before it
     * becomes a plain JSON array. A requestType other than 0 to 3 still yields one empty
     * BalanceSheet per element.
     */
    public static List<BalanceSheet> parseBalanceSheets(String response, int requestType) {
        response = response.replace("Result", "");
        response = AppUtils.unescapeJson(response);
        response = AppUtils.unescapeJson(response);
        response = AppUtils.unescapeJson(response);
        response = AppUtils.unquoteJson(response);
        response = AppUtils.unquoteJson(response);
        response = AppUtils.unquoteJson(response);
        List<BalanceSheet> balanceSheets = new ArrayList<>();

        // A JSONException anywhere (bad text, missing key, wrong type) ends the loop and the list
        // built so far is returned. The result can therefore be shorter than the array or empty,
        // but it is never null.
        try {
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                JSONObject sheetObject = array.getJSONObject(i);
                BalanceSheet sheet = new BalanceSheet();

                // Code 3 carries a running balance, a state, a date, a document name, a record
                // number and notes, all under mixed-case keys.
                if (requestType == 3) {
                    try {
                        sheet.setDain(sheetObject.getDouble("Dain"));
                    } catch (NumberFormatException e) {
                        sheet.setDain(0);
                    }

                    try {
                        sheet.setMadeen(sheetObject.getDouble("Madeen"));
                    } catch (NumberFormatException e) {
                        Log.i("TEST_LOG", " Madeen NumberFormatException: " + e);
                        sheet.setMadeen(0);
                    }

                    // Balance is read as text: any value that contains "null" becomes 0, and
                    // anything else goes to Double.parseDouble, whose NumberFormatException is not
                    // caught in this method and so propagates to the caller.
                    double balance = Double.parseDouble(sheetObject.getString("Balance").contains("null") ? "0" : sheetObject.getString("Balance"));
                    sheet.setBalance(balance);
                    // A date containing "null" is stored as an empty string; populateTableRow
                    // treats both empty and "null" dates as blank.
                    String date = (sheetObject.getString("TheDate").contains("null") ? "" : sheetObject.getString("TheDate"));
                    sheet.setTheDate(date);
                    String state = (sheetObject.getString("BalanceState").contains("null") ? "" : sheetObject.getString("BalanceState"));
                    sheet.setState(state);
                    // These three are stored as given, so a JSON null arrives as the text "null";
                    // populateTableRow blanks that literal when drawing.
                    sheet.setDocumentName(sheetObject.getString("DocumentName"));
                    sheet.setRECORDNUMBER(sheetObject.getString("RecordNumber"));
                    sheet.setNotes(sheetObject.getString("Notes"));
                } else if (requestType == 0) {
                    try {
                        sheet.setDain(sheetObject.getDouble("Dain"));
                    } catch (NumberFormatException e) {
                        Log.i("TEST_LOG", " Dain NumberFormatException: ");
                        sheet.setDain(0);
                    }
                    try {
                        sheet.setMadeen(sheetObject.getDouble("Madeen"));
                    } catch (NumberFormatException e) {
                        Log.i("TEST_LOG", " Madeen NumberFormatException: ");
                        sheet.setMadeen(0);
                    }
                    sheet.setCurrencyName(sheetObject.getString("CurrencyName"));
                } else if (requestType == 1) {
                    try {

                        sheet.setDain(sheetObject.getDouble("DAIN"));
                    } catch (NumberFormatException e) {
                        sheet.setDain(0);
                    }
                    try {

                        sheet.setMadeen(sheetObject.getDouble("MADEEN"));
                    } catch (NumberFormatException e) {
                        sheet.setMadeen(0);
                    }

                    sheet.setCurrencyName(sheetObject.getString("CURRENCYNAME"));
                    sheet.setDocumentName(sheetObject.getString("DOCUMENTNAME"));
                    sheet.setTheDate(sheetObject.getString("THEDATE"));
                    sheet.setNotes(sheetObject.getString("NOTES"));
                    sheet.setRECORDNUMBER(sheetObject.getString("RECORDNUMBER"));
                } else if (requestType == 2) {
                    // Code 2 holds eight amounts, M and D values for four columns, plus notes
                    // taken from an Arabic-named key. None of these reads has a fallback, so a
                    // missing or non-numeric value throws JSONException and ends parsing.
                    sheet.setYemenyM(sheetObject.getDouble("YemenyM"));
                    sheet.setYemenyD(sheetObject.getDouble("YemenyD"));
                    sheet.setSoodyM(sheetObject.getDouble("SoodyM"));
                    sheet.setSoodyD(sheetObject.getDouble("SoodyD"));
                    sheet.setDolarM(sheetObject.getDouble("DolarM"));
                    sheet.setDolarD(sheetObject.getDouble("DolarD"));
                    sheet.setDrhmM(sheetObject.getDouble("drhmM"));
                    sheet.setDrhmD(sheetObject.getDouble("drhmD"));
                    sheet.setNotes(sheetObject.getString("ملاحظات"));

                }
                // The sheet is added even when no branch matched the code.
                balanceSheets.add(sheet);
            }

        } catch (JSONException ex) {
            Log.i("volley", "Error JSONException>>" + ex.getMessage());
            ex.printStackTrace();
        }

        return balanceSheets;
    }

    /**
     * Groups thousands with commas and keeps up to two optional decimals. US symbols keep the
     * separators independent of the device locale: 1234567.891 gives "1,234,567.89", 1234.5 gives
     * "1,234.5", 1500 gives "1,500" and 0 gives "0". Rounding uses DecimalFormat's default
     * half-even mode.
     */
    public static String formatAmount(double amount) {
        DecimalFormat formatter = new DecimalFormat("###,###.##", new DecimalFormatSymbols(Locale.US));
        return formatter.format(amount);
    }

    /**
     * Builds Resources for lang from a copy of the context's current configuration, so the
     * context's own configuration and resources are left unchanged.
     */
    public static Resources createLocalizedResources(Context context, Locale lang) {
        Resources r = context.getResources();
        Configuration c = r.getConfiguration();

        Configuration d = new Configuration(c);
        d.setLocale(lang);
        return context.createConfigurationContext(d).getResources();

    }

    /**
     * Appends cells to row in place, with the column set chosen by requestType: 7 cells for code
     * 1, 3 for code 0, and 8 for codes 3 and 2. Any other code adds nothing. Every cell gets the
     * same centring, padding and black text before its content is set. Each layout reads only the
     * fields its code fills during parsing, so the caller must pass the same code.
     */
    @SuppressLint("ResourceAsColor")
    public static void populateTableRow(Context context, int requestType, BalanceSheet balanceSheet, TableRow row) {
        if (requestType == 1) {
            // Code 1 columns, in order: Madeen, Dain, currency, date, document name, record
            // number, notes.
            for (int j = 0; j < 7; j++) {
                TextView txtCell = new TextView(context);
                txtCell.setGravity(Gravity.CENTER);
                txtCell.setPadding(60, 30, 60, 30);
                txtCell.setTextColor(Color.BLACK);
                // A row whose notes are the literal "null" gets the middle style with white text.
                // Every cell in that row, amounts included, is styled this way.
                if (balanceSheet.getNotes().equals("null")) {//ملاحظات
                    txtCell.setBackgroundResource(R.drawable.table_middle_style);
                    txtCell.setTextColor(Color.WHITE);

                } else
                    txtCell.setBackgroundResource(R.drawable.table_row_style);


                String value = "";
                switch (j) {
                    case (0):
                        double madeen = balanceSheet.getMadeen();
                        value = BalanceSheetParser.formatAmount(madeen);

                        txtCell.setText(value);
                        break;
                    case (1):
                        double dain = balanceSheet.getDain();
                        value = BalanceSheetParser.formatAmount(dain);

                        txtCell.setText(value);

                        break;
                    case (2):
                        value = balanceSheet.getCurrencyName();
                        txtCell.setText(value);
                        break;
                    case (3):
                        // The date shows its first 10 characters, so a non-empty date must have at
                        // least 10 characters or substring throws. An empty date, or one
                        // containing "null", leaves the cell blank.
                        if (!balanceSheet.getTheDate().contains("null") && !balanceSheet.getTheDate().isEmpty()) {
                            value = balanceSheet.getTheDate().substring(0, 10);
                            txtCell.setText(value);

                        } else
                            txtCell.setText("");
                        break;
                    case (4):
                        if (!balanceSheet.getDocumentName().equals("null")) {
                            value = balanceSheet.getDocumentName();
                            txtCell.setText(value);
                        } else
                            txtCell.setText("");
                        break;
                    case (5):
                        value = balanceSheet.getRECORDNUMBER();
                        txtCell.setText(value);
                        break;
                    case (6):
                        // The notes cell gets a fixed width of 400 pixels and zero weight, so long
                        // notes wrap instead of widening the row. If anything in this block
                        // throws, the row is left without its notes cell.
                        try {
                            // ملاحظات
                            TableRow.LayoutParams params = new TableRow.LayoutParams(400,
                                    TableRow.LayoutParams.WRAP_CONTENT, 0.0f);
                            txtCell.setLayoutParams(params);
                            if (!balanceSheet.getNotes().equals("null")) {

                                txtCell.setText(balanceSheet.getNotes());
                            } else
                                txtCell.setText("");
                            row.addView(txtCell);
                        } catch (Exception ignored) {

                        }
                        // the cell was already added inside the try block
                        continue;
                }

                // Every column except notes is added here, so a row gets 7 cells when nothing
                // throws.
                row.addView(txtCell);


            }
        } else if (requestType == 0) {

            // Code 0 puts the currency first, then Madeen and Dain, whereas code 1 leads with the
            // amounts.
            for (int j = 0; j < 3; j++) {
                String value = "";
                TextView txtCell = new TextView(context);
                txtCell.setTextColor(Color.BLACK);
                txtCell.setGravity(Gravity.CENTER);
                txtCell.setPadding(60, 30, 60, 30);
                txtCell.setBackgroundResource(R.drawable.table_row_style);
                switch (j) {
                    case (0):
                        //currencyname
                        value = balanceSheet.getCurrencyName();

                        txtCell.setText(value);
                        break;
                    case (1):
                        double madeen = balanceSheet.getMadeen();
                        value = BalanceSheetParser.formatAmount(madeen);

                        txtCell.setText(value);
                        break;
                    case (2):
                        //daien
                        double dain = balanceSheet.getDain();
                        value = BalanceSheetParser.formatAmount(dain);

                        txtCell.setText(value);
                        break;
                    case (3):
                        value = " ";
                        txtCell.setText(value);
                        break;
                }

                row.addView(txtCell);
            }
        } else if (requestType == 3) {
            // Code 3 columns, in order: Madeen, Dain, balance, state, date, document name, record
            // number, notes.
            for (int j = 0; j < 8; j++) {
                TextView txtCell = new TextView(context);
                txtCell.setGravity(Gravity.CENTER);
                txtCell.setTextColor(Color.BLACK);
                txtCell.setPadding(60, 30, 60, 30);
                txtCell.setBackgroundResource(R.drawable.table_row_style);
                String value = "";
                switch (j) {
                    case (0):
                        double madeen = balanceSheet.getMadeen();
                        value = BalanceSheetParser.formatAmount(madeen);

                        txtCell.setText(value);
                        break;
                    case (1):
                        double dain = balanceSheet.getDain();
                        value = BalanceSheetParser.formatAmount(dain);

                        txtCell.setText(value);

                        break;
                    case (2):
                        // The balance skips formatAmount. String concatenation uses
                        // Double.toString, so 1500 shows as "1500.0", with no grouping.
                        value = "" + balanceSheet.getBalance();
                        txtCell.setText(value);
                        break;
                    case (3):
                        value = balanceSheet.getState();
                        txtCell.setText(value);
                        break;
                    case (4):
                        if (!balanceSheet.getTheDate().contains("null") && !balanceSheet.getTheDate().isEmpty()) {
                            value = balanceSheet.getTheDate().substring(0, 10);
                            txtCell.setText(value);

                        } else
                            txtCell.setText("");
                        break;
                    case (5):
                        // Document name and record number are blanked only when they equal the
                        // literal "null".
                        value = balanceSheet.getDocumentName();
                        txtCell.setText(value.equals("null") ? "" : value);
                        break;
                    case (6):
                        value = balanceSheet.getRECORDNUMBER();
                        txtCell.setText(value.equals("null") ? "" : value);
                        break;
                    case (7):
                        try {
                            TableRow.LayoutParams params = new TableRow.LayoutParams(400,
                                    TableRow.LayoutParams.WRAP_CONTENT, 0.0f);
                            txtCell.setLayoutParams(params);
                            if (!balanceSheet.getNotes().equals("null")) {

                                txtCell.setText(balanceSheet.getNotes());
                            } else
                                txtCell.setText("");
                            row.addView(txtCell);
                        } catch (Exception ignored) {

                        }
                        // the cell was already added inside the try block
                        continue;
                }

                row.addView(txtCell);

            }
        } else if (requestType == 2)
        {
            // Code 2 shows the eight amounts through formatAmount in the order Yemeny, Soody,
            // Dolar, Drhm, with M before D in each pair.
            for (int j = 0; j < 8; j++) {
                TextView txtCell = new TextView(context);
                txtCell.setGravity(Gravity.CENTER);
                txtCell.setTextColor(Color.BLACK);
                txtCell.setPadding(60, 30, 60, 30);
                txtCell.setBackgroundResource(R.drawable.table_row_style);
                String value = "";
                switch (j) {
                    case (0):
                        double yemenyM = balanceSheet.getYemenyM();
                        value = BalanceSheetParser.formatAmount(yemenyM);

                        txtCell.setText(value);
                        break;

                    case (1):
                        double yemenyD = balanceSheet.getYemenyD();
                        value = BalanceSheetParser.formatAmount(yemenyD);

                        txtCell.setText(value);
                        break;
                    case (2):
                        double sodyM = balanceSheet.getSoodyM();
                        value = BalanceSheetParser.formatAmount(sodyM);

                        txtCell.setText(value);
                        break;
                    case (3):
                        double sodyD = balanceSheet.getSoodyD();
                        value = BalanceSheetParser.formatAmount(sodyD);

                        txtCell.setText(value);
                        break;
                    case (4):
                        double dolarM = balanceSheet.getDolarM();
                        value = BalanceSheetParser.formatAmount(dolarM);

                        txtCell.setText(value);
                        break;
                    case (5):
                        double dolarD = balanceSheet.getDolarD();
                        value = BalanceSheetParser.formatAmount(dolarD);

                        txtCell.setText(value);
                        break;
                    case (6):
                        double drhmM = balanceSheet.getDrhmM();
                        value = BalanceSheetParser.formatAmount(drhmM);

                        txtCell.setText(value);
                        break;
                    case (7):
                        double drhmD = balanceSheet.getDrhmD();
                        value = BalanceSheetParser.formatAmount(drhmD);

                        txtCell.setText(value);
                        break;
                    case (8):
                        value = balanceSheet.getNotes();
                        txtCell.setText(value);
                        break;

                }

                row.addView(txtCell);

            }
        }
    }
}
