/*
 * Binds the voice row by mapping three views from the root and handing them straight to
 * MediaItemBinding's constructor, adding nothing else.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkLinerVoiceBindingImpl extends MediaItemBinding {

    public WorkLinerVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
}
