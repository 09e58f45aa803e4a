/*
 * Drives the app's account flows end to end under Robolectric against a test server: login checks,
 * registering and resetting with SMS codes, changing the password, logging out, daily login points
 * with the push alias, and editing the profile. Each test begins with startApp, walks the screens
 * by clicking and typing, and waits for the toasts, dialogs or view text that the server's answers
 * produce. The private helpers find dialog views by their text, read shared preferences and log
 * lines, and turn the region picker's wheels. A small content provider answers the media store
 * call the camera path makes.
 */
package com.jalrinex.app.android.ngsy;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.view.activity.comHome.ActHome;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.ActLogin;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.comChangePw.ActChangePw;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.comForgetPw.ActForgetPw;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.comRegister.ActRegister;
import com.jalrinex.app.android.ngsy.view.activity.comMore.ActMoreSettings;
import com.jalrinex.app.android.ngsy.view.activity.comPersonalInfo.ActPersonalInfo;
import com.lf.tempcore.tempConfig.TempSdCardConfig;
import com.lf.tempcore.tempConfig.TempLoginConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account jobs: log in, register, reset and change the password, log out, daily login points and push alias,
 * and the profile.
 */
public class AccountJobsTest extends AppTestBase {

    /** From home (logged out), the Mine tab's way in opens the login screen. */
    private static ActLogin loginScreen(ActHome home) {
        // Tab 4 is Mine; tapping its user header while logged out opens login because FragMine
        // checks the login state first.
        click(home, R.id.act_home_index4_frame);
        click(home, R.id.frag_mine_user);
        return next(home, ActLogin.class);
    }

    private static ActHome logInAs(ActLogin login, String phone, String pw) {
        // The login screen's phone field has the id act_register_pw_1.
        type(login, R.id.act_register_pw_1, phone);
        type(login, R.id.act_login_pw, pw);
        click(login, R.id.act_login_btn);
        return next(login, ActHome.class);
    }

    /** Clicks, waits for the toast the click (or the server's answer to it) shows (home's location toasts come in between). */
    private static void clickFor(Activity a, int id, String toast) {
        // Reset first so a matching toast from an earlier step cannot satisfy the wait.
        ShadowToast.reset();
        click(a, id);
        waitFor("toast " + toast, () -> ShadowToast.showedToast(toast));
    }

    /** Finds the view showing exactly this text in the latest dialog and clicks it. */
    private static void press(String label) {
        // Searches only the latest dialog; an older dialog behind it is not looked at.
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        assertTrue("no " + label, v != null);
        v.performClick();
        // Runs the work the click posted to the main looper, e.g. dismissing the dialog or
        // finishing the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View root, String label) {
        List<TextView> texts = new ArrayList<>();
        collect(root, TextView.class, texts);
        // First exact match in depth-first order; Buttons and EditTexts count too because they are
        // TextViews.
        return texts.stream().filter(t -> label.equals(t.getText().toString())).findFirst().orElse(null);
    }

