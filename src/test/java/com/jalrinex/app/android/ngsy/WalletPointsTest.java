/*
 * Tests the wallet (balance, flows, recharge, bank cards, withdrawal) and the points tab with
 * Robolectric against the test server's seeded accounts. Screens left in the background are kept
 * as ActivityControllers from nextKept, so back can bring them to the front and their refreshed
 * data can be checked. Row texts are read through list and rows, which take the first RecyclerView
 * inside a container and read only its drawn rows; waitRows waits until they match exactly. Static
 * payment fields are cleared after each test.
 */
package com.jalrinex.app.android.ngsy;

import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.comWebs.ActWeb;
import com.jalrinex.app.android.ngsy.config.Constance;
import com.jalrinex.app.android.ngsy.config.ConstantConfig;
import com.jalrinex.app.android.ngsy.view.activity.comHome.ActHome;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.ActLogin;
import com.jalrinex.app.android.ngsy.view.activity.comMineMoney.ActMineMoney;
import com.jalrinex.app.android.ngsy.view.activity.comMineMoney.comMineMoney.ActAddBank;
import com.jalrinex.app.android.ngsy.view.activity.comMineMoney.comMineMoney.ActMineMoneyRecharge;
import com.jalrinex.app.android.ngsy.view.activity.comMineMoney.comMineMoney.ActMinemoneywidthdraw;
import com.jalrinex.app.android.ngsy.view.activity.comPay.ActHomePay;
import com.jalrinex.app.android.ngsy.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wallet from the Mine tab (balance, flows, recharge, bank cards, withdraw) and the points tab.
 * A tall screen, so that every list row is drawn.
 */
@Config(qualifiers = "h1600dp")
public class WalletPointsTest extends AppTestBase {
    /**
     * Ids of the containers for the flows, bank cards and points goods lists; list finds the
     * RecyclerView inside each one.
     */
    private static final int FLOWS = R.id.act_home_index_crowd_besness_rlv;
    private static final int CARDS = R.id.act_wallet_withdrawals_TempRefreshRecyclerView;
    private static final int POINT_GOODS = R.id.frag_home_index_rcv;

    /**
     * The payment screens keep an order number, a pay type and the WeChat app id in statics;
     * clearing them stops one test's payment from steering the next.
     */
    @After
    public void resetStatics() {
        Constance.WX_ORDER_NO = null;
        Constance.WINXINPAYTYPE = null;
        ConstantConfig.APPID_weixin = null;
    }

    /** The screen the user left for another one comes back to the front. */
    private static <T extends Activity> T back(ActivityController<T> c) {
        // Runs pause, stop, restart and resume, then returns the same activity instance, so views
        // found on it earlier remain usable.
        return c.pause().stop().restart().resume().get();
    }

    /** Logged in: Mine tab -> wallet, once its balance is shown. */
    private static ActivityController<ActMineMoney> wallet(ActHome home) {
        click(home, R.id.act_home_index4_frame);
        click(home, R.id.frag_mine_money);
        ActivityController<ActMineMoney> c = nextKept(home, ActMineMoney.class);
        // A balance text ending in 元 marks the first load as done.
        waitFor("balance", () -> text(c.get(), R.id.act_mine_money_number).endsWith("元"));
        return c;
    }

