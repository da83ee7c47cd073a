/*
 * Returns a fixed channel name with no per-build lookup.
 */
package com.evtaro.base.utils;

public class AppUtils {
    public static String getChannel() {
        return "official";
    }
}
