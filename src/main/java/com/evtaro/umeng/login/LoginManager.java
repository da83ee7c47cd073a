/*
 * Asks the Umeng SDK for the user's WeChat platform info and turns each finished outcome into one
 * LoginCallback call: completion gives onSuccess, while error and cancel give onFail. The start
 * notice is ignored.
 */
package com.evtaro.umeng.login;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/** Gets the WeChat identity through Umeng. */
public class LoginManager {
    private final Activity activity;

    public LoginManager(Activity activity) {
        this.activity = activity;
    }

    public void login(final LoginCallback cb) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Reads the openid, name and iconurl entries of the returned map; a missing key
                // passes null for that argument.
                cb.onSuccess(data.get("openid"), data.get("name"), data.get("iconurl"));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // The message may be null, and LoginVM then shows its own failure text instead.
                cb.onFail(t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                cb.onFail("登录已取消");
            }
        });
    }

    public interface LoginCallback {
        void onSuccess(String openid, String nickname, String faceurl);

        void onFail(String msg);
    }
}
