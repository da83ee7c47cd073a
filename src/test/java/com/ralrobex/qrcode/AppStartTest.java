/*
 * Runs a Robolectric test that the custom application starts and its database stores and returns a
 * record. It then checks that the launcher opens on the make tab and switches to the record tab.
 */
package com.ralrobex.qrcode;

import androidx.databinding.DataBindingUtil;

import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.work.databinding.WorkFragMakeBinding;
import com.evtaro.work.ui.fragment.RecordFragment;
import com.ralrobex.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.goldze.mvvmhabit.base.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The application starts its modules; the launcher shows the make grid and the record tab. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsModulesAndLauncher() {
        assertEquals(AppApplication.class, RuntimeEnvironment.getApplication().getClass());
        // Checks that the library's global application is this same instance.
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getInstance());
        AppDatabase.getInstance().getCreateRecordDao().insert(new CreateRecord(0, "hello"));
        // The record just inserted is expected at index 0 of the first page of ten.
        assertEquals("hello", AppDatabase.getInstance().getCreateRecordDao().getRecords(0, 10).get(0).getContent());
        MainActivity main = Host.open(MainActivity.class, null);
        WorkFragMakeBinding make = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        assertEquals(11, make.recyclerView.getAdapter().getItemCount());
        main.findViewById(R.id.tab_record).performClick();
        // The tab switch commits asynchronously, so the looper is idled before the container is
        // checked.
        Host.idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RecordFragment);
    }
}
