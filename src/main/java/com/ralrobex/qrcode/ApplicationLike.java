/*
 * Runs app startup in the delegate that Tinker's loader hands control to. When the base context
 * attaches, it installs MultiDex before Bugly's Tinker support and registers MainActivity for
 * upgrade prompts. Later, onCreate publishes the Application to BaseApplication and sets up Bugly
 * crash reporting and the channel. It then initialises ConfigSdk and runs module setup in two
 * phases, ahead before low.
 */
package com.ralrobex.qrcode;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.multidex.MultiDex;

import com.evtaro.base.config.ModuleLifecycleConfig;
import com.evtaro.base.utils.AppUtils;
import com.evtaro.base.utils.Constants;
import com.ralrobex.main.ui.MainActivity;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.wagd.qhsz.ConfigSdk;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 这里写包括子进程在内的整个程序的入口
 */

public class ApplicationLike extends DefaultApplicationLike {

    public ApplicationLike(Application application, int tinkerFlags,
                           boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime,
                           long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag,
                applicationStartElapsedTime, applicationStartMillisTime,
                tinkerResultIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Application app = getApplication();
        // Set before any SDK or module setup below, so BaseApplication already holds the
        // Application while they run.
        BaseApplication.setApplication(app);


        //bugly配置
        CrashReport.setIsDevelopmentDevice(app, Constants.DEBUG);
        Bugly.init(app, "YOUR_BUGLY_APP_ID", Constants.DEBUG);
        // 设置渠道
        Bugly.setAppChannel(app, AppUtils.getChannel());


        ConfigSdk.init(app, "YOUR_APP_ID", "YOUR_APP_KEY");

        // The ahead phase must finish before the low phase below starts; keep these two calls in
        // this order.
        ModuleLifecycleConfig.getInstance().initModuleAhead(app);

        //初始化其他module组件
        ModuleLifecycleConfig.getInstance().initModuleLow(app);


    }

    @TargetApi(14)
    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        //解决64k的问题
        MultiDex.install(base);
        //升级
        Beta.installTinker(this);

        //设置那些页面 show_upgrade时弹出提示
        Beta.canShowUpgradeActs.add(MainActivity.class);
    }

    /**
     * Forwards to the host Application, because this delegate is not itself an Application.
     */
    @TargetApi(14)
    public void registerActivityLifecycleCallback(
            Application.ActivityLifecycleCallbacks callback) {
        getApplication().registerActivityLifecycleCallbacks(callback);
    }
}
