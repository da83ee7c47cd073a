package com.evtaro.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.user.ui.viewmodel.LoginVM;

/**
 * Abstract binding for the login screen. It exposes the included toolbar, the ivArgree image view
 * and the LoginVM that setViewModel fills.
 */
public abstract class UserActLoginBinding extends BaseBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivArgree;

  @Bindable
  protected LoginVM mViewModel;

  protected UserActLoginBinding(Object _bindingComponent, View _root, IncludeToolbarBinding includeToolbar, ImageView ivArgree) {
    // 0 observable-field slots, since the Impl's bind registers none.
    super(_bindingComponent, _root, 0, includeToolbar);
    this.includeToolbar = includeToolbar;
    // ivArgree is found by its view id rather than by a binding tag, and bind never writes to it.
    this.ivArgree = ivArgree;
  }

  public abstract void setViewModel(@Nullable LoginVM viewModel);
}
