/*
 * Drives the saved record screen. Share and save only post events for the screen. showInfo opens
 * the create screen for this record, and the edit command opens the editor for the record's type.
 * canEdit is true only for records with a nonzero qid and a type below 12.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.data.Injection;
import com.evtaro.work.R;
import com.ralrobex.work.ui.activity.WXCodeArticleActivity;
import com.ralrobex.work.ui.activity.WXCodeCreateActivity;
import com.ralrobex.work.ui.activity.WXCodeFileActivity;
import com.ralrobex.work.ui.activity.WXCodeImagesActivity;
import com.ralrobex.work.ui.activity.WXCodeTextActivity;
import com.ralrobex.work.ui.activity.WXCodeVideosActivity;
import com.ralrobex.work.ui.activity.WXCodeVoicesActivity;
import com.ralrobex.work.ui.activity.WXCodeWSActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/** The record screen. */
public class CodeEditVM extends CodeShowVM {
    public SingleLiveEvent<Void> shareEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> saveEvent = new SingleLiveEvent<>();
    public ObservableBoolean canEdit = new ObservableBoolean();
    public BindingCommand shareOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            shareEvent.call();
        }
    });
    public BindingCommand saveOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveEvent.call();
        }
    });
    public BindingCommand editOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            int qid = record.getQid();
            // Types 0 and 7 can be edited without VIP; for other types a user without valid VIP is
            // sent to the VIP pay route instead.
            if (record.getType() != 0 && record.getType() != 7 && !Injection.getUserRepository().isVipValid()) {
                ARouter.getInstance().build("/user/VipPay").withBoolean("show_hivip", true).navigation();
                return;
            }
            switch (record.getType()) {
                case 0:
                    // The type 0 editor takes the loaded editItem rather than the qid, so nothing
                    // opens while editItem is null.
                    if (editItem != null) {
                        WXCodeTextActivity.goThisAct(CodeEditVM.this, editItem);
                    }
                    break;
                case 1:
                    WXCodeImagesActivity.goThisAct(CodeEditVM.this, qid);
                    break;
                case 2:
                    WXCodeVoicesActivity.goThisAct(CodeEditVM.this, qid);
                    break;
                case 3:
                    WXCodeVideosActivity.goThisAct(CodeEditVM.this, qid);
                    break;
                case 5:
                    WXCodeFileActivity.goThisAct(CodeEditVM.this, qid);
                    break;
                case 6:
                    WXCodeArticleActivity.goThisAct(CodeEditVM.this, qid);
                    break;
                case 7:
                    WXCodeWSActivity.goThisAct(CodeEditVM.this, qid);
                    break;
                // Type 4 and any type not listed open nothing.
                default:
                    break;
            }
        }
    });

    public CodeEditVM(@NonNull Application application) {
        super(application);
        // Always true here, while CodeCreateVM reads isRecord from the intent.
        isRecord = true;
        toolBarVM.titleText.set(application.getString(R.string.work_create_record_title));
    }

    public void initData(Intent intent) {
        showRecord(intent);
        // Set once from the record that showRecord loaded.
        canEdit.set(record.getQid() != 0 && record.getType() < 12);
    }

    @Override
    protected void showInfo() {
        WXCodeCreateActivity.goThisAct(this, record, true);
    }
}
