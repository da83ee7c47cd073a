/*
 * Drives a QR and barcode scan screen: a CaptureHelper supplied by the view decodes camera frames
 * and reports each result to onResultCallback, which routes the text to a matching activity and
 * closes the screen. The view must call setCaptureHelper before any lifecycle or touch forwarding,
 * because all of those use the helper. A picked album image returns through onActivityResult and
 * is decoded in parsePhoto. That result then takes the same route as a live scan.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.evtaro.work.utils.PhotoFromAlbumUtil;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.util.CodeUtils;
import com.ralrobex.base.ui.web.WXWebActivity;
import com.ralrobex.work.ui.activity.WXCodeEmailActivity;
import com.ralrobex.work.ui.activity.WXCodeTextActivity;
import com.ralrobex.work.ui.activity.WXCodeVCardActivity;
import com.ralrobex.work.ui.activity.WXCodeWifiActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ScanCodeVM extends BaseViewModel implements OnCaptureCallback {
    private CaptureHelper mCaptureHelper;

    public ScanCodeVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 初始化扫码
     */
    public void setCaptureHelper(CaptureHelper captureHelper) {
        // Registers this view model as the result callback and starts the helper. onResume,
        // onPause, onDestroy and onTouchEvent all use this field, so calling any of them before
        // this throws NullPointerException.
        mCaptureHelper = captureHelper;
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.onCreate();
    }

    /**
     * Fired by gotoPhotoClick with no value; whatever observes it is responsible for opening the
     * image picker.
     */
    public SingleLiveEvent<Boolean> gotoPhotoEvent = new SingleLiveEvent<>();

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand gotoPhotoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoPhotoEvent.call();
        }
    });

    @Override
    public void onCreate() {
        KLog.i("onCreate.............");
    }

    @Override
    public void onResume() {
        mCaptureHelper.onResume();
        KLog.i("onResume.............");
    }

    @Override
    public void onPause() {
        mCaptureHelper.onPause();
        KLog.i("onPause.............");
    }

    @Override
    public void onDestroy() {
        mCaptureHelper.onDestroy();
        KLog.i("onDestroy.............");
    }

    public boolean onTouchEvent(MotionEvent event) {
        KLog.i("onTouchEvent.............");
        return mCaptureHelper.onTouchEvent(event);
    }

    @Override
    public boolean onResultCallback(String result) {
        // Returning true reports the result as handled, and the scan screen is closed once the
        // result screen has been started.
        KLog.i(result);
        goResultAct(this, result);
        finish();
        return true;
    }

    /**
     * Network URLs open in the in-app browser with no title. Any other text is offered to the
     * VCard, email and Wi-Fi screens in that order. The first goThisAct that returns true ends the
     * chain, and the plain-text screen takes whatever none of them accepts. Empty or null input
     * only shows a toast.
     */
    public static void goResultAct(BaseViewModel viewModel, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort("扫描结果为空");
            return;
        }
        if (URLUtil.isNetworkUrl(keyword)) {
            WXWebActivity.goThisAct(viewModel, null, keyword);
        } else {
            //专门的活动
            if (WXCodeVCardActivity.goThisAct(viewModel, keyword)) {

            } else if (WXCodeEmailActivity.goThisAct(viewModel, keyword)) {

            } else if (WXCodeWifiActivity.goThisAct(viewModel, keyword)) {

            } else {
                WXCodeTextActivity.goThisAct(viewModel, keyword);
            }
        }
    }

    /**
     * 结果回调在onActivityResult
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            // Only request code 1001 is handled here. The returned content Uri is first resolved
            // to a file path because CodeUtils.parseCode takes a path.
            if (requestCode == 1001) {
                String path = PhotoFromAlbumUtil.getRealPathFromUri(getApplication(), data.getData());
                if (!TextUtils.isEmpty(path)) {
                    parsePhoto(path);
                } else {
                    ToastUtils.showShort("图片未找到");
                }
            }
        }
    }

    /**
     * 解析图片
     */
    private void parsePhoto(final String path) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // A null result means no code was found. It becomes "" because RxJava 2 rejects
                // null in onNext, and the empty string then ends in the empty-result toast of
                // goResultAct.
                String result = CodeUtils.parseCode(path);
                if (result == null) {
                    result = "";
                }
                emitter.onNext(result);
            }
        }).compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        onResultCallback(result);
                        finish();
                    }
                });
    }
}
