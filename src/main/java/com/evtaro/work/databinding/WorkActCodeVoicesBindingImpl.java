/*
 * Extends the voices media-list binding with one extra button in slot 5. mapBindings finds it
 * among six slots using the INCLUDES table.
 */
package com.evtaro.work.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkActCodeVoicesBindingImpl extends WorkActCodeVoicesBinding {
    private final Button mboundView5;

    public WorkActCodeVoicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, null));
    }
    private WorkActCodeVoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
    }

    @Override
    protected void bind() {
        // The base binds the shared list views first. This class only adds the record button,
        // which gets systemRecordOnClick, or null when no view model is set.
        super.bind();
        ViewAdapter.onClickCommand(this.mboundView5, mViewModel != null ? mViewModel.systemRecordOnClick : null, false);
    }
}
