/*
 * Backs the article editor, which builds a code of type 6 from a title and a list of items. The
 * view model does not hold that list: it asks the screen to add items through addItemEvent and to
 * open pickers through the goto events. Each goto value is the request code that comes back to
 * onActivityResult. On submit, uploadArticle takes the screen's list, uploads local files one at a
 * time and replaces each path with the returned URL. It then builds a CreateUrlReq and passes it
 * to CodeBaseVM.createUrl.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.evtaro.base.data.entity.ArticleEditItem;
import com.evtaro.base.data.entity.QDataItem;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.CreateUrlReq;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.data.remote.resp.UploadFileResult;
import com.evtaro.work.entity.CodeRaw;
import com.evtaro.work.utils.FileUtil;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/** The article editor: title and items (type 1 picture, 2 voice, 3 video, 4 text); a URL code of type 6. */
public class CodeArticleVM extends CodeBaseVM {
    public SingleLiveEvent<ArticleEditItem> addItemEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> gotoPicEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> gotoVideoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> gotoVoiceEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> gotoSortEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> gotoGenEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> setTitleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> backEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> scrollBottom = new SingleLiveEvent<>();
    public ObservableField<Boolean> titleVisible = new ObservableField<>(false);
    public BindingCommand addTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A new text item has no path and empty content.
            addItem(new ArticleEditItem(4, null, ""));
        }
    });
    public BindingCommand addPicOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each value is both the picker's request code and the type of the item it will
            // create, so 1 gives a picture item.
            gotoPicEvent.setValue(1);
        }
    });
    public BindingCommand addVideoOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoVideoEvent.setValue(3);
        }
    });
    public BindingCommand addVoiceOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoVoiceEvent.setValue(2);
        }
    });
    public BindingCommand sortOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoSortEvent.call();
        }
    });
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            backEvent.call();
        }
    });
    /**
     * Kept between upload callbacks so each uploadNext pass can resume where the last one stopped.
     */
    private List<ArticleEditItem> uploadList;
    private String uploadTitle;

    public CodeArticleVM(@NonNull Application application) {
        super(application);
        // codeType is sent as the qtype by createUrl.
        setCodeType(6);
        toolBarVM.titleText.set(application.getString(R.string.work_wenzhang));
        toolBarVM.backOnClick = backOnClick;
    }

    @Override
    protected void createCode() {
        // Creating goes through the screen, which collects the items and the title and calls
        // uploadArticle.
        gotoGenEvent.call();
    }

    private void addItem(ArticleEditItem item) {
        addItemEvent.setValue(item);
        scrollBottom.call();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes 1 to 3 are handled, with an OK result and data.
        if (resultCode != Activity.RESULT_OK || data == null || requestCode < 1 || requestCode > 3) {
            return;
        }
        Uri uri = data.getData();
        // A voice result (2) carries its Uri directly; picture and video results are read through
        // Matisse, and only the first selection is used.
        if (requestCode != 2) {
            List<Uri> uris = Matisse.obtainResult(data);
            uri = uris.isEmpty() ? null : uris.get(0);
        }
        if (uri == null) {
            return;
        }
        // The limit is 10 * 1024 * 1024 = 10,485,760 bytes; a larger file gives a toast and is not
        // added.
        if (FileUtil.getFileSize(getApplication(), uri) > 10 * 1024 * 1024) {
            ToastUtils.showShort(String.format("文件大小超出%sM限制", String.valueOf(10)));
        } else {
            addItem(new ArticleEditItem(requestCode, uri, null));
        }
    }

    @Override
    public void loadEditItem(ItemInfoResult item) {
        super.loadEditItem(item);
        setTitleEvent.setValue(item.getTitle());
        if (item.getDatainfo() == null) {
            return;
        }
        // Saved items are sent to the screen in order; a stored file URL becomes a Uri whose
        // scheme starts with http, so uploadNext will skip it.
        for (QDataItem d : item.getDatainfo()) {
            // Unlike addItem, this asks for no scroll.
            addItemEvent.setValue(new ArticleEditItem(d.getType(), d.getFileurl() == null ? null : Uri.parse(d.getFileurl()), d.getContent()));
        }
    }

    /**
     * The list is kept as given, and its paths are replaced in place as uploads succeed.
     */
    public void uploadArticle(ArrayList<ArticleEditItem> list, String title) {
        uploadList = list;
        uploadTitle = title;
        showDialog();
        uploadNext();
    }

    /**
     * Each pass rescans from the start for the first path whose scheme does not start with http; a
     * null scheme becomes "null" and counts as local. Example: [text, local pic, remote video,
     * local voice] gives pass 1 uploading the pic, pass 2 the voice, and pass 3 the request. After
     * a failure, already uploaded items keep their URLs, so a retry uploads only the rest.
     */
    private void uploadNext() {
        for (final ArticleEditItem item : uploadList) {
            if (item.getPath() != null && !String.valueOf(item.getPath().getScheme()).startsWith("http")) {
                WorkRepository.getInstance().uploadFile(new CodeRaw(getApplication(), item.getPath())).subscribe(new RespObserver<UploadFileResult>() {
                    @Override
                    public void onSuccess(MovieBaseResp<UploadFileResult> resp, UploadFileResult data) {
                        item.setPath(Uri.parse(data.getFileurl()));
                        uploadNext();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort("上传文件失败，请重试!");
                    }
                });
                // Only one upload runs at a time; its success callback starts the next pass.
                return;
            }
        }
        // Reached only when no local path is left.
        dismissDialog();
        List<QDataItem> datainfo = new ArrayList<>();
        for (ArticleEditItem item : uploadList) {
            QDataItem d = new QDataItem();
            d.setType(item.getType());
            d.setFileurl(item.getPath() == null ? null : item.getPath().toString());
            d.setContent(item.getContent());
            datainfo.add(d);
        }
        CreateUrlReq req = new CreateUrlReq();
        req.setTitle(uploadTitle);
        req.setDatainfo(datainfo);
        // createUrl shows its own progress dialog and sets the type and qid.
        createUrl(req);
    }
}
