package com.evtaro.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.user.ui.viewmodel.VipPayVM;

/**
 * Abstract binding for the VIP purchase screen: the included toolbar, the two payment-choice image
 * views and the VipPayVM field.
 */
public abstract class UserActVipPayBinding extends BaseBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView choiceWx;

  @NonNull
  public final ImageView choiceZfb;

  @Bindable
  protected VipPayVM mViewModel;

  protected UserActVipPayBinding(Object _bindingComponent, View _root, IncludeToolbarBinding includeToolbar, ImageView choiceWx, ImageView choiceZfb) {
    // 2 observable-field slots: the Impl's bind registers hiVipText in slot 0 and proid in slot 1,
    // so this count must grow with any new registered field.
    super(_bindingComponent, _root, 2, includeToolbar);
    this.includeToolbar = includeToolbar;
    this.choiceWx = choiceWx;
    this.choiceZfb = choiceZfb;
  }

  public abstract void setViewModel(@Nullable VipPayVM viewModel);
}
