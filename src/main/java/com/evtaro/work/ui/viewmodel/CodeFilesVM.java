package com.evtaro.work.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/** The file code editor (type 5); its list is shown by FilesAdapter, told of changes by listChangeEvent. */
public class CodeFilesVM extends CodeMediaVM<Boolean> {
    public SingleLiveEvent<Boolean> listChangeEvent = new SingleLiveEvent<>();

    public CodeFilesVM(@NonNull Application application) {
        super(application, true);
    }

    @Override
    protected void onItemsChanged() {
        listChangeEvent.setValue(true);
    }
}
