package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.ui.viewmodel.EditItemVM;

public abstract class WorkItemEditBinding extends BaseBinding {
  @Bindable
  protected EditItemVM mViewModel;

  protected WorkItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EditItemVM viewModel);
}
