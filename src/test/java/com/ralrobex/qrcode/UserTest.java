/*
 * Robolectric tests for the login, VIP pay and about screens. Each test opens an activity through
 * Host, fires commands on its view model, then checks toasts, selected views, the intents started
 * next and the user repository from Injection. The repository and Host.SERVER keep their state
 * between steps, so a login in one step is what the later pay screen sees.
 */
package com.ralrobex.qrcode;

import android.content.Intent;

import com.evtaro.base.data.Injection;
import com.evtaro.user.R;
import com.ralrobex.main.ui.MainActivity;
import com.ralrobex.user.ui.activity.WXAboutActivity;
import com.ralrobex.user.ui.activity.WXLoginActivity;
import com.ralrobex.user.ui.activity.WXVersionInfoActivity;
import com.ralrobex.user.ui.activity.WXVipPayActivity;
import com.evtaro.user.ui.viewmodel.AboutVM;
import com.evtaro.user.ui.viewmodel.LoginVM;
import com.evtaro.user.ui.viewmodel.VipPayVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Login, VIP pay, About and Version info. */
@RunWith(RobolectricTestRunner.class)
public class UserTest {
    @Test
    public void loginNeedsTheAgreement() throws Exception {
        WXLoginActivity login = Host.open(WXLoginActivity.class, null);
        // Login is tried before agreeing, so the test expects the privacy toast and a repository
        // that is still logged out.
        Host.<LoginVM>vm(login).loginClick.execute();
        assertEquals(login.getString(R.string.user_login_privacy_agress), Host.toast());
        assertFalse(Injection.getUserRepository().isLogin());

        Host.<LoginVM>vm(login).agreeClick.execute();
        Host.idle();
        assertTrue(login.findViewById(R.id.iv_argree).isSelected());
        Host.<LoginVM>vm(login).loginClick.execute();
        // Login ends asynchronously, so the repository is read only after waitFor has seen the
        // activity finishing.
        Host.waitFor(() -> login.isFinishing());
        assertTrue(Injection.getUserRepository().isLogin());
        // The logged-in user must carry this nickname in its user info.
        assertEquals("本机用户", Injection.getUserRepository().getLoginUser().getUinfo().getNickname());
    }

    @Test
    public void payingLogsInFirstAndLeavesVipInvalidUntilTheOrderIsPaid() throws Exception {
        // The order count taken first is also the index of the order this test makes: with two
        // orders already on the server, the new one is orderIds().get(2) below.
        int orders = Host.SERVER.orderIds().size();
        WXVipPayActivity loggedOut = Host.open(WXVipPayActivity.class, new Intent().putExtra(WXVipPayActivity.SHOW_HIVIP, true));
        Host.<VipPayVM>vm(loggedOut).yearClick.execute();
        Host.<VipPayVM>vm(loggedOut).payClick.execute();
        // Without a login, pay closes this screen and starts login instead, and the unchanged
        // count shows that no order was created yet.
        assertTrue(loggedOut.isFinishing());
        Intent toLogin = Host.nextStarted();
        assertEquals(WXLoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // Both flags must be on the login intent, because the login screen below is opened with
        // this same intent.
        assertTrue(toLogin.getBooleanExtra("vippay", false) && toLogin.getBooleanExtra(WXVipPayActivity.SHOW_HIVIP, false));
        assertEquals(orders, Host.SERVER.orderIds().size());

        WXLoginActivity login = Host.open(WXLoginActivity.class, toLogin);
        Host.<LoginVM>vm(login).agreeClick.execute();
        Host.<LoginVM>vm(login).loginClick.execute();
        // The pay screen is built through a controller kept in screen, so the test can pause and
        // resume it at the end.
        ActivityController<WXVipPayActivity> screen = Robolectric.buildActivity(WXVipPayActivity.class, Host.next()).setup();
        WXVipPayActivity pay = screen.get();
        // The hint is expected because SHOW_HIVIP was set on the first pay intent.
        assertEquals(pay.getString(R.string.user_vip_hint), Host.<VipPayVM>vm(pay).hiVipText.get());
        Host.<VipPayVM>vm(pay).payClick.execute();
        // The year chosen on the closed screen does not carry over, so paying here without a plan
        // gives the plan toast.
        assertEquals("请选择一个套餐价格", Host.toast());

        Host.<VipPayVM>vm(pay).zfbClick.execute();
        Host.idle();
        // Choosing the zfb option must select it and clear the wx choice.
        assertTrue(pay.findViewById(R.id.choice_zfb).isSelected());
        assertFalse(pay.findViewById(R.id.choice_wx).isSelected());
        Host.<VipPayVM>vm(pay).yearClick.execute();
        Host.<VipPayVM>vm(pay).payClick.execute();
        Host.waitFor(() -> "支付未完成".equals(Host.toast()));
        assertFalse(Injection.getUserRepository().isVipValid());

        // The order made here is at index orders, and it is marked paid on the server side.
        Host.SERVER.markPaid(Host.SERVER.orderIds().get(orders));
        Host.waitFor(() -> {
            // Each try pauses and resumes the screen, so the test relies on resume to fetch the
            // new VIP state.
            screen.pause().resume();
            return Injection.getUserRepository().isVipValid();
        });
    }

    @Test
    public void aboutOpensVersionInfo() {
        MainActivity main = Host.open(MainActivity.class, null);
        // tv_about comes from the app's own R, not from the user module's R imported above.
        main.findViewById(com.ralrobex.qrcode.R.id.tv_about).performClick();
        Intent about = Host.nextStarted();
        assertEquals(WXAboutActivity.class.getName(), about.getComponent().getClassName());
        WXAboutActivity activity = Host.open(WXAboutActivity.class, about);
        // Host.texts is given the whole window and a builder, and the test needs 1.0 somewhere in
        // what it returns.
        assertTrue(Host.texts(activity.getWindow().getDecorView(), new StringBuilder()).toString().contains("1.0"));
        Host.<AboutVM>vm(activity).versionInfoClick.execute();
        Host.idle();
        assertEquals(WXVersionInfoActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        // The version screen is opened without extras; of the started intent, only its class was
        // checked.
        WXVersionInfoActivity info = Host.open(WXVersionInfoActivity.class, null);
        String texts = Host.texts(info.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(texts.contains(RuntimeEnvironment.getApplication().getString(R.string.user_version_notes)));
    }
}
