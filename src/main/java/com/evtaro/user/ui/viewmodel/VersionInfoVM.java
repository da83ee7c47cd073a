/*
 * Sets the version-info screen's title, the notes text and the same formatted version line as
 * AboutVM through its versionName, all once at construction.
 */
package com.evtaro.user.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.user.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class VersionInfoVM extends BaseViewModel {
    public ToolBarVM toolBarVM = new ToolBarVM(this);
    public String versionText;
    public String versionNotes;

    public VersionInfoVM(@NonNull Application application) {
        super(application);
        toolBarVM.titleText.set(application.getString(R.string.user_version_info));
        // The version name is empty when the package info can't be read.
        versionText = application.getString(R.string.user_version, AboutVM.versionName(application));
        versionNotes = application.getString(R.string.user_version_notes);
    }
}