    private static RecyclerView list(View parent, int id) {
        // The id names a container, not the list; its first direct RecyclerView child is returned,
        // and an AssertionError naming the id is thrown when there is none.
        ViewGroup g = (ViewGroup) parent.findViewById(id);
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) g.getChildAt(i);
            }
        }
        throw new AssertionError("no list " + id);
    }

    /** The text of view `textId` in each drawn row of list `id`. */
    private static List<String> rows(View parent, int id, int textId) {
        RecyclerView rv = list(parent, id);
        List<String> l = new ArrayList<>();
        // Only drawn children are read, so rows below the screen's height are left out.
        for (int i = 0; i < rv.getChildCount(); i++) {
            l.add(((TextView) rv.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return l;
    }

    private static void waitRows(String what, View parent, int id, int textId, String... expected) {
        // The match is exact and ordered; extra, missing or reordered rows keep the wait going.
        waitFor(what, () -> rows(parent, id, textId).equals(Arrays.asList(expected)));
    }

    /** Taps view `viewId` (or the row itself for 0) in row `position` of list `id`. */
    private static void tapRow(View parent, int id, int position, int viewId) {
        // The holder for an adapter position exists only when that row is laid out, so the
        // position must be on screen.
        View row = list(parent, id).findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the loading dialog to go. */
    private static void waitLoaded(String what) {
        waitFor(what, () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Wallet -> withdraw screen, once the cards and balance have come. */
    private static ActivityController<ActMinemoneywidthdraw> withdrawScreen(ActMineMoney money, int cards) {
        // Callers pass the expected card count, 1 for the demo user before any card is added.
        click(money, R.id.act_home_mine_tixian);
        ActivityController<ActMinemoneywidthdraw> c = nextKept(money, ActMinemoneywidthdraw.class);
        waitFor("cards", () -> list(root(c.get()), CARDS).getChildCount() == cards);
        waitLoaded("balance");
        return c;
    }

    @Test
    public void walletFromMineTabShowsBalanceAndFlowsByTab() {
        ActHome home = startApp();
        click(home, R.id.act_home_index4_frame);
        click(home, R.id.frag_mine_money);
        // Opening the wallet while logged out leads to the login screen first.
        next(home, ActLogin.class);

        ActMineMoney money = wallet(logIn(home)).get();
        assertEquals("1000.00元", text(money, R.id.act_mine_money_number));
        // The default tab shows recharges only: one flow of 1500.00.
        waitRows("recharge flows", root(money), FLOWS, R.id.act_home_mine_news_detail, "账户充值");
        assertEquals(Arrays.asList("1500.00"), rows(root(money), FLOWS, R.id.act_home_mine_money));
        click(money, R.id.act_home_mine_money_consume_detail);
        // The consume tab lists the withdrawal and the purchase, and the all tab lists all three
        // flows.
        waitRows("consume flows", root(money), FLOWS, R.id.act_home_mine_news_detail, "提现申请", "购物消费");
        click(money, R.id.act_home_mine_money_ji_detail);
        waitRows("all flows", root(money), FLOWS, R.id.act_home_mine_news_detail, "提现申请", "购物消费", "账户充值");
        click(money, R.id.actionbar_back);
        assertTrue(money.isFinishing());
    }

    /** A short screen: the next 10 flows come only when the list is scrolled to its end. */
    @Test
    @Config(qualifiers = "h470dp")
    public void flowsComeTenAtATime() {
        // A second seeded user with a 120.00 balance; its recharge tab holds 6 flows.
        ActMineMoney money = wallet(logIn(startApp(), "13600136000")).get();
        assertEquals("120.00元", text(money, R.id.act_mine_money_number));
        RecyclerView rv = list(root(money), FLOWS);
        waitFor("recharge flows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 6);
        click(money, R.id.act_home_mine_money_ji_detail);
        // The all tab's first page holds 10 flows; a further second of idling proves that no more
        // arrive without scrolling.
        waitFor("first page", () -> rv.getAdapter().getItemCount() == 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(10, rv.getAdapter().getItemCount());
        // Scrolling to the tenth row reaches the end and loads the other 2, for 12 in total.
        rv.scrollToPosition(9);
        waitFor("second page", () -> rv.getAdapter().getItemCount() == 12);
    }

    @Test
    public void rechargeWithAlipayRaisesBalanceOnlyWhenPaid() {
        ActMineMoney money = wallet(logIn(startApp())).get();
        click(money, R.id.act_home_mine_chongzhi);
        ActMineMoneyRecharge recharge = next(money, ActMineMoneyRecharge.class);
        // With an empty amount, the button only shows a toast.
        click(recharge, R.id.feag_home_mine_chongzhi_btn);
        expectToast("请输入充值金额");
        type(recharge, R.id.act_home_index_pay_money_edit, "50");
        click(recharge, R.id.feag_home_mine_chongzhi_btn);
        ActHomePay pay = next(recharge, ActHomePay.class);
        // For a recharge the balance option is hidden, while the balance text still loads.
        assertEquals(View.GONE, pay.findViewById(R.id.act_home_pay_check_yue_ll).getVisibility());
        waitFor("balance", () -> text(pay, R.id.act_home_index_pay_yue_text).equals("1000.00"));
        click(pay, R.id.act_home_pay_btn);
        expectToast("请选择支付方式");

        waitLoaded("balance");
        click(pay, R.id.act_home_pay_check_zfb_ll);
        waitLoaded("Alipay settings");
        click(pay, R.id.act_home_pay_btn);
        // After two seconds idle with no payment made, the pay screen has started nothing and has
        // not finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());

        // Once alipayPays runs, the pay screen moves on to the wallet, which shows 1000.00 + 50 =
        // 1050.00 and the new 50.00 recharge ahead of the 1500.00 one.
        alipayPays(pay);
        ActMineMoney after = next(pay, ActMineMoney.class);
        waitFor("raised balance", () -> text(after, R.id.act_mine_money_number).equals("1050.00元"));
        waitRows("recharge flows", root(after), FLOWS, R.id.act_home_mine_money, "50.00", "1500.00");
    }

    @Test
    public void rechargeRefusedByServerOrPaidWithWechat() {
        ActMineMoney money = wallet(logIn(startApp())).get();
        click(money, R.id.act_home_mine_chongzhi);
        ActMineMoneyRecharge recharge = next(money, ActMineMoneyRecharge.class);
        // An amount of 0 is refused: once the loading dialog is gone, no pay screen has started.
        type(recharge, R.id.act_home_index_pay_money_edit, "0");
        click(recharge, R.id.feag_home_mine_chongzhi_btn);
        waitLoaded("refused order");
        assertNull(shadowOf(recharge).getNextStartedActivity());

        type(recharge, R.id.act_home_index_pay_money_edit, "20");
        click(recharge, R.id.feag_home_mine_chongzhi_btn);
        ActHomePay pay = next(recharge, ActHomePay.class);
        waitLoaded("balance");
        // Choosing WeChat and paying opens WXPayEntryActivity, which first reports a cancelled
        // payment.
        click(pay, R.id.act_home_pay_check_weixin_ll);
        waitLoaded("WeChat Pay settings");
        click(pay, R.id.act_home_pay_btn);
        next(pay, WXPayEntryActivity.class);
        expectToast("您取消了支付！");

        // After weChatPays, the entry screen leads to the wallet, with a balance of 1000.00 + 20 =
        // 1020.00.
        WXPayEntryActivity wx = weChatPays();
        ActMineMoney after = next(wx, ActMineMoney.class);
        expectToast("支付成功！");
        waitFor("raised balance", () -> text(after, R.id.act_mine_money_number).equals("1020.00元"));
    }

    @Test
    public void addBankCardThenDeleteIt() {
        ActivityController<ActMinemoneywidthdraw> c = withdrawScreen(wallet(logIn(startApp())).get(), 1);
        ActMinemoneywidthdraw w = c.get();
        click(w, R.id.act_add_bank);
        ActAddBank add = next(w, ActAddBank.class);
        assertEquals("添加银行卡", text(add, R.id.toolbar_title));
        // A 15-digit card number is refused as soon as the bank chooser is tapped; the 16-digit
        // one passes.
        type(add, R.id.act_person_wallet_withdrawals_bank_num, "622588001234567");
        click(add, R.id.act_person_wallet_withdrawals_choose_bank);
        expectToast("请输入正确的银行卡号");
        type(add, R.id.act_person_wallet_withdrawals_bank_num, "6225880012345678");
        // The remaining checks come in order: the holder's name first, then the bank type.
        click(add, R.id.act_person_wallet_withdrawals_btn);
        expectToast("持卡人姓名不能为空");
        type(add, R.id.act_person_wallet_withdrawals_bank_name, "李四");
        click(add, R.id.act_person_wallet_withdrawals_btn);
        expectToast("请选择银行卡类型");
        click(add, R.id.act_person_wallet_withdrawals_choose_bank);
        // The bank list opens inside the add screen; picking row 1 fills the chooser and hides the
        // list again.
        waitFor("banks", () -> String.join(",", rows(root(add), R.id.act_bank_TempRefreshRecyclerView, R.id.item_act_bank_name))
                .startsWith("中国工商银行,中国建设银行,"));
        tapRow(root(add), R.id.act_bank_TempRefreshRecyclerView, 1, 0);
        assertEquals("中国建设银行", text(add, R.id.act_person_wallet_withdrawals_choose_bank));
        assertEquals(View.GONE, add.findViewById(R.id.act_bank_TempRefreshRecyclerView).getVisibility());
        click(add, R.id.act_person_wallet_withdrawals_btn);
        waitFor("saved", add::isFinishing);
        expectToast("添加成功");

        // Back on the withdraw screen, the seeded card (1234) and the new one are listed; 5678 is
        // the last four digits of the typed number.
        back(c);
        waitRows("cards", root(w), CARDS, R.id.item_act_person_wallet_bank_number_1, "1234", "5678");
        assertEquals("李四", rows(root(w), CARDS, R.id.item_act_person_wallet_bank_name).get(1));
        // The close button on row 1 asks for confirmation, and the positive button deletes the
        // card.
        tapRow(root(w), CARDS, 1, R.id.bank_card_close);
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认删除银行卡？", ((TextView) question.findViewById(android.R.id.message)).getText().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitRows("cards", root(w), CARDS, R.id.item_act_person_wallet_bank_number_1, "1234");
        expectToast("删除成功");
    }

    @Test
    public void withdrawChecksInOrderThenLowersBalance() {
        // The wallet's controller is kept, so the wallet can be brought back after the withdrawal.
        ActivityController<ActMineMoney> money = wallet(logIn(startApp()));
        ActMinemoneywidthdraw w = withdrawScreen(money.get(), 1).get();
        assertEquals("申请提现", text(w, R.id.toolbar_title));
        click(w, R.id.act_person_wallet_withdrawals_btn);
        expectToast("请选择银行卡");
        tapRow(root(w), CARDS, 0, 0);
        // Tapping the row checks its box, which selects that card.
        assertTrue(((CheckBox) list(root(w), CARDS).getChildAt(0).findViewById(R.id.item_act_person_wallet_bank_cb)).isChecked());
        click(w, R.id.act_person_wallet_withdrawals_btn);
        expectToast("输入金额不正确");
        // 6000 is cleared from the field at once with a range toast, so the limit is applied while
        // typing, not on submit.
        type(w, R.id.act_person_wallet_withdrawals_et, "6000");
        assertEquals("", text(w, R.id.act_person_wallet_withdrawals_et));
        expectToast("金额需在0到5000之间");
        // 2000 is within range but above the 1000.00 balance.
        type(w, R.id.act_person_wallet_withdrawals_et, "2000");
        click(w, R.id.act_person_wallet_withdrawals_btn);
        expectToast("提现金额不能大于账户余额");
        type(w, R.id.act_person_wallet_withdrawals_et, "100.5");
        // A 10-digit phone number is refused.
        type(w, R.id.act_person_wallet_withdrawals_phone_num, "1380013800");
        click(w, R.id.act_person_wallet_withdrawals_btn);
        expectToast("请输入正确的手机号码");
        type(w, R.id.act_person_wallet_withdrawals_phone_num, PHONE);
        click(w, R.id.act_person_wallet_withdrawals_btn);
        waitFor("withdrawn", w::isFinishing);
        expectToast("提现申请已提交");

        ActMineMoney after = back(money);
        // 1000.00 − 100.50 = 899.50, and the withdrawal comes first among the consume flows.
        waitFor("lower balance", () -> text(after, R.id.act_mine_money_number).equals("899.50元"));
        click(after, R.id.act_home_mine_money_consume_detail);
        waitFor("withdraw flow", () -> rows(root(after), FLOWS, R.id.act_home_mine_money).indexOf("100.50") == 0);
    }

    /** A cancelled delete picks no card; once the whole balance is withdrawn, nothing more can be. */
    @Test
    public void cancelledDeleteAndEmptyBalance() {
        ActivityController<ActMineMoney> money = wallet(logIn(startApp()));
        ActMinemoneywidthdraw w = withdrawScreen(money.get(), 1).get();
        // Cancelling the delete dialog keeps the card but leaves it unselected, so the submit
        // first asks for a card.
        tapRow(root(w), CARDS, 0, R.id.bank_card_close);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // 1000 is the whole balance, so afterwards the wallet shows 0.00 and a new withdrawal is
        // refused.
        type(w, R.id.act_person_wallet_withdrawals_et, "1000");
        type(w, R.id.act_person_wallet_withdrawals_phone_num, PHONE);
        click(w, R.id.act_person_wallet_withdrawals_btn);
        expectToast("请选择银行卡");
        tapRow(root(w), CARDS, 0, 0);
        click(w, R.id.act_person_wallet_withdrawals_btn);
        waitFor("withdrawn", w::isFinishing);

        ActMineMoney after = back(money);
        waitFor("empty balance", () -> text(after, R.id.act_mine_money_number).equals("0.00元"));
        ActMinemoneywidthdraw again = withdrawScreen(after, 1).get();
        tapRow(root(again), CARDS, 0, 0);
        click(again, R.id.act_person_wallet_withdrawals_btn);
        expectToast("余额不足无法提现");
    }

    @Test
    public void pointsTabLoggedOutThenExchange() {
        ActHome home = startApp();
        click(home, R.id.act_home_index3_frame);
        // Logged out, the goods and their prices still load and the points show 0; exchanging
        // leads to login.
        waitRows("points goods", root(home), POINT_GOODS, R.id.act_integrate_image_text, "有机大米5kg", "保温杯", "环保购物袋", "土蜂蜜礼盒");
        assertEquals(Arrays.asList("500", "300", "100", "800"), rows(root(home), POINT_GOODS, R.id.act_integrate_money));
        assertEquals("0", text(home, R.id.act_integrate_jifen));
        tapRow(root(home), POINT_GOODS, 1, R.id.act_integrate_btn);
        next(home, ActLogin.class);
        click(home, R.id.act_integrate_rule);
        ActWeb web = next(home, ActWeb.class);
        assertEquals("积分规则", text(web, R.id.toolbar_title));
        // The rules page loads from the local test server's port.
        assertEquals("http://127.0.0.1:" + server.port() + "/farming/app/public/mallIntegration/integrationRule.do",
                shadowOf((WebView) web.findViewById(R.id.act_web)).getLastLoadedUrl());

        ActHome in = logIn(home);
        click(in, R.id.act_home_index3_frame);
        // 600 and 5 for today's login
        waitFor("points", () -> text(in, R.id.act_integrate_jifen).equals("605"));
        waitRows("points goods", root(in), POINT_GOODS, R.id.act_integrate_money, "500", "300", "100", "800");
        tapRow(root(in), POINT_GOODS, 1, R.id.act_integrate_btn);
        // Exchanging the 300-point item leaves 605 − 300 = 305.
        waitFor("lower points", () -> text(in, R.id.act_integrate_jifen).equals("305"));
        expectToast("兑换成功");
    }

    @Test
    public void exchangeRefusedWhenSoldOutOrShortOfPoints() {
        ActHome home = logIn(startApp());
        click(home, R.id.act_home_index3_frame);
        waitFor("points", () -> text(home, R.id.act_integrate_jifen).equals("605"));
        waitRows("points goods", root(home), POINT_GOODS, R.id.act_integrate_money, "500", "300", "100", "800");
        // Row 3 costs 800; the sold-out toast shows, though 605 is also short of 800.
        tapRow(root(home), POINT_GOODS, 3, R.id.act_integrate_btn);
        expectToast("该商品已兑换完");
        // The 500-point item leaves 605 − 500 = 105, so a second try is refused with the points
        // unchanged.
        tapRow(root(home), POINT_GOODS, 0, R.id.act_integrate_btn);
        waitFor("lower points", () -> text(home, R.id.act_integrate_jifen).equals("105"));
        tapRow(root(home), POINT_GOODS, 0, R.id.act_integrate_btn);
        expectToast("积分不足");
        assertEquals("105", text(home, R.id.act_integrate_jifen));
    }
}
