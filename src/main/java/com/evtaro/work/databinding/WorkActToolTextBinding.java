/*
 * Declares the text tool binding. It holds the included bottom-bar binding, passes it to the base
 * with the value 1, and keeps the ToolTextVM as the bindable viewModel for the subclass to bind.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.ui.viewmodel.ToolTextVM;

public abstract class WorkActToolTextBinding extends BaseBinding {
  @NonNull
  public final WorkIncludeToolBottomBinding includeToolBottom;

  @Bindable
  protected ToolTextVM mViewModel;

  protected WorkActToolTextBinding(Object _bindingComponent, View _root,
      WorkIncludeToolBottomBinding includeToolBottom) {
    super(_bindingComponent, _root, 1, includeToolBottom);
    this.includeToolBottom = includeToolBottom;
  }

  public abstract void setViewModel(@Nullable ToolTextVM viewModel);
}
