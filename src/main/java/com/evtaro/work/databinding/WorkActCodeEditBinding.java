package com.evtaro.work.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.ui.viewmodel.CodeEditVM;

public abstract class WorkActCodeEditBinding extends BaseBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLasttime;

  @Bindable
  protected CodeEditVM mViewModel;

  protected WorkActCodeEditBinding(Object _bindingComponent, View _root,
      IncludeToolbarBinding includeToolbar, FrameLayout layoutAd, TextView tvEdit,
      TextView tvLasttime) {
    super(_bindingComponent, _root, 3, includeToolbar);
    this.includeToolbar = includeToolbar;
    this.layoutAd = layoutAd;
    this.tvEdit = tvEdit;
    this.tvLasttime = tvLasttime;
  }

  public abstract void setViewModel(@Nullable CodeEditVM viewModel);
}
