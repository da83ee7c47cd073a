package com.evtaro.base.utils;

public class Constants {
    public static final boolean DEBUG = false;

    /**
     * The server's base address; tests and the run command set "qrcode.base_url" to the local server.
     */
    public static String getBaseUrl() {
        return System.getProperty("qrcode.base_url", "https://qrcode.ralrobex.com/");
    }
}
