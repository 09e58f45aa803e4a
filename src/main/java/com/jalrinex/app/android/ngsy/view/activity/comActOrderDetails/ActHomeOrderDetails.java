/*
 * Shows one shop order's details and offers the next action for the order's state. The order id
 * and a state code from "1" to "5" arrive in the Intent, and setContentView sets the title text
 * and button labels for that code. findViews builds the presenter, setListeners and onRestart ask
 * it for the details, and queryMyOrderDetailSuccess fills the header fields and the goods list
 * adapter built in init. The order number and price from the response, and the item count from
 * list rows, are kept in fields and later sent to the payment and refund screens. Cancel and
 * confirmOrder call the remote API directly and close the screen when the server reports success.
 */
package com.jalrinex.app.android.ngsy.view.activity.comActOrderDetails;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyAdvanceOrderDetail;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyOrderDetail;
import com.jalrinex.app.android.ngsy.view.activity.comAllOrder.ActNewGoodsComment;
import com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comHomeOrderRefund.ActHomeOrderRefund;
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
import com.rey.material.widget.Button;

public class ActHomeOrderDetails extends TempActivity implements ViewActHomeOrderDetailsI {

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
    Button mGoodsBtnOrderDetailsCancel;
    @Bind(R.id.goods_btn_order_details_sure)
    Button mGoodsBtnOrderDetailsSure;
    @Bind(R.id.act_home_goods_price_total_1)
    TextView act_home_goods_price_total_1;
    @Bind(R.id.view_id_title)
    View view_id_title;
    @Bind(R.id.act_goods_booking_order_details_order_num)
    TextView mActGoodsBookingOrderDetailsOrderNum;
    @Bind(R.id.act_goods_booking_order_details_order_time)
    TextView mActGoodsBookingOrderDetailsOrderTime;
    @Bind(R.id.act_goods_booking_order_details_order_word)
    TextView mActGoodsBookingOrderDetailsOrderWord;
    /**
     * Filled from each response's MallOrderDetail list; it is created in init, so it is null until
     * bindValues has run.
     */
    private TempRVCommonAdapter<ResponseQueryMyOrderDetail.ResultEntity.MallOrderDetailEntity> mAdapter;
    private PreActHomeOrderDetailsI mPrestener;
    /**
     * Order id from the Intent, used for the detail query and for the cancel, confirm, refund and
     * comment actions; when it is null no query is made.
     */
    private String goodOrderId;
    /**
     * State code read from extra "NAME0". It selects the labels in setContentView and the action
     * in OnViewClicked, and it must not be null because both places call equals on it.
     */
    private String goodsOrderName;
    private TempFormatUtil mTempFormatUtil;
    /**
     * Toolbar title chosen in setContentView and shown in setListeners; it stays null for any code
     * outside "1" to "5".
     */
    private String titlename;
    /**
     * Order total from the last successful response, sent to payment and refund; it stays null
     * until a response with flag 1 arrives.
     */
    private String goodsPrice;
    /**
     * Item count of whichever list row was bound last, not a sum. With rows of count "2" then "3"
     * bound in that order it holds "3", and that value is sent to refund as NAME1.
     */
    private String goodsnum;
    @Bind(R.id.act_goods_booking_order_details_order_rcv1)
    TempRefreshRecyclerView act_goods_booking_order_details_order_rcv1;
    /**
     * Order number from the response, passed only to payment; goodOrderId is what every other
     * action sends.
     */
    private String OrderNo;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_index_order_details_layout);
        // The extra key is used exactly as written, so the caller must put the order id under the
        // same key.
        goodOrderId = getIntent().getStringExtra("蒸汽消毒");
        goodsOrderName = getIntent().getStringExtra("NAME0");
        Debug.error("----goodOrderId--订单id----------------" + goodOrderId);


        // These calls rely on the views already being bound once the layout is set. For codes "2"
        // to "5" the cancel button is hidden, so only code "1" can reach the cancel branch of
        // OnViewClicked. Any other code keeps the layout's default labels and leaves titlename
        // null.
        if (goodsOrderName.equals("1")) {
            titlename = "订单详情(待付款)";
            mGoodsBtnOrderDetailsCancel.setText("取消订单");
            mGoodsBtnOrderDetailsSure.setText("付款");
            mItemActHomeTitleRight.setText("待付款");
        } else if (goodsOrderName.equals("2")) {
            titlename = "订单详情(待发货)";
            mGoodsBtnOrderDetailsCancel.setVisibility(View.GONE);
            mGoodsBtnOrderDetailsSure.setText("申请退款");
            mItemActHomeTitleRight.setText("待发货");
        } else if (goodsOrderName.equals("3")) {
            titlename = "订单详情(待收货)";
            mGoodsBtnOrderDetailsCancel.setVisibility(View.GONE);
            mGoodsBtnOrderDetailsSure.setText("确认收货");
            mItemActHomeTitleRight.setText("待收货");
        } else if (goodsOrderName.equals("4")) {
            titlename = "订单详情(待评价)";
            mGoodsBtnOrderDetailsCancel.setVisibility(View.GONE);
            mGoodsBtnOrderDetailsSure.setText("评价");
            mItemActHomeTitleRight.setText("待评价");
        } else if (goodsOrderName.equals("5")) {
            titlename = "订单详情(退款/售后)";
            mGoodsBtnOrderDetailsCancel.setVisibility(View.GONE);
            mGoodsBtnOrderDetailsSure.setText("退款中");
            // Code "5" has no branch in OnViewClicked; making the button non-clickable stops taps
            // on it.
            mGoodsBtnOrderDetailsSure.setClickable(false);
            mItemActHomeTitleRight.setText("退款/售后");
        }
        view_id_title.setVisibility(View.GONE);
    }

    @Override
    protected void findViews() {
        // Only the first list is filled; the second one stays hidden.
        act_goods_booking_order_details_order_rcv1.setVisibility(View.GONE);
        // The presenter must exist before setListeners issues the first query.
        mPrestener = new PreActHomeOrderDetailsImpl(this);
        mTempFormatUtil = new TempFormatUtil();
    }

    @Override
    protected void setListeners() {

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            if (mTitle != null) {
                // titlename is set in setContentView, which has to run before this for the title
                // to appear.
                mTitle.setText(titlename);
            }
        }

        // Without an order id there is nothing to query, so the detail fields are not filled.
        if (goodOrderId != null) {
            mPrestener.queryMyOrderDetail(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), goodOrderId);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches again when the user comes back, for example from the payment, refund or comment
        // screen started in OnViewClicked, so the details reflect any change made there.
        if (goodOrderId != null) {
            mPrestener.queryMyOrderDetail(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), goodOrderId);
        }
    }

    @Override
    protected void bindValues() {
        init();
    }

    /**
     * 覆写OnClick点击事件
     *
     * @param v 点击视图
     */
    @OnClick({R.id.goods_btn_order_details_cancel, R.id.goods_btn_order_details_sure})
    @Override
    protected void OnViewClicked(View v) {

        // The sure action depends on goodsOrderName; code "5" and unknown codes do nothing here.
        switch (v.getId()) {
            case R.id.goods_btn_order_details_cancel:

//                取消订单
                updateOrderState(goodOrderId);
                break;

            case R.id.goods_btn_order_details_sure:

//                付款
                if (goodsOrderName.equals("1")) {
                    Intent i = new Intent(getTempContext(), ActHomePay.class);
                    // Payment gets the order number and total from the last response; if the
                    // button is tapped before that response arrives, both values are null.
                    i.putExtra("KEY_GOODS_OREDER", OrderNo);
                    i.putExtra("KEY_GOODS_PRICE", goodsPrice);
                    i.putExtra("goods_move", "2");
                    startActivity(i);

                } else if (goodsOrderName.equals("2")) {

//                    申请退款
                    Intent i = new Intent(getTempContext(), ActHomeOrderRefund.class);
                    i.putExtra("KEY_GOODS_OREDER", goodOrderId);
                    // Refund takes the order id, the total under NAME0 and the last bound row's
                    // count under NAME1.
                    i.putExtra("NAME0", goodsPrice);
                    i.putExtra("NAME1", goodsnum);
                    startActivity(i);

                } else if (goodsOrderName.equals("3")) {

//                    确认收货
                    confirmOrder(goodOrderId);

                } else if (goodsOrderName.equals("4")) {

//                    评价
                    Intent i = new Intent(getTempContext(), ActNewGoodsComment.class);
                    i.putExtra("NAME2", goodOrderId);
                    startActivity(i);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化
     */
    private void init() {
        // The adapter holds no rows yet; rows arrive through updateRefresh in
        // queryMyOrderDetailSuccess.
        mActGoodsBookingOrderDetailsOrderRcv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        mAdapter = new TempRVCommonAdapter<ResponseQueryMyOrderDetail.ResultEntity.MallOrderDetailEntity>(getTempContext(), R.layout.item_act_my_goods_order_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseQueryMyOrderDetail.ResultEntity.MallOrderDetailEntity item) {

                ImageView imageView = holder.getView(R.id.item_act_home_my_collect_compile_image);
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(item.getMallGoods().getMgooImage()), imageView);

                // Null label or spec parts become empty strings because concatenating null would
                // print "null". For example, name "Tea", label null and spec "500g" give
                // "Tea500g".
                holder.setText(R.id.item_act_home_my_collect_compile_title, item.getMallGoods().getMgooName() + (item.getMallGoods().getMgooSpecifyLabel()==null?"":item.getMallGoods().getMgooSpecifyLabel()) + (item.getMallGoods().getMgooSpecify()==null?"":item.getMallGoods().getMgooSpecify()));
                // 字符金额:价格输出,两个参数(Double),和(int)保留小数位数
                double yuan = Double.valueOf(item.getMallGoods().getMgooPrice());
                String yuan1 = mTempFormatUtil.doubleToString(yuan, 2);
                holder.setText(R.id.item_act_home_my_collect_compile_money, yuan1);

                TextView baifenshuView = holder.getView(R.id.item_act_home_my_collect_compile_baifenshu);
                // Rows may reuse views, so the strike-through flag is set or cleared on every bind
                // instead of being left over from an earlier row. With no original price the text
                // shows the service charge percentage, or a no-charge note when that value is null
                // too. Otherwise it shows the original price struck through.
                if (item.getMallGoods().getMgooOrigPrice() == null) {
                    baifenshuView.setPaintFlags(baifenshuView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    if (item.getMallGoods().getMgooServiceCharge() != null) {
                        holder.setText(R.id.item_act_home_my_collect_compile_baifenshu, item.getMallGoods().getMgooServiceCharge() + "%服务费");
                    } else {
                        holder.setText(R.id.item_act_home_my_collect_compile_baifenshu, "无服务费");
                    }

                } else {
                    baifenshuView.setPaintFlags(baifenshuView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.setText(R.id.item_act_home_my_collect_compile_baifenshu, item.getMallGoods().getMgooOrigPrice());
                }

                holder.setText(R.id.item_act_home_my_collect_compile_num, "x" + item.getModeNum());
                // This is overwritten on every bind, so after a refresh it holds the count of the
                // last row drawn.
                goodsnum = item.getModeNum();
            }
        };
        mActGoodsBookingOrderDetailsOrderRcv.setAdapter(mAdapter);
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void queryMyAdvanceOrderDetailSuccess(ResponseQueryMyAdvanceOrderDetail data) {

    }

    @Override
    public void queryMyOrderDetailSuccess(ResponseQueryMyOrderDetail data) {
        // Only flag 1 updates the screen; any other flag leaves the earlier values in place,
        // including OrderNo and goodsPrice.
        if (data.getFlag() == 1) {
            mAdapter.updateRefresh(data.getResult().getMallOrderDetail());
            mActGoodsBookingOrderDetailsOrderRcv.setAdapter(mAdapter);
            mActHomeWaitPayGoodsTitle.setText(data.getResult().getMstoName());
            mActHomeGoodsPriceTotal.setText(data.getResult().getMordPrice());
            OrderNo = data.getResult().getMordNo();
            goodsPrice = data.getResult().getMordPrice();
            mActGoodsBookingOrderDetailsPeople.setText(data.getResult().getMsadReceiverName());
            mActGoodsBookingOrderDetailsPeoplePhone.setText(data.getResult().getMsadMobileNo());
            mActGoodsBookingOrderDetailsPeopleAddress.setText(data.getResult().getMsadAddr());
            mActGoodsBookingOrderDetailsOrderTime.setText(data.getResult().getMordCreateTime());
            mActGoodsBookingOrderDetailsOrderNum.setText(data.getResult().getMordNo());
            // A null remark shows placeholder text instead of an empty field.
            if (data.getResult().getMordRemark() == null) {
                mActGoodsBookingOrderDetailsOrderWord.setText("暂无备注");
            } else {
                mActGoodsBookingOrderDetailsOrderWord.setText(data.getResult().getMordRemark());
            }

        }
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

    /**
     * 取消订单
     *
     * @param orderId
     */
    private void updateOrderState(String orderId) {
        // The dialog is dismissed in onCompleted or in onError.
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).updateOrderState(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), orderId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // On flag 1 the server message is shown and the screen closes; otherwise the
                // message is shown and the user stays on the order.
                if (data.getFlag() == 1) {
                    showToast(data.getMsg());
                    finish();
                } else {
                    showToast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows a fixed failure toast instead of a server message.
                dismissProgressDialog();
                showToast("取消订单失败");
            }
        });
    }

    /**
     * Confirms receipt for state "3". It works like updateOrderState but calls confirmOrder, and a
     * request error only closes the dialog without any toast.
     */
    private void confirmOrder(String orderId) {
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).confirmOrder(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), orderId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    showToast(data.getMsg());
                    finish();
                } else {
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
            }
        });
    }

}
