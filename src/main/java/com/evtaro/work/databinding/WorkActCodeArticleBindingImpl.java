/*
 * Concrete binding for the article screen, built from a mapBindings pass over 11 slots. It binds
 * six action views to the view model's commands in a fixed order, shows the clear control only
 * while titleVisible is true, and hands the toolbar VM to the included toolbar. A change to
 * titleVisible triggers a rebind through registration slot 0.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.CodeArticleVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkActCodeArticleBindingImpl extends WorkActCodeArticleBinding {
    /**
     * Slot 8 is the included toolbar, and edTitle (9) and recyclerView (10) are found by id. Slots
     * 1 to 7 come from the layout's binding markers.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {8},
            new int[] {com.evtaro.base.R.layout.include_toolbar});
        sViewsWithIds.put(com.evtaro.work.R.id.edTitle, 9);
        sViewsWithIds.put(com.evtaro.work.R.id.recyclerView, 10);
    }
    /**
     * The six action views, held in the order bind uses: add text, add picture, add video, add
     * voice, sort, create.
     */
    private final View[] buttons = new View[6];

    public WorkActCodeArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WorkActCodeArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[8]
            );
        // Binding slots 1 to 6 fill buttons[0] to buttons[5], so moving a view in the layout
        // changes which command it runs.
        for (int i = 0; i < 6; i++) {
            buttons[i] = (View) bindings[i + 1];
            buttons[i].setTag(null);
        }
        // ivClear comes from slot 7 and is the only marked view kept outside the buttons array.
        this.ivClear.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel != variableId) return false;
        setViewModel((CodeArticleVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable CodeArticleVM ViewModel) {
        if (mViewModel == ViewModel) return;
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        CodeArticleVM vm = mViewModel;
        // Re-registering on every bind moves the listener to the current view model's
        // titleVisible. Passing null drops the listener when there is no view model.
        updateRegistration(0, vm != null ? vm.titleVisible : null);
        ViewAdapter.onClickCommand(buttons[0], vm != null ? vm.addTextOnClick : null, false);
        ViewAdapter.onClickCommand(buttons[1], vm != null ? vm.addPicOnClick : null, false);
        ViewAdapter.onClickCommand(buttons[2], vm != null ? vm.addVideoOnClick : null, false);
        ViewAdapter.onClickCommand(buttons[3], vm != null ? vm.addVoiceOnClick : null, false);
        ViewAdapter.onClickCommand(buttons[4], vm != null ? vm.sortOnClick : null, false);
        ViewAdapter.onClickCommand(buttons[5], vm != null ? vm.createOnClick : null, false);
        // Boolean.TRUE.equals treats a null value like false. For example, an unset titleVisible
        // hides the clear control, and only TRUE shows it.
        this.ivClear.setVisibility(vm != null && Boolean.TRUE.equals(vm.titleVisible.get()) ? View.VISIBLE : View.GONE);
        this.includeToolbar.setToolBarVM(vm != null ? vm.toolBarVM : null);
    }
}
