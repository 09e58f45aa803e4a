/*
 * Shows the user's pending-payment advance orders as a pull-to-refresh list, where each order row
 * holds a nested list of its goods. queryMyAdvanceOrderList fetches the orders with the stored
 * login credentials and, on success, replaces the outer adapter. It runs when listeners are set
 * up, on resume, when the page becomes visible and on a swipe. In each order row, tapping a good
 * opens the order details, the cancel button calls updateOrderState and reloads the list, and the
 * confirm button opens the payment screen with the order number and price. The progress dialog is
 * shown at request start and dismissed in the completion and error callbacks.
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
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyAdvanceOrderList;
import com.jalrinex.app.android.ngsy.view.activity.comActOrderDetails.ActHomeOrderDetailsYU;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome.comAdapterGoodsBook.HolderGoodsOrder.HolderGoodsOrder;
import com.jalrinex.app.android.ngsy.view.activity.comPay.ActHomePay;
import com.lf.tempcore.tempAdapter.TempListAdapter;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.tempViews.TempNestingListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.widget.Button;

import java.util.List;

//代付款
public class FragMyBookingForPaymentGoods extends TempFragment {
    /**
     * Bound by the generated view binder; it shows one row per order from the latest successful
     * response.
     */
    @Bind(R.id.act_home_my_booking_payment_goods_list)
    TempNestingListView act_home_my_booking_payment_goods_list;
    /**
     * Empty-state image, made visible when the reported total is zero and hidden otherwise.
     */
    @Bind(R.id.act_home_index_none_2)
    ImageView         act_home_index_none_2;


    private String                              mordStatus = "1";
    /**
     * Holds the most recent successful order list response and is replaced on each successful
     * reload.
     */
    private ResponseQueryMyAdvanceOrderList mdata;
    /**
     * Shared by all rows and overwritten on every bind, so it holds the order id of whichever row
     * was bound last; it is read only by the debug log in the cancel handler.
     */
    private String                              goodsid;
    /**
     * Outer adapter, rebuilt on each successful reload; updateOrderState notifies it after a
     * successful cancel.
     */
    private AdapterTitle                        mAdapterTitle;
    /**
     * Created in setListeners, but the price formatting in the goods adapter calls the static
     * doubleToString instead.
     */
    private TempFormatUtil                      mTempFormatUtil;
    private String                              goodsprice;

    /**
     * Pull-to-refresh container; its spinner is stopped in the success, completion and error
     * callbacks of the list request.
     */
    @Bind(R.id.act_home_booking_payment)
    SwipeRefreshLayout act_home_booking_payment;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment machinery attaches the returned
        // view to the container itself.
        View collect = inflater.inflate(R.layout.act_home_my_booking_payment_goods_layout, container, false);
        return collect;
    }



    @Override
    protected void setListeners() {
        // Starts the first load here; onResume and setUserVisibleHint also request it, so one
        // showing of the page can send several identical requests.
        queryMyAdvanceOrderList();
        mTempFormatUtil=new TempFormatUtil();
        // A swipe reloads the whole list; the spinner is turned off by the request callbacks, not
        // here.
        act_home_booking_payment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryMyAdvanceOrderList();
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
     * 界面可见时刷新列表
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to visible reloads the list, so returning to this page shows current
        // orders; becoming hidden only logs.
        if (isVisibleToUser){
            Debug.error("------isVisibleToUser-On-2222----");
            queryMyAdvanceOrderList();
        }else {
            Debug.error("------isVisibleToUser-Off-2222----");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume picks up order changes made in the payment or details screens that
        // this fragment opens.
        queryMyAdvanceOrderList();
    }

    //预购订单列表（待付款）
    private void queryMyAdvanceOrderList() {

        // The dialog opened here is dismissed in onCompleted or onError of the request below.
        showProgressDialog(false);
        // Sends the stored user id, password and online key plus three fixed literal arguments;
        // the response arrives later in the callbacks below.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMyAdvanceOrderList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),"1","1","90"), new TempRemoteApiFactory.OnCallBack<ResponseQueryMyAdvanceOrderList>() {
            @Override
            public void onSucceed(ResponseQueryMyAdvanceOrderList data) {
                // A flag of 1 marks success; any other flag shows the server's message and leaves
                // the current adapter in place.
                if (data.getFlag()==1){
                    //结束上啦刷新/下拉刷新
                    act_home_booking_payment.setRefreshing(false);
                    // The empty image follows the server's total, not the size of the row list,
                    // and the adapter is still rebuilt with whatever rows came back.
                    if (data.getResult().getTotal()==0){
                        act_home_index_none_2.setVisibility(View.VISIBLE);
                    }else {
                        act_home_index_none_2.setVisibility(View.GONE);

                    }
                    mdata=data;
                    // A new adapter is created on each success instead of updating the old one, so
                    // the list shows exactly the rows of this response.
                    mAdapterTitle=new AdapterTitle(data.getResult().getRows(), getContext(), R.layout.item_act_my_goods_order_yu_title_layout);
                    act_home_my_booking_payment_goods_list.setAdapter(mAdapterTitle);
                }else {
                    showToast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                // Also runs after a success, so the spinner and dialog are cleared whichever way
                // the request ends.
                act_home_booking_payment.setRefreshing(false);
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                act_home_booking_payment.setRefreshing(false);
                dismissProgressDialog();
            }
        });
    }

    //取消订单
    private void updateOrderState(String ordIds) {
        showProgressDialog(false);
        // Sends the chosen order id with the stored credentials; the id comes from the tapped
        // row's cancel button.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).updateOrderState(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), ordIds), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag()==1){
                    // The reload is asynchronous: notifyDataSetChanged below redraws the current
                    // adapter at once, and the reload later installs a new adapter built from the
                    // server's updated list.
                    queryMyAdvanceOrderList();
                    showToast(data.getMsg());
                    mAdapterTitle.notifyDataSetChanged();
                }else {
                    showToast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                // After a failed request the list is not reloaded, so the order stays on screen.
                showToast("取消订单失败");
            }
        });
    }

    //大的列表AdapterTitle
    class AdapterTitle extends TempListAdapter<ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity,HolderGoodsOrder>{
        /**
         * Takes the row list from the response, one row per order.
         */
        public AdapterTitle( List<ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity> list, Context context, int layoutId) {
            super(list, context, layoutId);
        }

        @Override
        protected HolderGoodsOrder createHolder() {
            return new HolderGoodsOrder();
        }

        @Override
        protected void initHolder(int position, View view, HolderGoodsOrder holder) {
            // Looks up the title, status label, nested goods list and both buttons once per row
            // view and stores them in the holder for bunldHolderValue to reuse.
            holder.setTextTitle((TextView) view.findViewById(R.id.act_home_wait_pay_goods_title));
            holder.setTextTitleRight((TextView) view.findViewById(R.id.item_act_home_title_right));
            holder.setListView((TempNestingListView) view.findViewById(R.id.item_act_my_collect_goods));
            holder.setButton0((Button) view.findViewById(R.id.goods_btn_cancel));
            holder.setButton1((Button) view.findViewById(R.id.goods_btn_sure));
          }

        @Override
        public void bunldHolderValue(int position, HolderGoodsOrder holder, final ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity item) {
            //列表
            AdapterTitleContext adapterTitleContext = new AdapterTitleContext(item.getMallOrderDetail(), getTempContext(), R.layout.item_act_my_goods_order_yu_layout);
            // A fresh nested adapter is built on every bind because the holder can be reused for a
            // different order.
            holder.getListView().setAdapter(adapterTitleContext);

            holder.getTextTitle().setText(item.getMstoName());
            goodsid=item.getMordId();
            // Every row gets the same fixed status text, since this list only requests
            // pending-payment orders.
            holder.getTextTitleRight().setText("待付款");
            // Tapping any goods line in the order opens the same details screen; the tapped
            // position is not used.
            holder.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // A null order id shows an error toast instead of opening the screen.
                    if (item.getMordId()!=null){
                        Intent intent = new Intent(FragMyBookingForPaymentGoods.this.getContext(), ActHomeOrderDetailsYU.class);
                        intent.putExtra("蒸汽消毒",item.getMordId());
                        intent.putExtra("NAME0","1");
                        startActivity(intent);
                    }else {
                        showToast("该单信息有误");
                    }

                }
            });
            holder.getButton0().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancels the order captured in this row's item, not the shared goodsid; a
                    // null id only shows a toast.
                    if (item.getMordId()!=null){
                        updateOrderState(item.getMordId());
                    }else {
                        showToast("该单信息有误");
                    }
                    Debug.error("----删除时候的订id----------------"+goodsid);
                }
            });

            holder.getButton1().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Payment is keyed by the order number rather than the order id, so the number
                    // is checked and sent, along with the order price and the fixed goods_move
                    // value 0.
                    if (item.getMordNo()!=null){
                       Intent i=new Intent(getTempContext(), ActHomePay.class);
                        i.putExtra("KEY_GOODS_OREDER",item.getMordNo());
                        i.putExtra("KEY_GOODS_PRICE",item.getMordPrice());
                        i.putExtra("goods_move","0");
                        startActivity(i);
                    }else {
                        showToast("该单信息有误");
                    }

                }
            });

        }
    }

    //待付款中的ListView  AdapterTitle
    class AdapterTitleContext extends TempListAdapter<ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity, HolderGoodsOrder> {
        /**
         * Takes one order's goods details, one nested row each.
         */
        public AdapterTitleContext(List<ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity> list, Context context, int layoutId) {
            super(list, context, layoutId);
        }

        @Override
        protected HolderGoodsOrder createHolder() {
            return new HolderGoodsOrder();
        }

        @Override
        protected void initHolder(int position, View view, HolderGoodsOrder holder) {
            holder.setImageContextImage((ImageView) view.findViewById(R.id.item_act_home_my_collect_compile_image));
            holder.setTextContextTitle((TextView) view.findViewById(R.id.item_act_home_my_collect_compile_title));
            holder.setTextContextPrice((TextView) view.findViewById(R.id.item_act_home_my_collect_compile_money));
            holder.setTextContextService((TextView) view.findViewById(R.id.item_act_home_my_collect_compile_baifenshu));
            holder.setTextContextNum((TextView) view.findViewById(R.id.item_act_home_my_collect_compile_num));
            holder.setTextViewYU((TextView) view.findViewById(R.id.item_act_home_my_home));
        }

        @Override
        public void bunldHolderValue(int position, HolderGoodsOrder holder, ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity item) {
            // The image URL is built from the goods image field; getMallGoods is dereferenced
            // without a check here and in every line below.
            ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(item.getMallGoods().getMgooImage()), holder.getImageContextImage());
            // This is plain string concatenation, so a null name shows as the text "null"; a
            // null label or spec is left out.
            holder.getTextContextTitle().setText(item.getMallGoods().getMgooName()+(item.getMallGoods().getMgooSpecifyLabel()==null?"":item.getMallGoods().getMgooSpecifyLabel())+(item.getMallGoods().getMgooSpecify()==null?"":item.getMallGoods().getMgooSpecify()));
            // Shows the quantity with an x prefix, for example x2 for a count of 2.
            holder.getTextContextNum().setText("x" + item.getModeNum());
            // A null price shows empty text; otherwise the string must parse as a double, or
            // Double.valueOf throws NumberFormatException. For example, "12.5" becomes 12.5 and is
            // passed to the formatter with 2 as the digit count.
            if (item.getMallGoods().getMgooPrice()!=null){
                double price1 = Double.valueOf(item.getMallGoods().getMgooPrice());
                String price2 = TempFormatUtil.doubleToString(price1, 2);
                holder.getTextContextPrice().setText(price2);

            }else {
                holder.getTextContextPrice().setText("");
            }
            // The same label shows either a struck-through original price or a service charge
            // text, depending on the location type.
            TextView oldprice = holder.getTextContextService();
            // An empty schedule flag hides the marker and the label.
            if (TextUtils.isEmpty(item.getMallGoods().getMgooIsCanSchedule())){
                holder.getTextViewYU().setVisibility(View.GONE);
                oldprice.setVisibility(View.GONE);
            }else {
                // Both branches hide the marker and fill the label the same way, so only the
                // location type changes the output. A null location type counts as another type.
                if (item.getMallGoods().getMgooIsCanSchedule().equals("0")){
                    holder.getTextViewYU().setVisibility(View.GONE);
                    if ("1".equals(item.getMallGoods().getMgooLocationType())) {
                        if (item.getMallGoods().getMgooOrigPrice()!=null){
                            // Turns on strike-through by OR-ing the flag into the paint's current
                            // flags, which keeps the others; with a null original price the label
                            // stays visible, struck through but empty.
                            oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            oldprice.setText("￥" + item.getMallGoods().getMgooOrigPrice());
                            oldprice.setVisibility(View.VISIBLE);
                        }else {
                            oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            oldprice.setText("");
                            oldprice.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // Clears strike-through with AND NOT, because a recycled row view may
                        // still carry the flag from a good with location type 1.
                        oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                        if (item.getMallGoods().getMgooServiceCharge()==null){
                            oldprice.setText("无服务费");
                            oldprice.setVisibility(View.VISIBLE);
                        }else {
                            // A null charge shows the no-service-charge text instead of a
                            // percentage.
                            oldprice.setText( item.getMallGoods().getMgooServiceCharge() + "%服务费");
                            oldprice.setVisibility(View.VISIBLE);
                        }

                    }
                }else {
                    holder.getTextViewYU().setVisibility(View.GONE);
                    if ("1".equals(item.getMallGoods().getMgooLocationType())) {
                        if (item.getMallGoods().getMgooOrigPrice()!=null){
                            oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            oldprice.setText("￥" + item.getMallGoods().getMgooOrigPrice());
                            oldprice.setVisibility(View.VISIBLE);
                        }else {
                            oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            oldprice.setText("");
                            oldprice.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // Clears the flag for the same reason as the matching branch above, since
                        // recycled views keep their paint flags.
                        oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                        if (item.getMallGoods().getMgooServiceCharge()==null){
                            oldprice.setText("无服务费");
                            oldprice.setVisibility(View.VISIBLE);
                        }else {
                            // For example, a charge of 10 shows as 10 followed by the percent
                            // service-charge suffix.
                            oldprice.setText( item.getMallGoods().getMgooServiceCharge() + "%服务费");
                            oldprice.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }


        }
    }

}
