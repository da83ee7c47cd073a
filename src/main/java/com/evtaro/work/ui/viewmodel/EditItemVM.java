/*
 * One labelled input row of the vCard, e-mail and Wi-Fi forms. The owning editor reads editText,
 * and it clears setEnable to lock the row once content is shown.
 */
package com.evtaro.work.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/** One titled input row of the vCard, e-mail and Wi-Fi editors. */
public class EditItemVM extends ItemViewModel<BaseViewModel> {
    public final String title;
    /**
     * Also used as the toast text when a required row is blank.
     */
    public final String hint;
    public ObservableField<String> editText = new ObservableField<>("");
    public ObservableField<Boolean> setEnable = new ObservableField<>(true);

    public EditItemVM(@NonNull BaseViewModel viewModel, String title, String hint) {
        super(viewModel);
        this.title = title;
        this.hint = hint;
    }
}
