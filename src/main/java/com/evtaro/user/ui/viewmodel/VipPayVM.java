package com.evtaro.user.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.user.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Holds the purchase screen's choices. Package clicks set proid to 1, 2 or 3, and payment clicks
 * set payType to 1 or 2. payClick only fires payEvent for the view to act on. proid and hiVipText
 * are observable, and the binding registers on both to update the selection and greeting.
 */
public class VipPayVM extends BaseViewModel {
    public ToolBarVM toolBarVM = new ToolBarVM(this);
    /**
     * Defaults to 1, the same value wxClick sets.
     */
    public ObservableField<Integer> payType = new ObservableField<>(1);
    /**
     * -1 means no package is chosen; getProid returns -1 until a package click.
     */
    public ObservableInt proid = new ObservableInt(-1);
    public ObservableField<String> hiVipText = new ObservableField<>();
    public SingleLiveEvent<Void> payEvent = new SingleLiveEvent<>();
    public BindingCommand monthClick = choosePackage(1);
    public BindingCommand quarterClick = choosePackage(2);
    public BindingCommand yearClick = choosePackage(3);
    public BindingCommand wxClick = choosePayType(1);
    public BindingCommand zfbClick = choosePayType(2);
    public BindingCommand payClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            payEvent.call();
        }
    });

    public VipPayVM(@NonNull Application application) {
        super(application);
        toolBarVM.titleText.set(application.getString(R.string.user_vip_title));
    }

    public int getProid() {
        return proid.get();
    }

    public void showHiVip() {
        // Sets the greeting text that the binding shows in its first text view.
        hiVipText.set(getApplication().getString(R.string.user_vip_hint));
    }

    /**
     * Each command captures its own id, so the three package commands differ only in that number.
     */
    private BindingCommand choosePackage(final int id) {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                proid.set(id);
            }
        });
    }

    private BindingCommand choosePayType(final int type) {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                payType.set(type);
            }
        });
    }
}
