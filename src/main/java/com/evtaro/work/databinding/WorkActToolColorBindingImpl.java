/*
 * Binds the colour tool screen. It shows a preview bitmap, foreground and background colour
 * swatches with their click commands, a photo control and the bottom bar include. The model's
 * photo flag picks which controls show. Only codeIv is observed, so the swatch colours are read
 * from codeInfo each time bind runs. Setting a different view model invalidates the binding.
 */
package com.evtaro.work.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.ToolColorVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkActToolColorBindingImpl extends WorkActToolColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Eight slots: 0 is the root and 1 to 6 are bound views. The bottom tool include is nested
        // under the root and stored at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"work_include_tool_bottom"},
            new int[] {7},
            new int[] {R.layout.work_include_tool_bottom});
    }
    private final ImageView mboundView1;
    private final View mboundView2;
    private final View mboundView3;
    private final View mboundView4;
    private final View mboundView5;
    private final View mboundView6;

    public WorkActToolColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }
    private WorkActToolColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WorkIncludeToolBottomBinding) bindings[7]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel != variableId) return false;
        setViewModel((ToolColorVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ToolColorVM ViewModel) {
        if (mViewModel == ViewModel) return;
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        ToolColorVM vm = mViewModel;
        // The bottom bar gets the model before the null check, so it is handed null too, while
        // this screen's other views keep their last state.
        includeToolBottom.setToolBottomVM(vm);
        if (vm == null) return;
        // Only codeIv is registered, so replacing its bitmap is reported back; codeInfo's colours
        // are plain reads.
        updateRegistration(0, vm.codeIv);
        this.mboundView1.setImageBitmap(vm.codeIv.get());
        // With photo true, slots 2 and 4 become GONE and slot 6 VISIBLE. With photo false, the two
        // colour controls show and slot 6 is GONE.
        int rows = vm.photo ? View.GONE : View.VISIBLE;
        this.mboundView2.setVisibility(rows);
        ViewAdapter.onClickCommand(this.mboundView2, vm.foreColorOnClick, false);
        // Slot 3 shows codeInfo.foreColor as a background colour int; slot 5 does the same for
        // bgColor.
        this.mboundView3.setBackgroundColor(vm.codeInfo.foreColor);
        this.mboundView4.setVisibility(rows);
        ViewAdapter.onClickCommand(this.mboundView4, vm.bgColorOnClick, false);
        this.mboundView5.setBackgroundColor(vm.codeInfo.bgColor);
        this.mboundView6.setVisibility(vm.photo ? View.VISIBLE : View.GONE);
        ViewAdapter.onClickCommand(this.mboundView6, vm.photoOnClick, false);
    }
}
