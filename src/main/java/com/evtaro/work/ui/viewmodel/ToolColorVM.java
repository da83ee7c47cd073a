/*
 * Lets a tool screen change the code's foreground and background colours or pick a picture. Clicks
 * only raise events: selectColorDlgEvent carries the row and its current colour, and
 * gotoPhotoEvent asks the screen to open a picker. The screen passes the picker's result to
 * onActivityResult, which decodes the image, hands it to setPicture and redraws the preview.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.evtaro.work.R;

import java.io.InputStream;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/** The colour tool (foreground and background rows). */
public class ToolColorVM extends ToolVM {
    public SingleLiveEvent<int[]> selectColorDlgEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> gotoPhotoEvent = new SingleLiveEvent<>();
    public boolean photo;
    public BindingCommand foreColorOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The first element is 1 for the foreground click and 2 for the background one; the
            // second element is the colour now in use.
            selectColorDlgEvent.setValue(new int[]{1, codeInfo.foreColor});
        }
    });
    public BindingCommand bgColorOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectColorDlgEvent.setValue(new int[]{2, codeInfo.bgColor});
        }
    });
    public BindingCommand photoOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoPhotoEvent.call();
        }
    });

    public ToolColorVM(@NonNull Application application) {
        super(application);
        titleText = application.getString(R.string.work_create_tool_color);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks, other request codes and results without a URI leave the preview as it
        // was.
        if (requestCode != 1001 || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try (InputStream in = getApplication().getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                // A stream that cannot be decoded gives null, and throwing here routes it to the
                // same failure toast as an I/O error.
                throw new IllegalArgumentException();
            }
            setPicture(bitmap);
            createQRCode();
        } catch (Exception e) {
            ToastUtils.showShort(R.string.work_create_pick_fail);
        }
    }

    protected void setPicture(Bitmap bitmap) {
    }
}
