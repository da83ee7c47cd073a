/*
 * Edits the password of a code. initData fills the field from the ItemInfoResult passed under the
 * "data" extra. The confirm command either shows the empty-password toast or publishes the text
 * through setPwdResult.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.work.R;
import com.evtaro.work.data.remote.resp.ItemInfoResult;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/** The encrypt tool: the code's access password, returned to the create screen. */
public class ToolEncrypVM extends BaseViewModel {
    public ToolBarVM toolBarVM = new ToolBarVM(this);
    public ObservableField<String> password = new ObservableField<>();
    public SingleLiveEvent<String> setPwdResult = new SingleLiveEvent<>();
    public BindingCommand confirmOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // TextUtils.isEmpty also treats null as empty, so an untouched field with no initial
            // item is refused as well.
            if (TextUtils.isEmpty(password.get())) {
                ToastUtils.showShort(R.string.work_create_pwd_empty);
            } else {
                setPwdResult.setValue(password.get());
            }
        }
    });

    public ToolEncrypVM(@NonNull Application application) {
        super(application);
        toolBarVM.titleText.set(application.getString(R.string.work_create_tool_encryp));
    }

    public void initData(Intent intent) {
        // A missing extra leaves the field empty. The cast throws ClassCastException if the extra
        // holds another Serializable type.
        ItemInfoResult item = (ItemInfoResult) intent.getSerializableExtra("data");
        if (item != null) {
            password.set(item.getPassword());
        }
    }
}
