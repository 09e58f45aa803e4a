/*
 * Drives the home screen: an ad banner, eight category tiles split into a town group and a city
 * group, a hot-goods grid, a hot-shops grid, an unread-message badge and the located district.
 * onCreateView binds the view fields and setListeners creates the presenter mPrestener. onResume,
 * bundleValues and the pull-to-refresh listener then request data through mPrestener, and the
 * ViewFragHomeI callbacks below receive the results and fill the views. A toggle button flips
 * change and mgooLocationType between two modes, which swaps the visible tile group and reloads
 * hot goods. Location comes from TempAmapLocationHelper, is matched against the local area
 * database, is saved to TempLoginConfig and is then announced by a local broadcast.
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragHome;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.adapter.AdapterFragHomeHotGoods;
import com.jalrinex.app.android.ngsy.adapter.AdapterFragHomeHotShop;
import com.jalrinex.app.android.ngsy.comAllGoodsShop.ActGoods;
import com.jalrinex.app.android.ngsy.comAllGoodsShop.ActShop;
import com.jalrinex.app.android.ngsy.comWebs.ActWeb;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.config.Constance;
import com.jalrinex.app.android.ngsy.module.untils.NetworkImageHolderView;
import com.jalrinex.app.android.ngsy.response.ResponseHotMallStore;
import com.jalrinex.app.android.ngsy.response.ResponseQueryAdvertismentById;
import com.jalrinex.app.android.ngsy.response.ResponseQueryAppMallGoodsInfo;
import com.jalrinex.app.android.ngsy.response.ResponseQueryCountOne;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallGoodsType;
import com.jalrinex.app.android.ngsy.response.ResponseQueryUnreadMallMessage;
import com.jalrinex.app.android.ngsy.utils.TempAmapLocationHelper;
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
import com.jalrinex.app.android.ngsy.view.activity.comMore.comMessageCenter.ActMessageCenter;
import com.jalrinex.app.android.ngsy.view.activity.comNewProduct.ActNewProduct;
import com.jalrinex.app.android.ngsy.view.activity.comSearch.ActSearch;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.tempDataBase.TempAreaBean;
import com.lf.tempcore.tempModule.tempDataBase.TempDbAreaHelper;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempViews.TempNestingGridView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 首页
 */
public class FragHome extends TempFragment implements ViewFragHomeI {
    @Bind(R.id.frag_home_index_banner)
    ConvenientBanner frag_home_index_banner;
    @Bind(R.id.act_home_mine_index_message_text)
    ImageView act_home_mine_index_message_text;
    @Bind(R.id.frag_mine_index_top_num)
    TextView frag_mine_index_top_num;
    @Bind(R.id.frag_home_title_location)
    TextView frag_home_title_location;
    @Bind(R.id.act_home_index_search)
    ImageView act_home_index_search;
    /**
     * Mode toggle button. Its label always names the mode the next tap switches to.
     */
    @Bind(R.id.act_home_index_exchange_back_btn)
    Button actRegisterBackBtn;
    @Bind(R.id.frag_home_index0_image)
    ImageView frag_home_index0_image;
    @Bind(R.id.frag_home_index0_text)
    TextView frag_home_index0_text;
    @Bind(R.id.frag_home_index0_frame)
    LinearLayout frag_home_index0_frame;
    @Bind(R.id.frag_home_index1_image)
    ImageView frag_home_index1_image;
    @Bind(R.id.frag_home_index1_text)
    TextView frag_home_index1_text;
    @Bind(R.id.frag_home_index1_frame)
    LinearLayout frag_home_index1_frame;
    @Bind(R.id.frag_home_index2_image)
    ImageView frag_home_index2_image;
    @Bind(R.id.frag_home_index2_text)
    TextView frag_home_index2_text;
    @Bind(R.id.frag_home_index3_frame)
    LinearLayout frag_home_index3_frame;
    @Bind(R.id.frag_home_index3_image)
    ImageView frag_home_index3_image;
    @Bind(R.id.frag_home_index3_text)
    TextView frag_home_index3_text;
    @Bind(R.id.frag_home_index4_frame)
    LinearLayout frag_home_index4_frame;
    /**
     * Container for the town tiles. It is shown in mode 1 and hidden in mode 2, the reverse of
     * city_icon.
     */
    @Bind(R.id.town_icon)
    LinearLayout town_icon;
    @Bind(R.id.frag_home_index4_image)
    ImageView frag_home_index4_image;
    @Bind(R.id.frag_home_index4_text)
    TextView frag_home_index4_text;
    @Bind(R.id.frag_home_index_town_4)
    LinearLayout frag_home_index_town_4;
    @Bind(R.id.frag_home_index5_image)
    ImageView frag_home_index5_image;
    @Bind(R.id.frag_home_index5_text)
    TextView frag_home_index5_text;
    @Bind(R.id.frag_home_index_town_3)
    LinearLayout frag_home_index_town_3;
    @Bind(R.id.frag_home_index6_image)
    ImageView frag_home_index6_image;
    @Bind(R.id.frag_home_index6_text)
    TextView frag_home_index6_text;
    @Bind(R.id.frag_home_index_town_2)
    LinearLayout frag_home_index_town_2;
    @Bind(R.id.frag_home_index7_image)
    ImageView frag_home_index7_image;
    @Bind(R.id.frag_home_index7_text)
    TextView frag_home_index7_text;
    @Bind(R.id.frag_home_index_town_1)
    LinearLayout frag_home_index_town_1;
    @Bind(R.id.city_icon)
    LinearLayout city_icon;
    @Bind(R.id.frag_home_city_index_new_shop)
    ImageView frag_home_city_index_new_shop;
    @Bind(R.id.frag_homeindex_home_hot_shop)
    TempNestingGridView frag_homeindex_home_hot_shop;
    @Bind(R.id.act_home_index_hot_goods_more)
    LinearLayout act_home_index_hot_goods_more;
    @Bind(R.id.frag_home_indes_hot_shop_ll)
    LinearLayout frag_home_indes_hot_shop_ll;
    @Bind(R.id.frag_homeindex_home_hot_goods)
    TempNestingGridView frag_homeindex_home_hot_goods;
    /**
     * Banner image URLs, replaced with a new list on each successful ad query. The same list
     * object is handed to the banner, whose click handler reads from it by position.
     */
    private List<String> imageList;

