/*
 * Fetches the statement through the base fragment's fetchData, using request info built with the
 * code 3 and the name AccountSheet. It fills a TableLayout with one TableRow per parsed
 * BalanceSheet. Tapping the PDF icon asks for the storage write permission; once it is granted,
 * exportPdf copies the text of every cell currently in the table into an A4 PDF.
 */
package com.selbeto.EXC.UI.fragments;

import android.Manifest;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.net.request.RequestFactory;
import app.ui.adapter.PdfPageFooterHelper;
import app.ui.base.BaseDialogFragment;

import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.Entities.BalanceSheet;
import com.selbeto.EXC.Utilities.AppUtils;
import com.selbeto.EXC.Utilities.BalanceSheetParser;
import com.selbeto.EXC.Utilities.PermissionUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The signed-in account's statement as a table, with a PDF export.
 */
public class AccountSheetFragment extends BaseDialogFragment {

    private TableLayout table;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_sheet;
    }

    @Override
    protected String getUrl() {
        return "";
    }

    @Override
    protected String getRequestName() {
        return RequestFactory.getRequestInfo(getActivity(), 3, "", "AccountSheet", "").toString();
    }

    @Override
    protected void onDataReceived(String data) {
        // Cleared first so that a repeated fetch replaces the rows instead of adding to them.
        table.removeAllViews();
        for (BalanceSheet sheet : BalanceSheetParser.parseBalanceSheets(data, 3)) {
            TableRow row = new TableRow(getActivity());
            // BalanceSheetParser builds each row's cells, so their count and order decide how the
            // PDF export lays them out.
            BalanceSheetParser.populateTableRow(getActivity(), 3, sheet, row);
            table.addView(row);
        }
    }

    @Override
    protected String getRequestTag() {
        return "fetch_account_sheet";
    }

    @Override
    protected void initViews(View view) {
        table = view.findViewById(R.id.tblMain);
        fetchData();
    }

    @Override
    protected void initListeners(View view) {
        view.findViewById(R.id.ivPDF).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.requestPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                exportPdf();
                            }

                            @Override
                            public void onDenied() {
                                AppUtils.showMessage(activity, getString(R.string.permission_denied));
                            }
                        });
            }
        });
    }

    private void exportPdf() {
        // The file sits in the app's external files directory, and its fixed name means each
        // export overwrites the previous file.
        File file = new File(activity.getExternalFilesDir(null), "account_sheet.pdf");
        try {
            Document document = new Document(PageSize.A4);
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
            writer.setPageEvent(new PdfPageFooterHelper());
            document.open();
            // IDENTITY_H with an embedded font lets non-Latin text, such as Arabic, render with
            // glyphs from the bundled Tahoma file.
            Font font = new Font(BaseFont.createFont("assets/fonts/tahoma.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 9);
            // Cells flow in order into eight columns, so each run of eight consecutive cells forms
            // one PDF row whatever TableRow they came from; two table rows of eight children give
            // two PDF rows.
            PdfPTable pdfTable = new PdfPTable(8);
            pdfTable.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            for (int r = 0; r < table.getChildCount(); r++) {
                TableRow row = (TableRow) table.getChildAt(r);
                for (int i = 0; i < row.getChildCount(); i++) {
                    // Every child of a row must be a TextView; otherwise the cast throws and the
                    // error message is shown instead of a file.
                    pdfTable.addCell(new Phrase(((TextView) row.getChildAt(i)).getText().toString(), font));
                }
            }
            document.add(pdfTable);
            document.close();
            // On success the full path is shown so the user can find the file.
            AppUtils.showMessage(activity, file.getAbsolutePath());
        } catch (Exception e) {
            AppUtils.showMessage(activity, e.getMessage());
        }
    }
}
