/*
 * Prepares the about screen's values once, in the constructor: the toolbar title, the app label
 * from PackageManager and a formatted version line. Tapping versionInfoClick opens
 * WXVersionInfoActivity.
 */
package com.evtaro.user.ui.viewmodel;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.user.R;
import com.ralrobex.user.ui.activity.WXVersionInfoActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AboutVM extends BaseViewModel {
    public ToolBarVM toolBarVM = new ToolBarVM(this);
    public String appName;
    public String versionText;
    public BindingCommand versionInfoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(WXVersionInfoActivity.class);
        }
    });

    public AboutVM(@NonNull Application application) {
        super(application);
        // toolBarVM already exists here, because field initialisers run before the constructor
        // body.
        toolBarVM.titleText.set(application.getString(R.string.user_about));
        PackageManager pm = application.getPackageManager();
        appName = pm.getApplicationLabel(application.getApplicationInfo()).toString();
        // The version name fills the argument of the user_version format string.
        versionText = application.getString(R.string.user_version, versionName(application));
    }

    /**
     * Package-private so VersionInfoVM formats the same version; a null versionName and a
     * NameNotFoundException both give an empty string.
     */
    static String versionName(Application application) {
        try {
            String name = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
