/*
 * Drives the app's normal-order screens with Robolectric against the demo user's seeded orders.
 * Each test logs in, opens the order list from the Mine tab and follows one path: details,
 * cancelling, paying later, refund, confirming receipt or commenting. TABS and LISTS run in
 * parallel, so clicking TABS[t] is followed by reading list LISTS[t]. The helpers wait on what the
 * screen shows, not on requests: rows waits for an exact row count, loaded for the order number,
 * and commentAnswer for the result dialog. Texts are compared as pipe-joined strings built by
 * shown, in view order, and static Constance fields are cleared after each test.
 */
package com.jalrinex.app.android.ngsy;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.config.Constance;
import com.jalrinex.app.android.ngsy.view.activity.comActOrderDetails.ActHomeOrderDetails;
import com.jalrinex.app.android.ngsy.view.activity.comAllOrder.ActHomeAllOrder;
import com.jalrinex.app.android.ngsy.view.activity.comAllOrder.ActNewGoodsComment;
import com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comHomeOrderRefund.ActHomeOrderRefund;
import com.jalrinex.app.android.ngsy.view.activity.comHome.ActHome;
import com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails.ActHotGoodsDetails;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.ActLogin;
import com.jalrinex.app.android.ngsy.view.activity.comPay.ActHomePay;
import com.jalrinex.app.android.ngsy.view.activity.comSearch.ActSearch;
import com.rey.material.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Normal orders after buying: the Mine tab's 普通订单, its five state tabs, an order's details, cancel, pay
 * later, refund with photos, confirm receipt and comment with photos, against the seeded orders of the demo user.
 */
public class OrdersTest extends AppTestBase {
    /**
     * Tab headers in screen order: unpaid, to ship, to receive, to comment, after-sale; index t
     * also picks LISTS[t] and shown[t] in myOrdersByState.
     */
    static final int[] TABS = {R.id.act_home_my_order_payment_title, R.id.act_home_my_order_delivery_title,
            R.id.act_home_my_order_goods_title, R.id.act_home_my_order_commnet_title, R.id.act_home_my_order_after_title};
    /**
     * The list under each tab, in the same order as TABS; each tab has its own id, so a row count
     * must be read from the list of the tab just clicked.
     */
    static final int[] LISTS = {R.id.frag_home_order_goods_1_list, R.id.act_home_my_booking_payment_goods_list1,
            R.id.frag_home_order_goods_list_3, R.id.frag_home_order_goods_list_4, R.id.frag_home_index_goods_list};

    /**
     * Runs after every test, so static values left by one test's screens cannot steer the next
     * test, which starts the app again.
     */
    @After
    public void after() {
        clearConstance();
    }

    /** The order screens pass things on in Constance; clear it for the next test. */
    static void clearConstance() {
        // Each field is set back to null one by one; a further Constance field used by these
        // screens needs its own line here.
        Constance.goodid = null;
        Constance.image1 = null;
        Constance.goodModeid = null;
        Constance.MODEID = null;
        Constance.CHANGTYPE1 = null;
        Constance.WINXINPAYTYPE = null;
    }

    @Test
    public void myOrdersByState() {
        // The order entry on the Mine tab is tried before logging in, so the login screen must
        // come first.
        ActHome home = startApp();
        click(home, R.id.act_home_index4_frame);
        click(home, R.id.frag_mine_order);
        next(home, ActLogin.class);   // 未登录先去登录
        ActHomeAllOrder orders = myOrders(logIn(home));
        assertEquals("普通订单", text(orders, R.id.toolbar_title));
        // One array per tab, one string per order row: the shop, the state, then the texts of each
        // goods line, then the row's own buttons, each text followed by a pipe.
        String[][] shown = {{"绿野农场|待付款|散养土鸡规格:1只约1.5kg|88.00|5%服务费|x2|农家土鸡蛋规格:30枚|45.00|5%服务费|x1|取消订单|付款|",
                "城市优选超市|待付款|天然矿泉水规格:550ml×24|36.00|42.00|x1|取消订单|付款|"},
                {"绿野农场|待发货|有机菠菜规格:500g|12.80|5%服务费|x1|退款|",
                        "山里人家特产店|待发货|红富士苹果规格:5斤|39.80|5%服务费|x1|猕猴桃规格:12个|49.00|5%服务费|x1|退款|"},
                {"城市优选超市|待收货|抽纸规格:3包|19.90|25.00|x2|确认收货|"},
                {"城市优选超市|待评价|薯片规格:100g|8.50|10.00|x3|牛肉干规格:250g|35.00|42.00|x1|评价|",
                        "绿野农场|待评价|农家土豆规格:2.5kg|15.00|5%服务费|x1|评价|"},
                {"山里人家特产店|退款中|山核桃规格:500g|58.00|5%服务费|x1|"}};
        // For tab t, rows waits until LISTS[t] holds exactly shown[t].length rows (2 for unpaid, 1
        // for to-receive) before the rows are compared by position.
        for (int t = 0; t < 5; t++) {
            click(orders, TABS[t]);
            ListView l = rows(orders, LISTS[t], shown[t].length);
            for (int r = 0; r < shown[t].length; r++) {
                assertEquals(shown[t][r], shown(l.getChildAt(r)));
            }
        }
    }

