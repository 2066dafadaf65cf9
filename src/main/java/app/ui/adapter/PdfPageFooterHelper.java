/*
 * Acts as an iText page-event handler that stamps a page-number footer on each page. onEndPage
 * calls drawFooter, which writes an Arabic label plus the current page number with an embedded
 * Tahoma font in Identity-H encoding. onOpenDocument creates a 30 by 16 template, and
 * onCloseDocument writes the final page number into it.
 */
package app.ui.adapter;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfTemplate;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.IOException;

public class PdfPageFooterHelper extends PdfPageEventHelper {

    /**
     * Created in onOpenDocument and filled in onCloseDocument, once the last page number is known.
     */
    private PdfTemplate template;

    private void drawFooter(PdfWriter writer) {
        // Column widths 10:2:1 are relative; setTotalWidth plus setLockedWidth fixes the table at
        // 527 points.
        PdfPTable footerTable = new PdfPTable(3);
        try {
            // Set table's widths
            footerTable.setWidths(new int[]{10, 2, 1});
            footerTable.setTotalWidth(527F);
            footerTable.setLockedWidth(true);

            footerTable.getDefaultCell().setFixedHeight(40f);
            footerTable.getDefaultCell().setBorder(Rectangle.TOP);
            footerTable.getDefaultCell().setBorderColor(BaseColor.LIGHT_GRAY);
            // Draw page number
            Font font = new Font(BaseFont.createFont(
                    "assets/fonts/tahoma.ttf",
                    BaseFont.IDENTITY_H,
                    BaseFont.EMBEDDED),12,Font.BOLD,BaseColor.BLACK);
            // Coordinates are in points from the lower-left corner (x 550, y 10); if the font
            // fails to load, the IOException is only printed and that page gets no number.
            ColumnText.showTextAligned(writer.getDirectContent(),
                    Element.ALIGN_CENTER,
                    new Phrase("صفحة:" + writer.getPageNumber(), font),
                    550f, 10f, 0, 0, 0);


        }  catch(DocumentException de) {
            // ExceptionConverter wraps the checked DocumentException in an unchecked one so it can
            // leave this method.
            throw new ExceptionConverter(de);
        }  catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onOpenDocument(PdfWriter writer, Document document) {
        template = writer.getDirectContent().createTemplate(30, 16);
        try {
            Image img = Image.getInstance(template);
            img.setRole(PdfName.ARTIFACT);

        }  catch (DocumentException de) {
            throw new ExceptionConverter(de);
        }
    }
    @Override
    public void onCloseDocument(PdfWriter writer, Document document) {

        // Allows 5 points per digit, e.g. 12 pages gives len 2 and x 10, where the right-aligned
        // number ends inside the template.
        int len = String.valueOf(writer.getPageNumber()).length();
        int extraWidth = 5 * len;
        ColumnText.showTextAligned(template, Element.ALIGN_RIGHT,
                new Phrase(String.valueOf(writer.getPageNumber()),
                        new Font(Font.FontFamily.HELVETICA, 8)), extraWidth , 6,
                0);
    }

    @Override
    public void onStartPage(PdfWriter writer, Document document) {
    }

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        drawFooter(writer);
    }
}
