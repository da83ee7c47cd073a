/*
 * Concrete binding for the record list screen. The constructor maps the one RecyclerView, and bind
 * gives it a linear layout and an adapter fed by the model's item binding and observable list.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.RecordVM;

public class WorkFragRecordBindingImpl extends WorkFragRecordBinding {

    public WorkFragRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 matches the single view read back as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private WorkFragRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel != variableId) return false;
        setViewModel((RecordVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable RecordVM ViewModel) {
        // Passing the same model again is ignored, so no full invalidation follows.
        if (mViewModel == ViewModel) return;
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        // A layout manager that is already set is kept; only an empty slot gets the linear one.
        if (this.recyclerView.getLayoutManager() == null) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // With no model yet, no adapter is set.
        if (mViewModel != null) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, mViewModel.itemBinding, mViewModel.observableList, null, null, null);
        }
    }
}
