package com.jalrinex.app.android.ngsy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.view.activity.comHome.ActHome;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.ActLogin;
import com.jalrinex.app.android.ngsy.view.activity.comPay.ActHomePay;
import com.jalrinex.app.android.ngsy.view.activity.comWelcome.ActWelcomePage;
import com.jalrinex.app.android.ngsy.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against a fresh stand-in mall server on this machine (the `ngsy.server` setting).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String PHONE = "13800138000";
    protected static final String PASSWORD = "123456";

    protected MallServer server;

    @Before
    public void startServer() {
        // Butter Knife ignores clicks until a click's re-enabling post has run; a test that ended before it ran leaves that
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        server = MallServer.start(0);
        System.setProperty("ngsy.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the main looper run, its clock going on, until the condition holds; the server answers on other threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the screen that `from` starts next, checks its class and brings it up. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        return nextKept(from, screen).get();
    }

    /** Like next(), keeping the screen's controller so that the user can come back to it. */
    protected static <T extends Activity> ActivityController<T> nextKept(Activity from, Class<T> screen) {
        Intent[] started = new Intent[1];
        waitFor(screen.getSimpleName(), () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, started[0]).setup();
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for a toast with this text, then forgets the toasts so far (the home page's location toasts come in between). */
    protected static void expectToast(String text) {
        waitFor("toast " + text, () -> ShadowToast.showedToast(text));
        ShadowToast.reset();
    }

    protected static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Scrolls a list to a row and returns the row's view. */
    protected static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /** Plays Alipay answering "paid" to the pay screen: the Alipay stand-in itself always answers unpaid. */
    protected static void alipayPays(ActHomePay pay) {
        Handler handler = ReflectionHelpers.getField(pay, "mHandler");
        handler.sendMessage(Message.obtain(handler, 1, "resultStatus={9000};memo={};result={}"));
    }

    /** Plays WeChat answering "paid" for the order being paid: the WeChat Pay stand-in itself always answers unpaid. */
    protected static WXPayEntryActivity weChatPays() {
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        return open(WXPayEntryActivity.class, new Intent().putExtras(extras));
    }

    /** Starts the app from its launcher and returns the home screen it goes on to. */
    protected static ActHome startApp() {
        ActWelcomePage welcome = open(ActWelcomePage.class, new Intent(Intent.ACTION_MAIN));
        ActHome home = next(welcome, ActHome.class);
        waitFor("home page data", () -> text(home, R.id.frag_home_index3_text).equals("地方特产"));
        return home;
    }

    /** From home, the Mine tab's way in opens the login screen, where the demo user logs in; returns the new home. */
    protected static ActHome logIn(ActHome home) {
        return logIn(home, PHONE);
    }

    protected static ActHome logIn(ActHome home, String phone) {
        click(home, R.id.act_home_index4_frame);
        click(home, R.id.frag_mine_user);
        ActLogin login = next(home, ActLogin.class);
        type(login, R.id.act_register_pw_1, phone);
        type(login, R.id.act_login_pw, PASSWORD);
        click(login, R.id.act_login_btn);
        ActHome again = next(login, ActHome.class);
        waitFor("home page data", () -> text(again, R.id.frag_home_index3_text).equals("地方特产"));
        return again;
    }
}
