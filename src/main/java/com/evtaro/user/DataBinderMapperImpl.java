/*
 * Maps this module's four screen layouts to their generated binding classes and names the base
 * module's mapper as a dependency. A binding is built only when both the layout id and the root
 * view's tag agree; any other pair yields null.
 */
package com.evtaro.user;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.user.databinding.UserActAboutBindingImpl;
import com.evtaro.user.databinding.UserActLoginBindingImpl;
import com.evtaro.user.databinding.UserActVersionInfoBindingImpl;
import com.evtaro.user.databinding.UserActVipPayBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.user_act_about && "layout/user_act_about_0".equals(tag)) {
      return new UserActAboutBindingImpl(component, view);
    }
    if (layoutId == R.layout.user_act_version_info && "layout/user_act_version_info_0".equals(tag)) {
      return new UserActVersionInfoBindingImpl(component, view);
    }
    if (layoutId == R.layout.user_act_login && "layout/user_act_login_0".equals(tag)) {
      return new UserActLoginBindingImpl(component, view);
    }
    if (layoutId == R.layout.user_act_vip_pay && "layout/user_act_vip_pay_0".equals(tag)) {
      return new UserActVipPayBindingImpl(component, view);
    }
    // Null lets the data-binding framework go on to the mappers from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root views are not matched for any layout of this module; the answer is always null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/user_act_about_0".equals(tag)) return R.layout.user_act_about;
    if ("layout/user_act_version_info_0".equals(tag)) return R.layout.user_act_version_info;
    if ("layout/user_act_login_0".equals(tag)) return R.layout.user_act_login;
    if ("layout/user_act_vip_pay_0".equals(tag)) return R.layout.user_act_vip_pay;
    // 0 signals a tag this mapper does not know.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper for com.evtaro.base layouts, which includes include_toolbar, used by all
    // four screens here.
    result.add(new com.evtaro.base.DataBinderMapperImpl());
    return result;
  }
}
