/*
 * Binds the voice screen's three buttons to a CodeVoiceVM's start, stop and save commands. The
 * WaveView is found by id and handed to the abstract base with no binding expression. Setting a
 * new view model through setVariable or setViewModel invalidates the binding, and bind then
 * reattaches all three commands. No observable fields are registered, because only commands are
 * bound.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.CodeVoiceVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkActCodeVoiceBindingImpl extends WorkActCodeVoiceBinding {

    /**
     * Slot 4 holds the WaveView. It is located by its id rather than by a binding tag, since
     * nothing is bound to it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.evtaro.work.R.id.wave_view, 4);
    }
    private final Button mboundView1;
    private final Button mboundView2;
    private final Button mboundView3;

    public WorkActCodeVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private WorkActCodeVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.evtaro.work.ui.widget.WaveView) bindings[4]);
        root.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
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
        // Setting the same instance again returns before invalidateAll, so no rebind is requested.
        if (mViewModel == ViewModel) return;
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        CodeVoiceVM viewModel = mViewModel;
        // A missing view model passes null commands instead of returning early, so all three
        // buttons receive a value on every bind.
        ViewAdapter.onClickCommand(this.mboundView1, viewModel != null ? viewModel.startOnClick : null, false);
        ViewAdapter.onClickCommand(this.mboundView2, viewModel != null ? viewModel.stopOnClick : null, false);
        ViewAdapter.onClickCommand(this.mboundView3, viewModel != null ? viewModel.saveOnClick : null, false);
    }
}
