// Stand-in for the payment SDK (Alipay / WeChat Pay cannot pay here): no payment provider is
// reachable from this machine, so every payment ends unpaid. Only the server stand-in's test call
// AppServer.markPaid can mark an order paid.
package com.evtaro.stub.billing;

import android.app.Activity;

public class Billing {
    private final Activity activity;

    public Billing(Activity activity) {
        this.activity = activity;
    }

    public interface Callback {
        void onResult(boolean paid, String msg);
    }

    public void pay(String orderString, final Callback callback) {
        final String msg = orderString == null || !orderString.contains("orderid=") ? "订单信息无效" : "支付未完成";
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onResult(false, msg);
            }
        });
    }
}
