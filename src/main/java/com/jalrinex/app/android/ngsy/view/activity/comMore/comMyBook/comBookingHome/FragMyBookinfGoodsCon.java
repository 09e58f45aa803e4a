/*
 * Shows the signed-in user's advance orders as a pull-to-refresh list in which each row is a store
 * card holding its own nested list of goods. A query runs from setListeners, onResume, a swipe and
 * each time the page becomes visible to the user. Each flag-1 reply builds a new outer adapter and
 * replaces the old one. Every bind of an order row then builds an inner adapter for that order's
 * goods. mTempFormatUtil is the one piece of fragment state the inner adapter reads, to format
 * prices.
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

public class FragMyBookinfGoodsCon extends TempFragment {

    @Bind(R.id.act_home_my_booking_payment_goods_list1)
    TempNestingListView act_home_my_booking_payment_goods_list1;

    @Bind(R.id.act_home_index_none_1)
    ImageView act_home_index_none_1;

    @Bind(R.id.act_home_book_con)
    SwipeRefreshLayout act_home_book_con;

    private ResponseQueryMyAdvanceOrderList mdata1;
    /**
     * Created in setListeners and read by AdapterTitleContext1 when it formats prices, so it must
     * be set before any goods row is bound.
     */
    private TempFormatUtil mTempFormatUtil;
    /**
     * Rebuilt on every flag-1 reply rather than updated in place.
     */
    private AdapterTitle1 mAdapterTitle1;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.act_home_my_book_goods_con_layout, container, false);
        return v;
    }

    /**
     * act_home_book_con must already be bound when this runs, because a listener is set on it
     * here.
     */
    @Override
    protected void setListeners() {
        // Runs before mTempFormatUtil is created; the field is first read inside the list adapter,
        // after a reply has arrived.
        queryMyAdvanceOrderList1();
        mTempFormatUtil = new TempFormatUtil();

        act_home_book_con.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryMyAdvanceOrderList1();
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
     * Together with setListeners and setUserVisibleHint, one opening of the page can start more
     * than one request. Each reply rebuilds the adapter, so repeats redo the work without
     * duplicating rows.
     */
    @Override
    public void onResume() {
        super.onResume();
        queryMyAdvanceOrderList1();
    }



    /**
     * Only the change to visible reloads the list; going hidden just logs.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Debug.error("------isVisibleToUser-On-2222----");
            queryMyAdvanceOrderList1();
        } else {
            Debug.error("------isVisibleToUser-Off-2222----");

        }
    }


    /**
     * Shows the progress dialog and sends the stored user id, password and online key with three
     * fixed arguments. onCompleted or onError hides the dialog again, and the swipe spinner is
     * stopped in onSucceed or onError.
     */
    private void queryMyAdvanceOrderList1() {
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMyAdvanceOrderList(
                TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                "2","1", "90"),
                new TempRemoteApiFactory.OnCallBack<ResponseQueryMyAdvanceOrderList>() {
                    @Override
                    public void onSucceed(ResponseQueryMyAdvanceOrderList data) {
                        // The spinner always stops. Only flag 1 changes the screen; any other
                        // flag leaves the current list and empty-state image as they were.
                        act_home_book_con.setRefreshing(false);
                        if (data.getFlag() == 1) {
                            // The empty-state image follows the reported total, not the row count.
                            // With a total of 0 the image shows, but an adapter is still built
                            // from whatever rows came back.
                            if(data.getResult().getTotal() == 0){
                                act_home_index_none_1.setVisibility(View.VISIBLE);
                            }else{
                                act_home_index_none_1.setVisibility(View.GONE);
                            }
                            mdata1 = data;
                            mAdapterTitle1 = new AdapterTitle1(data.getResult().getRows(), getContext(), R.layout.item_act_my_goods_order_yu_title_layout);
                            act_home_my_booking_payment_goods_list1.setAdapter(mAdapterTitle1);
                        }

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    // onSucceed does not run on failure, so the spinner is stopped here as well as
                    // the dialog.
                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        act_home_book_con.setRefreshing(false);
                    }
                });


    }

    /**
     * Outer list adapter: one card per order, with the store name as title and the goods in a
     * nested list.
     */
    class AdapterTitle1 extends TempListAdapter<ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity, HolderGoodsOrder> {

        public AdapterTitle1(List<ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity> data, Context context, int layoutID) {
            super(data, context, layoutID);
        }

        @Override
        protected HolderGoodsOrder createHolder() {
            return new HolderGoodsOrder();
        }

        /**
         * Finds the card's views once per holder. bunldHolderValue then refills them for each
         * position the holder is reused for.
         */
        @Override
        protected void initHolder(int position, View v, HolderGoodsOrder holder) {
            holder.setTextTitle((TextView) v.findViewById(R.id.act_home_wait_pay_goods_title));//标题
            holder.setTextTitleRight((TextView) v.findViewById(R.id.item_act_home_title_right));//订单状态
            holder.setListView((TempNestingListView) v.findViewById(R.id.item_act_my_collect_goods));//内容
            holder.setButton0((Button)v.findViewById(R.id.goods_btn_cancel));
            holder.setButton1((Button)v.findViewById(R.id.goods_btn_sure));

        }

        /**
         * A new inner adapter and new listeners are set on every bind. A recycled card therefore
         * never keeps the goods or click targets of the order it showed before; the listeners
         * capture this call's item.
         */
        @Override
        public void bunldHolderValue( int position, HolderGoodsOrder holder, final ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity  item) {
            AdapterTitleContext1 adapterTitleContext = new AdapterTitleContext1(item.getMallOrderDetail(), getTempContext(), R.layout.item_act_my_goods_order_yu_layout);
            holder.getListView().setAdapter(adapterTitleContext);
            holder.getTextTitle().setText(item.getMstoName());
            // The status text is the same fixed label for every order; nothing in the item changes
            // it.
            holder.getTextTitleRight().setText("未完成");
            holder.getListView().setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Tapping any goods line opens the details of the whole order; the tapped
                    // position is ignored. A null order id shows a toast instead.
                    if (item.getMordId() !=null){
                        Intent intent =new Intent(getContext(),ActHomeOrderDetailsYU.class);
                        intent.putExtra("蒸汽消毒", item.getMordId());
                        intent.putExtra("NAME0","2");
                        startActivity(intent);
                    }else {
                        showToast("该单信息有误");
                    }

                }
            });

            // The left button is always hidden and the right one always relabelled. This runs on
            // each bind, so reused cards get the same state.
            holder.getButton0().setVisibility(View.GONE);
            holder.getButton1().setText("申请发货");
            holder.getButton1().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same null check as the goods click; the order id is passed to the send
                    // screen under KEY_GOODS_OREDER.
                    if (item.getMordId() !=null){
                        Intent i = new Intent(AdapterTitle1.this.getTempContext(), ActGoodsSend.class);
                        i.putExtra("KEY_GOODS_OREDER", item.getMordId());
                        startActivity(i);
                    }else {
                        showToast("该单信息有误");
                    }

                }
            });
        }


        /**
         * Inner adapter: one line per goods entry of a single order, with image, name, price,
         * quantity and a secondary text.
         */
        class AdapterTitleContext1 extends TempListAdapter<ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity, HolderGoodsOrder> {

            public AdapterTitleContext1(List<ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity> data, Context context, int layoutID) {
                super(data, context, layoutID);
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
                holder.setTextContextNum((TextView)v.findViewById( R.id.item_act_home_my_collect_compile_num));
                holder.setTextViewYU((TextView) v.findViewById(R.id.item_act_home_my_home));
            }

            @Override
            public void bunldHolderValue( int position, HolderGoodsOrder holder, ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity item) {
                // The stored image value goes through BaseUriConfig.makeImageUrl before loading.
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(item.getMallGoods().getMgooImage()), holder.getImageContextImage());
                // The name, specification label and specification are joined with no separator,
                // e.g. "Tea" + "Weight:" + "500g" gives "TeaWeight:500g". A null label or spec is
                // left out.
                holder.getTextContextTitle().setText(item.getMallGoods().getMgooName() + (item.getMallGoods().getMgooSpecifyLabel()==null?"":item.getMallGoods().getMgooSpecifyLabel()) + (item.getMallGoods().getMgooSpecify()==null?"":item.getMallGoods().getMgooSpecify()));
                // The price arrives as a string and is parsed as a double, then passed to
                // doubleToString with 2 as the digit argument. A null price blanks the field so a
                // reused line shows no stale value.
                if (item.getMallGoods().getMgooPrice() != null) {
                    double yuan = Double.valueOf(item.getMallGoods().getMgooPrice());
                    String s1 = mTempFormatUtil.doubleToString(yuan, 2);
                    holder.getTextContextPrice().setText(s1);
                } else {
                    holder.getTextContextPrice().setText("");
                }
                // The quantity is prefixed with "x", e.g. 3 gives "x3".
                holder.getTextContextNum().setText("x"+item.getModeNum());
                TextView oldprice =holder.getTextContextService();
                // The secondary text view is reset first, so an empty schedule flag leaves it
                // cleared and hidden; the YU label is left untouched.
                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                oldprice.setText("");
                oldprice.setVisibility(View.GONE);
                // When the schedule flag is null or empty, the reset above stands and the
                // secondary text stays hidden. The "0" branch and the other branch do the same
                // work: both hide the YU label and pick text by location type, so only whether the
                // flag is empty changes the outcome.
                if(!TextUtils.isEmpty(item.getMallGoods().getMgooIsCanSchedule())){
                    if(item.getMallGoods().getMgooIsCanSchedule().equals("0")){
                        holder.getTextViewYU().setVisibility(View.GONE);
                        // Location type "1" shows the original price struck through with a "￥"
                        // prefix, e.g. "88" gives "￥88". With no original price the view is shown
                        // struck through but empty.
                        if ("1".equals(item.getMallGoods().getMgooLocationType())) {
                            if (item.getMallGoods().getMgooOrigPrice() != null) {
                                // Strike-through is added to the paint's existing flags.
                                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("￥" + item.getMallGoods().getMgooOrigPrice());
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Any other location type shows the service charge as a percentage,
                            // e.g. "5" gives "5%服务费". A null charge shows the fixed no-charge text
                            // instead.
                            if (item.getMallGoods().getMgooServiceCharge() == null) {
                                oldprice.setText("无服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                oldprice.setText(item.getMallGoods().getMgooServiceCharge() + "%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        }
                    }else{
                        holder.getTextViewYU().setVisibility(View.GONE);
                        // Same rule as the "0" branch: type "1" gives the struck-through original
                        // price, any other type gives the service-charge text.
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
                                oldprice.setText(item.getMallGoods().getMgooServiceCharge() + "%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

            }
        }
    }

}
