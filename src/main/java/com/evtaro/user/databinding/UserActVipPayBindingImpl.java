package com.evtaro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.user.BR;
import com.evtaro.user.ui.viewmodel.VipPayVM;

/**
 * Purchase-screen binding that maps eleven slots once. In bind it shows the greeting text, selects
 * one of three package views from proid, and wires six click commands plus the toolbar VM. Unlike
 * the other screens, it registers listeners on two observable fields of the model.
 */
public class UserActVipPayBindingImpl extends UserActVipPayBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots: 0 is the root, 1 to 7 are tagged views, 8 is the toolbar include, and 9 and 10
        // are the choice_wx and choice_zfb views found by id.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {8}, new int[] {com.evtaro.base.R.layout.include_toolbar});
        sViewsWithIds.put(com.evtaro.user.R.id.choice_wx, 9);
        sViewsWithIds.put(com.evtaro.user.R.id.choice_zfb, 10);
    }
    private final View b1, b2, b3, b4, b5, b6, b7;

    public UserActVipPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserActVipPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[8], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[10]);
        b1 = (View) bindings[1];
        b1.setTag(null);
        b2 = (View) bindings[2];
        b2.setTag(null);
        b3 = (View) bindings[3];
        b3.setTag(null);
        b4 = (View) bindings[4];
        b4.setTag(null);
        b5 = (View) bindings[5];
        b5.setTag(null);
        b6 = (View) bindings[6];
        b6.setTag(null);
        b7 = (View) bindings[7];
        b7.setTag(null);
        root.setTag(null);
        setRootTag(root);
        // Requested only after all seven views are assigned, since bind reads each of them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel != variableId) return false;
        setViewModel((VipPayVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable VipPayVM ViewModel) {
        if (mViewModel == ViewModel) return;
        mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        VipPayVM vm = mViewModel;
        androidx.databinding.ObservableField<String> hiVipText = vm != null ? vm.hiVipText : null;
        androidx.databinding.ObservableInt proid = vm != null ? vm.proid : null;
        // Registration is redone on each bind, so swapping the model moves the listeners to the
        // new fields; a null field clears its slot.
        updateRegistration(0, hiVipText);
        updateRegistration(1, proid);
        androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) b1, hiVipText != null ? hiVipText.get() : null);
        // -1 is the value when there is no model or no package chosen, and it selects none of the
        // three.
        int chosen = proid != null ? proid.get() : -1;
        // Selection mirrors VipPayVM's package ids: 1 month on b2, 2 quarter on b3 and 3 year on
        // b4. For example, proid 2 selects only b3.
        b2.setSelected(chosen == 1);
        b3.setSelected(chosen == 2);
        b4.setSelected(chosen == 3);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(b2, vm != null ? vm.monthClick : null, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(b3, vm != null ? vm.quarterClick : null, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(b4, vm != null ? vm.yearClick : null, false);
        // The payment-method views b5 and b6 get wxClick and zfbClick; choiceWx and choiceZfb are
        // not updated by bind.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(b5, vm != null ? vm.wxClick : null, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(b6, vm != null ? vm.zfbClick : null, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(b7, vm != null ? vm.payClick : null, false);
        includeToolbar.setToolBarVM(vm != null ? vm.toolBarVM : null);
    }
}
