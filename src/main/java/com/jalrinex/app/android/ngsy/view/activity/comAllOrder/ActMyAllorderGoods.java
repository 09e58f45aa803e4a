/*
 * Shows the signed-in user's orders as a pull-to-refresh list of shop rows, each holding a nested
 * list of goods with cancel and pay buttons. queryMyOrderList fetches the orders with the stored
 * login credentials. When the response flag is 1, it shows or hides the empty-state image and
 * installs a fresh AdapterTitlegoods. The query runs on first setup, on resume, on swipe refresh,
 * when the page becomes visible and after a successful cancel. AdapterTitlegoods binds one row per
 * order and builds an AdapterTitlegoodsContext for that order's goods, which formats prices with
 * the shared mTempFormatUtil.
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
import com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome.comAdapterGoodsBook.HolderGoodsOrder.HolderGoodsOrder;
import com.jalrinex.app.android.ngsy.view.activity.comPay.ActHomePay;
import com.lf.tempcore.tempAdapter.TempListAdapter;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.tempViews.TempNestingListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.widget.Button;

import java.util.List;

import rx.Observable;

public class ActMyAllorderGoods extends TempFragment implements TempPullableViewI<ResponseQueryMyOrderList> {

    @Bind(R.id.frag_home_order_goods_1_list)
    TempNestingListView frag_home_order_goods_1_list;
    @Bind(R.id.act_home_index_none_4)
    ImageView           act_home_index_none_4;
    @Bind(R.id.frag_home_goods_1)
    SwipeRefreshLayout  frag_home_goods_1;
    /**
     * Replaced by a new instance on every successful list query; updateOrderState notifies
     * whichever instance is current at that moment.
     */
    private AdapterTitlegoods                                                   mTitlegoods;
    private TempPullablePresenterImpl<ResponseQueryMyOrderList>                 mPrestener;
    private TempRVCommonAdapter<ResponseQueryMyOrderList.ResultEntity.RowsEntity> mAdapter;
    /**
     * Last successful response, assigned in the same step as mTitlegoods from the same data, so a
     * position from that adapter indexes the same rows list.
     */
    private ResponseQueryMyOrderList mdata;
    /**
     * AdapterTitlegoodsContext reads this when binding prices. It is assigned in setListeners only
     * after the first query has been started, so it must be set before any goods row is bound.
     */
    private TempFormatUtil           mTempFormatUtil;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the returned view is handed back to the base fragment rather
        // than added to container here.
        View collect = inflater.inflate(R.layout.frag_home_order_goods_1_layout, container, false);
        return collect;
    }

    @Override
    protected void setListeners() {
        // Loads the list straight away. The swipe listener below reruns the same query, and the
        // spinner is stopped in both the success and the error callbacks.
        queryMyOrderList();
        mTempFormatUtil    = new TempFormatUtil();
        frag_home_goods_1.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                                   @Override
                                                   public void onRefresh() {
                                                       queryMyOrderList();

                                                   }
                                               });
    }

    @Override
    protected void bundleValues() {
        // Builds a presenter whose requests ask for "10" with currentPage. queryMyOrderList does
        // not go through this presenter and passes "1" and "40" in those same two argument slots.
        mPrestener = new TempPullablePresenterImpl<ResponseQueryMyOrderList>(this) {
            @Override
            public Observable<ResponseQueryMyOrderList> createObservable(int queryPage, int querysize, int currentPage) {
                return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryMyOrderList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                                TempLoginConfig.sf_getOnLineKey(), "1",
                                currentPage + "", "10");
            }
        };
    }

    @Override
    protected void OnViewClicked(View v) {

    }


    @Override
    public void onInit(ResponseQueryMyOrderList responseQueryMyOrderList) {

    }

    @Override
    public void onRefresh(ResponseQueryMyOrderList responseQueryMyOrderList) {

    }

    @Override
    public void onLoadmore(ResponseQueryMyOrderList responseQueryMyOrderList) {

    }

    @Override
    public void refreshStatus(boolean succeed) {

    }

    @Override
    public void loadMoreStatus(boolean succeed) {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void toast(String message) {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries on each resume, so the list is reloaded when the user returns from the
        // details or pay screen started here.
        queryMyOrderList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the visible case triggers a query; the hidden case just logs.
        if (isVisibleToUser) {
            Debug.error("------isVisibleToUser-On-2222----");
            queryMyOrderList();
        } else {
            Debug.error("------isVisibleToUser-Off-2222----");
        }
    }

    //列表
    private void queryMyOrderList() {
        // The dialog is dismissed again in onCompleted or in onError.
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .queryMyOrderList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), "1",
                        "1", "40"), new TempRemoteApiFactory.OnCallBack<ResponseQueryMyOrderList>() {
            @Override
            public void onSucceed(ResponseQueryMyOrderList data) {
                // The spinner is stopped before the flag check, so it also stops when the flag is
                // not 1. With any other flag, the empty image and the adapter stay as they were.
                frag_home_goods_1.setRefreshing(false);
                if (data.getFlag() == 1) {
                    // A total of 0 shows the empty-state image and any other total hides it. The
                    // list is rebuilt from rows in both cases.
                    if (data.getResult().getTotal() == 0) {
                        act_home_index_none_4.setVisibility(View.VISIBLE);
                    }else
                    {
                        act_home_index_none_4.setVisibility(View.GONE);
                    }
                    mdata = data;
                    // A new adapter is set on each success instead of updating the old one, so
                    // rows bound earlier are discarded.
                    mTitlegoods = new AdapterTitlegoods(data.getResult().getRows(), getContext(),
                            R.layout.item_act_my_goods_order_title_layout);
                    frag_home_order_goods_1_list.setAdapter(mTitlegoods);
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                frag_home_goods_1.setRefreshing(false);
                dismissProgressDialog();
            }
        });
    }


    private void init() {

    }

    /**
     * Outer list adapter with one row per order, showing the shop name, a fixed status label and
     * the order's goods in a nested list.
     */
    class AdapterTitlegoods extends TempListAdapter<ResponseQueryMyOrderList.ResultEntity.RowsEntity, HolderGoodsOrder> {

        public AdapterTitlegoods(List<ResponseQueryMyOrderList.ResultEntity.RowsEntity> data, Context context,
                                 int layoutId) {
            super(data, context, layoutId);
        }

        @Override
        protected HolderGoodsOrder createHolder() {
            return new     HolderGoodsOrder();
        }

        @Override
        protected void initHolder(int position, View v, HolderGoodsOrder holder) {
            // Stores the row's view lookups in the holder once; bunldHolderValue then only fills
            // them for each position.
            holder.setTextTitle((TextView) v.findViewById(R.id.act_home_wait_pay_goods_title));
            holder.setTextTitleRight((TextView) v.findViewById(R.id.item_act_home_title_right));
            holder.setListView((TempNestingListView) v.findViewById(R.id.item_act_my_collect_goods));
            holder.setButton0((Button) v.findViewById(R.id.goods_btn_cancel1));
            holder.setButton1((Button) v.findViewById(R.id.goods_btn_sure1));
        }

        @Override
        public void bunldHolderValue(int position, HolderGoodsOrder holder, ResponseQueryMyOrderList.ResultEntity.RowsEntity item) {
            // A new goods adapter is created on every bind of this row and is fed with that
            // order's detail list.
            AdapterTitlegoodsContext adapterTitleContext = new AdapterTitlegoodsContext(
                    item.getMallOrderDetail(), getTempContext(), R.layout.item_act_my_goods_order_layout);
            holder.getListView().setAdapter(adapterTitleContext);
            holder.getTextTitle().setText(item.getMstoName());
            holder.getTextTitleRight().setText("待付款");
            holder.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The order id gates the details screen; without it, only an error toast
                    // appears. The id goes under a fixed extra key, and NAME0 is set to "1".
                    if (item.getMordId() != null) {
                        Intent intent = new Intent(ActMyAllorderGoods.this.getContext(), ActHomeOrderDetails.class);
                        intent.putExtra("蒸汽消毒", item.getMordId());
                        intent.putExtra("NAME0", "1");
                        startActivity(intent);
                    } else {
                        showToast("该单信息有误");
                    }
                }
            });

            holder.getButton0().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancelling uses the same id check before handing the id to updateOrderState.
                    if (item.getMordId() != null) {
                        updateOrderState(item.getMordId());
                    } else {
                        showToast("该单信息有误");
                    }
                }
            });
            holder.getButton1().setText("付款");
            holder.getButton1().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The pay screen opens only when the order number at this position in mdata is
                    // non-null. It receives item's order number, item's price and goods_move set
                    // to "2".
                    if (mdata.getResult().getRows().get(position).getMordNo() != null) {
                        Intent i = new Intent(getTempContext(), ActHomePay.class);
                        i.putExtra("KEY_GOODS_OREDER",item.getMordNo());
                        i.putExtra("KEY_GOODS_PRICE",item.getMordPrice());
                        i.putExtra("goods_move", "2");
                        startActivity(i);
                    } else {
                        showToast("该单信息有误");
                    }
                }
            });

        }

        /**
         * Sends the state update for one order id. With flag 1 it re-queries the list, shows the
         * server message and notifies the current adapter; with any other flag it only shows the
         * message.
         */
        private void updateOrderState(String orderId) {
            showProgressDialog(false);
            TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                    .updateOrderState(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                            TempLoginConfig.sf_getOnLineKey(), orderId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                @Override
                public void onSucceed(TempResponse data) {
                    if (data.getFlag() == 1) {
                        queryMyOrderList();
                        showToast(data.getMsg());
                        mTitlegoods.notifyDataSetChanged();
                    }else
                    {
                        showToast(data.getMsg());
                    }
                }

                @Override
                public void onCompleted() {
                    dismissProgressDialog();
                }

                @Override
                public void onError(Throwable e) {
                    // On error the dialog is dismissed here and a fixed failure toast is shown.
                    dismissProgressDialog();
                    showToast("取消订单失败");
                }
            });
        }
        //订单商品明细
        class AdapterTitlegoodsContext extends TempListAdapter<ResponseQueryMyOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity, HolderGoodsOrder> {

            /**
             * Receives one order's detail entries. As an inner class, it reaches the fragment's
             * mTempFormatUtil through the enclosing instances.
             */
            public AdapterTitlegoodsContext(List<ResponseQueryMyOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity> data, Context context, int layoutId) {
                super(data, context, layoutId);
            }

            @Override
            protected HolderGoodsOrder createHolder() {
                return new HolderGoodsOrder();
            }

            @Override
            protected void initHolder(int position, View v, HolderGoodsOrder holder) {
                // Uses the same HolderGoodsOrder type as the order rows, but fills only its
                // goods-line fields.
                holder.setImageContextImage((ImageView) v.findViewById(R.id.item_act_home_my_collect_compile_image));
                holder.setTextContextTitle((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_title));
                holder.setTextContextPrice((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_money));
                holder.setTextContextService((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_baifenshu));
                holder.setTextContextNum((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_num));
            }

            @Override
            public void bunldHolderValue(int position, HolderGoodsOrder holder, ResponseQueryMyOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity item) {
                // The image path is turned into a full URL by BaseUriConfig.makeImageUrl and
                // loaded asynchronously by the shared ImageLoader instance.
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(item.getMallGoods().getMgooImage()), holder.getImageContextImage());

                // A null name shows as the text "null"; a null label or spec is left out.
                holder.getTextContextTitle().setText(item.getMallGoods().getMgooName() + (item.getMallGoods().getMgooSpecifyLabel()==null?"":item.getMallGoods().getMgooSpecifyLabel()) + (item.getMallGoods().getMgooSpecify()==null?"":item.getMallGoods().getMgooSpecify()));
                // The quantity is prefixed with x, so a quantity of 3 shows as x3.
                holder.getTextContextNum().setText("x" + item.getModeNum());
                // A null price clears this view's text. A non-numeric price
                // makes Double.valueOf throw NumberFormatException.
                if (item.getMallGoods().getMgooPrice() != null) {
                    double yuan =Double.valueOf( item.getMallGoods().getMgooPrice());
                    // For a price string "12.5", Double.valueOf gives 12.5, which doubleToString
                    // then formats with 2 as its digits argument.
                    String yuan1=  mTempFormatUtil.doubleToString(yuan,2) ;
                    holder.getTextContextPrice().setText(yuan1);
                } else {
                    holder.getTextContextPrice().setText("");
                }
                // The service line has three cases. A charge such as "5" shows as 5%服务费 without
                // strike-through. Without a charge, the original price is shown struck through.
                // With neither, the text is emptied and the strike flag is still set. The view
                // stays visible in all three cases.
                if (item.getMallGoods().getMgooServiceCharge() != null) {
                    holder.getTextContextService().setText(item.getMallGoods().getMgooServiceCharge() + "%服务费");
                    // Paint flags persist on the TextView across binds, so the charge case must
                    // clear any strike-through left by an earlier bind of this view.
                    holder.getTextContextService().setPaintFlags(holder.getTextContextService().getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.getTextContextService().setVisibility(View.VISIBLE);
                } else {
                    if (item.getMallGoods().getMgooOrigPrice() != null) {
                        holder.getTextContextService().setText(item.getMallGoods().getMgooOrigPrice());
                        // Strike-through is added to the paint's existing flags.
                        holder.getTextContextService().setPaintFlags(holder.getTextContextService().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.getTextContextService().setVisibility(View.VISIBLE);
                    } else {
                        holder.getTextContextService().setText("");
                        holder.getTextContextService().setPaintFlags(holder.getTextContextService().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.getTextContextService().setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

}
