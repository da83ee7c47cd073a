/*
 * Binds one swatch of SelectColorDialog's color list. The text view is filled with the item's
 * color, shows a check mark when the item is selected and runs the item's onClick when tapped. No
 * observable is watched, matching the 0 passed to super, so a change to selected shows only after
 * the item is bound again.
 */
package com.evtaro.work.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.BR;
import com.evtaro.work.ui.dialog.SelectColorDialog;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkItemSelectColorBindingImpl extends BaseBinding {
    private SelectColorDialog.ColorItem mViewModel;

    private final TextView mboundView0;

    public WorkItemSelectColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private WorkItemSelectColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel != variableId) return false;
        setViewModel((SelectColorDialog.ColorItem) variable);
        return true;
    }

    public void setViewModel(@Nullable SelectColorDialog.ColorItem ViewModel) {
        if (mViewModel == ViewModel) return;
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        SelectColorDialog.ColorItem vm = mViewModel;
        if (vm == null) return;
        this.mboundView0.setBackgroundColor(vm.color);
        // XOR with 0x00FFFFFF flips the red, green and blue bits and keeps alpha, which gives the
        // opposite color so the mark stays readable. For example, 0xFFFF0000 red gives 0xFF00FFFF
        // cyan, and 0xFF000000 black gives white.
        this.mboundView0.setTextColor(vm.color ^ 0x00FFFFFF);
        this.mboundView0.setText(vm.selected ? "✓" : "");
        ViewAdapter.onClickCommand(this.mboundView0, vm.onClick, false);
    }
}