    private static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null-safe, so it can be polled before any dialog exists.
        return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null;
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> into) {
        // A matching view is collected without searching inside it, so a view of the type nested
        // in another match is skipped.
        if (type.isInstance(v)) {
            into.add(type.cast(v));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, into);
            }
        }
    }

    private static String prefs(String file, String key) {
        // Null when the file holds no such key.
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
    }

    // ----------------------------------------------------------------------------------------------------

    @Test
    public void logInChecksThenKeepsTheLogin() {
        ActHome home = startApp();
        ActLogin login = loginScreen(home);
        // An empty phone fails the phone check first.
        clickFor(login, R.id.act_login_btn, "请输入正确的手机号码");
        // Ten digits still fail the phone check.
        type(login, R.id.act_register_pw_1, "1380013800");
        clickFor(login, R.id.act_login_btn, "请输入正确的手机号码");
        type(login, R.id.act_register_pw_1, PHONE);
        clickFor(login, R.id.act_login_btn, "请输入密码");
        type(login, R.id.act_login_pw, "654321");
        // A wrong password is refused by the server, the password field is cleared and the user
        // stays logged out.
        clickFor(login, R.id.act_login_btn, "密码错误");
        assertEquals("", text(login, R.id.act_login_pw));
        assertFalse(TempLoginConfig.sf_getLoginState());
        type(login, R.id.act_register_pw_1, "13500135000");
        type(login, R.id.act_login_pw, PASSWORD);
        // An unknown number with a valid password gives its own message.
        clickFor(login, R.id.act_login_btn, "该用户不存在");

        ActHome home2 = logInAs(login, PHONE, PASSWORD);
        assertTrue(ShadowToast.showedToast("登录成功"));
        assertTrue(login.isFinishing());
        assertTrue(TempLoginConfig.sf_getLoginState());
        assertEquals("10001", TempLoginConfig.sf_getSueid());
        click(home2, R.id.act_home_index4_frame);
        // Mine shows the nickname returned by queryMemberInfoById.
        waitFor("nick name on Mine", () -> text(home2, R.id.frag_mine_name).equals("小农"));
        // the password goes in the request's body, not in its address
        assertFalse(String.valueOf(server.lastQuery("userLogin")).contains(PASSWORD));
        assertFalse(String.valueOf(server.lastQuery("queryMemberInfoById")).contains(PASSWORD));

        // logged in, the login screen goes straight on to home
        ActLogin again = open(ActLogin.class, new Intent());
        // With a login stored, ActLogin forwards to ActHome and finishes itself.
        next(again, ActHome.class);
        assertTrue(again.isFinishing());
    }

    // ----------------------------------------------------------------------------------------------------

    @Test
    public void registerWithSmsCodeThenLogIn() {
        ActLogin login = loginScreen(startApp());
        click(login, R.id.act_login_register);
        ActRegister reg = next(login, ActRegister.class);
        clickFor(reg, R.id.act_register_get_code, "请输入正确的电话号码");
        type(reg, R.id.act_register_phone, PHONE);
        // A number that is already registered is refused before any code is sent.
        clickFor(reg, R.id.act_register_get_code, "该手机号已注册");
        String phone = "15800158000";
        type(reg, R.id.act_register_phone, phone);
        click(reg, R.id.act_register_get_code);
        waitFor("code sent", () -> dialogShows("验证码已发送，请注意查收"));
        press("确定");
        TextView getCode = (TextView) reg.findViewById(R.id.act_register_get_code);
        // Once the code is sent the button is disabled and counts down.
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("秒后重新获取"));
        // After 61 seconds the countdown is over and the button is back to its first text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());

        // the five checks, in their order
        type(reg, R.id.act_register_phone, "");
        clickFor(reg, R.id.act_register_btn, "请输入正确的电话号码");
        type(reg, R.id.act_register_phone, phone);
        clickFor(reg, R.id.act_register_btn, "请输入验证码");
        // Types a code that surely differs from the one sent: "111111" if the server sent
        // "000000", otherwise "000000".
        type(reg, R.id.act_register_code, "000000".equals(server.lastSmsCode(phone)) ? "111111" : "000000");
        clickFor(reg, R.id.act_register_btn, "请输入密码");
        type(reg, R.id.act_register_pw_1, "abc123");
        clickFor(reg, R.id.act_register_btn, "请确认密码");
        type(reg, R.id.act_register_pw_2, "abc124");
        clickFor(reg, R.id.act_register_btn, "两次密码输入不一致");
        // a wrong code: the server refuses and all four fields are cleared
        type(reg, R.id.act_register_pw_2, "abc123");
        // All screen checks pass, so the server decides, and it rejects the code.
        clickFor(reg, R.id.act_register_btn, "验证码错误");
        for (int id : new int[]{R.id.act_register_phone, R.id.act_register_code, R.id.act_register_pw_1, R.id.act_register_pw_2}) {
            assertEquals("", text(reg, id));
        }
        type(reg, R.id.act_register_phone, phone);
        // The code the server last sent to this number.
        type(reg, R.id.act_register_code, server.lastSmsCode(phone));
        type(reg, R.id.act_register_pw_1, "abc123");
        type(reg, R.id.act_register_pw_2, "abc123");
        clickFor(reg, R.id.act_register_btn, "注册成功,跳转到登录界面");
        assertTrue(reg.isFinishing());
        // Registration stores the new phone in the login config.
        assertEquals(phone, TempLoginConfig.sf_getUserPhone());

        ActHome home = logInAs(login, phone, "abc123");
        click(home, R.id.act_home_index4_frame);
        // A new user has no nickname, so Mine shows the masked phone number.
        waitFor("new user on Mine", () -> text(home, R.id.frag_mine_name).equals("158****8000"));
    }

    // ----------------------------------------------------------------------------------------------------

    @Test
    public void resetForgottenPasswordWithSmsCode() {
        ActLogin login = loginScreen(startApp());
        click(login, R.id.act_login_forget_pw);
        ActForgetPw forget = next(login, ActForgetPw.class);
        clickFor(forget, R.id.act_forget_pw_get_code, "请输入正确的电话号码");
        type(forget, R.id.act_forget_pw_phone, "15800158000");
        // A reset needs a registered number.
        clickFor(forget, R.id.act_forget_pw_get_code, "该手机号未注册");
        type(forget, R.id.act_forget_pw_phone, PHONE);
        click(forget, R.id.act_forget_pw_get_code);
        waitFor("code sent", () -> dialogShows("验证码已发送，请注意查收"));
        press("确定");
        // Sending the code disables the button, as on registration.
        assertFalse(forget.findViewById(R.id.act_forget_pw_get_code).isEnabled());
        clickFor(forget, R.id.act_forget_pw_btn, "请输入验证码");
        type(forget, R.id.act_forget_pw_code, server.lastSmsCode(PHONE));
        clickFor(forget, R.id.act_forget_pw_btn, "请输入新密码");
        // the screen does not compare the two passwords; the server does, and the fields are cleared
        type(forget, R.id.act_forget_pw_1, "654321");
        type(forget, R.id.act_forget_pw_2, "654322");
        // The mismatch reaches the server, which refuses it.
        clickFor(forget, R.id.act_forget_pw_btn, "两次密码输入不一致");
        assertEquals("", text(forget, R.id.act_forget_pw_phone));
        assertEquals("", text(forget, R.id.act_forget_pw_code));

        type(forget, R.id.act_forget_pw_phone, PHONE);
        type(forget, R.id.act_forget_pw_code, server.lastSmsCode(PHONE));
        type(forget, R.id.act_forget_pw_1, "654321");
        type(forget, R.id.act_forget_pw_2, "654321");
        click(forget, R.id.act_forget_pw_btn);
        waitFor("reset done", () -> dialogShows("密码重置成功，请使用新密码登录"));
        press("好的");
        assertTrue(forget.isFinishing());
        // The new password must not appear in the request's query string.
        assertFalse(String.valueOf(server.lastQuery("resetPassword")).contains("654321"));

        type(login, R.id.act_register_pw_1, PHONE);
        type(login, R.id.act_login_pw, PASSWORD);
        // After the reset the old password is refused.
        clickFor(login, R.id.act_login_btn, "密码错误");
        logInAs(login, PHONE, "654321");
        assertTrue(TempLoginConfig.sf_getLoginState());
    }

    // ----------------------------------------------------------------------------------------------------

    @Test
    public void changePasswordFromMineThenLogInAgain() {
        ActHome home = logIn(startApp());
        click(home, R.id.act_home_index4_frame);
        click(home, R.id.frag_mine_change_pw);
        ActChangePw change = next(home, ActChangePw.class);
        // An empty old password is caught by the screen.
        clickFor(change, R.id.act_register_btn, "请输入原密码");
        type(change, R.id.act_register_pw, PASSWORD);
        type(change, R.id.act_register_pw_1, "65432");
        // A five-character new password gets the same toast as an empty one.
        clickFor(change, R.id.act_register_btn, "请输入新密码");
        type(change, R.id.act_register_pw_1, "654321");
        type(change, R.id.act_register_pw_2, "654320");
        // Unlike the reset screen, this screen compares the two new passwords itself.
        clickFor(change, R.id.act_register_btn, "两次输入不一致");
        // a wrong old password: the server refuses and the fields are cleared
        type(change, R.id.act_register_pw, "111111");
        type(change, R.id.act_register_pw_2, "654321");
        // Only the server can tell that the old password is wrong.
        clickFor(change, R.id.act_register_btn, "原密码错误");
        assertEquals("", text(change, R.id.act_register_pw) + text(change, R.id.act_register_pw_1) + text(change, R.id.act_register_pw_2));
        // A refused change keeps the user logged in.
        assertTrue(TempLoginConfig.sf_getLoginState());

        type(change, R.id.act_register_pw, PASSWORD);
        type(change, R.id.act_register_pw_1, "654321");
        type(change, R.id.act_register_pw_2, "654321");
        clickFor(change, R.id.act_register_btn, "密码修改成功！请重新登录");
        assertFalse(String.valueOf(server.lastQuery("updateUserPassword")).contains("654321"));
        // A successful change logs the user out and opens the login screen.
        assertFalse(TempLoginConfig.sf_getLoginState());
        ActLogin login = next(change, ActLogin.class);
        assertTrue(change.isFinishing());
        type(login, R.id.act_register_pw_1, PHONE);
        type(login, R.id.act_login_pw, PASSWORD);
        // The old password is refused afterwards.
        clickFor(login, R.id.act_login_btn, "密码错误");
        logInAs(login, PHONE, "654321");
        assertTrue(TempLoginConfig.sf_getLoginState());
    }

    // ----------------------------------------------------------------------------------------------------

    @Test
    public void logOutFromSettings() {
        // settings ask for the phone permission on opening; the user has allowed it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ActHome home = logIn(startApp());
        click(home, R.id.act_home_index4_frame);
        click(home, R.id.frag_mine_settings);
        ActMoreSettings settings = next(home, ActMoreSettings.class);
        click(settings, R.id.act_home_tuichu_btn);
        // Logging out asks for confirmation first.
        assertTrue(dialogShows("请确认退出？"));
        press("取消");
        // Cancel keeps the login.
        assertTrue(TempLoginConfig.sf_getLoginState());
        click(settings, R.id.act_home_tuichu_btn);
        press("确认");
        next(settings, ActLogin.class);
        assertTrue(settings.isFinishing());
        assertFalse(TempLoginConfig.sf_getLoginState());

        // back on home the Mine tab shows the way in, and settings no longer offer to log out
        click(home, R.id.act_home_index0_frame);
        // Leaves and re-enters the Mine tab so it shows the user again, now logged out.
        click(home, R.id.act_home_index4_frame);
        assertEquals("登录/注册", text(home, R.id.frag_mine_name));
        click(home, R.id.frag_mine_settings);
        ActMoreSettings again = next(home, ActMoreSettings.class);
        // Logged out, the settings screen hides its log-out button.
        assertEquals(View.GONE, again.findViewById(R.id.act_home_tuichu_btn).getVisibility());
        click(home, R.id.frag_mine_user);
        // The header leads to login again now that the login state is false.
        next(home, ActLogin.class);
    }

    // ----------------------------------------------------------------------------------------------------

    private static boolean logged(String start) {
        // Matches a message prefix among the lines logged under the tag TempDebug.
        return ShadowLog.getLogsForTag("TempDebug").stream().anyMatch(l -> l.msg.startsWith(start));
    }

    /** The points tab, by way of the categories tab. */
    private static void points(ActHome home) {
        click(home, R.id.act_home_index1_frame);
        click(home, R.id.act_home_index3_frame);
    }

    @Test
    public void dailyLoginPointsOnceADayAndPushAlias() {
        ActHome home = startApp();
        points(home);
        // Logged out, the points tab shows 0.
        assertEquals("0", text(home, R.id.act_integrate_jifen));
        ActHome home2 = logIn(home);
        // Logging in grants 5 points and logs it.
        waitFor("daily points", () -> logged("每日登录积分+5"));
        // The push alias is saved as the user id 10001 in temp_login_config.
        waitFor("push alias", () -> "10001".equals(prefs("temp_login_config", "jpushAlias")));
        points(home2);
        // The account's 600 points plus today's 5.
        waitFor("points 600+5", () -> text(home2, R.id.act_integrate_jifen).equals("605"));

        // the same day a new home earns nothing more
        ActHome home3 = next(open(ActLogin.class, new Intent()), ActHome.class);
        // The server refuses a second grant on the same day.
        waitFor("refused", () -> logged("今日已获得登录积分"));
        points(home3);
        waitFor("points still 605", () -> text(home3, R.id.act_integrate_jifen).equals("605"));
    }

    // ----------------------------------------------------------------------------------------------------

    /** Mine tab -> profile (storage and camera allowed); waits for the loaded profile. */
    private static ActPersonalInfo profile(ActHome home) {
        // Granted up front so the profile screen and the camera path run without permission
        // prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(home, R.id.act_home_index4_frame);
        click(home, R.id.frag_mine_info);
        ActPersonalInfo info = next(home, ActPersonalInfo.class);
        // An empty nickname means the profile has not loaded yet.
        waitFor("profile", () -> text(info, R.id.act_personal_info_nick_name).length() > 0);
        return info;
    }

    private static String region(Activity info) {
        // A user with no region gives "//".
        return text(info, R.id.body_address_province_text) + "/" + text(info, R.id.body_address_city_text) + "/"
                + text(info, R.id.body_address_area_text);
    }

    /** Opens the region picker (once the area data is read) and turns its three wheels to these positions. */
    private static void pickRegion(Activity info, int... at) {
        List<NumberPicker> wheels = new ArrayList<>();
        // Retries the click until a showing dialog holds exactly three wheels, since the picker
        // opens only once the area data is read.
        waitFor("region picker", () -> {
            click(info, R.id.body_address_city_text);
            Dialog d = ShadowDialog.getLatestDialog();
            // Cleared on each try so wheels from an earlier attempt are not counted.
            wheels.clear();
            if (d != null && d.isShowing()) {
                collect(d.getWindow().getDecorView(), NumberPicker.class, wheels);
            }
            return wheels.size() == 3;
        });
        for (int i = 0; i < 3; i++) {
            NumberPicker w = wheels.get(i);
            // A zero height would make the scroll step zero and the loop below never end.
            assertTrue(w.getHeight() > 0);
            // the user's swipe: one row up per row height
            while (w.getValue() < at[i]) {
                // A third of the wheel's height is one row, and a negative dy moves on to the next
                // value; e.g. a target of 2 from value 0 takes two steps.
                w.scrollBy(0, -w.getHeight() / 3);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // Confirms all three wheels at once.
        press("确定");
    }

    /** The device's media store: for an app targeting SDK 23 Android scans the camera's output file into a content uri. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * The path the app last asked to scan; the test writes the camera photo there.
         */
        static File scanned;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // The argument is the path of the file to scan.
            scanned = new File(arg);
            Bundle out = new Bundle();
            // Every scan answers with the same content uri, which the test then expects as the
            // camera's output.
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/file/1"));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY) // NATIVE's BitmapFactory.decodeFile needs java.io opened to the class path
    public void profileLoadsThenSavesNewHeadSexBirthdayAndRegion() throws IOException {
        ActHome home = logIn(startApp());
        ActPersonalInfo info = profile(home);
        assertEquals("小农", text(info, R.id.act_personal_info_nick_name));
        // The sex text sits in act_personal_info_sex_woman whichever the value.
        assertEquals("男", text(info, R.id.act_personal_info_sex_woman));
        assertEquals("1990-01-01", text(info, R.id.act_personal_info_birthday));
        assertEquals("浙江省/杭州市/西湖区", region(info));
        type(info, R.id.act_personal_info_nick_name, "");
        // An empty nickname blocks saving.
        clickFor(info, R.id.toolbar_menu_tv, "请输入昵称");
        type(info, R.id.act_personal_info_nick_name, "老农");

        click(info, R.id.act_personal_info_sex_woman);
        // The sex dialog's girl row sets 女.
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_choose_girl).performClick();
        assertEquals("女", text(info, R.id.act_personal_info_sex_woman));
        click(info, R.id.act_personal_info_birthday_layout);
        Dialog date = ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(R.id.pop_choose_date_datepicker)).updateDate(1995, 4, 6);
        // DatePicker months start at 0, so updateDate(1995, 4, 6) above shows as 1995-05-06.
        date.findViewById(R.id.pop_choose_date_ok).performClick();
        assertEquals("1995-05-06", text(info, R.id.act_personal_info_birthday));
        // Third province, second city and second area of the area data.
        pickRegion(info, 2, 1, 1);
        assertEquals("四川省/绵阳市/游仙区", region(info));

        // the camera's part: it writes the photo where the screen asked and reports OK
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
        // Taking a photo asks the media store, registered just above under the authority "media",
        // for the output uri.
        click(info, R.id.act_personal_info_head_image);
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_take_pic_layout).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // 86 is the request code the screen uses for the camera.
        assertEquals(86, camera.requestCode);
        assertEquals("content://media/external/file/1", camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString());
        // The scanned path lies under the sd card cache path.
        assertTrue(MediaStoreProvider.scanned.getPath().startsWith(TempSdCardConfig.SDCARD_CACHE_PATH)); // 相机能写的地方
        // A 40 by 30 green image, so the shown head can be recognised by its width.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        try (FileOutputStream f = new FileOutputStream(MediaStoreProvider.scanned)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        // No data intent: the screen reads the photo from the file it asked for.
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ImageView head = (ImageView) info.findViewById(R.id.act_personal_info_head_image);
        waitFor("uploaded head shown", () -> head.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth() == 40);

        click(info, R.id.toolbar_menu_tv);
        // Saving sends all the edits and then shows a confirmation dialog.
        waitFor("saved", () -> dialogShows("修改成功"));
        press("好的");
        // Pressing 好的 closes the profile screen.
        assertTrue(info.isFinishing());

        // what the server returns next time
        ActPersonalInfo again = profile(home);
        assertEquals("老农", text(again, R.id.act_personal_info_nick_name));
        assertEquals("女", text(again, R.id.act_personal_info_sex_woman));
        assertEquals("1995-05-06", text(again, R.id.act_personal_info_birthday));
        assertEquals("四川省/绵阳市/游仙区", region(again));
        String key = prefs("temp_login_config", "head");
        // The stored head is a new upload key, not the account's earlier avatar key.
        assertTrue(key, key.startsWith("upload/") && !key.equals("upload/avatar/10001.png"));
        // Deletes the photo file written above.
        MediaStoreProvider.scanned.delete();
    }

    @Test
    public void profileWithoutRegionMustPickOneFirst() {
        // This account has no region on the server.
        ActHome home = logInAs(loginScreen(startApp()), "13900139000", PASSWORD);
        ActPersonalInfo info = profile(home);
        assertEquals("//", region(info));
        // Saving without a province is refused on the screen.
        clickFor(info, R.id.toolbar_menu_tv, "省不能为空");
        // the gallery is left without a choice
        click(info, R.id.act_personal_info_head_image);
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_choose_pic_layout).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // A cancelled gallery pick only shows a toast and changes nothing.
        shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowToast.showedToast("已取消当前操作！"));

        pickRegion(info, 0, 0, 0);
        // The first entry of each wheel.
        assertEquals("广东省/广州市/天河区", region(info));
        click(info, R.id.toolbar_menu_tv);
        waitFor("saved", () -> dialogShows("修改成功"));
        press("好的");
        // The saved region comes back when the profile is opened again.
        assertEquals("广东省/广州市/天河区", region(profile(home)));
    }
}
