package com.evtaro.user.pay;

public class PayOrder {
    private String orderid;
    private String orderstr;

    public String getOrderid() {
        return orderid;
    }

    public String getOrderstr() {
        return orderstr;
    }
}
