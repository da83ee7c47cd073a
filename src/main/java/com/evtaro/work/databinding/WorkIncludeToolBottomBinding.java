/*
 * Base binding for the bottom tool bar include. It holds a ToolVM under the variable toolBottomVM
 * rather than viewModel, declares no view fields and watches no observables.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.ui.viewmodel.ToolVM;

public abstract class WorkIncludeToolBottomBinding extends BaseBinding {
  @Bindable
  protected ToolVM mToolBottomVM;

  protected WorkIncludeToolBottomBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setToolBottomVM(@Nullable ToolVM toolBottomVM);
}
