/*
 * Walks the cart, checkout, address and payment screens as a user would, and checks screen text,
 * then what the server kept by reopening screens from a fresh startApp. Most helpers find views by
 * visible text: find walks shown views for a TextView starting with a string, row climbs to the
 * list item holding it, and tap clicks the nearest view with a click listener or does an item
 * click on the enclosing AdapterView. Tests that change the server's data, by changing quantities,
 * deleting, ordering or paying, read it back through later screens. The @After method resets
 * static config fields that the order and pay screens set.
 */
package com.jalrinex.app.android.ngsy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.config.Constance;
import com.jalrinex.app.android.ngsy.config.ConstantConfig;
import com.jalrinex.app.android.ngsy.view.activity.comActOrderDetails.ActHomeOrderDetails;
import com.jalrinex.app.android.ngsy.view.activity.comAllOrder.ActHomeAllOrder;
import com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comGoodsByGWCOrder.ActHomeGoodsByGWCOrder;
import com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comGoodsByShopOrder.ActHomeGoodsByShopOrder;
import com.jalrinex.app.android.ngsy.view.activity.comHome.ActHome;
import com.jalrinex.app.android.ngsy.view.activity.comHomePager.town.ActHomePoultry;
import com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails.ActHotGoodsDetails;
import com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails.comHotGoodsImage.ActHomeGoodsImage;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.ActLogin;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comManageAdress.ActManageAdress;
import com.jalrinex.app.android.ngsy.view.activity.comPay.ActHomePay;
import com.jalrinex.app.android.ngsy.view.fragment.FragShoppingCart.FragShopingNewCar;
import com.jalrinex.app.android.ngsy.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cart, ordering and paying, from the launcher through the screens a user goes through.
 * Seed: the demo user's cart holds 散养土鸡 x2 (绿野农场, 88.00 + 5% service) and 天然矿泉水 x1 (城市优选超市, 36.00),
 * the wallet 1000.00; 脐橙 (59.00 + 5%) is in no seeded order. A tall screen shows the whole cart without scrolling.
 */
@Config(qualifiers = "h1500dp")
public class CartPayTest extends AppTestBase {

    /**
     * Runs after each test: ADDRESSID goes back to an empty string and the other Constance and
     * ConstantConfig fields to null, so the next test starts from those values.
     */
    @After
    public void resetStatics() {
        Constance.ADDRESSID = "";
        Constance.WX_ORDER_NO = null;
        Constance.WINXINPAYTYPE = null;
        Constance.KEY_PAY_SERVICE_NAME_DETELE = null;
        ConstantConfig.APPID_weixin = null;
    }

    // ------------------------------------------------------------------ add to the cart

    @Test
    public void addToCartFromDetails() {
        // Logged out, the add-to-cart button starts ActLogin.
        ActHome home = startApp();
        ActHotGoodsDetails d = goods(home, "农家土鸡蛋");
        click(d, R.id.act_home_pay_btn);
        next(d, ActLogin.class);

        d = goods(logIn(home), "农家土鸡蛋");
        // Minus at quantity 1 leaves 1; two plus clicks make 3.
        click(d, R.id.act_csv_detial_jian);
        assertEquals("1", text(d, R.id.act_number));
        click(d, R.id.act_csv_detial_jia);
        click(d, R.id.act_csv_detial_jia);
        click(d, R.id.act_home_pay_btn);
        // d is reassigned above, so the lambdas need an effectively final copy of it.
        ActHotGoodsDetails details = d;
        waitFor("added", () -> toasted("添加购物车成功"));
        // The badge counts cart lines: the two seeded lines plus the eggs make 3, as in the
        // web-detail test, where a single egg also gives 3.
        waitFor("badge", () -> text(details, R.id.frag_mine_index_top_num).equals("3"));

        // the cart icon of the goods page: the server kept the quantity
        click(d, R.id.act_home_mine_index_message_text);
        // next() checks that FragShopingNewCar is started as an activity; its title 购物车(3) counts
        // lines, and the eggs' row shows the quantity 3.
        FragShopingNewCar cart = next(d, FragShopingNewCar.class);
        waitFor("cart", () -> find(cart, "农家土鸡蛋") != null && text(cart, R.id.toolbar_title).equals("购物车(3)"));
        assertEquals("3", number(decor(cart), "农家土鸡蛋"));
        // deleteFails stops the server before deleting, so the eggs stay in the cart.
        deleteFails(decor(cart), "农家土鸡蛋");
    }