    @Test
    public void orderDetails() {
        ActHomeAllOrder orders = myOrders(logIn(startApp()));
        // Row 0 of the unpaid tab is the order with two goods lines; loaded waits for its order
        // number before any text is read.
        openLine(rows(orders, LISTS[0], 2), 0);
        ActHomeOrderDetails d = loaded(next(orders, ActHomeOrderDetails.class));
        assertEquals("订单详情(待付款)", text(d, R.id.toolbar_title));
        // The amount is checked inside one run of texts; 232.05 equals (88.00 × 2 + 45.00) × 1.05.
        shows(d, "收货人：|张三|联系电话：|13800138000|收货地址：|北京北京东城区东长安街1号|绿野农场|待付款|散养土鸡规格:1只约1.5kg|88.00|"
                + "5%服务费|x2|农家土鸡蛋规格:30枚|45.00|5%服务费|x1|金额：￥|232.05|", "|订单备注：|请尽快发货|取消订单|付款|");
        // The order number must be exactly 20 digits.
        assertTrue(text(d, R.id.act_goods_booking_order_details_order_num).matches("\\d{20}"));
        // 退款中的订单只显示状态，按钮点了不跳转
        click(orders, TABS[4]);
        // The after-sale tab holds one order; its details are waited for through the shop name
        // instead of through loaded.
        openLine(rows(orders, LISTS[4], 1), 0);
        ActHomeOrderDetails refunding = next(orders, ActHomeOrderDetails.class);
        waitFor("details", () -> text(refunding, R.id.act_home_wait_pay_goods_title).equals("山里人家特产店"));
        assertEquals("订单详情(退款/售后)", text(refunding, R.id.toolbar_title));
        assertEquals("买多了", text(refunding, R.id.act_goods_booking_order_details_order_word));
        click(refunding, R.id.goods_btn_order_details_sure);
        assertNull(shadowOf(refunding).getNextStartedActivity());
    }

    @Test
    public void cancelUnpaidOrders() {
        ActHomeAllOrder orders = myOrders(logIn(startApp()));
        // Cancels row 1 of the unpaid tab (the water order) with its own cancel button; the list
        // must then go from 2 rows to 1, leaving the chicken order.
        tap(rows(orders, LISTS[0], 2), 1, R.id.goods_btn_cancel1);
        expectToast("订单已取消");
        ListView l = rows(orders, LISTS[0], 1);
        assertTrue(shown(l.getChildAt(0)).startsWith("绿野农场|待付款|散养土鸡"));
        openLine(l, 0);
        ActHomeOrderDetails d = loaded(next(orders, ActHomeOrderDetails.class));
        // Toasts recorded so far are dropped, so the identical message that follows must come from
        // this second cancel, made from the details screen.
        ShadowToast.reset();
        click(d, R.id.goods_btn_order_details_cancel);
        expectToast("订单已取消");
        assertTrue(d.isFinishing());
        // Switching to another tab and back, then waiting for 0 rows, checks that the list has
        // emptied and its placeholder is showing.
        click(orders, TABS[1]);
        click(orders, TABS[0]);
        rows(orders, LISTS[0], 0);
        assertEquals(View.VISIBLE, orders.findViewById(R.id.act_home_index_none_4).getVisibility());
    }

