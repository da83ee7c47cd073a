/*
 * Declares the colour tool binding. It holds the included bottom-bar binding, hands it to the base
 * along with the value 1, and keeps the ToolColorVM as the bindable viewModel for the subclass to
 * bind.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.ui.viewmodel.ToolColorVM;

public abstract class WorkActToolColorBinding extends BaseBinding {
  @NonNull
  public final WorkIncludeToolBottomBinding includeToolBottom;

  @Bindable
  protected ToolColorVM mViewModel;

  protected WorkActToolColorBinding(Object _bindingComponent, View _root,
      WorkIncludeToolBottomBinding includeToolBottom) {
    super(_bindingComponent, _root, 1, includeToolBottom);
    this.includeToolBottom = includeToolBottom;
  }

  public abstract void setViewModel(@Nullable ToolColorVM viewModel);
}
