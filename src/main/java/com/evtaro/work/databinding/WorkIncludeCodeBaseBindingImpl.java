/*
 * Concrete binding for the create block, built from an array of root views. The first root goes to
 * super, and the two mapped views fill btnCreate and layoutAd. bind wires only the button to the
 * model's createOnClick, and layoutAd is left to callers.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.CodeBaseVM;

public class WorkIncludeCodeBaseBindingImpl extends WorkIncludeCodeBaseBinding {

    public WorkIncludeCodeBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The count 2 matches bindings[0], the button, and bindings[1], the frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private WorkIncludeCodeBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0]
            , (android.widget.Button) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.btnCreate.setTag(null);
        this.layoutAd.setTag(null);
        // The whole root array is passed here, while super received only root[0].
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel != variableId) return false;
        setViewModel((CodeBaseVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable CodeBaseVM ViewModel) {
        if (mViewModel == ViewModel) return;
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCreate, mViewModel != null ? mViewModel.createOnClick : null, false);
    }
}
