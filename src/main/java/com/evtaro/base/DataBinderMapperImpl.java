/*
 * Maps this module's two layouts to their binding classes, and root tags back to layout ids. A
 * binding is created only when both the layout id and the root view's tag match; otherwise null is
 * returned. Layouts of other modules are reached through the mappers listed by
 * collectDependencies.
 */
package com.evtaro.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.databinding.ActWebBindingImpl;
import com.evtaro.base.databinding.IncludeToolbarBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.include_toolbar && "layout/include_toolbar_0".equals(tag)) {
      return new IncludeToolbarBindingImpl(component, view);
    }
    if (layoutId == R.layout.act_web && "layout/act_web_0".equals(tag)) {
      return new ActWebBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views get no binding from this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/include_toolbar_0".equals(tag)) return R.layout.include_toolbar;
    if ("layout/act_web_0".equals(tag)) return R.layout.act_web;
    // 0 tells the caller the tag is not one of this module's layouts.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Library mappers that this module's layouts rely on; the merged mapper consults them as well.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }
}
