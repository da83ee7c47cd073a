/*
 * Keeps one boolean flag per text resource id, under the key "reward_" plus that id, in the
 * private "work" preferences. A flag reads false until setRewardVideo writes true, and this class
 * has no call that clears it again.
 */
package com.evtaro.work.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import me.goldze.mvvmhabit.base.BaseApplication;

/** Local flags of the work module. */
public class SPKey {
    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences("work", Context.MODE_PRIVATE);
    }

    public static boolean getRewardVideo(int textResId) {
        return prefs().getBoolean("reward_" + textResId, false);
    }

    public static void setRewardVideo(int textResId) {
        prefs().edit().putBoolean("reward_" + textResId, true).apply();
    }
}
