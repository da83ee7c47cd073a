package com.ralrobex.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evtaro.base.BaseActivity;
import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.CreateRecord;
import com.ralrobex.work.ui.activity.WXCodeArticleSortActivity;
import com.ralrobex.work.ui.activity.WXCodeCreateActivity;
import com.ralrobex.work.ui.activity.WXCodeEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertNotNull;

/** The work module: every screen of the manifest opens with its layout bound. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void everyActivityOpensWithItsLayoutBound() throws Exception {
        CreateRecord record = new CreateRecord(0, "hello");
        record.setId(AppDatabase.getInstance().getCreateRecordDao().insert(record));
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (ActivityInfo info : pm.getPackageInfo("com.ralrobex.qrcode", PackageManager.GET_ACTIVITIES).activities) {
            Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
            Intent intent = new Intent();
            if (cls == WXCodeCreateActivity.class || cls == WXCodeEditActivity.class) intent.putExtra("content", record);
            if (cls == WXCodeArticleSortActivity.class) intent.putParcelableArrayListExtra("datas", new ArrayList<>());
            Activity activity = Host.open(cls, cls == WXCodeCreateActivity.class || cls == WXCodeEditActivity.class
                    || cls == WXCodeArticleSortActivity.class ? intent : null);
            if (activity instanceof BaseActivity) {
                ViewGroup content = activity.findViewById(android.R.id.content);
                assertNotNull(info.name, DataBindingUtil.getBinding(content.getChildAt(0)));
                assertNotNull(info.name, Host.vm(activity));
            }
        }
    }
}
