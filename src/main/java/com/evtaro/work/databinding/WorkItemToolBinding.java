package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.ui.viewmodel.ToolItemVM;

public abstract class WorkItemToolBinding extends BaseBinding {
  @Bindable
  protected ToolItemVM mViewModel;

  protected WorkItemToolBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setViewModel(@Nullable ToolItemVM viewModel);
}
