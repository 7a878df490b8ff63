/*
 * Loads a spreadsheet file into a POI Workbook, with WorkbookFactory detecting the format.
 */
package com.selrelio.excel.code;

import java.io.FileInputStream;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class XcelFile {
    
    public static Workbook getBook(String filePath) {
        Workbook workbook;
        try (FileInputStream excelFile = new FileInputStream(filePath)) {
            workbook = WorkbookFactory.create(excelFile);
        } catch (Exception ex) { 
            workbook = null;
            System.out.println("Getting working failed!"); 
        }
        return workbook;
    }  
    
}