    @Test
    public void addToCartFromWebDetailAndBookableRefused() {
        ActHome home = logIn(startApp());
        ActHotGoodsDetails d = goods(home, "农家土鸡蛋");
        // The detail image opens ActHomeGoodsImage, which has its own cart badge (2 seeded lines)
        // and its own add button.
        click(d, R.id.act_csv_detail_image);
        ActHomeGoodsImage web = next(d, ActHomeGoodsImage.class);
        waitFor("badge", () -> text(web, R.id.frag_mine_index_top_num).equals("2"));
        click(web, R.id.act_home_pay_btn);
        waitFor("added", () -> toasted("添加购物车成功"));
        waitFor("badge", () -> text(web, R.id.frag_mine_index_top_num).equals("3"));
        click(web, R.id.act_home_mine_index_message_text);
        FragShopingNewCar cart = next(web, FragShopingNewCar.class);
        waitFor("cart", () -> text(cart, R.id.toolbar_title).equals("购物车(3)"));

        // bookable goods offer no add-to-cart, neither on the details nor on the web detail
        ActHotGoodsDetails b = bookable(home);
        // GONE, not just disabled: the bookable goods page offers no add-to-cart button.
        assertEquals(View.GONE, b.findViewById(R.id.act_home_pay_btn).getVisibility());
        click(b, R.id.act_csv_detail_image);
        ActHomeGoodsImage bweb = next(b, ActHomeGoodsImage.class);
        assertEquals(View.GONE, bweb.findViewById(R.id.act_home_pay_btn).getVisibility());
    }

    // ------------------------------------------------------------------ the cart, delete

    @Test
    public void cartSelectionQuantitiesAndTotal() {
        // cartTab waits until the cart is loaded, so the counts below are final.
        ActHome home = cartTab(logIn(startApp()));
        View cart = cartPage(home);
        assertEquals("购物车(2)", text(cart, R.id.toolbar_title));
        assertEquals("2", text(home, R.id.shape_home_car_num_text));
        assertNotNull(find(cart, "绿野农场"));
        assertNotNull(find(cart, "城市优选超市"));

        // Selecting 散养土鸡 x2: 2 × (88.00 + 5%) = 2 × 92.40 = 184.80.
        clickIn(cart, "散养土鸡", R.id.act_my_collect_compile_choose);
        assertEquals("结算(1)", text(cart, R.id.btnSettle));
        assertEquals("合计:￥184.80", text(cart, R.id.tvCountMoney));
        // Plus makes the quantity 3: 3 × 92.40 = 277.20.
        clickIn(cart, "散养土鸡", R.id.item_act_shopping_cart_jia);
        assertEquals("合计:￥277.20", text(cart, R.id.tvCountMoney));
        clickIn(cart, "城市优选超市", R.id.act_my_collect_compile);      // the shop's check
        assertEquals("结算(2)", text(cart, R.id.btnSettle));
        // 277.20 + 36.00 for the water = 313.20; 结算(2) counts the selected lines.
        assertEquals("合计:￥313.20", text(cart, R.id.tvCountMoney));
        cart.findViewById(R.id.ivSelectAll).performClick();             // all off
        assertEquals("结算(0)", text(cart, R.id.btnSettle));
        // Select all again; the delete button's label follows the selection, 删除(2).
        cart.findViewById(R.id.ivSelectAll).performClick();
        assertEquals("删除(2)", text(cart, R.id.act_home_cancel_btn));

        // the server kept the quantity; down to 1, not below
        View again = cartPage(cartTab(startApp()));
        // A fresh startApp reads the quantity the server kept, 3.
        assertEquals("3", number(again, "散养土鸡"));
        // Three minus clicks from 3 stop at 1; the wait gives each change time to reach the
        // server.
        for (int i = 0; i < 3; i++) {
            clickIn(again, "散养土鸡", R.id.item_act_shopping_cart_jian);
        }
        waitFor("quantity", () -> number(again, "散养土鸡").equals("1"));
        // Reopening the cart shows that 1 was stored.
        assertEquals("1", number(cartPage(cartTab(startApp())), "散养土鸡"));
    }

