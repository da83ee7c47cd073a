/*
 * Binds one style choice to a StyleItemVM. The cell is filled with foreColor, the check mark is
 * drawn in bgColor, and a tap runs itemOnClick. The observable selected is registered in slot 0,
 * the one slot the 1 passed to super provides.
 */
package com.evtaro.work.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.StyleItemVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkItemStyleBindingImpl extends BaseBinding {
    private StyleItemVM mViewModel;

    private final TextView mboundView0;

    public WorkItemStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private WorkItemStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel != variableId) return false;
        setViewModel((StyleItemVM) variable);
        return true;
    }

    public void setViewModel(@Nullable StyleItemVM ViewModel) {
        if (mViewModel == ViewModel) return;
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        StyleItemVM vm = mViewModel;
        // Nothing is registered or drawn until a model is set.
        if (vm == null) return;
        updateRegistration(0, vm.selected);
        // foreColor becomes the fill and bgColor the mark's color, the reverse of their names.
        this.mboundView0.setBackgroundColor(vm.foreColor);
        this.mboundView0.setTextColor(vm.bgColor);
        // A selected cell shows a check mark; otherwise the text is empty and the cell shows only
        // its color.
        this.mboundView0.setText(vm.selected.get() ? "✓" : "");
        ViewAdapter.onClickCommand(this.mboundView0, vm.itemOnClick, false);
    }
}
