/*
 * Loads the user's mall orders from the remote API with fixed query arguments and lists them one
 * store order per row, each row holding a nested list of its goods. A request is sent on setup, on
 * every resume, whenever the page becomes visible and on pull-to-refresh, and each response with
 * flag 1 replaces the whole adapter. Tapping a goods line opens the order details screen, and the
 * row's button opens the goods comment screen. Before either screen is shown, the order's image,
 * goods id and detail id lists are copied into static fields of Constance.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyOrderList;
import com.jalrinex.app.android.ngsy.view.activity.comActOrderDetails.ActHomeOrderDetails;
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

/**
 * 商品订单fragment
 */

public class ActMyAllorderGommentGoods extends TempFragment {
    @Bind(R.id.frag_home_order_goods_list_4)
    TempNestingListView frag_home_order_goods_list_4;//商品下单列表
    /**
     * Placeholder image, shown only when a successful response reports a total of zero orders.
     */
    @Bind(R.id.act_home_index_none_3)
    ImageView act_home_index_none_3;
    private String type = "2";
    /**
     * Holds the last response that had flag 1; failed or other-flag responses leave it unchanged.
     */
    private ResponseQueryMyOrderList mdata3;
    private AdapterTitlegoods6 mAdapterTitlegoods6;


    /**
     * These three lists are replaced with new instances on every click, so a list already handed
     * to Constance is never changed afterwards by this fragment.
     */
    private List<String> mListsimage;
    private List<String> mListsgoodid;
    private Map<Integer, String> image = new HashMap<>();
    private Map<Integer, String> goodid = new HashMap<>();
    private List<String> mListsgoodModeid;
    /**
     * Used by the nested goods adapter to format prices; it is created in setListeners right after
     * the first request is started.
     */
    private TempFormatUtil mTempFormatUtil;


    /**
     * Only inflates the layout; the bound fields are filled from this view by the generated
     * binder.
     */
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View collect = inflater.inflate(R.layout.frag_home_order_goods_4_layout, container, false);

