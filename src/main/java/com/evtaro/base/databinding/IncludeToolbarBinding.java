/*
 * Abstract binding for include_toolbar, whose one variable is a ToolBarVM.
 */
package com.evtaro.base.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.ui.viewmodel.ToolBarVM;

public abstract class IncludeToolbarBinding extends BaseBinding {
  @Bindable
  protected ToolBarVM mToolBarVM;

  protected IncludeToolbarBinding(Object _bindingComponent, View _root) {
    // The title and background fields are watched, so two local field slots.
    super(_bindingComponent, _root, 2);
  }

  public abstract void setToolBarVM(@Nullable ToolBarVM toolBarVM);
}
