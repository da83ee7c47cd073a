/*
 * Routes an envelope with code 0 to onSuccess and any other code to onError, carrying the server
 * message. Every callback does nothing by default, so subclasses override only what they need.
 */
package com.evtaro.base.data.remote;

import com.evtaro.base.data.remote.resp.MovieBaseResp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Splits the envelope. */
public abstract class RespObserver<T> implements Observer<MovieBaseResp<T>> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(MovieBaseResp<T> resp) {
        // Data may still be null on code 0; onSuccess receives it as is.
        if (resp.getCode() == 0) {
            onSuccess(resp, resp.getData());
        } else {
            onError(new Exception(resp.getMsg()));
        }
    }

    public void onSuccess(MovieBaseResp<T> resp, T data) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
