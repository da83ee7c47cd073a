// Stand-in for the com.king.zxing scanning library (not served; no camera here): the host feeds preview frames, decoded with zxing core.
package com.king.zxing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.king.zxing.util.CodeUtils;

public class CaptureHelper {
    private final View ivTorch;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnCaptureCallback callback;
    private boolean resumed;
    private boolean handled;

    /**
     * Activity, surface and viewfinder are ignored and no camera opens; frames arrive only through
     * onPreviewFrame.
     */
    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.ivTorch = ivTorch;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.callback = callback;
        return this;
    }

    public void onCreate() {
        if (ivTorch != null) {
            // The torch only toggles its selection; no flashlight is switched.
            ivTorch.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        }
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        callback = null;
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public void onPreviewFrame(Bitmap frame) {
        if (!resumed || handled || frame == null) {
            return;
        }
        final String text = CodeUtils.parseCode(frame);
        if (text == null) {
            return;
        }
        Runnable deliver = () -> {
            if (resumed && !handled && callback != null) {
                handled = callback.onResultCallback(text);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            main.post(deliver);
        }
    }
}
