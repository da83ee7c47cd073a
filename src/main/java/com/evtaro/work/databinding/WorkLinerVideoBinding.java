package com.evtaro.work.databinding;

import android.view.View;

public abstract class WorkLinerVideoBinding extends MediaItemBinding {
  protected WorkLinerVideoBinding(Object _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, bindings);
  }
}
