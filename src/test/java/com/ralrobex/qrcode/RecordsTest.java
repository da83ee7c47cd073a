/*
 * Covers the create screen's save, share and copy actions, the paged record list and the edit
 * screen of a live code. local inserts a record straight into the app database and keeps the
 * returned id, so screens opened afterwards see that record. Menus appear as list dialogs, and
 * choose answers them by clicking a row. Deleting and editing live codes goes through the test
 * server, so those steps wait for asynchronous results.
 */
package com.ralrobex.qrcode;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkFragRecordBinding;
import com.evtaro.work.ui.viewmodel.CodeCreateVM;
import com.evtaro.work.ui.viewmodel.CodeEditVM;
import com.evtaro.work.ui.viewmodel.CodeShowVM;
import com.evtaro.work.ui.viewmodel.CodeTextVM;
import com.evtaro.work.ui.viewmodel.RecordItemVM;
import com.evtaro.work.ui.fragment.RecordFragment;
import com.evtaro.work.ui.viewmodel.RecordVM;
import com.ralrobex.main.ui.MainActivity;
import com.ralrobex.user.ui.activity.WXVipPayActivity;
import com.ralrobex.work.ui.activity.WXCodeCreateActivity;
import com.ralrobex.work.ui.activity.WXCodeEditActivity;
import com.ralrobex.work.ui.activity.WXCodeTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The create screen's actions (save, share, copy), the record list, the record screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordsTest {
    /**
     * The id returned by insert is set on the record so that the create screen and the delete path
     * find the same row.
     */
    private static CreateRecord local(int type, String content) {
        CreateRecord record = new CreateRecord(type, content);
        record.setId(AppDatabase.getInstance().getCreateRecordDao().insert(record));
        return record;
    }

    /**
     * Idles before the click so the dialog exists, and after it so the chosen action has run
     * before the test checks results.
     */
    private static void choose(int row) {
        Host.idle();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, row, row);
        Host.idle();
    }

    @Test
    public void createScreenSavesSharesAndCopies() {
        WXCodeCreateActivity shown = Host.open(WXCodeCreateActivity.class, new Intent().putExtra("content", local(0, "hello")));
        CodeCreateVM vm = Host.vm(shown);
        // Without write-storage permission, saving fails with a toast; once permission is granted,
        // the same choice writes one image to MediaStore.
        vm.saveShareOnClick.execute();
        choose(0);
        assertEquals(shown.getString(R.string.work_photo_saved_fail), Host.toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        vm.saveShareOnClick.execute();
        choose(0);
        assertEquals(shown.getString(R.string.work_create_saved), Host.toast());
        assertEquals(1, shown.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null).getCount());

        vm.saveShareOnClick.execute();
        // Row 1 shares: the started intent carries an ACTION_SEND with a stream extra inside
        // EXTRA_INTENT.
        choose(1);
        Intent share = Host.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM));

        vm.menuOnClick.execute();
        // Row 1 of this menu copies the record's content to the clipboard.
        choose(1);
        ClipboardManager clipboard = (ClipboardManager) shown.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void recordsNewestFirstPagedAndDeleted() throws Exception {
        // 24 text records plus one of type 15 make 25 in all; the type 15 record is inserted last,
        // so as the newest it heads the list, and its code file is created so that deletion can be
        // checked.
        for (int i = 0; i < 24; i++) local(0, "text " + i);
        CreateRecord wifi = local(15, "WIFI:T:nopass;S:x;;");
        new File(CodeShowVM.getCodeFilePath(wifi)).createNewFile();
        MainActivity main = Host.open(MainActivity.class, null);
        main.findViewById(com.ralrobex.qrcode.R.id.tab_record).performClick();
        Host.idle();
        RecordFragment fragment = (RecordFragment) main.getSupportFragmentManager().findFragmentById(com.ralrobex.qrcode.R.id.container);
        RecordVM vm = Host.vm(fragment);
        WorkFragRecordBinding list = DataBindingUtil.getBinding(fragment.getView());
        // The first page holds 20 rows, and loadData fetches the next page, bringing the list to
        // all 25.
        assertEquals(20, vm.observableList.size());
        assertTrue(Host.texts(list.recyclerView.getChildAt(0), new StringBuilder()).toString().contains("WiFi"));
        vm.loadData();
        assertEquals(25, vm.observableList.size());

        RecordItemVM first = vm.observableList.get(0);
        // Long-pressing the first row and confirming removes it from the list and the database and
        // deletes its code file, so 25 becomes 24.
        first.onLongClick.onLongClick(null);
        Host.idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertEquals(24, vm.observableList.size());
        assertFalse(new File(CodeShowVM.getCodeFilePath(wifi)).exists());
        assertEquals(24, AppDatabase.getInstance().getCreateRecordDao().getRecords(0, 50).size());

        // The deleted item's view model still opens the edit screen when looked at.
        first.lookOnClick.execute();
        Host.idle();
        assertEquals(WXCodeEditActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void liveCodeIsShownEditedAndDeletedOnTheServer() throws Exception {
        WXCodeTextActivity text = Host.open(WXCodeTextActivity.class, null);
        Host.<CodeTextVM>vm(text).contentText.set("v1");
        // huoMaOnClick makes the text a live code, so create yields a record whose content is a
        // server address.
        Host.<CodeTextVM>vm(text).huoMaOnClick.execute();
        CreateRecord live = CodesTest.create(text);

        WXCodeEditActivity screen = Host.open(WXCodeEditActivity.class, new Intent().putExtra("content", live));
        CodeEditVM vm = Host.vm(screen);
        // The validity text arrives from the server, so the test waits until it is non-empty; a
        // live code with no expiry shows the forever string in the expected color.
        Host.waitFor(() -> ((TextView) screen.findViewById(R.id.tvLasttime)).getText().length() > 0);
        TextView lasttime = screen.findViewById(R.id.tvLasttime);
        assertEquals(screen.getString(R.string.work_forever), lasttime.getText().toString());
        assertEquals(Color.parseColor("#FC4158"), lasttime.getCurrentTextColor());
        assertEquals(live.getContent(), vm.contentText.get());
        // A type 1 record sharing the live code's qid asks for VIP when edited: the pay screen
        // starts with SHOW_HIVIP set.
        CreateRecord photo = new CreateRecord(1, live.getContent());
        photo.setQid(live.getQid());
        Host.<CodeEditVM>vm(Host.open(WXCodeEditActivity.class, new Intent().putExtra("content", photo))).editOnClick.execute();
        Intent pay = Host.next();
        assertEquals(WXVipPayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getBooleanExtra(WXVipPayActivity.SHOW_HIVIP, false));
        // The text record opens the text editor holding the stored text; saving changed text
        // updates the code on the server and keeps a single local record.
        vm.editOnClick.execute();
        WXCodeTextActivity editor = Host.open(WXCodeTextActivity.class, Host.next());
        assertEquals("v1", Host.<CodeTextVM>vm(editor).contentText.get());
        Host.<CodeTextVM>vm(editor).contentText.set("v2");
        Host.<CodeTextVM>vm(editor).createOnClick.execute();
        Host.waitFor(() -> editor.isFinishing());
        assertEquals(1, AppDatabase.getInstance().getCreateRecordDao().getRecords(0, 9).size());

        MainActivity main = Host.open(MainActivity.class, null);
        main.findViewById(com.ralrobex.qrcode.R.id.tab_record).performClick();
        Host.idle();
        // Deleting from the record list removes the local row once the server answers; loading the
        // qid again then fails with a toast, so the code is gone on the server too.
        Host.<RecordVM>vm(main.getSupportFragmentManager().findFragmentById(com.ralrobex.qrcode.R.id.container)).observableList.get(0).onLongClick.onLongClick(null);
        Host.idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> AppDatabase.getInstance().getCreateRecordDao().getRecords(0, 9).isEmpty());
        Host.<CodeTextVM>vm(editor).initData(live.getQid());
        Host.waitFor(() -> "加载二维码失败".equals(Host.toast()));
    }
}
