/*
 * Login-screen binding that maps the view tree once. In bind it hands LoginVM's login and agree
 * commands to two clickable views and its toolbar VM to the included toolbar.
 */
package com.evtaro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.user.BR;
import com.evtaro.user.ui.viewmodel.LoginVM;

public class UserActLoginBindingImpl extends UserActLoginBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot layout: 0 is the root, 1 and 2 are tagged views, 3 is the toolbar include and 4 is
        // the view with id iv_argree, which mapBindings finds by id.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {3}, new int[] {com.evtaro.base.R.layout.include_toolbar});
        sViewsWithIds.put(com.evtaro.user.R.id.iv_argree, 4);
    }
    private final View b1, b2;

    public UserActLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserActLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[3], (android.widget.ImageView) bindings[4]);
        b1 = (View) bindings[1];
        b1.setTag(null);
        b2 = (View) bindings[2];
        b2.setTag(null);
        root.setTag(null);
        setRootTag(root);
        // Requested after all views are assigned, because bind reads them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id other than BR.viewModel is refused with false, so the caller can tell it
        // was not applied.
        if (BR.viewModel != variableId) return false;
        setViewModel((LoginVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable LoginVM ViewModel) {
        // Identical model: the rebind is skipped.
        if (mViewModel == ViewModel) return;
        mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        LoginVM vm = mViewModel;
        // b1 gets loginClick and b2 gets agreeClick; with no model both receive null commands.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(b1, vm != null ? vm.loginClick : null, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(b2, vm != null ? vm.agreeClick : null, false);
        includeToolbar.setToolBarVM(vm != null ? vm.toolBarVM : null);
    }
}
