/*
 * Declares the voice screen binding. It exposes the WaveView that its subclass finds by id and
 * keeps the CodeVoiceVM as the bindable viewModel, leaving setViewModel to the subclass.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.ui.viewmodel.CodeVoiceVM;
import com.evtaro.work.ui.widget.WaveView;

public abstract class WorkActCodeVoiceBinding extends BaseBinding {
  @NonNull
  public final WaveView waveView;

  @Bindable
  protected CodeVoiceVM mViewModel;

  protected WorkActCodeVoiceBinding(Object _bindingComponent, View _root, WaveView waveView) {
    super(_bindingComponent, _root, 0);
    this.waveView = waveView;
  }

  public abstract void setViewModel(@Nullable CodeVoiceVM viewModel);
}
