/*
 * Retrofit endpoint that posts the product and payment-type map to api/order/create and returns
 * the order wrapped in MovieBaseResp.
 */
package com.evtaro.user.pay;

import com.evtaro.base.data.remote.resp.MovieBaseResp;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PayService {
    @POST("api/order/create")
    Observable<MovieBaseResp<PayOrder>> createOrder(@Body Map<String, Integer> body);
}
