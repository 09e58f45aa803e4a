/*
 * Shows an order list fetched from the remote API with the stored login credentials and the fixed
 * arguments "3", "1" and "90". Each order becomes a card with a nested list of goods lines and one
 * confirm button. queryMyOrderList3 runs from setListeners, from each onResume, each time the page
 * becomes visible and on each swipe refresh. On flag 1 it builds a fresh AdapterTitlegoods33 over
 * the result rows, and that adapter gives each order its own AdapterTitlegoodsContext33. Tapping a
 * goods line opens ActHomeOrderDetails; the button calls confirmOrder, which on success fetches
 * the list again.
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
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.tempViews.TempNestingListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.widget.Button;

import java.util.List;

public class ActMyAllorderGoodsGoods extends TempFragment {
    @Bind(R.id.act_home_index_none_5)
    ImageView act_home_index_none_5;
    /**
     * Created in setListeners; the inner adapter uses it to format prices to two decimals.
     */
    private TempFormatUtil mTempFormatUtil;
    @Bind(R.id.frag_home_order_goods_list_3)
    TempNestingListView frag_home_order_goods_list_3;
    private AdapterTitlegoods33 mAdapterTitlegoods3;
    /**
     * Last response with flag 1, stored by the success callback of the fetch.
     */
    private ResponseQueryMyOrderList mdata2;
    @Bind(R.id.frag_home_goods_3) SwipeRefreshLayout frag_home_goods_3;
    private String type = "2";
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false so the returned view is attached to the container by
        // the caller.
        View collect = inflater.inflate(R.layout.frag_home_order_goods_3_layout, container, false);
        return collect;
    }

    @Override
    protected void setListeners() {
        // The same fetch also starts from onResume, from setUserVisibleHint(true) and from each
        // swipe refresh.
        queryMyOrderList3();
        mTempFormatUtil = new TempFormatUtil();
        // The spinner this starts is stopped in onSucceed or onError of the fetch it triggers.
        frag_home_goods_3.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                queryMyOrderList3();
            }
        });

    }

    @Override
    protected void bundleValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }


    @Override public void onResume() {
        super.onResume();
        queryMyOrderList3();
    }

    /**
     * Only becoming visible triggers a fetch; becoming hidden only logs.
     */
    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            Debug.error("------isVisibleToUser-On-2222----");
            queryMyOrderList3();
        }else{
            Debug.error("------isVisibleToUser-Off-2222----");
        }
    }

    /**
     * Shows a non-cancelable progress dialog that onCompleted or onError dismisses. On flag 1 a
     * new outer adapter replaces the old one instead of updating it, so after such a reply the
     * list shows exactly that reply's rows.
     */
    private void queryMyOrderList3(){
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
        .queryMyOrderList(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),"3","1","90")
                ,new TempRemoteApiFactory.OnCallBack<ResponseQueryMyOrderList>(){
                    @Override public void onSucceed(ResponseQueryMyOrderList data) {
                        // The refresh indicator always stops. Only flag 1 touches the list and the
                        // empty image; any other flag leaves them as they were.
                        frag_home_goods_3.setRefreshing(false);
                        if(data.getFlag() == 1){
                            // A total of 0 shows the empty image and any other total hides it; the
                            // adapter is set in both cases.
                            if(data.getResult().getTotal() == 0){
                                act_home_index_none_5.setVisibility(View.VISIBLE);
                            }else {
                                act_home_index_none_5.setVisibility(View.GONE);
                            }
                            mdata2 = data;
                            mAdapterTitlegoods3 = new AdapterTitlegoods33(data.getResult().getRows(),getContext(), R.layout.item_act_my_goods_order_title_layout);
                            frag_home_order_goods_list_3.setAdapter(mAdapterTitlegoods3);
                        }
                    }

                    @Override public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override public void onError(Throwable e) {
                        dismissProgressDialog();
                        frag_home_goods_3.setRefreshing(false);
                    }
                });

    }
    /**
     * Sends a confirm request for one order id with the stored credentials. On flag 1 it refetches
     * the list, shows the server message, sets Constance.CHANGTYPE1 to "1" and notifies the
     * current adapter; any other flag only shows the message. An error just closes the dialog,
     * with no message.
     */
    private void confirmOrder(String orderId){
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .confirmOrder(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                                TempLoginConfig.sf_getOnLineKey(),
                                orderId),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            queryMyOrderList3();
                            showToast(data.getMsg());
                            Constance.CHANGTYPE1 = "1";
                            mAdapterTitlegoods3.notifyDataSetChanged();
                        }else{
                            showToast(data.getMsg());
                        }
                    }

                    @Override public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override public void onError(Throwable e) {
                        dismissProgressDialog();
                    }
                });
    }
    /**
     * One card per order: initHolder stores the row's title, status, nested list and two button
     * views in a HolderGoodsOrder, and bunldHolderValue fills them from one order.
     */
    class AdapterTitlegoods33 extends TempListAdapter<ResponseQueryMyOrderList.ResultEntity.RowsEntity,HolderGoodsOrder>{

        public AdapterTitlegoods33(List<ResponseQueryMyOrderList.ResultEntity.RowsEntity> data, Context context, int layoutId) {
            super(data, context, layoutId);
        }

        @Override protected HolderGoodsOrder createHolder() {
            return new HolderGoodsOrder();
        }

        @Override protected void initHolder(int position, View v, HolderGoodsOrder holder) {
            holder.setTextTitle((TextView) v.findViewById(R.id.act_home_wait_pay_goods_title));
            holder.setTextTitleRight((TextView) v.findViewById(R.id.item_act_home_title_right));
            holder.setListView((TempNestingListView) v.findViewById(R.id.item_act_my_collect_goods));
            holder.setButton0((Button) v.findViewById(R.id.goods_btn_cancel1));
            holder.setButton1((Button) v.findViewById(R.id.goods_btn_sure1));
        }

        @Override public void bunldHolderValue(int position, HolderGoodsOrder holder, final ResponseQueryMyOrderList.ResultEntity.RowsEntity item) {
            // A new inner adapter is built on every bind over the order's detail lines, so a
            // reused row shows only the current order's goods.
            AdapterTitlegoodsContext33 adapterTitleContext = new AdapterTitlegoodsContext33(item.getMallOrderDetail(),getTempContext(), R.layout.item_act_my_goods_order_layout);
            holder.getListView().setAdapter(adapterTitleContext);
            holder.getTextTitle().setText(item.getMstoName());
            holder.getTextTitleRight().setText("待收货");
            // The listener captures item, so a tap on any goods line opens the whole order's
            // details whatever line was tapped. The order id goes under the key shown and "NAME0"
            // carries "3"; a null id shows an error toast instead.
            holder.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if(item.getMordId() != null){
                        Intent intent = new Intent(getContext(), ActHomeOrderDetails.class);
                        intent.putExtra("蒸汽消毒", item.getMordId());
                        intent.putExtra("NAME0","3");
                        startActivity(intent);
                    }else{
                        showToast("该单信息有误");
                    }

                }
            });
            // Only one action is offered: the first button is hidden and the second is labelled
            // and wired to confirm receipt of this order.
            holder.getButton0().setVisibility(View.GONE);
            holder.getButton1().setText("确认收货");
            holder.getButton1().setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if(item.getMordId() !=null){
                        confirmOrder(item.getMordId());
                    }else{
                        showToast("该单信息有误");
                    }

                }
            });
        }

        /**
         * One row per detail line of an order, reusing HolderGoodsOrder for its image, title,
         * price, service and quantity views.
         */
        class AdapterTitlegoodsContext33 extends TempListAdapter<ResponseQueryMyOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity,HolderGoodsOrder>{

            public AdapterTitlegoodsContext33(List<ResponseQueryMyOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity> data, Context context, int layoutId) {
                super(data, context, layoutId);
            }

            @Override protected HolderGoodsOrder createHolder() {
                return  new HolderGoodsOrder();
            }

            @Override protected void initHolder(int position, View v, HolderGoodsOrder holder) {
                holder.setImageContextImage((ImageView) v.findViewById(R.id.item_act_home_my_collect_compile_image));
                holder.setTextContextTitle((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_title));
                holder.setTextContextPrice((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_money));
                holder.setTextContextService((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_baifenshu));
                holder.setTextContextNum((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_num));
            }

            @Override public void bunldHolderValue(int position, HolderGoodsOrder holder, ResponseQueryMyOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity item) {
                // The URL comes from BaseUriConfig.makeImageUrl applied to the goods image path
                // and is loaded into the row's image view by Universal Image Loader's shared
                // instance.
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(item.getMallGoods().getMgooImage()),holder.getImageContextImage());
                // Name, specification label and specification are joined with no separator. A null
                // label or specification is left out.
                holder.getTextContextTitle().setText(item.getMallGoods().getMgooName()+(item.getMallGoods().getMgooSpecifyLabel()==null?"":item.getMallGoods().getMgooSpecifyLabel())+(item.getMallGoods().getMgooSpecify()==null?"":item.getMallGoods().getMgooSpecify()));
                // The quantity gets a leading x: a count of 2 shows as "x2".
                holder.getTextContextNum().setText("x"+item.getModeNum());
                // With a null price the view is emptied.
                if(item.getMallGoods().getMgooPrice() != null){
                    // The price string is parsed as a double and formatted by doubleToString with
                    // 2 decimals; a string that is not a number makes Double.valueOf throw
                    // NumberFormatException.
                    double s1 = Double.valueOf(item.getMallGoods().getMgooPrice());
                    String s = mTempFormatUtil.doubleToString(s1, 2);
                    holder.getTextContextPrice().setText(s);
                }else{
                    holder.getTextContextPrice().setText("");
                }
                // A service charge takes precedence and is shown as its value followed by the
                // service-fee suffix. Strike-through is cleared because a reused row may still
                // carry it from an earlier bind. Otherwise the original price is shown.
                if(item.getMallGoods().getMgooServiceCharge() != null ){
                    holder.getTextContextService().setText(item.getMallGoods().getMgooServiceCharge()+"%服务费");
                    holder.getTextContextService().setPaintFlags(holder.getTextContextService().getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.getTextContextService().setVisibility(View.VISIBLE);
                }else if(item.getMallGoods().getMgooOrigPrice() != null){
                    holder.getTextContextService().setText(item.getMallGoods().getMgooOrigPrice());
                    // Strike-through is added to the paint's existing flags.
                    holder.getTextContextService().setPaintFlags(holder.getTextContextService().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.getTextContextService().setVisibility(View.VISIBLE);
                }else{
                    // With neither value the text is emptied, but strike-through is still set and
                    // the view stays visible.
                    holder.getTextContextService().setText("");
                    holder.getTextContextService().setPaintFlags(holder.getTextContextService().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.getTextContextService().setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
