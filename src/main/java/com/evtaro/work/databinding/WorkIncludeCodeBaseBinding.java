/*
 * Base binding for the included block holding btnCreate and the layoutAd frame; both are public
 * fields for callers. The bindable CodeBaseVM is set through the subclass, and the 0 passed to
 * super matches a subclass that watches no observable fields.
 */
package com.evtaro.work.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.ui.viewmodel.CodeBaseVM;

public abstract class WorkIncludeCodeBaseBinding extends BaseBinding {
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final FrameLayout layoutAd;

  @Bindable
  protected CodeBaseVM mViewModel;

  protected WorkIncludeCodeBaseBinding(Object _bindingComponent, View _root, Button btnCreate,
      FrameLayout layoutAd) {
    super(_bindingComponent, _root, 0);
    this.btnCreate = btnCreate;
    this.layoutAd = layoutAd;
  }

  public abstract void setViewModel(@Nullable CodeBaseVM viewModel);
}
