/*
 * Binds one tool entry to a ToolItemVM: the single text view shows the entry's name and runs its
 * itemOnClick when tapped. Neither value is observed, matching the 0 passed to super, so changes
 * appear only when the model is set or the binding is bound again.
 */
package com.evtaro.work.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.ToolItemVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkItemToolBindingImpl extends BaseBinding {
    private ToolItemVM mViewModel;

    private final TextView mboundView0;

    public WorkItemToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 matches the one view read as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private WorkItemToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel != variableId) return false;
        setViewModel((ToolItemVM) variable);
        return true;
    }

    public void setViewModel(@Nullable ToolItemVM ViewModel) {
        // Setting the same model again does not invalidate.
        if (mViewModel == ViewModel) return;
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        ToolItemVM vm = mViewModel;
        // Nothing is written until a model is set.
        if (vm == null) return;
        this.mboundView0.setText(vm.name);
        ViewAdapter.onClickCommand(this.mboundView0, vm.itemOnClick, false);
    }
}
