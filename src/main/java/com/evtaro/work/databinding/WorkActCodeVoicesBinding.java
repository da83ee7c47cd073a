/*
 * Fixes the shared media-list binding to CodeVoicesVM and passes the mapped views to
 * MediaListBinding, adding no views of its own.
 */
package com.evtaro.work.databinding;

import android.view.View;

import com.evtaro.work.ui.viewmodel.CodeVoicesVM;

public abstract class WorkActCodeVoicesBinding extends MediaListBinding<CodeVoicesVM> {
  protected WorkActCodeVoicesBinding(Object _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, bindings);
  }
}
