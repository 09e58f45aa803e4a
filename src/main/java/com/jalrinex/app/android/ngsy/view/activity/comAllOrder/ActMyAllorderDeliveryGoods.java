/*
 * Shows a list of orders for the signed-in user, and each order row holds a nested list of its
 * goods lines. queryMyOrderList5 fetches the orders and runs from setListeners, swipe-to-refresh,
 * onResume and setUserVisibleHint when the fragment becomes visible. Each response with flag 1
 * replaces the list adapter with a new AdapterTitlegoods5 over the returned rows. For each order,
 * that adapter builds an AdapterTitlegoodsContext5 for its goods lines. It also wires a goods-line
 * tap to the order details screen and the single visible button to the refund screen. setListeners
 * creates mTempFormatUtil, and goods rows read it when they format a price.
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
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyOrderList;
import com.jalrinex.app.android.ngsy.view.activity.comActOrderDetails.ActHomeOrderDetails;
import com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comHomeOrderRefund.ActHomeOrderRefund;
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

import java.util.List;

public class ActMyAllorderDeliveryGoods extends TempFragment {

    ///////////////////////////////////////////////////////////////////////////
    // global parameter region
    ///////////////////////////////////////////////////////////////////////////
    @Bind(R.id.act_home_my_booking_payment_goods_list1)
    TempNestingListView act_home_my_booking_payment_goods_list1;
    /*暂无订单*/
    @Bind(R.id.act_home_index_none_2)
    ImageView act_home_index_none_2;
    /**
     * 下拉刷新
     */
    @Bind(R.id.frag_home_goods_2)
    SwipeRefreshLayout frag_home_goods_2;
    /**
     * Rebuilt on every response with flag 1, and the new instance replaces the previous one on the
     * list.
     */
    private AdapterTitlegoods5 mAdapterTitle1;
    //格式化工具类
    private TempFormatUtil mTempFormatUtil;
    /**
     * Last response with flag 1. Only the refund click's log line reads it, indexing its rows by
     * the outer adapter position.
     */
    private ResponseQueryMyOrderList mdata1;

    ///////////////////////////////////////////////////////////////////////////
    // override region
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, and the root view is returned to
        // TempFormatUtil's owner, the TempFragment base.
        View collect = inflater.inflate(R.layout.frag_home_order_goods_2_layout, container, false);
        return collect;
    }

    @Override
    protected void setListeners() {
        // The same request is also issued from onResume, from setUserVisibleHint and from the
        // refresh listener, and each call shows the progress dialog again.
        queryMyOrderList5();
        mTempFormatUtil = new TempFormatUtil();
        // A pull gesture reloads the whole list, and both onSucceed and onError stop the spinner.
        frag_home_goods_2.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryMyOrderList5();
            }
        });

    }

    @Override
    protected void bundleValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads every time the fragment becomes visible to the user, while hiding it only logs.
        if (isVisibleToUser) {
            Debug.error("------isVisibleToUser-On-2222----");
            queryMyOrderList5();
        } else {
            Debug.error("------isVisibleToUser-Off-2222----");
        }
    }

    /**
     * Sends the stored user id, password and online key plus three fixed string arguments. The
     * response goes to the callback below. The progress dialog shown first is dismissed in
     * onCompleted or onError.
     */
    private void queryMyOrderList5() {
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryMyOrderList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), "2", "1", "90"),
                new TempRemoteApiFactory.OnCallBack<ResponseQueryMyOrderList>() {
                    @Override
                    public void onSucceed(ResponseQueryMyOrderList data) {
                        // The refresh indicator always stops. Only a flag of 1 changes the list
                        // and the empty image; any other flag leaves them unchanged.
                        frag_home_goods_2.setRefreshing(false);
                        if (data.getFlag() == 1) {
                            // A total of 0 shows the empty image and any other total hides it. The
                            // adapter is rebuilt either way from whatever rows came back.
                            if (data.getResult().getTotal() == 0) {
                                act_home_index_none_2.setVisibility(View.VISIBLE);
                            } else {
                                act_home_index_none_2.setVisibility(View.GONE);
                            }
                            mdata1 = data;
                            // A new adapter for each response, so its rows and click listeners
                            // always refer to the latest data.
                            mAdapterTitle1 = new AdapterTitlegoods5(data.getResult().getRows(),
                                    getContext(), R.layout.item_act_my_goods_order_title_layout);
                            act_home_my_booking_payment_goods_list1.setAdapter(mAdapterTitle1);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list keeps its previous adapter, and only the spinner and
                        // dialog are stopped.
                        frag_home_goods_2.setRefreshing(false);
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        queryMyOrderList5();
    }


    ///////////////////////////////////////////////////////////////////////////
    // inner class region
    ///////////////////////////////////////////////////////////////////////////
    class AdapterTitlegoods5 extends TempListAdapter<ResponseQueryMyOrderList.ResultEntity.RowsEntity, HolderGoodsOrder> {

        /**
         * One row per order. Rows come from the response's row list, and each row is inflated from
         * layoutId.
         */
        public AdapterTitlegoods5(List<ResponseQueryMyOrderList.ResultEntity.RowsEntity> data, Context context, int layoutId) {
            super(data, context, layoutId);
        }

        @Override
        protected HolderGoodsOrder createHolder() {
            return new HolderGoodsOrder();
        }

        @Override
        protected void initHolder(int position, View v, HolderGoodsOrder holder) {
            // Finds the title, status text, nested goods list and both buttons in the row view and
            // stores them in the holder, where bunldHolderValue fills them.
            holder.setTextTitle((TextView) v.findViewById(R.id.act_home_wait_pay_goods_title));
            holder.setTextTitleRight((TextView) v.findViewById(R.id.item_act_home_title_right));
            holder.setListView((TempNestingListView) v.findViewById(R.id.item_act_my_collect_goods));

            holder.setButton0((Button) v.findViewById(R.id.goods_btn_cancel1));
            holder.setButton1((Button) v.findViewById(R.id.goods_btn_sure1));
        }

        @Override
        public void bunldHolderValue(final int position, HolderGoodsOrder holder, final ResponseQueryMyOrderList.ResultEntity.RowsEntity item) {
            // A new nested adapter over this order's detail list is set on every bind, so the
            // nested list shows the goods of the item being bound.
            AdapterTitlegoodsContext5 adapterTitleContext = new AdapterTitlegoodsContext5(item.getMallOrderDetail(),
                    getTempContext(), R.layout.item_act_my_goods_order_layout);
            holder.getListView().setAdapter(adapterTitleContext);

            holder.getTextTitle().setText(item.getMstoName());
            // The status text is the same fixed label for every row in this fragment.
            holder.getTextTitleRight().setText("待发货");

            // Tapping any goods line opens the details of the whole order. The tapped position is
            // ignored and the captured item supplies the id, and a null order id shows a toast
            // instead.
            holder.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (item.getMordId() != null) {
                        Intent intent = new Intent(ActMyAllorderDeliveryGoods.this.getContext(), ActHomeOrderDetails.class);
                        intent.putExtra("蒸汽消毒", item.getMordId());
                        intent.putExtra("NAME0", "2");
                        startActivity(intent);
                    } else {
                        showToast("该订单信息有误");
                    }


                }
            });

            // Only the second button is used. It is relabelled for refunds and given its own
            // background and text colour.
            holder.getButton0().setVisibility(View.GONE);
            holder.getButton1().setText("退款");
            holder.getButton1().setBackgroundDrawable(getResources().getDrawable(R.mipmap.goods_btn_1));
            holder.getButton1().setTextColor(getResources().getColor(R.color.color_7c7c7c));
            holder.getButton1().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getMordId() != null) {
                        Intent i = new Intent(getTempContext(), ActHomeOrderRefund.class);
                        i.putExtra("KEY_GOODS_OREDER", item.getMordId());
                        // Expects at least one detail line, because the first line's goods price
                        // is sent as NAME0 and get(0) throws on an empty list.
                        i.putExtra("NAME0", item.getMallOrderDetail().get(0).getMallGoods().getMgooPrice());
                        i.putExtra("NAME1", "1");
                        startActivity(i);
                        Debug.error("------申请退款-------" + mdata1.getResult().getRows().get(position).getMordId() + "申请退款的position" + position);
                    } else {
                        showToast("该单信息有误");
                    }
                }
            });

        }

        class AdapterTitlegoodsContext5 extends TempListAdapter<ResponseQueryMyOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity, HolderGoodsOrder> {

            /**
             * Fills the nested list with the goods lines of one order, one row per detail entry.
             */
            public AdapterTitlegoodsContext5(List<ResponseQueryMyOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity> data, Context context, int layoutId) {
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

            }

            @Override
            public void bunldHolderValue(int position, HolderGoodsOrder holder, ResponseQueryMyOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity item) {

                // BaseUriConfig.makeImageUrl turns the stored image path into a full URL before
                // ImageLoader loads it into the row's image.
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(item.getMallGoods().getMgooImage()), holder.getImageContextImage());

                // The name is followed by the spec label and then the spec, and a null part
                // becomes empty text. For example, name A, label null and spec B give AB.
                holder.getTextContextTitle().setText(item.getMallGoods().getMgooName() + (item.getMallGoods().getMgooSpecifyLabel()==null?"":item.getMallGoods().getMgooSpecifyLabel()) + (item.getMallGoods().getMgooSpecify()==null?"":item.getMallGoods().getMgooSpecify()));
                // The quantity gets an x prefix, so 3 is shown as x3.
                holder.getTextContextNum().setText("x" + item.getModeNum());

                // The price string is parsed by Double.valueOf, which throws on non-numeric text.
                // doubleToString then formats it with 2 as its second argument, and a null price
                // empties the text.
                if (item.getMallGoods().getMgooPrice() != null) {
                    double yuan = Double.valueOf(item.getMallGoods().getMgooPrice());
                    String yuan1 = mTempFormatUtil.doubleToString(yuan, 2);
                    holder.getTextContextPrice().setText(yuan1);
                } else {
                    holder.getTextContextPrice().setText("");
                }
                // A service charge takes precedence over the original price and is shown as the
                // value followed by %服务费.
                if (item.getMallGoods().getMgooServiceCharge() != null) {
                    holder.getTextContextService().setText(item.getMallGoods().getMgooServiceCharge() + "%服务费");
                    // ANDing with the inverted flag clears only the strike-through bit and keeps
                    // the paint's other flags, so a view struck for one item is plain for this
                    // one.
                    holder.getTextContextService().getPaint().setFlags(holder.getTextContextService().getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.getTextContextService().setVisibility(View.VISIBLE);
                } else {
                    // 无服务费时显示划线原价
                    if (item.getMallGoods().getMgooOrigPrice() != null) {
                        holder.getTextContextService().setText(item.getMallGoods().getMgooOrigPrice());
                        // Strike-through is added to the paint's existing flags.
                        holder.getTextContextService().getPaint().setFlags(holder.getTextContextService().getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.getTextContextService().setVisibility(View.VISIBLE);
                    } else {
                        // With neither value the text is emptied, but the view stays visible and
                        // struck through.
                        holder.getTextContextService().setText("");
                        holder.getTextContextService().getPaint().setFlags(holder.getTextContextService().getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.getTextContextService().setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    }
}
