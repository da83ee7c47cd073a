package com.evtaro.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.BR;

public class IncludeToolbarBindingImpl extends IncludeToolbarBinding {
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private IncludeToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.toolBarVM == variableId) {
            setToolBarVM((com.evtaro.base.ui.viewmodel.ToolBarVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setToolBarVM(@Nullable com.evtaro.base.ui.viewmodel.ToolBarVM ToolBarVM) {
        if (this.mToolBarVM == ToolBarVM) return;
        this.mToolBarVM = ToolBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolBarVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evtaro.base.ui.viewmodel.ToolBarVM toolBarVM = mToolBarVM;
        androidx.databinding.ObservableField<java.lang.String> toolBarVMTitleText = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> toolBarVMBgImg = null;
        if (toolBarVM != null) {
            // read toolBarVM.titleText
            toolBarVMTitleText = toolBarVM.titleText;
            // read toolBarVM.bgImg
            toolBarVMBgImg = toolBarVM.bgImg;
        }
        updateRegistration(0, toolBarVMTitleText);
        updateRegistration(1, toolBarVMBgImg);
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolBarVMTitleText != null ? toolBarVMTitleText.get() : null);
        }
        if ((dirtyFlags & 0x6L) != 0 && toolBarVMBgImg != null && toolBarVMBgImg.get() != null) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, toolBarVMBgImg.get());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, toolBarVM != null ? toolBarVM.backOnClick : null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarVM.titleText
        flag 1 (0x2L): toolBarVM.bgImg
        flag 2 (0x4L): toolBarVM
    flag mapping end*/
}
