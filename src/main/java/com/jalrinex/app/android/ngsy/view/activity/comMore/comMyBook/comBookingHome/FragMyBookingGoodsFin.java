/*
 * Fetches the user's booking orders from the remote API with stored login values and fixed
 * arguments, and renders each order as a store header over a nested list of its goods. The fetch
 * runs from setListeners, on swipe-to-refresh, when the fragment becomes visible and on each
 * resume, and a response with flag 1 replaces the whole adapter. AdapterTitle2 binds one order per
 * row and builds an AdapterTitleContext2 for its detail entries. Tapping a goods line or the
 * second button stores the order's goods lists in static Constance fields, then opens the detail
 * or comment screen.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.config.Constance;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyAdvanceOrderList;
import com.jalrinex.app.android.ngsy.view.activity.comActOrderDetails.ActHomeOrderDetailsYU;
import com.jalrinex.app.android.ngsy.view.activity.comAllOrder.ActNewGoodsComment;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome.comAdapterGoodsBook.HolderGoodsOrder.HolderGoodsOrder;
import com.lf.tempcore.tempAdapter.TempListAdapter;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempViews.TempNestingListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragMyBookingGoodsFin extends TempFragment {

    @Bind(R.id.act_home_my_booking_payment_goods_list2)
    TempNestingListView act_home_my_booking_payment_goods_list2;
    @Bind(R.id.act_home_index_none_3)
    ImageView act_home_index_none_3;
    @Bind(R.id.act_home_book_fin)
    SwipeRefreshLayout act_home_book_fin;
    /**
     * Rebuilt on every successful fetch; the list view holds this same instance until the next
     * one.
     */
    private AdapterTitle2 mAdapterTitle2;
    /**
     * Refilled on each tap by assigning new lists, not by clearing, so the lists Constance took
     * from an earlier tap keep their contents.
     */
    private List<String> mDatas1, mDatas2, mListsimage, mListsgoodid,mListsgoodModeid;
    /**
     * Latest response with flag 1, kept after the adapter is built from it.
     */
    private ResponseQueryMyAdvanceOrderList mdata2;
    /**
     * The AdapterTitle2 constructor points this at the row list of the latest response, so the
     * initial empty list is replaced rather than filled.
     */
    private List<ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity> mLists = new ArrayList<>();
    private Map<Integer, String> image = new HashMap<>();
    private Map<Integer, String> goodid = new HashMap<>();

    /**
     * Created in setListeners right after the first fetch is issued; the goods adapter uses it to
     * format prices to two digits.
     */
    private TempFormatUtil mTempFormatUtil;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.act_home_my_book_goods_fin_layout, container, false);
        return view;
    }

    @Override
    protected void setListeners() {
        queryMyAdvanceOrderList2();
        mTempFormatUtil = new TempFormatUtil();
        // The spinner is stopped in both onSucceed and onError, so each pull ends with the
        // indicator cleared whether or not the request works.
        act_home_book_fin.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryMyAdvanceOrderList2();
            }
        });
    }

    @Override
    protected void bundleValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }


    /**
     * Only the visible case triggers a reload; hiding the fragment just logs.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Debug.error("------isVisibleToUser-On-2222----");
            queryMyAdvanceOrderList2();
        } else {
            Debug.error("------isVisibleToUser-Off-2222----");
        }
    }

    /**
     * Reloads on each resume, so coming back from the detail or comment screen shows the list as
     * the server now returns it.
     */
    @Override
    public void onResume() {
        super.onResume();
        queryMyAdvanceOrderList2();
    }

    /**
     * Shows a progress dialog, then calls queryMyAdvanceOrderList with user id, password and
     * online key from TempLoginConfig plus the fixed arguments "3", "1" and "90". The dialog is
     * dismissed in onCompleted or onError, and the refresh spinner is stopped in onSucceed or
     * onError.
     */
    private void queryMyAdvanceOrderList2() {
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryMyAdvanceOrderList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), "3", "1", "90"),
                new TempRemoteApiFactory.OnCallBack<ResponseQueryMyAdvanceOrderList>() {
                    @Override
                    public void onSucceed(ResponseQueryMyAdvanceOrderList data) {
                        act_home_book_fin.setRefreshing(false);
                        // The list is replaced only when flag equals 1. Any other flag leaves
                        // the previous adapter in place.
                        if (data.getFlag() == 1) {
                            // A total of zero shows the empty-state image; any other total hides
                            // it. The adapter is still rebuilt below, so a zero total also clears
                            // rows left from an earlier response.
                            if (data.getResult().getTotal() == 0) {
                                act_home_index_none_3.setVisibility(View.VISIBLE);
                            } else {
                                act_home_index_none_3.setVisibility(View.GONE);
                            }
                            mdata2 = data;
                            // A new adapter is built per response instead of updating the old one;
                            // its constructor also repoints mLists at this response's rows.
                            mAdapterTitle2 = new AdapterTitle2(data.getResult().getRows(),
                                    getContext(), R.layout.item_act_my_goods_order_yu_title_layout);
                            act_home_my_booking_payment_goods_list2.setAdapter(mAdapterTitle2);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        act_home_book_fin.setRefreshing(false);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Binds one order per row: store name, a fixed status label, one visible button and a nested
     * list of the order's goods.
     */
    class AdapterTitle2 extends TempListAdapter<ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity, HolderGoodsOrder> {

        /**
         * Besides handing the rows to TempListAdapter, it makes the fragment's mLists share the
         * same list object.
         */
        public AdapterTitle2(List<ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity> data, Context context, int layoutId) {
            super(data, context, layoutId);
            mLists = data;

        }

        @Override
        protected HolderGoodsOrder createHolder() {
            return new HolderGoodsOrder();
        }

        @Override
        protected void initHolder(int position, View v, HolderGoodsOrder holder) {
            holder.setTextTitle((TextView) v.findViewById(R.id.act_home_wait_pay_goods_title));
            holder.setTextTitleRight((TextView) v.findViewById(R.id.item_act_home_title_right));
            holder.setListView((TempNestingListView) v.findViewById(R.id.item_act_my_collect_goods));
            holder.setButton0((Button) v.findViewById(R.id.goods_btn_cancel));
            holder.setButton1((Button) v.findViewById(R.id.goods_btn_sure));
        }

        @Override
        public void bunldHolderValue(int position, HolderGoodsOrder holder, ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity item) {

            // Each bind builds a fresh nested adapter from this order's detail list, so the inner
            // list always matches the order bound to the row.
            AdapterTitleContext2 adapterTitleContext = new AdapterTitleContext2(item.getMallOrderDetail(), getTempContext(), R.layout.item_act_my_goods_order_yu_layout);
            holder.getListView().setAdapter(adapterTitleContext);

            holder.getTextTitle().setText(item.getMstoName());
            holder.getTextTitleRight().setText("待评价");
            // The first button is always hidden; only button1 is shown, with the same label as the
            // right-hand title.
            holder.getButton0().setVisibility(View.GONE);
            holder.getButton1().setText("待评价");
            //跳转详情
            holder.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // An order without an id gets only a toast and no navigation.
                    if (item.getMordId() != null) {
                        mListsimage = new ArrayList<>();
                        mListsgoodid = new ArrayList<>();
                        mListsgoodModeid = new ArrayList<>();
                        // Walks the detail entries in order, so index i of all three lists
                        // describes the same entry; for example two entries give three lists of
                        // length two.
                        for (int i = 0; item.getMallOrderDetail().size() > i; i++) {
                            mListsimage.add(item.getMallOrderDetail().
                                    get(i).getMallGoods().getMgooImage());
                            mListsgoodid.add(item.getMallOrderDetail().get(i).
                                    getModeGoodsId());
                            mListsgoodModeid.add(item.getMallOrderDetail().get(i).
                                    getModeId());
                        }
                        Debug.error("----mListsimage-------" + String.valueOf(mListsimage) + "-------mListsgoodid------" + String.valueOf(mListsgoodid));
                        Debug.error("----mListsgoodModeid-------" + String.valueOf(mListsgoodModeid));
                        // The lists go through static fields rather than the intent, so the next
                        // screen reads whatever the most recent tap stored.
                        Constance.goodModeid = mListsgoodModeid;
                        Constance.image1 = mListsimage;
                        Constance.goodid = mListsgoodid;
                        Intent intent = new Intent(FragMyBookingGoodsFin.this.getContext(), ActHomeOrderDetailsYU.class);
                        // The order id travels under the extra key "蒸汽消毒" with "NAME0" set to "3";
                        // the receiving activity must read the same keys.
                        intent.putExtra("蒸汽消毒", item.getMordId());
                        intent.putExtra("NAME0", "3");
                        startActivity(intent);
                    } else {
                        showToast("该单信息有误");
                    }
                }
            });
            // Same gathering as the item click, but it opens ActNewGoodsComment with the order id
            // under "NAME2" and no other extra.
            holder.getButton1().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (item.getMordId() != null) {
                        mListsimage = new ArrayList<>();
                        mListsgoodid = new ArrayList<>();
                        mListsgoodModeid = new ArrayList<>();
                        for (int i = 0; item.getMallOrderDetail().size() > i; i++) {
                            mListsimage.add(item.getMallOrderDetail().
                                    get(i).getMallGoods().getMgooImage());
                            mListsgoodid.add(item.getMallOrderDetail().get(i).
                                    getModeGoodsId());
                            mListsgoodModeid.add(item.getMallOrderDetail().get(i).
                                    getModeId());
                        }
                        Debug.error("----mListsimage-------" + String.valueOf(mListsimage) + "-------mListsgoodid------" + String.valueOf(mListsgoodid));
                        Debug.error("----mListsgoodModeid-------" + String.valueOf(mListsgoodModeid));
                        Intent i = new Intent(getTempContext(), ActNewGoodsComment.class);
                        Debug.error("----订单id------" + item.getMordId());
                        Constance.goodModeid = mListsgoodModeid;
                        Constance.image1 = mListsimage;
                        Constance.goodid = mListsgoodid;
                        i.putExtra("NAME2", item.getMordId());
                        startActivity(i);
                    } else {
                        showToast("该单信息有误");
                    }
                }
            });

        }

        /**
         * Binds one goods line of an order; it is built per row in bunldHolderValue and shares
         * HolderGoodsOrder with the outer adapter, using only the goods-line setters.
         */
        class AdapterTitleContext2 extends TempListAdapter<ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity, HolderGoodsOrder> {
            public AdapterTitleContext2(List<ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity> data, Context context, int layoutId) {
                super(data, context, layoutId);
            }

            @Override
            protected HolderGoodsOrder createHolder() {
                return new HolderGoodsOrder();
            }

            @Override
            protected void initHolder(int position, View v, HolderGoodsOrder holder) {
                holder.setImageContextImage((ImageView) v.findViewById(R.id.item_act_home_my_collect_compile_image));
                holder.setTextContextTitle((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_title));
                holder.setTextContextPrice((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_money));
                holder.setTextContextService((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_baifenshu));
                holder.setTextContextNum((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_num));
                holder.setTextViewYU((TextView) v.findViewById(R.id.item_act_home_my_home));
            }

            @Override
            public void bunldHolderValue(int position, HolderGoodsOrder holder, ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity item) {
                // The stored image path is turned into a full URL by BaseUriConfig.makeImageUrl
                // before ImageLoader loads it into the view.
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(item.getMallGoods().getMgooImage()), holder.getImageContextImage());
                // Name, label and spec are joined with no separator, and a null label or spec adds
                // nothing; for example name "Rice", label null and spec "5kg" give "Rice5kg".
                holder.getTextContextTitle().setText(item.getMallGoods().getMgooName() + (item.getMallGoods().getMgooSpecifyLabel()==null?"":item.getMallGoods().getMgooSpecifyLabel()) + (item.getMallGoods().getMgooSpecify()==null?"":item.getMallGoods().getMgooSpecify()));
                // getModePrice() is shown first and is overwritten by the goods price below when
                // getMgooPrice() is not null.
                holder.getTextContextPrice().setText(item.getModePrice());
                // The same fixed text is shown for every goods line, whatever the item holds.
                holder.getTextContextNum().setText("货物全部发出");
                if (item.getMallGoods().getMgooPrice() != null) {
                    // A price string that is not numeric makes Double.valueOf throw
                    // NumberFormatException; a numeric one is passed to doubleToString with 2 as
                    // the digit argument.
                    double yuan = Double.valueOf(item.getMallGoods().getMgooPrice());
                    String yuan1 = mTempFormatUtil.doubleToString(yuan, 2);
                    holder.getTextContextPrice().setText(yuan1);
                }
                TextView oldprice = holder.getTextContextService();
                // The service/old-price field is reset first, so when the schedule flag is null or
                // empty it stays cleared and hidden instead of showing a previous item's data.
                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                oldprice.setText("");
                oldprice.setVisibility(View.GONE);
                // The branches for "0" and for any other non-empty flag run the same steps: both
                // hide the YU view, and the old-price field depends only on the location type.
                if (!TextUtils.isEmpty(item.getMallGoods().getMgooIsCanSchedule())) {
                    if (item.getMallGoods().getMgooIsCanSchedule().equals("0")) {
                        holder.getTextViewYU().setVisibility(View.GONE);
                        // A null getMgooLocationType() counts as another type.
                        if ("1".equals(item.getMallGoods().getMgooLocationType())) {

                            if (item.getMallGoods().getMgooOrigPrice() != null) {
                                // The strike-through flag is added to the paint's existing flags.
                                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("￥" + item.getMallGoods().getMgooOrigPrice());
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                // With no original price the struck style is still set but the
                                // text is empty, so the field is visible yet shows nothing.
                                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Other location types keep strike-through off, since it was cleared
                            // above, and show the service charge as a percent; for example a
                            // charge of "5" shows "5%服务费", and a null charge shows a fixed text
                            // instead.
                            if (item.getMallGoods().getMgooServiceCharge() == null) {
                                oldprice.setText("无服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                oldprice.setText(item.getMallGoods().getMgooServiceCharge() + "%" + "服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        // Same steps as the "0" branch above.
                        holder.getTextViewYU().setVisibility(View.GONE);
                        if ("1".equals(item.getMallGoods().getMgooLocationType())) {

                            if (item.getMallGoods().getMgooOrigPrice() != null) {
                                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("￥" + item.getMallGoods().getMgooOrigPrice());
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("");
                                oldprice.setVisibility(View.VISIBLE);
                            }

                        } else {
                            if (item.getMallGoods().getMgooServiceCharge() == null) {
                                oldprice.setText("无服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                oldprice.setText(item.getMallGoods().getMgooServiceCharge() + "%" + "服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }
    }
}
