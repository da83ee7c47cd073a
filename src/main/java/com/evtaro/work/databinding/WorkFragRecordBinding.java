/*
 * Base of the record list screen's binding: it keeps the screen's RecyclerView and the bindable
 * RecordVM. Setting the model is left to the subclass, which fills the list from that model.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.ui.viewmodel.RecordVM;

public abstract class WorkFragRecordBinding extends BaseBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected RecordVM mViewModel;

  protected WorkFragRecordBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable RecordVM viewModel);
}
