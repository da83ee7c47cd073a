/*
 * Text and URL editor. contentText holds the input, and createCode either sends it to the server
 * through createUrl or keeps it as a local CreateRecord, chosen by editEnable and the huoMa check
 * state.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.work.R;
import com.evtaro.work.data.remote.req.CreateUrlReq;
import com.evtaro.work.data.remote.resp.ItemInfoResult;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

/** Text (type 0) and URL (type 12) editor. */
public class CodeTextVM extends CodeBaseVM {
    public ObservableField<String> contentText = new ObservableField<>("");
    public ObservableField<String> contentTextSize = new ObservableField<>("");
    public MutableLiveData<Boolean> checkHuoMaEvent = new MutableLiveData<>(false);
    public boolean editEnable;
    public BindingCommand huoMaOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The toggle is locked while editEnable is set. The event starts at false, so getValue
            // is non-null for the negation.
            if (!editEnable) {
                checkHuoMaEvent.setValue(!checkHuoMaEvent.getValue());
            }
        }
    });

    public CodeTextVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadEditItem(ItemInfoResult item) {
        super.loadEditItem(item);
        contentText.set(item.getContent());
        // Loaded items are marked checked, so a later createCode sends them through createUrl.
        checkHuoMaEvent.setValue(true);
    }

    @Override
    protected void createCode() {
        String text = contentText.get();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(R.string.work_edit_text_hint);
        } else if (editEnable || checkHuoMaEvent.getValue()) {
            CreateUrlReq req = new CreateUrlReq();
            req.setContent(text);
            createUrl(req);
        } else {
            saveRecord(new CreateRecord(codeType, text));
        }
    }
}
