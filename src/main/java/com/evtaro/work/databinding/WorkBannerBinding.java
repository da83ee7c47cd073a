/*
 * Declares the banner binding, whose root is itself the ViewPager. It has two bindable variables,
 * a BannerVM and a BannerAdapter, set through abstract setters that the subclass implements.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.viewpager.widget.ViewPager;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.ui.widget.banner.BannerAdapter;
import com.evtaro.work.ui.widget.banner.BannerVM;

public abstract class WorkBannerBinding extends BaseBinding {
  @NonNull
  public final ViewPager pager;

  @Bindable
  protected BannerVM mBannerVM;

  @Bindable
  protected BannerAdapter mAdapter;

  protected WorkBannerBinding(Object _bindingComponent, View _root, ViewPager pager) {
    super(_bindingComponent, _root, 0);
    this.pager = pager;
  }

  public abstract void setBannerVM(@Nullable BannerVM bannerVM);

  public abstract void setAdapter(@Nullable BannerAdapter adapter);
}
