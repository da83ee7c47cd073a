/*
 * Binds one cell of the make grid to a MakeItemVM: a frame that runs the item's click command, an
 * image, a label from the observable text, and a second text shown or hidden by the observable
 * vipVisible. bind first registers both observables in slots 0 and 1, which matches the 2 passed
 * to super. It then pushes every value, using null or GONE when there is no model.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.MakeItemVM;

public class WorkGridMakeBindingImpl extends BaseBinding {
    private MakeItemVM mViewModel;

    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public WorkGridMakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 matches the four views read as bindings[0] to bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private WorkGridMakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel != variableId) return false;
        setViewModel((MakeItemVM) variable);
        return true;
    }

    public void setViewModel(@Nullable MakeItemVM ViewModel) {
        if (mViewModel == ViewModel) return;
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        MakeItemVM viewModel = mViewModel;
        // Each pass hands the current model's text and vipVisible to updateRegistration in slots 0
        // and 1, or null when there is no model.
        updateRegistration(0, viewModel != null ? viewModel.text : null);
        updateRegistration(1, viewModel != null ? viewModel.vipVisible : null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModel != null ? viewModel.itemOnClickCommand : null, false);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModel != null ? viewModel.img : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel != null ? viewModel.text.get() : null);
        // The view is visible only when vipVisible holds exactly TRUE. FALSE, null or no model all
        // give GONE, so the view takes no space.
        this.mboundView3.setVisibility(viewModel != null && Boolean.TRUE.equals(viewModel.vipVisible.get()) ? View.VISIBLE : View.GONE);
    }
}
