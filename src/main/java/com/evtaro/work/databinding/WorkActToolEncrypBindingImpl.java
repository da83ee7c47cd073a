/*
 * Binds the ToolEncrypVM screen directly on BaseBinding with no abstract layer, so it keeps its
 * own fields for the toolbar include and the model. mapBindings fills four slots: the root, the
 * toolbar include at 1, the password EditText at 2 and the confirm Button at 3. Setting a model
 * through setVariable invalidates the binding. bind then pushes the toolbar model, the password
 * field and the confirm command.
 */
package com.evtaro.work.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.ToolEncrypVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkActToolEncrypBindingImpl extends BaseBinding {
    private final IncludeToolbarBinding includeToolbar;
    private ToolEncrypVM mViewModel;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.evtaro.base.R.layout.include_toolbar});
    }
    private final EditText mboundView2;
    private final Button mboundView3;

    public WorkActToolEncrypBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private WorkActToolEncrypBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include binding is passed to the base and also kept here, because bind needs a typed
        // reference to set its toolbar model.
        super(bindingComponent, root, 1, (IncludeToolbarBinding) bindings[1]);
        includeToolbar = (IncludeToolbarBinding) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel != variableId) return false;
        setViewModel((ToolEncrypVM) variable);
        return true;
    }

    /**
     * Not an override, since no abstract base declares it; setVariable routes BR.viewModel here.
     */
    public void setViewModel(@Nullable ToolEncrypVM ViewModel) {
        if (mViewModel == ViewModel) return;
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        ToolEncrypVM vm = mViewModel;
        // The toolbar is updated before the null check, so it receives null when the model is
        // cleared. The EditText and Button keep their last state.
        includeToolbar.setToolBarVM(vm != null ? vm.toolBarVM : null);
        if (vm == null) return;
        // Registering slot 0 makes a change to password get reported back to this binding.
        updateRegistration(0, vm.password);
        text(this.mboundView2, vm.password);
        ViewAdapter.onClickCommand(this.mboundView3, vm.confirmOnClick, false);
    }
}
