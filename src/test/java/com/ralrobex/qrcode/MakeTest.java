/*
 * Drives the make screen inside MainActivity and the scan screen under Robolectric. It checks
 * which screen each click starts, which toast or dialog appears, and how a VIP login changes the
 * tiles. openMake finds the fragment in the main container and keeps its view model and data
 * binding in fields, which tile and the tests then read. Started screens are read through
 * Host.nextStarted, which hands back queued starts one at a time, so each assertion consumes the
 * start caused by the click just before it.
 */
package com.ralrobex.qrcode;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.databinding.DataBindingUtil;

import com.evtaro.work.R;
import com.evtaro.work.data.local.SPKey;
import com.evtaro.work.databinding.WorkFragMakeBinding;
import com.evtaro.work.ui.viewmodel.MakeItemVM;
import com.evtaro.work.ui.viewmodel.MakeVM;
import com.evtaro.work.ui.viewmodel.ScanCodeVM;
import com.king.zxing.CaptureHelper;
import com.king.zxing.util.CodeUtils;
import com.ralrobex.base.ui.web.WXWebActivity;
import com.ralrobex.main.ui.MainActivity;
import com.ralrobex.user.ui.activity.WXLoginActivity;
import com.ralrobex.user.ui.activity.WXVipPayActivity;
import com.ralrobex.work.ui.activity.WXCodeEmailActivity;
import com.ralrobex.work.ui.activity.WXCodeTextActivity;
import com.ralrobex.work.ui.activity.WXCodeVCardActivity;
import com.ralrobex.work.ui.activity.WXCodeWifiActivity;
import com.ralrobex.work.ui.activity.WXScanCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The make screen, VIP gating, the banner, scanning. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeTest {
    /**
     * Set by openMake and null until it runs, so tile must only be called after openMake.
     */
    private MakeVM vm;
    private WorkFragMakeBinding make;

    /**
     * Assumes the fragment in the main container right after setup is the make fragment; the
     * binding is taken from that fragment's root view.
     */
    private void openMake() {
        MainActivity main = Host.open(MainActivity.class, null);
        androidx.fragment.app.Fragment fragment = main.getSupportFragmentManager().findFragmentById(com.ralrobex.qrcode.R.id.container);
        vm = Host.vm(fragment);
        make = DataBindingUtil.getBinding(fragment.getView());
    }

    /**
     * Matches a tile by comparing its shown text with the string resource; a name with no matching
     * tile fails the test with an AssertionError instead of returning null.
     */
    private MakeItemVM tile(int name) {
        for (MakeItemVM item : vm.observableList) {
            if (item.text.get().equals(RuntimeEnvironment.getApplication().getString(name))) return item;
        }
        throw new AssertionError();
    }

    /**
     * Idles first so that posted starts are queued; if nothing was started, getComponent is called
     * on null and the test fails.
     */
    private static String started() {
        Host.idle();
        return Host.nextStarted().getComponent().getClassName();
    }

    @Test
    public void headerBadgesAndBanner() throws Exception {
        openMake();
        assertEquals(make.tvUsername.getText().toString(), RuntimeEnvironment.getApplication().getString(R.string.user_no_login));
        make.tvUsername.performClick();
        assertEquals(WXLoginActivity.class.getName(), started());
        make.ivVip.performClick();
        assertEquals(WXVipPayActivity.class.getName(), started());
        // Camera permission is not granted yet, so this click only toasts the denial; after
        // grantPermissions the same click opens the scan screen.
        make.tvScanCode.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.work_permission_denied), Host.toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        make.tvScanCode.performClick();
        assertEquals(WXScanCodeActivity.class.getName(), started());
        // Banner items come from the test server on another thread, so the test waits until both
        // arrive instead of idling once.
        Host.waitFor(() -> vm.bannerVM.items.size() == 2);
        assertTrue(tile(R.string.work_photo).vipVisible.get());
        assertFalse(tile(R.string.work_text).vipVisible.get());

        // login(true) also makes the account VIP; the photo tile's VIP mark clears only once that
        // change reaches it, so waitFor covers the asynchronous update.
        Host.login(true);
        Host.waitFor(() -> !tile(R.string.work_photo).vipVisible.get());
        assertEquals("本机用户", vm.nameTv.get());

        // Banner item 0 opens the web screen with a url extra ending in the server's test page,
        // and item 1 opens the VIP pay screen.
        vm.bannerVM.items.get(0).onItemClick.execute();
        Host.idle();
        Intent web = Host.nextStarted();
        assertEquals(WXWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("page/test"));
        vm.bannerVM.items.get(1).onItemClick.execute();
        assertEquals(WXVipPayActivity.class.getName(), started());
    }

    @Test
    public void tilesOpenForAnyoneOrAskForVip() throws Exception {
        openMake();
        tile(R.string.work_text).itemOnClickCommand.execute();
        assertEquals(WXCodeTextActivity.class.getName(), started());
        tile(R.string.work_wifi).itemOnClickCommand.execute();
        Host.idle();
        // Without VIP the wifi tile starts nothing and instead shows a dialog whose message names
        // WiFi; its positive button leads to the pay screen.
        assertNull(Host.nextStarted());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("WiFi"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(WXVipPayActivity.class.getName(), started());

        // After SPKey.setRewardVideo is called with the wifi tile's name, the dialog's positive
        // button ends in a failure toast and starts no screen.
        SPKey.setRewardVideo(R.string.work_wifi);
        tile(R.string.work_wifi).itemOnClickCommand.execute();
        Host.idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("加载失败，请重试", Host.toast());
        assertNull(Host.nextStarted());

        // Once logged in as VIP, the same tile opens the wifi code screen directly with no dialog.
        Host.login(true);
        tile(R.string.work_wifi).itemOnClickCommand.execute();
        assertEquals(WXCodeWifiActivity.class.getName(), started());
    }

    @Test
    public void scanDecodesFramesAndAlbumPicturesAndRoutesTheResult() throws Exception {
        WXScanCodeActivity scan = Host.open(WXScanCodeActivity.class, null);
        // The capture helper is private in ScanCodeVM, so reflection reaches it to feed a
        // generated code image in as if it were a camera frame.
        Field helper = ScanCodeVM.class.getDeclaredField("mCaptureHelper");
        helper.setAccessible(true);
        ((CaptureHelper) helper.get(Host.vm(scan))).onPreviewFrame(CodeUtils.createQRCode("https://example.com/a", 400));
        // A decoded web address is routed with a url extra, and the scan screen finishes.
        Host.idle();
        assertEquals("https://example.com/a", Host.nextStarted().getStringExtra("url"));
        assertTrue(scan.isFinishing());

        WXScanCodeActivity album = Host.open(WXScanCodeActivity.class, null);
        // The code image is written as a PNG into the cache directory so that the picker result
        // can point at a real file URI.
        File picture = new File(album.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            CodeUtils.createQRCode("WIFI:T:WPA;S:x;P:y;;", 400, null, Color.BLACK, Color.WHITE).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Host.<ScanCodeVM>vm(album).gotoPhotoClick.execute();
        // gotoPhotoClick starts a picker, and its queued intent is answered with the file;
        // decoding finishes the screen asynchronously, so the test waits for isFinishing.
        Host.idle();
        shadowOf(album).receiveResult(Host.nextStarted(), android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Host.waitFor(() -> album.isFinishing());
        Intent wifi = Host.nextStarted();
        assertEquals(WXCodeWifiActivity.class.getName(), wifi.getComponent().getClassName());
        assertEquals("WIFI:T:WPA;S:x;P:y;;", wifi.getStringExtra("content"));

        ScanCodeVM vm = Host.vm(album);
        // goResultAct is static and takes the view model; empty content only toasts and starts
        // nothing, so no started() follows it.
        ScanCodeVM.goResultAct(vm, "");
        assertEquals("扫描结果为空", Host.toast());
        String[][] routes = {{"BEGIN:VCARD\nFN:A\nEND:VCARD", WXCodeVCardActivity.class.getName()},
                {"MATMSG:TO:a@b.c;SUB:s;BODY:b;;", WXCodeEmailActivity.class.getName()}, {"plain", WXCodeTextActivity.class.getName()}};
        // Each content shape goes to its own screen: a vCard block to the vCard screen, a MATMSG
        // string to the email screen and anything else to the plain text screen.
        for (String[] route : routes) {
            ScanCodeVM.goResultAct(vm, route[0]);
            assertEquals(route[1], started());
        }
    }
}
