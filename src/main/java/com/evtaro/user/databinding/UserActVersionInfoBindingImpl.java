/*
 * Version-info binding that maps the inflated views once. In bind it writes VersionInfoVM's
 * version text and notes into two text views and passes its toolbar VM to the included toolbar.
 * The strings are plain fields, read afresh on each bind.
 */
package com.evtaro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.user.BR;
import com.evtaro.user.ui.viewmodel.VersionInfoVM;

public class UserActVersionInfoBindingImpl extends UserActVersionInfoBinding {
    /**
     * Four slots: 0 is the root, 1 and 2 are the tagged text views and 3 is the toolbar include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {3}, new int[] {com.evtaro.base.R.layout.include_toolbar});
    }
    private final View b1, b2;

    public UserActVersionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must match the slots above, because mapBindings sizes its result array from
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserActVersionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[3]);
        b1 = (View) bindings[1];
        b1.setTag(null);
        b2 = (View) bindings[2];
        b2.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel (2) is accepted.
        if (BR.viewModel != variableId) return false;
        setViewModel((VersionInfoVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable VersionInfoVM ViewModel) {
        // The same instance leaves everything as it was bound.
        if (mViewModel == ViewModel) return;
        mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        VersionInfoVM vm = mViewModel;
        // With no model, both text views get null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) b1, vm != null ? vm.versionText : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) b2, vm != null ? vm.versionNotes : null);
        includeToolbar.setToolBarVM(vm != null ? vm.toolBarVM : null);
    }
}
