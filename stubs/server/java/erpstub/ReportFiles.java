/*
 * Stand-in ERP server (see ErpServer): the report files it answers with, written from the rows a
 * report selected — a plain PDF table (PDFBox) or Excel sheet (Apache POI) — and kept for download.
 */
package erpstub;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public final class ReportFiles {

    private ReportFiles() {
    }

    /** A PDF with the title and one line per row (the header row first); returns its download path. */
    public static String pdf(Store store, String name, String title, List<String[]> rows) throws IOException {
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
            PDPageContentStream content = null;
            float y = 0;
            for (int i = -1; i < rows.size(); i++) {
                if (content == null || y < 50) {
                    if (content != null) {
                        content.close();
                    }
                    PDPage page = new PDPage();
                    document.addPage(page);
                    content = new PDPageContentStream(document, page);
                    y = page.getMediaBox().getHeight() - 50;
                }
                content.beginText();
                content.setFont(font, i < 0 ? 14 : 9);
                content.newLineAtOffset(40, y);
                content.showText(i < 0 ? title : String.join("  |  ", rows.get(i)));
                content.endText();
                y -= i < 0 ? 24 : 14;
            }
            content.close();
            document.save(out);
            return store.putFile(name + ".pdf", out.toByteArray());
        }
    }

    /** An Excel (.xls) sheet of the rows (the header row first); returns its download path. */
    public static String xls(Store store, String name, List<String[]> rows) throws IOException {
        try (HSSFWorkbook workbook = new HSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet(name);
            for (int r = 0; r < rows.size(); r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < rows.get(r).length; c++) {
                    row.createCell(c).setCellValue(rows.get(r)[c]);
                }
            }
            workbook.write(out);
            return store.putFile(name + ".xls", out.toByteArray());
        }
    }
}
