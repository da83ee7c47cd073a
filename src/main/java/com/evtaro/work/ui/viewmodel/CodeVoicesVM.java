package com.evtaro.work.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evtaro.work.BR;
import com.evtaro.work.R;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/** The voice code editor (type 2): add records in the app (gotoFileEvent 1) or with the system recorder (2). */
public class CodeVoicesVM extends CodeMediaVM<Integer> {
    public BindingCommand systemRecordOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoFileEvent.setValue(2);
        }
    });

    public CodeVoicesVM(@NonNull Application application) {
        super(application, 1);
        itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_liner_voice);
    }
}
