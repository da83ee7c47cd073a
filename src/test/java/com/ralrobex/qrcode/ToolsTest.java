/*
 * Tests the create screen's tools, its style prompt, and the validity and password of a live code.
 * shown builds the create screen through an ActivityController so that a test can pause and resume
 * it, which makes it pick up a tool's change after the tool screen finishes. tool presses an entry
 * in the create screen's tool list and opens the screen it started, and pickColor clicks a swatch
 * in the color dialog. The tests rely on the tool list order: color, logo, base map, text, then
 * password.
 */
package com.ralrobex.qrcode;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeCreateVM;
import com.evtaro.work.ui.viewmodel.CodeTextVM;
import com.evtaro.work.ui.viewmodel.ToolColorVM;
import com.evtaro.work.ui.viewmodel.ToolEncrypVM;
import com.evtaro.work.ui.viewmodel.ToolTextVM;
import com.evtaro.work.ui.viewmodel.ToolVM;
import com.king.zxing.util.CodeUtils;
import com.ralrobex.user.ui.activity.WXVipPayActivity;
import com.ralrobex.work.ui.activity.WXCodeCreateActivity;
import com.ralrobex.work.ui.activity.WXCodeTextActivity;
import com.ralrobex.work.ui.activity.WXToolBaseMapActivity;
import com.ralrobex.work.ui.activity.WXToolColorActivity;
import com.ralrobex.work.ui.activity.WXToolEncrypActivity;
import com.ralrobex.work.ui.activity.WXToolLogoActivity;
import com.ralrobex.work.ui.activity.WXToolTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tools, validity and password on the create screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest {
    /**
     * Returns the controller rather than the activity so that the caller can pause and resume the
     * screen later.
     */
    private static ActivityController<WXCodeCreateActivity> shown(CreateRecord record) {
        ActivityController<WXCodeCreateActivity> c = Robolectric.buildActivity(WXCodeCreateActivity.class, new Intent().putExtra("content", record)).setup();
        Host.idle();
        return c;
    }

    /** Opens a tool from the create screen's list, returns the tool screen. */
    private static <T extends Activity> T tool(CodeCreateVM vm, int index, Class<T> cls) {
        vm.toolList.get(index).itemOnClick.execute();
        Host.idle();
        return Host.open(cls, Host.nextStarted());
    }

    /**
     * The dialog's view is a RecyclerView that has no children until it is measured and laid out,
     * so the 500 by 500 layout makes the clicked swatch exist.
     */
    private static void pickColor(int index) {
        Host.idle();
        RecyclerView grid = (RecyclerView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        grid.measure(0, 0);
        grid.layout(0, 0, 500, 500);
        grid.getChildAt(index).performClick();
        Host.idle();
    }

    /**
     * Writes a 60 by 60 picture of one color as a PNG and wraps its file URI in a result intent;
     * the color is part of the file name, so pictures of different colors don't overwrite each
     * other.
     */
    private static Intent picture(Activity activity, int color) throws Exception {
        File file = new File(activity.getCacheDir(), "p" + color + ".png");
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    @Test
    public void colourLogoBaseMapAndTextRedrawTheCode() throws Exception {
        CreateRecord record = new CreateRecord(0, "hello");
        record.setId(AppDatabase.getInstance().getCreateRecordDao().insert(record));
        ActivityController<WXCodeCreateActivity> screen = shown(record);
        CodeCreateVM vm = Host.vm(screen.get());

        WXToolBaseMapActivity base = tool(vm, 2, WXToolBaseMapActivity.class);
        // onActivityResult is called directly with request code 1001 and the picture result, which
        // sets a base map on the code info.
        Host.<ToolColorVM>vm(base).onActivityResult(1001, Activity.RESULT_OK, picture(base, Color.YELLOW));
        assertTrue(Host.<ToolColorVM>vm(base).codeInfo.baseMap != null);
        Host.<ToolColorVM>vm(base).finishOnClick.execute();
        // Pausing and resuming lets the create screen pick up the tool's change before the next
        // tool opens, and the color tool then finds the base map already set.
        screen.pause().resume();
        WXToolColorActivity color = tool(vm, 0, WXToolColorActivity.class);
        ToolColorVM c = Host.vm(color);
        assertTrue(c.codeInfo.baseMap != null);
        // Swatch 10 becomes the fore color and swatch 12 the background; choosing colors clears
        // the base map, and the code pixel at 40,40 shows the fore color.
        c.foreColorOnClick.execute();
        pickColor(10);
        c.bgColorOnClick.execute();
        pickColor(12);
        assertEquals(0xFF1A237E, c.codeInfo.foreColor);
        assertNull(c.codeInfo.baseMap);
        assertEquals(0xFF1A237E, c.codeIv.get().getPixel(40, 40));
        c.finishOnClick.execute();
        screen.pause().resume();
        // After the color tool finishes and the create screen resumes, the create screen's own
        // code image shows the chosen background at corner pixel 1,1.
        assertEquals(0xFFFDD835, vm.codeIv.get().getPixel(1, 1));

        WXToolLogoActivity logo = tool(vm, 1, WXToolLogoActivity.class);
        Host.<ToolColorVM>vm(logo).onActivityResult(1001, Activity.RESULT_OK, picture(logo, Color.MAGENTA));
        Bitmap withLogo = Host.<ToolVM>vm(logo).codeIv.get();
        // The logo picture sits at the center of the image, yet the code still decodes to its
        // content.
        assertEquals(Color.MAGENTA, withLogo.getPixel(withLogo.getWidth() / 2, withLogo.getHeight() / 2));
        assertEquals("hello", CodeUtils.parseCode(withLogo));

        ToolTextVM text = Host.vm(tool(vm, 3, WXToolTextActivity.class));
        text.captionText.set("Caption");
        text.textColorOnClick.execute();
        pickColor(2);
        Bitmap captioned = text.codeIv.get();
        // A caption makes the image taller than it is wide, and the code still decodes.
        assertTrue(captioned.getHeight() > captioned.getWidth());
        assertEquals("hello", CodeUtils.parseCode(captioned));
    }

    @Test
    public void stylesAskBeforeATool() {
        CreateRecord record = new CreateRecord(0, "hello");
        CodeCreateVM vm = Host.vm(shown(record).get());
        // Choosing style 1 and then a tool starts nothing and shows a dialog; confirming the
        // dialog selects style 0 and opens the color tool.
        vm.observableList.get(1).itemOnClick.execute();
        vm.toolList.get(0).itemOnClick.execute();
        Host.idle();
        assertNull(Host.nextStarted());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertTrue(vm.observableList.get(0).selected.get());
        assertEquals(WXToolColorActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void validityAndPasswordOfALiveCodeReachTheServer() throws Exception {
        WXCodeTextActivity text = Host.open(WXCodeTextActivity.class, null);
        Host.<CodeTextVM>vm(text).contentText.set("secret page");
        Host.<CodeTextVM>vm(text).huoMaOnClick.execute();
        CreateRecord live = CodesTest.create(text);
        WXCodeCreateActivity shown = Host.open(WXCodeCreateActivity.class, new Intent().putExtra("content", live));
        CodeCreateVM vm = Host.vm(shown);

        // Without VIP, the validity area opens the pay screen with show_hivip set; after a VIP
        // login, it opens a date picker instead.
        vm.infoLayoutClick.execute();
        Host.idle();
        Intent pay = Host.nextStarted();
        assertEquals(WXVipPayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getBooleanExtra("show_hivip", false));

        Host.login(true);
        vm.infoLayoutClick.execute();
        Host.idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so month 0 is the first month. After the date, a time
        // picker opens, and once the server answers, the validity text starts with the chosen date
        // in year-month-day form.
        date.updateDate(2030, 0, 1);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> ((TextView) shown.findViewById(R.id.tvLasttime)).getText().toString().startsWith("2030-01-01"));

        vm.toolList.get(4).itemOnClick.execute();
        Host.idle();
        Intent encrypt = Host.nextStarted();
        WXToolEncrypActivity screen = Host.open(WXToolEncrypActivity.class, encrypt);
        // Confirming with an empty password only toasts; once a password is set, the tool's result
        // intent is passed back to the create screen, which sends it to the server.
        Host.<ToolEncrypVM>vm(screen).confirmOnClick.execute();
        assertEquals(screen.getString(R.string.work_create_pwd_empty), Host.toast());
        Host.<ToolEncrypVM>vm(screen).password.set("1234");
        Host.<ToolEncrypVM>vm(screen).confirmOnClick.execute();
        Host.idle();
        shadowOf(shown).receiveResult(encrypt, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        Host.waitFor(() -> shown.getString(R.string.work_create_pwd_set).equals(Host.toast()));
        // The page at the live code's address now shows the password prompt, so the setting
        // reached the server.
        String page = new Scanner(new URL(live.getContent()).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(page.contains("请输入密码"));
    }
}
