/*
 * Binds the bottom tool bar to a ToolVM. The second and fourth mapped views run the model's cancel
 * and finish commands, and the third shows its title text. The root at bindings[0] only has its
 * tag cleared and is not kept in a field.
 */
package com.evtaro.work.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.ToolVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkIncludeToolBottomBindingImpl extends WorkIncludeToolBottomBinding {
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public WorkIncludeToolBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root at index 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private WorkIncludeToolBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding answers only to BR.toolBottomVM, so setting BR.viewModel on it returns
        // false and changes nothing.
        if (BR.toolBottomVM != variableId) return false;
        setToolBottomVM((ToolVM) variable);
        return true;
    }

    @Override
    public void setToolBottomVM(@Nullable ToolVM ToolBottomVM) {
        if (mToolBottomVM == ToolBottomVM) return;
        this.mToolBottomVM = ToolBottomVM;
        invalidateAll();
    }

    @Override
    protected void bind() {
        // Copied to a local so all three calls see the same model; with none, the clicks and title
        // get null.
        ToolVM vm = mToolBottomVM;
        ViewAdapter.onClickCommand(this.mboundView1, vm != null ? vm.cancelOnClick : null, false);
        // titleText is not registered for changes, so a new title shows only when the binding is
        // bound again.
        TextViewBindingAdapter.setText(this.mboundView2, vm != null ? vm.titleText : null);
        ViewAdapter.onClickCommand(this.mboundView3, vm != null ? vm.finishOnClick : null, false);
    }
}
