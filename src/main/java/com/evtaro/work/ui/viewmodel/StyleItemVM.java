/*
 * Holds one foreground and background colour pair in the create screen's preset list. A click
 * hands this item to the owning CodeCreateVM through selectStyleItem, and the bound selected flag
 * shows which preset is active.
 */
package com.evtaro.work.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** A preset colour style of the create screen. */
public class StyleItemVM extends ItemViewModel<CodeCreateVM> {
    public final int foreColor;
    public final int bgColor;
    /**
     * Nothing in this class sets this flag, so the owner has to toggle it.
     */
    public ObservableBoolean selected = new ObservableBoolean();
    public BindingCommand itemOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.selectStyleItem(StyleItemVM.this);
        }
    });

    public StyleItemVM(@NonNull CodeCreateVM viewModel, int foreColor, int bgColor) {
        super(viewModel);
        this.foreColor = foreColor;
        this.bgColor = bgColor;
    }
}
