/*
 * Shows a list of orders fetched with status argument "8", each order row holding a nested list of
 * its goods. Any call to queryMyOrderList8 sends one request and, on success, replaces the list
 * adapter with a fresh one built from the response rows. Requests are sent on setup, on
 * pull-to-refresh, on every resume and whenever the fragment becomes visible, so one display can
 * trigger more than one request. Tapping a goods item opens ActHomeOrderDetails for that item's
 * order.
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
import com.lf.tempcore.tempAdapter.TempListAdapter;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempViews.TempNestingListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.widget.Button;

import java.util.List;

public class ActMyAllorderAfterGoods extends TempFragment {


  @Bind(R.id.frag_home_index_goods_list)
  TempNestingListView frag_home_index_goods_list;
  @Bind(R.id.act_home_index_none_1)
  ImageView act_home_index_none_1;
  @Bind(R.id.frag_home_goods_5)
  SwipeRefreshLayout frag_home_goods_5;
  private TempFormatUtil mTempFormatUtil;


  @Override
  protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment attaches the returned view to the container
    // itself.
    View collect = inflater.inflate(R.layout.frag_home_order_goods_5_layout, container, false);
    return collect;
  }

  @Override
  protected void setListeners() {

    // First load; later loads come from the refresh listener, onResume and setUserVisibleHint.
    queryMyOrderList8();
    mTempFormatUtil = new TempFormatUtil();

    // Pull-to-refresh reruns the same query; the spinner is stopped in onSucceed or onError, not
    // here.
    frag_home_goods_5.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        queryMyOrderList8();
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
  public void onResume() {
    super.onResume();
    queryMyOrderList8();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    // Reloading on becoming visible refreshes the list each time the user is shown this fragment,
    // not only when it resumes.
    if (isVisibleToUser) {
      Debug.error("------isVisibleToUser-On-2222----");
      queryMyOrderList8();
    } else {
      Debug.error("------isVisibleToUser-Off-2222----");
    }

  }

  private TempPullablePresenterImpl<ResponseQueryMyOrderList> mPrestener;

  /**
   * 查看我的全部订单（状态8）
   */
  private void queryMyOrderList8() {
    // The progress dialog shown here is dismissed in onCompleted or onError, whichever the call
    // ends with.
    showProgressDialog(false);
    // Sends the stored login id, password and online key with the fixed arguments "8", "1" and
    // "90".
    TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMyOrderList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), "8", "1", "90"), new TempRemoteApiFactory.OnCallBack<ResponseQueryMyOrderList>() {
      @Override
      public void onSucceed(ResponseQueryMyOrderList data) {
        // The binder nulls the bound fields on unbind, so a response that arrives while the view is
        // absent must not touch them.
        if (frag_home_goods_5 == null) {
          return;
        }
        frag_home_goods_5.setRefreshing(false);
        // Only flag 1 updates the list. Any other flag leaves the list and the placeholder as they
        // were.
        if (data.getFlag() == 1) {
          // A total of 0 shows the placeholder image; the adapter is still set, with whatever rows
          // the response holds.
          if (data.getResult().getTotal() == 0) {
            act_home_index_none_1.setVisibility(View.VISIBLE);
          } else {
            act_home_index_none_1.setVisibility(View.GONE);
          }
          mdata = data;
          // A new adapter on every success replaces the previous list rather than appending to it.
          mAdapterTitlegoods8 = new AdapterTitlegoods8(data.getResult().getRows(), getContext(), R.layout.item_act_my_goods_order_title_layout);
          frag_home_index_goods_list.setAdapter(mAdapterTitlegoods8);
        }
      }

      @Override
      public void onCompleted() {
        dismissProgressDialog();
      }

      @Override
      public void onError(Throwable e) {
        dismissProgressDialog();
        // Same null test as in onSucceed, since an error can also arrive after unbinding.
        if (frag_home_goods_5 != null) {
          frag_home_goods_5.setRefreshing(false);
        }
      }
    });
  }

  private AdapterTitlegoods8 mAdapterTitlegoods8;
  private ResponseQueryMyOrderList mdata;

  /**
   * Binds one row per order: initHolder finds the row's views once, and bunldHolderValue fills
   * them and attaches a nested adapter for the order's goods.
   */
  class AdapterTitlegoods8 extends TempListAdapter<ResponseQueryMyOrderList.ResultEntity.RowsEntity, HolderGoodsOrder> {

    public AdapterTitlegoods8(List<ResponseQueryMyOrderList.ResultEntity.RowsEntity> data, Context context, int layoutId) {
      super(data, context, layoutId);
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
      holder.setButton0((Button) v.findViewById(R.id.goods_btn_cancel1));
      holder.setButton1((Button) v.findViewById(R.id.goods_btn_sure1));
    }

    @Override
    public void bunldHolderValue(int position, HolderGoodsOrder holder, ResponseQueryMyOrderList.ResultEntity.RowsEntity item) {

      // The nested adapter is rebuilt on each bind, so the goods list always matches the item
      // passed in.
      AdapterTitlegoodsContext8 adapterTitleContext = new AdapterTitlegoodsContext8(item.getMallOrderDetail(), getTempContext(), R.layout.item_act_my_goods_order_layout);
      holder.getListView().setAdapter(adapterTitleContext);
      holder.getTextTitle().setText(item.getMstoName());
      // Every order row shows the same fixed label on the right, whatever the order's data.
      holder.getTextTitleRight().setText("退款中");

      holder.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // A null order id shows a toast instead of opening the details screen.
          if (item.getMordId() != null) {
            Intent intent = new Intent(getContext(), ActHomeOrderDetails.class);
            // The order id goes under the first key, and "5" under "NAME0", for the details screen
            // to read.
            intent.putExtra("蒸汽消毒", item.getMordId());
            intent.putExtra("NAME0", "5");
            startActivity(intent);
          } else {
            showToast("该订单信息有误");
          }
        }
      });

      // Both action buttons are hidden for every row in this list.
      holder.getButton0().setVisibility(View.GONE);
      holder.getButton1().setVisibility(View.GONE);
    }

    /**
     * Binds one row per goods entry of a single order: image, name, quantity, price and a second
     * line showing either a service charge or an original price.
     */
    class AdapterTitlegoodsContext8 extends TempListAdapter<ResponseQueryMyOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity, HolderGoodsOrder> {

      public AdapterTitlegoodsContext8(List<ResponseQueryMyOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity> data, Context context, int layoutId) {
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

        // The image address is built from the goods image field by BaseUriConfig.makeImageUrl.
        ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(item.getMallGoods().getMgooImage()), holder.getImageContextImage());
        // The name has the specification label and specification appended, each treated as empty
        // when null.
        holder.getTextContextTitle().setText(item.getMallGoods().getMgooName() + (item.getMallGoods().getMgooSpecifyLabel()==null?"":item.getMallGoods().getMgooSpecifyLabel()) + (item.getMallGoods().getMgooSpecify()==null?"":item.getMallGoods().getMgooSpecify()));
        // A quantity of 3 shows as "x3".
        holder.getTextContextNum().setText("x" + item.getModeNum());

        // The price arrives as a string and is parsed. When it is null, the price view is cleared.
        if (item.getMallGoods().getMgooPrice() != null) {
          // Double.valueOf throws NumberFormatException on text that is not a number, for example
          // "12.5" parses to 12.5 but "abc" fails; the parsed value is then formatted by
          // doubleToString with 2.
          double yuan = Double.valueOf(item.getMallGoods().getMgooPrice());
          String yuan1 = mTempFormatUtil.doubleToString(yuan, 2);
          holder.getTextContextPrice().setText(yuan1);
        } else {
          holder.getTextContextPrice().setText("");
        }

        // The service charge takes priority over the original price: a charge of "5" shows as
        // "5%服务费".
        if (item.getMallGoods().getMgooServiceCharge() != null) {
          holder.getTextContextService().setText(item.getMallGoods().getMgooServiceCharge() + "%服务费");
          // The strike-through flag stays on the paint once set, so it is removed here so that a
          // flag left on this view by an earlier bind does not strike the charge through.
          holder.getTextContextService().setPaintFlags(holder.getTextContextService().getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
          holder.getTextContextService().setVisibility(View.VISIBLE);
        } else if (item.getMallGoods().getMgooOrigPrice() != null) {
          holder.getTextContextService().setText(item.getMallGoods().getMgooOrigPrice());
          // Strike-through is added to the paint's existing flags, so the original price is drawn
          // struck through.
          holder.getTextContextService().setPaintFlags(holder.getTextContextService().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
          holder.getTextContextService().setVisibility(View.VISIBLE);
        } else {
          // With neither value present, the view stays visible but empty, with strike-through set.
          holder.getTextContextService().setText("");
          holder.getTextContextService().setPaintFlags(holder.getTextContextService().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
          holder.getTextContextService().setVisibility(View.VISIBLE);
        }
      }
    }
  }

}
