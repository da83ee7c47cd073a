package com.evtaro.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.user.ui.viewmodel.VersionInfoVM;

public abstract class UserActVersionInfoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @Bindable
  protected VersionInfoVM mViewModel;

  protected UserActVersionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
  }

  public abstract void setViewModel(@Nullable VersionInfoVM viewModel);
}
