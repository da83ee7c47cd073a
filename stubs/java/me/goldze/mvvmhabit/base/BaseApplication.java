// Stand-in for the mvvmhabit library (not served by any registry): holds the application.
package me.goldze.mvvmhabit.base;

import android.app.Application;

public class BaseApplication {
    private static Application sInstance;

    public static void setApplication(Application application) {
        sInstance = application;
    }

    public static Application getInstance() {
        return sInstance;
    }
}
