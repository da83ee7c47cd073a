/*
 * Concrete about-screen binding that finds its views once in the inflated tree. In bind it copies
 * AboutVM's app name, version text, click command and toolbar VM onto them. setViewModel or
 * setVariable swaps the model and requests a rebind.
 */
package com.evtaro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.user.BR;
import com.evtaro.user.ui.viewmodel.AboutVM;

public class UserActAboutBindingImpl extends UserActAboutBinding {
    /**
     * Five slots: 0 is the root, 1 to 3 are the tagged views and 4 is the include_toolbar include
     * placed under the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {4}, new int[] {com.evtaro.base.R.layout.include_toolbar});
    }
    private final View b1, b2, b3;

    public UserActAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the five-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserActAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[4]);
        b1 = (View) bindings[1];
        // Each view's binding tag is cleared once the view is mapped, so the markers don't stay on
        // the views.
        b1.setTag(null);
        b2 = (View) bindings[2];
        b2.setTag(null);
        b3 = (View) bindings[3];
        b3.setTag(null);
        root.setTag(null);
        setRootTag(root);
        // Requested last, after every view field is assigned, because bind reads them all.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) return false;
        setViewModel((AboutVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable AboutVM ViewModel) {
        // Same instance: nothing changed, so no rebind is requested.
        if (mViewModel == ViewModel) return;
        mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        AboutVM vm = mViewModel;
        androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) b1, vm != null ? vm.appName : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) b2, vm != null ? vm.versionText : null);
        // A null model passes null text and a null command, which clears the views.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(b3, vm != null ? vm.versionInfoClick : null, false);
        includeToolbar.setToolBarVM(vm != null ? vm.toolBarVM : null);
    }
}
