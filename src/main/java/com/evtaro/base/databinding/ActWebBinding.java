/*
 * Abstract binding for act_web that exposes the included toolbar binding and the web view, with
 * WebVM as its one variable.
 */
package com.evtaro.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.ui.web.WebVM;
import com.tencent.smtt.sdk.WebView;

public abstract class ActWebBinding extends BaseBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final WebView web;

  @Bindable
  protected WebVM mViewModel;

  protected ActWebBinding(Object _bindingComponent, View _root, IncludeToolbarBinding includeToolbar, WebView web) {
    // No observable fields of its own, so the field count is 0; the toolbar binding is passed as
    // an include so BaseBinding refreshes it with this one.
    super(_bindingComponent, _root, 0, includeToolbar);
    this.includeToolbar = includeToolbar;
    this.web = web;
  }

  public abstract void setViewModel(@Nullable WebVM viewModel);
}
