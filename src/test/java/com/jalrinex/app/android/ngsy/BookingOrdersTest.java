/*
 * Exercises the booking-order screens for the seeded demo user; each test starts from the launcher
 * and logs in through AppTestBase. TABS and LISTS pair each state tab with the list it fills;
 * indexes 0 to 2 hold 待付款, 未完成 and 待评价, as the expected texts show. Tests that change an order, by
 * paying, cancelling, shipping or commenting, read the lists or detail screens again to see the
 * new state. Most list and detail helpers come from OrdersTest by static import, and after each
 * test its clearConstance is called.
 */
package com.jalrinex.app.android.ngsy;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.view.activity.comActOrderDetails.ActHomeOrderDetailsYU;
import com.jalrinex.app.android.ngsy.view.activity.comAllOrder.ActNewGoodsComment;
import com.jalrinex.app.android.ngsy.view.activity.comHome.ActHome;
import com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails.ActHotGoodsDetails;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.ActLogin;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome.ActBookingHome;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome.ActGoodsSend;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome.ActGoodsSendeNext;
import com.jalrinex.app.android.ngsy.view.activity.comPay.ActHomePay;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import static com.jalrinex.app.android.ngsy.OrdersTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Booking (pre-order) orders: the Mine tab's 预订订单, its three state tabs, a booking order's details with
 * its shipments, cancel and pay, asking for part of it to be shipped, and commenting a finished one.
 */
public class BookingOrdersTest extends AppTestBase {
    /**
     * TABS[t] opens the list with id LISTS[t]; a test clicks the tab before it reads that list.
     */
    static final int[] TABS = {R.id.act_home_my_collect_left, R.id.act_home_my_collect_middle, R.id.act_home_my_collect_right};
    static final int[] LISTS = {R.id.act_home_my_booking_payment_goods_list, R.id.act_home_my_booking_payment_goods_list1,
            R.id.act_home_my_booking_payment_goods_list2};

    @After
    public void after() {
        clearConstance();
    }

    /**
     * Tapping 预订订单 while logged out starts ActLogin; after logging in, the first row of each of
     * the three tabs is checked against the seeded orders.
     */
    @Test
    public void bookingOrdersAndDetails() {
        ActHome home = startApp();
        click(home, R.id.act_home_index4_frame);
        click(home, R.id.frag_mine_booking);
        next(home, ActLogin.class);   // 未登录先去登录
        // logIn goes through the Mine tab again from the same home, and myBookings then opens the
        // list from the home screen that login returns.
        ActBookingHome booking = myBookings(logIn(home));
        assertEquals("预订订单", text(booking, R.id.toolbar_title));
        String[] shown = {"绿野农场|待付款|走地鸡预订(月供)规格:1只|128.00|5%服务费|x3|取消订单|付款|",
                "绿野农场|未完成|时令蔬菜周配预订规格:每周一箱|99.00|5%服务费|x5|申请发货|",
                "城市优选超市|待评价|鲜牛奶月卡(预订)规格:250ml×30|168.00|￥198.00|货物全部发出|待评价|"};
        for (int t = 0; t < 3; t++) {
            click(booking, TABS[t]);
            assertEquals(shown[t], shown(rows(booking, LISTS[t], 1).getChildAt(0)));
        }
        click(booking, TABS[1]);
        openLine(rows(booking, LISTS[1], 1), 0);
        ActHomeOrderDetailsYU d = loaded(next(booking, ActHomeOrderDetailsYU.class));
        // The amount is the unit price 99.00 plus the 5% service fee, 103.95, times the quantity
        // 5: 519.75. Two shipments of 1 each are listed.
        shows(d, "预定订单(未完成)|收货人：|张三|", "|绿野农场|未完成|时令蔬菜周配预订规格:每周一箱|99.00|5%服务费|x5|预定|金额：￥|519.75|(单价)|数量：|5|",
                "|订单备注：|暂无备注|已发货次数：|2|第1发货时间|", "|第1发货数量|1|第2发货时间|", "|第2发货数量|1|申请发货|");
        // The list activity is still usable after the details screen started, so the same booking
        // instance switches to 待评价 and opens that order.
        click(booking, TABS[2]);
        openLine(rows(booking, LISTS[2], 1), 0);
        ActHomeOrderDetailsYU done = loaded(next(booking, ActHomeOrderDetailsYU.class));
        assertEquals("预定订单(待评价)", text(done, R.id.toolbar_title));
        assertEquals("货物全部发出", text(done, R.id.act_goods_booking_order_details_order_send_num));
        assertEquals("评价", text(done, R.id.goods_btn_order_details_sure));
    }

