/*
 * Hosts a web page whose URL and optional title come from the launch extras. When no title is
 * given, the page supplies one. initData applies the shared WebView settings and exposes the
 * "news" JavaScript interface only to pages under the app's base URL. It installs the download,
 * chrome and navigation clients before loading the page. File-chooser requests are held in
 * mUploadMsg or mUploadMsgPlus while an image picker runs with request code 102, and
 * onActivityResult answers them. Downloads and non-web links are handed to other apps through
 * ACTION_VIEW.
 */
package com.ralrobex.base.ui.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.evtaro.base.BR;
import com.evtaro.base.BaseActivity;
import com.evtaro.base.R;
import com.evtaro.base.databinding.ActWebBinding;
import com.evtaro.base.ui.web.SmiMovieJsInterface;
import com.evtaro.base.ui.web.WebVM;
import com.evtaro.base.utils.Constants;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class WXWebActivity extends BaseActivity<ActWebBinding, WebVM> {
    /**
     * Extra keys written by both goThisAct forms and read back in initData.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";
    private static final String DATABASE = "/webviewDatabases";
    private static final String APPCACHE = "/webviewAppCache";
    private static final int APPCACHE_MAX_SIZE = 1024 * 1024 * 16;

    private static final int REQCODE_ALBUM = 102;
    /**
     * Pending file-chooser callbacks. The single-Uri form comes from the openFileChooser variants
     * and the array form from onShowFileChooser. Each is set before the picker opens and cleared
     * once it is answered.
     */
    private ValueCallback<Uri> mUploadMsg;
    private ValueCallback<Uri[]> mUploadMsgPlus;

    /**
     * A null title stays null in the bundle, which lets the page title fill the toolbar later, as
     * happens for scanned URLs.
     */
    public static void goThisAct(BaseViewModel viewModel, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TITLE, title);
        bundle.putString(EXTRA_URL, url);
        viewModel.startActivity(WXWebActivity.class, bundle);
    }

    /**
     * Same extras as the view-model form, for callers that only hold a Context.
     */
    public static void goThisAct(Context context, String title, String url) {
        Intent intent = new Intent(context, WXWebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);//translucent 半透明
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    @SuppressLint("AddJavascriptInterface")
    public void initData() {
        // The settings, the interface and the clients are all set before loadUrl, so the first
        // load already goes through them. The interface check looks only at the launch URL. Later
        // navigation can remove the interface, but nothing here adds it back.
        initSettings(this, binding.web);
        if (isOwnPage(getIntent().getStringExtra(EXTRA_URL))) {
            binding.web.addJavascriptInterface(new SmiMovieJsInterface(this), "news");
        }
        binding.web.setDownloadListener(mDownloadListener);
        binding.web.setWebChromeClient(mWebChromeClient);
        binding.web.setWebViewClient(mWebClient);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.toolBarVM.titleText.set(bundle.getString(EXTRA_TITLE));
            // Without extras, nothing is loaded and the title stays unset.
            binding.web.loadUrl(bundle.getString(EXTRA_URL));
        }
    }

    private DownloadListener mDownloadListener = new DownloadListener() {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {

            //支持外部下载
            try {
                // The download URL goes to whichever app handles it. If no app does, the exception
                // is printed and the download is dropped.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Answers each pending chooser callback with null so the page's file input is released, then
     * clears both fields.
     */
    private void photoOptionDismiss() {
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
            mUploadMsg = null;
        }
        if (mUploadMsgPlus != null) {
            mUploadMsgPlus.onReceiveValue(null);
            mUploadMsgPlus = null;
        }
    }

    private OpenFileChooserCallBack mOpenFileChooserCallBack = new OpenFileChooserCallBack() {
        @Override
        public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMsg = uploadMsg;
            openAlbum();
        }

        @Override
        public void showFileChooserCallBack(ValueCallback<Uri[]> uploadMsg) {
            mUploadMsgPlus = uploadMsg;
            openAlbum();
        }
    };

    //呼出相册
    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQCODE_ALBUM);
    }

    public interface OpenFileChooserCallBack {

        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        void showFileChooserCallBack(ValueCallback<Uri[]> uploadMsg);
    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Sets the title only while none is set. A title from the extras is therefore never
            // replaced, and after the first non-empty page title later page titles are ignored.
            if (viewModel.toolBarVM.titleText.get() == null && !TextUtils.isEmpty(title)) {
                viewModel.toolBarVM.titleText.set(title);
            }
        }

        // These openFileChooser overloads are not overrides. The one-, two- and three-argument
        // forms all end up storing the single-Uri callback and opening the album.
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            if (mOpenFileChooserCallBack != null) {
                mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
            }
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, "");
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                    String acceptType, String capture) {
            openFileChooser(uploadMsg, acceptType);
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            if (mOpenFileChooserCallBack != null) {
                mOpenFileChooserCallBack.showFileChooserCallBack(filePathCallback);
            }
            // Returning true means this code owns filePathCallback and must answer it, which
            // onActivityResult or photoOptionDismiss does.
            return true;
        }
    };

    private WebViewClient mWebClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning false lets the WebView load the URL itself, which covers empty URLs and
            // every http or https link. Following a web link outside the base URL removes the
            // "news" interface. Other schemes such as tel: go to an external app in a new task and
            // return true. If no app accepts them, the exception is caught and false is returned.
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
                if (!isOwnPage(url)) {
                    webView.removeJavascriptInterface("news");
                }
                return false;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                webView.getContext().startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    };

    //news 接口只给本应用服务器的页面
    private static boolean isOwnPage(String url) {
        // Prefix match against Constants.getBaseUrl(); a null URL counts as outside the app.
        return url != null && url.startsWith(Constants.getBaseUrl());
    }

    public static void initSettings(Context context, WebView webView) {
        // Static so other screens can apply the same settings. It disables view state saving and
        // local file access.
        webView.setSaveEnabled(false);
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(false);
        // 告诉WebView启用JavaScript执行。默认的是false。
        settings.setJavaScriptEnabled(true);
        // 允许JavaScript自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 调整到适合webView的大小
        settings.setLoadWithOverviewMode(true);
        // 使用宽视口
        settings.setUseWideViewPort(true);
        // 开启DOM storage API 功能
        settings.setDomStorageEnabled(true);

        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        // Plugin state and render priority are set only below API 18. Autoplay without a user
        // gesture needs API 17, hence SDK_INT > 16.
        if (Build.VERSION.SDK_INT < 18) {
            settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            //设置渲染的优先级
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        }
        if (Build.VERSION.SDK_INT > 16) {
            // 设置音视频自动播放
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQCODE_ALBUM) {
                // With nothing pending there is nothing to answer. When both callbacks are set,
                // the single-Uri one is answered and the array one stays pending.
                if (mUploadMsg == null && mUploadMsgPlus == null) {
                    return;
                }
                if (intent != null) {
                    Uri result = intent.getData();
                    if (result != null) {
                        if (mUploadMsg != null) {
                            mUploadMsg.onReceiveValue(result);
                            mUploadMsg = null;
                        } else {
                            mUploadMsgPlus.onReceiveValue(new Uri[]{result});
                            mUploadMsgPlus = null;
                        }
                    } else {
                        // A result that carries no Uri is treated like a cancel.
                        photoOptionDismiss();
                    }
                } else {
                    photoOptionDismiss();
                }
            }
        } else if (requestCode == REQCODE_ALBUM) {
            // 取消选择时也要回调，否则网页无法再次选择文件
            photoOptionDismiss();
        }
    }
}
