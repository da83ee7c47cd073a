/*
 * bind() reads the title and background fields of the current ToolBarVM, registers them in slots 0
 * and 1 so their changes mark the binding dirty, and applies them to the views together with the
 * back-click command.
 */
package com.evtaro.base.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.evtaro.base.BR;
import com.evtaro.base.ui.viewmodel.ToolBarVM;

public class IncludeToolbarBindingImpl extends IncludeToolbarBinding {
    /**
     * As bind() uses them: b0 gets the background, b1 the click command, b2 the title text.
     */
    private final View b0, b1, b2;

    public IncludeToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes or id map; all three views are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private IncludeToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        b0 = (View) bindings[0];
        b0.setTag(null);
        b1 = (View) bindings[1];
        b1.setTag(null);
        b2 = (View) bindings[2];
        b2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.toolBarVM != variableId) return false;
        setToolBarVM((ToolBarVM) variable);
        return true;
    }

    @Override
    public void setToolBarVM(@Nullable ToolBarVM ToolBarVM) {
        if (mToolBarVM == ToolBarVM) return;
        mToolBarVM = ToolBarVM;
        invalidateAll();
    }

    @Override
    protected void bind() {
        ToolBarVM vm = mToolBarVM;
        ObservableField<String> titleText = vm != null ? vm.titleText : null;
        ObservableField<Drawable> bgImg = vm != null ? vm.bgImg : null;
        // Registering a null field drops the previous listener, so a replaced ToolBarVM no longer
        // triggers rebinds.
        updateRegistration(0, titleText);
        updateRegistration(1, bgImg);
        // b2 must be a TextView in the layout or this cast throws.
        androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) b2, titleText != null ? titleText.get() : null);
        // A null drawable leaves the current background in place instead of clearing it.
        if (bgImg != null && bgImg.get() != null) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(b0, bgImg.get());
        }
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(b1, vm != null ? vm.backOnClick : null, false);
    }
}
