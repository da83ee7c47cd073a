/*
 * Robolectric tests for the web screen. The activity is opened with url and title extras, and the
 * tests reach the platform WebView under the wrapper through its shadow so they can call the
 * chrome and view clients directly. They check the loaded URL, the news script interface, file
 * access, the toolbar title, links sent to other apps, and the picked picture handed back to the
 * page's callback.
 */
package com.ralrobex.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.evtaro.base.R;
import com.evtaro.base.ui.web.WebVM;
import com.ralrobex.base.ui.web.WXWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web screen. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    @Test
    public void loadsTheUrlTakesThePageTitleAndSendsOtherLinksOut() {
        String url = Host.SERVER.baseUrl() + "page/test";
        WXWebActivity activity = Host.open(WXWebActivity.class, new Intent().putExtra("url", url));
        // The view with id web is the com.tencent.smtt wrapper; getView() gives the platform
        // WebView, whose shadow records loads and clients.
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.web)).getView();
        ShadowWebView shadow = shadowOf(web);
        assertEquals(url, shadow.getLastLoadedUrl());
        // A page opened with a url extra must get the news script interface, and file access must
        // stay off.
        assertNotNull(shadow.getJavascriptInterface("news"));
        assertFalse(web.getSettings().getAllowFileAccess());

        shadow.getWebChromeClient().onReceivedTitle(web, "测试页面");
        assertEquals("测试页面", Host.<WebVM>vm(activity).toolBarVM.titleText.get());
        // A later title does not replace the first one; the toolbar keeps the first title it
        // received.
        shadow.getWebChromeClient().onReceivedTitle(web, "other");
        assertEquals("测试页面", Host.<WebVM>vm(activity).toolBarVM.titleText.get());

        // The client takes over a tel: link and sends it to other apps as ACTION_VIEW with the
        // same data.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "tel:10086"));
        Intent out = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("tel:10086", out.getDataString());
        // An https link is left to the WebView, and after it the news interface must no longer be
        // present.
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/"));
        assertNull(shadow.getJavascriptInterface("news"));
    }

    @Test
    public void fileChooserGetsThePickedPictureOrNull() {
        WXWebActivity activity = Host.open(WXWebActivity.class, new Intent().putExtra("title", "T").putExtra("url", "about:blank"));
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.web)).getView();
        // With a title extra and about:blank, no news interface is added.
        assertNull(shadowOf(web).getJavascriptInterface("news"));
        // A one-slot array holds the result because the lambda can capture only effectively final
        // variables.
        final Uri[][] got = new Uri[1][];
        android.webkit.ValueCallback<Uri[]> callback = value -> got[0] = value;
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, null);
        Intent pick = Host.nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picture = Uri.parse("content://media/external/images/1");
        // When the pick result is OK, the picked picture comes back as a one-element array.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertArrayEquals(new Uri[]{picture}, got[0]);

        // The slot is preset to an empty array, so a null afterwards proves that the cancelled
        // pick sent null rather than that the callback never ran.
        got[0] = new Uri[0];
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, null);
        shadowOf(activity).receiveResult(Host.nextStarted(), Activity.RESULT_CANCELED, null);
        assertNull(got[0]);
    }
}
