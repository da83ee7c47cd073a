// Stand-in for the mvvmhabit library: logging.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public class KLog {
    public static void i(Object msg) {
        Log.i("KLog", String.valueOf(msg));
    }
}
