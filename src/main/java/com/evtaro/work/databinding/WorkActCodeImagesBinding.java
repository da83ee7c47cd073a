/*
 * Typed binding for the image list screen, reusing MediaListBinding with CodeImagesVM.
 */
package com.evtaro.work.databinding;

import android.view.View;

import com.evtaro.work.ui.viewmodel.CodeImagesVM;

public abstract class WorkActCodeImagesBinding extends MediaListBinding<CodeImagesVM> {
  protected WorkActCodeImagesBinding(Object _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, bindings);
  }
}
