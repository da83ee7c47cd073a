package com.evtaro.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.user.ui.viewmodel.VipPayVM;

public abstract class UserActVipPayBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView choiceWx;

  @NonNull
  public final ImageView choiceZfb;

  @Bindable
  protected VipPayVM mViewModel;

  protected UserActVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar,
      ImageView choiceWx, ImageView choiceZfb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.choiceWx = choiceWx;
    this.choiceZfb = choiceZfb;
  }

  public abstract void setViewModel(@Nullable VipPayVM viewModel);
}
