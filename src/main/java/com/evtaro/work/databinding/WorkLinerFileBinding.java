/*
 * Abstract layer between the file row binding and MediaItemBinding, passing the mapped views
 * through unchanged.
 */
package com.evtaro.work.databinding;

import android.view.View;

public abstract class WorkLinerFileBinding extends MediaItemBinding {
  protected WorkLinerFileBinding(Object _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, bindings);
  }
}