    @Test
    public void deleteSelected() {
        ActHome home = cartTab(logIn(startApp()));
        View cart = cartPage(home);
        // toolbar_menu_tv switches to edit mode; its label turns to 完成, and act_home_cancel_btn
        // deletes the selected lines.
        click(cart, R.id.toolbar_menu_tv);
        assertEquals("完成", text(cart, R.id.toolbar_menu_tv));
        click(cart, R.id.act_home_cancel_btn);                          // nothing selected: nothing happens
        assertNotNull(find(cart, "散养土鸡"));

        clickIn(cart, "散养土鸡", R.id.act_my_collect_compile_choose);
        assertEquals("删除(1)", text(cart, R.id.act_home_cancel_btn));
        click(cart, R.id.act_home_cancel_btn);
        // After the delete, the row is gone, and both the title and the home tab badge drop to one
        // line.
        waitFor("deleted", () -> find(cart, "散养土鸡") == null && find(cart, "天然矿泉水") != null
                && text(cart, R.id.toolbar_title).equals("购物车(1)") && text(home, R.id.shape_home_car_num_text).equals("1"));
        View left = cartPage(cartTab(startApp()));
        assertEquals("购物车(1)", text(left, R.id.toolbar_title));
        deleteFails(left, "天然矿泉水");
    }

    /** A delete that fails keeps the cart: the goods' row can still be unselected. */
    private void deleteFails(View cart, String goods) {
        click(cart, R.id.toolbar_menu_tv);
        clickIn(cart, goods, R.id.act_my_collect_compile_choose);
        // Stopping the server makes the delete request fail; settled waits until the loading
        // dialog is gone.
        server.stop();
        click(cart, R.id.act_home_cancel_btn);
        settled();
        // Clicking the check again unselects the row, leaving 删除(0); that shows both the row and
        // its selection were kept.
        clickIn(cart, goods, R.id.act_my_collect_compile_choose);
        assertEquals("删除(0)", text(cart, R.id.act_home_cancel_btn));
    }

    // ------------------------------------------------------------------ check out, address

