/*
 * Drives an editor screen that builds a list of file items and turns them into a code of type 7,
 * either new or, when a qid is given, an existing one. initData fills the list through
 * loadItemEvent, with three blank rows or with the server's saved entries. The add button and
 * picked files append rows through addItemEvent and scrollBottom. uploadWSPics keeps the list in
 * uploadList and calls uploadFilesAndCommit, which uploads one local file per pass and calls
 * itself again from UploadRespObserver until none remain, then sends createUrl. itemInfoResult is
 * shared state: when it is set, the request reuses its qid and no local record is saved.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.data.entity.QDataItem;
import com.evtaro.base.data.entity.WeChatKFEditItem;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.CreateUrlReq;
import com.evtaro.work.data.remote.req.ItemInfoReq;
import com.evtaro.work.data.remote.resp.CreateUrlResult;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.data.remote.resp.UploadFileResult;
import com.evtaro.work.entity.CodeRaw;
import com.evtaro.work.utils.FileUtil;
import com.ralrobex.work.ui.activity.WXCodeCreateActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CodeWSVM extends BaseViewModel {

    //新增Item的观察者
    public SingleLiveEvent<WeChatKFEditItem> addItemEvent = new SingleLiveEvent<>();
    //新增已有Item的观察者
    public SingleLiveEvent<List<WeChatKFEditItem>> loadItemEvent = new SingleLiveEvent<>();
    //是否转到预览生成二维码
    public SingleLiveEvent<Void> gotoGenEvent = new SingleLiveEvent<>();
    //滚动到底部
    public SingleLiveEvent<String> scrollBottom = new SingleLiveEvent<>();
    //顶部View
    public ToolBarVM toolBarVM = new ToolBarVM(this);
    //添加按钮点击事件
    public BindingCommand addItemOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each tap appends one empty row, and the scroll request keeps the new row visible.
            addItemEvent.setValue(new WeChatKFEditItem());
            scrollBottom.call();//滚动到底部
        }
    });
    //下一步点击事件
    public BindingCommand createOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoGenEvent.call();
        }
    });

    public CodeWSVM(@NonNull Application application) {
        super(application);
        toolBarVM.titleText.set(application.getString(R.string.work_weishang));
    }

    /**
     * requestCode is not checked, so any successful result that carries data is treated as a
     * picked file.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            final WeChatKFEditItem item = new WeChatKFEditItem();
            item.setPath(data.getData());
            // The limit is 10 * 1024 * 1024 = 10,485,760 bytes, and the comparison is strict, so a
            // file of exactly that size is accepted.
            if (FileUtil.getFileSize(getApplication(), item.getPath())>10*1024*1024) {
                ToastUtils.showShort(String.format("文件大小超出%sM限制", String.valueOf(10)));
            } else {
                addItemEvent.setValue(item);
                scrollBottom.call();
            }
        }
    }

    /**
     * Holds the list passed to uploadWSPics; its items are changed in place as each upload
     * finishes.
     */
    private ArrayList<WeChatKFEditItem> uploadList;
    /**
     * Stays null for a new code and is set only after getQCodeInfo succeeds, which marks this
     * screen as editing an existing code.
     */
    private ItemInfoResult itemInfoResult;

    /**
     * The dialog shown by uploadWSPics stays open across the whole chain, and each exit path
     * (commit success, commit error, upload error) dismisses it.
     */
    private void uploadFilesAndCommit() {
        WeChatKFEditItem waitUpload = null;
        for (WeChatKFEditItem item : uploadList) {
            // Rows without a path are skipped, and a scheme starting with "http" (so https too)
            // marks a file that is already remote.
            if (item.getPath() != null && !item.getPath().getScheme().startsWith("http")) {
                waitUpload = item;
                break;
            }
        }
        if (waitUpload != null) {
            WorkRepository.getInstance().uploadFile(new CodeRaw(getApplication(), waitUpload.getPath()))
                    .subscribe(new UploadRespObserver(waitUpload));
        } else {
            //创建url码
            CreateUrlReq req = new CreateUrlReq();
            // Type 7 is the value that RecordItemVM.setCodeTypeText labels with work_covert_wxkf.
            req.setQtype(7);
            if (itemInfoResult != null) {
                req.setQid(itemInfoResult.getQid());
            }
            List<QDataItem> list = new ArrayList<>();
            QDataItem dataItem;
            for (WeChatKFEditItem item : uploadList) {
                // Blank rows with no path are left out, so datainfo carries only chosen files, all
                // of them remote URLs by this point.
                if (item.getPath() != null) {
                    dataItem = new QDataItem();
                    dataItem.setFileurl(item.getPath().toString());
                    list.add(dataItem);
                }
            }
            req.setDatainfo(list);
            WorkRepository.getInstance().createUrl(req).subscribe(new RespObserver<CreateUrlResult>() {
                @Override
                public void onSuccess(MovieBaseResp<CreateUrlResult> resp, CreateUrlResult data) {
                    dismissDialog();
                    //保存创建记录
                    if (itemInfoResult == null) {
                        CreateRecord record = new CreateRecord(7, data.getWeburl());
                        record.setQid(data.getQid());
                        AppDatabase.getInstance().getCreateRecordDao().insert(record);
                        WXCodeCreateActivity.goThisAct(CodeWSVM.this, record);
                    }
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    dismissDialog();
                    ToastUtils.showShort("创建二维码失败，请重试!");
                }
            });
        }
    }

    /**
     * Loads the saved items of an existing code; initData() is the variant for a new one.
     */
    public void initData(int qid) {
        getQCodeInfo(qid);
    }

    /**
     * With three empty entries, loadData produces three blank rows.
     */
    public void initData() {
        List<QDataItem> list = new ArrayList<>();
        list.add(new QDataItem());
        list.add(new QDataItem());
        list.add(new QDataItem());
        loadData(list);
    }

    /**
     * An entry without fileurl becomes a row with no path, which the upload and commit loops both
     * skip.
     */
    private void loadData(List<QDataItem> list) {
        List<WeChatKFEditItem> ls = new ArrayList<>();
        WeChatKFEditItem row;
        for (QDataItem d : list) {
            row = new WeChatKFEditItem();
            if (d.getFileurl() != null) {
                row.setPath(Uri.parse(d.getFileurl()));
            }
            ls.add(row);
        }
        loadItemEvent.setValue(ls);
    }

    private void getQCodeInfo(int qid) {
        showDialog();
        ItemInfoReq req = new ItemInfoReq();
        req.setQid(qid);
        WorkRepository.getInstance().itemInfo(req).subscribe(new RespObserver<ItemInfoResult>() {
            @Override
            public void onSuccess(MovieBaseResp<ItemInfoResult> resp, ItemInfoResult data) {
                dismissDialog();
                // Stored before loading so a later commit sends this qid and skips saving a new
                // record.
                itemInfoResult = data;
                loadData(itemInfoResult.getDatainfo());
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                ToastUtils.showShort("加载二维码失败");
                // The screen closes when the existing code cannot be loaded.
                finish();
            }
        });
    }

    public void uploadWSPics(ArrayList<WeChatKFEditItem> list) {
        uploadList = list;
        showDialog();
        uploadFilesAndCommit();
    }

    private class UploadRespObserver extends RespObserver<UploadFileResult> {
        private WeChatKFEditItem item;

        public UploadRespObserver(WeChatKFEditItem item) {
            this.item = item;
        }

        @Override
        public void onSuccess(MovieBaseResp<UploadFileResult> resp, UploadFileResult result) {
            super.onSuccess(resp, result);
            // Replacing the local Uri with the returned URL makes the next scan skip this item, so
            // each call uploads a different file.
            item.setPath(Uri.parse(result.getFileurl()));
            uploadFilesAndCommit();
        }

        @Override
        public void onError(Throwable e) {
            // The chain stops here, and items already uploaded in this list keep their remote
            // URLs.
            dismissDialog();
            ToastUtils.showShort("创建二维码失败，请重试!");
        }
    }
}
