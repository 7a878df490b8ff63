/*
 * Checks console output from two launchers by swapping System.out for an in-memory buffer before
 * each test and restoring it after. Each test builds its input file, runs a main method, deletes
 * the file, then compares the captured text.
 */
package com.selrelio.excel.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class JobsTest {
    /**
     * Held so restore can put the real stream back; otherwise later tests would print into this
     * buffer.
     */
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void capture() {
        // JUnit creates a new instance for each test, so every test starts with an empty buffer.
        System.setOut(new PrintStream(out));
    }

    @After
    public void restore() {
        System.setOut(stdout);
    }

    @Test
    public void appLauncherPrintsSheetsOrFailsQuietly() throws Exception {
        Path book = Files.createTempFile("book", ".xlsx");
        // The workbook and stream close before AppLauncher opens the file, so the whole file is
        // written first.
        try (Workbook workbook = new XSSFWorkbook(); var file = Files.newOutputStream(book)) {
            Row row = workbook.createSheet("People").createRow(0);
            row.createCell(0).setCellValue("Ann");
            row.createCell(1).setCellValue(42);
            workbook.createSheet("Notes").createRow(0).createCell(0).setCellValue("hi");
            workbook.write(file);
        }
        AppLauncher.main(new String[] {book.toString()});
        // Both runs share one buffer, so the single assertion below checks their order: the two
        // sheets, then only the failure line.
        AppLauncher.main(new String[] {"missing.xlsx"});
        Files.delete(book);
        assertEquals("People\nAnn\t42\nNotes\nhi\nGetting working failed!\n", out.toString());
    }

    @Test
    public void testRunPrintsDataRowsOnly() throws Exception {
        Path csv = Paths.get("C:\\Users\\sampleuser\\Downloads\\google_us_virtualbox-vmware_matching-terms_2022-10-14_08-49-37.csv");
        // The finally block deletes this file even if TestRun.main throws.
        Files.write(csv, "Name\tEmail\nAnn\tann@x.org\nBob\tbob@x.org\n".getBytes(StandardCharsets.UTF_16));
        try {
            TestRun.main(null);
        } finally {
            Files.delete(csv);
        }
        String printed = out.toString();
        // Bob is record 2, so the header line is not counted as a record.
        assertTrue(printed.contains("Name : Ann\nEmail : ann@x.org") && printed.contains("Record No - 2\n---------------\nName : Bob\nEmail : bob@x.org"));
        assertFalse(printed.contains("Name : Name"));
    }
}