    @Test
    public void checkOutGroupsByShopWithRemarkAndChosenAddress() {
        ActHome home = cartTab(logIn(startApp()));
        View cart = cartPage(home);
        click(cart, R.id.btnSettle);                                    // nothing selected: nothing happens
        // Nothing started: settling needs at least one selected line.
        assertNull(shadowOf(home).peekNextStartedActivity());
        click(cart, R.id.ivSelectAll);
        click(cart, R.id.btnSettle);
        // screen() keeps the controller so that the confirm screen can later be stopped and
        // brought back.
        ActivityController<ActHomeGoodsByGWCOrder> c = screen(home, ActHomeGoodsByGWCOrder.class);
        ActHomeGoodsByGWCOrder confirm = c.get();
        // Both the goods list and the address come from the server, so the test waits for both.
        waitFor("goods and address", () -> find(confirm, "天然矿泉水") != null && text(confirm, R.id.act_mine_adress1).equals("东长安街1号"));
        assertNotNull(find(confirm, "绿野农场"));
        assertNotNull(find(confirm, "城市优选超市"));
        // 184.80 for the chickens + 36.00 for the water = 220.80.
        assertEquals("￥220.80", text(confirm, R.id.tvCountMoney));

        // pickAddress stops the confirm screen while the address list comes up; tapping 花园路8号
        // picks it and finishes the list.
        ActManageAdress list = pickAddress(c, R.id.act_home_wait_pay_gwc_address);
        tap(decor(list), "花园路8号");
        assertTrue(list.isFinishing());
        AdapterView<?> shops = (AdapterView<?>) confirm.findViewById(R.id.act_home_wait_pay_goods_by_gwc_list);
        // The adapter is kept so that coming back can be seen to build a new one, which means the
        // goods were loaded again.
        Object before = shops.getAdapter();
        back(c);                                                        // it reloads the goods and shows the chosen address
        waitFor("chosen address", () -> text(confirm, R.id.act_mine_adress1).equals("花园路8号") && shops.getAdapter() != before
                && find(confirm, "天然矿泉水") != null);
        // awayAndBack clears the address view and cycles the screen; the picked 花园路8号 must come
        // back, not 东长安街1号.
        awayAndBack(c);

        // Each shop row has its own remark: tapping its word area opens circleEt, and sendIv
        // writes the text into that shop's remark field.
        View shop1 = row(decor(confirm), "绿野农场");
        shop1.findViewById(R.id.act_home_wait_pay_word_ly).performClick();
        type(confirm, R.id.circleEt, "下午送");
        click(confirm, R.id.sendIv);
        assertEquals("下午送", ((TextView) row(decor(confirm), "绿野农场").findViewById(R.id.act_home_wait_pay_word_edit)).getText().toString());

        // Settling creates the orders, starts ActHomePay with the total in KEY_GOODS_PRICE and
        // finishes the confirm screen; the server's cart is then empty.
        click(confirm, R.id.btnSettle);
        Intent pay = nextIntent(confirm, ActHomePay.class);
        assertEquals("220.80", pay.getStringExtra("KEY_GOODS_PRICE"));
        assertTrue(confirm.isFinishing());
        assertEquals("购物车(0)", text(cartPage(cartTab(startApp())), R.id.toolbar_title));

        // the orders wait for payment (the newest first), with the remark and the chosen address
        ActHomeAllOrder orders = orders(home);
        // The order opened by its goods shows the remark and the full picked address.
        tap(orders.findViewById(R.id.frag_home_order_goods_1_list), "散养土鸡");
        ActHomeOrderDetails order = next(orders, ActHomeOrderDetails.class);
        waitFor("order", () -> find(order, "下午送") != null);
        assertNotNull(find(order, "河南郑州金水区花园路8号"));
    }

    // ------------------------------------------------------------------ buy now, book

    @Test
    public void buyNowGoesToPay() {
        ActHome home = startApp();
        ActHotGoodsDetails d = goods(home, "脐橙");
        click(d, R.id.act_csv_detail_sure_btn);
        // Logged out, buy-now also starts ActLogin first.
        next(d, ActLogin.class);

        d = goods(logIn(home), "脐橙");
        // One plus makes 2 脐橙: 2 × 61.95 (59.00 + 5%) = 123.90.
        click(d, R.id.act_csv_detial_jia);
        click(d, R.id.act_csv_detail_sure_btn);
        ActHomeGoodsByShopOrder confirm = next(d, ActHomeGoodsByShopOrder.class);
        waitFor("address", () -> text(confirm, R.id.act_mine_adress1).equals("东长安街1号"));
        // The hint is the second child of the address icon's parent; comparing global visible
        // rectangles checks that it sits inside the address area on screen.
        View hint = ((ViewGroup) confirm.findViewById(R.id.act_home_pay_gwc_address_icon).getParent()).getChildAt(1);
        waitFor("add-address hint under the address", () -> {
            Rect address = new Rect(), under = new Rect();
            confirm.findViewById(R.id.act_home_wait_pay_gwc_address).getGlobalVisibleRect(address);
            return hint.getGlobalVisibleRect(under) && address.contains(under);
        });
        assertEquals("x2", text(confirm, R.id.item_act_home_wait_goods_num));
        assertEquals("￥123.90", text(confirm, R.id.tvCountMoney));
        assertEquals("结算(2)", text(confirm, R.id.btnSettle));
        type(confirm, R.id.act_home_wait_pay_word_edit, "请挑大的");
        click(confirm, R.id.btnSettle);
        Intent pay = nextIntent(confirm, ActHomePay.class);
        assertEquals("123.90", pay.getStringExtra("KEY_GOODS_PRICE"));
        assertEquals("0", pay.getStringExtra("goods_move"));
        assertTrue(confirm.isFinishing());
        ActHomeAllOrder orders = orders(home);
        // The new order shows under 待付款 on the orders screen.
        waitFor("order to pay", () -> find(orders.findViewById(R.id.frag_home_order_goods_1_list), "脐橙") != null);
    }