    @Test
    public void payUnpaidOrderLater() {
        ActHomeAllOrder orders = myOrders(logIn(startApp()));
        // Row 1's pay button opens the pay screen, which shows the seeded balance of 1000.00 once
        // it is loaded.
        tap(rows(orders, LISTS[0], 2), 1, R.id.goods_btn_sure1);
        ActHomePay pay = next(orders, ActHomePay.class);
        waitFor("balance", () -> text(pay, R.id.act_home_index_pay_yue_text).equals("1000.00"));
        // With no payment method chosen, the pay button only shows a toast.
        click(pay, R.id.act_home_pay_btn);
        expectToast("请选择支付方式");
        // 支付宝（替身答未支付）：留在支付页，订单还是待付款
        click(pay, R.id.act_home_pay_check_zfb_ll);
        // Waits until the latest dialog is hidden before paying again.
        answered();
        click(pay, R.id.act_home_pay_btn);
        // One second of idle time lets the Alipay answer arrive; the pay screen must still be
        // open, and the order stays unpaid.
        idleSeconds(1);
        assertFalse(pay.isFinishing());
        // 从订单详情再付：用余额
        openLine(rows(orders, LISTS[0], 2), 1);
        ActHomeOrderDetails d = loaded(next(orders, ActHomeOrderDetails.class));
        click(d, R.id.goods_btn_order_details_sure);
        ActHomePay pay2 = next(d, ActHomePay.class);
        // The pay screen gets the order number through the KEY_GOODS_OREDER extra, so it must
        // equal the number shown on the details screen.
        assertEquals(text(d, R.id.act_goods_booking_order_details_order_num), pay2.getIntent().getStringExtra("KEY_GOODS_OREDER"));
        waitFor("balance", () -> text(pay2, R.id.act_home_index_pay_yue_text).equals("1000.00"));
        click(pay2, R.id.act_home_pay_check_yue_ll);
        click(pay2, R.id.act_home_pay_btn);
        // Paying with the balance goes back to home with a success toast. Afterwards unpaid has 1
        // row, to-ship has 3 with the water order first, and the Mine balance is 1000.00 − 36.00 =
        // 964.00.
        ActHome home = next(pay2, ActHome.class);
        expectToast("支付成功");
        ActHomeAllOrder again = myOrders(home);
        assertTrue(shown(rows(again, LISTS[0], 1).getChildAt(0)).startsWith("绿野农场"));
        click(again, TABS[1]);
        assertTrue(shown(rows(again, LISTS[1], 3).getChildAt(0)).startsWith("城市优选超市|待发货|天然矿泉水"));
        waitFor("balance", () -> text(home, R.id.frag_mine_money_num).equals("964.00元"));
    }

    @Test
    public void refundWithPhotos() throws IOException {
        ActHomeAllOrder orders = myOrders(logIn(startApp()));
        click(orders, TABS[1]);
        // Row 0 of the to-ship tab is the spinach order; its refund screen shows the single line's
        // price and quantity, 12.80x1.
        tap(rows(orders, LISTS[1], 2), 0, R.id.goods_btn_sure1);
        ActHomeOrderRefund refund = next(orders, ActHomeOrderRefund.class);
        assertEquals("12.80x1", text(refund, R.id.act_home_price_by_goods));
        // The submit is refused twice: a typed description does not count as a reason, only a
        // choice from the popup does.
        click(refund, R.id.act_home_mine_refund_btn);
        expectToast("请选择原因");
        ((EditText) refund.findViewById(R.id.act_home_index_crowd_send_edit)).setText("菜叶发黄");
        click(refund, R.id.act_home_mine_refund_btn);
        expectToast("请选择原因");
        click(refund, R.id.act_home_text_choose);
        // The application shadow records the last popup window shown, which is how the reason list
        // is reached.
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView second = reasons.getContentView().findViewById(R.id.pop_act_home_goods_order_refund_2);
        second.performClick();
        // The chosen reason's text replaces the chooser's label.
        assertEquals(second.getText().toString(), text(refund, R.id.act_home_text_choose));
        // Both photo slots are filled; each slot's drawable is kept first, so the wait can tell
        // when the picked picture has replaced it.
        for (int slot : new int[]{R.id.act_home_refund_image_1, R.id.act_home_refund_image_2}) {
            ImageView photo = (ImageView) refund.findViewById(slot);
            Drawable plus = photo.getDrawable();
            pickPhoto(refund, photo, true);
            waitFor("uploaded photo shown", () -> photo.getDrawable() != plus);
        }
        click(refund, R.id.act_home_mine_refund_btn);
        // The wait is on the refund screen finishing; only then is the toast checked.
        waitFor("refund", () -> refund.isFinishing());
        expectToast("申请已提交，请等待审核");
        click(orders, TABS[4]);
        // The after-sale tab then has 2 rows, with the spinach order first.
        assertTrue(shown(rows(orders, LISTS[4], 2).getChildAt(0)).startsWith("绿野农场|退款中|有机菠菜"));
    }

