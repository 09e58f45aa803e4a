/*
 * Drives the app from its launcher screen to the home screen and across the home tabs, checking
 * each page's text against data from the mall server that AppTestBase starts. A second test checks
 * that home is still reached when that server is gone. show renders a screen into a bitmap and
 * returns its visible text, which screenText gathers by walking the view tree.
 */
package com.jalrinex.app.android.ngsy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.view.activity.comHome.ActHome;
import com.jalrinex.app.android.ngsy.view.activity.comWelcome.ActWelcomePage;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the launcher shows the splash ad and goes on to ActHome, whose pages show what the server holds.
 * Run alone (README) it prints each screen and keeps a screenshot in target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestBase {

    @Test
    public void launcherReachesHomeWithServerData() throws IOException {
        // An ACTION_MAIN intent, as a launcher sends; open runs the activity through setup, so the
        // welcome screen is resumed before show draws it.
        ActWelcomePage welcome = open(ActWelcomePage.class, new Intent(Intent.ACTION_MAIN));
        show(welcome, "welcome");
        ActHome home = next(welcome, ActHome.class);
        // The home data comes from the server on other threads, so the main looper is polled until
        // the third home entry reads 地方特产, the sign that the answer arrived.
        waitFor("home page data", () -> text(home, R.id.frag_home_index3_text).equals("地方特产"));
        show(home, "home");
        // tabs[i] and shown[i] go together: after clicking tab i the screen text must contain
        // shown[i], so the cart tab (act_shopping_cart) must show 全选.
        int[] tabs = {R.id.act_home_index1_frame, R.id.act_home_index3_frame, R.id.act_home_index4_frame, R.id.act_shopping_cart};
        String[] shown = {"全部分类", "有机大米5kg", "登录/注册", "全选"};
        for (int i = 0; i < tabs.length; i++) {
            click(home, tabs[i]);
            assertTrue(show(home, "home-page" + (i + 1)).contains(shown[i]));
        }
    }

    @Test
    public void launcherGoesHomeWhenTheAdRequestFails() {
        // The server is stopped before the welcome screen opens, so its ad request fails; the test
        // passes only if ActHome is still started within waitFor's 20-second limit.
        server.stop();
        next(open(ActWelcomePage.class, new Intent(Intent.ACTION_MAIN)), ActHome.class);
    }

    /** Prints what the screen shows and keeps a picture of it. */
    static String show(Activity a, String name) throws IOException {
        View root = a.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap rejects a zero width or
        // height, so the activity must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // a page turn moves on only while the screen is drawn
        for (int i = 0; i < 20; i++) {
            root.draw(new Canvas(bitmap));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // One last draw after the final idle, so the picture shows the state the text is read
        // from; the loop above moved the looper clock 20 × 50 ms, one second.
        root.draw(new Canvas(bitmap));
        String text = screenText(root);
        System.out.println("== " + name + " (" + a.getClass().getSimpleName() + "): " + text);
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return text;
    }

    /**
     * Depth-first in child order; a view that isn't shown or has no on-screen rectangle adds
     * nothing, and neither do its children. Each non-blank TextView adds its trimmed text,
     * newlines turned into spaces, then " | ", so views reading "A" and "B" give "A | B | ".
     */
    static String screenText(View v) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return "";
        }
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            return t.isEmpty() ? "" : t.replace('\n', ' ') + " | ";
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                b.append(screenText(g.getChildAt(i)));
            }
        }
        return b.toString();
    }
}
