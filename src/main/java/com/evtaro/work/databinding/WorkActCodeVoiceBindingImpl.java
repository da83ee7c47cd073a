package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.CodeVoiceVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkActCodeVoiceBindingImpl extends WorkActCodeVoiceBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.evtaro.work.R.id.wave_view, 5);
    }
    private final TextView mboundView1;
    private final Button mboundView2;
    private final Button mboundView3;
    private final Button mboundView4;

    public WorkActCodeVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private WorkActCodeVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.evtaro.work.ui.widget.WaveView) bindings[5]);
        root.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel != variableId) return false;
        setViewModel((CodeVoiceVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable CodeVoiceVM ViewModel) {
        if (mViewModel == ViewModel) return;
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        CodeVoiceVM viewModel = mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.timeText : null);
        TextViewBindingAdapter.setText(this.mboundView1, viewModel != null ? viewModel.timeText.get() : null);
        ViewAdapter.onClickCommand(this.mboundView2, viewModel != null ? viewModel.startOnClick : null, false);
        ViewAdapter.onClickCommand(this.mboundView3, viewModel != null ? viewModel.stopOnClick : null, false);
        ViewAdapter.onClickCommand(this.mboundView4, viewModel != null ? viewModel.saveOnClick : null, false);
    }
}
