/*
 * Backs the article sort screen. It sets the toolbar title and, when the finish command fires,
 * posts true on sortFinishEvent for the observing screen to handle. It holds no sort order itself.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.work.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/** The article sort screen: its finish button hands the new order back. */
public class CodeArticleSortVM extends BaseViewModel {
    public ToolBarVM toolBarVM = new ToolBarVM(this);
    public SingleLiveEvent<Boolean> sortFinishEvent = new SingleLiveEvent<>();
    public BindingCommand finishOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sortFinishEvent.setValue(true);
        }
    });

    public CodeArticleSortVM(@NonNull Application application) {
        super(application);
        toolBarVM.titleText.set(application.getString(R.string.work_article_sort));
    }
}
