/*
 * Concrete image list binding that maps a 5-slot layout with the shared INCLUDES table. It passes
 * no id map, so every slot comes from the layout's binding markers and includes.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkActCodeImagesBindingImpl extends WorkActCodeImagesBinding {

    public WorkActCodeImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, null));
    }
}
