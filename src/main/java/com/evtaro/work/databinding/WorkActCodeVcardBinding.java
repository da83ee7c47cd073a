/*
 * Typed access to the views of the work_act_code_vcard layout: the toolbar include, the code-base
 * include, the choice LinearLayout and the RecyclerView, plus a bindable CodeVCardVM. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.work_act_code_vcard. The overloads without a component pass DataBindingUtil's default
 * component. A concrete subclass fills these fields through the protected constructor and supplies
 * setViewModel.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeVCardVM;

public abstract class WorkActCodeVcardBinding extends ViewDataBinding {
  @NonNull
  public final WorkIncludeCodeBaseBinding includeCodeBase;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutChoice;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CodeVCardVM mViewModel;

  protected WorkActCodeVcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WorkIncludeCodeBaseBinding includeCodeBase, IncludeToolbarBinding includeToolbar,
      LinearLayout layoutChoice, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCodeBase = includeCodeBase;
    // Registering the include as a contained binding makes its rebind requests go through this
    // parent binding instead of running on their own.
    setContainedBinding(this.includeCodeBase);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    // layoutChoice and recyclerView are plain views, not bindings, so only the two includes need
    // registering.
    this.layoutChoice = layoutChoice;
    this.recyclerView = recyclerView;
  }

  /**
   * Accepts null. Implementations store the model, mark it dirty and request a rebind, so views
   * update on the next binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable CodeVCardVM viewModel);

  @Nullable
  public CodeVCardVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActCodeVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the new view gets the parent's layout params
    // but is left for the caller to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WorkActCodeVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkActCodeVcardBinding>inflateInternal(inflater, R.layout.work_act_code_vcard, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActCodeVcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WorkActCodeVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false give a detached view without parent layout params.
    return ViewDataBinding.<WorkActCodeVcardBinding>inflateInternal(inflater, R.layout.work_act_code_vcard, null, false, component);
  }

  public static WorkActCodeVcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WorkActCodeVcardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast depends on the view really coming
    // from R.layout.work_act_code_vcard.
    return (WorkActCodeVcardBinding)bind(component, view, R.layout.work_act_code_vcard);
  }
}
