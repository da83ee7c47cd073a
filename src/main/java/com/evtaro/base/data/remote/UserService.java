/*
 * Retrofit definitions of two user endpoints, relative to the base URL and answered in the server
 * envelope.
 */
package com.evtaro.base.data.remote;

import com.evtaro.base.contract.LoginUser;
import com.evtaro.base.contract.User;
import com.evtaro.base.data.remote.resp.MovieBaseResp;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserService {
    @POST("api/user/login")
    Observable<MovieBaseResp<LoginUser>> login(@Body Map<String, String> body);

    @POST("api/user/info")
    Observable<MovieBaseResp<User>> userInfo();
}
