/*
 * Photo editor: a media editor whose add button posts 1 through gotoFileEvent and whose rows use
 * the image row layout.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evtaro.work.BR;
import com.evtaro.work.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/** The photo code editor (type 1). */
public class CodeImagesVM extends CodeMediaVM<Integer> {
    public CodeImagesVM(@NonNull Application application) {
        super(application, 1);
        itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_liner_image);
    }
}
