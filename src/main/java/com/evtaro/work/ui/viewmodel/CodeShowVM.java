/*
 * Shared state for the create and record screens: a CreateRecord, its QR bitmap in codeIv and its
 * text. showRecord fills these from an Intent, reading the bitmap cached under getCodeFilePath or
 * redrawing it. showCode both displays a bitmap and caches it under that same path.
 * saveQCodeToAlbum writes the shown bitmap to the system image collection.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.work.R;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.entity.CodeInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/** What the create and record screens share. */
public class CodeShowVM extends CodeBaseVM {
    protected CreateRecord record;
    protected boolean isRecord;
    public ObservableField<Bitmap> codeIv = new ObservableField<>();
    public ObservableField<String> contentText = new ObservableField<>();
    public SingleLiveEvent<Boolean> showMenuDlgEvent = new SingleLiveEvent<>();
    /**
     * Posts the validity value for the screen's last-time text; it is 0 when the record has no
     * qid.
     */
    public SingleLiveEvent<Integer> setLasttimeTextEvent = new SingleLiveEvent<>();
    public BindingCommand menuOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showMenuDlgEvent.setValue(isRecord);
        }
    });
    public BindingCommand infoLayoutClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With a qid of 0 a toast replaces showInfo, which does nothing here unless a subclass
            // overrides it.
            if (record.getQid() == 0) {
                ToastUtils.showShort(R.string.work_create_no_validity);
            } else {
                showInfo();
            }
        }
    });

    public CodeShowVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Names the cached PNG by record id, or by creation time when the id is 0, so a record without
     * an id still gets a name. For example, id 42 gives code_42.png in the app's files dir.
     */
    public static String getCodeFilePath(CreateRecord record) {
        long name = record.getId() != 0 ? record.getId() : record.getCreateTime();
        return new File(BaseApplication.getInstance().getFilesDir(), "code_" + name + ".png").getPath();
    }

    protected void showRecord(Intent intent) {
        record = (CreateRecord) intent.getSerializableExtra("content");
        contentText.set(record.getContent());
        // A missing or unreadable cache file lands in the catch, which redraws the code from the
        // record's content; showCode then writes it back to the cache.
        try (FileInputStream in = new FileInputStream(getCodeFilePath(record))) {
            codeIv.set(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            showCode(new CodeInfo(record.getContent()).draw());
        }
        // Only records with a qid fetch details through initData; the others get 0 at once.
        if (record.getQid() != 0) {
            initData(record.getQid());
        } else {
            setLasttimeTextEvent.setValue(0);
        }
    }

    @Override
    public void loadEditItem(ItemInfoResult item) {
        super.loadEditItem(item);
        setLasttimeTextEvent.setValue(item.getValidity());
    }

    protected void showInfo() {
    }

    protected void showCode(Bitmap bitmap) {
        codeIv.set(bitmap);
        // A failed cache write is ignored, and the bitmap stays shown either way.
        try (FileOutputStream out = new FileOutputStream(getCodeFilePath(record))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
        }
    }

    /**
     * Inserts a new image entry named qrcode_ plus the current milliseconds, as PNG, then
     * compresses the shown bitmap into it at quality 100. Any exception during the insert or the
     * write ends in the failure toast.
     */
    public void saveQCodeToAlbum() {
        ContentResolver resolver = getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "qrcode_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        try (OutputStream out = resolver.openOutputStream(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values))) {
            codeIv.get().compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastUtils.showShort(R.string.work_create_saved);
        } catch (Exception e) {
            ToastUtils.showShort(R.string.work_photo_saved_fail);
        }
    }
}
