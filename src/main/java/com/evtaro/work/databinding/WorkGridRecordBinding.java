package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.ui.viewmodel.RecordItemVM;

public abstract class WorkGridRecordBinding extends BaseBinding {
  @Bindable
  protected RecordItemVM mViewModel;

  protected WorkGridRecordBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 1);
  }

  public abstract void setViewModel(@Nullable RecordItemVM viewModel);
}
