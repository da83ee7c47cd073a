/*
 * Binds the scan screen. Its two text views get the view model's back and go-to-photo commands,
 * while the surface, viewfinder and torch views are passed to the base as plain references.
 * Setting a different ScanCodeVM invalidates the binding, and bind reattaches both commands, using
 * null when the model is absent.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.ScanCodeVM;

public class WorkActScanCodeBindingImpl extends WorkActScanCodeBinding {

    /**
     * Slots 3 to 5 are found by id because they carry no binding expressions. Slots 0 to 2 are the
     * tagged, bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evtaro.work.R.id.surfaceView, 3);
        sViewsWithIds.put(com.evtaro.work.R.id.viewfinderView, 4);
        sViewsWithIds.put(com.evtaro.work.R.id.ivTorch, 5);
    }
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public WorkActScanCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private WorkActScanCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.SurfaceView) bindings[3]
            , (com.king.zxing.ViewfinderView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // The FrameLayout root is kept only so its binding tag can be cleared; bind never touches
        // it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel != variableId) return false;
        setViewModel((ScanCodeVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ScanCodeVM ViewModel) {
        if (mViewModel == ViewModel) return;
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        // Both commands are reassigned on every bind, with null passed when there is no view
        // model.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, mViewModel != null ? mViewModel.backClick : null, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, mViewModel != null ? mViewModel.gotoPhotoClick : null, false);
    }
}
