package com.evtaro.work.databinding;

import android.view.View;

public abstract class WorkLinerImageBinding extends MediaItemBinding {
  protected WorkLinerImageBinding(Object _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, bindings);
  }
}
