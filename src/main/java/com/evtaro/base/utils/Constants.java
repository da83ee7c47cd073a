/*
 * A system property overrides the base URL; otherwise the built-in default is returned.
 */
package com.evtaro.base.utils;

public class Constants {
    public static final boolean DEBUG = false;

    public static String getBaseUrl() {
        return System.getProperty("qrcode.base_url", "https://qrcode.ralrobex.com/");
    }
}
