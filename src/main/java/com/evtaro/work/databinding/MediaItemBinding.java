/*
 * Binds one media list item row to a MediaItemVM. Tapping the row runs openOnClick and tapping
 * bound view 2 runs removeOnClick. Bound view 1 shows the item's uri either as an image, loaded by
 * Glide, or as text.
 */
package com.evtaro.work.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.bumptech.glide.Glide;
import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.MediaItemVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/** What the item layouts of the media lists share. */
public abstract class MediaItemBinding extends BaseBinding {
  @Bindable
  protected MediaItemVM mViewModel;

  private final View mboundView1;

  private final View mboundView2;

  /**
   * bindings[1] and bindings[2] must already have been filled by the subclass's mapBindings call.
   * Clearing their tags drops the binding markers once the views are found.
   */
  protected MediaItemBinding(Object _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0);
    this.mboundView1 = (View) bindings[1];
    this.mboundView2 = (View) bindings[2];
    _root.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel != variableId) return false;
    setViewModel((MediaItemVM) variable);
    return true;
  }

  public void setViewModel(@Nullable MediaItemVM viewModel) {
    // Setting the same instance again is ignored, so no rebind runs.
    if (mViewModel == viewModel) return;
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected void bind() {
    MediaItemVM viewModel = mViewModel;
    // The click commands are set before the null check, so a null view model also swaps in null
    // commands on both views.
    ViewAdapter.onClickCommand(getRoot(), viewModel != null ? viewModel.openOnClick : null, false);
    ViewAdapter.onClickCommand(this.mboundView2, viewModel != null ? viewModel.removeOnClick : null, false);
    if (viewModel == null) return;
    // Any view 1 that is not an ImageView must be a TextView. In that case only the last path
    // segment is shown: a uri whose path ends in /a.pdf shows "a.pdf".
    if (this.mboundView1 instanceof ImageView) {
      Glide.with(this.mboundView1).load(viewModel.uri).into((ImageView) this.mboundView1);
    } else {
      ((TextView) this.mboundView1).setText(viewModel.uri.getLastPathSegment());
    }
  }
}