    @Test
    public void confirmReceipt() {
        ActHomeAllOrder orders = myOrders(logIn(startApp()));
        click(orders, TABS[2]);
        // Confirming the only to-receive order empties that tab (0 rows, placeholder visible) and
        // puts the order first among 3 to-comment rows.
        tap(rows(orders, LISTS[2], 1), 0, R.id.goods_btn_sure1);
        expectToast("确认收货成功");
        rows(orders, LISTS[2], 0);
        assertEquals(View.VISIBLE, orders.findViewById(R.id.act_home_index_none_5).getVisibility());
        click(orders, TABS[3]);
        assertTrue(shown(rows(orders, LISTS[3], 3).getChildAt(0)).startsWith("城市优选超市|待评价|抽纸"));
    }

    @Test
    public void commentWithPhotos() throws IOException {
        // Permissions are granted before the app starts; the comment screen would otherwise ask
        // again after each photo.
        grantPhotoPermissions();
        ActHome home = logIn(startApp());
        ActHomeAllOrder orders = myOrders(home);
        click(orders, TABS[3]);
        // Row 1 of the to-comment tab is the potato order with one goods line, so the comment list
        // has 1 row.
        tap(rows(orders, LISTS[3], 2), 1, R.id.goods_btn_sure1);
        ActNewGoodsComment comment = next(orders, ActNewGoodsComment.class);
        assertEquals("写评论", text(comment, R.id.toolbar_title));
        ListView goods = rows(comment, R.id.m_assess_list, 1);
        View row = goods.getChildAt(0);
        // 没选图片就回来：提示取消
        pickPhoto(comment, row.findViewById(R.id.m_menmian1_icon), false);
        expectToast("已取消当前操作！");
        pickPhoto(comment, row.findViewById(R.id.m_menmian1_icon), true);
        // Row 0 is looked up again on every check; a visible second icon is what marks the picked
        // photo as added.
        waitFor("thumbnail", () -> goods.getChildAt(0).findViewById(R.id.m_menmian2_icon).getVisibility() == View.VISIBLE);
        ((TextView) goods.getChildAt(0).findViewById(R.id.m_assess_edt)).setText("土豆很面，好吃");
        click(comment, R.id.act_home_goods_comment_btn);
        // commentAnswer returns the dialog's message and presses its positive button, after which
        // the comment screen must be finishing.
        assertEquals("评价成功", commentAnswer());
        assertTrue(comment.isFinishing());
        // 商品页上能看到这条评价和图片
        ActHotGoodsDetails page = goodsPage(home, "农家土豆");
        waitFor("comment", () -> shown(page.findViewById(R.id.frag_home_index_rlv)).contains("土豆很面，好吃"));
        // The comment's image layout must hold exactly one child, the one photo picked above.
        ViewGroup images = page.findViewById(R.id.frag_home_index_rlv).findViewById(R.id.item_zone_friend_user_image_layout);
        assertEquals(1, images.getChildCount());
    }

