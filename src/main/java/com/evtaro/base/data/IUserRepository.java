/*
 * Login state and user calls that the app reaches through Injection, implemented by
 * UserRepository.
 */
package com.evtaro.base.data;

import com.evtaro.base.contract.LoginUser;
import com.evtaro.base.data.remote.resp.MovieBaseResp;

import io.reactivex.Observable;

public interface IUserRepository {
    boolean isLogin();

    boolean isVipValid();

    LoginUser getLoginUser();

    void syncUInfo();

    Observable<MovieBaseResp<LoginUser>> login(String openid, String nickname, String faceurl);
}
