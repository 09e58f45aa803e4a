/*
 * Robolectric tests that drive the home activity and the list screens it opens, against the local
 * mall server held in the inherited server field, and check what each screen shows and which
 * screen and extras each tap starts. The private helpers read state back out of views: grid and
 * firstText pull labels out of adapter cells, list unwraps a refresh container's RecyclerView, and
 * pull and back stand in for a finger and the back key. Most tests begin with home(), so
 * assertions start only after the home page's hot-goods grid has four cells. The town/city switch
 * writes the static Constance.CHANGTYPE, which outlives each activity, so the @After method
 * restores it.
 */
package com.jalrinex.app.android.ngsy;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.jalrinex.app.android.ngsy.comAllGoodsShop.ActGoods;
import com.jalrinex.app.android.ngsy.comAllGoodsShop.ActShop;
import com.jalrinex.app.android.ngsy.config.Constance;
import com.jalrinex.app.android.ngsy.utils.TempAmapLocationHelper;
import com.jalrinex.app.android.ngsy.view.activity.comHome.ActHome;
import com.jalrinex.app.android.ngsy.view.activity.comHomePager.city.ActHomeChildrenToys;
import com.jalrinex.app.android.ngsy.view.activity.comHomePager.city.ActHomeDailyLife;
import com.jalrinex.app.android.ngsy.view.activity.comHomePager.city.ActHomeDrinks;
import com.jalrinex.app.android.ngsy.view.activity.comHomePager.city.ActHomeLeisureFood;
import com.jalrinex.app.android.ngsy.view.activity.comHomePager.town.ActHomeFruit;
import com.jalrinex.app.android.ngsy.view.activity.comHomePager.town.ActHomeLocalSpecialty;
import com.jalrinex.app.android.ngsy.view.activity.comHomePager.town.ActHomePoultry;
import com.jalrinex.app.android.ngsy.view.activity.comHomePager.town.ActHomeVegetables;
import com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails.ActHotGoodsDetails;
import com.jalrinex.app.android.ngsy.view.activity.comHotShopDetail.ActHotShopDetail;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.ActLogin;
import com.jalrinex.app.android.ngsy.view.activity.comNewProduct.ActNewProduct;
import com.jalrinex.app.android.ngsy.view.activity.comSearch.ActSearch;
import com.jalrinex.app.android.ngsy.view.fragment.FragClassify.FragClassify;
import com.jalrinex.app.android.ngsy.view.fragment.FragHome.FragHome;
import com.lf.tempcore.tempConfig.TempLoginConfig;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home and lists: tabs and exit dialog, cart badge, home page, location, town/city switch, banners,
 * the eight category screens, the categories tab, search, hot goods, hot shops, new products.
 */
public class HomeListsTest extends AppTestBase {

    /**
     * The town/city switch stores its mode in a static field that outlives every activity, so a
     * test left in city mode would start the next one in it. "2" is the value the field holds
     * after switching back to town (asserted in the town/city test), so each test starts in town
     * mode.
     */
    @After
    public void resetMode() {
        Constance.CHANGTYPE = "2";
    }

    // ------------------------------------------------------------------------------------------ helpers

    /** Home after its goods types (names differ from the layout's) and hot goods have come. */
    private static ActHome home() {
        // Every test that needs the home page comes through here.
        ActHome home = startApp();
        // Four is the size of the town hot-goods grid (the home-page test lists its four names),
        // so assertions start only after that request has been answered.
        waitFor("hot goods", () -> grid(home, R.id.frag_homeindex_home_hot_goods).size() == 4);
        return home;
    }

    /** The first TextView text of each cell of a home grid (hot goods: names; hot shops: names). */
    private static List<String> grid(Activity a, int id) {
        // The cast fails with ClassCastException if the id names anything other than a GridView.
        GridView g = (GridView) a.findViewById(id);
        List<String> out = new ArrayList<>();
        // The adapter is checked on every pass, so a grid whose adapter is not set yet gives an
        // empty list instead of throwing. That lets wait conditions poll it before the data come.
        for (int i = 0; g.getAdapter() != null && i < g.getAdapter().getCount(); i++) {
            // getView(i, null, g) inflates a fresh cell for each position without a recycled view,
            // so the labels can be read whether or not the grid has been laid out.
            out.add(firstText(g.getAdapter().getView(i, null, g)));
        }
        return out;
    }

