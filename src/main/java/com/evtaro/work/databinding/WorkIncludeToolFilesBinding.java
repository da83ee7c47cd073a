package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.base.ui.viewmodel.ToolBarVM;

public abstract class WorkIncludeToolFilesBinding extends BaseBinding {
  @Bindable
  protected ToolBarVM mToolBarVM;

  protected WorkIncludeToolFilesBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 1);
  }

  public abstract void setToolBarVM(@Nullable ToolBarVM toolBarVM);
}