    @Test
    public void bookBookableGoods() {
        ActHome home = logIn(startApp());
        ActHotGoodsDetails d = bookable(home);
        // Minus at 1 leaves 1, so the booked total is 128.00 + 5% = 134.40.
        click(d, R.id.act_csv_detial_jian);                             // not below 1
        click(d, R.id.act_csv_detail_sure_btn);
        ActHomeGoodsByShopOrder confirm = next(d, ActHomeGoodsByShopOrder.class);
        waitFor("address", () -> text(confirm, R.id.act_mine_adress1).equals("东长安街1号"));
        assertEquals("x1", text(confirm, R.id.item_act_home_wait_goods_num));
        assertEquals("￥134.40", text(confirm, R.id.tvCountMoney));
        click(confirm, R.id.btnSettle);
        Intent pay = nextIntent(confirm, ActHomePay.class);
        assertEquals("134.40", pay.getStringExtra("KEY_GOODS_PRICE"));
    }

    @Test
    public void chooseAddressForBuyNow() {
        ActHome home = logIn(startApp());
        ActHotGoodsDetails d = goods(home, "脐橙");
        click(d, R.id.act_csv_detail_sure_btn);
        ActivityController<ActHomeGoodsByShopOrder> c = screen(d, ActHomeGoodsByShopOrder.class);
        ActHomeGoodsByShopOrder confirm = c.get();
        waitFor("address", () -> text(confirm, R.id.act_mine_adress1).equals("东长安街1号"));
        ActManageAdress list = pickAddress(c, R.id.act_home_wait_pay_gwc_address);
        assertEquals("收货地址管理", text(list, R.id.toolbar_title));
        tap(decor(list), "花园路8号");
        back(c);
        waitFor("chosen address", () -> text(confirm, R.id.act_mine_adress1).equals("花园路8号"));
        awayAndBack(c);
        click(confirm, R.id.btnSettle);
        nextIntent(confirm, ActHomePay.class);
        // After ordering with a picked address, Constance.ADDRESSID reads the empty string again,
        // while the order itself carries 花园路8号.
        assertEquals("", Constance.ADDRESSID);

        ActHomeAllOrder orders = orders(home);
        tap(orders.findViewById(R.id.frag_home_order_goods_1_list), "脐橙");
        ActHomeOrderDetails order = next(orders, ActHomeOrderDetails.class);
        waitFor("order address", () -> find(order, "河南郑州金水区花园路8号") != null);
    }

    @Test
    public void orderRefusedWithoutAddress() {
        // Logged in with the second phone, whose account has no address, the confirm screen shows
        // the add-address icon.
        ActHotGoodsDetails d = goods(logIn(startApp(), "13900139000"), "脐橙");
        click(d, R.id.act_csv_detail_sure_btn);
        ActHomeGoodsByShopOrder confirm = next(d, ActHomeGoodsByShopOrder.class);
        waitFor("no address", () -> confirm.findViewById(R.id.act_home_pay_gwc_address_icon).getVisibility() == View.VISIBLE);
        click(confirm, R.id.btnSettle);
        waitFor("refusal", () -> toasted("请选择收货地址"));
        // The refusal comes only as a toast; no pay screen is started.
        assertNull(shadowOf(confirm).peekNextStartedActivity());
    }

