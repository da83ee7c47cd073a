/*
 * Shared binding for the photo, video, voice and file list screens, typed by the CodeMediaVM
 * subclass of each screen. It maps a RecyclerView, an add button and two included layouts, which
 * are a files toolbar and the code base block. bind passes the view model's commands, toolbar VM
 * and item list to these views. Subclasses only supply the bindings array, built from mapBindings
 * with INCLUDES.
 */
package com.evtaro.work.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeMediaVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/** What the photo, video, voice and file screens share. */
public abstract class MediaListBinding<VM extends CodeMediaVM<?>> extends BaseBinding {
  /**
   * One static include table is shared by every subclass. Slot 0 (the root) holds
   * work_include_tool_files at binding index 3 and work_include_code_base at index 4, which are
   * the indexes the constructor casts.
   */
  static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
  static {
    INCLUDES.setIncludes(0,
        new String[] {"work_include_tool_files", "work_include_code_base"},
        new int[] {3, 4},
        new int[] {R.layout.work_include_tool_files, R.layout.work_include_code_base});
  }

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button btnAddFile;

  @NonNull
  public final IncludeToolbarBinding includeToolFiles;

  @NonNull
  public final WorkIncludeCodeBaseBinding includeCodeBase;

  @Bindable
  protected VM mViewModel;

  protected MediaListBinding(Object _bindingComponent, View _root, Object[] bindings) {
    // The two included bindings are handed up to BaseBinding. The 0 means this layout registers no
    // observable fields.
    super(_bindingComponent, _root, 0, (ViewDataBinding) bindings[3], (ViewDataBinding) bindings[4]);
    this.recyclerView = (RecyclerView) bindings[1];
    this.btnAddFile = (Button) bindings[2];
    this.includeToolFiles = (IncludeToolbarBinding) bindings[3];
    this.includeCodeBase = (WorkIncludeCodeBaseBinding) bindings[4];
    _root.setTag(null);
    this.recyclerView.setTag(null);
    this.btnAddFile.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel != variableId) return false;
    setViewModel((VM) variable);
    return true;
  }

  public void setViewModel(@Nullable VM viewModel) {
    if (mViewModel == viewModel) return;
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Nullable
  public VM getViewModel() {
    return mViewModel;
  }

  @Override
  protected void bind() {
    VM viewModel = mViewModel;
    // A null view model clears the add button's command instead of leaving the old one in place.
    ViewAdapter.onClickCommand(this.btnAddFile, viewModel != null ? viewModel.addOnClick : null, false);
    this.includeToolFiles.setToolBarVM(viewModel != null ? viewModel.filesToolBarVM : null);
    // The whole screen view model is passed to the code base include, so CodeMediaVM must be a
    // valid view model for that layout.
    this.includeCodeBase.setViewModel(viewModel);
    // The adapter is only set when itemBinding exists. Otherwise the RecyclerView keeps whatever
    // adapter it had before.
    if (viewModel != null && viewModel.itemBinding != null) {
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel.itemBinding, viewModel.items, null, null, null);
    }
  }
}
