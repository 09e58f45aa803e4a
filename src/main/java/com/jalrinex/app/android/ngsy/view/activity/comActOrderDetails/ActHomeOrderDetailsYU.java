/*
 * Shows the details of one advance (pre-booked) order and acts on it according to a status code
 * passed in the intent. setContentView reads the order id and the status code, then sets the
 * title, button labels and button visibility. findViews creates the presenter. setListeners and
 * onRestart ask it to load the order. bindValues builds two list adapters, one for goods and one
 * for shipments. The presenter reports back through queryMyAdvanceOrderDetailSuccess, which fills
 * both lists and the text fields and stores the order number and price for the pay button. The
 * goods-row binder also records item values that the confirm button passes to the shipment-request
 * screen. Cancel calls the remote API directly and closes the screen once the server accepts.
 */
package com.jalrinex.app.android.ngsy.view.activity.comActOrderDetails;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyAdvanceOrderDetail;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyOrderDetail;
import com.jalrinex.app.android.ngsy.view.activity.comAllOrder.ActNewGoodsComment;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome.ActGoodsSendeNext;
import com.jalrinex.app.android.ngsy.view.activity.comPay.ActHomePay;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.lf.tempcore.tempResponse.TempResponse;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Serves as the view side of the presenter created in findViews; the presenter calls the progress,
 * toast and success methods below.
 */
