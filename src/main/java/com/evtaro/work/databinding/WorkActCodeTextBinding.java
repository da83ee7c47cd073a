/*
 * Typed base for the text code screen's binding. It exposes the content field, several layout
 * views and the two included layouts, which are the toolbar and the code base block, along with a
 * CodeTextVM slot. The subclass chooses how many observable fields it registers and implements
 * setViewModel.
 */
package com.evtaro.work.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.ui.viewmodel.CodeTextVM;

public abstract class WorkActCodeTextBinding extends BaseBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView ivHuma;

  @NonNull
  public final LinearLayout llHuoma;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final LinearLayout layoutAssist;

  @NonNull
  public final WorkIncludeCodeBaseBinding includeCodeBase;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @Bindable
  protected CodeTextVM mViewModel;

  /**
   * Unlike the other bases, the observable field count is a parameter here, so the subclass
   * decides how many registration slots exist.
   */
  protected WorkActCodeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtContent, ImageView ivHuma, LinearLayout llHuoma, TextView tvNumber,
      LinearLayout layoutAssist, WorkIncludeCodeBaseBinding includeCodeBase,
      IncludeToolbarBinding includeToolbar) {
    // Both includes are passed up as child bindings, with the toolbar first and the code base
    // block second.
    super(_bindingComponent, _root, _localFieldCount, includeToolbar, includeCodeBase);
    this.edtContent = edtContent;
    this.ivHuma = ivHuma;
    this.llHuoma = llHuoma;
    this.tvNumber = tvNumber;
    this.layoutAssist = layoutAssist;
    this.includeCodeBase = includeCodeBase;
    this.includeToolbar = includeToolbar;
  }

  public abstract void setViewModel(@Nullable CodeTextVM viewModel);
}
