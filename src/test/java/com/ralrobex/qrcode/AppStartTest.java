package com.ralrobex.qrcode;

import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.CreateRecord;
import com.ralrobex.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.goldze.mvvmhabit.base.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** Job 1: the application starts its modules and the launcher opens. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsModulesAndLauncher() {
        assertEquals(AppApplication.class, RuntimeEnvironment.getApplication().getClass());
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getInstance());
        AppDatabase.getInstance().getCreateRecordDao().insert(new CreateRecord(0, "hello"));
        assertEquals("hello", AppDatabase.getInstance().getCreateRecordDao().getRecords(0, 10).get(0).getContent());
        MainActivity main = Host.open(MainActivity.class, null);
        assertEquals(true, main.findViewById(R.id.tab_make).isSelected());
    }
}