    @Test
    public void refundAmountFromListAndFromDetails() {
        ActHomeAllOrder orders = myOrders(logIn(startApp()));
        click(orders, TABS[1]);
        // 列表上退款：这一单第一件商品的单价 x1
        tap(rows(orders, LISTS[1], 2), 1, R.id.goods_btn_sure1);
        // Row 1 is the apples-and-kiwis order; from the list only its first goods line's price is
        // used, giving 39.80x1.
        assertEquals("39.80x1", text(next(orders, ActHomeOrderRefund.class), R.id.act_home_price_by_goods));
        // 详情上申请退款：订单金额 x 数量
        openLine(rows(orders, LISTS[1], 2), 1);
        ActHomeOrderDetails d = loaded(next(orders, ActHomeOrderDetails.class));
        assertEquals("申请退款", text(d, R.id.goods_btn_order_details_sure));
        click(d, R.id.goods_btn_order_details_sure);
        // From the details screen the amount is that screen's total text with x1 appended.
        assertEquals(text(d, R.id.act_home_goods_price_total) + "x1", text(next(d, ActHomeOrderRefund.class), R.id.act_home_price_by_goods));
    }

    @Test
    public void commentFromDetailsWithoutTextThenAgain() {
        grantPhotoPermissions();
        ActHome home = logIn(startApp());
        ActHomeAllOrder orders = myOrders(home);
        click(orders, TABS[3]);
        openLine(rows(orders, LISTS[3], 2), 0);
        // nextKept hands back the controller, so the details screen can later be brought back
        // through lifecycle calls.
        ActivityController<ActHomeOrderDetails> details = nextKept(orders, ActHomeOrderDetails.class);
        ActHomeOrderDetails d = loaded(details.get());
        click(d, R.id.goods_btn_order_details_sure);
        ActNewGoodsComment comment = next(d, ActNewGoodsComment.class);
        rows(comment, R.id.m_assess_list, 2);   // 薯片、牛肉干各一行
        click(comment, R.id.act_home_goods_comment_btn);
        // The dialog's message is not checked here; pressing its button only closes the comment
        // screen.
        commentAnswer();
        // 回到详情再评一次：服务器不收
        details.pause().stop().restart().start().resume();
        click(d, R.id.goods_btn_order_details_sure);
        ActNewGoodsComment again = next(d, ActNewGoodsComment.class);
        click(again, R.id.act_home_goods_comment_btn);
        expectToast("该订单不可评价");
        // 没写字的评价在商品页上是默认好评
        ActHotGoodsDetails page = goodsPage(home, "薯片");
        waitFor("comment", () -> shown(page.findViewById(R.id.frag_home_index_rlv)).contains("默认好评"));
    }

    // ---------------------------------------------------------------------------------------------------------- helpers

    /** From home's Mine tab, 普通订单. */
    static ActHomeAllOrder myOrders(ActHome home) {
        // Works from any tab, since the Mine tab is clicked first.
        click(home, R.id.act_home_index4_frame);
        click(home, R.id.frag_mine_order);
        return next(home, ActHomeAllOrder.class);
    }

    /** From home, the search finds the goods by name and opens its page. */
    static ActHotGoodsDetails goodsPage(ActHome home, String name) {
        click(home, R.id.act_home_index0_frame);
        click(home, R.id.act_home_index_search);
        ActSearch search = next(home, ActSearch.class);
        ViewGroup found = (ViewGroup) search.findViewById(R.id.act_home_index_search_rlv);
        // Waits for more than one result before typing, then for the results' texts to start with
        // the searched name.
        waitFor("all goods", () -> found.getChildCount() > 1);
        type(search, R.id.frag_home_index_search_edit1, name);
        click(search, R.id.frag_home_index_search_pop);
        waitFor("search", () -> shown(found).startsWith(name));
        // The results sit in a container; its RecyclerView child's first row is tapped to open the
        // goods page.
        for (int i = 0; i < found.getChildCount(); i++) {
            if (found.getChildAt(i) instanceof RecyclerView) ((RecyclerView) found.getChildAt(i)).getChildAt(0).performClick();
        }
        return next(search, ActHotGoodsDetails.class);
    }

    /** The user has let the app use the camera and storage (else the comment screen asks again after each photo). */
    static void grantPhotoPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** The list (id) of the screen once it shows n rows. */
    static ListView rows(Activity a, int id, int n) {
        // Both the adapter's count and the drawn child count must equal n, so the check keeps
        // failing while rows are still coming or not yet laid out; the list is looked up anew on
        // each try.
        waitFor(n + " rows", () -> {
            ListView l = a.findViewById(id);
            return l != null && l.getAdapter() != null && l.getAdapter().getCount() == n && l.getChildCount() == n;
        });
        // The list is found again here, since the one inside the lambda is out of scope.
        return a.findViewById(id);
    }

