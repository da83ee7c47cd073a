package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtaro.base.databinding.IncludeToolbarBindingImpl;

/** work_include_tool_files holds the views of include_toolbar in the same places, so it binds the same way. */
public class WorkIncludeToolFilesBindingImpl extends IncludeToolbarBindingImpl {

    public WorkIncludeToolFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