        return collect;
    }

    /**
     * Starts the first load and wires pull-to-refresh to the same request, so both paths update
     * the list the same way.
     */
    @Override
    protected void setListeners() {
        queryMyOrderList6();
        mTempFormatUtil = new TempFormatUtil();
        frag_home_goods_4.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


                queryMyOrderList6();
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
     * Reloading on every resume refreshes the list after returning from the details or comment
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        queryMyOrderList6();


    }

    /**
     * Becoming visible starts a new request; becoming hidden only logs and changes nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            Debug.error("------isVisibleToUser-On-2222----");
            queryMyOrderList6();
        } else {
            Debug.error("------isVisibleToUser-Off-2222----");

        }
    }


    /**
     * Sends one order-list request using the stored login id, password and online key, followed by
     * the fixed arguments "4", "1" and "90". Several triggers may overlap, and whichever flag-1
     * response arrives last decides what the list shows.
     */
    private void queryMyOrderList6() {

        showProgressDialog(false);

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMyOrderList(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey(),
                "4", "1", "90"), new TempRemoteApiFactory.OnCallBack<ResponseQueryMyOrderList>() {
            @Override
            public void onSucceed(ResponseQueryMyOrderList data) {

                // The refresh spinner always stops. Only flag 1 updates the view; any other flag
                // leaves the previous list and placeholder as they were.
                frag_home_goods_4.setRefreshing(false);
                if (data.getFlag() == 1) {

                    // Only the placeholder depends on the total; the adapter is rebuilt even when
                    // the total is zero.
                    if (data.getResult().getTotal() == 0) {

                        act_home_index_none_3.setVisibility(View.VISIBLE);
                    } else {
                        act_home_index_none_3.setVisibility(View.GONE);
                    }
                    mdata3 = data;
                    // A new adapter is built from the returned rows each time, so the old rows are
                    // dropped rather than merged.
                    mAdapterTitlegoods6 = new AdapterTitlegoods6(data.getResult().getRows(), getContext(), R.layout.item_act_my_goods_order_title_layout);
                    frag_home_order_goods_list_4.setAdapter(mAdapterTitlegoods6);
                }
            }

            // The progress dialog is closed here on success, while onError closes it itself.
            @Override
            public void onCompleted() {


                dismissProgressDialog();
            }

            // On failure the spinner stops and a toast is shown, and the list keeps its previous
            // adapter.
            @Override
            public void onError(Throwable e) {

                frag_home_goods_4.setRefreshing(false);
                showToast("加载失败");
                dismissProgressDialog();
            }
        });
    }

    @Bind(R.id.frag_home_goods_4)
    SwipeRefreshLayout frag_home_goods_4;

    /**
     * Outer adapter: each row is one order from the result rows, with its goods shown in a nested
     * list.
     */
    class AdapterTitlegoods6 extends TempListAdapter<ResponseQueryMyOrderList.ResultEntity.RowsEntity, HolderGoodsOrder> {

        public AdapterTitlegoods6(List<ResponseQueryMyOrderList.ResultEntity.RowsEntity> data, Context context, int layoutId) {
            super(data, context, layoutId);
        }

        @Override
        protected HolderGoodsOrder createHolder() {
            return new HolderGoodsOrder();
        }

        /**
         * Looks up the title, right-hand status text, nested goods list and both buttons once per
         * row view and stores them in the holder.
         */
        @Override
        protected void initHolder(int position, View v, HolderGoodsOrder holder) {

            holder.setTextTitle((TextView) v.findViewById(R.id.act_home_wait_pay_goods_title));
            holder.setTextTitleRight((TextView) v.findViewById(R.id.item_act_home_title_right));
            holder.setListView((TempNestingListView) v.findViewById(R.id.item_act_my_collect_goods));
            holder.setButton0((Button) v.findViewById(R.id.goods_btn_cancel1));
            holder.setButton1((Button) v.findViewById(R.id.goods_btn_sure1));


        }

        /**
         * Runs for every row shown, so the nested adapter and both click listeners are set again
         * each time and always act on the row's current order.
         */
        @Override
        public void bunldHolderValue(int position, HolderGoodsOrder holder, ResponseQueryMyOrderList.ResultEntity.RowsEntity item) {


            // The nested list gets the order's detail entries, one line per goods item.
            AdapterTitlegoodsContext6 adapterTitleContext = new AdapterTitlegoodsContext6(item.getMallOrderDetail(), getTempContext(), R.layout.item_act_my_goods_order_layout);
            holder.getListView().setAdapter(adapterTitleContext);
            holder.getTextTitle().setText(item.getMstoName());

            holder.getTextTitleRight().setText("待评价");
            // The cancel button is hidden on every row, leaving only the review button.
            holder.getButton0().setVisibility(View.GONE);
            holder.getButton1().setText("评价");
            // Any goods line in the nested list opens the details of the whole order; the tapped
            // position is not used.
            holder.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Without an order id neither screen is opened and no lists are copied.
                    if (item.getMordId() == null) {
                        showToast("该单信息有误");
                    } else {


                        // The order id goes under its own extra key, and the same "4" that was
                        // sent in the query is passed as NAME0.
                        Intent intent = new Intent(getContext(), ActHomeOrderDetails.class);
                        intent.putExtra("蒸汽消毒", item.getMordId());
                        intent.putExtra("NAME0", "4");

                        startActivity(intent);
                        mListsimage = new ArrayList<>();
                        mListsgoodid = new ArrayList<>();
                        mListsgoodModeid = new ArrayList<>();
                        // Walks every detail entry in order, so position i of all three lists
                        // refers to the same goods item; for example, two details give three
                        // two-element lists.
                        for (int i = 0; item.getMallOrderDetail().size() > i; ++i) {
                            mListsimage.add(item.getMallOrderDetail().get(i).getMallGoods().getMgooImage());
                            mListsgoodid.add(item.getMallOrderDetail().get(i).getModeGoodsId());
                            mListsgoodModeid.add(item.getMallOrderDetail().get(i).getModeId());
                        }
                        Constance.goodModeid = mListsgoodModeid;
                        Constance.image1 = mListsimage;
                        Constance.goodid = mListsgoodid;


                    }
                }
            });
            // The review button runs the same null check and list building as a line tap, but it
            // sets Constance before starting the comment screen and passes the order id as NAME2.
            holder.getButton1().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (item.getMordId() == null) {
                        showToast("该单信息有误");
                    } else {
                        mListsimage = new ArrayList<>();
                        mListsgoodid = new ArrayList<>();
                        mListsgoodModeid = new ArrayList<>();
                        for (int i = 0; item.getMallOrderDetail().size() > i; ++i) {
                            mListsimage.add(item.getMallOrderDetail().get(i).getMallGoods().getMgooImage());
                            mListsgoodid.add(item.getMallOrderDetail().get(i).getModeGoodsId());
                            mListsgoodModeid.add(item.getMallOrderDetail().get(i).getModeId());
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


                    }

                }
            });


        }

        /**
         * Nested adapter: renders one goods line of an order from its detail entry and that
         * entry's goods record.
         */
        class AdapterTitlegoodsContext6 extends TempListAdapter<ResponseQueryMyOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity, HolderGoodsOrder> {
            public AdapterTitlegoodsContext6(List<ResponseQueryMyOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity> data, Context context, int layoutId) {
                super(data, context, layoutId);
            }

            @Override
            protected HolderGoodsOrder createHolder() {
                return new HolderGoodsOrder();
            }

            /**
             * Looks up the image, title, price, service and quantity views for one goods line.
             */
            @Override
            protected void initHolder(int position, View v, HolderGoodsOrder holder) {
                holder.setImageContextImage((ImageView) v.findViewById(R.id.item_act_home_my_collect_compile_image));
                holder.setTextContextTitle((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_title));
                holder.setTextContextPrice((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_money));
                holder.setTextContextService((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_baifenshu));
                holder.setTextContextNum((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_num));
            }

            /**
             * The price and service views are recycled between lines, so each branch below sets
             * their state explicitly.
             */
            @Override
            public void bunldHolderValue(int position, HolderGoodsOrder holder, ResponseQueryMyOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity item) {
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(item.getMallGoods().getMgooImage()), holder.getImageContextImage());
                // Null label or spec parts become empty strings; for example, name "Tea", label
                // null and spec "500g" give "Tea500g".
                holder.getTextContextTitle().setText(item.getMallGoods().getMgooName() + (item.getMallGoods().getMgooSpecifyLabel()==null?"":item.getMallGoods().getMgooSpecifyLabel()) + (item.getMallGoods().getMgooSpecify()==null?"":item.getMallGoods().getMgooSpecify()));
                // The quantity is prefixed with "x", so 3 shows as "x3".
                holder.getTextContextNum().setText("x" + item.getModeNum());

                // The price string is parsed with Double.valueOf, which throws on non-numeric
                // text, and then formatted by doubleToString with 2 as its second argument. When
                // the price is null, the view's current text is left as it was.
                if (item.getMallGoods().getMgooPrice() != null) {
                    double yuan = Double.valueOf(item.getMallGoods().getMgooPrice());
                    String yuan1 = mTempFormatUtil.doubleToString(yuan, 2);
                    holder.getTextContextPrice().setText(yuan1);
                }

                // A service charge takes precedence: it is shown as the value, a percent sign and
                // a suffix, and only the strike-through bit is cleared from the paint flags.
                if (item.getMallGoods().getMgooServiceCharge() != null) {
                    holder.getTextContextService().setText(item.getMallGoods().getMgooServiceCharge() + "%" + "服务费");
                    holder.getTextContextService().getPaint().setFlags(holder.getTextContextService().getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.getTextContextService().setVisibility(View.VISIBLE);
                } else if (item.getMallGoods().getMgooOrigPrice() != null) {
                    holder.getTextContextService().setText(item.getMallGoods().getMgooOrigPrice());
                    holder.getTextContextService().getPaint().setFlags(holder.getTextContextService().getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.getTextContextService().setVisibility(View.VISIBLE);
                } else {

                    holder.getTextContextService().setText("");
                    holder.getTextContextService().getPaint().setFlags(holder.getTextContextService().getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.getTextContextService().setVisibility(View.VISIBLE);
                }
            }
        }

    }


}