    /** Taps the first goods line of order row `row`. */
    static void openLine(ListView l, int row) {
        // Each order row holds its own list of goods lines; clicking the first line's item opens
        // the order details, and idling the main looper runs the click's work.
        ListView lines = l.getChildAt(row).findViewById(R.id.item_act_my_collect_goods);
        lines.performItemClick(lines.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button of order row `row` (its own, found after those of its goods lines). */
    static void tap(ListView l, int row, int button) {
        // last picks the row's own button rather than one with the same id inside a goods line;
        // idling then runs the click's work.
        last(l.getChildAt(row), button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, children in order; each later match replaces the earlier one, and null means no
     * view has the id. For example, goods-line buttons A and B followed by the row's own button C
     * give C.
     */
    static View last(View v, int id) {
        View found = v.getId() == id ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = last(((ViewGroup) v).getChildAt(i), id);
                found = f != null ? f : found;
            }
        }
        return found;
    }

    /** The order details screen once its data is shown. */
    static <T extends Activity> T loaded(T d) {
        // An empty order number means the details data has not reached the screen yet.
        waitFor("details", () -> !text(d, R.id.act_goods_booking_order_details_order_num).isEmpty());
        return d;
    }

    /** The comment screen's answer: its dialog's message; 好的 closes the screen. */
    static String commentAnswer() {
        // Waits for a showing AlertDialog, which the cast below needs.
        waitFor("dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        // The positive button is pressed, then the main looper is idled so the dialog's handlers
        // run before the caller goes on.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    /** Waits until the screen's request is answered (its progress dialog gone). */
    static void answered() {
        // Passes once the latest dialog is hidden.
        waitFor("server answer", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    static void idleSeconds(int s) {
        // End time in wall-clock milliseconds; for example, s = 1 adds 1000, and the condition
        // turns true once that time has passed.
        long end = System.currentTimeMillis() + s * 1000L;
        waitFor("time", () -> System.currentTimeMillis() > end);
    }

    /**
     * Plays the gallery: taps the photo slot, picks 相册 on the sheet and hands back a real small image (or, not ok, comes
     * back without one).
     */
    static void pickPhoto(Activity a, View slot, boolean ok) throws IOException {
        // Clicking the slot opens a dialog whose pop_choose_pic_layout item is the gallery choice.
        slot.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_choose_pic_layout).performClick();
        // The request's intent is kept, since receiveResult needs it to route the result back to
        // the waiting request.
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).getNextStartedActivity();   // the same start, also in the plain list
        assertEquals(Intent.ACTION_GET_CONTENT, req.intent.getAction());
        // A real 16 × 12 PNG with one coloured pixel is written to a temp file, so the app has a
        // true image to decode.
        File f = File.createTempFile("gallery", ".png");
        BufferedImage img = new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB);
        img.setRGB(3, 4, 0xb92d46);
        ImageIO.write(img, "png", f);
        // Not ok mimics backing out of the gallery: RESULT_CANCELED with no data intent.
        shadowOf(a).receiveResult(req.intent, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                ok ? new Intent().setData(Uri.fromFile(f)) : null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks that the screen shows each of these runs of texts. */
    static void shows(Activity a, String... parts) {
        // The whole window's texts are flattened once; a failing assertTrue reports that full
        // string.
        String all = shown(a.getWindow().getDecorView());
        for (String p : parts) assertTrue(all, all.contains(p));
    }

    /** The texts of the visible views under v, each followed by "|". */
    static String shown(View v) {
        // A view that is not visible adds nothing, and neither do its children.
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) {
            // Text is trimmed, and blank text adds no pipe, so empty labels never yield doubled
            // separators.
            String t = ((TextView) v).getText().toString().trim();
            return t.isEmpty() ? "" : t + "|";
        }
        StringBuilder b = new StringBuilder();
        // Views that are neither text nor groups, such as images, add nothing.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(shown(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
