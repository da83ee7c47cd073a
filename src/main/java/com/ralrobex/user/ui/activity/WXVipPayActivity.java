/*
 * VIP purchase screen at route /user/VipPay. It keeps the choiceZfb and choiceWx views in step
 * with the view model's payType: value 2 selects choiceZfb, and any other value selects choiceWx.
 * Pay requests go to a PayManager with the chosen product id and pay type. The PayManager is
 * created in initViewObservable and is told about every onResume.
 */
package com.ralrobex.user.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaro.base.BaseActivity;
import com.evtaro.user.BR;
import com.evtaro.user.R;
import com.evtaro.user.databinding.UserActVipPayBinding;
import com.evtaro.user.pay.PayManager;
import com.evtaro.user.ui.viewmodel.VipPayVM;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = "/user/VipPay")
public class WXVipPayActivity extends BaseActivity<UserActVipPayBinding, VipPayVM> {
    /**
     * Intent extra key; when it is true, setup asks the view model to showHiVip.
     */
    public static final String SHOW_HIVIP = "show_hivip";
    private PayManager mPayManager;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_vip_pay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void setStatusBar() {
        setStatusBar(ContextCompat.getColor(this, R.color.bgColor2));
    }

    @Override
    public void initViewObservable() {
        viewModel.toolBarVM.bgImg.set(new ColorDrawable(ContextCompat.getColor(this, R.color.bgColor2)));
        viewModel.payType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.payType.get() == 2) {
                    binding.choiceZfb.setSelected(true);
                    binding.choiceWx.setSelected(false);
                } else {
                    binding.choiceWx.setSelected(true);
                    binding.choiceZfb.setSelected(false);
                }
            }
        });
        // Runs the callback once right away, so the choice views match the starting payType before
        // the user changes it.
        viewModel.payType.notifyChange();
        mPayManager = new PayManager(this);
        viewModel.payEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // A product id of -1 means no package has been picked yet, so no order is created
                // and only a toast appears.
                if (viewModel.getProid() == -1) {
                    ToastUtils.showShort("请选择一个套餐价格");
                } else
                    mPayManager.createOrderPay(viewModel.getProid(), viewModel.payType.get());
            }
        });
        if (getIntent().getBooleanExtra(SHOW_HIVIP, false))
            viewModel.showHiVip();
        MobclickAgent.onEvent(this, "app_39");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on initViewObservable having created mPayManager before the first resume.
        mPayManager.onResume();
    }
}
