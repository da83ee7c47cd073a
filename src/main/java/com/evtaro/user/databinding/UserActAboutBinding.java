package com.evtaro.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.user.ui.viewmodel.AboutVM;

/**
 * Abstract binding for the about screen: holds the included toolbar binding and the AboutVM that
 * setViewModel fills.
 */
public abstract class UserActAboutBinding extends BaseBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @Bindable
  protected AboutVM mViewModel;

  protected UserActAboutBinding(Object _bindingComponent, View _root, IncludeToolbarBinding includeToolbar) {
    // Passes 0 observable-field slots, matching an Impl whose bind registers none.
    super(_bindingComponent, _root, 0, includeToolbar);
    this.includeToolbar = includeToolbar;
  }

  public abstract void setViewModel(@Nullable AboutVM viewModel);
}
