/*
 * Shows the details of one advance order and hands its goods data to a follow-up screen. The order
 * number comes from the launching intent and is read in setContentView, which must run before
 * findViews because findViews uses it to start the remote query. onRestart runs the same query
 * again when the screen returns. A response with flag 1 fills the text views from the result and
 * its first order-detail entry, then builds a fresh adapter for the send-info list. The confirm
 * button then passes the shown goods fields, image path and order id to ActGoodsSendeNext.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome;

import android.content.Intent;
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
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.widget.Button;

public class ActGoodsSend extends TempActivity {

    /**
     * These fields are filled and cleared by ActGoodsSend$$ViewBinder, so any change in name or
     * type here must also be made in that binder.
     */
    @Bind(R.id.goods_btn_order_details_sure)
    Button goods_btn_order_details_sure;
    @Bind(R.id.act_goods_booking_order_details_people)
    TextView act_goods_booking_order_details_people;
    @Bind(R.id.act_goods_booking_order_details_people_phone)
    TextView act_goods_booking_order_details_people_phone;
    @Bind(R.id.act_goods_booking_order_details_people_address)
    TextView act_goods_booking_order_details_people_address;
    @Bind(R.id.act_goods_booking_order_details_order_num)
    TextView act_goods_booking_order_details_order_num;
    @Bind(R.id.act_goods_booking_order_details_order_time)
    TextView act_goods_booking_order_details_order_time;
    @Bind(R.id.act_goods_booking_order_details_order_word)
    TextView act_goods_booking_order_details_order_word;
    @Bind(R.id.act_home_goods_price_total)
    TextView act_home_goods_price_total;
    @Bind(R.id.act_home_wait_pay_goods_title)
    TextView act_home_wait_pay_goods_title;
    @Bind(R.id.item_act_home_my_collect_compile_image)
    ImageView item_act_home_my_collect_compile_image;
    @Bind(R.id.item_act_home_my_collect_compile_title)
    TextView item_act_home_my_collect_compile_title;
    @Bind(R.id.item_act_home_my_collect_compile_money)
    TextView item_act_home_my_collect_compile_money;
    @Bind(R.id.item_act_home_my_collect_compile_baifenshu)
    TextView item_act_home_my_collect_compile_baifenshu;
    @Bind(R.id.act_goods_booking_order_details_order_send_num)
    TextView act_goods_booking_order_details_order_send_num;
    @Bind(R.id.item_act_my_collect_context)
    TextView item_act_my_collect_context;
    @Bind(R.id.goods_btn_order_details_num)
    TextView goods_btn_order_details_num;
    @Bind(R.id.act_goods_booking_order_details_order_rcv)
    TempRefreshRecyclerView act_goods_booking_order_details_order_rcv;

    /**
     * Order number taken from the KEY_GOODS_OREDER extra; it is null if the launcher did not
     * supply it. It is sent unchanged with every query.
     */
    private String BookOrderNum;

    /**
     * Order id from the last successful response; it stays null until one arrives.
     */
    private String goodsorder;
    /**
     * Raw image path of the first goods entry, kept without the URL prefix that makeImageUrl adds
     * for display.
     */
    private String goodsimage;
    /**
     * A new adapter is built on every successful response.
     */
    private TempRVCommonAdapter<ResponseQueryMyAdvanceOrderDetail.ResultEntity.OrdersSendInfoEntity> madapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // Calls the layout-id overload, so the view tree exists before the intent is read and
        // before any later hook touches views.
        setContentView(R.layout.act_goods_booking_order_details_layout);
        BookOrderNum = getIntent().getStringExtra("KEY_GOODS_OREDER");
        Debug.error("------BookOrderNum预定订单号--------------" + BookOrderNum);
    }

    @Override
    protected void findViews() {
        // Starts the order query rather than finding views, since the binder already handles view
        // lookup.
        queryMyAdvanceOrderDetail(BookOrderNum);
    }

    @Override
    protected void setListeners() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        // Each lookup is null-checked, so a layout without this toolbar or title simply keeps its
        // default text.
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("订单详情(未完成)");
            }
        }
    }

    @Override
    protected void bindValues() {

    }

    /**
     * Handles the confirm button, the only id bound to a click.
     */
    @OnClick(R.id.goods_btn_order_details_sure)
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.goods_btn_order_details_sure:
                // The extras are read from whatever the views currently show. Before the first
                // response they hold the layout defaults, and NAME0 and the order id are null.
                Intent i = new Intent(getTempContext(), ActGoodsSendeNext.class);
                i.putExtra("NAME0", goodsimage);
                i.putExtra("NAME1", item_act_home_my_collect_compile_title.getText().toString());
                i.putExtra("NAME2", item_act_home_my_collect_compile_money.getText().toString());
                i.putExtra("NAME3", item_act_home_my_collect_compile_baifenshu.getText().toString());
                i.putExtra("NAME4", item_act_my_collect_context.getText().toString());
                // The same key name used to receive the order number here carries the order id
                // (mordId), not the order number.
                i.putExtra("KEY_GOODS_OREDER", goodsorder);
                startActivity(i);
                break;
        }
    }

    /**
     * Expects a non-null result with at least one order-detail entry, because get(0) fails on an
     * empty list.
     */
    private void goodsbind(ResponseQueryMyAdvanceOrderDetail mdata) {
        act_goods_booking_order_details_people.setText(mdata.getResult().getMsadReceiverName());
        act_goods_booking_order_details_people_phone.setText(mdata.getResult().getMsadMobileNo());
        act_goods_booking_order_details_people_address.setText(mdata.getResult().getMsadAddr());
        act_goods_booking_order_details_order_num.setText(mdata.getResult().getMordNo());
        act_goods_booking_order_details_order_time.setText(mdata.getResult().getMordCreateTime());
        act_goods_booking_order_details_order_word.setText(mdata.getResult().getMordRemark());

        // mordId is kept for the next screen, while mordNo above is only displayed.
        goodsorder = mdata.getResult().getMordId();
        goodsimage = mdata.getResult().getMallOrderDetail().get(0).getMallGoods().getMgooImage();
        act_home_wait_pay_goods_title.setText(mdata.getResult().getMstoName());
        // makeImageUrl turns the stored path into a loadable URL, while goodsimage keeps the bare
        // path.
        ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(mdata.getResult().getMallOrderDetail().get(0).getMallGoods().getMgooImage()), item_act_home_my_collect_compile_image);
        // Name, spec label and spec are joined with no separator. A null label or spec is left
        // out.
        item_act_home_my_collect_compile_title.setText(mdata.getResult().getMallOrderDetail().get(0).getMallGoods().getMgooName() + (mdata.getResult().getMallOrderDetail().get(0).getMallGoods().getMgooSpecifyLabel()==null?"":mdata.getResult().getMallOrderDetail().get(0).getMallGoods().getMgooSpecifyLabel()) + (mdata.getResult().getMallOrderDetail().get(0).getMallGoods().getMgooSpecify()==null?"":mdata.getResult().getMallOrderDetail().get(0).getMallGoods().getMgooSpecify()));

        item_act_home_my_collect_compile_money.setText(mdata.getResult().getMallOrderDetail().get(0).getMallGoods().getMgooPrice());

        // Appends a percent sign and the service-fee label, so a service charge of 5 shows as
        // 5%服务费.
        item_act_home_my_collect_compile_baifenshu.setText(mdata.getResult().getMallOrderDetail().get(0).getMallGoods().getMgooServiceCharge() + "%服务费");

        // Prefixes the quantity with x, so 3 shows as x3.
        item_act_my_collect_context.setText("x" + mdata.getResult().getMallOrderDetail().get(0).getModeNum());
        goods_btn_order_details_num.setText(mdata.getResult().getSurplusCount());
        act_home_goods_price_total.setText(mdata.getResult().getMordPrice());
        act_goods_booking_order_details_order_send_num.setText(mdata.getResult().getSendTimes());
    }

    /**
     * Called on every successful load, so each reload replaces both the layout manager and the
     * adapter.
     */
    private void initrcv() {
        act_goods_booking_order_details_order_rcv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        madapter = new TempRVCommonAdapter<ResponseQueryMyAdvanceOrderDetail.ResultEntity.OrdersSendInfoEntity>(getTempContext(), R.layout.item_act_goods_booking_order_details_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseQueryMyAdvanceOrderDetail.ResultEntity.OrdersSendInfoEntity ordersSendInfoEntity) {
                // The row number is found with indexOf plus one, so the second entry shows 第2.
                // Entries that compare equal all show the number of the first match.
                holder.setText(R.id.item_act_goods_order_booking_details_time, "第" + (madapter.getData().indexOf(ordersSendInfoEntity) + 1) + "发货时间");
                holder.setText(R.id.item_act_goods_order_booking_details_time_context, ordersSendInfoEntity.getSendTime());
                holder.setText(R.id.item_act_goods_order_booking_details_num, "第" + (madapter.getData().indexOf(ordersSendInfoEntity) + 1) + "发货数量");
                holder.setText(R.id.item_act_goods_order_booking_details_num_context, ordersSendInfoEntity.getSendCount());
            }
        };
        act_goods_booking_order_details_order_rcv.setAdapter(madapter);
    }

    /**
     * The parameter shadows the field of the same name; callers pass that field.
     */
    private void queryMyAdvanceOrderDetail(String BookOrderNum) {
        showProgressDialog(false);
        // The stored user id, password and online key go with each request.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMyAdvanceOrderDetail(
                        TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), BookOrderNum
                ), new TempRemoteApiFactory.OnCallBack<ResponseQueryMyAdvanceOrderDetail>() {
                    @Override
                    public void onSucceed(ResponseQueryMyAdvanceOrderDetail data) {
                        // Any flag other than 1 leaves the views as they are and shows no message.
                        if (data.getFlag() == 1) {
                            goodsbind(data);
                            initrcv();
                            // This must come after initrcv, since madapter is only assigned there.
                            madapter.updateRefresh(data.getResult().getOrdersSendInfo());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is also dismissed here so a failed request does not leave it
                        // on screen.
                        dismissProgressDialog();
                        Debug.error("------queryMyAdvanceOrderDetail onError--------------" + e);
                        showToast("订单详情加载失败");
                    }
                }
        );
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the order when the user comes back to this screen, for example from
        // ActGoodsSendeNext.
        queryMyAdvanceOrderDetail(BookOrderNum);
    }

}
