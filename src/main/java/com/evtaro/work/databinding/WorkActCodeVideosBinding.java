/*
 * Fixes the shared media-list binding to CodeVideosVM and passes the mapped views straight to
 * MediaListBinding, adding no views or logic.
 */
package com.evtaro.work.databinding;

import android.view.View;

import com.evtaro.work.ui.viewmodel.CodeVideosVM;

public abstract class WorkActCodeVideosBinding extends MediaListBinding<CodeVideosVM> {
  protected WorkActCodeVideosBinding(Object _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, bindings);
  }
}
