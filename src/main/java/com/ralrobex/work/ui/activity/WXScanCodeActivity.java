/*
 * Shows a camera QR scanner run by a CaptureHelper built over the surface, viewfinder and torch
 * views and handed to the view model. Touch events and activity results are forwarded to the view
 * model. Its gotoPhotoEvent opens an image picker under request code 1001, so a QR picture can be
 * chosen instead.
 */
package com.ralrobex.work.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActScanCodeBinding;
import com.evtaro.work.ui.viewmodel.ScanCodeVM;
import com.king.zxing.CaptureHelper;

/**
 * 扫描二维码
 */
public class WXScanCodeActivity extends BaseActivity<WorkActScanCodeBinding, ScanCodeVM> {

    @Override
    protected void setStatusBar() {
        //不设置状态栏
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_scan_code;
    }

    @Override
    public int initVariableId() {
        return com.evtaro.work.BR.viewModel;
    }


    /**
     * Overrides view-model creation so the CaptureHelper is attached as soon as the model exists;
     * it reads views from binding, which must already be inflated here.
     */
    @Override
    public ScanCodeVM initViewModel() {
        ScanCodeVM viewModel = createViewModel(this, ScanCodeVM.class);
        viewModel.setCaptureHelper(new CaptureHelper(this, binding.surfaceView, binding.viewfinderView, binding.ivTorch));
        return viewModel;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Forwarded before the default handling, whose result is returned.
        viewModel.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void initViewObservable() {
        viewModel.gotoPhotoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // 从相册选择二维码图片
                Intent innerIntent = new Intent(Intent.ACTION_PICK);
                innerIntent.setType("image/*");
                startActivityForResult(innerIntent,1001);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The view model sees the result, including request 1001, before the base class.
        viewModel.onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }


}
