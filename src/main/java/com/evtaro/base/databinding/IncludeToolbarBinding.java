package com.evtaro.base.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.ui.viewmodel.ToolBarVM;

public abstract class IncludeToolbarBinding extends ViewDataBinding {
  @Bindable
  protected ToolBarVM mToolBarVM;

  protected IncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setToolBarVM(@Nullable ToolBarVM toolBarVM);
}
