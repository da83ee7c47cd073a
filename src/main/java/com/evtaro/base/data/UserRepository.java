/*
 * Every read parses the stored JSON again, so callers hold no cached copy and see a save at once.
 * save writes with apply and then broadcasts a refresh message with no payload. login posts the
 * credentials and stores the result only on code 0 with data; syncUInfo replaces just the user
 * info inside the stored login, keeping the token. Network calls go through RetrofitClient, whose
 * interceptor reads the token back from here.
 */
package com.evtaro.base.data;

import android.content.SharedPreferences;

import com.evtaro.base.contract.LoginUser;
import com.evtaro.base.contract.User;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.RetrofitClient;
import com.evtaro.base.data.remote.UserService;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;

/** Keeps the login as JSON in SharedPreferences, read on each call so it follows the application. */
public class UserRepository implements IUserRepository {
    private static final String KEY_LOGIN_USER = "login_user";
    private final Gson gson = new Gson();

    private SharedPreferences sp() {
        // Mode 0 is private to the app.
        return BaseApplication.getInstance().getSharedPreferences("user", 0);
    }

    private UserService service() {
        // Fetched per call so a changed base URL is picked up.
        return RetrofitClient.getInstance().create(UserService.class);
    }

    private void save(LoginUser user) {
        sp().edit().putString(KEY_LOGIN_USER, gson.toJson(user)).apply();
        Messenger.getDefault().sendNoMsg("user_info_refresh");
    }

    @Override
    public boolean isLogin() {
        LoginUser user = getLoginUser();
        // A stored login without user info counts as logged out.
        return user != null && user.getUinfo() != null;
    }

    @Override
    public boolean isVipValid() {
        // isLogin has already checked that the login and its uinfo are non-null before they are
        // parsed again here.
        return isLogin() && getLoginUser().getUinfo().getVipexpire() > System.currentTimeMillis();
    }

    @Override
    public LoginUser getLoginUser() {
        String json = sp().getString(KEY_LOGIN_USER, null);
        // Null when nothing is stored.
        return json == null ? null : gson.fromJson(json, LoginUser.class);
    }

    @Override
    public void syncUInfo() {
        if (!isLogin()) return;
        service().userInfo().compose(RxUtils.<MovieBaseResp<User>>schedulersTransformer())
                .subscribe(new RespObserver<User>() {
                    @Override
                    public void onSuccess(MovieBaseResp<User> resp, User data) {
                        // Re-read at response time; if the stored login was removed during the
                        // request, nothing is written back.
                        LoginUser user = getLoginUser();
                        if (user == null) return;
                        user.setUinfo(data);
                        save(user);
                    }
                });
    }

    @Override
    public Observable<MovieBaseResp<LoginUser>> login(String openid, String nickname, String faceurl) {
        Map<String, String> body = new HashMap<>();
        body.put("openid", openid);
        body.put("nickname", nickname);
        body.put("faceurl", faceurl);
        return service().login(body).compose(RxUtils.<MovieBaseResp<LoginUser>>schedulersTransformer())
                .doOnNext(new Consumer<MovieBaseResp<LoginUser>>() {
                    @Override
                    public void accept(MovieBaseResp<LoginUser> resp) {
                        // Saved inside the stream, before subscribers see the response, so they
                        // can read the new login at once; a non-zero code leaves storage
                        // unchanged.
                        if (resp.getCode() == 0 && resp.getData() != null) save(resp.getData());
                    }
                });
    }
}
