/*
 * Binding for the code edit screen. It extends BaseBinding directly, with no typed abstract base,
 * and holds its public views itself. bind shows the code bitmap and content text, and shows tvEdit
 * only while canEdit is true. It attaches edit, save, share and menu click commands. Three
 * observable fields (codeIv, contentText and canEdit) are registered in slots 0 to 2, so changing
 * any of them triggers a rebind.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeEditVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkActCodeEditBindingImpl extends BaseBinding {
    public final IncludeToolbarBinding includeToolbar;
    public final FrameLayout layoutAd;
    public final TextView tvEdit;
    public final TextView tvLasttime;
    private CodeEditVM mViewModel;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.evtaro.base.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLasttime, 8);
        sViewsWithIds.put(R.id.layoutAd, 9);
    }
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final View mboundView5;
    private final View mboundView6;
    private final View mboundView7;

    public WorkActCodeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WorkActCodeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three registration slots used in bind. The toolbar include at binding
        // index 1 is passed up as a child binding.
        super(bindingComponent, root, 3, (IncludeToolbarBinding) bindings[1]);
        this.includeToolbar = (IncludeToolbarBinding) bindings[1];
        this.layoutAd = (FrameLayout) bindings[9];
        // tvEdit comes from binding slot 4, which the layout marks, while tvLasttime (8) and
        // layoutAd (9) are found by id.
        this.tvEdit = (TextView) bindings[4];
        this.tvLasttime = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvEdit.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel != variableId) return false;
        setViewModel((CodeEditVM) variable);
        return true;
    }

    public void setViewModel(@Nullable CodeEditVM ViewModel) {
        if (mViewModel == ViewModel) return;
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        CodeEditVM vm = mViewModel;
        includeToolbar.setToolBarVM(vm != null ? vm.toolBarVM : null);
        // The toolbar is cleared for a null view model, but the views below keep their last state
        // and their registrations.
        if (vm == null) return;
        // Re-registering on each bind points the three slots at the current view model's fields,
        // so a change to any of them triggers a rebind.
        updateRegistration(0, vm.codeIv);
        updateRegistration(1, vm.contentText);
        updateRegistration(2, vm.canEdit);
        this.mboundView2.setImageBitmap(vm.codeIv.get());
        TextViewBindingAdapter.setText(this.mboundView3, vm.contentText.get());
        // When canEdit is false, tvEdit is hidden and its edit command cannot be tapped.
        this.tvEdit.setVisibility(vm.canEdit.get() ? View.VISIBLE : View.GONE);
        ViewAdapter.onClickCommand(this.tvEdit, vm.editOnClick, false);
        // Save (5), share (6) and menu (7) each get their own command, which is how this screen
        // differs from the creation screen's combined save and share.
        ViewAdapter.onClickCommand(this.mboundView5, vm.saveOnClick, false);
        ViewAdapter.onClickCommand(this.mboundView6, vm.shareOnClick, false);
        ViewAdapter.onClickCommand(this.mboundView7, vm.menuOnClick, false);
    }
}
