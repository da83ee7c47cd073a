package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.evtaro.work.R;

/** The base-map tool: a picture from the album drawn behind the code. */
public class ToolBaseMapVM extends ToolColorVM {

    public ToolBaseMapVM(@NonNull Application application) {
        super(application);
        photo = true;
        titleText = application.getString(R.string.work_create_tool_basemap);
    }

    @Override
    protected void setPicture(Bitmap bitmap) {
        codeInfo.baseMap = bitmap;
    }
}
