/*
 * Typed access to the views of the work_frag_make layout: two images, two text views, a banner
 * include and a RecyclerView, plus a bindable MakeVM. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.work_frag_make. The overloads without a
 * component use DataBindingUtil's default component. A concrete subclass fills the fields through
 * the protected constructor and implements setViewModel.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.MakeVM;

public abstract class WorkFragMakeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  /**
   * ivVip is a TextView even though its prefix suggests an image.
   */
  @NonNull
  public final TextView ivVip;

  /**
   * An included binding rather than a plain view, which is why it is the one field registered as
   * contained.
   */
  @NonNull
  public final WorkBannerBinding layoutBanner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvScanCode is an ImageView even though its prefix suggests text.
   */
  @NonNull
  public final ImageView tvScanCode;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  protected MakeVM mViewModel;

  protected WorkFragMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView ivVip, WorkBannerBinding layoutBanner, RecyclerView recyclerView,
      ImageView tvScanCode, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.layoutBanner = layoutBanner;
    // Registering the banner include routes its rebind requests through this parent binding.
    setContainedBinding(this.layoutBanner);
    this.recyclerView = recyclerView;
    this.tvScanCode = tvScanCode;
    this.tvUsername = tvUsername;
  }

  /**
   * Accepts null. The implementing class decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable MakeVM viewModel);

  @Nullable
  public MakeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkFragMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives parent layout params but leaves attaching to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WorkFragMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkFragMakeBinding>inflateInternal(inflater, R.layout.work_frag_make, root, attachToRoot, component);
  }

  @NonNull
  public static WorkFragMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WorkFragMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and has no parent layout params.
    return ViewDataBinding.<WorkFragMakeBinding>inflateInternal(inflater, R.layout.work_frag_make, null, false, component);
  }

  public static WorkFragMakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WorkFragMakeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from work_frag_make; the cast relies on that layout id.
    return (WorkFragMakeBinding)bind(component, view, R.layout.work_frag_make);
  }
}
