/*
 * Typed base for the code creation screen's binding. It exposes the toolbar include, the ad
 * container and two text views. WorkActCodeCreateBindingImpl maps the remaining views and binds
 * them to CodeCreateVM.
 */
package com.evtaro.work.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.ui.viewmodel.CodeCreateVM;

public abstract class WorkActCodeCreateBinding extends BaseBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final TextView tvLasttime;

  @NonNull
  public final TextView tvSetSessionDate;

  @Bindable
  protected CodeCreateVM mViewModel;

  protected WorkActCodeCreateBinding(Object _bindingComponent, View _root,
      IncludeToolbarBinding includeToolbar, FrameLayout layoutAd, TextView tvLasttime,
      TextView tvSetSessionDate) {
    // The 2 reserves two observable registration slots, which the Impl fills with codeIv and
    // contentText.
    super(_bindingComponent, _root, 2, includeToolbar);
    this.includeToolbar = includeToolbar;
    this.layoutAd = layoutAd;
    this.tvLasttime = tvLasttime;
    this.tvSetSessionDate = tvSetSessionDate;
  }

  public abstract void setViewModel(@Nullable CodeCreateVM viewModel);
}
