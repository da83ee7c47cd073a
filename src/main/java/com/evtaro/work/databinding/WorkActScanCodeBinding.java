/*
 * Declares the scan screen binding. It exposes the SurfaceView, the zxing ViewfinderView and the
 * torch ImageView as public fields, and keeps the ScanCodeVM as the bindable viewModel.
 */
package com.evtaro.work.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.ui.viewmodel.ScanCodeVM;
import com.king.zxing.ViewfinderView;

public abstract class WorkActScanCodeBinding extends BaseBinding {
  /**
   * These three views are assigned once from the subclass's id-mapped slots. No binding expression
   * writes to them, so screen code works with them directly.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ViewfinderView viewfinderView;

  @NonNull
  public final ImageView ivTorch;

  @Bindable
  protected ScanCodeVM mViewModel;

  protected WorkActScanCodeBinding(Object _bindingComponent, View _root, SurfaceView surfaceView,
      ViewfinderView viewfinderView, ImageView ivTorch) {
    super(_bindingComponent, _root, 0);
    this.surfaceView = surfaceView;
    this.viewfinderView = viewfinderView;
    this.ivTorch = ivTorch;
  }

  public abstract void setViewModel(@Nullable ScanCodeVM viewModel);
}