    /**
     * Mode flag, only ever 1 or 2. Mode 1 is paired with mgooLocationType "2" and mode 2 with "1".
     * The toggle branch of OnViewClicked changes both together, and any other change must do the
     * same.
     */
    private int change = 1;
    private LinearLayout mLinearLayout;
    private AdapterFragHomeHotGoods mHotGoods;
    private TextView mtextcancel;
    private ImageView imageView;
    private AdapterFragHomeHotShop mHotShop;
    /**
     * Passed only to queryAppMallGoodsInfo in the refresh listener.
     */
    private String goodid = "1";
    /**
     * Mode value sent to queryCountOne and passed to ActGoods as the NAME4 extra, so the hot-goods
     * list and its "more" screen follow the current mode.
     */
    private String mgooLocationType = "2";

    /**
     * Last ad response with flag 1. Banner clicks look up their link target in it, and while it is
     * null a click re-requests the ads instead.
     */
    private ResponseQueryAdvertismentById mdata;
    /**
     * Null until setListeners runs. bundleValues, onResume, the refresh listener and the click
     * handlers all call through it, so they must not run earlier.
     */
    private PreFragHomeI mPrestener;
    public static String TAG = "---FragHome";
    /**
     * 定位
     */
    private TempAmapLocationHelper mTempAmapLocationHelper;
    /**
     * Created on the first location request and reused for every later one.
     */
    private TempDbAreaHelper mTempDbAreaHelper;
    @Bind(R.id.frag_home_pullToRefresh_layout)
    SwipeRefreshLayout frag_home_pullToRefresh_layout;
    private LocalBroadcastManager mLocalBroadcastManager;
    @Bind(R.id.item_act_home_index_hot_shop_bg1)
    View item_act_home_index_hot_shop_bg1;
    @Bind(R.id.item_act_home_index_hot_shop_bg)
    View item_act_home_index_hot_shop_bg;

