/*
 * Binds the CodeTextVM screen. The root's views are mapped into eight slots, and the toolbar and
 * code-base includes are wired in. The model's text, its size value and its click commands are
 * pushed into the views. Setting a different model through setVariable or setViewModel invalidates
 * the whole binding. bind then registers the two observable fields, so later changes to them are
 * reported back, and fills the bound views from the current model.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.CodeTextVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkActCodeTextBindingImpl extends WorkActCodeTextBinding {

    /**
     * mapBindings uses this slot layout. Index 0 is the root and 1 to 4 are the tagged views.
     * Slots 5 and 6 hold the toolbar and code-base include bindings nested under the root. Slot 7
     * is layout_assist, which is found by its id only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar", "work_include_code_base"},
            new int[] {5, 6},
            new int[] {com.evtaro.base.R.layout.include_toolbar, com.evtaro.work.R.layout.work_include_code_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evtaro.work.R.id.layout_assist, 7);
    }

    public WorkActCodeTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WorkActCodeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.evtaro.work.databinding.WorkIncludeCodeBaseBinding) bindings[6]
            , (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[5]
            );
        // The tags were only needed so mapBindings could find these views, so they are cleared
        // once the views are held in fields.
        root.setTag(null);
        this.edtContent.setTag(null);
        this.ivHuma.setTag(null);
        this.llHuoma.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel != variableId) return false;
        setViewModel((CodeTextVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable CodeTextVM ViewModel) {
        if (mViewModel == ViewModel) return;
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        CodeTextVM vm = mViewModel;
        // Without a view model nothing is bound or registered, so the views and both includes keep
        // whatever they last showed.
        if (vm == null) return;
        // Registering slots 0 and 1 means a change to contentText or contentTextSize is reported
        // back to this binding under those ids.
        updateRegistration(0, vm.contentText);
        updateRegistration(1, vm.contentTextSize);
        text(this.edtContent, vm.contentText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, vm.contentTextSize.get());
        // The layout and its image share one command, so a tap on either runs huoMaOnClick.
        ViewAdapter.onClickCommand(this.llHuoma, vm.huoMaOnClick, false);
        ViewAdapter.onClickCommand(this.ivHuma, vm.huoMaOnClick, false);
        this.includeToolbar.setToolBarVM(vm.toolBarVM);
        // The code-base include receives the same view model object, not a part of it.
        this.includeCodeBase.setViewModel(vm);
    }
}
