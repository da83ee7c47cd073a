/*
 * Runs Robolectric tests with native graphics that drive each code editor through its view model
 * and bindings. They check the record that reaches the create screen, the decoded preview image,
 * and the parser that turns content back into fields. Host helpers open activities, idle the
 * looper and report toasts and started intents. Several tests reopen an editor with a scanned
 * "content" extra to check that it fills its fields and becomes read-only.
 */
package com.ralrobex.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.work.databinding.WorkActCodeTextBinding;
import com.evtaro.work.databinding.WorkActCodeVcardBinding;
import com.evtaro.work.ui.viewmodel.CodeCreateVM;
import com.evtaro.work.ui.viewmodel.CodeEmailVM;
import com.evtaro.work.ui.viewmodel.CodeTextVM;
import com.evtaro.work.ui.viewmodel.CodeVCardVM;
import com.evtaro.work.ui.viewmodel.CodeWifiVM;
import com.king.zxing.util.CodeUtils;
import com.ralrobex.work.ui.activity.WXCodeCreateActivity;
import com.ralrobex.work.ui.activity.WXCodeEmailActivity;
import com.ralrobex.work.ui.activity.WXCodeTextActivity;
import com.ralrobex.work.ui.activity.WXCodeUrlActivity;
import com.ralrobex.work.ui.activity.WXCodeVCardActivity;
import com.ralrobex.work.ui.activity.WXCodeWifiActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Text, URL, vCard, e-mail and Wi-Fi codes, made and read back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodesTest {
    /** Presses create on an editor and returns the record shown by the create screen it opens, checking that its code decodes to the record. */
    static CreateRecord create(Activity editor) throws Exception {
        // View model types differ between editors, so createOnClick is found by reflection; each
        // view model used here must have a public field of that name.
        Object vm = Host.vm(editor);
        ((BindingCommand) vm.getClass().getField("createOnClick").get(vm)).execute();
        WXCodeCreateActivity shown = Host.open(WXCodeCreateActivity.class, Host.next());
        CreateRecord record = (CreateRecord) shown.getIntent().getSerializableExtra("content");
        // Decoding the preview with CodeUtils.parseCode shows the drawn code carries exactly the
        // record's content.
        assertEquals(record.getContent(), CodeUtils.parseCode(Host.<CodeCreateVM>vm(shown).codeIv.get()));
        // The newest saved record, taken as the only item of a one-item page, must match too, so
        // creating both saves and shows the code.
        assertEquals(record.getContent(), AppDatabase.getInstance().getCreateRecordDao().getRecords(0, 1).get(0).getContent());
        return record;
    }

    @Test
    public void textCountsRefusesEmptyAndMakesLocalOrLiveCodes() throws Exception {
        WXCodeTextActivity text = Host.open(WXCodeTextActivity.class, null);
        WorkActCodeTextBinding b = Host.binding(text);
        Host.<CodeTextVM>vm(text).createOnClick.execute();
        // An empty editor is refused with the hint as a toast, and nothing is started.
        assertEquals(text.getString(com.evtaro.work.R.string.work_edit_text_hint), Host.toast());
        assertNull(Host.nextStarted());
        b.edtContent.setText("hello");
        Host.idle();
        // The counter is expected to read 5, one for each character of "hello".
        assertEquals("5", b.tvNumber.getText().toString());
        assertEquals(0, create(text).getType());

        // Selecting this toggle makes the next code a live one: its record has a nonzero qid and
        // content under Host.SERVER's base URL instead of the text.
        b.ivHuma.performClick();
        Host.idle();
        assertTrue(b.ivHuma.isSelected());
        CreateRecord live = create(text);
        assertTrue(live.getQid() != 0);
        assertTrue(live.getContent().startsWith(Host.SERVER.baseUrl()));
    }

    @Test
    public void scannedTextIsReadOnly() {
        WXCodeTextActivity text = Host.open(WXCodeTextActivity.class, new Intent().putExtra("content", "scanned"));
        WorkActCodeTextBinding b = Host.binding(text);
        assertEquals("scanned", b.edtContent.getText().toString());
        // Scanned content cannot be edited, and the create button is INVISIBLE rather than GONE,
        // so it keeps its space.
        assertFalse(b.edtContent.isFocusableInTouchMode());
        assertEquals(View.INVISIBLE, b.includeCodeBase.btnCreate.getVisibility());
    }

    @Test
    public void urlChipsInsertAtTheCursor() throws Exception {
        WXCodeUrlActivity url = Host.open(WXCodeUrlActivity.class, null);
        WorkActCodeTextBinding b = Host.binding(url);
        b.edtContent.setText("example.com");
        b.edtContent.setSelection(0);
        b.layoutAssist.getChildAt(1).performClick();
        Host.idle();
        assertEquals("https://example.com", b.edtContent.getText().toString());
        assertEquals(12, create(url).getType());
    }

    @Test
    public void vcardIsWrittenParsedBackAndSavedToContacts() throws Exception {
        WXCodeVCardActivity card = Host.open(WXCodeVCardActivity.class, null);
        String[] rows = {"张三", "13800000000", "Ralrobex", "Engineer", "zs@example.com", "Road 1; Block 2"};
        // Rows are filled in the editor's order; the semicolon in the last row checks that
        // escaping survives the round trip through parseVCard.
        for (int i = 0; i < rows.length; i++) Host.<CodeVCardVM>vm(card).observableList.get(i).editText.set(rows[i]);
        CreateRecord record = create(card);
        assertEquals(13, record.getType());
        assertArrayEquals(rows, CodeVCardVM.parseVCard(record.getContent()));

        WXCodeVCardActivity scanned = Host.open(WXCodeVCardActivity.class, new Intent().putExtra("content", record.getContent()));
        assertEquals("Road 1; Block 2", Host.<CodeVCardVM>vm(scanned).observableList.get(5).editText.get());
        // On a scanned card, the create command opens a list dialog, and its first item is
        // expected to start a contacts insert carrying the phone row.
        Host.<CodeVCardVM>vm(scanned).createOnClick.execute();
        Host.idle();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        Intent insert = Host.nextStarted();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("13800000000", insert.getStringExtra(android.provider.ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void emailIsWrittenAndParsedBackReadOnly() throws Exception {
        WXCodeEmailActivity mail = Host.open(WXCodeEmailActivity.class, null);
        // Creating with every row empty must start nothing.
        Host.<CodeEmailVM>vm(mail).createOnClick.execute();
        assertNull(Host.nextStarted());
        String[] rows = {"a@example.com", "Hi; there", "Body"};
        for (int i = 0; i < rows.length; i++) Host.<CodeEmailVM>vm(mail).observableList.get(i).editText.set(rows[i]);
        CreateRecord record = create(mail);
        assertEquals(14, record.getType());
        assertArrayEquals(rows, CodeEmailVM.parseEmail(record.getContent()));
        // A hand-written mailto URI with a percent-encoded subject parses to the same rows, so
        // parseEmail decodes as well as reads its own output.
        assertArrayEquals(rows, CodeEmailVM.parseEmail("mailto:a@example.com?subject=Hi%3B%20there&body=Body"));

        WXCodeEmailActivity scanned = Host.open(WXCodeEmailActivity.class, new Intent().putExtra("content", record.getContent()));
        assertEquals("Body", Host.<CodeEmailVM>vm(scanned).observableList.get(2).editText.get());
        // A scanned mail opens with its rows filled and disabled.
        assertFalse(Host.<CodeEmailVM>vm(scanned).observableList.get(0).setEnable.get());
    }

    @Test
    public void wifiCodeWithEachChoiceAndParsedBack() throws Exception {
        WXCodeWifiActivity wifi = Host.open(WXCodeWifiActivity.class, null);
        CodeWifiVM vm = Host.vm(wifi);
        WorkActCodeVcardBinding b = Host.binding(wifi);
        vm.observableList.get(0).editText.set("Home;Net");
        vm.observableList.get(1).editText.set("secret");
        // Picks the second choice; the expected content shows the semicolon in the network name
        // escaped with a backslash.
        b.layoutChoice.getChildAt(1).performClick();
        CreateRecord wep = create(wifi);
        assertEquals(15, wep.getType());
        assertEquals("WIFI:T:WEP;S:Home\\;Net;P:secret;;", wep.getContent());
        assertArrayEquals(new String[]{"WEP", "Home;Net", "secret"}, CodeWifiVM.parseWifi(wep.getContent()));

        // The third choice clears and disables the password row, and the content then has no P
        // field.
        b.layoutChoice.getChildAt(2).performClick();
        assertEquals("", vm.observableList.get(1).editText.get());
        assertFalse(vm.observableList.get(1).setEnable.get());
        assertEquals("WIFI:T:nopass;S:Home\\;Net;;", create(wifi).getContent());

        WXCodeWifiActivity scanned = Host.open(WXCodeWifiActivity.class, new Intent().putExtra("content", wep.getContent()));
        WorkActCodeVcardBinding s = Host.binding(scanned);
        // Reopening from scanned content selects the matching choice and fills the password row.
        assertTrue(s.layoutChoice.getChildAt(1).isSelected());
        assertEquals("secret", Host.<CodeWifiVM>vm(scanned).observableList.get(1).editText.get());
        assertEquals("WEP", ((TextView) s.layoutChoice.getChildAt(1)).getText().toString());
    }
}
