/*
 * Builds the act_web binding from a root view: mapBindings gathers the tagged and id-marked views
 * into an array, the private constructor hands them to the parent, and setting the view model
 * invalidates everything so bind() passes its toolBarVM on to the toolbar.
 */
package com.evtaro.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.BR;
import com.evtaro.base.ui.web.WebVM;

public class ActWebBindingImpl extends ActWebBinding {
    /**
     * Index 0 is the root, index 1 the include_toolbar layout inside it, index 2 the view with id
     * web.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {1}, new int[] {com.evtaro.base.R.layout.include_toolbar});
        sViewsWithIds.put(com.evtaro.base.R.id.web, 2);
    }
    public ActWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[1], (com.tencent.smtt.sdk.WebView) bindings[2]);
        root.setTag(null);
        // Links the root to this binding so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.viewModel is refused with false.
        if (BR.viewModel != variableId) return false;
        setViewModel((WebVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable WebVM ViewModel) {
        // Setting the same instance again schedules no rebind.
        if (mViewModel == ViewModel) return;
        mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        WebVM vm = mViewModel;
        // A null view model clears the toolbar's variable too.
        includeToolbar.setToolBarVM(vm != null ? vm.toolBarVM : null);
    }
}