    // ------------------------------------------------------------------ paying

    @Test
    public void payFromWallet() {
        ActHome home = logIn(startApp());
        ActHomePay pay = payScreen(home, 1);
        // The seeded wallet balance, 1000.00.
        assertEquals("1000.00", text(pay, R.id.act_home_index_pay_yue_text));
        click(pay, R.id.act_home_pay_btn);
        // With no pay method chosen, pressing pay gives only this toast.
        assertTrue(toasted("请选择支付方式"));
        click(pay, R.id.act_home_pay_check_yue_ll);
        click(pay, R.id.act_home_pay_btn);
        waitFor("paid", () -> toasted("支付成功"));
        next(pay, ActHome.class);
        // The paid order is gone from 待付款.
        assertFalse(pending(home, "脐橙"));

        ActHomePay second = payScreen(home, 1);
        // A new pay screen shows 1000.00 − 61.95 = 938.05.
        assertEquals("938.05", text(second, R.id.act_home_index_pay_yue_text));
    }

    @Test
    public void walletRefusedWhenTooLow() {
        ActHome home = logIn(startApp());
        ActHomePay pay = payScreen(home, 17);                            // 17 x 61.95 = 1053.15
        click(pay, R.id.act_home_pay_check_yue_ll);
        click(pay, R.id.act_home_pay_btn);
        // The balance is checked before any order state changes: the order stays pending and no
        // screen is started.
        assertTrue(toasted("余额不足无法支付"));
        assertNull(shadowOf(pay).peekNextStartedActivity());
        assertTrue(pending(home, "脐橙"));
    }