    /**
     * Depth-first search in child order that returns the text of the first TextView it meets, or
     * null if the subtree has none.
     */
    private static String firstText(View v) {
        if (v instanceof TextView) {
            // An empty TextView still returns "", not null, so it wins over any later TextView in
            // the same cell.
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = firstText(((ViewGroup) v).getChildAt(i));
                // Only a null result moves the search on to the next sibling.
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The list inside a TempRefreshRecyclerView. */
    private static RecyclerView list(Activity a, int id) {
        // The RecyclerView must be child 0 of the container. Any other first child makes the cast
        // throw.
        return (RecyclerView) ((ViewGroup) a.findViewById(id)).getChildAt(0);
    }

    /** What a finger pulling the list down does: the circle turns and the listener is told. */
    private static void pull(View swipe) {
        ((SwipeRefreshLayout) swipe).setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
    }

    /** Waits for the list's first page, then scrolls to its end so the next page loads. */
    private static void pages(RecyclerView rv, int... sizes) {
        // Each size must be the exact item count after one more page. For example, pages(rv, 10,
        // 11) waits for 10 rows, binds row 9, waits for 11, then binds row 10.
        for (int size : sizes) {
            waitFor("page up to " + size, () -> count(rv) == size);
            // Binding the last row is what asks for the next page, so after the final size one
            // more request goes out. Tests that check the end rely on the count staying put.
            row(rv, size - 1);
        }
    }

    /**
     * Each call consumes one started intent, so consecutive calls check consecutive starts.
     */
    private static Intent started(Activity from, Class<?> screen) {
        Intent i = shadowOf(from).getNextStartedActivity();
        // The activity is compared by its fully qualified class name, so a screen with the same
        // simple name in another package would not pass.
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Builds a fix as the location client would hand it over. The coordinates are fixed, and the
     * location test expects them back as the strings "23.13" and "113.26".
     */
    private static AMapLocation location(String city, String district, int error) {
        AMapLocation l = new AMapLocation("gps");
        l.setCity(city);
        l.setDistrict(district);
        l.setLatitude(23.13);
        l.setLongitude(113.26);
        // 0 is used for a good fix. The failure case passes 12 with a null city and district.
        l.setErrorCode(error);
        return l;
    }

    /**
     * Returns the first fragment of the given type. getFragments() can hold null slots, and
     * isInstance(null) is false, so those are skipped.
     */
    private static <T extends Fragment> T page(ActHome home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // The test fails here if the page has not been created, for example after the pager has
        // dropped it.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** What the home page registered with the location client (the device hands its fixes to it). */
    private static TempAmapLocationHelper locator(ActHome home) {
        // Read by reflection from the private field, so the location test can compare instances
        // and tell whether a new locate request replaced the helper.
        return ReflectionHelpers.getField(page(home, FragHome.class), "mTempAmapLocationHelper");
    }

    private static int icon(Activity a, int id) {
        // Compares resource ids, not bitmaps. Robolectric's shadow records the id a drawable was
        // loaded from, so on and off icons can be told apart.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static boolean shown(Activity a, int id) {
        // Only VISIBLE counts, so INVISIBLE and GONE both read as hidden. Unlike isShown(), parent
        // visibility is ignored.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void back(Activity a) {
        // Calls onKeyDown directly and skips key dispatch, so only the activity's own back
        // handling runs.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Idling the main looper runs posted work, such as showing a dialog or closing a popup,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ------------------------------------------------------------------------------------------

    @Test
    public void tabsTurnPagesAndBackAsksBeforeLeaving() {
        // Starts logged out, so the cart badge below must stay hidden.
        ActHome home = home();
        ViewPager pager = (ViewPager) home.findViewById(R.id.act_home_index_vp);
        assertFalse(shown(home, R.id.shape_home_car_num_text));
        // 积分 straight from the home page
        click(home, R.id.act_home_index3_frame);
        // Frame 3 is pager page 2: the frame numbers in the ids do not equal page indexes.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.mipmap.act_home_nav_3_on_icon, icon(home, R.id.act_home_index3_image));
        assertEquals(R.mipmap.act_home_nav_1_off_icon, icon(home, R.id.act_home_index0_image));
        // The points page's list fills in before its balance is read.
        waitFor("points goods", () -> count(list(home, R.id.frag_home_index_rcv)) == 4);
        assertEquals("0", text(home, R.id.act_integrate_jifen));
        // Parallel with pages: each tab click must land on the page at the same index, e.g. the 我的
        // frame (index4) is page 3 and the cart button is page 4.
        int[] tabs = {R.id.act_home_index4_frame, R.id.act_shopping_cart, R.id.act_home_index1_frame, R.id.act_home_index0_frame};
        int[] pages = {3, 4, 1, 0};
        for (int i = 0; i < tabs.length; i++) {
            click(home, tabs[i]);
            assertEquals(pages[i], pager.getCurrentItem());
        }
        // The cart has no icon of its own among the four checked below, so after this click every
        // nav icon must be its off variant.
        click(home, R.id.act_shopping_cart);
        for (int id : new int[]{R.id.act_home_index0_image, R.id.act_home_index1_image, R.id.act_home_index3_image, R.id.act_home_index4_image}) {
            // The check uses the resource entry name's suffix, so it covers all four tabs without
            // listing each off drawable.
            assertTrue(home.getResources().getResourceEntryName(icon(home, id)).endsWith("off_icon"));
        }
        // Back asks first; 取消 stays in the app
        back(home);
        // The exit prompt is a framework AlertDialog, so ShadowAlertDialog finds it. The
        // support-library dialogs later in the file need ShadowDialog instead.
        android.app.AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出应用？", shadowOf(exit).getMessage().toString());
        // The negative button is 取消. Dismissing must leave the activity running, which the two
        // checks below confirm.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void badgeAndUnreadCountFollowTheLoggedInUser() {
        // The default logged-in user has two items in the cart and one unread message.
        ActHome home = logIn(home());
        waitFor("cart badge", () -> shown(home, R.id.shape_home_car_num_text));
        assertEquals("2", text(home, R.id.shape_home_car_num_text));
        waitFor("unread count", () -> text(home, R.id.frag_mine_index_top_num).equals("1"));
        assertTrue(shown(home, R.id.frag_mine_index_top_num));
        // logged out again, a user whose cart is empty and who has no messages
        TempLoginConfig.sf_saveLoginState(false);
        ActHome other = logIn(startApp(), "13900139000");
        // Waiting for the text "0" makes sure the second user's count has arrived before its
        // visibility is judged. A zero count hides the number, and an empty cart hides the badge.
        waitFor("unread count", () -> text(other, R.id.frag_mine_index_top_num).equals("0"));
        assertFalse(shown(other, R.id.frag_mine_index_top_num));
        assertFalse(shown(other, R.id.shape_home_car_num_text));
    }

    // ------------------------------------------------------------------------------------------

    @Test
    public void homePageShowsBannerCategoriesHotGoodsAndShops() {
        ActHome home = home();
        // The eight category labels, index0 to index7, come from the server's goods types in this
        // order.
        assertEquals(Arrays.asList("家禽", "蔬菜", "水果", "地方特产", "酒水饮料", "日用百货", "休闲零食", "儿童玩具"), Arrays.asList(
                text(home, R.id.frag_home_index0_text), text(home, R.id.frag_home_index1_text), text(home, R.id.frag_home_index2_text),
                text(home, R.id.frag_home_index3_text), text(home, R.id.frag_home_index4_text), text(home, R.id.frag_home_index5_text),
                text(home, R.id.frag_home_index6_text), text(home, R.id.frag_home_index7_text)));
        // Town mode is what @After leaves, so the town icon shows and the city icon does not.
        assertTrue(shown(home, R.id.town_icon));
        assertFalse(shown(home, R.id.city_icon));
        assertEquals(Arrays.asList("红富士苹果", "农家土鸡蛋", "脐橙", "有机菠菜"), grid(home, R.id.frag_homeindex_home_hot_goods));
        waitFor("hot shops", () -> grid(home, R.id.frag_homeindex_home_hot_shop).equals(Arrays.asList("山里人家特产店", "绿野农场")));
        // The banner's ViewPager is child 0 of the banner container.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.frag_home_index_banner)).getChildAt(0);
        waitFor("banner", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        waitFor("new product image", () -> ((ImageView) home.findViewById(R.id.frag_home_city_index_new_shop)).getDrawable() != null);
        // logged out: no unread count, and the message icon asks to log in
        assertFalse(shown(home, R.id.frag_mine_index_top_num));
        // While logged out, the message icon opens the login screen instead of messages.
        click(home, R.id.act_home_mine_index_message_text);
        started(home, ActLogin.class);
        // a hot goods cell and a hot shop cell
        GridView goods = (GridView) home.findViewById(R.id.frag_homeindex_home_hot_goods);
        // performItemClick runs the grid's item listener for position 0. The first hot good,
        // 红富士苹果, opens goods details with id "301".
        goods.performItemClick(goods.getAdapter().getView(0, null, goods), 0, 0);
        assertEquals("301", started(home, ActHotGoodsDetails.class).getStringExtra("GOODSID"));
        GridView shops = (GridView) home.findViewById(R.id.frag_homeindex_home_hot_shop);
        // Position 1 is 绿野农场, whose shop id is "1".
        shops.performItemClick(shops.getAdapter().getView(1, null, shops), 1, 1);
        assertEquals("1", started(home, ActHotShopDetail.class).getStringExtra("MSTOID"));
    }

    @Test
    public void pullToRefreshReloadsAndSaysSoWhenTheServerIsGone() {
        ActHome home = home();
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) home.findViewById(R.id.frag_home_pullToRefresh_layout);
        pull(swipe);
        // Refreshing turns false once the reload is answered, and the labels are still intact
        // afterwards.
        waitFor("refreshed", () -> !swipe.isRefreshing());
        assertEquals("地方特产", text(home, R.id.frag_home_index3_text));
        // the server goes away (a fresh one on another port is left for the test's end)
        server.stop();
        // A new server on port 0 (any free port) takes the field, so the test's end still has a
        // server to stop, while the app keeps requesting the old address.
        server = mallserver.MallServer.start(0);
        pull(swipe);
        // A failed reload must tell the user with the 刷新失败 toast and stop the spinning circle.
        waitFor("failed refresh", () -> ShadowToast.showedToast("刷新失败"));
        assertFalse(swipe.isRefreshing());
    }

    // ------------------------------------------------------------------------------------------

    @Test
    public void titleShowsTheLocatedDistrictAndLocatesAgainOnRequest() {
        ActHome home = home();
        TempAmapLocationHelper device = locator(home);
        // The helper is fed directly, as the device would feed it. A good fix shows its district
        // in the title and saves the coordinates.
        device.onLocationChanged(location("广州市", "天河区", 0));
        assertEquals("天河区", text(home, R.id.frag_home_title_location));
        assertArrayEquals(new String[]{"23.13", "113.26"}, TempLoginConfig.getLocationLatLng());
        // a city the area list does not have
        device.onLocationChanged(location("拉萨市", "城关区", 0));
        // A city missing from the area list turns the title into a retry prompt and names the city
        // in a toast.
        assertEquals("重新定位", text(home, R.id.frag_home_title_location));
        expectToast("没有找到拉萨市id");
        // the device fails
        device.onLocationChanged(location(null, null, 12));
        // An error code with no city or district shows 定位失败.
        assertEquals("定位失败", text(home, R.id.frag_home_title_location));
        // tapping the title asks; 取消 leaves it, 确认 locates again
        click(home, R.id.frag_home_title_location);
        // The prompt is a support-library AlertDialog, so it is fetched through ShadowDialog and
        // cast.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否重新请求定位？", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        // 取消 must keep the same helper instance, which shows that no new locate was started.
        assertEquals(device, locator(home));
        click(home, R.id.frag_home_title_location);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TempAmapLocationHelper again = locator(home);
        assertNotSame(device, again);
        again.onLocationChanged(location("深圳市", "南山区", 0));
        assertEquals("南山区", text(home, R.id.frag_home_title_location));
    }

    // ------------------------------------------------------------------------------------------

    @Test
    public void townCitySwitchChangesIconsHotGoodsAndTheCategoriesTab() {
        ActHome home = home();
        // The exchange button toggles mode. One click from town gives city icons and hides the
        // new-product image.
        click(home, R.id.act_home_index_exchange_back_btn);
        assertTrue(shown(home, R.id.city_icon));
        assertFalse(shown(home, R.id.town_icon));
        assertFalse(shown(home, R.id.frag_home_city_index_new_shop));
        assertEquals("切换到城市", text(home, R.id.act_home_index_exchange_back_btn));
        // Switching reloads the hot-goods grid with the city goods.
        waitFor("city hot goods", () -> grid(home, R.id.frag_homeindex_home_hot_goods)
                .equals(Arrays.asList("天然矿泉水", "抽纸", "薯片", "坚果礼盒")));
        click(home, R.id.act_home_index1_frame);
        RecyclerView types = list(home, R.id.act_classity_rcv_left);
        RecyclerView goods = list(home, R.id.act_classity_rcv_right);
        // City mode has four types, the first being 酒水饮料, and the first city good is 天然矿泉水.
        waitFor("city types", () -> count(types) == 4 && rowText(types, 0, R.id.item_frag_classity_left_title).equals("酒水饮料"));
        waitFor("city goods", () -> rowText(goods, 0, R.id.item_frag_classity_weight).startsWith("天然矿泉水"));
        // and back to town
        click(home, R.id.act_home_index0_frame);
        click(home, R.id.act_home_index_exchange_back_btn);
        assertTrue(shown(home, R.id.town_icon));
        assertTrue(shown(home, R.id.frag_home_city_index_new_shop));
        // Back in town mode the static field holds "2", the value @After restores.
        assertEquals("2", Constance.CHANGTYPE);
        waitFor("town hot goods", () -> grid(home, R.id.frag_homeindex_home_hot_goods).get(0).equals("红富士苹果"));
        click(home, R.id.act_home_index1_frame);
        // The categories tab reloads to five town types, the first being 家禽.
        waitFor("town types", () -> count(types) == 5 && rowText(types, 0, R.id.item_frag_classity_left_title).equals("家禽"));
        waitFor("town goods", () -> rowText(goods, 0, R.id.item_frag_classity_weight).startsWith("散养土鸡"));
    }

    @Test
    public void categoriesTabOpensInCityModeFromAnyTab() {
        ActHome home = home();
        // The mode is switched while the categories page is off screen.
        click(home, R.id.act_home_index_exchange_back_btn);
        // the categories page was dropped on the way to 我的; it comes back in city mode
        click(home, R.id.act_home_index4_frame);
        click(home, R.id.act_home_index1_frame);
        RecyclerView types = list(home, R.id.act_classity_rcv_left);
        waitFor("city types", () -> count(types) == 4 && rowText(types, 0, R.id.item_frag_classity_left_title).equals("酒水饮料"));
        waitFor("city goods", () -> rowText(list(home, R.id.act_classity_rcv_right), 0, R.id.item_frag_classity_weight).startsWith("天然矿泉水"));
    }

    // ------------------------------------------------------------------------------------------

    @Test
    public void bannerOpensItsWebPageOrItsGoods() {
        ActHome home = home();
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.frag_home_index_banner)).getChildAt(0);
        waitFor("banner", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        // Jumping to the middle page without animation makes the pager build the pages on both
        // sides as well.
        banner.setCurrentItem(1, false);
        // All three banner pages must exist as children before they can be clicked.
        waitFor("banner pages", () -> banner.getChildCount() == 3);
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            // Child order need not match page order, so each click's result goes into a set
            // instead of being checked by position.
            banner.getChildAt(i).performClick();
            Intent it = shadowOf(home).getNextStartedActivity();
            // Each key is the class's simple name plus the goods id, or the title and URL when the
            // banner opens a web page.
            opened.add(it.getComponent().getShortClassName().replaceAll(".*\\.", "") + " "
                    + (it.hasExtra("GOODSID") ? it.getStringExtra("GOODSID") : it.getStringExtra("title") + " " + it.getStringExtra("url")));
        }
        // Two banners open goods details (101 and 601) and one opens a web page titled 广告详情.
        assertEquals(new HashSet<>(Arrays.asList("ActHotGoodsDetails 101", "ActHotGoodsDetails 601",
                "ActWeb 广告详情 http://203.0.113.10:8087/farming/app/public/mallIntegration/integrationRule.do")), opened);
    }

    // ------------------------------------------------------------------------------------------

    @Test
    public void eachCategoryIconListsItsGoodsTwoAbreast() {
        ActHome home = home();
        // The icons, screens, names, firsts and ids arrays run in parallel. The first four icons
        // are town categories and the last four are city ones. Frame ids do not follow the label
        // index: frame 3 opens fruit and frame 4 opens local specialty.
        int[] icons = {R.id.frag_home_index0_frame, R.id.frag_home_index1_frame, R.id.frag_home_index3_frame, R.id.frag_home_index4_frame,
                R.id.frag_home_index_town_4, R.id.frag_home_index_town_3, R.id.frag_home_index_town_2, R.id.frag_home_index_town_1};
        Class<?>[] screens = {ActHomePoultry.class, ActHomeVegetables.class, ActHomeFruit.class, ActHomeLocalSpecialty.class,
                ActHomeDrinks.class, ActHomeDailyLife.class, ActHomeLeisureFood.class, ActHomeChildrenToys.class};
        String[] names = {"家禽", "蔬菜", "水果", "地方特产", "酒水饮料", "日用百货", "休闲零食", "儿童玩具"};
        String[] firsts = {"散养土鸡", "有机菠菜", "红富士苹果", "手工红薯粉条", "天然矿泉水", "抽纸", "坚果礼盒", "积木套装"};
        String[] ids = {"101", "201", "301", "401", "601", "701", "801", "901"};
        for (int i = 0; i < icons.length; i++) {
            // The last four icons appear only in city mode, so the mode is switched once before
            // the fifth.
            if (i == 4) {
                click(home, R.id.act_home_index_exchange_back_btn);
            }
            // isShown() also checks the parents, so it confirms that the icon belongs to the
            // current mode's visible set.
            assertTrue(home.findViewById(icons[i]).isShown());
            click(home, icons[i]);
            // The array holds Class<?>, so it is cast to the Activity type that next expects.
            @SuppressWarnings("unchecked")
            Activity a = next(home, (Class<Activity>) screens[i]);
            assertEquals(names[i], text(a, R.id.toolbar_title));
            RecyclerView rv = list(a, R.id.act_home_pager_comment_rcv);
            // Two columns is the "two abreast" in the test name.
            assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
            waitFor(names[i], () -> count(rv) > 0);
            // Each row's title is the goods name followed by " 规格:" and its spec.
            assertTrue(rowText(rv, 0, R.id.item_frag_classity_weight).startsWith(firsts[i] + " 规格:"));
            row(rv, 0).performClick();
            assertEquals(ids[i], started(a, ActHotGoodsDetails.class).getStringExtra("GOODSID"));
            // Finishes each category screen before the next icon is tapped on the home page.
            a.finish();
        }
    }

    @Test
    public void categoryScreenPagesByTenRefreshesAndStopsAtTheEnd() {
        ActHome home = home();
        // The index4 frame opens 地方特产 (local specialty).
        click(home, R.id.frag_home_index4_frame);
        ActHomeLocalSpecialty a = next(home, ActHomeLocalSpecialty.class);
        RecyclerView rv = list(a, R.id.act_home_pager_comment_rcv);
        // The first page holds 10 goods and the second adds 1. Binding row 10 then asks for a
        // third page, which adds nothing.
        pages(rv, 10, 11);
        assertTrue(rowText(rv, 10, R.id.item_frag_classity_weight).startsWith("合作社黄花菜"));
        // The eleventh good shows its service fee as a percentage label.
        assertEquals("5%服务费", rowText(rv, 10, R.id.item_frag_classity_baifenshu_number));
        // Binding row 0 brings the top of the list back before the refresh.
        row(rv, 0);
        // The view under this id is itself the SwipeRefreshLayout, whose child 0 list() returned.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) a.findViewById(R.id.act_home_pager_comment_rcv);
        pull(swipe);
        waitFor("refreshed", () -> !swipe.isRefreshing());
        // A refresh drops the loaded pages and leaves just the first ten, starting again from
        // 手工红薯粉条.
        assertEquals(10, count(rv));
        assertTrue(rowText(rv, 0, R.id.item_frag_classity_weight).startsWith("手工红薯粉条"));
    }

    // ------------------------------------------------------------------------------------------

    @Test
    public void categoriesTabListsTypesAndTheChosenTypesGoods() {
        ActHome home = home();
        click(home, R.id.act_home_index1_frame);
        RecyclerView types = list(home, R.id.act_classity_rcv_left);
        RecyclerView goods = list(home, R.id.act_classity_rcv_right);
        // Five town types. The first, 家禽, is selected on open and lists three goods.
        waitFor("types", () -> count(types) == 5);
        // The goods side is laid out in two columns.
        assertEquals(2, ((GridLayoutManager) goods.getLayoutManager()).getSpanCount());
        waitFor("goods of 家禽", () -> count(goods) == 3);
        assertTrue(row(types, 0).findViewById(R.id.item_frag_classity_left_title_view).isShown());
        // Picking the fifth type, 粮油, must replace the goods with its one item and move the
        // selection marker from row 0 to row 4.
        row(types, 4).performClick();
        waitFor("goods of 粮油", () -> count(goods) == 1 && rowText(goods, 0, R.id.item_frag_classity_weight).startsWith("五常大米"));
        assertTrue(row(types, 4).findViewById(R.id.item_frag_classity_left_title_view).isShown());
        assertFalse(row(types, 0).findViewById(R.id.item_frag_classity_left_title_view).isShown());
        row(goods, 0).performClick();
        assertEquals("501", started(home, ActHotGoodsDetails.class).getStringExtra("GOODSID"));
        // The search icon sits in the categories fragment's own toolbar, so it is found through
        // that fragment's view.
        page(home, FragClassify.class).getView().findViewById(R.id.toolbar_menu_iv).performClick();
        // The click's work is posted, so the looper is idled before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        started(home, ActSearch.class);
    }

    // ------------------------------------------------------------------------------------------

    @Test
    public void searchFindsGoodsByNameOrNothing() {
        ActHome home = home();
        click(home, R.id.act_home_index_search);
        ActSearch s = next(home, ActSearch.class);
        RecyclerView rv = list(s, R.id.act_home_index_search_rlv);
        // With no query the search lists goods page by page, ten at a time.
        pages(rv, 10, 20);
        type(s, R.id.frag_home_index_search_edit1, "苹果");
        click(s, R.id.frag_home_index_search_pop);
        // Tapping the search button with 苹果 narrows the list to one good.
        waitFor("apples", () -> count(rv) == 1);
        // Title and spec share one line, and the price shows two decimals.
        assertEquals("红富士苹果 规格:5斤", rowText(rv, 0, R.id.item_act_home_my_collect_title));
        assertEquals("39.80", rowText(rv, 0, R.id.item_act_home_my_collect__money));
        row(rv, 0).performClick();
        assertEquals("301", started(s, ActHotGoodsDetails.class).getStringExtra("GOODSID"));
        // the keyboard's send key searches too; a name nobody sells finds nothing
        type(s, R.id.frag_home_index_search_edit1, "榴莲");
        ((TextView) s.findViewById(R.id.frag_home_index_search_edit1)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        waitFor("nothing", () -> count(rv) == 0);
        click(s, R.id.frag_home_index_back1);
        assertTrue(s.isFinishing());
    }

    // ------------------------------------------------------------------------------------------

    @Test
    public void hotGoodsPageByTenAndFilterByName() {
        ActHome home = home();
        // The bg1 cell opens the hot-goods screen, 热销商品. The plain bg cell opens hot shops.
        click(home, R.id.item_act_home_index_hot_shop_bg1);
        ActGoods g = next(home, ActGoods.class);
        assertEquals("热销商品", text(g, R.id.toolbar_title));
        RecyclerView rv = list(g, R.id.act_home_index_goods_comment_rcv);
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // Twenty-one hot goods come in pages of ten: 10, 20, then 21.
        pages(rv, 10, 20, 21);
        assertEquals("红富士苹果", rowText(rv, 0, R.id.item_act_home_hot_shop_title));
        // The padding around the name does not stop the match: three goods contain 鸡, and the
        // search closes its popup.
        PopupWindow pop = search(g, "  鸡 ");
        waitFor("chicken", () -> count(rv) == 3);
        assertFalse(pop.isShowing());
        assertEquals("农家土鸡蛋", rowText(rv, 0, R.id.item_act_home_hot_shop_title));
        row(rv, 0).performClick();
        assertEquals("102", started(g, ActHotGoodsDetails.class).getStringExtra("GOODSID"));
        // Back closes an open search first
        click(g, R.id.toolbar_menu_iv);
        // The popup is read from the activity's private field so the test can watch it close.
        PopupWindow open = ReflectionHelpers.getField(g, "popupWindow");
        // The first back only closes the open search, and the second one finishes the screen.
        back(g);
        assertFalse(open.isShowing());
        assertFalse(g.isFinishing());
        back(g);
        assertTrue(g.isFinishing());
    }

    /** Opens the toolbar search, types and taps its search icon. */
    private static PopupWindow search(Activity a, String name) {
        // Both ActGoods and ActShop keep their search popup in a field named popupWindow. The
        // reflection read depends on that name.
        click(a, R.id.toolbar_menu_iv);
        PopupWindow pop = ReflectionHelpers.getField(a, "popupWindow");
        assertTrue(pop.isShowing());
        View v = pop.getContentView();
        ((TextView) v.findViewById(R.id.frag_home_index_search_edit)).setText(name);
        v.findViewById(R.id.frag_home_index_search_pop).performClick();
        // The popup is returned so a caller can check it closed after the search.
        return pop;
    }

    @Test
    public void hotShopsFilterByShopName() {
        ActHome home = home();
        click(home, R.id.item_act_home_index_hot_shop_bg);
        ActShop s = next(home, ActShop.class);
        assertEquals("热门店铺", text(s, R.id.toolbar_title));
        RecyclerView rv = list(s, R.id.act_home_index_goods_comment_rcv);
        // Four hot shops, with 山里人家特产店 first.
        waitFor("shops", () -> count(rv) == 4);
        assertEquals("山里人家特产店", rowText(rv, 0, R.id.act_home_hot_shop_image_title));
        search(s, "农场");
        // 农场 matches only 绿野农场, whose second line is its description and whose id "1" matches the
        // home grid's second shop.
        waitFor("farm", () -> count(rv) == 1);
        assertEquals("生态散养家禽与有机蔬菜，产地直供", rowText(rv, 0, R.id.act_home_hot_shop_image_name));
        row(rv, 0).performClick();
        assertEquals("1", started(s, ActHotShopDetail.class).getStringExtra("MSTOID"));
        search(s, "不存在的店");
        // A name no shop has empties the list.
        waitFor("no shop", () -> count(rv) == 0);
    }

    @Test
    public void newProductsNewestFirstAndOnToSearch() {
        ActHome home = home();
        // The new-product image opens 新品推荐.
        click(home, R.id.frag_home_city_index_new_shop);
        ActNewProduct n = next(home, ActNewProduct.class);
        assertEquals("新品推荐", text(n, R.id.toolbar_title));
        RecyclerView rv = list(n, R.id.act_home_product_rcv);
        // Thirty-four new products come back in pages of ten: 10, 20, 30, then 34.
        pages(rv, 10, 20, 30, 34);
        // The newest good is first (id "604"), and 合作社黄花菜 is last at row 33.
        assertTrue(rowText(rv, 0, R.id.item_act_home_my_collect_title).startsWith("鲜牛奶月卡(预订)"));
        assertTrue(rowText(rv, 33, R.id.item_act_home_my_collect_title).startsWith("合作社黄花菜"));
        row(rv, 0).performClick();
        assertEquals("604", started(n, ActHotGoodsDetails.class).getStringExtra("GOODSID"));
        // The toolbar icon on this screen opens search.
        click(n, R.id.toolbar_menu_iv);
        started(n, ActSearch.class);
    }
}
