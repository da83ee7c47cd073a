package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.ui.viewmodel.StyleItemVM;

public abstract class WorkItemStyleBinding extends BaseBinding {
  @Bindable
  protected StyleItemVM mViewModel;

  protected WorkItemStyleBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 1);
  }

  public abstract void setViewModel(@Nullable StyleItemVM viewModel);
}
