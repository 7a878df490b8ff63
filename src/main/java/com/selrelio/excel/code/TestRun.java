/*
 * Reads a tab-separated, UTF-16 encoded file with a header row and prints the first two columns of
 * each data record, numbered by record, to standard output.
 */
package com.selrelio.excel.code;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

public class TestRun {

    public static void main(String []args) throws IOException {
        // Quoting is turned off so quote characters stay literal text; the first line becomes the
        // header and is skipped, so the loop sees data rows only.
        CSVFormat format = CSVFormat.Builder.create().setQuote(null).setDelimiter('\t')
                .setHeader().setSkipHeaderRecord(true).build();
        try (
            Reader reader = Files.newBufferedReader(Paths.get("C:\\Users\\sampleuser\\Downloads\\google_us_virtualbox-vmware_matching-terms_2022-10-14_08-49-37.csv"), StandardCharsets.UTF_16); CSVParser csvParser = new CSVParser(reader, format);)
        {
            // Each row needs at least two tab-separated columns; a shorter row makes get throw,
            // ending the run with that exception.
            for (CSVRecord csvRecord : csvParser) {
                //Accessing Values by Column Index
                String name = toUtf8(csvRecord.get(0));
                String email = toUtf8(csvRecord.get(1));

                //Print the record
                System.out.println("Record No - " + csvRecord.getRecordNumber());
                System.out.println("---------------");
                System.out.println("Name : " + name);
                System.out.println("Email : " + email);
                System.out.println("---------------\n\n");
            }
        }
    }

    // Returns the value unchanged
    private static String toUtf8(String isoString) {
        return isoString;
    }
}
