/*
 * Collects a password through ToolEncrypVM and returns it to the caller as the "data" extra with
 * RESULT_OK, then closes.
 */
package com.ralrobex.work.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActToolColorBinding;
import com.evtaro.work.ui.viewmodel.ToolEncrypVM;

/**
 * 设置加密密码
 */
public class WXToolEncrypActivity extends BaseActivity<WorkActToolColorBinding, ToolEncrypVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_tool_encryp;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.setPwdResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Intent intent = new Intent();
                intent.putExtra("data", s);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // The view model reads the launching intent before the base initData runs.
        viewModel.initData(getIntent());
        super.initData();
    }
}
