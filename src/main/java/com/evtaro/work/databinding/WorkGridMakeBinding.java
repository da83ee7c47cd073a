package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.ui.viewmodel.MakeItemVM;

public abstract class WorkGridMakeBinding extends BaseBinding {
  @Bindable
  protected MakeItemVM mViewModel;

  protected WorkGridMakeBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 2);
  }

  public abstract void setViewModel(@Nullable MakeItemVM viewModel);
}
