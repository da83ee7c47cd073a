/*
 * Plain holder, not a ViewModel, built for the view model passed to its constructor; its fields
 * start empty, so the title is blank and the background unchanged until they are set.
 */
package com.evtaro.base.ui.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** The title bar of include_toolbar. */
public class ToolBarVM {
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<Drawable> bgImg = new ObservableField<>();
    public BindingCommand backOnClick;

    public ToolBarVM(final BaseViewModel viewModel) {
        backOnClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Each click runs the owning view model's onBackPressed.
                viewModel.onBackPressed();
            }
        });
    }
}
