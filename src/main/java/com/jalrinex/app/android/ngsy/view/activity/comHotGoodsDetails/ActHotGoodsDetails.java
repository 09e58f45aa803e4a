/*
 * Shows one store item, chosen by the GOODSID intent extra, and lets the user buy it, add it to
 * the cart, collect or uncollect it, share the app, and open the shop, the detail page or the
 * comment list. setListeners creates the presenter and bindValues uses it, so that order matters.
 * The presenter's results arrive in the *Scuess callbacks, which fill fields such as mgooId,
 * shopid, goodsisss and locationtpye that the click handler later reads. Until the goods response
 * arrives those fields are null, so several buttons fall back to a toast or do nothing. The chosen
 * quantity lives in num and is mirrored as text in act_number, which is what gets sent, while the
 * cart badge count is fetched directly through the remote API.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.module.untils.NetworkImageHolderView;
import com.jalrinex.app.android.ngsy.response.ResponseCollectGoods;
import com.jalrinex.app.android.ngsy.response.ResponseComment;
import com.jalrinex.app.android.ngsy.response.ResponseDeleteCollectGoodsInPage;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallGoods;
import com.jalrinex.app.android.ngsy.response.ResponseQueryUserCartCount;
import com.jalrinex.app.android.ngsy.utils.ActImagePreview;
import com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comGoodsByShopOrder.ActHomeGoodsByShopOrder;
import com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails.comHotGoodsImage.ActHomeGoodsImage;
import com.jalrinex.app.android.ngsy.view.activity.comHotShopDetail.ActHotShopDetail;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.ActLogin;
import com.jalrinex.app.android.ngsy.view.fragment.FragShoppingCart.FragShopingNewCar;
import com.lf.PayAndShare.tempShare.TempShareVSCustomHelper;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.previewComponments.model.ImageInfo;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.tempViews.TempRoundImage;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.rey.material.widget.Button;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ActHotGoodsDetails extends TempActivity implements ViewActHotGoodsDetailsI, EasyPermissions.PermissionCallbacks {
    //Butter knife injection
    @Bind(R.id.act_csv_detail_back)
    ImageView actCsvDetailBack;
    @Bind(R.id.act_csv_detail_sure_btn)
    Button actCsvDetailSureBtn;
    @Bind(R.id.frag_home_banner)
    ConvenientBanner frag_home_banner;
    @Bind(R.id.act_csv_detial_heart_off)
    ImageView act_csv_detial_heart_off;
    @Bind(R.id.act_csv_detail_share)
    ImageView act_csv_detail_share;
    @Bind(R.id.act_csv_detail_dianpu)
    LinearLayout act_csv_detail_dianpu;
    @Bind(R.id.act_csv_detail_image)
    LinearLayout act_csv_detail_image;
    @Bind(R.id.act_csv_detail_message)
    LinearLayout act_csv_detail_message;
    @Bind(R.id.act_home_mine_index_message_text)
    ImageView act_home_mine_index_message_text;
    @Bind(R.id.frag_mine_index_top_num)
    TextView frag_mine_index_top_num;
    @Bind(R.id.act_csv_details_message_num)
    TextView act_csv_details_message_num;
    @Bind(R.id.act_home_pay_btn)
    Button act_home_pay_btn;
    @Bind(R.id.act_csv_content)
    TextView act_csv_content;
    @Bind(R.id.act_csv_mgooPrice)
    TextView act_csv_mgooPrice;
    @Bind(R.id.act_csv_mgooOrigPrice)
    TextView act_csv_mgooOrigPrice;
    @Bind(R.id.act_number)
    TextView act_number;
    @Bind(R.id.frag_home_index_rlv)
    TempRefreshRecyclerView frag_home_index_rlv;

    @Bind(R.id.act_csv_detial_jian)
    ImageView act_csv_detial_jian;
    @Bind(R.id.act_csv_detial_jia)
    ImageView act_csv_detial_jia;
    @Bind(R.id.act_csv_detail_image_image)
    ImageView act_csv_detail_image_image;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.act_home_details_icon)
    android.widget.Button act_home_details_icon;
    @Bind(R.id.act_integrate_btn)
    Button act_integrate_btn;

    @Bind(R.id.act_csv_detail_ly)
    LinearLayout act_detail_ly;

    /**
     * 外部变量
     *
     */
    private String goodsId;
    /**
     * Holds the split image URLs of the most recently bound comment row; each row bind overwrites
     * it.
     */
    private String[]  goodsImages;
    /**
     * 内部变量
     *
     */
    private List<String> ImageList;
    private PreActHotGoodsDetailsI mPrestener;
    private boolean isSelect = false;
    /**
     * isCollectGoods comes from the goods response, where 0 or 1 drives the heart icon. num is the
     * purchase quantity, kept between 1 and addMax by the minus and plus handlers.
     */
    private int isCollectGoods, num = 1, addMax = 10000;
    private TempFormatUtil mTempFormatUtil;
    private int flag;
    private String mgooId;
    private String mcgoMcgoPrice;
    private String goodsTitle;
    private String goodsPrice;
    private String goodsImage;
    private String goodsService;
    private String goodsNum;
    private String goodsName;
    private String waitpaygoodsid;
    private String serviceCharge;
    private String shopName;
    private String shopid;
    private String shopname;
    private String goodsisss;
    /**
     * Item type from the goods response. "1" and "2" pick the detail page, tile and price text;
     * other values leave the tile unchanged.
     */
    private String locationtpye;
    private int commentniuj;

    private TempRVCommonAdapter<ResponseComment.ResultEntity.RowsEntity> mCommonAdapter;
    /**
     * Request code that onPermissionsDenied matches to decide whether to show the settings dialog.
     */
    private static final int PERSONINFO_CODE = 100;
    String[] permissions = {
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        this.setContentView(R.layout.act_csv_detail_layout);
        // getStringExtra returns null when the extra is absent, and that null id is then passed to
        // the presenter queries.
        goodsId = getIntent().getStringExtra("GOODSID");
        Debug.error("--------goodsId--------" + goodsId);
    }

    @Override
    protected void findViews() {
        // Starts the quantity text at 1 to match the initial num, because the buy, detail and cart
        // actions read act_number rather than num.
        act_number.setText("1");

    }

    @Override
    protected void setListeners() {
        // bindValues uses this presenter, so setListeners must run before it or the queries would
        // hit a null reference.
        mPrestener = new PreActHotGoodsDetailsImpl(this);
    }

    @Override
    protected void bindValues() {

        // The user id is sent only when logged in, and only then is the cart badge fetched; guests
        // query with a null user.
        if (TempLoginConfig.sf_getLoginState()) {
            mPrestener.queryMallGoods(goodsId, TempLoginConfig.sf_getSueid());
            queryUserCartCount1();
        } else {
            mPrestener.queryMallGoods(goodsId, null);
        }
        // Comments are requested on every open regardless of login. The result fills the list and
        // decides whether the more-comments button shows.
        mPrestener.queryAppMallGoodsComment(goodsId, "1", "2");
        mTempFormatUtil = new TempFormatUtil();
    }

    @OnClick({R.id.act_csv_detail_back, R.id.act_csv_detail_sure_btn, R.id.act_csv_detial_heart_off,
            R.id.act_csv_detail_share, R.id.act_csv_detail_dianpu, R.id.act_csv_detail_image,
            R.id.act_home_mine_index_message_text, R.id.act_home_pay_btn, R.id.act_csv_detial_jian, R.id.act_csv_detial_jia,R.id.act_integrate_btn})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            //返回
            case R.id.act_csv_detail_back:
                finish();
                break;
            case R.id.act_integrate_btn:
                // i is declared in this case, but its scope is the whole switch block, so later
                // cases assign it without redeclaring.
                Intent i =new Intent(getTempContext(), ActHomeComment.class);
                // The goods id travels under the address_zone key, so the comment page must read
                // it back under that name.
                i.putExtra("address_zone", goodsId);
                startActivity(i);
                break;
            //分享
            case R.id.act_csv_detail_share:
                // Shares a fixed app download link, using the logged-in user name as text and the
                // launcher icon as image. It doesn't depend on the goods data.
                TempShareVSCustomHelper tempShareVSCustomHelper = new TempShareVSCustomHelper(getTempContext(), "http://download.example:80/appfile/app.apk", TempLoginConfig.sf_getUserName(), "分享APP", new UMImage(getTempContext(), R.mipmap.ic_launcher));
                tempShareVSCustomHelper.showShare();
                break;
            //店铺详情
            case R.id.act_csv_detail_dianpu:

                // shopid is set from getMgooStorId in the goods response. Null or empty means no
                // shop id is known yet, and a toast is shown instead.
                if (shopid != null && !shopid.equals("")) {
                    i = new Intent(getTempContext(), ActHotShopDetail.class);
                    i.putExtra("MSTOID", shopid);
                    Debug.error("-------店铺id----------" + shopid);
                    startActivity(i);
                } else {
                    showToast("店铺信息有误");
                }
                break;
            //立即购买
            case R.id.act_csv_detail_sure_btn:
                // Guests go to login; logged-in users need id, title and price from the goods
                // response. The two branches build the same order extras and differ only in the
                // flag extra: "1" when goodsisss is "0", otherwise "2". The quantity comes from
                // act_number's text.
                if (TempLoginConfig.sf_getLoginState()) {
                    if (goodsId != null && goodsTitle != null && goodsPrice != null) {
                        if (goodsisss.equals("0")) {
                            i = new Intent(getTempContext(), ActHomeGoodsByShopOrder.class);
                            i.putExtra("NAME0", goodsId);
                            i.putExtra("NAME1", goodsTitle);
                            i.putExtra("NAME2", goodsPrice);
                            i.putExtra("NAME3", act_number.getText().toString());
                            i.putExtra("NAME4", goodsService);
                            i.putExtra("NAME5", goodsImage);
                            i.putExtra("蒸汽消毒", "1");
                            i.putExtra("NAME8", locationtpye);
                            i.putExtra("NAME9", serviceCharge);
                            i.putExtra("KEY_NIU_MONEY", shopname);
                            startActivity(i);
                        }else {
                            i = new Intent(getTempContext(), ActHomeGoodsByShopOrder.class);
                            i.putExtra("NAME0", goodsId);
                            i.putExtra("NAME1", goodsTitle);
                            i.putExtra("NAME2", goodsPrice);
                            i.putExtra("NAME3", act_number.getText().toString());
                            i.putExtra("NAME4", goodsService);
                            i.putExtra("NAME5", goodsImage);
                            i.putExtra("蒸汽消毒", "2");
                            i.putExtra("NAME8", locationtpye);
                            i.putExtra("NAME9", serviceCharge);
                            i.putExtra("KEY_NIU_MONEY", shopname);
                            startActivity(i);
                        }

                    } else {
                        showToast("商品信息有误");
                    }
                } else {
                    i = new Intent(getTempContext(), ActLogin.class);
                    startActivity(i);
                }
                break;
            //图文详情
            case R.id.act_csv_detail_image:
                // Nothing happens when locationtpye is empty or is not "1" or "2", or when mgooId
                // is still null. Type "1" opens the service-range page and type "2" the
                // trace-source page. Both pass the same extras apart from title and url, with the
                // goods id appended to the url.
                if(!TextUtils.isEmpty(locationtpye)) {
                    if (locationtpye.equals("1")) {
                        if (mgooId != null) {
                            i = new Intent(getTempContext(), ActHomeGoodsImage.class);
                            i.putExtra("title", "图文详情");
                            i.putExtra("url", "http://203.0.113.10:8087/farming/app/public/mall/queryAppMallGoodsServiceRange.do?goodsId=" + goodsId);
                            i.putExtra("ID", mgooId); //id
                            i.putExtra("NAME6", goodsisss); //是否是预定商品0：否，1：是
                            i.putExtra("NAME5", act_number.getText().toString()); //数量
                            i.putExtra("NAME0", goodsId); //商品id
                            i.putExtra("NAME1", goodsTitle); //商品名
                            i.putExtra("NAME2", goodsPrice); //商品价格
                            i.putExtra("NAME3", act_number.getText().toString()); //商品数量
                            i.putExtra("NAME4", goodsService); //原价
                            i.putExtra("NAME7", goodsImage); //图片
                            i.putExtra("蒸汽消毒", "1"); //判断按钮显示
                            i.putExtra("NAME8", locationtpye); //打开类型
                            i.putExtra("NAME9", serviceCharge);//服务费
                            i.putExtra("KEY_NIU_MONEY", shopname);
                            startActivity(i);
                        }
                    } else if (locationtpye.equals("2")) {
                        if (mgooId != null) {
                            i = new Intent(getTempContext(), ActHomeGoodsImage.class);
                            i.putExtra("title", "追溯来源");
                            i.putExtra("url", "http://203.0.113.10:8087/farming/app/public/mall/showTraceSources.do?goodId=" + goodsId);
                            i.putExtra("ID", mgooId); //id
                            i.putExtra("NAME6", goodsisss); //是否是预定商品0：否，1：是
                            i.putExtra("NAME5", act_number.getText().toString()); //数量
                            i.putExtra("NAME0", goodsId); //商品id
                            i.putExtra("NAME1", goodsTitle); //商品名
                            i.putExtra("NAME2", goodsPrice); //商品价格
                            i.putExtra("NAME3", act_number.getText().toString()); //商品数量
                            i.putExtra("NAME4", goodsService); //原价
                            i.putExtra("NAME7", goodsImage); //图片
                            i.putExtra("蒸汽消毒", "1"); //判断按钮显示
                            i.putExtra("NAME8", locationtpye); //打开类型
                            i.putExtra("NAME9", serviceCharge);//服务费
                            i.putExtra("KEY_NIU_MONEY", shopname);
                            startActivity(i);
                        }
                    }
                }
                break;
            //加入购物车
            case R.id.act_home_pay_btn:
                Debug.error("-------act_number----------------" + act_number.getText().toString());
                // Adding needs login and an mgooId, and only goods with goodsisss "0" are sent;
                // others get a toast. Every other case, including a logged-in user whose mgooId is
                // still null, goes to login if shopid is set and otherwise shows the shop toast.
                if (TempLoginConfig.sf_getLoginState() && mgooId != null) {
                    if(goodsisss.equals("0")){
                        mPrestener.addCartByMgooId(mgooId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), act_number.getText().toString());
                    }else {
                        showToast("预定商品不可加入购物车");

                    }

                }
                else if(shopid !=null&&!shopid.equals("")){
                    i = new Intent(getTempContext(), ActLogin.class);
                    startActivity(i);
                }else{
                    showToast("店铺信息有误");
                }
                break;
            //购物车
            case R.id.act_home_mine_index_message_text:
                // Opens the cart screen for logged-in users and the login screen for guests.
                if (TempLoginConfig.sf_getLoginState()) {
                    i = new Intent(getTempContext(), FragShopingNewCar.class);
                    startActivity(i);
                } else {
                    i = new Intent(getTempContext(), ActLogin.class);
                    startActivity(i);
                }
                break;
            //收藏
            case R.id.act_csv_detial_heart_off:
                if (TempLoginConfig.sf_getLoginState()) {
                    // An isCollectGoods of 0 or below means not collected, so the tap collects;
                    // any positive value removes the item instead. Both success callbacks re-query
                    // the goods to refresh this value.
                    if (isCollectGoods <= 0) {
                        mPrestener.collectGoods(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mgooId);
                    } else {
                        mPrestener.deleteCollectGoodsInPage(mgooId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
                    }
                } else {
                    i = new Intent(getTempContext(), ActLogin.class);
                    showToast("收藏需登录");
                    startActivity(i);
                }
                break;
            //-
            case R.id.act_csv_detial_jian:
                // Never goes below 1: at num 1 the tap only rewrites "1".
                if (num > 1) {
                    num--;
                }
                act_number.setText("" + num);
                break;
            //+
            case R.id.act_csv_detial_jia:
                // Stops at addMax: at 10000 the tap leaves the count unchanged.
                if (num < addMax) {
                    num++;
                }
                act_number.setText("" + num);
                break;
        }
    }

    @Override
    public void queryMallGoodsScuess(ResponseQueryMallGoods data) {
        // Only flag 1 updates anything; other flags leave the screen as it was.
        if (data.getFlag() == 1) {
            goodsTitle = data.getResult().getMgooName();
            goodsPrice = data.getResult().getMgooPrice();
            goodsImage = data.getResult().getMgooImage();
            goodsService = data.getResult().getMgooOrigPrice();
            // Null label or spec parts become empty text. For example, name "A", label null and
            // spec "5kg" shows "A  5kg".
            act_csv_content.setText(data.getResult().getMgooName() + "  " + (data.getResult().getMgooSpecifyLabel()==null?"":data.getResult().getMgooSpecifyLabel()) + (data.getResult().getMgooSpecify()==null?"":data.getResult().getMgooSpecify()));
            // Double.valueOf needs the price as numeric text, otherwise it throws. The parsed
            // value is then formatted by TempFormatUtil.doubleToString with 2 as its second
            // argument.
            double yuan = Double.valueOf(data.getResult().getMgooPrice());
            String yuan1 = TempFormatUtil.doubleToString(yuan, 2);
            act_csv_mgooPrice.setText("" + yuan1);
            isCollectGoods = data.getResult().getIsCollectGoods();
            shopid = data.getResult().getMgooStorId();
            // Only 0 and 1 change the heart icon; any other value keeps the current one.
            if (isCollectGoods == 0) {
                act_csv_detial_heart_off.setImageResource(R.mipmap.act_csv_detial_heart_off);
            } else if (isCollectGoods == 1) {
                act_csv_detial_heart_off.setImageResource(R.mipmap.act_csv_detail_heart_on);
            }

            mgooId = data.getResult().getMgooId();
            serviceCharge = data.getResult().getMgooServiceCharge();
            locationtpye = data.getResult().getMgooLocationType();
            goodsisss = data.getResult().getMgooIsCanSchedule();
            shopname = data.getResult().getStoreName();
            // Add-to-cart is visible only for goodsisss "0", while the schedule icon and layout
            // are visible for every other value.
            if(goodsisss.equals("0")){
                act_home_pay_btn.setVisibility(View.VISIBLE);
            }else {
                act_home_pay_btn.setVisibility(View.GONE);
            }
            if(goodsisss.equals("0")){
                act_home_details_icon.setVisibility(View.GONE);
                act_detail_ly.setVisibility(View.GONE);
            }
            else {
                act_home_details_icon.setVisibility(View.VISIBLE);
                act_detail_ly.setVisibility(View.VISIBLE);
            }
            // The detail tile's icon and caption follow locationtpye: "2" shows the trace-source
            // version and "1" the picture-and-text version.
            if(locationtpye.equals("2")){
                act_csv_detail_image_image.setImageResource(R.mipmap.act_taown_from_icon);
                textView3.setText("追溯来源");
            }else if(locationtpye.equals("1")){
                act_csv_detail_image_image.setImageResource(R.mipmap.act_csv_detail_image);
                textView3.setText("图文详情");
            }
            //按打开类型显示原价或服务费
            if(!TextUtils.isEmpty(data.getResult().getMgooIsCanSchedule())) {
                // Both branches produce the same price text. Type "1" shows the original price
                // struck through after a currency sign; any other type shows serviceCharge, a
                // percent sign and a fixed suffix, so "5" starts "5%". Only the icon visibility
                // differs, repeating what was set above.
                if (data.getResult().getMgooIsCanSchedule().equals("0")) {
                    act_home_details_icon.setVisibility(View.GONE);
                    if ("1".equals(data.getResult().getMgooLocationType())) {
                        // OR-ing the strike-through flag into the current paint flags keeps any
                        // flags already set.
                        act_csv_mgooOrigPrice.getPaint().setFlags(act_csv_mgooOrigPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        act_csv_mgooOrigPrice.setText("￥" + data.getResult().getMgooOrigPrice());
                    } else {
                        act_csv_mgooOrigPrice.setText(data.getResult().getMgooServiceCharge() + "%服务费");
                    }
                } else {
                    act_home_details_icon.setVisibility(View.VISIBLE);
                    if ("1".equals(data.getResult().getMgooLocationType())) {
                        act_csv_mgooOrigPrice.getPaint().setFlags(act_csv_mgooOrigPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        act_csv_mgooOrigPrice.setText("￥" + data.getResult().getMgooOrigPrice());
                    } else {
                        act_csv_mgooOrigPrice.setText(data.getResult().getMgooServiceCharge() + "%服务费");
                    }

                }
            }
            // The banner uses only the first image entry, whose URL string holds comma-separated
            // addresses, so "a.jpg,b.jpg" gives two pages. Arrays.asList returns a fixed-size list
            // backed by the split array. An empty list, or a null or empty first URL, leaves the
            // banner as it was.
            if (!data.getResult().getListGoodsImage().isEmpty() && !(data.getResult().getListGoodsImage().get(0).getMgimGoodsUrl() == null) && !data.getResult().getListGoodsImage().get(0).getMgimGoodsUrl().equals("")) {
                ImageList = new ArrayList<>();
                String[] imgs = data.getResult().getListGoodsImage().get(0).getMgimGoodsUrl().split(",");
                ImageList = Arrays.asList(imgs);
                initAd(frag_home_banner, ImageList);
                Debug.error("ImageList" + ImageList);
            }
        }
    }

    /**
     * 商品图片轮播
     */
    private void initAd(ConvenientBanner player, List<String> data) {

        // Each page gets a new NetworkImageHolderView from the creator. The two mipmaps are the
        // indicator's unselected and selected dots.
        player.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, data)
                .setPageIndicator(new int[]{R.mipmap.act_mall_detail_circle_no_focus, R.mipmap.act_mall_detail_circle_foucus});

    }

    //评论列表
    private void initrcl() {
        // initrcl runs on every comment response, so each response sets a new layout manager and a
        // new adapter on the list.
        frag_home_index_rlv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        mCommonAdapter = new TempRVCommonAdapter<ResponseComment.ResultEntity.RowsEntity>(getTempContext(), R.layout.item_act_csv_detail_message_layout) {

            @Override
            public void bindItemValues(TempRVHolder holder, ResponseComment.ResultEntity.RowsEntity resultEntity) {
                ImageView imageView = holder.getView(R.id.item_act_csv_detail_head);
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(resultEntity.getMemeberIcon()), (TempRoundImage) imageView);
                holder.setText(R.id.item_act_csv_detail_time, resultEntity.getMgcoDate());
                holder.setText(R.id.item_act_csv_detail_name, resultEntity.getMemberName());
                holder.setText(R.id.item_act_csv_content, resultEntity.getMgcoContent());
                ImageView frag_personal_center_head_icon = holder.getView(R.id.item_act_csv_details_image);
                // User types "0" to "4" pick one of five badge icons; null or any other value
                // leaves the badge image unchanged.
                if(resultEntity.getMuseUserType() != null){
                    String usertype  = resultEntity.getMuseUserType();
                    switch(usertype){
                        case "0":
                            frag_personal_center_head_icon.setImageResource(R.mipmap.icon_member_v1);
                            break;
                        case "1":
                            frag_personal_center_head_icon.setImageResource(R.mipmap.icon_member_v2);
                            break;
                        case "2":
                            frag_personal_center_head_icon.setImageResource(R.mipmap.icon_member_v3);
                            break;
                        case "3":
                            frag_personal_center_head_icon.setImageResource(R.mipmap.icon_member_v4);
                            break;
                        case "4":
                            frag_personal_center_head_icon.setImageResource(R.mipmap.icon_member_v5);
                            break;
                    }
                }

                LinearLayout imageLayout = holder.getView(R.id.item_zone_friend_user_image_layout);
                // The literal texts "null" and "(null)" are treated like an empty field and hide
                // the image row.
                if (TextUtils.isEmpty(resultEntity.getMgcoImage())|| resultEntity.getMgcoImage().equals("null") || resultEntity.getMgcoImage().equals("(null)")) {
                    imageLayout.setVisibility(View.GONE);
                } else {

                    imageLayout.setVisibility(View.VISIBLE);
                    // Rows are reused, so old thumbnails are removed before this row's are added;
                    // otherwise images from an earlier bind would pile up.
                    imageLayout.removeAllViews();
                    // Splitting "a.jpg,b.jpg" gives two thumbnails, added at positions 0 and 1.
                    goodsImages = resultEntity.getMgcoImage().split(",");
                    final String[] ss = goodsImages;
                    int position = 0;
                    for (String url : ss) {
                        addPic(imageLayout, position, url);
                        position++;
                    }
                }
            }
        };
        frag_home_index_rlv.setAdapter(mCommonAdapter);
    }
    /**
     * Each thumbnail's wrapper view stores its full image URL as a tag. A tap rebuilds the preview
     * list from the tags of every thumbnail in the same row, so the preview can page through them
     * and opens at the tapped position.
     */
    private void addPic(final LinearLayout imageLayout, final int position, String url) {
        View image = getLayoutInflater().inflate(R.layout.body_frag_circle_image_layout, null);
        final ImageView imageView = (ImageView) image.findViewById(R.id.item_zone_friend_goods_image);
        image.setTag(BaseUriConfig.makeImageUrl(url));
        // Thumbnails are drawn with rounded corners of radius 10.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(10))
                .build();
        ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(url), imageView, options);
        imageLayout.addView(image, position);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<ImageInfo> dataPri = new ArrayList<>();
                for (int i = 0; i < imageLayout.getChildCount(); i++) {
                    ImageInfo info = new ImageInfo();
                    info.url = (String) imageLayout.getChildAt(i).getTag();
                    // Each preview entry gets a fixed 1280 by 720 size rather than the image's
                    // real size.
                    info.width = (float) 1280.0;
                    info.height = (float) 720.0;
                    dataPri.add(info);
                }
                Intent intent_pre = new Intent(getTempContext(), ActImagePreview.class);
                intent_pre.putExtra("data", dataPri);
                intent_pre.putExtra("index", position);
                intent_pre.putExtra("type", -1);
                startActivity(intent_pre);
            }
        });
    }

    @Override
    public void queryAppMallGoodsCommentScuess(ResponseComment data) {
        if (data.getFlag() == 1) {
            // This local num shadows the quantity field. Integer.parseInt needs a numeric total,
            // and the more-comments button shows only above 2, so "3" shows it and "2" hides it.
            int  num =Integer.parseInt(data.getResult().getTotal());
            if(2 < num){
                act_integrate_btn.setVisibility(View.VISIBLE);
            }else {
                act_integrate_btn.setVisibility(View.GONE);
            }

            // The adapter must exist before updateRefresh, so initrcl runs first. The count label
            // uses the raw total text.
            initrcl();
            mCommonAdapter.updateRefresh(data.getResult().getRows());
            act_csv_details_message_num.setText("查看评论(" + data.getResult().getTotal() + ")");
        }
    }

    @Override
    protected void onRestart() {
        // Refreshes the badge when the user comes back to this screen, for example after changing
        // the cart on the cart page.
        super.onRestart();
        if (TempLoginConfig.sf_getLoginState()) {
            queryUserCartCount1();
        }

    }

    @Override
    public void collectGoodsScuess(ResponseCollectGoods data) {
        // On success the filled heart shows at once. The goods re-query then runs
        // queryMallGoodsScuess again, which updates isCollectGoods for the next tap and also
        // rebuilds the banner.
        if (data.getFlag() == 1) {
            act_csv_detial_heart_off.setImageResource(R.mipmap.act_csv_detail_heart_on);
            showToast("收藏成功");
            mPrestener.queryMallGoods(goodsId, TempLoginConfig.sf_getSueid());
        }
    }

    /**
     * Both branches set the same text, so isSelect doesn't change the result. The dialog can't be
     * cancelled with back or an outside tap; only the pop_notice_back view closes it.
     */
    private void initPopNotice(boolean isSelect, String info) {
        View v = getLayoutInflater().inflate(R.layout.pop_notice_layout, null);
        TextView tv = (TextView) v.findViewById(R.id.pop_notice_right_text);
        if (isSelect) {
            tv.setText(info);
        } else {
            tv.setText(info);
        }
        final AlertDialog mDailog = new AlertDialog.Builder(this).setView(v).create();
        mDailog.setCancelable(false);
        v.findViewById(R.id.pop_notice_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDailog != null && mDailog.isShowing()) {
                    mDailog.dismiss();
                }
            }
        });
        mDailog.show();
    }

    @Override
    public void deleteCollectGoodsInPageScuess(ResponseDeleteCollectGoodsInPage data) {
        // Mirror of collect success: it shows the empty heart, then re-queries so isCollectGoods
        // drops back and the next tap collects again.
        if (data.getFlag() == 1) {
            act_csv_detial_heart_off.setImageResource(R.mipmap.act_csv_detial_heart_off);
            showToast("取消成功");
            mPrestener.queryMallGoods(goodsId, TempLoginConfig.sf_getSueid());
        }
    }

    @Override
    public void addCartByMgooIdSuccess(TempResponse data) {

        // After a successful add the badge is re-fetched so its count includes the new item.
        if (data.getFlag() == 1) {
            Debug.error(data.getMsg() + "----------添加进购物车----------------------");
            showToast("添加购物车成功");
            queryUserCartCount1();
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
        super.showToast(message);
    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only PERSONINFO_CODE leads to the settings dialog, which reuses that code for its own
        // result; other codes are ignored.
        switch (requestCode) {
            // 请求权限被拒绝时引导到设置
            case PERSONINFO_CODE:
                new AppSettingsDialog.Builder(getTempContext(), "希望您通过权限").setTitle("权限设置").setPositiveButton("设置").setNegativeButton("取消", null).setRequestCode(PERSONINFO_CODE).build().show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        // Auto paging restarts at a 5000 ms interval when the screen resumes and is stopped in
        // onPause, so it runs only while the screen is visible.
        super.onResume();
        //开始自动翻
        frag_home_banner.startTurning(5000);
    }

    // 停止自动翻页
    @Override
    protected void onPause() {
        super.onPause();
        //停止翻页
        frag_home_banner.stopTurning();
    }
    /**
     * 查询购物车商品数量
     */
    private void queryUserCartCount1() {
        // Shows the progress dialog itself, and both onCompleted and onError dismiss it, so it
        // closes on either outcome. ActHotGoodsDetails.super is needed because a plain super
        // inside the anonymous callback would refer to the callback's own superclass.
        super.showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryUserCartCount(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<ResponseQueryUserCartCount>() {
            @Override
            public void onSucceed(ResponseQueryUserCartCount data) {
                if (data.getFlag() == 1) {
                    // A fixed empty-cart message hides the badge; any other flag-1 reply shows
                    // getCarSize as the badge text.
                    if (data.getMsg().equals("您的购物车什么也没有！")) {
                        frag_mine_index_top_num.setVisibility(View.GONE);
                    } else {
                        frag_mine_index_top_num.setText(data.getResult().getCarSize());
                        frag_mine_index_top_num.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onCompleted() {
                ActHotGoodsDetails.super.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                ActHotGoodsDetails.super.dismissProgressDialog();

            }
        });
    }

}