    /**
     * Inflates without attaching to container (false), leaving attachment to the caller. The
     * returned root is the one the bound fields come from.
     */
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mview = inflater.inflate(R.layout.frag_home_index_layout, container, false);
        return mview;
    }

    /**
     * Creates the presenter before installing the refresh listener that uses it. A pull-to-refresh
     * reissues the onResume queries plus the category and goods-info queries. The unread query is
     * added only for a logged-in user, with the saved user id, password and online key.
     */
    @Override
    protected void setListeners() {
        mPrestener = new PreFragHomeImpl(this);
        frag_home_pullToRefresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner started by this gesture is stopped only in
                // queryAdvertismentByIdSuccess or queryAdvertismentByIdFild, that is, by the
                // outcome of this first ad query.
                mPrestener.queryAdvertismentById("7");
                mPrestener.queryAdvertismentByIdNew("2");
                // Uses the current mgooLocationType, so a refresh reloads hot goods for whichever
                // mode is shown.
                mPrestener.queryCountOne(null, mgooLocationType, "1", "4");
                mPrestener.queryMallGoodsType("0");
                mPrestener.queryAppMallGoodsInfo(goodid, "1", "10");
                mPrestener.hotMallStore(null, "1", "2");
                if (TempLoginConfig.sf_getLoginState()) {
                    mPrestener.queryUnreadMallMessage(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
                }
            }
        });
    }

    /**
     * Category tiles are requested here and on refresh, but not in onResume. The badge is shown
     * for a logged-in user before the count arrives; queryUnreadMallMessageSuccess then hides it
     * if the count is "0".
     */
    @Override
    protected void bundleValues() {

        mPrestener.queryMallGoodsType("0");
        if (TempLoginConfig.sf_getLoginState()) {
            mPrestener.queryUnreadMallMessage(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
            frag_mine_index_top_num.setVisibility(View.VISIBLE);
        } else {
            frag_mine_index_top_num.setVisibility(View.GONE);
        }


    }

    @Override
    @OnClick({R.id.act_home_mine_index_message_text, R.id.frag_home_title_location,
            R.id.act_home_index_search, R.id.act_home_index_exchange_back_btn, R.id.frag_home_index0_frame, R.id.frag_home_index1_frame, R.id.frag_home_index3_frame, R.id.frag_home_index4_frame, R.id.frag_home_index_town_4,
            R.id.frag_home_index_town_3, R.id.frag_home_index_town_2, R.id.frag_home_index_town_1,R.id.frag_home_city_index_new_shop,R.id.item_act_home_index_hot_shop_bg,R.id.item_act_home_index_hot_shop_bg1})
    protected void OnViewClicked(View v) {
        // Branches on the ID of the tapped view. Each case matches one of the IDs listed in
        // @OnClick, which are the views the binder attaches listeners to.
        switch (v.getId()) {
            // change only ever holds 1 or 2, so this always opens ActGoods. Both branches pass the
            // same title and the current mgooLocationType under NAME4, for example "2" in the
            // starting mode.
            case R.id.item_act_home_index_hot_shop_bg1:
                if (change == 1) {
                    Intent i = new Intent(getContext(), ActGoods.class);
                    i.putExtra("NAME6", "热销商品");
                    i.putExtra("NAME4", mgooLocationType);
                    startActivity(i);
                } else if (change == 2) {
                    Intent i = new Intent(getContext(), ActGoods.class);
                    i.putExtra("NAME6", "热销商品");
                    i.putExtra("NAME4", mgooLocationType);
                    startActivity(i);
                }
                break;

            // As above, both mode values open ActShop with the same NAME7 title.
            case R.id.item_act_home_index_hot_shop_bg:
                if (change == 1) {
                    Intent i = new Intent(getContext(), ActShop.class);
                    i.putExtra("NAME7", "热门店铺");
                    startActivity(i);
                } else if (change == 2) {
                    Intent i = new Intent(getContext(), ActShop.class);
                    i.putExtra("NAME7", "热门店铺");
                    startActivity(i);
                }
                break;

            case R.id.frag_home_city_index_new_shop:
                Intent i = new Intent(getContext(), ActNewProduct.class);
                startActivity(i);
                break;
            // City tiles: town_1 to town_4 send cityid3 to cityid0 and the titles from text views
            // 7 to 4. For example, town_3 sends cityid1 and index5_text to ActHomeDailyLife. The
            // ids stay null until queryMallGoodsTypeScuess succeeds, and until then they are sent
            // as null extras.
            case R.id.frag_home_index_town_1:
                Intent i14 = new Intent(getContext(), ActHomeChildrenToys.class);
                i14.putExtra("CITYID3", cityid3);
                i14.putExtra("NAME7", frag_home_index7_text.getText().toString());
                startActivity(i14);
                break;
            case R.id.frag_home_index_town_2:
                Intent i13 = new Intent(getContext(), ActHomeLeisureFood.class);
                i13.putExtra("CITYID2", cityid2);
                i13.putExtra("NAME6", frag_home_index6_text.getText().toString());
                startActivity(i13);
                break;
            case R.id.frag_home_index_town_3:
                Intent i12 = new Intent(getContext(), ActHomeDailyLife.class);
                i12.putExtra("CITYID1", cityid1);
                i12.putExtra("NAME5", frag_home_index5_text.getText().toString());
                startActivity(i12);
                break;
            case R.id.frag_home_index_town_4:
                Intent i11 = new Intent(getContext(), ActHomeDrinks.class);
                i11.putExtra("CITYID0", cityid0);
                i11.putExtra("NAME4", frag_home_index4_text.getText().toString());
                startActivity(i11);
                break;
            // Town tiles: frame 4 sends townid3 with index3_text, frame 3 sends townid2 with
            // index2_text, and frames 1 and 0 send townid1 and townid0. Titles are read from the
            // text views at click time, so they show whatever the last category response set.
            case R.id.frag_home_index4_frame:
                Intent i10 = new Intent(getContext(), ActHomeLocalSpecialty.class);
                i10.putExtra("TOWNID3", townid3);
                i10.putExtra("NAME3", frag_home_index3_text.getText().toString());
                startActivity(i10);
                break;
            case R.id.frag_home_index3_frame:
                Intent i9 = new Intent(getContext(), ActHomeFruit.class);
                i9.putExtra("TOWNID2", townid2);
                i9.putExtra("NAME2", frag_home_index2_text.getText().toString());
                startActivity(i9);
                break;
            case R.id.frag_home_index1_frame:
                Intent i8 = new Intent(getContext(), ActHomeVegetables.class);
                i8.putExtra("TOWNID1", townid1);
                i8.putExtra("NAME1", frag_home_index1_text.getText().toString());
                startActivity(i8);
                break;
            case R.id.frag_home_index0_frame:
                Intent i7 = new Intent(getContext(), ActHomePoultry.class);
                i7.putExtra("TOWNID0", townid0);
                i7.putExtra("NAME0", frag_home_index0_text.getText().toString());
                startActivity(i7);
                break;
            // Example from the starting state (change 1): a tap sets type "1", reloads hot goods
            // for it, shows city_icon, hides town_icon and the new-shop image, sets the label to
            // "switch to city", sets change to 2 and sets the global Constance.CHANGTYPE to "1".
            // The next tap reverses every step.
            case R.id.act_home_index_exchange_back_btn:
                if (change == 1) {
                    actRegisterBackBtn.setText("切换到城市");
                    mgooLocationType = "1";
                    mPrestener.queryCountOne(null, mgooLocationType, "1", "4");
                    city_icon.setVisibility(View.VISIBLE);
                    town_icon.setVisibility(View.GONE);
                    frag_home_city_index_new_shop.setVisibility(View.GONE);
                    change = 2;
                    Constance.CHANGTYPE = "1";
                } else if (change == 2) {
                    mgooLocationType = "2";
                    mPrestener.queryCountOne(null, mgooLocationType, "1", "4");
                    actRegisterBackBtn.setText("切换到农村");
                    city_icon.setVisibility(View.GONE);
                    town_icon.setVisibility(View.VISIBLE);
                    frag_home_city_index_new_shop.setVisibility(View.VISIBLE);
                    change = 1;
                    Constance.CHANGTYPE = "2";
                }

                break;

            case R.id.act_home_index_search:
                Intent i4 = new Intent(getContext(), ActSearch.class);
                startActivity(i4);
                break;
            case R.id.frag_home_title_location:
                dialog();
                break;
            // A logged-in user goes to the message center and anyone else goes to login.
            case R.id.act_home_mine_index_message_text:
                if (TempLoginConfig.sf_getLoginState()) {
                    Intent i1 = new Intent(getContext(), ActMessageCenter.class);
                    startActivity(i1);
                } else {
                    Intent i1 = new Intent(getContext(), ActLogin.class);
                    startActivity(i1);
                }

                break;
        }
    }

    /**
     * The location helper is destroyed and nulled so that the next requestLocationInfo builds a
     * fresh one. After unbind every bound field is null, so view updates must wait until the views
     * are bound again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mTempAmapLocationHelper != null) {
            mTempAmapLocationHelper.destory();
            mTempAmapLocationHelper = null;
        }
        ButterKnife.unbind(this);
    }


    /**
     * Location is requested again on every resume. The banner auto-advances every 5000 ms until
     * onPause stops it. The category tiles are not reloaded here.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestLocationInfo();
        mPrestener.queryCountOne(null, mgooLocationType, "1", "4");
        mPrestener.queryAdvertismentById("7");
        mPrestener.queryAdvertismentByIdNew("2");
        mPrestener.hotMallStore(null, "1", "2");
        frag_home_index_banner.startTurning(5000);

        if (TempLoginConfig.sf_getLoginState()) {
            mPrestener.queryUnreadMallMessage(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
            frag_mine_index_top_num.setVisibility(View.VISIBLE);
        } else {
            frag_mine_index_top_num.setVisibility(View.GONE);
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        frag_home_index_banner.stopTurning();
    }

    /**
     * Confirm dismisses the dialog and re-runs requestLocationInfo. Cancel only dismisses it.
     */
    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("是否重新请求定位？");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestLocationInfo();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    /**
     * 调用地图进行定位
     */
    private void requestLocationInfo() {
        // The area helper is kept across requests. Any earlier location helper is destroyed and
        // replaced, so only the newest helper is kept and started.
        if (mTempDbAreaHelper == null) {
            mTempDbAreaHelper = new TempDbAreaHelper(getActivity());
        }
        frag_home_title_location.setText("定位中");
        if (mTempAmapLocationHelper != null) {
            mTempAmapLocationHelper.destory();
        }

        mTempAmapLocationHelper = new TempAmapLocationHelper(getContext(), null);
        mTempAmapLocationHelper.setOnHelperLocationCallBackListener(new TempAmapLocationHelper.OnHelperLocationCallBackListener() {
            @Override
            public void onHelperLocationCallBack(AMapLocation amapLocation) {
                // The fix's city name is looked up in the local area table, and the fix is
                // accepted only when at least one row matches. The first row's a_id becomes the
                // saved city id, latitude and longitude are saved as strings, the district is
                // shown, and a local broadcast tells listeners that the location changed. With no
                // match, the status is saved as false and the label asks the user to locate again.
                Debug.error(TAG, "定位返回=" + amapLocation.getCity());
                List<TempAreaBean> areaList = mTempDbAreaHelper.getCityByName(amapLocation.getCity());
                if (!areaList.isEmpty()) {
                    TempLoginConfig.sf_saveLocation_status(true);
                    frag_home_title_location.setText(amapLocation.getDistrict());
                    TempLoginConfig.sf_saveLocation_cityId("" + areaList.get(0).getA_id());
                    TempLoginConfig.sf_saveLocation_lat_lng(new String[]{amapLocation.getLatitude() + "", amapLocation.getLongitude() + ""});
                    Debug.error(TAG, "发送定位成功广播");
                    mLocalBroadcastManager = LocalBroadcastManager.getInstance(getContext());
                    mLocalBroadcastManager.sendBroadcast(new Intent("com.lingkj.ngsy.location"));
                } else {
                    TempLoginConfig.sf_saveLocation_status(false);
                    frag_home_title_location.setText("重新定位");
                    showToast("没有找到" + amapLocation.getCity() + "id");
                }

            }

            @Override
            public void onFailed(int errorCode, String ErrorInfo) {
                // Only the label changes. The saved location status and city id are left as they
                // were.
                frag_home_title_location.setText("定位失败");
            }
        });
        // The callback listener is attached before the helper is started.
        mTempAmapLocationHelper.startLoaction();
        Debug.error(TAG, "启动定位");
    }


    //初始化广告
    private void initAd(ConvenientBanner player, final List<String> data) {
        // Builds one NetworkImageHolderView page per URL in data. The indicator uses two mipmaps,
        // the unfocused dot first and the focused dot second.
        player.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, data)
                .setPageIndicator(new int[]{R.mipmap.act_mall_detail_circle_no_focus, R.mipmap.act_mall_detail_circle_foucus})
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // With no ad response yet, the click only re-requests ads. Otherwise the
                        // clicked page's URL is compared with the URL rebuilt from each ad's
                        // titleimg, and every ad that matches is acted on, so two ads with the
                        // same image would both open.
                        if (mdata == null) {
                            mPrestener.queryAdvertismentById("7");
                        } else {
                            String image = data.get(position);
                            List<ResponseQueryAdvertismentById.ResultEntity> dataEntityList = mdata.getResult();
                            for (int i = 0; i < dataEntityList.size(); i++) {
                                String imageurl = BaseUriConfig.makeImageUrl(dataEntityList.get(i).getTitleimg());
                                if (imageurl.equals(image)) {
                                    String mAdLinkAddress = dataEntityList.get(i).getLinkaddress();
                                    String title = dataEntityList.get(i).getTitle();
                                    String cityid = dataEntityList.get(i).getCityid();
                                    if (mAdLinkAddress != null && !mAdLinkAddress.equals("")) {
                                        Intent intent = new Intent(getContext(), ActWeb.class);
                                        intent.putExtra("title", "广告详情");
                                        if (mAdLinkAddress.startsWith("http://") || mAdLinkAddress.startsWith("https://")) {
                                            intent.putExtra("url", mAdLinkAddress);
                                        } else {
                                            intent.putExtra("url", "http://" + mAdLinkAddress);
                                        }

                                        startActivity(intent);
                                    } else {
                                        // With no link, the ad's cityid is sent to the goods
                                        // detail screen as GOODSID. If both values are empty, the
                                        // click does nothing.
                                        if (cityid != null && !cityid.equals("")) {
                                            Intent intent = new Intent(getContext(), ActHotGoodsDetails.class);
                                            intent.putExtra("GOODSID", cityid);
                                            startActivity(intent);
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);

    }

    @Override
    public void queryCountOneSuccess(final ResponseQueryCountOne data) {
        // Each success builds a new adapter from the result rows. The item click reads mHotGoods
        // when tapped, so it indexes into the latest adapter's data by grid position.
        if (data.getFlag() == 1) {
            //显示热门商品
            mHotGoods = new AdapterFragHomeHotGoods((List<ResponseQueryCountOne.ResultEntity.RowsEntity>) data.getResult().getRows(), getActivity(), R.layout.item_act_home_index_hot_shangping_layout);
            mHotGoods.notifyDataSetChanged();
            frag_homeindex_home_hot_goods.setAdapter(mHotGoods);
            frag_homeindex_home_hot_goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent i = new Intent(getContext(), ActHotGoodsDetails.class);
                    i.putExtra("GOODSID", "" + mHotGoods.getData().get(position).getMgooId());
                    startActivity(i);

                }
            });
        }
    }


    @Override
    public void hotMallStoreScuess(final ResponseHotMallStore data) {
        // Same pattern as hot goods: a new adapter per success, and clicks send the tapped row's
        // mstoId as MSTOID.
        if (data.getFlag() == 1) {
            mHotShop = new AdapterFragHomeHotShop((List<ResponseHotMallStore.ResultEntity.RowsEntity>) data.getResult().getRows(), getActivity(), R.layout.item_act_home_index_hot_shop_list_layout);
            frag_homeindex_home_hot_shop.setAdapter(mHotShop);
            frag_homeindex_home_hot_shop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent i = new Intent(getContext(), ActHotShopDetail.class);
                    i.putExtra("MSTOID", "" + mHotShop.getData().get(position).getMstoId());
                    startActivity(i);
                }
            });

        }
    }

    @Override
    public void queryUnreadMallMessageSuccess(final ResponseQueryUnreadMallMessage data) {
        if (data.getFlag() == 1) {
            // The count is compared as a string: "0" hides the badge, and any other value, for
            // example "3", is shown. A response with a flag other than 1 leaves the badge as
            // onResume set it.
            if (data.getResult().getCount().equals("0")) {
                frag_mine_index_top_num.setText("" + data.getResult().getCount());
                frag_mine_index_top_num.setVisibility(View.GONE);
            } else {
                frag_mine_index_top_num.setText("" + data.getResult().getCount());
                frag_mine_index_top_num.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void queryAdvertismentByIdNewSuccess(final ResponseQueryAdvertismentById data) {
        // Needs at least two entries and shows the second entry's image (index 1) in the new-shop
        // view. A single-entry result changes nothing.
        if (data.getFlag() == 1 && data.getResult().size() > 1) {
            ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl((data.getResult().get(1).getTitleimg())), frag_home_city_index_new_shop);


        }
    }

    @Override
    public void queryAdvertismentByIdSuccess(final ResponseQueryAdvertismentById data) {
        // mdata is stored first so that banner clicks can match against this response. The URLs
        // are built on an io thread and collected on the main thread, and the banner is rebuilt
        // only in onCompleted. onError does nothing, so a failed mapping keeps the previous
        // banner.
        if (data.getFlag() == 1) {
            mdata = data;
            imageList = new ArrayList<>();
            Observable.from(data.getResult())
                    .map(new Func1<ResponseQueryAdvertismentById.ResultEntity, String>() {
                        @Override
                        public String call(ResponseQueryAdvertismentById.ResultEntity imageUrl) {
                            return BaseUriConfig.makeImageUrl(imageUrl.getTitleimg());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            initAd(frag_home_index_banner, imageList);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(String s) {
                            imageList.add(s);
                        }
                    });
            // The spinner is stopped right after subscribing, which can be before the banner has
            // been rebuilt.
            if (frag_home_pullToRefresh_layout.isRefreshing()) {
                frag_home_pullToRefresh_layout.setRefreshing(false);
            }
        }
    }

    @Override
    public void queryAdvertismentByIdFild() {
        // A failed ad query also ends the refresh spinner, with a "refresh failed" toast.
        frag_home_pullToRefresh_layout.setRefreshing(false);
        showToast("刷新失败");
    }


    /**
     * Category ids kept for the tile clicks. Only queryMallGoodsTypeScuess fills them, and they
     * are null before that.
     */
    private String cityid0, cityid1, cityid2, cityid3;
    private String townid0, townid1, townid2, townid3;

    @Override
    public void queryMallGoodsTypeScuess(final ResponseQueryMallGoodsType data) {
        Debug.error("_-------data------------" + data);
        // Reads result indexes 0 to 7 with no size check, so a flag-1 response with fewer than
        // eight entries throws IndexOutOfBoundsException. Entries 0 to 3 feed the town tiles and
        // townid0 to townid3. Entries 4 to 7 feed the city tiles and cityid0 to cityid3; for
        // example, entry 5 sets index5 image and text and cityid1.
        if (data.getFlag() == 1) {
            ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl((data.getResult().get(0).getMgtyTypeImg())), frag_home_index0_image);
            ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl((data.getResult().get(1).getMgtyTypeImg())), frag_home_index1_image);
            ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl((data.getResult().get(2).getMgtyTypeImg())), frag_home_index2_image);
            ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl((data.getResult().get(3).getMgtyTypeImg())), frag_home_index3_image);
            ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl((data.getResult().get(4).getMgtyTypeImg())), frag_home_index4_image);
            ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl((data.getResult().get(5).getMgtyTypeImg())), frag_home_index5_image);
            ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl((data.getResult().get(6).getMgtyTypeImg())), frag_home_index6_image);
            ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl((data.getResult().get(7).getMgtyTypeImg())), frag_home_index7_image);

            frag_home_index0_text.setText(data.getResult().get(0).getMgtyName());
            frag_home_index1_text.setText(data.getResult().get(1).getMgtyName());
            frag_home_index2_text.setText(data.getResult().get(2).getMgtyName());
            frag_home_index3_text.setText(data.getResult().get(3).getMgtyName());
            frag_home_index4_text.setText(data.getResult().get(4).getMgtyName());
            frag_home_index5_text.setText(data.getResult().get(5).getMgtyName());
            frag_home_index6_text.setText(data.getResult().get(6).getMgtyName());
            frag_home_index7_text.setText(data.getResult().get(7).getMgtyName());

            cityid0 = data.getResult().get(4).getMgtyId();
            cityid1 = data.getResult().get(5).getMgtyId();
            cityid2 = data.getResult().get(6).getMgtyId();
            cityid3 = data.getResult().get(7).getMgtyId();

            townid0 = data.getResult().get(0).getMgtyId();
            townid1 = data.getResult().get(1).getMgtyId();
            townid2 = data.getResult().get(2).getMgtyId();
            townid3 = data.getResult().get(3).getMgtyId();

            Debug.error(cityid0 + "--------------" + cityid1 + "frag_home_index0_text" + frag_home_index0_text.getText().toString());

        }
    }

    @Override
    public void queryAppMallGoodsInfoScuess(final ResponseQueryAppMallGoodsInfo data) {
        if (data.getFlag() == 1) {
        }
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {
        super.showProgressDialog(false);
    }


    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String message) {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root comes from super, so binding must follow it. ButterKnife.bind finds
        // FragHome$$ViewBinder and runs its bind with this fragment as target and rootView as
        // source.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
