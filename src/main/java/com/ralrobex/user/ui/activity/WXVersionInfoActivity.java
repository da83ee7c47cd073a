/*
 * Version info screen: returns the user_act_version_info layout and the viewModel binding variable
 * id, which BaseActivity uses to bind the layout to VersionInfoVM.
 */
package com.ralrobex.user.ui.activity;

import android.os.Bundle;

import com.evtaro.base.BaseActivity;
import com.evtaro.user.BR;
import com.evtaro.user.R;
import com.evtaro.user.databinding.UserActVersionInfoBinding;
import com.evtaro.user.ui.viewmodel.VersionInfoVM;

public class WXVersionInfoActivity extends BaseActivity<UserActVersionInfoBinding, VersionInfoVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_version_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
