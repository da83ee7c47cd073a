/*
 * Binds a CodeVCardVM to the work_act_code_vcard views: its list and item binding feed the
 * RecyclerView, its toolbar model feeds the toolbar include, and the model itself goes to the
 * code-base include. Changes set bits in mDirtyFlags under synchronized(this); executeBindings
 * takes and clears those bits, then updates only the views whose masks match. The view model's
 * list is observed as local field 0, so list changes mark bit 0 and trigger a rebind.
 * Invalidation, pending-binding checks, rebinding and the lifecycle owner all pass on to both
 * includes together with this binding.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;

public class WorkActCodeVcardBindingImpl extends WorkActCodeVcardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root LinearLayout, 1 recyclerView, 2 the toolbar include, 3 the
        // code-base include and 4 layoutChoice, which is found by its id through sViewsWithIds.
        // Both includes sit under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar", "work_include_code_base"},
            new int[] {2, 3},
            new int[] {com.evtaro.base.R.layout.include_toolbar, com.evtaro.work.R.layout.work_include_code_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evtaro.work.R.id.layout_choice, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WorkActCodeVcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkActCodeVcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count: the three ids that onFieldChange handles.
        super(bindingComponent, root, 3
            , (com.evtaro.work.databinding.WorkIncludeCodeBaseBinding) bindings[3]
            , (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Mapping relies on the layout's view tags. Clearing them here and then calling setRootTag
        // leaves the root tagged with this binding.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Invalidating in the constructor makes the first executeBindings run every branch,
        // including the one-time layout manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, the full-refresh bit. It lies inside all three masks used in
                // executeBindings (0x19, 0x18, 0x10), so setting it alone runs every branch: 0x10
                // & 0x19 = 0x10, and 0x10 & 0x18 = 0x10.
                mDirtyFlags = 0x10L;
        }
        includeToolbar.invalidateAll();
        includeCodeBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or if either include has pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeCodeBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. A variable of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.CodeVCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeVCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) matches both 0x19 and 0x18, so a new model re-reads the list, item
            // binding and toolbar model. It does not match the 0x10-only layout-manager branch.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that its viewModel property changed, then schedules
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeCodeBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the list registered through updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.EditItemVM>) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((com.evtaro.base.databinding.IncludeToolbarBinding) object, fieldId);
            case 2 :
                return onChangeIncludeCodeBase((com.evtaro.work.databinding.WorkIncludeCodeBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.EditItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a BR._all change marks the bit. Returning true tells the base class the
                    // change matters, so it requests a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.evtaro.base.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCodeBase(com.evtaro.work.databinding.WorkIncludeCodeBaseBinding IncludeCodeBase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made while binding runs set new bits for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evtaro.base.ui.viewmodel.ToolBarVM viewModelToolBarVM = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evtaro.work.ui.viewmodel.EditItemVM> viewModelItemitemBinding = null;
        androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.EditItemVM> viewModelObservableList = null;
        com.evtaro.work.ui.viewmodel.CodeVCardVM viewModel = mViewModel;

        // 0x19 covers bits 0, 3 and 4: the list changed, the model was replaced, or everything was
        // invalidated. Example: a list change gives dirtyFlags 0x1. 0x1 & 0x19 = 0x1, so the list
        // is re-read and the adapter reset. 0x1 & 0x18 = 0, so the includes are not touched.
        if ((dirtyFlags & 0x19L) != 0) {



                // With a null model, the list and item binding stay null and go to the adapter as
                // null.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemitemBinding = viewModel.itemBinding;
                }
                // Swaps the list observed as field 0 for the one just read, so later list changes
                // come from the current model's list.
                updateRegistration(0, viewModelObservableList);
        }
        // 0x18 covers bits 3 and 4 only, so a list change alone never resets the includes' models.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolBarVM
                    viewModelToolBarVM = viewModel.toolBarVM;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The whole CodeVCardVM is handed to the code-base include; the toolbar include gets
            // only its toolBarVM.
            this.includeCodeBase.setViewModel(viewModel);
            this.includeToolbar.setToolBarVM(viewModelToolBarVM);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full invalidation: a grid layout manager with one column.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemitemBinding, viewModelObservableList, null, null, null);
        }
        // Included bindings run last, after their variables were set above, so they bind with the
        // new values in the same pass.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeCodeBase);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): includeToolbar
        flag 2 (0x4L): includeCodeBase
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
