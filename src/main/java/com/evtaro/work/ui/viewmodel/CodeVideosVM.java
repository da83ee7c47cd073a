/*
 * Video editor: a media editor using the video row layout, whose add button posts 1 through
 * gotoFileEvent.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.evtaro.work.BR;
import com.evtaro.work.R;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/** The video code editor (type 3); opening an item plays it. */
public class CodeVideosVM extends CodeMediaVM<Integer> {
    public SingleLiveEvent<Uri> gotoPlayEvent = new SingleLiveEvent<>();

    public CodeVideosVM(@NonNull Application application) {
        super(application, 1);
        itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_liner_video);
    }

    @Override
    public void openItem(Uri uri) {
        gotoPlayEvent.setValue(uri);
    }
}
