/*
 * Typed base for the article sort screen's binding. It exposes the list and the included toolbar,
 * and WorkActCodeArticleSortBindingImpl supplies the view mapping and the bind logic.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.ui.viewmodel.CodeArticleSortVM;

public abstract class WorkActCodeArticleSortBinding extends BaseBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @Bindable
  protected CodeArticleSortVM mViewModel;

  protected WorkActCodeArticleSortBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, IncludeToolbarBinding includeToolbar) {
    // The 0 means this layout observes no fields, so it only rebinds when the view model itself is
    // set.
    super(_bindingComponent, _root, 0, includeToolbar);
    this.recyclerView = recyclerView;
    this.includeToolbar = includeToolbar;
  }

  public abstract void setViewModel(@Nullable CodeArticleSortVM viewModel);
}
