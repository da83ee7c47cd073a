/*
 * Changes QR code colours: the view model posts a two-value payload, this screen shows a
 * SelectColorDialog seeded with a colour, and the picked colour is written back into codeInfo
 * before the code is regenerated.
 */
package com.ralrobex.work.ui.activity;

import android.os.Bundle;

import androidx.annotation.ColorInt;
import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActToolColorBinding;
import com.evtaro.work.ui.dialog.SelectColorDialog;
import com.evtaro.work.ui.viewmodel.ToolColorVM;

/**
 * 修改颜色
 */
public class WXToolColorActivity extends BaseActivity<WorkActToolColorBinding, ToolColorVM> {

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
        // payload[0] picks the target, where 1 means foreground and anything else background;
        // payload[1] is the dialog's starting colour.
        viewModel.selectColorDlgEvent.observe(this, new Observer<int[]>() {
            @Override
            public void onChanged(int[] payload) {
                SelectColorDialog colorDialog = SelectColorDialog.newInstance(payload[1]);
                colorDialog.setOnItemListener(new SelectColorDialog.OnItemListener() {
                    @Override
                    public void onItemClick(@ColorInt int colorValue) {
                        if(payload[0]==1){
                            viewModel.codeInfo.foreColor = colorValue;
                        }else{
                            // Choosing a background colour clears baseMap, so a plain colour
                            // replaces any base image.
                            viewModel.codeInfo.baseMap = null;
                            viewModel.codeInfo.bgColor = colorValue;
                        }
                        viewModel.createQRCode();
                    }
                });
                colorDialog.show(getSupportFragmentManager(), WXToolColorActivity.class.getSimpleName());
            }
        });
    }
}
