package com.ralrobex.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.BaseActivity;
import com.evtaro.base.BaseFragment;
import com.evtaro.base.data.Injection;
import com.evtaro.user.ui.viewmodel.LoginVM;
import com.ralrobex.server.AppServer;
import com.ralrobex.user.ui.activity.WXLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What every test repeats: the server stand-in the app points at, screens started, waiting. */
public final class Host {
    public static final AppServer SERVER = AppServer.start();

    /** Starts a screen; the app is pointed at this test's server (each Robolectric sandbox has its own). */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        System.setProperty("qrcode.base_url", SERVER.baseUrl());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** The view model of a BaseActivity or BaseFragment. */
    @SuppressWarnings("unchecked")
    public static <T> T vm(Object screen) {
        try {
            Field field = (screen instanceof BaseActivity ? BaseActivity.class : BaseFragment.class).getDeclaredField("viewModel");
            field.setAccessible(true);
            return (T) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs the local account in; with vip, the server stand-in makes it VIP (the test's own call). */
    public static void login(boolean vip) throws Exception {
        WXLoginActivity login = open(WXLoginActivity.class, null);
        Host.<LoginVM>vm(login).agreeClick.execute();
        Host.<LoginVM>vm(login).loginClick.execute();
        waitFor(() -> Injection.getUserRepository().isLogin());
        if (vip) {
            SERVER.setVipExpire(Injection.getUserRepository().getLoginUser().getUinfo().getOpenid(), System.currentTimeMillis() + 86400000L);
            Injection.getUserRepository().syncUInfo();
            waitFor(() -> Injection.getUserRepository().isVipValid());
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; network calls answer on other threads. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            idle();
        }
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen the app starts, waiting while network answers arrive. */
    public static Intent next() throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    public static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    public static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    public static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
