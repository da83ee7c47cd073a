package com.evtaro.work.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.work.BR;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkIncludeToolFilesBindingImpl extends WorkIncludeToolFilesBinding {
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public WorkIncludeToolFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private WorkIncludeToolFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        root.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.toolBarVM != variableId) return false;
        setToolBarVM((ToolBarVM) variable);
        return true;
    }

    @Override
    public void setToolBarVM(@Nullable ToolBarVM ToolBarVM) {
        if (mToolBarVM == ToolBarVM) return;
        this.mToolBarVM = ToolBarVM;
        invalidateAll();
    }

    @Override
    protected void bind() {
        ToolBarVM toolBarVM = mToolBarVM;
        updateRegistration(0, toolBarVM != null ? toolBarVM.titleText : null);
        TextViewBindingAdapter.setText(this.mboundView2, toolBarVM != null ? toolBarVM.titleText.get() : null);
        ViewAdapter.onClickCommand(this.mboundView1, toolBarVM != null ? toolBarVM.backOnClick : null, false);
    }
}