    /**
     * Pressing pay with no method chosen only gives the 请选择支付方式 toast. After choosing Alipay,
     * alipayPays sends the success message to the pay screen's handler, which leads back to
     * ActHome.
     */
    @Test
    public void payUnpaidBookingOrder() {
        ActBookingHome booking = myBookings(logIn(startApp()));
        openLine(rows(booking, LISTS[0], 1), 0);
        ActHomeOrderDetailsYU d = loaded(next(booking, ActHomeOrderDetailsYU.class));
        assertEquals("预定订单(待付款)", text(d, R.id.toolbar_title));
        click(d, R.id.goods_btn_order_details_sure);
        ActHomePay pay = next(d, ActHomePay.class);
        // The goods_move extra is "0" here, as it is on the buy-now path in CartPayTest.
        assertEquals("0", pay.getIntent().getStringExtra("goods_move"));
        click(pay, R.id.act_home_pay_btn);
        expectToast("请选择支付方式");
        click(pay, R.id.act_home_pay_check_zfb_ll);
        answered();
        click(pay, R.id.act_home_pay_btn);
        alipayPays(pay);
        // The paid order leaves 待付款, whose empty marker act_home_index_none_2 shows, and the first
        // 未完成 row is now the 走地鸡 order.
        ActBookingHome again = myBookings(next(pay, ActHome.class));
        expectToast("支付成功");
        rows(again, LISTS[0], 0);
        assertEquals(View.VISIBLE, again.findViewById(R.id.act_home_index_none_2).getVisibility());
        click(again, TABS[1]);
        assertTrue(shown(rows(again, LISTS[1], 2).getChildAt(0)).startsWith("绿野农场|未完成|走地鸡预订(月供)"));
    }

    @Test
    public void cancelUnpaidBookingFromList() {
        ActBookingHome booking = myBookings(logIn(startApp()));
        // The cancel button on the first 待付款 row cancels the order from the list, without opening
        // the details screen.
        tap(rows(booking, LISTS[0], 1), 0, R.id.goods_btn_cancel);
        expectToast("订单已取消");
        rows(booking, LISTS[0], 0);
        assertEquals(View.VISIBLE, booking.findViewById(R.id.act_home_index_none_2).getVisibility());
    }

    @Test
    public void askToShipPart() {
        ActBookingHome booking = myBookings(logIn(startApp()));
        click(booking, TABS[1]);
        tap(rows(booking, LISTS[1], 1), 0, R.id.goods_btn_sure);
        // nextKept keeps the controller, so once the shipping screen finishes this screen can be
        // taken through pause, stop, restart, start and resume, and it shows fresh numbers.
        ActivityController<ActGoodsSend> sendScreen = nextKept(booking, ActGoodsSend.class);
        ActGoodsSend send = loaded(sendScreen.get());
        assertEquals("订单详情(未完成)", text(send, R.id.toolbar_title));
        // 5 ordered minus two shipments of 1 leaves 3.
        assertEquals("3", text(send, R.id.goods_btn_order_details_num));   // 剩余可发数量
        shows(send, "|第1发货数量|1|第2发货时间|", "|第2发货数量|1|申请发货|");
        click(send, R.id.goods_btn_order_details_sure);
        ActGoodsSendeNext ship = next(send, ActGoodsSendeNext.class);
        assertEquals("申请发货|时令蔬菜周配预订规格:每周一箱|预定|￥|99.00|5%服务费|x5|发货数量：|确认申请|", shown(ship.getWindow().getDecorView()));
        click(ship, R.id.act_home_goods_send_order_sure);
        // An empty quantity is refused with a toast, and the screen stays open.
        expectToast("请输入发货数量");
        type(ship, R.id.act_home_goods_send_order_num, "1");
        click(ship, R.id.act_home_goods_send_order_sure);
        // The shipping screen finishes once the request is answered, and the success toast comes
        // with it.
        waitFor("shipped", () -> ship.isFinishing());
        expectToast("申请发货成功");
        sendScreen.pause().stop().restart().start().resume();
        // One more unit shipped takes the number left from 3 to 2, and the record gains a third
        // shipment.
        waitFor("3 shipments", () -> text(send, R.id.goods_btn_order_details_num).equals("2"));
        shows(send, "|第2发货数量|1|第3发货时间|", "|第3发货数量|1|申请发货|");
    }

