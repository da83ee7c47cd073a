package com.evtaro.base.data;

import com.evtaro.base.contract.LoginUser;
import com.evtaro.base.data.remote.resp.MovieBaseResp;

import io.reactivex.Observable;

public interface IUserRepository {
    boolean isLogin();

    boolean isVipValid();

    LoginUser getLoginUser();

    /**
     * Fetches the logged-in user from the server, stores it and sends "user_info_refresh".
     */
    void syncUInfo();

    /**
     * Server login, scheduled io to main; on success stores the user and sends "user_info_refresh".
     */
    Observable<MovieBaseResp<LoginUser>> login(String openid, String nickname, String faceurl);
}
