// Stand-in for the mvvmhabit library: a list item's view model, holding its parent's.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
