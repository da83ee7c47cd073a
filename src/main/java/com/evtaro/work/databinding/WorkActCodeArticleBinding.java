/*
 * Typed base for the article editing screen's binding. It exposes the title field, the clear
 * control, the content list and the toolbar include to the screen. The concrete view mapping and
 * the bind logic live in WorkActCodeArticleBindingImpl, which implements setViewModel.
 */
package com.evtaro.work.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.ui.viewmodel.CodeArticleVM;

public abstract class WorkActCodeArticleBinding extends BaseBinding {
  @NonNull
  public final EditText edTitle;

  @NonNull
  public final TextView ivClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @Bindable
  protected CodeArticleVM mViewModel;

  protected WorkActCodeArticleBinding(Object _bindingComponent, View _root, EditText edTitle,
      TextView ivClear, RecyclerView recyclerView, IncludeToolbarBinding includeToolbar) {
    // The 1 reserves one observable registration slot, which the Impl uses for titleVisible. The
    // toolbar include is passed up as a child binding.
    super(_bindingComponent, _root, 1, includeToolbar);
    this.edTitle = edTitle;
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
    this.includeToolbar = includeToolbar;
  }

  public abstract void setViewModel(@Nullable CodeArticleVM viewModel);
}
