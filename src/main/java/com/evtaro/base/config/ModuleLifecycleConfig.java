/*
 * A single shared instance with two start-up stages: initModuleAhead starts the ARouter router and
 * initModuleLow opens the database; callers decide when each runs.
 */
package com.evtaro.base.config;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.data.AppDatabase;

/** Runs the modules' initialisation. */
public class ModuleLifecycleConfig {
    private static final ModuleLifecycleConfig sInstance = new ModuleLifecycleConfig();

    public static ModuleLifecycleConfig getInstance() {
        return sInstance;
    }

    public void initModuleAhead(Application application) {
        ARouter.init(application);
    }

    public void initModuleLow(Application application) {
        AppDatabase.init(application);
    }
}
