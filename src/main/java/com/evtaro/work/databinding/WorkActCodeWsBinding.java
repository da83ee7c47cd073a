/*
 * Typed access to the views of the work_act_code_ws layout: a create button, the toolbar include,
 * an add-item LinearLayout and a RecyclerView, plus a bindable CodeWSVM. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.work_act_code_ws.
 * The overloads without a component pass DataBindingUtil's default component. A concrete subclass
 * fills the fields through the protected constructor and implements setViewModel.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeWSVM;

public abstract class WorkActCodeWsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llAddBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CodeWSVM mViewModel;

  protected WorkActCodeWsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreate, IncludeToolbarBinding includeToolbar, LinearLayout llAddBtn,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.includeToolbar = includeToolbar;
    // Only the toolbar is an included binding, so it is the only field registered as contained;
    // its rebind requests go through this parent.
    setContainedBinding(this.includeToolbar);
    this.llAddBtn = llAddBtn;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the model, which may be null, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable CodeWSVM viewModel);

  @Nullable
  public CodeWSVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActCodeWsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout params without attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WorkActCodeWsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkActCodeWsBinding>inflateInternal(inflater, R.layout.work_act_code_ws, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActCodeWsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the no-parent overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WorkActCodeWsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and has no parent layout params.
    return ViewDataBinding.<WorkActCodeWsBinding>inflateInternal(inflater, R.layout.work_act_code_ws, null, false, component);
  }

  public static WorkActCodeWsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WorkActCodeWsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast depends on the layout id matching.
    return (WorkActCodeWsBinding)bind(component, view, R.layout.work_act_code_ws);
  }
}
