/*
 * About screen: returns the user_act_about layout and the viewModel binding variable id, which
 * BaseActivity uses to bind the layout to AboutVM.
 */
package com.ralrobex.user.ui.activity;

import android.os.Bundle;

import com.evtaro.base.BaseActivity;
import com.evtaro.user.BR;
import com.evtaro.user.R;
import com.evtaro.user.databinding.UserActAboutBinding;
import com.evtaro.user.ui.viewmodel.AboutVM;

public class WXAboutActivity extends BaseActivity<UserActAboutBinding, AboutVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_about;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
