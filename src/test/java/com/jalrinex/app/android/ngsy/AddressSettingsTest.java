/*
 * Robolectric tests that walk the app from the launcher into the address list and form, the
 * message center and the settings screens, and check both what each screen shows and what the test
 * server ends up holding. Each test starts with startApp, logs in where needed, and moves screen
 * to screen with click and next, using waitFor wherever a server reply fills a view. The helpers
 * read list rows, bring back a screen left under a finished one, tap dialog buttons and turn
 * picker wheels. fetch queries the server directly at the base address in the ngsy.server system
 * property. Permissions granted through grant are set on the application, so they hold for every
 * screen a test opens afterwards.
 */
package com.jalrinex.app.android.ngsy;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.comWebs.ActWeb;
import com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comGoodsByGWCOrder.ActHomeGoodsByGWCOrder;
import com.jalrinex.app.android.ngsy.view.activity.comHome.ActHome;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.ActLogin;
import com.jalrinex.app.android.ngsy.view.activity.comMore.ActHomeProblem;
import com.jalrinex.app.android.ngsy.view.activity.comMore.ActMoreSettings;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comAboutUs.ActAboutUs;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comFeedBack.ActSuggestFeedBack;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comManageAdress.ActManageAdress;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comManageAdress.comAddAdress.ActAddadress;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comMessageCenter.ActMessageCenter;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempSdCardConfig;
import com.lf.tempcore.tempService.TempDownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Addresses, messages and the settings screen, each from the launcher.
 */
public class AddressSettingsTest extends AppTestBase {

    /** Mine -> addresses: the default is marked; one added from the region picker, box ticked, becomes the default. */
    @Test
    public void addAddressFromPicker() throws IOException {
        ActHome home = logIn(startApp());
        // Saved before the form opens so the new address can carry this location; the server check
        // below expects Lat 23.13 and Lng 113.26, so element 0 is read as latitude.
        TempLoginConfig.sf_saveLocation_lat_lng(new String[]{"23.13", "113.26"}); // the device's last location
        ActManageAdress list = addresses(home);
        // Rows come in list order, and " +" marks the row whose mark view is visible, which is the
        // default.
        assertEquals("[东长安街1号 +, 花园路8号]", addressRows(list).toString());
        click(list, R.id.toolbar_menu_tv);
        ActAddadress add = next(list, ActAddadress.class);
        assertEquals("新增收货地址", text(add, R.id.toolbar_title));
        // An empty form is refused with the province message, so no request is sent while the
        // region is unset.
        click(add, R.id.act_sure_btn_manage_adress);
        expectToast("省不能为空");
        // Wheel rows 1, 0 and 1 go to the first three wheels in view order; the same pick is
        // expected on the server as ids 200, 210 and 212.
        pick(add, 1, 0, 1);
        assertEquals("浙江省杭州市西湖区", text(add, R.id.body_address_province_text) + text(add, R.id.body_address_city_text)
                + text(add, R.id.body_address_area_text));
        type(add, R.id.act_manage_adress_name, "李四");
        // Ten digits fail the phone check, and the form stays open.
        type(add, R.id.act_manage_adress_phone_number, "1380013800");
        type(add, R.id.act_manage_detail_adress, "文三路9号");
        click(add, R.id.act_sure_btn_manage_adress);
        expectToast("请输入正确的电话号码");
        type(add, R.id.act_manage_adress_phone_number, "13800138001");
        // Ticking the box makes the saved address the default.
        click(add, R.id.act_manage_adress_check);
        click(add, R.id.act_sure_btn_manage_adress);
        // The form finishes only after the save has gone through.
        waitFor("saved", add::isFinishing);
        // The list stayed open under the form; restarting it makes it reload from the server.
        back(list);
        // The new default leads with the mark, and the old default drops to the end unmarked.
        waitFor("new default", () -> addressRows(list).toString().equals("[文三路9号 +, 花园路8号, 东长安街1号]"));
        // on the server: the picked region's ids, and the location the right way round
        String saved = fetch("/farming/app/private/mall/queryMallShippingAddress.do?museId=10001&musePwd=" + PASSWORD
                + "&museOnlineTag=" + TempLoginConfig.sf_getOnLineKey(), null);
        // Each piece is matched as "msad" plus the field inside quotes, for example
        // "msadLat":"23.13".
        for (String field : new String[]{"ProvinceId\":\"200", "CityId\":\"210", "AreaId\":\"212", "Lng\":\"113.26", "Lat\":\"23.13"}) {
            assertTrue(saved, saved.contains("\"msad" + field + "\""));
        }
    }

