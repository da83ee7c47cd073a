/*
 * Concrete binding for the code creation screen, built from a 12-slot mapBindings pass. bind shows
 * the view model's code bitmap and content text, and fills two lists, one from observableList and
 * one from toolList. It also attaches the info, save/share and menu click commands. Changes to
 * codeIv or contentText trigger a rebind through registration slots 0 and 1.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeCreateVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class WorkActCodeCreateBindingImpl extends WorkActCodeCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the included toolbar. tvLasttime (9), tvSetSessionDate (10) and layoutAd (11)
        // are found by id, and slots 2 to 8 come from binding markers.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.evtaro.base.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLasttime, 9);
        sViewsWithIds.put(R.id.tvSetSessionDate, 10);
        sViewsWithIds.put(R.id.layoutAd, 11);
    }
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final View mboundView4;
    private final RecyclerView mboundView5;
    private final RecyclerView mboundView6;
    private final View mboundView7;
    private final View mboundView8;

    public WorkActCodeCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers indexes 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WorkActCodeCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (IncludeToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel != variableId) return false;
        setViewModel((CodeCreateVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable CodeCreateVM ViewModel) {
        // Setting the same view model again skips invalidateAll.
        if (mViewModel == ViewModel) return;
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        CodeCreateVM vm = mViewModel;
        includeToolbar.setToolBarVM(vm != null ? vm.toolBarVM : null);
        // The toolbar is updated before this return, so a null view model clears only the toolbar.
        // The other views keep their last values and their observers stay registered.
        if (vm == null) return;
        // Registration runs on each bind, so the slots follow whichever CodeCreateVM is current. A
        // later set on codeIv or contentText then triggers a rebind.
        updateRegistration(0, vm.codeIv);
        updateRegistration(1, vm.contentText);
        this.mboundView2.setImageBitmap(vm.codeIv.get());
        TextViewBindingAdapter.setText(this.mboundView3, vm.contentText.get());
        ViewAdapter.onClickCommand(this.mboundView4, vm.infoLayoutClick, false);
        // Unlike MediaListBinding, neither list checks its item binding for null before the
        // adapter is set.
        BindingRecyclerViewAdapters.setAdapter(this.mboundView5, vm.itemBinding, vm.observableList, null, null, null);
        BindingRecyclerViewAdapters.setAdapter(this.mboundView6, vm.toolItemBinding, vm.toolList, null, null, null);
        // Saving and sharing share one command here, whereas the edit screen has separate save and
        // share views.
        ViewAdapter.onClickCommand(this.mboundView7, vm.saveShareOnClick, false);
        ViewAdapter.onClickCommand(this.mboundView8, vm.menuOnClick, false);
    }
}
