package com.evtaro.work.databinding;

import android.view.View;

public abstract class WorkLinerVoiceBinding extends MediaItemBinding {
  protected WorkLinerVoiceBinding(Object _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, bindings);
  }
}
