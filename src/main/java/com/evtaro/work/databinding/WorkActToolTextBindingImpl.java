/*
 * Binds the text tool screen from a ToolTextVM. It fills a preview bitmap, a caption EditText, a
 * colour button and its swatch, and the bottom bar include. Only codeIv is registered for change
 * reports here. The swatch colour is read from textColor each time bind runs. Setting a different
 * model invalidates the binding.
 */
package com.evtaro.work.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.ToolTextVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkActToolTextBindingImpl extends WorkActToolTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Six slots: 0 is the root and 1 to 4 are bound views. The bottom tool include sits under
        // the root at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"work_include_tool_bottom"},
            new int[] {5},
            new int[] {R.layout.work_include_tool_bottom});
    }
    private final ImageView mboundView1;
    private final EditText mboundView2;
    private final View mboundView3;
    private final View mboundView4;

    public WorkActToolTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private WorkActToolTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WorkIncludeToolBottomBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel != variableId) return false;
        setViewModel((ToolTextVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ToolTextVM ViewModel) {
        if (mViewModel == ViewModel) return;
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        ToolTextVM vm = mViewModel;
        // The bottom bar is set before the null check, so clearing the model hands it null while
        // the other views keep their content.
        includeToolBottom.setToolBottomVM(vm);
        if (vm == null) return;
        updateRegistration(0, vm.codeIv);
        this.mboundView1.setImageBitmap(vm.codeIv.get());
        text(this.mboundView2, vm.captionText);
        ViewAdapter.onClickCommand(this.mboundView3, vm.textColorOnClick, false);
        // textColor is read with get() but is not passed to updateRegistration, so a change to it
        // alone is not reported back through this binding.
        this.mboundView4.setBackgroundColor(vm.textColor.get());
    }
}
