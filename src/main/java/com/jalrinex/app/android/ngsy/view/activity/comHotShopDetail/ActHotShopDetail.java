/*
 * Shows one store's detail screen: its name, description, hours, address, phone, favourite state,
 * image banner and a two-column grid of its goods. The store id arrives as the intent extra
 * "MSTOID". bindValues and onRestart ask the presenter for the store and for its goods, and the
 * presenter answers through queryStoreByIdScuess and queryInStoreGoodsSuccess, which fill the
 * views. Taps reach OnViewClicked, which can go back, toggle the favourite (then reload the
 * store), open sharing, expand or collapse the description, or dial the store. mPrestener is
 * created in setListeners, so that step must come before bindValues or onRestart use it. The
 * banner turns only between onResume and onPause.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHotShopDetail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.module.untils.NetworkImageHolderView;
import com.jalrinex.app.android.ngsy.response.ResponseCancelCollectStore;
import com.jalrinex.app.android.ngsy.response.ResponseCollectStore;
import com.jalrinex.app.android.ngsy.response.ResponseQueryInStoreGoods;
import com.jalrinex.app.android.ngsy.response.ResponseQueryStoreById;
import com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails.ActHotGoodsDetails;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.ActLogin;
import com.lf.PayAndShare.tempShare.TempShareVSCustomHelper;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ActHotShopDetail extends TempActivity implements ViewActHotShopDetailI, EasyPermissions.PermissionCallbacks {
    @Bind(R.id.act_home_indexhot_shop_detail_back)
    ImageView act_home_indexhot_shop_detail_back;
    @Bind(R.id.act_home_index_shop_name)//商店名字
    TextView       act_home_index_shop_name;
    @Bind(R.id.act_home_index_shop_news_detial)//商店描述
            TextView act_home_index_shop_news_detial;
    @Bind(R.id.act_curriculum_more_text)//显示更多
            TextView act_curriculum_more_text;

    @Bind(R.id.act_home_index_healthy_share)//分享
            ImageView act_home_index_healthy_share;
    @Bind(R.id.act_curriculum_more_image)//显示更多图标
            ImageView act_curriculum_more_image;
    @Bind(R.id.act_curriculum_more_frame)//显示更多点击事件
            LinearLayout act_curriculum_more_frame;
    @Bind(R.id.act_home_hot_shop_clock)//营业时间
            TextView       act_home_hot_shop_clock;
    @Bind(R.id.act_home_hot_shop_pointer)//店址信息
            TextView       act_home_hot_shop_pointer;
    @Bind(R.id.act_home_hot_shop_phone)//电话号码
            TextView       act_home_hot_shop_phone;
    @Bind(R.id.act_home_index_healthy__details_jigou_rlv)
    TempRefreshRecyclerView act_home_index_healthy__details_jigou_rlv;//商品列表
    @Bind(R.id.act_home_shop_detail_mechanism_rollPagerView)
    ConvenientBanner act_home_shop_detail_mechanism_rollPagerView;//幻灯片

    @Bind(R.id.act_home_index_healthy_like)//收藏
            ImageView act_home_index_healthy_like;
    /**
     * Built in initrcl; queryInStoreGoodsSuccess hands it each new page of goods rows.
     */
    private TempRVCommonAdapter<ResponseQueryInStoreGoods.ResultEntity.RowsEntity> mCommonAdapter;
    /**
     * Starts as the intent extra and is then replaced by the id the server returns in
     * queryStoreByIdScuess; every presenter call uses the current value.
     */
    private String mstoId;//传递过来商店的ID
    private PreActHotShopDetailI mPrestener;
    /**
     * Pieces of the comma-separated image string from the store result; each piece becomes one
     * banner page.
     */
    private List<String> ImageList;
    /**
     * Copied from getIsCollectStore; any value above 0 makes the heart tap cancel the favourite,
     * while 0 or less makes it add one.
     */
    private int isCollectGoods;//是否收藏

    /**
     * 区分一些特定操作
     */
    private String mSaveImagePath = "init";


    /**
     * True while the description is collapsed, meaning the next tap on the more row expands it;
     * changeMoreStatus flips it on every call.
     */
    private boolean showMore = true;
    private boolean isSelect = false;

    /**
     * Apart from inflating the layout, this reads the store id and restores mSaveImagePath from
     * the "saveImagePath" key when the activity is being recreated. It then asks for all three
     * permissions at once when any is missing; a refusal is handled in onPermissionsDenied.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_index_shop_details_layout);
        mstoId = getIntent().getStringExtra("MSTOID");
        Debug.error("--------店铺详情的ID------------" + mstoId);
        if (null != savedInstanceState) {
            mSaveImagePath = savedInstanceState.getString("saveImagePath");
            Debug.info("ActPersonalInfo", "mSaveImagePath=" + mSaveImagePath);
        }
        setKeyboardAutoHide(true);
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(getTempContext(), "应用需要权限来完成任务", PERSONINFO_CODE, permissions);
        }
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {
        // The presenter gets this activity as its view, so its results come back through the
        // ...Scuess and ...Success methods below. Limiting the description to 3 lines makes the
        // initial layout match showMore being true.
        mPrestener = new PreActHotShopDetailImpl(this);
        act_home_index_shop_news_detial.setMaxLines(3);
    }

    @Override
    protected void bindValues() {
        // A logged-in user's id goes with the store query, presumably so the reply can report
        // whether this user has favourited the store; guests send null.
        if (TempLoginConfig.sf_getLoginState()) {
            mPrestener.queryStoreById(mstoId, TempLoginConfig.sf_getSueid());
            mPrestener.queryInStoreGoods(mstoId);
        } else {
            mPrestener.queryStoreById(mstoId, null);
            mPrestener.queryInStoreGoods(mstoId);
        }

        // The goods grid and its adapter are set up after both queries have been issued.
        initrcl();

    }

    /**
     * Coming back from another screen, such as login started by the heart button or a goods detail
     * page, reloads the store and its goods so the favourite state matches the current login.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (TempLoginConfig.sf_getLoginState()) {
            mPrestener.queryStoreById(mstoId, TempLoginConfig.sf_getSueid());
            mPrestener.queryInStoreGoods(mstoId);
        } else {
            mPrestener.queryStoreById(mstoId, null);
            mPrestener.queryInStoreGoods(mstoId);
        }

    }

    private void initrcl() {
        // Two columns, so goods appear in pairs per row.
        act_home_index_healthy__details_jigou_rlv.setLayoutManager(new GridLayoutManager(getTempContext(), 2));
        mCommonAdapter = new TempRVCommonAdapter<ResponseQueryInStoreGoods.ResultEntity.RowsEntity>(getTempContext(), R.layout.item_frag_classity1_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseQueryInStoreGoods.ResultEntity.RowsEntity resultEntity) {
                ImageView imageView = (ImageView) holder.getView(R.id.item_frag_classity_image);
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(resultEntity.getMgooImage()), imageView);
                // The title line is the name, two spaces, then label and specify joined directly,
                // with null parts left out; for example name "Tea", label "Net:" and specify
                // "500g" give "Tea  Net:500g".
                holder.setText(R.id.item_frag_classity_weight, resultEntity.getMgooName() + "  " + (resultEntity.getMgooSpecifyLabel()==null?"":resultEntity.getMgooSpecifyLabel()) + (resultEntity.getMgooSpecify()==null?"":resultEntity.getMgooSpecify()));
                holder.setText(R.id.item_frag_classity_money, "￥" + resultEntity.getMgooPrice());
                TextView oldprice = (TextView) holder.getView(R.id.item_frag_classity_baifenshu_number);
                // Holders are recycled, so the strike-through is removed first; otherwise a holder
                // that last showed a struck original price would also strike a service-charge
                // line.
                oldprice.setPaintFlags(oldprice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                // When MgooIsCanSchedule is empty, the badge is hidden and the secondary price line
                // is cleared for this holder.
                if (!TextUtils.isEmpty(resultEntity.getMgooIsCanSchedule())) {
                    // Only "0" hides the badge view; any other non-empty value shows it. The
                    // price-line logic is identical in both branches.
                    if (resultEntity.getMgooIsCanSchedule().equals("0")) {//不能预约
                        holder.getView(R.id.item_act_home_my_home).setVisibility(View.GONE);
                        // Location type "1" shows the struck-through original price, or empty text
                        // when it is null. Other types show the service charge, e.g. a charge of 5
                        // gives "5%服务费". Strike-through is added to the paint's existing
                        // flags.
                        if ("1".equals(resultEntity.getMgooLocationType())) {
                            // A null original price still leaves the line visible and struck
                            // through, but with empty text.
                            if (resultEntity.getMgooOrigPrice() != null) {
                                oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("￥" + resultEntity.getMgooOrigPrice());
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A null charge shows the fixed no-charge text instead of a
                            // percentage.
                            if (resultEntity.getMgooServiceCharge() == null) {
                                oldprice.setText("无服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                oldprice.setText(resultEntity.getMgooServiceCharge() + "%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {//能预约
                        // Any non-empty value other than "0" lands here.
                        holder.getView(R.id.item_act_home_my_home).setVisibility(View.VISIBLE);
                        if ("1".equals(resultEntity.getMgooLocationType())) {
                            if (resultEntity.getMgooOrigPrice() != null) {
                                oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("￥" + resultEntity.getMgooOrigPrice());
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (resultEntity.getMgooServiceCharge() == null) {
                                oldprice.setText("无服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                oldprice.setText(resultEntity.getMgooServiceCharge() + "%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                } else {
                    holder.getView(R.id.item_act_home_my_home).setVisibility(View.GONE);
                    oldprice.setText("");
                }
            }
        };
        // Attached while empty; rows come later through queryInStoreGoodsSuccess.
        act_home_index_healthy__details_jigou_rlv.setAdapter(mCommonAdapter);
        // A tap opens the goods detail screen with the row's id as "GOODSID". Returning false from
        // the long-click handler leaves long presses unconsumed.
        mCommonAdapter.setOnItemClickListener(new OnItemClickListener<ResponseQueryInStoreGoods.ResultEntity.RowsEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseQueryInStoreGoods.ResultEntity.RowsEntity o, int position) {
                Intent i = new Intent(getTempContext(), ActHotGoodsDetails.class);
                i.putExtra("GOODSID", o.getMgooId());
                startActivity(i);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseQueryInStoreGoods.ResultEntity.RowsEntity o, int position) {
                return false;
            }
        });
    }

    /**
     * The ViewBinder attaches debounced listeners for these five ids and routes each one here; the
     * switch picks the action by the tapped view's id.
     */
    @Override
    @OnClick({R.id.act_home_indexhot_shop_detail_back, R.id.act_home_index_healthy_share, R.id.act_home_index_healthy_like, R.id.act_curriculum_more_frame,
            R.id.act_home_hot_shop_phone})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_home_indexhot_shop_detail_back:
                finish();
                break;
            case R.id.act_home_index_healthy_like://收藏或取消收藏
                //统一登录
                if (TempLoginConfig.sf_getLoginState()) {
                    // The stored login user id, password and online key go with both calls; the
                    // outcome arrives in collectStoreScuess or cancelCollectStore.
                    if (isCollectGoods > 0) {
                        //调用取消收藏接口
                        mPrestener.cancelCollectStore(mstoId, TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
                    } else {
                        //调用收藏接口
                        mPrestener.collectStore(mstoId, TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
                    }
                } else {
                    // Guests get a toast and the login screen; onRestart reloads the store when
                    // they come back.
                    Intent i = new Intent(getTempContext(), ActLogin.class);
                    showToast("收藏需登录");
                    startActivity(i);
                }
                break;
            case R.id.act_home_index_healthy_share:


                // The helper receives a fixed link, the logged-in user name, a fixed text and the
                // launcher icon as the image; showShare then opens the share panel.
                TempShareVSCustomHelper tempShareVSCustomHelper = new TempShareVSCustomHelper(getTempContext(),
                        "http://downloads.example:80/appfile/app.apk",
                        TempLoginConfig.sf_getUserName(),
                        "分享APP", new UMImage(getTempContext(), R.mipmap.ic_launcher));
                tempShareVSCustomHelper.showShare();

                break;
            case R.id.act_curriculum_more_frame:
                // The current state is passed in and changeMoreStatus flips it, so taps alternate
                // between expand and collapse.
                changeMoreStatus(showMore);
                break;
            case R.id.act_home_hot_shop_phone:
                //拨打店铺电话
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + act_home_hot_shop_phone.getText().toString()));
                // ACTION_CALL dials straight away using whatever text the phone view holds;
                // without CALL_PHONE granted, the tap does nothing.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * A true flag expands the description: ellipsizing is removed, lines are unlimited, the row
     * shows the hide text and less icon, and showMore becomes false. A false flag restores 3 lines
     * with an end ellipsis and the more icon.
     */
    private void changeMoreStatus(boolean flag) {
        if (flag) {
            act_curriculum_more_image.setVisibility(View.VISIBLE);
            act_curriculum_more_image.setImageResource(R.mipmap.act_ji_gou_info_less_icon);
            act_curriculum_more_text.setText("隐藏");
            act_home_index_shop_news_detial.setEllipsize(null);
            act_home_index_shop_news_detial.setMaxLines(Integer.MAX_VALUE);
            showMore = false;
        } else {//隐藏
            act_curriculum_more_image.setVisibility(View.VISIBLE);
            act_curriculum_more_image.setImageResource(R.mipmap.act_ji_gou_info_more_icon);
            act_curriculum_more_text.setText("展开");
            act_home_index_shop_news_detial.setEllipsize(TextUtils.TruncateAt.END);
            act_home_index_shop_news_detial.setMaxLines(3);
            showMore = true;
        }
    }

    /**
     * Left empty; this screen's title comes from its layout.
     */
    @Override
    public void setTitle(String title) {

    }

    /**
     * These view-interface hooks delegate to TempActivity's progress dialog and toast helpers.
     */
    @Override
    public void showPro() {
        super.showProgressDialog(false);
    }

    /**
     * Only a flag of 1 updates the screen; any other reply leaves every view as it was.
     */
    @Override
    public void queryStoreByIdScuess(ResponseQueryStoreById data) {
        if (data.getFlag() == 1) {
            act_home_index_shop_name.setText(data.getResult().getMstoName());
            act_home_index_shop_news_detial.setText(data.getResult().getMstoStoreDescribe());
            act_home_hot_shop_clock.setText(data.getResult().getMstoOpenTime());
            act_home_hot_shop_pointer.setText(data.getResult().getMstoAddress());
            act_home_hot_shop_phone.setText(data.getResult().getMstoPhone());
            // The icon changes only for 0 or 1; another value keeps the previous icon but still
            // counts as favourited when above 0.
            isCollectGoods = data.getResult().getIsCollectStore();
            if (isCollectGoods == 0) {
                act_home_index_healthy_like.setImageResource(R.mipmap.act_csv_detial_heart_off);
            } else if (isCollectGoods == 1) {
                act_home_index_healthy_like.setImageResource(R.mipmap.act_csv_detail_heart_on);
            }
            // Later presenter calls use the id from the server from this point on.
            mstoId = data.getResult().getMstoId();
            // For example, "a.jpg,b.jpg" splits into two banner pages. When the string is null or
            // empty, the banner keeps whatever pages it already had.
            if (data.getResult().getMstoImages() != null && !data.getResult().getMstoImages().equals("")) {
                ImageList = new ArrayList<>();
                String[] imgs = data.getResult().getMstoImages().split(",");

                // Arrays.asList gives a fixed-size list backed by imgs.
                ImageList = Arrays.asList(imgs);
                initAd(act_home_shop_detail_mechanism_rollPagerView, ImageList);
                Debug.error("ImageList" + ImageList);
            }

        }
    }

    /**
     * Each banner page is built by a new NetworkImageHolderView; the indicator array lists the
     * unfocused dot first and the focused dot second.
     */
    private void initAd(ConvenientBanner player, List<String> data) {

        player.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, data)
                .setPageIndicator(new int[]{R.mipmap.act_mall_detail_circle_no_focus, R.mipmap.act_mall_detail_circle_foucus});
    }

    /**
     * The icon switches at once, and the store is then queried again so isCollectGoods is
     * refreshed; without that reload, the next heart tap would try to favourite the store again.
     */
    @Override
    public void collectStoreScuess(ResponseCollectStore data) {
        if (data.getFlag() == 1) {
            act_home_index_healthy_like.setImageResource(R.mipmap.act_csv_detail_heart_on);
            showToast("收藏成功");
            mPrestener.queryStoreById(mstoId, TempLoginConfig.sf_getSueid());
        }

    }

    /**
     * The dialog cannot be cancelled by back press or an outside touch, so only the
     * pop_notice_back view closes it. Both branches set the same text.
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
                if (mDailog != null && mDailog.isShowing())
                    mDailog.dismiss();
            }
        });
        mDailog.show();
    }

    /**
     * Mirrors collectStoreScuess: the icon turns off, and the store reload resets isCollectGoods
     * so the next tap favourites the store again.
     */
    @Override
    public void cancelCollectStoreScuess(ResponseCancelCollectStore data) {
        if (data.getFlag() == 1) {
            act_home_index_healthy_like.setImageResource(R.mipmap.act_csv_detial_heart_off);
            showToast("取消成功");
            mPrestener.queryStoreById(mstoId, TempLoginConfig.sf_getSueid());
        }
    }

    @Override
    public void queryInStoreGoodsSuccess(ResponseQueryInStoreGoods data) {
        if (data.getFlag() == 1) {
            // The rows are given to the adapter's updateRefresh, and the adapter is attached to
            // the list again.
            mCommonAdapter.updateRefresh(data.getResult().getRows());
            act_home_index_healthy__details_jigou_rlv.setAdapter(mCommonAdapter);
        }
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

    /**
     * The three permissions are requested together when the screen opens; CALL_PHONE is checked
     * again right before dialing.
     */
    String[] permissions = new String[]{
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * The same code is used for the request and for the settings dialog, so onPermissionsDenied
     * can match it.
     */
    private static final int PERSONINFO_CODE = 100;

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * When a refusal comes back with this code, a dialog offers to open the app's settings so the
     * user can grant the permissions there.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        switch (requestCode) {
            case PERSONINFO_CODE:
                new AppSettingsDialog.Builder(getTempContext(), "希望您通过权限")
                        .setTitle("权限设置")
                        .setPositiveButton("设置")
                        .setNegativeButton("取消", null /* click listener */)
                        .setRequestCode(PERSONINFO_CODE)
                        .build().show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner pages every 5000 ms while the screen is in front and is stopped in onPause,
        // so it does not turn in the background.
        act_home_shop_detail_mechanism_rollPagerView.startTurning(5000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        act_home_shop_detail_mechanism_rollPagerView.stopTurning();
    }
}