public class ActHomeOrderDetailsYU extends TempActivity implements ViewActHomeOrderDetailsI {
    /**
     * These fields are filled by the view binder and become null after it unbinds.
     */
    @Bind(R.id.act_goods_booking_order_details_people)
    TextView mActGoodsBookingOrderDetailsPeople;
    @Bind(R.id.act_goods_booking_order_details_people_phone)
    TextView mActGoodsBookingOrderDetailsPeoplePhone;
    @Bind(R.id.act_goods_booking_order_details_people_address)
    TextView mActGoodsBookingOrderDetailsPeopleAddress;
    @Bind(R.id.act_home_wait_pay_goods_title)
    TextView mActHomeWaitPayGoodsTitle;
    @Bind(R.id.item_act_home_title_right)
    TextView mItemActHomeTitleRight;
    @Bind(R.id.act_goods_booking_order_details_order_rcv)
    TempRefreshRecyclerView mActGoodsBookingOrderDetailsOrderRcv;
    @Bind(R.id.act_home_goods_price_total)
    TextView mActHomeGoodsPriceTotal;
    @Bind(R.id.goods_btn_order_details_num)
    TextView mGoodsBtnOrderDetailsNum;
    @Bind(R.id.goods_btn_order_details_cancel)
    com.rey.material.widget.Button mGoodsBtnOrderDetailsCancel;
    @Bind(R.id.goods_btn_order_details_sure)
    com.rey.material.widget.Button mGoodsBtnOrderDetailsSure;
    @Bind(R.id.act_goods_booking_order_details_order_num)
    TextView mActGoodsBookingOrderDetailsOrderNum;
    @Bind(R.id.act_goods_booking_order_details_order_time)
    TextView mActGoodsBookingOrderDetailsOrderTime;
    @Bind(R.id.act_goods_booking_order_details_order_word)
    TextView mActGoodsBookingOrderDetailsOrderWord;
    @Bind(R.id.act_home_goods_price_total_1)
    TextView mActHomeGoodsPriceTotal1;
    @Bind(R.id.act_goods_booking_order_details_order_send_num)
    TextView act_goods_booking_order_details_order_send_num;
    @Bind(R.id.act_goods_booking_order_details_order_rcv1_ll)
    LinearLayout act_goods_booking_order_details_order_rcv1_ll;
    @Bind(R.id.act_goods_booking_order_details_order_rcv1)
    TempRefreshRecyclerView act_goods_booking_order_details_order_rcv1;
    /**
     * Goods rows of the order; rebuilt with new data on each successful query.
     */
    private TempRVCommonAdapter<ResponseQueryMyAdvanceOrderDetail.ResultEntity.MallOrderDetailEntity> mAdapter;
    private TempFormatUtil mTempFormatUtil;
    private PreActHomeOrderDetailsI mPrestener;
    /**
     * Set in setContentView and only read in findViews, so findViews relies on setContentView
     * having run first.
     */
    private String titlename;
    /**
     * Filled from the query response and passed to the pay screen; null until the first successful
     * response.
     */
    private String OrderNo;
    private String goodsPrice;
    /**
     * Written by the goods-row binder, so each holds the value of whichever goods row was bound
     * most recently.
     */
    private String goodsnum;
    private String goodsimage;
    private String goodst;
    private String goodsOrderName;
    private String goodpri;
    private String goodsim;
    private String goodsnim;
    /**
     * Order id used for the detail query, for cancelling, and as the key passed to the
     * shipment-request and comment screens.
     */
    private String goodOrderId;
    private TempRVCommonAdapter<ResponseQueryMyAdvanceOrderDetail.ResultEntity.OrdersSendInfoEntity> mSendAdapter;
    /**
     * Label number of the delivery row being bound: 1 for the first shipment in the list.
     */
    int position=1;
    /**
     * Reads the intent extras and configures the status-dependent title and buttons before any
     * data is loaded.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_index_order_details_layout);
        // When this extra is absent, goodOrderId stays null and no detail query is made.
        goodOrderId = getIntent().getStringExtra("蒸汽消毒");
        Debug.error("----goodOrderId--订单id----------------"+goodOrderId);
        goodsOrderName = getIntent().getStringExtra("NAME0");
        // Makes the second total line visible on every entry to this screen.
        mActHomeGoodsPriceTotal1.setVisibility(View.VISIBLE);
        // Status "1" shows cancel and pay, "2" hides cancel and offers a shipment request, and any
        // other value hides cancel and offers a review. OnViewClicked repeats the same branching.
        if (goodsOrderName.equals("1")){
            titlename = "预定订单(待付款)";
            mGoodsBtnOrderDetailsCancel.setText("取消订单");
            mGoodsBtnOrderDetailsSure.setText("付款");
            mItemActHomeTitleRight.setText("待付款");
        }else if (goodsOrderName.equals("2")){
            titlename = "预定订单(未完成)";
            mGoodsBtnOrderDetailsCancel.setVisibility(View.GONE);
            mGoodsBtnOrderDetailsSure.setText("申请发货");
            mItemActHomeTitleRight.setText("未完成");
        }else {
            titlename = "预定订单(待评价)";
            mGoodsBtnOrderDetailsCancel.setVisibility(View.GONE);
            mGoodsBtnOrderDetailsSure.setText("评价");
            mItemActHomeTitleRight.setText("待评价");
        }

    }

    @Override
    protected void findViews() {

        // Both null checks let a layout without a toolbar or toolbar title still open.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            if (mTitle != null) {
                mTitle.setText(titlename);
            }
        }
        // Makes the shipment list area visible for every status.
        act_goods_booking_order_details_order_rcv1_ll.setVisibility(View.VISIBLE);
        // The presenter receives this activity as its view and reports results back through the
        // methods below.
        mPrestener = new PreActHomeOrderDetailsImpl(this);
        mTempFormatUtil = new TempFormatUtil();
    }

    @Override
    protected void setListeners() {
        // Requests the order details only when an id was passed in.
        if (goodOrderId != null) {
            mPrestener.queryMyAdvanceOrderDetail(
                    TempLoginConfig.sf_getSueid(),
                    TempLoginConfig.sf_getPassWord(),
                    TempLoginConfig.sf_getOnLineKey(),
                    goodOrderId);
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        if (goodOrderId != null) {
            mPrestener.queryMyAdvanceOrderDetail(
                    TempLoginConfig.sf_getSueid(),
                    TempLoginConfig.sf_getPassWord(),
                    TempLoginConfig.sf_getOnLineKey(),
                    goodOrderId);
        }
    }
    @Override
    protected void bindValues() {
        // Both adapters are created here; queryMyAdvanceOrderDetailSuccess calls updateRefresh on
        // them, so they must exist before a response arrives.
        initrcv();
        init();
    }

    @Override
    @OnClick({R.id.goods_btn_order_details_cancel, R.id.goods_btn_order_details_sure})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.goods_btn_order_details_cancel:
                // Sends a cancel request for the current order id; the button is only visible when
                // the status is "1".
                updateOrderState(goodOrderId);
                break;
            case R.id.goods_btn_order_details_sure:
                // For status "1" the pay screen gets OrderNo and goodsPrice from the last
                // response, plus a goods_move flag of "0". If pay is tapped before a response
                // arrives, both are null.
                if (goodsOrderName.equals("1")){
                    Intent i = new Intent(getTempContext(), ActHomePay.class);
                    i.putExtra("KEY_GOODS_OREDER",OrderNo);
                    i.putExtra("KEY_GOODS_PRICE",goodsPrice);
                    i.putExtra("goods_move","0");
                    ActHomeOrderDetailsYU.this.startActivity(i);
                }else if (goodsOrderName.equals("2")){
                    // NAME0 to NAME4 carry the image, name, formatted price, service charge or
                    // original price, and quantity recorded by the goods-row binder.
                    Intent i = new Intent(getTempContext(), ActGoodsSendeNext.class);
                    i.putExtra("NAME0",goodsimage);
                    i.putExtra("NAME1",goodst);
                    i.putExtra("NAME2",goodpri);
                    i.putExtra("NAME3",goodsim);
                    i.putExtra("NAME4",goodsnim);
                    i.putExtra("KEY_GOODS_OREDER",goodOrderId);
                    ActHomeOrderDetailsYU.this.startActivity(i);
                }else {
                    Intent i = new Intent(getTempContext(), ActNewGoodsComment.class);
                    // For the review screen, only the order id is passed, under the key NAME2.
                    i.putExtra("NAME2",goodOrderId);
                    ActHomeOrderDetailsYU.this.startActivity(i);
                }
                break;
        }
    }


    /**
     * Builds the goods adapter. Each binding also updates the activity-level fields read by the
     * confirm button.
     */
    private void init() {
        mActGoodsBookingOrderDetailsOrderRcv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        mAdapter = new TempRVCommonAdapter<ResponseQueryMyAdvanceOrderDetail.ResultEntity.MallOrderDetailEntity>(getTempContext(),
                R.layout.item_act_my_goods_order_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder,
                                       ResponseQueryMyAdvanceOrderDetail.ResultEntity.MallOrderDetailEntity item) {
                // These assignments overwrite activity state, so with several goods rows the
                // values come from the row bound last.
                goodsimage=item.getMallGoods().getMgooImage();
                goodst =item.getMallGoods().getMgooName();
                ImageView imageView = (ImageView) holder.getView(R.id.item_act_home_my_collect_compile_image);
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(item.getMallGoods().getMgooImage()),imageView);
                // Null label or specification parts become empty. For example, name "Tea", label
                // null and specification "500g" give "Tea500g".
                holder.setText(R.id.item_act_home_my_collect_compile_title,
                        item.getMallGoods().getMgooName()+(item.getMallGoods().getMgooSpecifyLabel()==null?"":item.getMallGoods().getMgooSpecifyLabel())+ (item.getMallGoods().getMgooSpecify()==null?"":item.getMallGoods().getMgooSpecify()));
                // The price string is parsed to a double, then formatted by doubleToString with 2.
                // The resulting string is both shown and stored in goodpri.
                double yuan = Double.valueOf(item.getMallGoods().getMgooPrice());
                String yuan1 = mTempFormatUtil.doubleToString(yuan, 2);
                holder.setText(R.id.item_act_home_my_collect_compile_money,yuan1);
                goodpri=yuan1;
           // goodsim prefers the service charge and falls back to the original price; the display
           // below checks these two in the opposite order.
           if (item.getMallGoods().getMgooServiceCharge() != null){
               goodsim=item.getMallGoods().getMgooServiceCharge();
           }else {
               goodsim=item.getMallGoods().getMgooOrigPrice();
           }
                goodsnim=item.getModeNum();
                // Here the original price takes precedence over the service charge. Only the
                // original price is shown with strike-through.
                TextView baifenshu = holder.getView(R.id.item_act_home_my_collect_compile_baifenshu);
                // Clears strike-through first because row holders are reused. Without this, a row
                // that once showed an original price would keep the strike when reused for another
                // item.
                baifenshu.setPaintFlags(baifenshu.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                if (item.getMallGoods().getMgooOrigPrice() != null){
                    holder.getView(R.id.item_act_home_my_home).setVisibility(View.VISIBLE);
                    baifenshu.setPaintFlags(baifenshu.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.setText(R.id.item_act_home_my_collect_compile_baifenshu,"￥"+item.getMallGoods().getMgooOrigPrice());
                }else if (item.getMallGoods().getMgooServiceCharge() != null){
                    holder.getView(R.id.item_act_home_my_home).setVisibility(View.VISIBLE);
                    holder.setText(R.id.item_act_home_my_collect_compile_baifenshu,item.getMallGoods().getMgooServiceCharge()+"%服务费");

                }else {
                    // The row is shown even when there is neither an original price nor a service
                    // charge; only the text changes.
                    holder.getView(R.id.item_act_home_my_home).setVisibility(View.VISIBLE);
                    holder.setText(R.id.item_act_home_my_collect_compile_baifenshu,"无服务费");
                }
                // Quantity is shown prefixed with "x". goodsnum records the last bound row's
                // quantity.
                holder.setText(R.id.item_act_home_my_collect_compile_num,"x"+item.getModeNum());
                goodsnum=item.getModeNum();
            }
        };
        mActGoodsBookingOrderDetailsOrderRcv.setAdapter(mAdapter);
    }
    /**
     * Builds the shipment list adapter. Each row is labelled with its 1-based place in the current
     * data.
     */
    private void initrcv() {
        act_goods_booking_order_details_order_rcv1.setLayoutManager(new LinearLayoutManager(getTempContext()));
        mSendAdapter = new TempRVCommonAdapter<ResponseQueryMyAdvanceOrderDetail.ResultEntity.OrdersSendInfoEntity>(
                getTempContext(),R.layout.item_act_goods_booking_order_details_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder,
                                       ResponseQueryMyAdvanceOrderDetail.ResultEntity.OrdersSendInfoEntity ordersSendInfoEntity) {
                // indexOf searches the list by equals on every bind. For example, the third entry
                // gives position 3 and labels reading shipment 3. Two equal entries would both get
                // the first one's number.
                position = getData().indexOf(ordersSendInfoEntity) + 1;
                holder.setText(R.id.item_act_goods_order_booking_details_time,"第"+(position)+"发货时间");
                holder.setText(R.id.item_act_goods_order_booking_details_time_context,ordersSendInfoEntity.getSendTime());
                holder.setText(R.id.item_act_goods_order_booking_details_num,"第"+(position)+"发货数量");
                holder.setText(R.id.item_act_goods_order_booking_details_num_context,ordersSendInfoEntity.getSendCount());
            }

        };
        // Sets the shipment adapter here; the success callback sets it again after new data
        // arrives.
        act_goods_booking_order_details_order_rcv1.setAdapter(mSendAdapter);
    }

    /**
     * Intentionally does nothing; the title comes from titlename in findViews.
     */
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
    public void queryMyOrderDetailSuccess(ResponseQueryMyOrderDetail data) {

    }

    @Override
    public void queryMyAdvanceOrderDetailSuccess(ResponseQueryMyAdvanceOrderDetail data) {
        // Only flag 1 updates the screen; any other flag leaves the old contents and shows
        // nothing.
        if (data.getFlag() == 1) {
            // Both lists are replaced with the new response data, and their adapters are set again
            // on the lists.
            mSendAdapter.updateRefresh(data.getResult().getOrdersSendInfo());
            act_goods_booking_order_details_order_rcv1.setAdapter(mSendAdapter);
            mAdapter.updateRefresh(data.getResult().getMallOrderDetail());
            mActGoodsBookingOrderDetailsOrderRcv.setAdapter(mAdapter);
            mActHomeWaitPayGoodsTitle.setText(data.getResult().getMstoName());
            // The total and the item count both come from the first goods row only.
            mActHomeGoodsPriceTotal.setText(data.getResult().getMallOrderDetail().get(0).getModePrice());
            // Stored so the pay button can pass the order number and order price to the pay
            // screen.
            OrderNo=data.getResult().getMordNo();
            goodsPrice=data.getResult().getMordPrice();
            mGoodsBtnOrderDetailsNum.setText(data.getResult().getMallOrderDetail().get(0).getModeNum());
            mActGoodsBookingOrderDetailsPeople.setText(data.getResult().getMsadReceiverName());
            mActGoodsBookingOrderDetailsPeoplePhone.setText(data.getResult().getMsadMobileNo());
            mActGoodsBookingOrderDetailsPeopleAddress.setText(data.getResult().getMsadAddr());
            // Status "3" shows a fixed all-shipped text in place of the server's shipment count.
            if (goodsOrderName.equals("3")){
                act_goods_booking_order_details_order_send_num.setText("货物全部发出");
            }else {
                act_goods_booking_order_details_order_send_num.setText(data.getResult().getSendTimes());
            }
            mActGoodsBookingOrderDetailsOrderTime.setText(data.getResult().getMordCreateTime());
            mActGoodsBookingOrderDetailsOrderNum.setText(data.getResult().getMordNo());
            // A null remark is replaced with a no-remark placeholder text.
            if (data.getResult().getMordRemark() == null){
                mActGoodsBookingOrderDetailsOrderWord.setText("暂无备注");
            }else {
                mActGoodsBookingOrderDetailsOrderWord.setText(data.getResult().getMordRemark());
            }
        }
    }

    /**
     * Connection errors are not handled on this screen.
     */
    @Override
    public void showConntectError() {

    }
    /**
     * Sends the cancel request directly rather than through the presenter. It shows a progress
     * dialog that the callbacks below dismiss.
     */
    private void updateOrderState(String orderId) {
        this.showProgressDialog(false);
        TempAction tempAction = TempRemoteApiFactory.createRemoteApi(TempAction.class);
        TempRemoteApiFactory.executeMethod(
                tempAction.updateOrderState(
                        TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(),
                        orderId),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // Flag 1 shows the server message and closes the screen. Any other flag
                        // shows the message and keeps the screen open.
                        if (data.getFlag() == 1) {
                            ActHomeOrderDetailsYU.this.showToast(data.getMsg());
                            ActHomeOrderDetailsYU.this.finish();
                        } else {
                            ActHomeOrderDetailsYU.this.showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Both completion and error dismiss the progress dialog. An error also
                        // shows a message to the user.
                        ActHomeOrderDetailsYU.this.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure gets a fixed cancel-failed message rather than the error's
                        // own text.
                        ActHomeOrderDetailsYU.this.dismissProgressDialog();
                        ActHomeOrderDetailsYU.this.showToast("取消订单失败");
                    }
                });
    }
}
