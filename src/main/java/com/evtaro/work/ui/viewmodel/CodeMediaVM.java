/*
 * Shared editor for codes made of files. The list of MediaItemVM rows grows through addItem, fed
 * by picker results via onActivityResult, or through loadEditItem from a server item, and shrinks
 * through removeItem. Each of these ends in the onItemsChanged hook. The add command posts the
 * subclass's addValue through gotoFileEvent so the screen can open a picker. createCode uploads
 * the local Uris one at a time through uploadNext, swapping each for the returned URL, and once
 * every item is remote it sends their URLs to createUrl.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.evtaro.base.data.entity.QDataItem;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.CreateUrlReq;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.data.remote.resp.UploadFileResult;
import com.evtaro.work.entity.CodeRaw;
import com.evtaro.work.utils.FileUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/** Base of the photo, video, voice and file code editors. */
public class CodeMediaVM<T> extends CodeBaseVM {
    public ToolBarVM filesToolBarVM = new ToolBarVM(this);
    public ObservableList<MediaItemVM> items = new ObservableArrayList<>();
    public ItemBinding<MediaItemVM> itemBinding;
    /**
     * Carries the constructor's addValue to the screen; the type T lets subclasses pass a Boolean
     * or an Integer.
     */
    public SingleLiveEvent<T> gotoFileEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Uri> openFileEvent = new SingleLiveEvent<>();
    public BindingCommand addOnClick;

    public CodeMediaVM(@NonNull Application application, final T addValue) {
        super(application);
        addOnClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                gotoFileEvent.setValue(addValue);
            }
        });
    }

    public void addItem(List<Uri> uris) {
        if (uris == null) {
            return;
        }
        for (Uri uri : uris) {
            // Files over 10 MB (10,485,760 bytes) are skipped with a toast, and the rest of the
            // batch is still added.
            if (FileUtil.getFileSize(getApplication(), uri) > 10 * 1024 * 1024) {
                ToastUtils.showShort("文件大小超出10M限制");
            } else {
                items.add(new MediaItemVM(this, uri));
            }
        }
        // Runs once per batch, even when every file was rejected.
        onItemsChanged();
    }

    public void removeItem(MediaItemVM item) {
        items.remove(item);
        onItemsChanged();
    }

    public void openItem(Uri uri) {
        openFileEvent.setValue(uri);
    }

    protected void onItemsChanged() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result that carries a data Uri is added; cancelled picks and results
        // without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            addItem(Collections.singletonList(data.getData()));
        }
    }

    @Override
    public void loadEditItem(ItemInfoResult item) {
        super.loadEditItem(item);
        // Clearing first makes a reload replace the list rather than append to it; server entries
        // without a file URL are dropped.
        items.clear();
        if (item.getDatainfo() != null) {
            for (QDataItem d : item.getDatainfo()) {
                if (d.getFileurl() != null) {
                    items.add(new MediaItemVM(this, Uri.parse(d.getFileurl())));
                }
            }
        }
        onItemsChanged();
    }

    @Override
    protected void createCode() {
        if (items.isEmpty()) {
            ToastUtils.showShort("请先添加文件");
            return;
        }
        showDialog();
        uploadNext();
    }

    private void uploadNext() {
        for (final MediaItemVM item : items) {
            if (!item.uri.toString().startsWith("http")) {
                WorkRepository.getInstance().uploadFile(new CodeRaw(getApplication(), item.uri)).subscribe(new RespObserver<UploadFileResult>() {
                    @Override
                    public void onSuccess(MovieBaseResp<UploadFileResult> resp, UploadFileResult data) {
                        item.uri = Uri.parse(data.getFileurl());
                        uploadNext();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort("创建二维码失败，请重试!");
                    }
                });
                return;
            }
        }
        // Reached only when every item is remote; the list keeps the order of items.
        List<QDataItem> list = new ArrayList<>();
        for (MediaItemVM item : items) {
            QDataItem d = new QDataItem();
            d.setFileurl(item.uri.toString());
            list.add(d);
        }
        CreateUrlReq req = new CreateUrlReq();
        req.setDatainfo(list);
        createUrl(req);
    }
}
