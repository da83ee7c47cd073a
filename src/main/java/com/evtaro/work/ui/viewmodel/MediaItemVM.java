/*
 * A file row of a media editor. uri starts as the local Uri and is replaced by the server URL once
 * CodeMediaVM uploads it. The open and remove commands call back into the owning editor.
 */
package com.evtaro.work.ui.viewmodel;

import android.net.Uri;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** One file of a media code: a local Uri until it is uploaded, then the server's URL. */
public class MediaItemVM extends ItemViewModel<CodeMediaVM<?>> {
    public Uri uri;
    public BindingCommand openOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Goes through the owner's openItem, so the video editor can play the file instead of
            // opening it.
            viewModel.openItem(uri);
        }
    });
    public BindingCommand removeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.removeItem(MediaItemVM.this);
        }
    });

    public MediaItemVM(@NonNull CodeMediaVM<?> viewModel, Uri uri) {
        super(viewModel);
        this.uri = uri;
    }
}
