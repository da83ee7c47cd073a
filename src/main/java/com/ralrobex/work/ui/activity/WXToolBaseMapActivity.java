/*
 * Lets the user pick a base image for a QR code on the shared colour-tool layout. The view model's
 * gotoPhotoEvent opens a gallery picker under request code 1001. The result comes back through
 * onActivityResult, which hands it to the view model first.
 */
package com.ralrobex.work.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActToolColorBinding;
import com.evtaro.work.ui.viewmodel.ToolBaseMapVM;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 添加底图
 */
public class WXToolBaseMapActivity extends BaseActivity<WorkActToolColorBinding, ToolBaseMapVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_tool_color;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.gotoPhotoEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                try {
                    //打开系统相册
                    PackageManager packageManager = getPackageManager();
                    Intent innerIntent = new Intent(Intent.ACTION_PICK);
                    innerIntent.setDataAndType(null, "image/*");
                    List<ResolveInfo> pickers = packageManager.queryIntentActivities(innerIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (pickers.size() > 0) {
                        startActivityForResult(innerIntent, 1001);
                    } else {
                        innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
                        pickers = packageManager.queryIntentActivities(innerIntent, PackageManager.MATCH_DEFAULT_ONLY);
                        if (pickers.size() > 0) {
                            startActivityForResult(innerIntent, 1001);
                        } else {
                            ToastUtils.showShort("打开系统相册失败");
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("打开系统相册失败");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The view model sees the result before the base class.
        viewModel.onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