    /** An address opened from the list is edited into the default, then deleted; the default passes back. */
    @Test
    public void editToDefaultThenDelete() {
        ActManageAdress list = addresses(logIn(startApp()));
        // Row 1 is 花园路8号, the address that is not the default.
        ActAddadress edit = openAddress(list, 1);
        assertEquals("管理收货地址", text(edit, R.id.toolbar_title));
        waitFor("form", () -> text(edit, R.id.act_manage_detail_adress).equals("花园路8号"));
        assertEquals("河南郑州金水区", text(edit, R.id.body_address_province_text) + text(edit, R.id.body_address_city_text)
                + text(edit, R.id.body_address_area_text));
        // Clearing the name makes the save fail on the name check before anything is sent.
        type(edit, R.id.act_manage_adress_name, "");
        click(edit, R.id.act_sure_btn_manage_adress);
        expectToast("姓名不能为空");
        type(edit, R.id.act_manage_adress_name, "王五");
        type(edit, R.id.act_manage_detail_adress, "花园路10号");
        // Ticking the box on an edit moves the default to this address.
        click(edit, R.id.act_manage_adress_check);
        click(edit, R.id.act_sure_btn_manage_adress);
        waitFor("saved", edit::isFinishing);
        expectToast("修改成功");
        back(list);
        // Only two rows remain because an edit replaces its address rather than adding one.
        waitFor("edited default", () -> addressRows(list).toString().equals("[花园路10号 +, 东长安街1号]"));

        // Row 0 is now the edited default.
        ActAddadress delete = openAddress(list, 0);
        waitFor("form", () -> text(delete, R.id.act_manage_detail_adress).equals("花园路10号"));
        // On a form opened from the list, the toolbar menu deletes the address.
        click(delete, R.id.toolbar_menu_tv);
        waitFor("deleted", delete::isFinishing);
        expectToast("删除成功");
        back(list);
        // Once the default is deleted, the remaining address takes the mark.
        waitFor("left", () -> addressRows(list).toString().equals("[东长安街1号 +]"));
    }