    @Test
    public void payWithAlipay() {
        ActHome home = logIn(startApp());
        ActHomePay pay = payScreen(home, 1);
        click(pay, R.id.act_home_pay_check_zfb_ll);
        // Waits until no loading dialog shows before pressing pay.
        settled();
        click(pay, R.id.act_home_pay_btn);                               // the stand-in answers unpaid
        // Unpaid: the order stays pending, there is no success toast, and the pay screen neither
        // finishes nor starts another screen.
        assertTrue(pending(home, "脐橙"));
        assertFalse(toasted("支付成功"));
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).peekNextStartedActivity());

        // alipayPays hands the pay screen's handler a success result; the app then shows 支付成功 and
        // goes home.
        alipayPays(pay);
        waitFor("paid", () -> toasted("支付成功"));
        next(pay, ActHome.class);
        assertFalse(pending(home, "脐橙"));
    }

    @Test
    public void payWithWeChat() {
        ActHome home = logIn(startApp());
        ActHomePay pay = payScreen(home, 1);
        click(pay, R.id.act_home_pay_check_weixin_ll);
        settled();
        click(pay, R.id.act_home_pay_btn);                               // the stand-in answers unpaid
        // The unpaid answer opens WXPayEntryActivity; backing out of it gives the cancel toast,
        // and the order stays pending.
        next(pay, WXPayEntryActivity.class).onBackPressed();
        assertTrue(toasted("您取消了支付！"));
        assertTrue(pending(home, "脐橙"));

        // weChatPays opens WXPayEntryActivity with an ERR_OK PayResp; it toasts success and starts
        // ActHome.
        WXPayEntryActivity wx = weChatPays();
        waitFor("paid", () -> toasted("支付成功！"));
        Intent started = nextIntent(wx, ActHome.class);
        // Masks out the other flags, so only FLAG_ACTIVITY_CLEAR_TOP is checked.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertFalse(pending(home, "脐橙"));
    }

    // ------------------------------------------------------------------ helpers

    /** From home, opens the goods page of a hot goods item. */
    private static ActHotGoodsDetails goods(ActHome home, String name) {
        // Shows the home tab first, waits for the hot goods to load, taps the named item, and
        // waits until the details text starts with that name.
        click(home, R.id.act_home_index0_frame);
        View hot = home.findViewById(R.id.frag_homeindex_home_hot_goods);
        waitFor("hot goods", () -> find(hot, name) != null);
        tap(hot, name);
        ActHotGoodsDetails d = next(home, ActHotGoodsDetails.class);
        waitFor("goods " + name, () -> text(d, R.id.act_csv_content).startsWith(name));
        return d;
    }

    /** From home, the 家禽 category's bookable 走地鸡预订(月供). */
    private static ActHotGoodsDetails bookable(ActHome home) {
        click(home, R.id.act_home_index0_frame);
        click(home, R.id.frag_home_index0_frame);
        // The category list loads from the server, so the test waits for the bookable item before
        // tapping it.
        ActHomePoultry list = next(home, ActHomePoultry.class);
        waitFor("category", () -> find(list, "走地鸡预订") != null);
        tap(decor(list), "走地鸡预订");
        ActHotGoodsDetails d = next(list, ActHotGoodsDetails.class);
        waitFor("goods", () -> text(d, R.id.act_csv_content).startsWith("走地鸡预订"));
        return d;
    }

    /** Home on its cart page, the list loaded and laid out. */
    private static ActHome cartTab(ActHome home) {
        click(home, R.id.act_shopping_cart);
        // Ready when the adapter is set, the title reads 购物车(n), rows are laid out unless there
        // are no groups, and no loading dialog shows; with the group-count clause, an empty cart
        // does not wait forever.
        ExpandableListView list = cartPage(home).findViewById(R.id.expandableListView);
        waitFor("cart", () -> list.getExpandableListAdapter() != null && text(cartPage(home), R.id.toolbar_title).startsWith("购物车(")
                && (list.getChildCount() > 0 || list.getExpandableListAdapter().getGroupCount() == 0) && !isLoading());
        return home;
    }

    /** The cart page of ActHome (its pages each have a toolbar). */
    private static View cartPage(ActHome home) {
        // The list's parent is the cart page's root. Lookups start there because findViewById from
        // the activity returns the first toolbar_title in the tree, which need not be the cart's.
        return (View) home.findViewById(R.id.expandableListView).getParent();
    }

    /** Buys `count` 脐橙 now and returns the pay screen, the balance shown. */
    private static ActHomePay payScreen(ActHome home, int count) {
        ActHotGoodsDetails d = goods(home, "脐橙");
        // Plus is clicked count − 1 times from the starting quantity 1; count 17 gives 17 × 61.95
        // = 1053.15.
        for (int i = 1; i < count; i++) {
            click(d, R.id.act_csv_detial_jia);
        }
        click(d, R.id.act_csv_detail_sure_btn);
        ActHomeGoodsByShopOrder confirm = next(d, ActHomeGoodsByShopOrder.class);
        // Any address text means the confirm screen has loaded.
        waitFor("address", () -> text(confirm, R.id.act_mine_adress1).length() > 0);
        click(confirm, R.id.btnSettle);
        ActHomePay pay = next(confirm, ActHomePay.class);
        // Balance text and no loading dialog mean the pay screen has finished loading.
        waitFor("balance", () -> text(pay, R.id.act_home_index_pay_yue_text).length() > 0 && !isLoading());
        return pay;
    }

    /** Whether the 待付款 list (Mine -> 普通订单) shows an order of these goods. */
    private static boolean pending(ActHome home, String goods) {
        // Opens Mine → orders each time, so the server's current list is read.
        ActHomeAllOrder orders = orders(home);
        return find(orders.findViewById(R.id.frag_home_order_goods_1_list), goods) != null;
    }

    private static ActHomeAllOrder orders(ActHome home) {
        click(home, R.id.act_home_index4_frame);
        click(home, R.id.frag_mine_order);
        ActHomeAllOrder orders = next(home, ActHomeAllOrder.class);
        // 取消订单 in the list means rows have loaded, so this wait needs at least one pending order.
        waitFor("orders", () -> find(orders.findViewById(R.id.frag_home_order_goods_1_list), "取消订单") != null && !isLoading());
        return orders;
    }

    /** Taps an address view of an order screen and brings up the address list it opens (pick mode). */
    private static ActManageAdress pickAddress(ActivityController<? extends Activity> c, int id) {
        // The order screen is paused and stopped, as it would be under the address list, so coming
        // back goes through its restart path.
        click(c.get(), id);
        c.pause().stop();
        ActManageAdress list = next(c.get(), ActManageAdress.class);
        waitFor("addresses", () -> find(list, "花园路8号") != null);
        return list;
    }

    /** The screen goes away without a new pick and comes back: it shows the chosen address again. */
    private static void awayAndBack(ActivityController<? extends Activity> c) {
        // Clearing the view first shows that the address is set again on return and is not left
        // over.
        type(c.get(), R.id.act_mine_adress1, "");
        c.pause().stop();
        back(c);
        waitFor("address again", () -> !text(c.get(), R.id.act_mine_adress1).isEmpty());
        assertEquals("花园路8号", text(c.get(), R.id.act_mine_adress1));
    }

    /** The screen comes back to the front. */
    private static void back(ActivityController<? extends Activity> c) {
        // Brings a stopped screen back through restart and resume, then lets the main looper run
        // the work that this posted.
        c.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> ActivityController<T> screen(Activity from, Class<T> cls) {
        // Builds the started screen from its intent and, unlike next(), returns the controller.
        return Robolectric.buildActivity(cls, nextIntent(from, cls)).setup();
    }

    /**
     * The same wait and class check as nextKept, but it returns only the intent, so extras and
     * flags can be read without building the screen.
     */
    private static Intent nextIntent(Activity from, Class<? extends Activity> cls) {
        Intent[] started = new Intent[1];
        waitFor(cls.getSimpleName(), () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Whether the screens showed this toast (the home page's location toasts come in between). */
    private static boolean toasted(String s) {
        // No waiting: true if a toast with this text was shown since the last ShadowToast.reset.
        return ShadowToast.showedToast(s);
    }

    /** Waits until no loading dialog shows, as a user waits for an answer. */
    private static void settled() {
        waitFor("answer", () -> !isLoading());
    }

    private static boolean isLoading() {
        // Only the latest dialog is checked; an earlier dialog still showing is not seen.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * These overloads work from any view root, such as a cart page, a list row or an activity's
     * decor view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View root, int id) {
        // Unlike the base click there is no null check, so a missing id throws
        // NullPointerException.
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String number(View root, String goods) {
        return ((TextView) row(root, goods).findViewById(R.id.item_act_shopping_cart_number)).getText().toString();
    }

    /**
     * Finds the row by its text, then the view with this id inside that row, so that same-id
     * buttons in other rows are not hit.
     */
    private static void clickIn(View root, String rowText, int id) {
        row(root, rowText).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row showing a text starting with `s`. */
    private static View row(View root, String s) {
        View v = find(root, s);
        assertNotNull(s, v);
        // Climbs from the matched text to the direct child of the nearest enclosing AdapterView,
        // the list item whose other views the tests read.
        while (!(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The first shown text view whose text starts with `s`, or null. */
    private static View find(Activity a, String s) {
        return find(a.getWindow().getDecorView(), s);
    }

    private static View find(View v, String s) {
        // Hidden subtrees are skipped. The search is depth-first, so the first match in child
        // order wins, and matching is by prefix: "散养土鸡" also matches a longer title.
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(s)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), s);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Taps the row or button showing `s`, as a finger on that text would. */
    private static void tap(View root, String s) {
        View v = find(root, s);
        assertNotNull(s, v);
        // Climbs from the text to the first view with a click listener; if an AdapterView parent
        // comes first, it does an item click at the view's position instead, the way list rows
        // receive taps.
        while (!v.hasOnClickListeners()) {
            ViewParent p = v.getParent();
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                break;
            }
            v = (View) p;
        }
        // After an item click, v is the list item without a listener, so nothing more is clicked.
        if (v.hasOnClickListeners()) {
            v.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
