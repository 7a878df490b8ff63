package com.selrelio.excel.code;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * Prints each sheet of the workbook named by the first argument: its name, then a line a row
 * with the cells as Excel shows them, tab-separated.
 */
public class Main {
    public static void main(String[] args) {
        if (args.length == 0) {
            System.out.println("Usage: AppLauncher <workbook.xlsx|workbook.xls>");
            return;
        }
        Workbook workbook = XcelFile.getBook(args[0]);
        if (workbook == null) {
            return;
        }
        DataFormatter formatter = new DataFormatter();
        formatter.setUseCachedValuesForFormulaCells(true);
        for (Sheet sheet : workbook) {
            System.out.println(sheet.getSheetName());
            for (Row row : sheet) {
                StringBuilder line = new StringBuilder();
                for (int i = 0; i < row.getLastCellNum(); i++) {
                    line.append(i > 0 ? "\t" : "").append(formatter.formatCellValue(row.getCell(i)));
                }
                System.out.println(line);
            }
        }
    }
}
