/*
 * Holds one entry of the create screen's tool list: a display name and the screen class it stands
 * for. A click passes the item back to CodeCreateVM.selectToolItem, which decides what to do with
 * it.
 */
package com.evtaro.work.ui.viewmodel;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** A tool of the create screen: its name and the tool screen it opens. */
public class ToolItemVM extends ItemViewModel<CodeCreateVM> {
    public final String name;
    public final Class<?> cls;
    public BindingCommand itemOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.selectToolItem(ToolItemVM.this);
        }
    });

    public ToolItemVM(@NonNull CodeCreateVM viewModel, String name, Class<?> cls) {
        super(viewModel);
        this.name = name;
        this.cls = cls;
    }
}
