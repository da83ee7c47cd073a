/*
 * Drives the login screen: agreeClick flips agreeEvent, and loginClick fires loginEvent.
 * login(LoginManager) runs the WeChat sign-in, then sends the returned openid, nickname and face
 * URL to the user repository. A server success fires loginSuccessEvent and finishes the page; any
 * failure ends in a toast.
 */
package com.evtaro.user.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evtaro.base.contract.LoginUser;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.umeng.login.LoginManager;
import com.evtaro.user.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginVM extends BaseViewModel {
    public ToolBarVM toolBarVM = new ToolBarVM(this);
    public SingleLiveEvent<Void> loginEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loginSuccessEvent = new SingleLiveEvent<>();
    /**
     * Starts at false, so the negation in agreeClick never unboxes null.
     */
    public MutableLiveData<Boolean> agreeEvent = new MutableLiveData<>(false);
    public BindingCommand agreeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            agreeEvent.setValue(!agreeEvent.getValue());
        }
    });
    public BindingCommand loginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loginEvent.call();
        }
    });

    public LoginVM(@NonNull Application application) {
        super(application);
        toolBarVM.titleText.set(application.getString(R.string.user_login));
    }

    public void login(LoginManager loginManager) {
        loginManager.login(new LoginManager.LoginCallback() {
            @Override
            public void onSuccess(String openid, String nickname, String faceurl) {
                // The progress dialog covers only the server step, not the WeChat step before it;
                // both server outcomes dismiss it.
                showDialog();
                Injection.getUserRepository().login(openid, nickname, faceurl).subscribe(new RespObserver<LoginUser>() {
                    @Override
                    public void onSuccess(MovieBaseResp<LoginUser> resp, LoginUser data) {
                        dismissDialog();
                        // The event fires first and finish follows, so observers hear of the
                        // success before the page is asked to close.
                        loginSuccessEvent.call();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.user_login_fail);
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                // A null message, such as from an exception that has none, falls back to
                // user_login_fail; the cancel text from LoginManager passes through unchanged.
                ToastUtils.showShort(msg != null ? msg : getApplication().getString(R.string.user_login_fail));
            }
        });
    }
}
