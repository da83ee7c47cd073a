/*
 * One dirty flag covers the whole binding: any field change sets it, hasPendingBindings reports
 * it, and executeBindings clears it, runs bind() and then binds the includes. Included bindings
 * are registered as contained bindings and kept in step on invalidation, pending checks and
 * lifecycle owner. Reads and writes of the flag are synchronized on the binding.
 */
package com.evtaro.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

/** Base of the hand-written bindings. */
public abstract class BaseBinding extends ViewDataBinding {
    private final ViewDataBinding[] includes;
    /**
     * Starts true so hasPendingBindings reports work before the first pass.
     */
    private boolean dirty = true;

    protected BaseBinding(Object bindingComponent, View root, int localFieldCount, ViewDataBinding... includes) {
        super(bindingComponent, root, localFieldCount);
        this.includes = includes;
        // Makes each include's rebind requests go through this binding.
        for (ViewDataBinding include : includes) setContainedBinding(include);
    }

    protected abstract void bind();

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        // Includes are invalidated before the rebind is requested, so they are already dirty when
        // it runs.
        for (ViewDataBinding include : includes) include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) return true;
        }
        for (ViewDataBinding include : includes) {
            if (include.hasPendingBindings()) return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        for (ViewDataBinding include : includes) include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        // Returning true asks the runtime to schedule a rebind for every field change.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before bind(), so a change raised during bind sets it again and stays
            // pending.
            dirty = false;
        }
        bind();
        // Includes bind after this binding, so values handed to them in bind() are applied in the
        // same pass.
        for (ViewDataBinding include : includes) executeBindingsOn(include);
    }

    protected static void text(final TextView view, @Nullable final ObservableField<String> field) {
        TextViewBindingAdapter.setText(view, field == null ? null : field.get());
        // Two-way text: the view shows the field's value and each edit writes the view's text back
        // into the field; a null field shows empty text and removes the watcher.
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, field == null ? null : () -> field.set(view.getText().toString()));
    }
}
