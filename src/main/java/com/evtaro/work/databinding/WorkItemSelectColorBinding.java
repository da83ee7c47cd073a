package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.ui.dialog.SelectColorDialog;

public abstract class WorkItemSelectColorBinding extends BaseBinding {
  @Bindable
  protected SelectColorDialog.ColorItem mViewModel;

  protected WorkItemSelectColorBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setViewModel(@Nullable SelectColorDialog.ColorItem viewModel);
}
