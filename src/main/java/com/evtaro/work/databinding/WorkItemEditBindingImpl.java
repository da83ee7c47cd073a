/*
 * Binds one editable row to an EditItemVM: a title, and an EditText with the model's hint, its
 * observable editText content and an enabled state from the observable setEnable. The two
 * observables take slots 0 and 1, matching the 2 passed to super.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.EditItemVM;

public class WorkItemEditBindingImpl extends BaseBinding {
    private EditItemVM mViewModel;

    private final android.widget.TextView mboundView1;
    private final android.widget.EditText mboundView2;

    public WorkItemEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped, but only views 1 and 2 are kept in fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private WorkItemEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        // The root's tag is cleared directly, since the root is not held in a field.
        root.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel != variableId) return false;
        setViewModel((EditItemVM) variable);
        return true;
    }

    public void setViewModel(@Nullable EditItemVM ViewModel) {
        if (mViewModel == ViewModel) return;
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        EditItemVM vm = mViewModel;
        // Nothing is registered or written until a model is set.
        if (vm == null) return;
        updateRegistration(0, vm.editText);
        updateRegistration(1, vm.setEnable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vm.title);
        this.mboundView2.setHint(vm.hint);
        text(this.mboundView2, vm.editText);
        // Only an explicit FALSE disables the field; TRUE and null both leave it enabled.
        this.mboundView2.setEnabled(!Boolean.FALSE.equals(vm.setEnable.get()));
    }
}
