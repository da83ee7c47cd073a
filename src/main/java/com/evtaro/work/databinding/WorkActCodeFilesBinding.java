/*
 * Typed binding for the file list screen, reusing MediaListBinding with CodeFilesVM.
 */
package com.evtaro.work.databinding;

import android.view.View;

import com.evtaro.work.ui.viewmodel.CodeFilesVM;

public abstract class WorkActCodeFilesBinding extends MediaListBinding<CodeFilesVM> {
  protected WorkActCodeFilesBinding(Object _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, bindings);
  }
}
