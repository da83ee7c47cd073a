/*
 * Login screen at route /user/LOGIN that reacts to LoginVM events. A login request starts a
 * LoginManager login only when the agreement flag is true; otherwise it shows the privacy toast.
 * The same flag sets the selected state of the agreement icon. After a successful login, if the
 * launching intent had vippay set to true, it opens /user/VipPay with all of that intent's extras.
 */
package com.ralrobex.user.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.BaseActivity;
import com.evtaro.umeng.login.LoginManager;
import com.evtaro.user.BR;
import com.evtaro.user.R;
import com.evtaro.user.databinding.UserActLoginBinding;
import com.evtaro.user.ui.viewmodel.LoginVM;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = "/user/LOGIN")
public class WXLoginActivity extends BaseActivity<UserActLoginBinding, LoginVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.loginEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // getValue() is unboxed here, so agreeEvent must already hold a value when a login
                // event fires, or a NullPointerException is thrown.
                if (viewModel.agreeEvent.getValue()) {
                    viewModel.login(new LoginManager(WXLoginActivity.this));
                } else {
                    ToastUtils.showShort(R.string.user_login_privacy_agress);
                }
            }
        });
        viewModel.loginSuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Extras are forwarded unchanged, so the pay screen receives whatever the caller
                // sent along with vippay.
                if (getIntent().getBooleanExtra("vippay", false))
                    ARouter.getInstance().build("/user/VipPay").with(getIntent().getExtras()).navigation();
            }
        });
        viewModel.agreeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                binding.ivArgree.setSelected(flag);
            }
        });
        MobclickAgent.onEvent(getApplicationContext(), "app_43");
    }
}
