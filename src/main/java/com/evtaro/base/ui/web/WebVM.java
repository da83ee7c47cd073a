/*
 * View model for act_web; its toolBarVM is built with this instance as owner, so the toolbar's
 * back click reaches this view model.
 */
package com.evtaro.base.ui.web;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evtaro.base.ui.viewmodel.ToolBarVM;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class WebVM extends BaseViewModel {
    public ToolBarVM toolBarVM = new ToolBarVM(this);

    public WebVM(@NonNull Application application) {
        super(application);
    }
}
