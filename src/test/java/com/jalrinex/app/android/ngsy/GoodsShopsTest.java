package com.jalrinex.app.android.ngsy;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.utils.ActImagePreview;
import com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comGoodsByShopOrder.ActHomeGoodsByShopOrder;
import com.jalrinex.app.android.ngsy.view.activity.comHome.ActHome;
import com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails.ActHomeComment;
import com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails.ActHotGoodsDetails;
import com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails.comHotGoodsImage.ActHomeGoodsImage;
import com.jalrinex.app.android.ngsy.view.activity.comHotShopDetail.ActHotShopDetail;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.ActLogin;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comMyCollect.comCollectHome.ActCollectHome;
import com.jalrinex.app.android.ngsy.view.activity.comSearch.ActSearch;
import com.jalrinex.app.android.ngsy.wxapi.WXEntryActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.tencent.mm.sdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Goods and shops: goods details and comments, the web detail, a shop's page, phoning and sharing,
 * favourites on the pages and under Mine.
 */
public class GoodsShopsTest extends AppTestBase {

    /** The list inside a TempRefreshRecyclerView. */
    private static RecyclerView list(Activity a, int id) {
        // The id must name a ViewGroup; only its direct children are searched, and the first
        // RecyclerView among them is returned.
        ViewGroup g = (ViewGroup) a.findViewById(id);
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) g.getChildAt(i);
            }
        }
        // Failing here with the id in the message gives a clearer test failure than a null list
        // would cause later.
        throw new AssertionError("no list in " + id);
    }

    /** Home -> search icon -> the goods found by its name. */
    private static ActHotGoodsDetails goods(ActHome home, String name) {
        click(home, R.id.act_home_index_search);
        ActSearch search = next(home, ActSearch.class);
        RecyclerView rv = list(search, R.id.act_home_index_search_rlv);
        // Waiting for the unfiltered first page before typing means a single row seen afterwards
        // comes from the name search rather than from the initial load.
        waitFor("first search page", () -> count(rv) > 1);
        type(search, R.id.frag_home_index_search_edit1, name);
        click(search, R.id.frag_home_index_search_pop);
        // The name must match exactly one goods on the server; a name matching none or several
        // never satisfies this wait.
        waitFor(name, () -> count(rv) == 1);
        row(rv, 0).performClick();
        ActHotGoodsDetails d = next(search, ActHotGoodsDetails.class);
        // A prefix check is used because the content line holds the name plus its spec, e.g. "散养土鸡
        // 规格:1只约1.5kg" in goodsDetails.
        waitFor("goods details", () -> text(d, R.id.act_csv_content).startsWith(name));
        return d;
    }

    /** 散养土鸡's page -> its shop 绿野农场. */
    private static ActHotShopDetail shop(ActHome home) {
        ActHotGoodsDetails d = goods(home, "散养土鸡");
        // The shop button on the goods page leads to the goods' own shop, whose name is checked
        // before returning.
        click(d, R.id.act_csv_detail_dianpu);
        ActHotShopDetail s = next(d, ActHotShopDetail.class);
        waitFor("shop", () -> text(s, R.id.act_home_index_shop_name).equals("绿野农场"));
        return s;
    }

    private static int image(Activity a, int id) {
        // Returns the resource id the ImageView's drawable was created from, so tests can compare
        // it with R.mipmap ids; this only works for drawables loaded from resources.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static boolean shown(Activity a, int id) {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both give false.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Calls the server as the logged-in user would (for state a user builds up elsewhere). */
    private void call(String nameAndQuery) throws IOException {
        // Picks the separator for the credential parameters, e.g.
        // "collectGoods.do?mcgoGoodsId=102" already has a query so "&" follows, while a bare
        // "foo.do" would get "?".
        String sep = nameAndQuery.contains("?") ? "&" : "?";
        // The credentials are read from TempLoginConfig at the time of the call, so this only acts
        // as the user after logIn has stored them.
        URL url = new URL("http://127.0.0.1:" + server.port() + "/farming/app/private/mall/" + nameAndQuery + sep
                + "museId=" + TempLoginConfig.sf_getSueid() + "&musePwd=" + TempLoginConfig.sf_getPassWord()
                + "&museOnlineTag=" + TempLoginConfig.sf_getOnLineKey());
        // Reading the whole body makes the request finish before the test goes on; openStream
        // throws an IOException on an HTTP error status, which fails the test.
        try (InputStream in = url.openStream()) {
            in.readAllBytes();
        }
    }

    @Test
    public void goodsDetails() {
        ActHotGoodsDetails d = goods(startApp(), "散养土鸡");
        assertEquals("散养土鸡  规格:1只约1.5kg", text(d, R.id.act_csv_content));
        assertEquals("88.00", text(d, R.id.act_csv_mgooPrice));
        assertEquals("5%服务费", text(d, R.id.act_csv_mgooOrigPrice));
        assertEquals("追溯来源", text(d, R.id.textView3));
        ViewPager banner = (ViewPager) ((ViewGroup) d.findViewById(R.id.frag_home_banner)).getChildAt(0);
        // The goods banner's adapter holds two pictures, and the first page child must get a
        // drawable once the image loads.
        assertEquals(2, banner.getAdapter().getCount());
        waitFor("banner picture", () -> ((ImageView) banner.getChildAt(0)).getDrawable() != null);
        // The counter text reports three comments while the preview list below holds only two of
        // them.
        waitFor("comments", () -> text(d, R.id.act_csv_details_message_num).equals("查看评论(3)"));
        RecyclerView comments = list(d, R.id.frag_home_index_rlv);
        assertEquals(2, count(comments));
        assertEquals("第二次购买了，一如既往的好", rowText(comments, 0, R.id.item_act_csv_content));
        assertTrue(shown(d, R.id.act_integrate_btn));
        assertTrue(shown(d, R.id.act_home_pay_btn));
        assertFalse(shown(d, R.id.act_home_details_icon));
        assertFalse(shown(d, R.id.frag_mine_index_top_num));
        // A logged-out user sees the heart in its off state.
        assertEquals(R.mipmap.act_csv_detial_heart_off, image(d, R.id.act_csv_detial_heart_off));
        // 数量不低于 1
        click(d, R.id.act_csv_detial_jian);
        assertEquals("1", text(d, R.id.act_number));
        click(d, R.id.act_csv_detial_jia);
        click(d, R.id.act_csv_detial_jia);
        click(d, R.id.act_csv_detial_jian);
        assertEquals("2", text(d, R.id.act_number));
        click(d, R.id.act_csv_detail_back);
        // The back button finishes the details activity.
        assertTrue(d.isFinishing());
    }

    @Test
    public void bookableAndCityGoodsWithCartBadge() {
        ActHome home = logIn(startApp());
        ActHotGoodsDetails booked = goods(home, "走地鸡预订");
        // Bookable goods hide the pay button and show the details icon and the act_csv_detail_ly
        // block instead.
        assertFalse(shown(booked, R.id.act_home_pay_btn));
        assertTrue(shown(booked, R.id.act_home_details_icon));
        assertTrue(shown(booked, R.id.act_csv_detail_ly));
        // The cart badge only appears for a logged-in user, with the server's count of 2.
        waitFor("cart badge", () -> shown(booked, R.id.frag_mine_index_top_num));
        assertEquals("2", text(booked, R.id.frag_mine_index_top_num));

        ActHotGoodsDetails city = goods(home, "天然矿泉水");
        // City goods show an original price with a yen sign, drawn struck through and antialiased.
        assertEquals("￥42.00", text(city, R.id.act_csv_mgooOrigPrice));
        // The strike-through is tested as a bit in the paint flags, since other flags may be set
        // too.
        assertTrue((((TextView) city.findViewById(R.id.act_csv_mgooOrigPrice)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertTrue(((TextView) city.findViewById(R.id.act_csv_mgooOrigPrice)).getPaint().isAntiAlias());
        assertEquals("图文详情", text(city, R.id.textView3));
        assertTrue(shown(city, R.id.act_home_pay_btn));
    }

    @Test
    public void allCommentsAndPhotoPreview() {
        ActHotGoodsDetails d = goods(startApp(), "散养土鸡");
        // Waiting for the comments button to show ensures the comment data arrived before it is
        // clicked.
        waitFor("comments", () -> shown(d, R.id.act_integrate_btn));
        click(d, R.id.act_integrate_btn);
        ActHomeComment c = next(d, ActHomeComment.class);
        RecyclerView rv = list(c, R.id.act_home_index_goods_comment_rcv1);
        waitFor("all comments", () -> count(rv) == 3);
        assertEquals("老王", rowText(rv, 0, R.id.item_act_csv_detail_name));
        // 图片为 "null" 的评论不显示图片
        assertFalse(row(rv, 0).findViewById(R.id.item_zone_friend_user_image_layout).isShown());
        // The third comment carries two photos; clicking the second opens the preview at "2/2".
        ViewGroup photos = (ViewGroup) row(rv, 2).findViewById(R.id.item_zone_friend_user_image_layout);
        assertEquals(2, photos.getChildCount());
        photos.getChildAt(1).findViewById(R.id.item_zone_friend_goods_image).performClick();
        ActImagePreview p = next(c, ActImagePreview.class);
        assertEquals("2/2", text(p, R.id.toolbar_title));
    }

    @Test
    public void commentsComePagedNewestFirst() {
        ActHotGoodsDetails d = goods(startApp(), "农家土鸡蛋");
        // This goods has eleven comments on the server, more than one page of the full list.
        waitFor("comments", () -> text(d, R.id.act_csv_details_message_num).equals("查看评论(11)"));
        assertEquals("第一次买，不错", rowText(list(d, R.id.frag_home_index_rlv), 0, R.id.item_act_csv_content));
        click(d, R.id.act_integrate_btn);
        ActHomeComment c = next(d, ActHomeComment.class);
        RecyclerView rv = list(c, R.id.act_home_index_goods_comment_rcv1);
        // The full list shows a first page of ten rows.
        waitFor("first page", () -> count(rv) == 10);
        // Asking for row 9, the last of the first page, is expected to load the next page, giving
        // 10 + 1 = 11 rows.
        row(rv, 9);
        waitFor("second page", () -> count(rv) == 11);
        assertEquals("蛋黄很香", rowText(rv, 10, R.id.item_act_csv_content));
    }

    @Test
    public void webDetailPage() {
        ActHotGoodsDetails d = goods(startApp(), "散养土鸡");
        // The detail image opens a web page whose title copies the textView3 label, "追溯来源" for
        // this goods.
        click(d, R.id.act_csv_detail_image);
        ActHomeGoodsImage web = next(d, ActHomeGoodsImage.class);
        assertEquals("追溯来源", text(web, R.id.toolbar_title));
        // The loaded URL carries this goods' id 101 as goodId.
        assertEquals("http://127.0.0.1:" + server.port() + "/farming/app/public/mall/showTraceSources.do?goodId=101",
                shadowOf((WebView) web.findViewById(R.id.act_web)).getLastLoadedUrl());
        // 未登录加入购物车先去登录
        assertTrue(shown(web, R.id.act_home_pay_btn));
        click(web, R.id.act_home_pay_btn);
        // Without a login the pay button opens the login screen instead of adding to the cart.
        next(web, ActLogin.class);
    }

    @Test
    public void webDetailAddsToCartAndBuys() {
        ActHome home = logIn(startApp());
        ActHotGoodsDetails d = goods(home, "鲜榨橙汁");
        // One plus raises the quantity to 2, which the order intent later carries as NAME3.
        click(d, R.id.act_csv_detial_jia);
        click(d, R.id.act_csv_detail_image);
        ActHomeGoodsImage web = next(d, ActHomeGoodsImage.class);
        assertEquals("图文详情", text(web, R.id.toolbar_title));
        // City goods use the service-range URL with goodsId 602 and the title "图文详情".
        assertEquals("http://127.0.0.1:" + server.port() + "/farming/app/public/mall/queryAppMallGoodsServiceRange.do?goodsId=602",
                shadowOf((WebView) web.findViewById(R.id.act_web)).getLastLoadedUrl());
        // The badge starts at the server's 2 and must read 3 after the add succeeds.
        waitFor("cart badge", () -> text(web, R.id.frag_mine_index_top_num).equals("2"));
        click(web, R.id.act_home_pay_btn);
        expectToast("添加购物车成功");
        waitFor("cart badge", () -> text(web, R.id.frag_mine_index_top_num).equals("3"));
        click(web, R.id.act_csv_detail_sure_btn);
        // getNextStartedActivity takes the recorded intent, so the order screen is checked by its
        // extras without being built.
        Intent order = shadowOf(web).getNextStartedActivity();
        assertEquals(ActHomeGoodsByShopOrder.class.getName(), order.getComponent().getClassName());
        assertEquals("602", order.getStringExtra("NAME0"));
        assertEquals("2", order.getStringExtra("NAME3"));
        // The "蒸汽消毒" extra is "1" for city goods and "2" for bookable goods below.
        assertEquals("1", order.getStringExtra("蒸汽消毒"));

        ActHotGoodsDetails booked = goods(home, "走地鸡预订");
        click(booked, R.id.act_csv_detail_image);
        ActHomeGoodsImage bookedWeb = next(booked, ActHomeGoodsImage.class);
        // On bookable goods' web page the pay button is hidden but the sure button still starts an
        // order.
        assertFalse(shown(bookedWeb, R.id.act_home_pay_btn));
        click(bookedWeb, R.id.act_csv_detail_sure_btn);
        assertEquals("2", shadowOf(bookedWeb).getNextStartedActivity().getStringExtra("蒸汽消毒"));
    }

    @Test
    @Config(qualifiers = "h720dp")
    public void shopPage() {
        // Touch mode plus the 720dp-tall screen qualifier set the conditions under which the shop
        // page should open scrolled to its top data.
        new Instrumentation().setInTouchMode(true);                     // 用户用手指点开
        ActHotShopDetail s = shop(startApp());
        assertEquals("08:00-20:00", text(s, R.id.act_home_hot_shop_clock));
        assertEquals("河南省郑州市金水区绿野农场", text(s, R.id.act_home_hot_shop_pointer));
        assertEquals("13900000001", text(s, R.id.act_home_hot_shop_phone));
        ViewPager banner = (ViewPager) ((ViewGroup) s.findViewById(R.id.act_home_shop_detail_mechanism_rollPagerView)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        waitFor("banner picture", () -> ((ImageView) banner.getChildAt(0)).getDrawable() != null);
        TextView describe = (TextView) s.findViewById(R.id.act_home_index_shop_news_detial);
        // The description starts folded at three lines; each tap on the more frame toggles between
        // unlimited lines with "隐藏" and three lines with "展开".
        assertEquals(3, describe.getMaxLines());
        click(s, R.id.act_curriculum_more_frame);
        assertEquals("隐藏", text(s, R.id.act_curriculum_more_text));
        assertEquals(Integer.MAX_VALUE, describe.getMaxLines());
        click(s, R.id.act_curriculum_more_frame);
        assertEquals("展开", text(s, R.id.act_curriculum_more_text));
        assertEquals(3, describe.getMaxLines());
        // 未登录收藏先去登录
        click(s, R.id.act_home_index_healthy_like);
        assertTrue(ShadowToast.showedToast("收藏需登录"));
        // The toast and the login intent are both checked because the not-logged-in like does
        // both.
        assertEquals(ActLogin.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());

        RecyclerView rv = list(s, R.id.act_home_index_healthy__details_jigou_rlv);
        // The shop lists six goods once loaded.
        waitFor("shop goods", () -> count(rv) == 6);
        // getGlobalVisibleRect returns true only while some part of the shop name is on screen, so
        // loading the list must not scroll the page past it.
        assertTrue("opens at the shop's data", s.findViewById(R.id.act_home_index_shop_name).getGlobalVisibleRect(new Rect()));
        // Rows show name plus spec, e.g. "农家土鸡蛋  规格:30枚" at index 1, which opens that goods.
        assertEquals("农家土鸡蛋  规格:30枚", rowText(rv, 1, R.id.item_frag_classity_weight));
        row(rv, 1).performClick();
        ActHotGoodsDetails d = next(s, ActHotGoodsDetails.class);
        waitFor("goods", () -> text(d, R.id.act_csv_content).startsWith("农家土鸡蛋"));
    }

    @Test
    public void phoneShopOnlyWithPermission() {
        ActHotShopDetail s = shop(startApp());
        // 打开时申请权限；未授权时点电话不拨号
        click(s, R.id.act_home_hot_shop_phone);
        // The shop page asks for the phone permission, recorded by Robolectric as a started
        // activity with this action; it must be taken from the queue first.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(s).getNextStartedActivity().getAction());
        // With no permission granted, the click leaves no dial intent.
        assertNull(shadowOf(s).getNextStartedActivity());
        // Once the shadow application grants CALL_PHONE, a click starts ACTION_CALL with a tel:
        // URI built from the shown number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(s, R.id.act_home_hot_shop_phone);
        Intent call = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
    }

    @Test
    public void shareAndWeChatAnswer() {
        ActHome home = startApp();
        ActHotGoodsDetails d = goods(home, "散养土鸡");
        click(d, R.id.act_csv_detail_share);
        // Sharing shows an alert dialog in this environment; its message holds the share content
        // and link.
        String shared = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(shared, shared.contains("内容：分享APP") && shared.contains("链接：http://download.example:80/appfile/app.apk"));
        ActHotShopDetail s = shop(home);
        click(s, R.id.act_home_index_healthy_share);
        shared = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // The shop's share link uses a different download host from the goods' link.
        assertTrue(shared, shared.contains("链接：http://downloads.example:80/appfile/app.apk"));

        // codes and said are parallel: each error code at index i must produce the toast text at
        // the same index.
        int[] codes = {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_COMM};
        String[] said = {"微信分享成功", "微信分享被取消", "微信分享失败", "微信分享未知"};
        for (int i = 0; i < codes.length; i++) {
            // An anonymous subclass supplies getType so a response object can be built and filled
            // by hand.
            BaseResp resp = new BaseResp() {
                @Override
                public int getType() {
                    return 2;
                }
            };
            resp.errCode = codes[i];
            Bundle b = new Bundle();
            // toBundle writes the response fields into the bundle, which reaches WXEntryActivity
            // as intent extras.
            resp.toBundle(b);
            // setup runs create, start and resume, so one fresh activity per code handles its
            // response, shows the toast and finishes.
            WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtras(b)).setup().get();
            assertTrue(said[i], ShadowToast.showedToast(said[i]));
            assertTrue(wx.isFinishing());
        }
    }

    @Test
    public void favourGoodsAndShop() {
        ActHome home = startApp();
        ActHotGoodsDetails out = goods(home, "散养土鸡");
        click(out, R.id.act_csv_detial_heart_off);
        assertTrue(ShadowToast.showedToast("收藏需登录"));
        // A logged-out favourite tap leads to login.
        next(out, ActLogin.class);

        home = logIn(home);
        ActHotGoodsDetails d = goods(home, "散养土鸡");
        // After login the server already holds this goods as a favourite, so the heart starts on.
        assertEquals(R.mipmap.act_csv_detail_heart_on, image(d, R.id.act_csv_detial_heart_off));
        click(d, R.id.act_csv_detial_heart_off);
        expectToast("取消成功");
        assertEquals(R.mipmap.act_csv_detial_heart_off, image(d, R.id.act_csv_detial_heart_off));
        // The private isCollectGoods field is read by reflection, and the test waits for 0 after
        // the goods are queried again so the next tap acts on the refreshed state.
        waitFor("goods re-queried", () -> (int) ReflectionHelpers.getField(d, "isCollectGoods") == 0);
        click(d, R.id.act_csv_detial_heart_off);
        expectToast("收藏成功");
        assertEquals(R.mipmap.act_csv_detail_heart_on, image(d, R.id.act_csv_detial_heart_off));

        click(d, R.id.act_csv_detail_dianpu);
        ActHotShopDetail s = next(d, ActHotShopDetail.class);
        // The shop is a server-side favourite too, so its heart turns on once the page loads.
        waitFor("shop heart", () -> image(s, R.id.act_home_index_healthy_like) == R.mipmap.act_csv_detail_heart_on);
        click(s, R.id.act_home_index_healthy_like);
        expectToast("取消成功");
        assertEquals(R.mipmap.act_csv_detial_heart_off, image(s, R.id.act_home_index_healthy_like));

        // 服务器上：店铺已取消，商品仍在收藏中
        ActCollectHome c = favourites(home);
        RecyclerView goods = list(c, R.id.act_home_my_collect_goods_rcv);
        // On the server the goods were favoured again but the shop was dropped, giving one goods
        // and no shops.
        waitFor("favourite goods", () -> count(goods) == 1);
        assertEquals(0, count(list(c, R.id.act_home_my_collect_shop_rcv)));
    }

    @Test
    public void staleLoginIsRefused() throws IOException {
        ActHome home = logIn(startApp());
        ActHotGoodsDetails d = goods(home, "散养土鸡");
        // call still sends the app's stored credentials; after this second login the app's stored
        // session is refused.
        call("userLogin.do?museUserName=" + PHONE);   // 同一账号在别处登录
        click(d, R.id.act_csv_detial_heart_off);
        expectToast("登录已失效，请重新登录");
        // The refused cancel leaves the heart on.
        assertEquals(R.mipmap.act_csv_detail_heart_on, image(d, R.id.act_csv_detial_heart_off));
    }

    private static ActCollectHome favourites(ActHome home) {
        // The fourth home tab holds the Mine page with the collection entry.
        click(home, R.id.act_home_index4_frame);
        click(home, R.id.frag_mine_collect);
        ActCollectHome c = next(home, ActCollectHome.class);
        assertEquals("我的收藏", text(c, R.id.toolbar_title));
        return c;
    }

    private static void answer(int button) {
        // The latest dialog is the support-library AlertDialog; checking its message makes sure it
        // is the delete confirmation before pressing the given button.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除该收藏", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(button).performClick();
    }

    @Test
    public void myFavourites() {
        ActHome home = logIn(startApp());
        ActCollectHome c = favourites(home);
        RecyclerView shops = list(c, R.id.act_home_my_collect_shop_rcv);
        // The shop tab shows first, holding the one favourite shop, which opens with MSTOID "1".
        waitFor("favourite shops", () -> count(shops) == 1);
        assertEquals("绿野农场", rowText(shops, 0, R.id.item_act_home_shop_title));
        row(shops, 0).performClick();
        assertEquals("1", shadowOf(c).getNextStartedActivity().getStringExtra("MSTOID"));

        // The right tab switches to favourite goods; a row opens its details with GOODSID "101".
        click(c, R.id.act_home_my_collect_right);
        RecyclerView goods = list(c, R.id.act_home_my_collect_goods_rcv);
        waitFor("favourite goods", () -> count(goods) == 1);
        row(goods, 0).performClick();
        Intent open = shadowOf(c).getNextStartedActivity();
        assertEquals(ActHotGoodsDetails.class.getName(), open.getComponent().getClassName());
        assertEquals("101", open.getStringExtra("GOODSID"));
        // 长按后取消：不删，松手也不打开详情
        holdAndLift(row(goods, 0));
        // Cancelling after a long press deletes nothing and starts no activity.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(c).getNextStartedActivity());
        // A direct long click confirmed with the positive button deletes the goods from the server
        // list.
        row(goods, 0).performLongClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        expectToast("删除成功");
        waitFor("goods removed", () -> count(goods) == 0);

        holdAndLift(row(shops, 0));
        // After the hold and lift on a shop row, no shop page is started before the dialog is
        // answered.
        assertNull(shadowOf(c).getNextStartedActivity());
        answer(AlertDialog.BUTTON_POSITIVE);
        expectToast("取消收藏成功");
        waitFor("shop removed", () -> count(shops) == 0);
    }

    /** A finger held on the row past the long-press time, then lifted. */
    private static void holdAndLift(View row) {
        // Down and up share this down time and sit at view point (1, 1) with no meta state.
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Idling the main looper for twice the long-press timeout runs the pending long-press
        // callback while the finger is still down.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() * 2L, TimeUnit.MILLISECONDS);
        // The up event's later event time ends the gesture after the long press has fired.
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs the tasks the up event posted, so any click it would trigger has happened before
        // the check.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void favouriteGoodsComePaged() throws IOException {
        ActHome home = logIn(startApp());
        // Eleven goods are added on top of goods 101, already a favourite, so the list holds 12.
        for (String id : new String[]{"102", "201", "202", "301", "302", "303", "401", "402", "403", "501", "601"}) {
            call("collectGoods.do?mcgoGoodsId=" + id);
        }
        ActCollectHome c = favourites(home);
        click(c, R.id.act_home_my_collect_right);
        RecyclerView goods = list(c, R.id.act_home_my_collect_goods_rcv);
        // The favourite goods list shows ten per page.
        waitFor("first page", () -> count(goods) == 10);
        // Asking for row 9 is expected to load the second page, giving 10 + 2 = 12 rows.
        row(goods, 9);
        waitFor("second page", () -> count(goods) == 12);
    }
}
