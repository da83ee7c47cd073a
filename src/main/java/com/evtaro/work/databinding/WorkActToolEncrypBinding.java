package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.ui.viewmodel.ToolEncrypVM;

public abstract class WorkActToolEncrypBinding extends BaseBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @Bindable
  protected ToolEncrypVM mViewModel;

  protected WorkActToolEncrypBinding(Object _bindingComponent, View _root,
      IncludeToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, 1, includeToolbar);
    this.includeToolbar = includeToolbar;
  }

  public abstract void setViewModel(@Nullable ToolEncrypVM viewModel);
}
