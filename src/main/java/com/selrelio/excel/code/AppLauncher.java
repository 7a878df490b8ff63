/*
 * Delegates program start to Main.main, passing the command-line arguments through.
 */
package com.selrelio.excel.code;

public class AppLauncher {
    public static void main(String[] args) {
        Main.main(args);
    }
}
