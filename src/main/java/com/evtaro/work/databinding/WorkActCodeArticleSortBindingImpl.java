/*
 * Concrete binding for the article sort screen. It maps a 4-slot layout in which slot 1 is a
 * button, slot 2 the toolbar include and slot 3 the list, found by id. bind only wires the button
 * to finishOnClick and the toolbar to the view model's toolBarVM. The list's adapter is not set
 * here.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.CodeArticleSortVM;

public class WorkActCodeArticleSortBindingImpl extends WorkActCodeArticleSortBinding {
    /**
     * The toolbar include sits at binding index 2 under the root at slot 0. The recyclerView is
     * located through its id and stored at index 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {com.evtaro.base.R.layout.include_toolbar});
        sViewsWithIds.put(com.evtaro.work.R.id.recyclerView, 3);
    }
    private final android.widget.Button mboundView1;

    public WorkActCodeArticleSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkActCodeArticleSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[2]
            );
        // The button comes from binding slot 1, which the layout marks for binding.
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel != variableId) return false;
        setViewModel((CodeArticleSortVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable CodeArticleSortVM ViewModel) {
        // Reassigning the same view model returns early and skips a rebind.
        if (mViewModel == ViewModel) return;
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        // Both calls accept a null view model, so clearing it also detaches the button command and
        // the toolbar VM.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, mViewModel != null ? mViewModel.finishOnClick : null, false);
        this.includeToolbar.setToolBarVM(mViewModel != null ? mViewModel.toolBarVM : null);
    }
}
