// Stand-in for the ConfigSdk configuration SDK (not served by any registry): keeps the app's ids.
package com.wagd.qhsz;

import android.content.Context;

public class ConfigSdk {
    private static String sAppId;
    private static String sAppKey;

    public static void init(Context context, String appId, String appKey) {
        sAppId = appId;
        sAppKey = appKey;
    }
}
