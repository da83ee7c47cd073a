package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.ui.widget.banner.BannerItemVM;

public abstract class WorkBannerItemBinding extends BaseBinding {
  @Bindable
  protected BannerItemVM mViewModel;

  protected WorkBannerItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 1);
  }

  public abstract void setViewModel(@Nullable BannerItemVM viewModel);
}
