/*
 * Starts a purchase. A logged-out user is sent to the login route and the current activity is
 * finished. A logged-in user gets a server order, whose order string is passed to the billing
 * client, and the user info is synced afterwards. onResume also syncs, so returning to the screen
 * refreshes the user's state.
 */
package com.evtaro.user.pay;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.RetrofitClient;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.stub.billing.Billing;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/** Creates the order on the server and pays it through the billing client. */
public class PayManager {
    private final Activity activity;

    public PayManager(Activity activity) {
        this.activity = activity;
    }

    public void createOrderPay(int proid, int payType) {
        if (!Injection.getUserRepository().isLogin()) {
            // Forwards the current intent's extras and adds vippay=true to mark the navigation as
            // coming from the purchase flow.
            ARouter.getInstance().build("/user/LOGIN").with(activity.getIntent().getExtras()).withBoolean("vippay", true).navigation();
            activity.finish();
            return;
        }
        Map<String, Integer> body = new HashMap<>();
        // Sent as the POST body to api/order/create.
        body.put("proid", proid);
        body.put("paytype", payType);
        RetrofitClient.getInstance().create(PayService.class).createOrder(body)
                .compose(RxUtils.<MovieBaseResp<PayOrder>>schedulersTransformer())
                .subscribe(new RespObserver<PayOrder>() {
                    @Override
                    public void onSuccess(MovieBaseResp<PayOrder> resp, PayOrder data) {
                        new Billing(activity).pay(data.getOrderstr(), new Billing.Callback() {
                            @Override
                            public void onResult(boolean paid, String msg) {
                                // An unpaid result shows msg; the user info sync runs in both
                                // cases.
                                if (!paid) ToastUtils.showShort(msg);
                                Injection.getUserRepository().syncUInfo();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows a "failed to create order" prefix followed by the error message.
                        ToastUtils.showShort("创建订单失败：" + e.getMessage());
                    }
                });
    }

    public void onResume() {
        Injection.getUserRepository().syncUInfo();
    }
}