    /** Without the storage permission the form asks for it and the region fields open no picker. */
    @Test
    public void regionPickerNeedsStoragePermission() {
        ActHome home = logIn(startApp());
        click(home, R.id.act_home_index4_frame);
        click(home, R.id.frag_mine_address);
        // The list is opened by hand rather than through addresses(), so the storage permission
        // stays ungranted.
        ActManageAdress list = next(home, ActManageAdress.class);
        click(list, R.id.toolbar_menu_tv);
        ActAddadress add = next(list, ActAddadress.class);
        // The permission request is the latest dialog as soon as the form opens.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您需要允许内存卡使用权限，才能正常使用当前功能！", message(ask));
        press(AlertDialog.BUTTON_NEGATIVE);
        click(add, R.id.body_address_province_text);
        // The latest dialog is still the refused request, now closed, so tapping the field showed
        // no picker.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The confirm screen of a cart check-out shows the address that is now the default. */
    @Test
    public void confirmScreenUsesTheDefault() {
        ActHome home = logIn(startApp());
        ActAddadress edit = openAddress(addresses(home), 1);
        waitFor("form", () -> text(edit, R.id.act_manage_detail_adress).equals("花园路8号"));
        // Only the box is ticked, so the saved address keeps its text and becomes the default.
        click(edit, R.id.act_manage_adress_check);
        click(edit, R.id.act_sure_btn_manage_adress);
        waitFor("saved", edit::isFinishing);
        click(home, R.id.act_shopping_cart);
        // The cart fills from the server, so the test waits until its list has rows.
        waitFor("cart", () -> ((ViewGroup) home.findViewById(R.id.expandableListView)).getChildCount() > 0);
        click(home, R.id.ivSelectAll);
        // Everything in the cart is selected first, then settled.
        click(home, R.id.btnSettle);
        ActHomeGoodsByGWCOrder confirm = next(home, ActHomeGoodsByGWCOrder.class);
        // The confirm screen loads its address after opening, so the test waits for the new
        // default's text.
        waitFor("default address", () -> text(confirm, R.id.act_mine_adress1).equals("花园路8号"));
    }

    /** Home -> messages (login first): new ones marked; one opened as its page is read on the way back. */
    @Test
    public void readMessage() throws IOException {
        // Not logged in yet, so the message entry sends the user to login first.
        ActHome home = startApp();
        click(home, R.id.act_home_mine_index_message_text);
        next(home, ActLogin.class);
        // After login the home screen is used again, and the same tap now opens the message
        // center.
        home = logIn(home);
        click(home, R.id.act_home_mine_index_message_text);
        ActMessageCenter center = next(home, ActMessageCenter.class);
        assertEquals("消息中心", text(center, R.id.toolbar_title));
        waitFor("messages", () -> rows(center, R.id.act_home_index_message_center_rlv, R.id.item_act_msg_center_content,
                R.id.item_act_msg_center_new).size() == 2);
        // Only the newest message carries the new mark.
        assertEquals("[您的订单已发货，请注意查收。 +, 欢迎注册，祝您购物愉快！]", rows(center, R.id.act_home_index_message_center_rlv,
                R.id.item_act_msg_center_content, R.id.item_act_msg_center_new).toString());
        row(center, R.id.act_home_index_message_center_rlv, 0).performClick();
        ActWeb web = next(center, ActWeb.class);
        assertEquals("消息详情", text(web, R.id.toolbar_title));
        // the page is posted: the login goes in the form, not in the address
        String url = web.getIntent().getStringExtra("url"), form = web.getIntent().getStringExtra("post");
        assertTrue(url, url.endsWith("/farming/app/private/mall/queryMallMessageDetail.do"));
        assertTrue(form, form.startsWith("museId=10001&musePwd=" + PASSWORD + "&"));
        // The path is cut from the url at "/farming" because fetch adds the server base itself;
        // posting the same form must return the message text.
        assertTrue(fetch(url.substring(url.indexOf("/farming")), form).contains("您的订单已发货，请注意查收。")); // the page loads
        back(center);
        // After returning, the list reloads and the opened message has lost its mark.
        waitFor("read", () -> rows(center, R.id.act_home_index_message_center_rlv, R.id.item_act_msg_center_content,
                R.id.item_act_msg_center_new).toString().equals("[您的订单已发货，请注意查收。, 欢迎注册，祝您购物愉快！]"));
    }

    /** Settings -> FAQ lists the server's questions; the logged-out settings screen offers no logout. */
    @Test
    public void faq() {
        ActMoreSettings settings = settings(startApp());
        // A logged-out settings screen hides the logout button.
        assertFalse(settings.findViewById(R.id.act_home_tuichu_btn).isShown());
        click(settings, R.id.act_more_settings_question_layout);
        ActHomeProblem faq = next(settings, ActHomeProblem.class);
        assertEquals("常见问题", text(faq, R.id.toolbar_title));
        // The questions arrive from the server, so the test waits for the adapter count rather
        // than for laid-out rows.
        waitFor("questions", () -> recycler(faq, R.id.act_home_problem_rcv).getAdapter().getItemCount() == 5);
        // A mark id of 0 skips the mark, so the plain question text is returned.
        assertEquals("如何下单？", rows(faq, R.id.act_home_problem_rcv, R.id.item_act_goods_order_booking_details_time_context, 0).get(0));
        assertEquals("选好商品后可加入购物车结算，也可在商品详情页点击“立即购买”。",
                ((TextView) row(faq, R.id.act_home_problem_rcv, 0).findViewById(R.id.item_act_goods_order_booking_details_num_context)).getText().toString());
    }

    /** Settings -> feedback: empty is refused on the phone, blank by the server; sent, the server thanks. */
    @Test
    public void sendFeedback() {
        ActMoreSettings settings = settings(startApp());
        click(settings, R.id.act_more_settings_share_layout);
        ActSuggestFeedBack feedback = next(settings, ActSuggestFeedBack.class);
        assertEquals("意见反馈", text(feedback, R.id.toolbar_title));
        click(feedback, R.id.act_suggest_btn_commit);
        // The empty field is refused on the phone with its own message.
        expectToast("反馈内容不能为空");
        write(feedback, R.id.act_suggest_content, "   ");
        click(feedback, R.id.act_suggest_btn_commit);
        // Spaces pass the phone's check but are refused by the server with a different message.
        expectToast("请输入反馈内容");
        write(feedback, R.id.act_suggest_content, "希望增加更多水果");
        write(feedback, R.id.act_suggest_contract, "13800138000");
        click(feedback, R.id.act_suggest_btn_commit);
        // message returns null until a showing dialog has the thanks text, so the wait keeps
        // polling instead of failing.
        waitFor("thanks", () -> "感谢您的反馈！".equals(message(ShadowDialog.getLatestDialog())));
        press(AlertDialog.BUTTON_POSITIVE);
        // Accepting the thanks dialog closes the feedback screen.
        assertTrue(feedback.isFinishing());
    }

    /** Settings -> clear cache on a fresh install (no SD-card cache folder): cancel keeps it; confirmed, the app's cache goes. */
    @Test
    public void clearCache() throws IOException {
        ActMoreSettings settings = settings(startApp());
        // Sorting in reverse puts every file before its folder, so each folder is already empty
        // when it is deleted.
        try (Stream<Path> sd = Files.walk(Paths.get(TempSdCardConfig.SDCARD_CACHE_PATH))) {
            sd.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (NoSuchFileException fresh) {
            // 没有下载过更新
        }
        // A marker in the app's own cache directory shows whether clearing ran.
        File app = new File(settings.getCacheDir(), "b.tmp");
        Files.write(app.toPath(), new byte[]{1});
        click(settings, R.id.act_more_settings_clear_cache_layout);
        // Quit closes the confirmation without clearing anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_clear_cache_quit).performClick();
        assertTrue(app.exists());
        click(settings, R.id.act_more_settings_clear_cache_layout);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_clear_cache_commit).performClick();
        expectToast("缓存清理成功");
        assertFalse(app.exists());
    }

    /** Settings -> update: a newer version is downloaded by the service; an equal one is current. */
    @Test
    public void checkForUpdate() throws IOException {
        ActMoreSettings settings = settings(startApp());
        // The installed version as the settings screen shows it.
        assertEquals("当前版本V1.0", text(settings, R.id.act_more_settings_update_no));
        // The server now reports the same version that is installed.
        server.setVersion("1", "1.0");
        click(settings, R.id.act_more_settings_update_layout);
        waitFor("current", () -> "亲，当前版本是最新了！".equals(message(ShadowDialog.getLatestDialog())));
        ShadowDialog.getLatestDialog().dismiss();

        // The server now reports a newer version than the installed one.
        server.setVersion("2", "1.1");
        click(settings, R.id.act_more_settings_update_layout);
        waitFor("newer", () -> "亲，有最新的版本，更精彩的内容，快去更新吧！".equals(message(ShadowDialog.getLatestDialog())));
        // Accepting the newer version starts the download service.
        press(AlertDialog.BUTTON_POSITIVE);
        Intent download;
        // Other services the screen started are skipped until the download service's intent
        // appears.
        do {
            download = shadowOf(settings).getNextStartedService();
        } while (!download.getComponent().getClassName().equals(TempDownloadService.class.getName()));
        File apk = new File(download.getStringExtra("savePath"));
        // Any earlier file at that path is removed, so the bytes checked below come from this
        // download.
        apk.delete();
        // Robolectric records started services without running them, so the download service is
        // built and started by hand with the same intent.
        Robolectric.buildService(TempDownloadService.class, download).create().startCommand(0, 1);
        // The installer is looked for on the application, not on the settings screen.
        Application application = RuntimeEnvironment.getApplication();
        Intent[] install = new Intent[1];
        // The array carries the intent out of the lambda; polling stops at the first VIEW intent.
        waitFor("installer", () -> (install[0] = shadowOf(application).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals(apk.getPath(), install[0].getData().getPath());
        // An APK is a zip file and starts with "PK"; ISO-8859-1 turns each byte into exactly one
        // character.
        assertEquals("PK", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.ISO_8859_1).substring(0, 2));
    }

    /** Settings -> about us as its page; the service number from the server is called once CALL_PHONE is granted. */
    @Test
    public void aboutUsAndServiceCall() throws IOException {
        ActMoreSettings settings = settings(startApp());
        click(settings, R.id.act_more_settings_info_layout);
        ActAboutUs about = next(settings, ActAboutUs.class);
        assertEquals("关于我们", text(about, R.id.toolbar_title));
        // The about page is the server page loaded into the web view.
        assertEquals(System.getProperty("ngsy.server") + "/farming/app/public/mall/queryProject.do",
                shadowOf((WebView) about.findViewById(R.id.act_web)).getLastLoadedUrl());
        // Robolectric's web view fetches nothing, so the page is fetched directly to prove it
        // exists.
        assertTrue(fetch("/farming/app/public/mall/queryProject.do", null).contains("客服电话：400-800-8888")); // the page loads

        // The service number on the settings screen is filled from the server.
        waitFor("number", () -> text(settings, R.id.act_more_settings_service_num).equals("400-800-8888"));
        click(settings, R.id.act_more_settings_service_num);
        // Without CALL_PHONE the tap only requests it, with request code 100.
        assertEquals(100, shadowOf(settings).getLastRequestedPermission().requestCode);
        // All activities started so far are drained, and none of them may be a call.
        for (Intent i; (i = shadowOf(settings).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CALL, i.getAction());
        }
        // Once the permission is granted, the same tap starts the call straight away.
        grant(Manifest.permission.CALL_PHONE);
        click(settings, R.id.act_more_settings_service_num);
        Intent call = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number goes into the tel: URI exactly as the server sent it.
        assertEquals("tel:400-800-8888", call.getDataString());
    }

    // ------------------------------------------------------------------------------------------------ helpers

    private static ActManageAdress addresses(ActHome home) {
        // Granted up front so the address form does not open with a permission request.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The fourth tab frame opens Mine, where the address entry sits.
        click(home, R.id.act_home_index4_frame);
        click(home, R.id.frag_mine_address);
        ActManageAdress list = next(home, ActManageAdress.class);
        // The list loads from the server; at least one row means the reply has arrived.
        waitFor("addresses", () -> !addressRows(list).isEmpty());
        return list;
    }

    private static ActAddadress openAddress(ActManageAdress list, int index) {
        // Tapping a row opens that address in the form for editing.
        row(list, R.id.act_mine_address_rcv, index).performClick();
        return next(list, ActAddadress.class);
    }

    private static ActMoreSettings settings(ActHome home) {
        click(home, R.id.act_home_index4_frame);
        // The settings entry sits on the same Mine tab.
        click(home, R.id.frag_mine_settings);
        return next(home, ActMoreSettings.class);
    }

    /** Types into a rey material EditText (a frame around the real field). */
    private static void write(Activity a, int id, String text) {
        ((com.rey.material.widget.EditText) a.findViewById(id)).setText(text);
    }

    private static void grant(String... permissions) {
        // Granted on the application, the permissions hold for screens that are already open and
        // for any opened later.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Back on a screen left open under the one that finished. */
    private static void back(Activity a) {
        // Restart is where the screen reloads, and idling the main looper runs the work that was
        // posted.
        new Instrumentation().callActivityOnRestart(a);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks the server for a path, posting the form when there is one. */
    private static String fetch(String path, String form) throws IOException {
        // Every request goes to the base address in the ngsy.server system property.
        URLConnection c = new URL(System.getProperty("ngsy.server") + path).openConnection();
        if (form != null) {
            // Turning on output and writing a body makes the HTTP request a POST carrying the
            // form.
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // The reply is read whole as UTF-8; readAllBytes needs Java 9 or later.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Taps a button of the (support) alert dialog on top. */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling runs whatever the button click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(Dialog d) {
        // No dialog, or one that is not showing, gives null, so callers comparing with equals on a
        // literal keep waiting.
        View m = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
        return m == null ? null : ((TextView) m).getText().toString();
    }

    private static RecyclerView recycler(Activity a, int listId) {
        // The id names a wrapper view; the first direct child that is a RecyclerView is the list.
        ViewGroup v = (ViewGroup) a.findViewById(listId);
        for (int i = 0; i < v.getChildCount(); i++) {
            if (v.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) v.getChildAt(i);
            }
        }
        // A wrapper without a RecyclerView child fails the test.
        throw new AssertionError("no list");
    }

    private static View row(Activity a, int listId, int index) {
        // getChildAt counts only laid-out children, so an index counts visible rows, not adapter
        // positions.
        return recycler(a, listId).getChildAt(index);
    }

    /** The rows' texts as shown, " +" added where the mark view is visible. */
    private static List<String> rows(Activity a, int listId, int textId, int markId) {
        RecyclerView rv = recycler(a, listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // A mark id of 0 means no mark view is looked up.
            out.add(((TextView) row.findViewById(textId)).getText()
                    + (markId != 0 && row.findViewById(markId).getVisibility() == View.VISIBLE ? " +" : ""));
        }
        return out;
    }

    private static List<String> addressRows(ActManageAdress a) {
        // The address text is the row text, and the visibility of the name view serves as the
        // default mark.
        return rows(a, R.id.act_mine_address_rcv, R.id.act_mine_adress1, R.id.act_mine_adress_name_1);
    }

    /** Opens the region picker from the province field, turns its wheels to the given rows and confirms. */
    private static void pick(ActAddadress a, int... rows) {
        // A one-element array lets the lambda hand back the dialog it saw.
        Dialog[] shown = new Dialog[1];
        // The province field is tapped again on every try until the latest dialog is showing.
        waitFor("region picker", () -> {
            click(a, R.id.body_address_province_text);
            shown[0] = ShadowDialog.getLatestDialog();
            return shown[0] != null && shown[0].isShowing();
        });
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are collected in view-tree order, and rows[i] goes to wheel i, so more rows than
        // wheels throws.
        collect(shown[0].getWindow().getDecorView(), wheels);
        // setValueInternal is called with notify set to true, so the value-change listener fires
        // as it would after a swipe; the public setValue does not notify.
        for (int i = 0; i < rows.length; i++) {
            // where a swipe of the wheel ends
            ReflectionHelpers.callInstanceMethod(wheels.get(i), "setValueInternal",
                    ClassParameter.from(int.class, rows[i]), ClassParameter.from(boolean.class, true));
        }
        ((android.app.AlertDialog) shown[0]).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the confirm click's posted work before the form is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first walk; a NumberPicker is collected whole without looking inside it.
     */
    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
