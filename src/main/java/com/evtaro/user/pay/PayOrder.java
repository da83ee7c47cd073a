/*
 * Order response; orderstr is the string the billing client pays.
 */
package com.evtaro.user.pay;

public class PayOrder {
    private String orderstr;

    public String getOrderstr() {
        return orderstr;
    }
}
