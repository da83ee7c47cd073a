package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.evtaro.work.R;

/** The logo tool: a picture from the album drawn in the centre of the code. */
public class ToolLogoVM extends ToolColorVM {

    public ToolLogoVM(@NonNull Application application) {
        super(application);
        photo = true;
        titleText = application.getString(R.string.work_create_tool_logo);
    }

    @Override
    protected void setPicture(Bitmap bitmap) {
        codeInfo.logo = bitmap;
    }
}