    @Test
    public void shipMoreThanLeftIsRefusedThenShipTheRest() {
        ActBookingHome booking = myBookings(logIn(startApp()));
        click(booking, TABS[1]);
        openLine(rows(booking, LISTS[1], 1), 0);
        ActivityController<ActHomeOrderDetailsYU> details = nextKept(booking, ActHomeOrderDetailsYU.class);
        ActHomeOrderDetailsYU d = loaded(details.get());
        // The first round asks for 4 while 3 are left and is refused with a toast that names 3;
        // the second asks for exactly 3 and is accepted. Each round cycles the details screen so
        // that it reloads before the next request.
        String[] asks = {"4", "3"};
        String[] answers = {"发货数量有误，剩余可发货数量为3", "申请发货成功"};
        for (int i = 0; i < 2; i++) {
            click(d, R.id.goods_btn_order_details_sure);
            ActGoodsSendeNext ship = next(d, ActGoodsSendeNext.class);
            type(ship, R.id.act_home_goods_send_order_num, asks[i]);
            click(ship, R.id.act_home_goods_send_order_sure);
            waitFor("answer", () -> ship.isFinishing());
            expectToast(answers[i]);
            details.pause().stop().restart().start().resume();
        }
        // Three shipments, 1 + 1 + 3 = 5, cover the whole order.
        waitFor("3 shipments", () -> shown(d.getWindow().getDecorView()).contains("已发货次数：|3|第1发货时间|"));
        assertTrue(shown(d.getWindow().getDecorView()).contains("|第1发货数量|1|第2发货时间|"));
        // 发货记录的列表只有 200dp 高：往下滑才看到第 3 次
        ViewGroup shipments = (ViewGroup) d.findViewById(R.id.act_goods_booking_order_details_order_rcv1);
        // Every RecyclerView child of the shipments view is scrolled to position 2, so that the
        // third shipment is bound and on screen.
        for (int i = 0; i < shipments.getChildCount(); i++) {
            if (shipments.getChildAt(i) instanceof RecyclerView) ((RecyclerView) shipments.getChildAt(i)).scrollToPosition(2);
        }
        waitFor("3rd shipment", () -> shown(shipments).contains("第3发货数量|3|"));
        // 全部发完：订单到了待评价
        click(booking, TABS[2]);
        // With nothing left to ship, the order moves to 待评价.
        assertTrue(shown(rows(booking, LISTS[2], 2).getChildAt(0)).startsWith("绿野农场|待评价|时令蔬菜周配预订"));
    }

    @Test
    public void commentFinishedBookingOrder() throws IOException {
        grantPhotoPermissions();
        ActHome home = logIn(startApp());
        ActBookingHome booking = myBookings(home);
        click(booking, TABS[2]);
        tap(rows(booking, LISTS[2], 1), 0, R.id.goods_btn_sure);
        ActNewGoodsComment comment = next(booking, ActNewGoodsComment.class);
        ListView goods = rows(comment, R.id.m_assess_list, 1);
        // Picking a photo into the first slot makes the second slot visible, and the second makes
        // the third visible; two photos are picked, which is why two images are expected on the
        // goods page later.
        pickPhoto(comment, goods.getChildAt(0).findViewById(R.id.m_menmian1_icon), true);
        waitFor("thumbnail", () -> goods.getChildAt(0).findViewById(R.id.m_menmian2_icon).getVisibility() == View.VISIBLE);
        pickPhoto(comment, goods.getChildAt(0).findViewById(R.id.m_menmian2_icon), true);
        waitFor("thumbnail", () -> goods.getChildAt(0).findViewById(R.id.m_menmian3_icon).getVisibility() == View.VISIBLE);
        ((TextView) goods.getChildAt(0).findViewById(R.id.m_assess_edt)).setText("每天准时送到");
        click(comment, R.id.act_home_goods_comment_btn);
        assertEquals("评价成功", commentAnswer());
        assertTrue(comment.isFinishing());
        // Switching away and back reloads 待评价, which has no rows now that its order is commented,
        // so act_home_index_none_3 shows.
        click(booking, TABS[0]);
        click(booking, TABS[2]);
        rows(booking, LISTS[2], 0);
        assertEquals(View.VISIBLE, booking.findViewById(R.id.act_home_index_none_3).getVisibility());
        // The milk card's goods page lists the new comment with its text and its two pictures.
        ActHotGoodsDetails page = goodsPage(home, "鲜牛奶月卡");
        waitFor("comment", () -> shown(page.findViewById(R.id.frag_home_index_rlv)).contains("每天准时送到"));
        ViewGroup images = page.findViewById(R.id.frag_home_index_rlv).findViewById(R.id.item_zone_friend_user_image_layout);
        assertEquals(2, images.getChildCount());
    }

    // ---------------------------------------------------------------------------------------------------------- helpers

    /** From home's Mine tab, 预订订单. */
    static ActBookingHome myBookings(ActHome home) {
        // Mine is clicked first, so this works whichever home tab is showing.
        click(home, R.id.act_home_index4_frame);
        click(home, R.id.frag_mine_booking);
        return next(home, ActBookingHome.class);
    }
}
